/*
 * Supplies GetMyAsk4DuetUseCase objects to Dagger from three providers: thread executor,
 * post-execution thread and session repository. Providers are only stored at construction and are
 * first read inside get(), so creating the factory resolves nothing.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetMyAsk4DuetUseCase_Factory implements Factory<GetMyAsk4DuetUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetMyAsk4DuetUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call asks all three providers again and builds a new use case; the factory keeps no
   * instance, so one shared object needs caching outside it.
   */
  @Override
  public GetMyAsk4DuetUseCase get() {
    return new GetMyAsk4DuetUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is checked for null here, so a null one fails
   * later, in get().
   */
  public static GetMyAsk4DuetUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetMyAsk4DuetUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses providers and passes the values straight through in constructor order.
   */
  public static GetMyAsk4DuetUseCase newGetMyAsk4DuetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetMyAsk4DuetUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
