/*
 * Dagger factory that builds an EditInfoUserPresenter from a provider of UpdateAccountInfoUseCase.
 * create wraps the provider, and each get call asks the provider for a use case and returns a new
 * presenter, so this factory never hands out the same presenter twice.
 */
package zalroria.zalrirex.app.view.editinforuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase;

public final class EditInfoUserPresenter_Factory implements Factory<EditInfoUserPresenter> {
  private final Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider;

  public EditInfoUserPresenter_Factory(
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider) {
    this.updateAccountInfoUseCaseProvider = updateAccountInfoUseCaseProvider;
  }

  @Override
  public EditInfoUserPresenter get() {
    return new EditInfoUserPresenter(updateAccountInfoUseCaseProvider.get());
  }

  public static EditInfoUserPresenter_Factory create(
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider) {
    return new EditInfoUserPresenter_Factory(updateAccountInfoUseCaseProvider);
  }
}
