/*
 * Supplies WalletPresenter instances to Dagger by holding one Provider per constructor dependency.
 * get() asks each provider in turn and passes the four values straight to the constructor.
 * create() is a static shortcut for building the factory.
 */
package zalroria.zalrirex.app.view.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;
import zalroria.zalrirex.domain.session.GetSmsSyntaxUseCase;

/**
 * Dagger factory; each get() builds a new WalletPresenter from whatever the four providers return
 * at that moment.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * Stored once at construction and only read in get(); none of the four is checked for null.
   */
  private final Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider;

  private final Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider;

  private final Provider<BuyIAPUseCase> buyIAPUseCaseProvider;

  private final Provider<GetSmsSyntaxUseCase> getSmsSyntaxUseCaseProvider;

  public WalletPresenter_Factory(
      Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider,
      Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider,
      Provider<BuyIAPUseCase> buyIAPUseCaseProvider,
      Provider<GetSmsSyntaxUseCase> getSmsSyntaxUseCaseProvider) {
    this.chargeOtpUseCaseProvider = chargeOtpUseCaseProvider;
    this.chargeOtpConfirmUseCaseProvider = chargeOtpConfirmUseCaseProvider;
    this.buyIAPUseCaseProvider = buyIAPUseCaseProvider;
    this.getSmsSyntaxUseCaseProvider = getSmsSyntaxUseCaseProvider;
  }

  @Override
  public WalletPresenter get() {
    // Providers are queried in the constructor's parameter order, so any provider with side
    // effects runs in that order on every call; nothing is cached here.
    return new WalletPresenter(chargeOtpUseCaseProvider.get(), chargeOtpConfirmUseCaseProvider.get(), buyIAPUseCaseProvider.get(), getSmsSyntaxUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; offered as a static entry point for component code.
   */
  public static WalletPresenter_Factory create(
      Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider,
      Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider,
      Provider<BuyIAPUseCase> buyIAPUseCaseProvider,
      Provider<GetSmsSyntaxUseCase> getSmsSyntaxUseCaseProvider) {
    return new WalletPresenter_Factory(chargeOtpUseCaseProvider, chargeOtpConfirmUseCaseProvider, buyIAPUseCaseProvider, getSmsSyntaxUseCaseProvider);
  }
}
