/*
 * Dagger factory that yields SearchSuggestUseCase objects from three providers held in fields.
 * Both the public constructor and the static create() simply store the providers. get() draws one
 * value from each provider and feeds them to the use case constructor. newSearchSuggestUseCase
 * does the same construction from instances supplied directly by the caller.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SearchSuggestUseCase_Factory implements Factory<SearchSuggestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchSuggestUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchSuggestUseCase get() {
    // Builds a distinct use case on every call, with query, client and the other two inputs all
    // unset, so no state is shared between the objects handed out. The protected constructor is
    // accessible because the factory shares the use case's package.
    return new SearchSuggestUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SearchSuggestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchSuggestUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link SearchSuggestUseCase#SearchSuggestUseCase} */
  public static SearchSuggestUseCase newSearchSuggestUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new SearchSuggestUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
