/*
 * Produces GetPairingCodeUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. The providers are kept as they are and resolved
 * only inside get(), so making the factory triggers no dependency lookup.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetPairingCodeUseCase_Factory implements Factory<GetPairingCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetPairingCodeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Queries every provider again on each call and builds another use case; this factory holds no
   * instance of its own, so sharing one must be done by its caller.
   */
  @Override
  public GetPairingCodeUseCase get() {
    return new GetPairingCodeUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, with no check that the providers are non-null.
   */
  public static GetPairingCodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetPairingCodeUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses providers and forwards the resolved objects in constructor order.
   */
  public static GetPairingCodeUseCase newGetPairingCodeUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetPairingCodeUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
