/*
 * Dagger factory that creates SearchSongsByKeywordSelvozaUseCase objects from three stored
 * providers. The instance constructor and the static create() do the same thing: they keep the
 * providers as given. get() builds the use case from those providers.
 * newSearchSongsByKeywordSelvozaUseCase builds it from instances the caller already has.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for SearchSongsByKeywordSelvozaUseCase. Each dependency is resolved lazily from
 * its provider when get() is called, not when the factory is built.
 */
public final class SearchSongsByKeywordSelvozaUseCase_Factory
    implements Factory<SearchSongsByKeywordSelvozaUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchSongsByKeywordSelvozaUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchSongsByKeywordSelvozaUseCase get() {
    // Each call constructs a separate use case whose eight search fields all start unset, so
    // values set through the setters of one instance do not carry over to another. The protected
    // constructor can be reached because the factory is in the same package.
    return new SearchSongsByKeywordSelvozaUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SearchSongsByKeywordSelvozaUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchSongsByKeywordSelvozaUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Proxies to {@link SearchSongsByKeywordSelvozaUseCase#SearchSongsByKeywordSelvozaUseCase}
   */
  public static SearchSongsByKeywordSelvozaUseCase newSearchSongsByKeywordSelvozaUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    // Same constructor call as get() but with no provider lookup, so whatever executor, thread and
    // repository the caller passes are used exactly as given.
    return new SearchSongsByKeywordSelvozaUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
