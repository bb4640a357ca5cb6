/*
 * Declares a Dagger subcomponent that injects members into UploadAudioForVipService, and the
 * nested builder lets dagger.android create one such injector for each service instance it
 * receives.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UploadAudioForVipService;

@Module(subcomponents = ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.class)
public abstract class ServiceBindingModule_UploadAudioForVipService {

  /**
   * The private constructor blocks instantiation, because Dagger only reads the annotations.
   */
  private ServiceBindingModule_UploadAudioForVipService() {}

  @Subcomponent
  public interface UploadAudioForVipServiceSubcomponent extends AndroidInjector<UploadAudioForVipService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadAudioForVipService> {}
  }
}
