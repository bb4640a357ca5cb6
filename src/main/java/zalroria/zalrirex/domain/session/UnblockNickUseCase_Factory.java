/*
 * Builds UnblockNickUseCase objects from three providers, for the executor, the post-execution
 * thread and the repository, which are kept and resolved only on request. get() is the
 * provider-based path, create() wraps providers into a factory, and newUnblockNickUseCase() takes
 * ready instances.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UnblockNickUseCase_Factory implements Factory<UnblockNickUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Holds the providers without calling them, so building the factory does not create any
   * dependency.
   */
  public UnblockNickUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UnblockNickUseCase get() {
    // Each call resolves all three providers and constructs a new use case, with no reuse between
    // calls.
    return new UnblockNickUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static UnblockNickUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UnblockNickUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction with no provider involved. It is possible because protected members are
   * visible within the package.
   */
  public static UnblockNickUseCase newUnblockNickUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new UnblockNickUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
