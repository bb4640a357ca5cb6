/*
 * Dagger factory for the presenter: get() builds a new presenter each call from the current values
 * of the two use case providers.
 */
package zalroria.zalrirex.app.view.accountkit;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase;

public final class InformationAccounkitPresenter_Factory implements Factory<InformationAccounkitPresenter> {
  private final Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider;

  private final Provider<UpdateAccountKitSigninUseCase> updateAccountKitSigninUseCaseProvider;

  public InformationAccounkitPresenter_Factory(
      Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider,
      Provider<UpdateAccountKitSigninUseCase> updateAccountKitSigninUseCaseProvider) {
    this.accountKitSigninUseCaseProvider = accountKitSigninUseCaseProvider;
    this.updateAccountKitSigninUseCaseProvider = updateAccountKitSigninUseCaseProvider;
  }

  @Override
  public InformationAccounkitPresenter get() {
    return new InformationAccounkitPresenter(
        accountKitSigninUseCaseProvider.get(), updateAccountKitSigninUseCaseProvider.get());
  }

  public static InformationAccounkitPresenter_Factory create(
      Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider,
      Provider<UpdateAccountKitSigninUseCase> updateAccountKitSigninUseCaseProvider) {
    return new InformationAccounkitPresenter_Factory(
        accountKitSigninUseCaseProvider, updateAccountKitSigninUseCaseProvider);
  }
}
