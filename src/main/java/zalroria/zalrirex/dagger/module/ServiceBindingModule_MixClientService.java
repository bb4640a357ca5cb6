/*
 * Registers a subcomponent whose injector fills MixClientService instances. The nested Builder
 * extends AndroidInjector.Builder, which takes the service as its seed before building.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.service.MixClientService;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link MixClientService}.
 */
@Module(subcomponents =ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.class)
public abstract class ServiceBindingModule_MixClientService {

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private ServiceBindingModule_MixClientService() {}

    @Subcomponent
    public interface MixClientServiceSubcomponent extends AndroidInjector<MixClientService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MixClientService> {
        }
    }

}
