package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for FileUploadAudioMixClientUseCase. It stores providers for the thread executor,
 * the post-execution thread and the session repository. Every get() asks each provider for a value
 * and passes them, in that order, to the protected constructor, which is visible to it because
 * both classes share a package.
 */
public final class FileUploadAudioMixClientUseCase_Factory implements Factory<FileUploadAudioMixClientUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileUploadAudioMixClientUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileUploadAudioMixClientUseCase get() {
    // A fresh use case is built on every call; the factory holds no instance of its own.
    return new FileUploadAudioMixClientUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileUploadAudioMixClientUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static equivalent of the constructor, with the same three providers in the same order.
    return new FileUploadAudioMixClientUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FileUploadAudioMixClientUseCase newFileUploadAudioMixClientUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Bypasses the providers and builds the use case straight from supplied dependencies.
    return new FileUploadAudioMixClientUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
