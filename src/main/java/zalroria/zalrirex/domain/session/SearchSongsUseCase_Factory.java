/*
 * Dagger factory producing SearchSongsUseCase from three stored providers. The constructor and
 * create() only record the providers. get() reads them in the order thread executor,
 * post-execution thread, session repository, which matches the use case constructor's parameter
 * order. newSearchSongsUseCase takes ready-made instances instead of providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SearchSongsUseCase_Factory implements Factory<SearchSongsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchSongsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchSongsUseCase get() {
    // Every call yields a separate use case built from fresh provider lookups, so a parameters
    // value set on one instance is not seen by another. This call can reach the protected
    // constructor only through same-package access.
    return new SearchSongsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SearchSongsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchSongsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link SearchSongsUseCase#SearchSongsUseCase} */
  public static SearchSongsUseCase newSearchSongsUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new SearchSongsUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
