/*
 * Creates UpdateAccountKitSigninUseCase objects by resolving stored providers for the executor,
 * the post-execution thread and the repository at request time rather than when the factory is
 * built. create() and newUpdateAccountKitSigninUseCase() give a provider-based and an
 * instance-based construction route.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateAccountKitSigninUseCase_Factory implements Factory<UpdateAccountKitSigninUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores the provider references only. The dependencies themselves are obtained later, inside
   * get().
   */
  public UpdateAccountKitSigninUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateAccountKitSigninUseCase get() {
    // Asks each provider once per call and passes the values in constructor order. A new, uncached
    // use case comes back every time.
    return new UpdateAccountKitSigninUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static UpdateAccountKitSigninUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateAccountKitSigninUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the use case from concrete instances without touching any provider. Package access
   * makes the protected constructor reachable.
   */
  public static UpdateAccountKitSigninUseCase newUpdateAccountKitSigninUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new UpdateAccountKitSigninUseCase(
        threadExecutor, postExecutionThread, sessionRepository);
  }
}
