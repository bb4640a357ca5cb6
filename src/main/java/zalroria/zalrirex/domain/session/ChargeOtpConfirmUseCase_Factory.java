/*
 * Supplies ChargeOtpConfirmUseCase instances for Dagger. The three stored providers are queried on
 * every get(), and their values are passed in order to the protected constructor, which is
 * reachable from the same package. newChargeOtpConfirmUseCase offers the same construction from
 * plain objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ChargeOtpConfirmUseCase_Factory implements Factory<ChargeOtpConfirmUseCase> {
  /**
   * Stored unresolved, so dependency lookup is deferred until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ChargeOtpConfirmUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ChargeOtpConfirmUseCase get() {
    // No caching takes place here: two get() calls produce two use cases, each with its own
    // parameters field starting as null. Single-instance scoping, if any, must be applied by
    // whatever wraps the factory.
    return new ChargeOtpConfirmUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; none of the providers is checked, so a null one fails only
   * when get() dereferences it.
   */
  public static ChargeOtpConfirmUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ChargeOtpConfirmUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Constructs directly without providers; the arguments must follow the constructor's order of
   * executor, post-execution thread, repository.
   */
  public static ChargeOtpConfirmUseCase newChargeOtpConfirmUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ChargeOtpConfirmUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
