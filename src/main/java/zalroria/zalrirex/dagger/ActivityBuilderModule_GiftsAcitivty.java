/*
 * Dagger uses this module to generate an injector for the gifts activity once a component includes
 * it.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.gift.GiftsAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link GiftsAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_GiftsAcitivty {

    /**
     * Never instantiated; only the annotations are used.
     */
    private ActivityBuilderModule_GiftsAcitivty() {}

    /**
     * No modules, so bindings resolve from the parent.
     */
    @Subcomponent
    public interface GiftsAcitivtySubcomponent extends AndroidInjector<GiftsAcitivty> {

        /**
         * Dagger implements this; create(activity) seeds the instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftsAcitivty> {
        }
    }

}
