/*
 * Declares a Dagger subcomponent that injects members into UploadVideoForVipService, and the
 * nested builder lets dagger.android create one such injector for each service instance it
 * receives.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UploadVideoForVipService;

@Module(subcomponents = ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.class)
public abstract class ServiceBindingModule_UploadVideoForVipService {

  /**
   * The private constructor blocks instantiation, because Dagger only reads the annotations.
   */
  private ServiceBindingModule_UploadVideoForVipService() {}

  @Subcomponent
  public interface UploadVideoForVipServiceSubcomponent extends AndroidInjector<UploadVideoForVipService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadVideoForVipService> {}
  }
}
