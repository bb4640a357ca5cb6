/*
 * Gives Dagger a way to create GetUrlSongUseCase through the Factory interface. Three Providers
 * are held in final fields. On each get(), one ThreadExecutor, one PostExecutionThread and one
 * SessionRepository are drawn from them and passed to the protected constructor, which is
 * accessible within the package. The static create wraps Providers. The static
 * newGetUrlSongUseCase constructs from concrete objects without touching any Provider.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetUrlSongUseCase_Factory implements Factory<GetUrlSongUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetUrlSongUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetUrlSongUseCase get() {
    // The Provider calls happen left to right, once each, and every invocation yields a fresh
    // GetUrlSongUseCase. The factory does not cache the result.
    return new GetUrlSongUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetUrlSongUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetUrlSongUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This method skips the Providers. The given objects go directly to the constructor without any
   * checks.
   */
  public static GetUrlSongUseCase newGetUrlSongUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GetUrlSongUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
