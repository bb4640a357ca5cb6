/*
 * Dagger factory for UploadRecordingUseCase holding providers for the thread executor, the
 * post-execution thread and SessionRepository. get() resolves all three and calls the protected
 * constructor, which is visible here because both classes share a package. create() gives a static
 * way to make the factory, and newUploadRecordingUseCase builds from ready values instead of
 * providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UploadRecordingUseCase_Factory implements Factory<UploadRecordingUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UploadRecordingUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UploadRecordingUseCase get() {
    return new UploadRecordingUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not called.
   */
  public static UploadRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UploadRecordingUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UploadRecordingUseCase#UploadRecordingUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UploadRecordingUseCase newUploadRecordingUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Direct construction matching get(), bypassing the providers.
    return new UploadRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
