/*
 * Dagger factory for UpdateRecordingInformationUseCase that holds providers for the thread
 * executor, the post-execution thread and SessionRepository. get() resolves all three and hands
 * them to the protected constructor, which same-package access allows. create() builds the factory
 * statically, and newUpdateRecordingInformationUseCase builds the use case from already resolved
 * values.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateRecordingInformationUseCase_Factory implements Factory<UpdateRecordingInformationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateRecordingInformationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateRecordingInformationUseCase get() {
    return new UpdateRecordingInformationUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; it keeps the providers without resolving them.
   */
  public static UpdateRecordingInformationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateRecordingInformationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UpdateRecordingInformationUseCase#UpdateRecordingInformationUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UpdateRecordingInformationUseCase newUpdateRecordingInformationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Mirrors get() but takes plain dependencies rather than providers.
    return new UpdateRecordingInformationUseCase(
        threadExecutor, postExecutionThread, sessionRepository);
  }
}
