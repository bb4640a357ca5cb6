/*
 * Creates FollowingUserUseCase objects from three providers, or directly from resolved
 * dependencies. Each get() call queries every provider again and returns a newly built use case.
 * The factory holds nothing but the providers, so no parameters string or instance survives from
 * one get() to the next.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class FollowingUserUseCase_Factory implements Factory<FollowingUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FollowingUserUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FollowingUserUseCase get() {
    // The order of argument evaluation means the executor provider is asked first, then the
    // post-execution thread, then the repository.
    return new FollowingUserUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static FollowingUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new FollowingUserUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds a use case straight from concrete dependencies, with its parameters field still null.
   */
  public static FollowingUserUseCase newFollowingUserUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new FollowingUserUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
