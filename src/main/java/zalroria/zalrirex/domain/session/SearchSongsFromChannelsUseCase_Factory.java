/*
 * Dagger factory for SearchSongsFromChannelsUseCase that keeps one provider for each of the use
 * case's three constructor arguments. get() resolves the providers in the order thread executor,
 * post-execution thread, session repository and builds the use case from the results. create() is
 * a static path to the same constructor. newSearchSongsFromChannelsUseCase bypasses providers and
 * takes finished instances.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SearchSongsFromChannelsUseCase_Factory
    implements Factory<SearchSongsFromChannelsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchSongsFromChannelsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchSongsFromChannelsUseCase get() {
    // A new use case comes out of every call, with its parameters field null until setParameters
    // runs on it, and no instance is kept here for reuse. The protected constructor is reachable
    // because both classes sit in the same package.
    return new SearchSongsFromChannelsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SearchSongsFromChannelsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchSongsFromChannelsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link SearchSongsFromChannelsUseCase#SearchSongsFromChannelsUseCase} */
  public static SearchSongsFromChannelsUseCase newSearchSongsFromChannelsUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new SearchSongsFromChannelsUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
