/*
 * Supplies SetAvatarFrameUseCase objects for Dagger from three providers: a thread executor, a
 * post-execution thread and the session repository. The constructor only stores the providers, and
 * get() reads them, asking each for a value and building a new use case on every call. create
 * gives the same wiring as a static call, and newSetAvatarFrameUseCase skips the providers and
 * takes ready instances.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SetAvatarFrameUseCase_Factory implements Factory<SetAvatarFrameUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Calls none of the providers, so building the factory builds no dependency.
   */
  public SetAvatarFrameUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SetAvatarFrameUseCase get() {
    // Java evaluates the arguments left to right, so the executor provider is asked first and the
    // repository provider last.
    return new SetAvatarFrameUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SetAvatarFrameUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SetAvatarFrameUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static SetAvatarFrameUseCase newSetAvatarFrameUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new SetAvatarFrameUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
