/*
 * Sets this activity's injected fields for Dagger. The base presenter is set through
 * BaseActivity_MembersInjector, then the CoinPayPresenter field, each value taken from its
 * provider at injection time.
 */
package zalroria.zalrirex.app.view.coinpay;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class CoinPayAcitivty_MembersInjector implements MembersInjector<CoinPayAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<CoinPayPresenter> coinPayPresenterProvider;

  public CoinPayAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<CoinPayPresenter> coinPayPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.coinPayPresenterProvider = coinPayPresenterProvider;
  }

  public static MembersInjector<CoinPayAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<CoinPayPresenter> coinPayPresenterProvider) {
    return new CoinPayAcitivty_MembersInjector(basePresenterProvider, coinPayPresenterProvider);
  }

  /**
   * Fills the base-class field before the subclass field, calling each provider's get() once per
   * injected instance.
   */
  @Override
  public void injectMembers(CoinPayAcitivty instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectCoinPayPresenter(instance, coinPayPresenterProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so that field cannot be made private.
   */
  public static void injectCoinPayPresenter(
      CoinPayAcitivty instance, CoinPayPresenter coinPayPresenter) {
    instance.coinPayPresenter = coinPayPresenter;
  }
}
