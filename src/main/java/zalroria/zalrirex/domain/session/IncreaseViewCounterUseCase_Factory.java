/*
 * Creates IncreaseViewCounterUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. Providers are kept unresolved until get() runs,
 * so constructing the factory looks nothing up.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class IncreaseViewCounterUseCase_Factory implements Factory<IncreaseViewCounterUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public IncreaseViewCounterUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Stored as given, with no null checks; a missing provider shows up only when get() calls it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Resolves each provider once per call and returns a new use case each time; the factory keeps
   * no instance, so sharing one is left to whatever holds it.
   */
  @Override
  public IncreaseViewCounterUseCase get() {
    return new IncreaseViewCounterUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method with identical parameter order.
   */
  public static IncreaseViewCounterUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new IncreaseViewCounterUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Skips providers and hands the resolved objects to the constructor as they are.
   */
  public static IncreaseViewCounterUseCase newIncreaseViewCounterUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new IncreaseViewCounterUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
