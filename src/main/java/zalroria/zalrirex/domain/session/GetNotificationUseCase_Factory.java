/*
 * Creates GetNotificationUseCase objects for Dagger out of three providers: thread executor,
 * post-execution thread and session repository. The providers are stored as given and none is
 * queried until get() is called, so the factory can be made before its dependencies can be
 * resolved.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetNotificationUseCase_Factory implements Factory<GetNotificationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetNotificationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Resolves all three providers anew on each call and returns a fresh use case; any
   * single-instance behaviour must come from a wrapper around this factory.
   */
  @Override
  public GetNotificationUseCase get() {
    return new GetNotificationUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no null checks are made, so a missing provider fails only in
   * get().
   */
  public static GetNotificationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetNotificationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Takes already resolved values and passes them to the constructor unchanged.
   */
  public static GetNotificationUseCase newGetNotificationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetNotificationUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
