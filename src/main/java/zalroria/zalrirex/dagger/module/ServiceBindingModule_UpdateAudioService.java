/*
 * Registers a subcomponent that injects UpdateAudioService. A module including this one can create
 * the subcomponent through its nested Builder, seeded with the service instance.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.UpdateAudioService;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link UpdateAudioService}.
 */
@Module(subcomponents =ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.class)
public abstract class ServiceBindingModule_UpdateAudioService {

    /**
     * Private constructor: the class serves only as an annotation holder, never as an object.
     */
    private ServiceBindingModule_UpdateAudioService() {}

    @Subcomponent
    public interface UpdateAudioServiceSubcomponent extends AndroidInjector<UpdateAudioService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateAudioService> {
        }
    }

}
