package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for FileUploadVideoUseCase. It keeps providers for the executor, the
 * post-execution thread and the session repository. On every get() it resolves all three and
 * passes them in that order to the use case constructor.
 */
public final class FileUploadVideoUseCase_Factory implements Factory<FileUploadVideoUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileUploadVideoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileUploadVideoUseCase get() {
    // Stores nothing between calls, so each invocation re-queries the providers and returns a new
    // use case.
    return new FileUploadVideoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileUploadVideoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static creator that only delegates to the constructor.
    return new FileUploadVideoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FileUploadVideoUseCase newFileUploadVideoUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    // Direct construction from concrete dependencies, skipping the providers.
    return new FileUploadVideoUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
