/*
 * Creates AvatarFrameUseCase objects for Dagger from providers of the thread executor, the
 * post-execution thread and the session repository. The static create method captures the
 * providers in a factory, get resolves each one and calls the constructor, and the static
 * newAvatarFrameUseCase method builds from ready objects. The constructor only stores the
 * providers; none is queried until get runs.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class AvatarFrameUseCase_Factory implements Factory<AvatarFrameUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AvatarFrameUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AvatarFrameUseCase get() {
    // Every call yields a new use case built from freshly requested provider values, taken in the
    // constructor's parameter order.
    return new AvatarFrameUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static AvatarFrameUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AvatarFrameUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Accepts concrete dependencies and calls the protected constructor directly, which works
   * because this class shares the use case's package.
   */
  public static AvatarFrameUseCase newAvatarFrameUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new AvatarFrameUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
