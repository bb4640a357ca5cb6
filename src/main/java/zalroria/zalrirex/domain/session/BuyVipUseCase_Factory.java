/*
 * Produces BuyVipUseCase for Dagger from providers of the thread executor, the post-execution
 * thread and the session repository. The static create method holds the providers in a factory,
 * and get draws one value from each provider to call the constructor. The static newBuyVipUseCase
 * method builds from objects the caller already has, with no providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class BuyVipUseCase_Factory implements Factory<BuyVipUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BuyVipUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BuyVipUseCase get() {
    // Each call returns a new use case; this method does not store or reuse any earlier instance.
    return new BuyVipUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static BuyVipUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BuyVipUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Passes the supplied dependencies straight into the protected constructor, which is accessible
   * here because both classes share a package.
   */
  public static BuyVipUseCase newBuyVipUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new BuyVipUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
