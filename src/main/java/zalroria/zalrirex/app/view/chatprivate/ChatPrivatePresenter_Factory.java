/*
 * Builds ChatPrivatePresenter objects for dependency injection. The factory holds a
 * PushNotiUseCase provider, and each get() asks that provider for an instance and passes it to a
 * new presenter.
 */
package zalroria.zalrirex.app.view.chatprivate;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.PushNotiUseCase;

/**
 * A {@link Factory} for {@link ChatPrivatePresenter}
 */
public final class ChatPrivatePresenter_Factory implements Factory<ChatPrivatePresenter> {
  private final Provider<PushNotiUseCase> pushNotiUseCaseProvider;

  public ChatPrivatePresenter_Factory(Provider<PushNotiUseCase> pushNotiUseCaseProvider) {
    this.pushNotiUseCaseProvider = pushNotiUseCaseProvider;
  }

  @Override
  public ChatPrivatePresenter get() {
    return new ChatPrivatePresenter(pushNotiUseCaseProvider.get());
  }

  public static ChatPrivatePresenter_Factory create(Provider<PushNotiUseCase> pushNotiUseCaseProvider) {
    return new ChatPrivatePresenter_Factory(pushNotiUseCaseProvider);
  }
}
