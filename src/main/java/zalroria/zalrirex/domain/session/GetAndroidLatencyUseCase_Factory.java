/*
 * Supplies GetAndroidLatencyUseCase instances to Dagger. The factory keeps three providers, and
 * get asks each one for a value before calling the use case's protected constructor, which is
 * reachable from the same package. The static create wraps providers into a factory, and
 * newGetAndroidLatencyUseCase skips providers and takes finished objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetAndroidLatencyUseCase_Factory implements Factory<GetAndroidLatencyUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetAndroidLatencyUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Returns a freshly constructed use case each time. It pulls from the providers left to right in
   * the argument list: executor, post-execution thread, repository. Whether those values are new
   * or shared depends on each provider.
   */
  @Override
  public GetAndroidLatencyUseCase get() {
    return new GetAndroidLatencyUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them, so their resolution waits until get.
   */
  public static GetAndroidLatencyUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetAndroidLatencyUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Passes the three given instances straight to the constructor, with no provider involved.
   */
  public static GetAndroidLatencyUseCase newGetAndroidLatencyUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetAndroidLatencyUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
