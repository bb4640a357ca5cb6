/*
 * Produces LastestVersionUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. The factory only stores the providers and
 * resolves them inside get(), so creating it does not touch any dependency.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class LastestVersionUseCase_Factory implements Factory<LastestVersionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public LastestVersionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Re-queries all three providers and builds a new use case on every call; the factory keeps no
   * instance, so single-instance sharing relies on whatever holds it.
   */
  @Override
  public LastestVersionUseCase get() {
    return new LastestVersionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Does what the constructor does, with no null check on the providers passed in.
   */
  public static LastestVersionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new LastestVersionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Takes resolved values and forwards them in constructor order.
   */
  public static LastestVersionUseCase newLastestVersionUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new LastestVersionUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
