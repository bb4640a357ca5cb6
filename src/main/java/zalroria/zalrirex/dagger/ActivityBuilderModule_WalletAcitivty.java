package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.app.view.wallet.WalletActivityProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link WalletAcitivty}. It
 * installs WalletActivityProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_WalletAcitivty {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_WalletAcitivty() {}

    @Subcomponent(modules = WalletActivityProvider.class)
    public interface WalletAcitivtySubcomponent extends AndroidInjector<WalletAcitivty> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletAcitivty> {
        }
    }

}
