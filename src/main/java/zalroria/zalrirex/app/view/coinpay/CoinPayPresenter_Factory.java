/*
 * Lets Dagger build CoinPayPresenter, taking a BuyVipUseCase from its provider on each get(), so
 * every call returns a new presenter.
 */
package zalroria.zalrirex.app.view.coinpay;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.BuyVipUseCase;

public final class CoinPayPresenter_Factory implements Factory<CoinPayPresenter> {
  private final Provider<BuyVipUseCase> buyVipUseCaseProvider;

  public CoinPayPresenter_Factory(Provider<BuyVipUseCase> buyVipUseCaseProvider) {
    this.buyVipUseCaseProvider = buyVipUseCaseProvider;
  }

  @Override
  public CoinPayPresenter get() {
    return new CoinPayPresenter(buyVipUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no caching.
   */
  public static CoinPayPresenter_Factory create(Provider<BuyVipUseCase> buyVipUseCaseProvider) {
    return new CoinPayPresenter_Factory(buyVipUseCaseProvider);
  }
}
