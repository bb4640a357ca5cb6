/*
 * Dagger factory for SearchUserUseCase that holds a provider for the thread executor, the
 * post-execution thread and the session repository. get() resolves them in that order and
 * constructs the use case. create() wraps the constructor statically. newSearchUserUseCase needs
 * no providers and takes the three objects directly.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SearchUserUseCase_Factory implements Factory<SearchUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SearchUserUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SearchUserUseCase get() {
    // Each call hands back a new use case, so a parameters string set on one instance stays with
    // that instance alone. The use case's protected constructor is callable here through package
    // access.
    return new SearchUserUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SearchUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SearchUserUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link SearchUserUseCase#SearchUserUseCase} */
  public static SearchUserUseCase newSearchUserUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new SearchUserUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
