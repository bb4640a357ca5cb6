/*
 * Dagger factory for BuyIAPUseCase built around providers of the thread executor, the
 * post-execution thread and the session repository. The static create method saves the providers,
 * get requests a value from each one and constructs the use case, and the static newBuyIAPUseCase
 * method constructs it from concrete objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class BuyIAPUseCase_Factory implements Factory<BuyIAPUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BuyIAPUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BuyIAPUseCase get() {
    // A new instance comes back from every call, and all three providers are consulted afresh each
    // time.
    return new BuyIAPUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static BuyIAPUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new BuyIAPUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Avoids providers and calls the protected constructor directly through package access.
   */
  public static BuyIAPUseCase newBuyIAPUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new BuyIAPUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
