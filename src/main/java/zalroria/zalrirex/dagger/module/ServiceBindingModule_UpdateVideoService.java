/*
 * Registers a subcomponent that injects UpdateVideoService. It is built through the nested
 * AndroidInjector.Builder subclass, which receives the service instance before build is called.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UpdateVideoService;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link UpdateVideoService}.
 */
@Module(subcomponents =ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.class)
public abstract class ServiceBindingModule_UpdateVideoService {

    /**
     * The private constructor stops any instance of this module class from being made.
     */
    private ServiceBindingModule_UpdateVideoService() {}

    @Subcomponent
    public interface UpdateVideoServiceSubcomponent extends AndroidInjector<UpdateVideoService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateVideoService> {
        }
    }

}
