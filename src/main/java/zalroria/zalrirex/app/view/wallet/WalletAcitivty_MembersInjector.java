/*
 * Sets the injected fields of a wallet activity. The base presenter and both fragment injectors go
 * through the parent classes' injectors, then the wallet presenter is written directly. Each
 * Provider is asked once per injectMembers call, so whether an instance is fresh or shared depends
 * on how that provider is bound. create builds an injector from the same four providers as the
 * constructor.
 */
package zalroria.zalrirex.app.view.wallet;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class WalletAcitivty_MembersInjector
    implements MembersInjector<WalletAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<WalletPresenter> walletPresenterProvider;

  public WalletAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<WalletPresenter> walletPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<WalletAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<WalletPresenter> walletPresenterProvider) {
    return new WalletAcitivty_MembersInjector(
        basePresenterProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        walletPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAcitivty instance) {
    // Fields of the parent classes are set first, then this class's own presenter.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the package-visible
   * field directly, which is why walletPresenter is not private.
   */
  public static void injectWalletPresenter(
      WalletAcitivty instance, WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}
