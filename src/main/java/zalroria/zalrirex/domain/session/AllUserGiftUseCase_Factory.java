/*
 * Builds AllUserGiftUseCase for Dagger from providers of the thread executor, the post-execution
 * thread and the session repository. The static create method stores the three providers in a new
 * factory, and get resolves them into constructor arguments on each call. The static
 * newAllUserGiftUseCase method does the same construction from concrete objects, with no providers
 * involved.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AllUserGiftUseCase_Factory implements Factory<AllUserGiftUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AllUserGiftUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AllUserGiftUseCase get() {
    // A new use case is built on every call, and each provider is asked for its value afresh, in
    // the order the constructor declares them.
    return new AllUserGiftUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static AllUserGiftUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AllUserGiftUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies reach the protected constructor, which is
   * visible only within this package.
   */
  public static AllUserGiftUseCase newAllUserGiftUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AllUserGiftUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
