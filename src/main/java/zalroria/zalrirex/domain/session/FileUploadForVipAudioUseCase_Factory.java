package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for FileUploadForVipAudioUseCase. It holds providers for the thread executor, the
 * post-execution thread and the session repository. get() draws one value from each and calls the
 * protected constructor, which it can reach because the two classes are in the same package.
 */
public final class FileUploadForVipAudioUseCase_Factory implements Factory<FileUploadForVipAudioUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileUploadForVipAudioUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileUploadForVipAudioUseCase get() {
    // Each call constructs a new use case; the factory keeps no reference to earlier ones.
    return new FileUploadForVipAudioUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileUploadForVipAudioUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static form of the constructor, taking the providers in the same order.
    return new FileUploadForVipAudioUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FileUploadForVipAudioUseCase newFileUploadForVipAudioUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Creates a use case directly from the given dependencies, with no providers.
    return new FileUploadForVipAudioUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
