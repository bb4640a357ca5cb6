/*
 * Supplies IcoinHistoryUseCase objects to Dagger through the Factory interface. The three
 * Providers are stored once. Every get() pulls one ThreadExecutor, one PostExecutionThread and one
 * SessionRepository from them and passes them to the protected constructor, which is visible
 * because both classes share a package. The static create wraps Providers in a new factory. The
 * static newIcoinHistoryUseCase skips Providers and takes objects that are already built.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class IcoinHistoryUseCase_Factory implements Factory<IcoinHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public IcoinHistoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public IcoinHistoryUseCase get() {
    // Java evaluates these arguments left to right, so the Providers are asked in the listed
    // order. Each call yields a separate instance, and the factory keeps no reference to it.
    return new IcoinHistoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static IcoinHistoryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new IcoinHistoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * No Provider is used here. The given dependencies go directly to the constructor, with no
   * checks on null.
   */
  public static IcoinHistoryUseCase newIcoinHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new IcoinHistoryUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
