package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for FileUploadForVipVideoUseCase. It stores three providers. Each get() resolves
 * the executor, post-execution thread and session repository and passes them positionally to the
 * protected constructor, which is visible to it because they share a package.
 */
public final class FileUploadForVipVideoUseCase_Factory implements Factory<FileUploadForVipVideoUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileUploadForVipVideoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileUploadForVipVideoUseCase get() {
    // No instance is retained, so repeated calls produce separate use cases with freshly requested
    // dependencies.
    return new FileUploadForVipVideoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileUploadForVipVideoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Static wrapper around the constructor with unchanged argument order.
    return new FileUploadForVipVideoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static FileUploadForVipVideoUseCase newFileUploadForVipVideoUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Builds the use case from already available dependencies instead of providers.
    return new FileUploadForVipVideoUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
