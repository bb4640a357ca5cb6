/*
 * Dagger reads this module from an including component and generates an injector for the coin
 * payment history activity, seeded with its instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * HistoryCoinPayAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_HistoryCoinPayAcitivty {

    /**
     * The private constructor stops instantiation; only the annotations are used.
     */
    private ActivityBuilderModule_HistoryCoinPayAcitivty() {}

    /**
     * Without its own modules, this subcomponent takes all bindings from its parent.
     */
    @Subcomponent
    public interface HistoryCoinPayAcitivtySubcomponent extends AndroidInjector<HistoryCoinPayAcitivty> {

        /**
         * create(activity) calls seedInstance, then build, on this generated builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryCoinPayAcitivty> {
        }
    }

}
