/*
 * Builds IncreaseSampleViewCounterUseCase objects for Dagger from providers of a thread executor,
 * a post-execution thread and a session repository. The providers are only stored when the factory
 * is made and are first resolved in get(), so the factory can exist before any dependency is
 * ready.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class IncreaseSampleViewCounterUseCase_Factory implements Factory<IncreaseSampleViewCounterUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public IncreaseSampleViewCounterUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Assignments only; a null provider is accepted here and fails later, in get().
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Every call resolves all three providers afresh and constructs a new use case, since this
   * factory caches nothing; one shared object needs a caching wrapper around it.
   */
  @Override
  public IncreaseSampleViewCounterUseCase get() {
    return new IncreaseSampleViewCounterUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor and takes the providers in the same order.
   */
  public static IncreaseSampleViewCounterUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new IncreaseSampleViewCounterUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Takes resolved objects instead of providers and passes them directly to the constructor.
   */
  public static IncreaseSampleViewCounterUseCase newIncreaseSampleViewCounterUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new IncreaseSampleViewCounterUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
