/*
 * Dagger factory for FacebookSigninUseCase. It holds three providers, for the executor, the
 * post-execution thread and the session repository. Each get() resolves all three and hands them
 * positionally to the use case constructor.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class FacebookSigninUseCase_Factory implements Factory<FacebookSigninUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FacebookSigninUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FacebookSigninUseCase get() {
    // Each invocation constructs a new use case and re-queries every provider, since this factory
    // stores no instance.
    return new FacebookSigninUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FacebookSigninUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static creator that only wraps the constructor, keeping the provider order unchanged.
    return new FacebookSigninUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FacebookSigninUseCase newFacebookSigninUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    // Direct construction path for callers that already have the three dependencies, with no
    // providers involved.
    return new FacebookSigninUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
