/*
 * Supplies CardPaymentUseCase instances for Dagger. Stored providers are resolved on each get()
 * and fed into the protected constructor, which this class can reach because it shares the
 * package. newCardPaymentUseCase does the same from plain objects, with no providers involved.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class CardPaymentUseCase_Factory implements Factory<CardPaymentUseCase> {
  /**
   * Providers are kept unresolved, so their values are fetched only when get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CardPaymentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CardPaymentUseCase get() {
    // Each call builds a fresh use case from fresh provider lookups and keeps no reference to it.
    // Because of this, the parameters string set on one instance is not seen by another unless the
    // caller shares the instance.
    return new CardPaymentUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with no validation; a null provider only surfaces as an
   * exception on the first get().
   */
  public static CardPaymentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CardPaymentUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller is responsible for passing the executor, thread
   * and repository in constructor order.
   */
  public static CardPaymentUseCase newCardPaymentUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new CardPaymentUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
