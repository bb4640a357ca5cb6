/*
 * Dagger factory for UpdateLocationUseCase that holds providers for the executor, the
 * post-execution thread and SessionRepository. get() resolves each provider and calls the use
 * case's protected constructor, which this class can reach because it is in the same package.
 * create() wraps the providers in a new factory, and newUpdateLocationUseCase builds from plain
 * values.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateLocationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return new UpdateLocationUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static UpdateLocationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateLocationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UpdateLocationUseCase#UpdateLocationUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UpdateLocationUseCase newUpdateLocationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Same constructor call as get(), for callers that already have the three dependencies in
    // hand.
    return new UpdateLocationUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
