/*
 * Lets Dagger obtain HotAppUseCase objects through Factory. Three Providers are held in final
 * fields. Every get() resolves each Provider once and passes the results to the protected
 * constructor, which this class can call from the same package. The static create wraps a set of
 * Providers. The static newHotAppUseCase builds an instance directly from concrete dependencies.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class HotAppUseCase_Factory implements Factory<HotAppUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HotAppUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public HotAppUseCase get() {
    // Each call resolves the Providers left to right and returns a new HotAppUseCase. Nothing is
    // kept between calls.
    return new HotAppUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static HotAppUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new HotAppUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This helper takes ready objects instead of Providers and forwards them unchanged.
   */
  public static HotAppUseCase newHotAppUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new HotAppUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
