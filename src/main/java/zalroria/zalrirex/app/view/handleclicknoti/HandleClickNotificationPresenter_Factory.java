/*
 * Dagger factory for the notification presenter. Each get() builds a new presenter around the use
 * case its provider returns.
 */
package zalroria.zalrirex.app.view.handleclicknoti;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetContestUseCase;

public final class HandleClickNotificationPresenter_Factory
    implements Factory<HandleClickNotificationPresenter> {
  private final Provider<GetContestUseCase> getContestUseCaseProvider;

  public HandleClickNotificationPresenter_Factory(
      Provider<GetContestUseCase> getContestUseCaseProvider) {
    this.getContestUseCaseProvider = getContestUseCaseProvider;
  }

  @Override
  public HandleClickNotificationPresenter get() {
    // Calls the provider again on every get(), so the use case's lifetime depends on how the
    // provider is scoped.
    return new HandleClickNotificationPresenter(getContestUseCaseProvider.get());
  }

  public static HandleClickNotificationPresenter_Factory create(
      Provider<GetContestUseCase> getContestUseCaseProvider) {
    return new HandleClickNotificationPresenter_Factory(getContestUseCaseProvider);
  }
}
