package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for FileUploadAudioUseCase. It keeps three providers and, on each get(), resolves
 * the executor, post-execution thread and session repository and passes them in that order to the
 * use case constructor.
 */
public final class FileUploadAudioUseCase_Factory implements Factory<FileUploadAudioUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileUploadAudioUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileUploadAudioUseCase get() {
    // No caching takes place, so each call re-reads every provider and returns a distinct new
    // object.
    return new FileUploadAudioUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileUploadAudioUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static creator that only forwards to the constructor.
    return new FileUploadAudioUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FileUploadAudioUseCase newFileUploadAudioUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    // Builds a use case from concrete dependencies without going through any provider.
    return new FileUploadAudioUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
