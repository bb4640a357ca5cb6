/*
 * Dagger factory for InviteFriendPresenter that asks its held provider for a use case and builds a
 * presenter from it, with create as a static way to build the factory itself.
 */
package zalroria.zalrirex.app.view.invitefriend;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider;

  public InviteFriendPresenter_Factory(Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider) {
    this.icoinHistoryUseCaseProvider = icoinHistoryUseCaseProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    // Each call constructs a new presenter, and nothing is cached in this factory.
    return new InviteFriendPresenter(icoinHistoryUseCaseProvider.get());
  }

  public static InviteFriendPresenter_Factory create(
      Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider) {
    return new InviteFriendPresenter_Factory(icoinHistoryUseCaseProvider);
  }
}
