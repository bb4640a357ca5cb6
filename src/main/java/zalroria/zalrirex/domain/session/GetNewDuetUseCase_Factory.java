/*
 * Builds GetNewDuetUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. Nothing is resolved when the factory is made;
 * the providers are kept and read only in get().
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetNewDuetUseCase_Factory implements Factory<GetNewDuetUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetNewDuetUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Every call resolves each provider in turn and constructs another use case; no instance is
   * cached here, so singleton scoping has to be applied by whatever holds this factory.
   */
  @Override
  public GetNewDuetUseCase get() {
    return new GetNewDuetUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Same result as the constructor; providers are stored unchecked, so a null provider surfaces
   * only when get() runs.
   */
  public static GetNewDuetUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetNewDuetUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Skips the providers and hands the given objects directly to the constructor.
   */
  public static GetNewDuetUseCase newGetNewDuetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetNewDuetUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
