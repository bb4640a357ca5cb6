/*
 * Dagger factory for UpdateRecordingConfigureUseCase. It keeps providers for the thread executor,
 * the post-execution thread and SessionRepository, and get() asks each for a value and feeds them
 * to the protected constructor, which is reachable from this package. create() is a static way to
 * build the factory, and newUpdateRecordingConfigureUseCase constructs the use case from ready
 * values without providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateRecordingConfigureUseCase_Factory implements Factory<UpdateRecordingConfigureUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateRecordingConfigureUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateRecordingConfigureUseCase get() {
    return new UpdateRecordingConfigureUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public static UpdateRecordingConfigureUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateRecordingConfigureUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UpdateRecordingConfigureUseCase#UpdateRecordingConfigureUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UpdateRecordingConfigureUseCase newUpdateRecordingConfigureUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Direct construction path matching get(), taking resolved dependencies instead of providers.
    return new UpdateRecordingConfigureUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
