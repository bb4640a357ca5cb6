/*
 * Supplies ChargeOtpUseCase instances for Dagger. Each get() resolves the three stored providers
 * and calls the protected constructor, which is accessible because both classes share the package.
 * The static create and newChargeOtpUseCase cover construction from providers and from plain
 * objects respectively.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ChargeOtpUseCase_Factory implements Factory<ChargeOtpUseCase> {
  /**
   * Provider references only; the executor, thread and repository are fetched per get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ChargeOtpUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ChargeOtpUseCase get() {
    // Creates a new instance on every call with fresh lookups. Nothing is cached here, so sharing
    // a single instance, and the parameters stored on it, depends on scoping applied outside this
    // class.
    return new ChargeOtpUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Wraps the constructor without validation; a null provider only fails when get() runs.
   */
  public static ChargeOtpUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ChargeOtpUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies; no provider is consulted.
   */
  public static ChargeOtpUseCase newChargeOtpUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ChargeOtpUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
