/*
 * Dagger factory that builds EnterCodePresenter. Each `get()` constructs a new presenter with a
 * use case taken from the provider.
 */
package zalroria.zalrirex.app.view.entercode;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.SetReferralCodeUseCase;

public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  private final Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider;

  public EnterCodePresenter_Factory(
      Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider) {
    this.setReferralCodeUseCaseProvider = setReferralCodeUseCaseProvider;
  }

  @Override
  public EnterCodePresenter get() {
    return new EnterCodePresenter(setReferralCodeUseCaseProvider.get());
  }

  public static EnterCodePresenter_Factory create(
      Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider) {
    return new EnterCodePresenter_Factory(setReferralCodeUseCaseProvider);
  }
}
