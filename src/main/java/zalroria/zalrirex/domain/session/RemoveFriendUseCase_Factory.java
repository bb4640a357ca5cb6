/*
 * Dagger factory for RemoveFriendUseCase with providers for the thread executor, the
 * post-execution thread and the session repository. The constructor only stores the providers.
 * Each call to get resolves every provider once and returns a new use case, so reuse of one
 * instance cannot come from get itself. The static newRemoveFriendUseCase constructs directly from
 * supplied dependencies, with no providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class RemoveFriendUseCase_Factory implements Factory<RemoveFriendUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RemoveFriendUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RemoveFriendUseCase get() {
    return new RemoveFriendUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper that takes the three providers and resolves none of them.
   */
  public static RemoveFriendUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RemoveFriendUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static RemoveFriendUseCase newRemoveFriendUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new RemoveFriendUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
