/*
 * Registers a Dagger subcomponent whose AndroidInjector injects GooglePayIcoinFragment instances.
 * Naming it in the module's subcomponents lets the enclosing component create the injector through
 * the nested Builder whenever such a fragment needs injection.
 */
package zalroria.zalrirex.app.view.wallet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.wallet.googlepay.GooglePayIcoinFragment;

@Module(subcomponents = WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent.class)
public abstract class WalletActivityProvider_GooglePayIcoinFragment {
  private WalletActivityProvider_GooglePayIcoinFragment() {}

  @Subcomponent
  public interface GooglePayIcoinFragmentSubcomponent extends AndroidInjector<GooglePayIcoinFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GooglePayIcoinFragment> {}
  }
}
