/*
 * Builds AccountKitSigninUseCase instances from three providers, or from instances given directly.
 * get() resolves every provider again on each call and returns a fresh object. The factory holds
 * only the providers, so it keeps no use case and no parameters string between calls.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AccountKitSigninUseCase_Factory implements Factory<AccountKitSigninUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountKitSigninUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AccountKitSigninUseCase get() {
    // The providers are asked in argument order: thread executor, post-execution thread,
    // repository.
    return new AccountKitSigninUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static AccountKitSigninUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountKitSigninUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * For callers that already have the dependencies; it returns a new object with its parameters
   * field still null.
   */
  public static AccountKitSigninUseCase newAccountKitSigninUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AccountKitSigninUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
