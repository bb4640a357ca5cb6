package zalroria.zalrirex.app.view.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;

/**
 * Dagger factory; each get() builds a new WalletPresenter from whatever the three providers return
 * at that moment.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider;

  private final Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider;

  private final Provider<BuyIAPUseCase> buyIAPUseCaseProvider;

  public WalletPresenter_Factory(
      Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider,
      Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider,
      Provider<BuyIAPUseCase> buyIAPUseCaseProvider) {
    this.chargeOtpUseCaseProvider = chargeOtpUseCaseProvider;
    this.chargeOtpConfirmUseCaseProvider = chargeOtpConfirmUseCaseProvider;
    this.buyIAPUseCaseProvider = buyIAPUseCaseProvider;
  }

  @Override
  public WalletPresenter get() {
    return new WalletPresenter(chargeOtpUseCaseProvider.get(), chargeOtpConfirmUseCaseProvider.get(), buyIAPUseCaseProvider.get());
  }

  /**
   * Static creator Dagger components use; the arguments follow the presenter constructor's order.
   */
  public static WalletPresenter_Factory create(
      Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider,
      Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider,
      Provider<BuyIAPUseCase> buyIAPUseCaseProvider) {
    return new WalletPresenter_Factory(chargeOtpUseCaseProvider, chargeOtpConfirmUseCaseProvider, buyIAPUseCaseProvider);
  }
}
