/*
 * Dagger factory for BankPresenter. Each get() builds a new presenter from the current values of
 * both use-case providers, and the static create wraps the providers in a factory.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.BankUseCase;
import zalroria.zalrirex.domain.session.VisaUseCase;

public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final Provider<BankUseCase> bankUseCaseProvider;

  private final Provider<VisaUseCase> visaUseCaseProvider;

  public BankPresenter_Factory(Provider<BankUseCase> bankUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider) {
    this.bankUseCaseProvider = bankUseCaseProvider;
    this.visaUseCaseProvider = visaUseCaseProvider;
  }

  @Override
  public BankPresenter get() {
    // Arguments follow the constructor order: bank use case first, Visa use case second.
    return new BankPresenter(bankUseCaseProvider.get(), visaUseCaseProvider.get());
  }

  public static BankPresenter_Factory create(Provider<BankUseCase> bankUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider) {
    return new BankPresenter_Factory(bankUseCaseProvider, visaUseCaseProvider);
  }
}
