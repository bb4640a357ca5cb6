/*
 * Produces AddStatisticYoutubeUseCase objects from three providers, or from dependencies given
 * directly. Every get() call asks each provider again and constructs a new object, so the four
 * query fields start out null on each instance this factory returns. The factory stores only
 * providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AddStatisticYoutubeUseCase_Factory implements Factory<AddStatisticYoutubeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AddStatisticYoutubeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AddStatisticYoutubeUseCase get() {
    // The providers are consulted left to right in constructor order: executor, post-execution
    // thread, repository.
    return new AddStatisticYoutubeUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Wraps the providers; none is called until get().
   */
  public static AddStatisticYoutubeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AddStatisticYoutubeUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * For callers that already have the three dependencies; it returns a new instance with every
   * query field unset.
   */
  public static AddStatisticYoutubeUseCase newAddStatisticYoutubeUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AddStatisticYoutubeUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
