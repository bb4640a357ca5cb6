/*
 * Creates NearByUserUseCase objects for Dagger from three providers: the thread executor, the
 * post-execution thread and the session repository. The constructor only stores the providers.
 * They are asked for values inside get, so each get resolves its dependencies at that moment and
 * returns a new use case. get itself never reuses an instance, so any single-instance scope has to
 * be applied around this factory. newNearByUserUseCase skips providers and takes dependencies that
 * are already built.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class NearByUserUseCase_Factory implements Factory<NearByUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NearByUserUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Calls each provider once, in the order of the constructor's parameters, and constructs a fresh
   * use case on every call.
   */
  @Override
  public NearByUserUseCase get() {
    return new NearByUserUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static NearByUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NearByUserUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static NearByUserUseCase newNearByUserUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new NearByUserUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
