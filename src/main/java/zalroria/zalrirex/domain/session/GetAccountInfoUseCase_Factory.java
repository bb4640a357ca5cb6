/*
 * Creates GetAccountInfoUseCase objects for Dagger from three providers. get resolves the
 * executor, post-execution thread and repository providers and hands their values to the use
 * case's protected constructor, which it can reach because both classes share a package. create
 * and newGetAccountInfoUseCase are static shortcuts over the same constructor.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetAccountInfoUseCase_Factory implements Factory<GetAccountInfoUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetAccountInfoUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Builds a new use case on every call and keeps no reference to it. The providers are asked in
   * argument order: executor, then post-execution thread, then repository.
   */
  @Override
  public GetAccountInfoUseCase get() {
    return new GetAccountInfoUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only stores the three providers in a new factory; none of them is resolved until get is
   * called.
   */
  public static GetAccountInfoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetAccountInfoUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the use case directly from instances already in hand, so no provider is consulted.
   */
  public static GetAccountInfoUseCase newGetAccountInfoUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetAccountInfoUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
