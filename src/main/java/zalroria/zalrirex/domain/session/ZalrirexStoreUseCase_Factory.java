/*
 * Supplies ZalrirexStoreUseCase objects for Dagger from three providers: a thread executor, a
 * post-execution thread and the session repository. The constructor only stores them. get() reads
 * one value from each and constructs a new use case on every call. create is the static form of
 * that constructor, and newZalrirexStoreUseCase takes the three dependencies as instances rather
 * than providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ZalrirexStoreUseCase_Factory implements Factory<ZalrirexStoreUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Calls no provider, so building the factory creates no dependency.
   */
  public ZalrirexStoreUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ZalrirexStoreUseCase get() {
    // Java evaluates the arguments left to right, so the executor provider is asked first and the
    // repository provider last. No instance is kept between calls.
    return new ZalrirexStoreUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static ZalrirexStoreUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ZalrirexStoreUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static ZalrirexStoreUseCase newZalrirexStoreUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ZalrirexStoreUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
