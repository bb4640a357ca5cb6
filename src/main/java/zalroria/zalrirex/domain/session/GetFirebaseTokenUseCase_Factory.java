/*
 * Supplies GetFirebaseTokenUseCase instances to Dagger. Three providers are kept, and get resolves
 * the executor, post-execution thread and repository before calling the protected constructor,
 * which is reachable because both classes share a package. create wraps providers in a factory,
 * and newGetFirebaseTokenUseCase constructs directly from concrete objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetFirebaseTokenUseCase_Factory implements Factory<GetFirebaseTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetFirebaseTokenUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Returns a new use case per call and keeps none itself. Arguments come from the providers left
   * to right in constructor order.
   */
  @Override
  public GetFirebaseTokenUseCase get() {
    return new GetFirebaseTokenUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Creates a factory that merely holds the providers; nothing is resolved until get.
   */
  public static GetFirebaseTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetFirebaseTokenUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds from the three supplied instances without asking any provider.
   */
  public static GetFirebaseTokenUseCase newGetFirebaseTokenUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetFirebaseTokenUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
