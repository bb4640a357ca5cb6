/*
 * Supplies CardPaymentStatusUseCase instances for Dagger. The three providers, passed to create or
 * the constructor, are stored without being resolved. Each get() then pulls one value from every
 * provider and hands them to the use case's constructor. newCardPaymentStatusUseCase skips
 * providers for callers that already hold the three dependencies.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class CardPaymentStatusUseCase_Factory implements Factory<CardPaymentStatusUseCase> {
  /**
   * Holding providers rather than values means the executor, thread and repository are looked up
   * only when get() runs, not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CardPaymentStatusUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CardPaymentStatusUseCase get() {
    // Every call asks each provider again and builds a new object; nothing here caches, so any
    // single-instance behaviour has to come from whatever wraps this factory. Argument order must
    // match the constructor: executor, post-execution thread, repository.
    return new CardPaymentStatusUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and does no checking, so a null provider only fails later, when
   * get() dereferences it.
   */
  public static CardPaymentStatusUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CardPaymentStatusUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the use case from ready objects with no provider involved.
   */
  public static CardPaymentStatusUseCase newCardPaymentStatusUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new CardPaymentStatusUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
