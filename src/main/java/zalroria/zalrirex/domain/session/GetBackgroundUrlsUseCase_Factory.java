/*
 * Supplies GetBackgroundUrlsUseCase instances to Dagger through three stored providers. get
 * resolves all three and calls the use case's protected constructor, which is reachable because
 * both classes are in the same package. create builds a factory from providers, and
 * newGetBackgroundUrlsUseCase builds a use case from ready objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetBackgroundUrlsUseCase_Factory implements Factory<GetBackgroundUrlsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetBackgroundUrlsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Constructs a new use case each time get runs. Providers are queried left to right as the
   * constructor expects them: executor, post-execution thread, repository. Nothing is cached
   * inside this factory.
   */
  @Override
  public GetBackgroundUrlsUseCase get() {
    return new GetBackgroundUrlsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Puts the providers into a new factory and leaves them unresolved until get is called.
   */
  public static GetBackgroundUrlsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetBackgroundUrlsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds directly from the three arguments, so none of the providers is called.
   */
  public static GetBackgroundUrlsUseCase newGetBackgroundUrlsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetBackgroundUrlsUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
