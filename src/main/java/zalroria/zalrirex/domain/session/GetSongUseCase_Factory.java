/*
 * Supplies GetSongUseCase objects to Dagger through Factory. The constructor keeps three
 * Providers. get() pulls one value from each and calls the protected constructor, which is visible
 * here because the classes share a package. create is a static way to wrap Providers.
 * newGetSongUseCase builds an instance straight from plain arguments.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetSongUseCase_Factory implements Factory<GetSongUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetSongUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetSongUseCase get() {
    // Each Provider is resolved exactly once per call, in left-to-right order. The new instance is
    // returned without being stored, so repeated calls give distinct objects.
    return new GetSongUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetSongUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetSongUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This helper takes finished dependencies instead of Providers and forwards them as they are,
   * null included.
   */
  public static GetSongUseCase newGetSongUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GetSongUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
