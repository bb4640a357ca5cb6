/*
 * Dagger factory for UpdateRecordingUseCase that keeps providers for the executor, the
 * post-execution thread and SessionRepository. get() resolves each provider and calls the
 * protected constructor, which this class can reach from the same package. create() builds the
 * factory statically, and newUpdateRecordingUseCase constructs directly from resolved values.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateRecordingUseCase_Factory implements Factory<UpdateRecordingUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateRecordingUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateRecordingUseCase get() {
    return new UpdateRecordingUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Stores the providers only; none is resolved here.
   */
  public static UpdateRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateRecordingUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UpdateRecordingUseCase#UpdateRecordingUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UpdateRecordingUseCase newUpdateRecordingUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Same construction as get(), for callers holding the dependencies directly.
    return new UpdateRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
