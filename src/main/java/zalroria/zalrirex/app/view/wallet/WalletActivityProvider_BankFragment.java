/*
 * Registers a Dagger subcomponent whose AndroidInjector injects BankFragment instances. Listing it
 * in the module's subcomponents lets a parent component build that injector through the nested
 * Builder.
 */
package zalroria.zalrirex.app.view.wallet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.wallet.bank.BankFragment;

@Module(subcomponents = WalletActivityProvider_BankFragment.BankFragmentSubcomponent.class)
public abstract class WalletActivityProvider_BankFragment {
  private WalletActivityProvider_BankFragment() {}

  @Subcomponent
  public interface BankFragmentSubcomponent extends AndroidInjector<BankFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BankFragment> {}
  }
}
