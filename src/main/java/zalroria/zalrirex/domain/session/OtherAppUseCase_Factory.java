/*
 * Supplies OtherAppUseCase objects to Dagger through three stored providers: thread executor,
 * post-execution thread and session repository. The constructor keeps the providers without
 * calling them. Dependencies are obtained only when get runs, once per provider per call, and each
 * call yields a new use case. newOtherAppUseCase offers the same construction from concrete
 * dependencies, with no providers involved.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class OtherAppUseCase_Factory implements Factory<OtherAppUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public OtherAppUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public OtherAppUseCase get() {
    return new OtherAppUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory. Nothing is resolved at
   * this stage.
   */
  public static OtherAppUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new OtherAppUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static OtherAppUseCase newOtherAppUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new OtherAppUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
