/*
 * Dagger factory for GetBpmAndKeyUseCase built on three providers. get resolves them in
 * constructor order and invokes the protected constructor, which the factory can reach from the
 * same package. The static create wraps providers, and the static builder skips providers and
 * takes concrete objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetBpmAndKeyUseCase_Factory implements Factory<GetBpmAndKeyUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetBpmAndKeyUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Gives back a new use case on each call, with arguments drawn from the executor, post-execution
   * thread and repository providers in that order.
   */
  @Override
  public GetBpmAndKeyUseCase get() {
    return new GetBpmAndKeyUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Returns a factory that only holds the providers; resolution happens later, in get.
   */
  public static GetBpmAndKeyUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetBpmAndKeyUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds from the passed objects alone, without consulting any provider.
   */
  public static GetBpmAndKeyUseCase newGetBpmAndKeyUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetBpmAndKeyUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
