/*
 * Declares a Dagger subcomponent that injects UploadVideoService, and its nested builder lets
 * dagger.android create an injector seeded with the service instance.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UploadVideoService;

@Module(subcomponents = ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.class)
public abstract class ServiceBindingModule_UploadVideoService {

  /**
   * The private constructor blocks instantiation, because the class exists only for its
   * annotations.
   */
  private ServiceBindingModule_UploadVideoService() {}

  @Subcomponent
  public interface UploadVideoServiceSubcomponent extends AndroidInjector<UploadVideoService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadVideoService> {}
  }
}
