/*
 * Creates GetHotDuetUseCase for Dagger from providers of its three constructor arguments. get
 * resolves them and calls the protected constructor, which is reachable because both classes share
 * a package. Static create yields a factory around providers, and newGetHotDuetUseCase skips
 * providers in favour of ready objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetHotDuetUseCase_Factory implements Factory<GetHotDuetUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetHotDuetUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call makes a new use case, with arguments resolved in constructor order: executor,
   * post-execution thread, repository. No instance is retained here.
   */
  @Override
  public GetHotDuetUseCase get() {
    return new GetHotDuetUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Stores the providers in a new factory without resolving them.
   */
  public static GetHotDuetUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetHotDuetUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds directly from the passed instances, so no provider is used.
   */
  public static GetHotDuetUseCase newGetHotDuetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetHotDuetUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
