/*
 * Registers a Dagger subcomponent whose AndroidInjector injects MobileCardFragment instances.
 * Naming it in the module's subcomponents lets a parent component obtain the injector through the
 * nested Builder when the fragment is injected.
 */
package zalroria.zalrirex.app.view.wallet;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardFragment;

@Module(subcomponents = WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent.class)
public abstract class WalletActivityProvider_MobileCardFragment {
  private WalletActivityProvider_MobileCardFragment() {}

  @Subcomponent
  public interface MobileCardFragmentSubcomponent extends AndroidInjector<MobileCardFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MobileCardFragment> {}
  }
}
