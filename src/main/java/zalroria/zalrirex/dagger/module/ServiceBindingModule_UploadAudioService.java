/*
 * Declares a Dagger subcomponent that injects UploadAudioService, and its nested builder lets
 * dagger.android create an injector seeded with the service instance.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UploadAudioService;

@Module(subcomponents = ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.class)
public abstract class ServiceBindingModule_UploadAudioService {

  /**
   * The private constructor blocks instantiation, because the class exists only for its
   * annotations.
   */
  private ServiceBindingModule_UploadAudioService() {}

  @Subcomponent
  public interface UploadAudioServiceSubcomponent extends AndroidInjector<UploadAudioService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadAudioService> {}
  }
}
