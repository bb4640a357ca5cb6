/*
 * A component that includes this module gets a generated injector for the coin payment activity,
 * seeded with its instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link CoinPayAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_CoinPayAcitivty {

    /**
     * Blocks instantiation; Dagger reads the annotations only.
     */
    private ActivityBuilderModule_CoinPayAcitivty() {}

    /**
     * No modules here, so all bindings are inherited from the parent.
     */
    @Subcomponent
    public interface CoinPayAcitivtySubcomponent extends AndroidInjector<CoinPayAcitivty> {

        /**
         * Dagger implements this; seedInstance binds the activity before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoinPayAcitivty> {
        }
    }

}
