/*
 * Provides GoogleSigninUseCase objects to Dagger through the Factory interface. The three
 * Providers passed in are stored once. Each get() draws a ThreadExecutor, a PostExecutionThread
 * and a SessionRepository from them and hands all three to the protected constructor, which is
 * reachable here because the classes share a package. create is the static wrapper around
 * Providers. newGoogleSigninUseCase constructs directly from plain objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GoogleSigninUseCase_Factory implements Factory<GoogleSigninUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GoogleSigninUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GoogleSigninUseCase get() {
    // The three Providers are called once each, in the listed order, on every get(). The new use
    // case is returned without being stored, so two calls produce two objects.
    return new GoogleSigninUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GoogleSigninUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GoogleSigninUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This method bypasses Providers and passes the supplied dependencies, null or not, directly to
   * the constructor.
   */
  public static GoogleSigninUseCase newGoogleSigninUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GoogleSigninUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
