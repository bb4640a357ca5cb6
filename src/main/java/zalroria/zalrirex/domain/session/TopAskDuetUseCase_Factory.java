/*
 * Supplies TopAskDuetUseCase objects for Dagger from stored providers of a thread executor, a
 * post-execution thread and the session repository. The constructor leaves the providers
 * untouched. get() asks each once per call and builds a new use case, so nothing is reused by this
 * class. create mirrors the constructor as a static call, and newTopAskDuetUseCase uses ready
 * instances with no providers involved.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class TopAskDuetUseCase_Factory implements Factory<TopAskDuetUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TopAskDuetUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TopAskDuetUseCase get() {
    // The providers are asked in argument order: executor, post-execution thread, then repository.
    return new TopAskDuetUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static TopAskDuetUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TopAskDuetUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Skips the providers entirely; whether the arguments are shared is up to the caller.
   */
  public static TopAskDuetUseCase newTopAskDuetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new TopAskDuetUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
