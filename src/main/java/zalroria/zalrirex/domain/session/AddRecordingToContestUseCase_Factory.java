/*
 * Creates AddRecordingToContestUseCase objects from three providers, or directly from given
 * dependencies. get() re-queries all providers on every call and returns a newly constructed use
 * case, never a stored one. State such as the parameters string therefore lives in each returned
 * object, not in this factory.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AddRecordingToContestUseCase_Factory implements Factory<AddRecordingToContestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AddRecordingToContestUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AddRecordingToContestUseCase get() {
    // The order of argument evaluation fixes the order in which providers are asked: executor,
    // post-execution thread, repository.
    return new AddRecordingToContestUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Keeps the providers without calling them, so nothing is resolved until get().
   */
  public static AddRecordingToContestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AddRecordingToContestUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * For callers holding concrete dependencies; the new object starts with null parameters.
   */
  public static AddRecordingToContestUseCase newAddRecordingToContestUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AddRecordingToContestUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
