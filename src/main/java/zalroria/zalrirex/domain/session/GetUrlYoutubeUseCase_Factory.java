/*
 * Builds GetUrlYoutubeUseCase instances for Dagger via Factory. The constructor keeps three
 * Providers. get() resolves each one and passes the results to the protected constructor, which
 * this class can call because it sits in the same package. The static create packages existing
 * Providers into a factory. The static newGetUrlYoutubeUseCase builds an instance straight from
 * ready dependencies and never consults Providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetUrlYoutubeUseCase_Factory implements Factory<GetUrlYoutubeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetUrlYoutubeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetUrlYoutubeUseCase get() {
    // Arguments are evaluated left to right, so the executor Provider is asked first and the
    // repository Provider last. Every call returns a new instance, and none is cached.
    return new GetUrlYoutubeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetUrlYoutubeUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetUrlYoutubeUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This path uses no Provider. All three arguments are handed to the constructor unchanged.
   */
  public static GetUrlYoutubeUseCase newGetUrlYoutubeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GetUrlYoutubeUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
