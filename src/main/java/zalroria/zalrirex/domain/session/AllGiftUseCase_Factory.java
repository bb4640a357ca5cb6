/*
 * Supplies AllGiftUseCase objects to Dagger from three providers: the thread executor, the
 * post-execution thread and the session repository. The static create method wraps the providers
 * in a factory, and get pulls one value from each provider to call the constructor. The static
 * newAllGiftUseCase method builds the use case from instances the caller already holds.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AllGiftUseCase_Factory implements Factory<AllGiftUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AllGiftUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AllGiftUseCase get() {
    // Each call creates a new object and queries all three providers again, in constructor
    // argument order, so this method itself never hands back an earlier instance.
    return new AllGiftUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static AllGiftUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AllGiftUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers and passes them straight to the protected
   * constructor, which this class can reach because it is in the same package.
   */
  public static AllGiftUseCase newAllGiftUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AllGiftUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
