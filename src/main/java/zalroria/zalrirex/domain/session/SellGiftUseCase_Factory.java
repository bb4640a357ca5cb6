/*
 * Dagger factory creating SellGiftUseCase from three providers kept in final fields. The
 * constructor and the static create() only store them. get() pulls the executor, the
 * post-execution thread and the repository, in that order, and builds the use case.
 * newSellGiftUseCase builds it from instances that have already been obtained.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SellGiftUseCase_Factory implements Factory<SellGiftUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SellGiftUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SellGiftUseCase get() {
    // Nothing is reused between calls: each produces a separate use case whose parameters field
    // starts null. Same-package access is what lets this code call the protected constructor.
    return new SellGiftUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SellGiftUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SellGiftUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link SellGiftUseCase#SellGiftUseCase} */
  public static SellGiftUseCase newSellGiftUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new SellGiftUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
