/*
 * Dagger factory producing DisconnectFacebookAccountUseCase objects. It keeps providers for the
 * executor, the post-execution thread and the session repository. On every get() it draws one
 * value from each and calls the use case's protected constructor, which it can reach because it
 * sits in the same package.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class DisconnectFacebookAccountUseCase_Factory implements Factory<DisconnectFacebookAccountUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DisconnectFacebookAccountUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DisconnectFacebookAccountUseCase get() {
    // No instance is kept between calls, so two get() calls yield two distinct use cases, each
    // with freshly requested dependencies.
    return new DisconnectFacebookAccountUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static DisconnectFacebookAccountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Equivalent to calling the constructor directly with the same three providers.
    return new DisconnectFacebookAccountUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static DisconnectFacebookAccountUseCase newDisconnectFacebookAccountUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Does not use providers at all; the caller supplies concrete dependencies and gets one new
    // use case back.
    return new DisconnectFacebookAccountUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
