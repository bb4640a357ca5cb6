/*
 * Dagger factory for ZaloSigninUseCase holding providers for the thread executor, the
 * post-execution thread and SessionRepository. get() resolves the three and hands them to the
 * protected constructor, which is reachable because the factory is in the same package. create()
 * builds the factory statically, and newZaloSigninUseCase constructs from plain values.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ZaloSigninUseCase_Factory implements Factory<ZaloSigninUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ZaloSigninUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ZaloSigninUseCase get() {
    return new ZaloSigninUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static form of the constructor that stores, but does not resolve, the providers.
   */
  public static ZaloSigninUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ZaloSigninUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link ZaloSigninUseCase#ZaloSigninUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static ZaloSigninUseCase newZaloSigninUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Mirrors get() for callers that already hold the dependencies.
    return new ZaloSigninUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
