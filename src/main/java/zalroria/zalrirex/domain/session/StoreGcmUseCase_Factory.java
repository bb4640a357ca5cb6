/*
 * Builds StoreGcmUseCase objects for Dagger from three stored providers: thread executor,
 * post-execution thread and session repository. The providers are only read in get(), which
 * fetches one value from each and constructs a fresh use case on every call. create wraps the
 * constructor in a static call, and newStoreGcmUseCase builds the use case from instances the
 * caller already holds.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class StoreGcmUseCase_Factory implements Factory<StoreGcmUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Only keeps the providers, so no dependency is created until get() runs.
   */
  public StoreGcmUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public StoreGcmUseCase get() {
    // Each get() call asks the providers again and returns a new object; nothing is cached here.
    return new StoreGcmUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static StoreGcmUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new StoreGcmUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static StoreGcmUseCase newStoreGcmUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new StoreGcmUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
