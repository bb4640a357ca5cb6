/*
 * Assembles FollowerUserUseCase objects from three providers, or from dependencies handed over
 * directly. get() resolves every provider on each call and builds a new object instead of
 * returning a kept one. Two get() calls therefore yield two instances, each with its own
 * parameters field.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class FollowerUserUseCase_Factory implements Factory<FollowerUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FollowerUserUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FollowerUserUseCase get() {
    // The providers are called in the order the constructor takes them: executor, post-execution
    // thread, repository.
    return new FollowerUserUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved yet.
   */
  public static FollowerUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new FollowerUserUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * For callers that already hold the dependencies; parameters stays null until it is set.
   */
  public static FollowerUserUseCase newFollowerUserUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new FollowerUserUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
