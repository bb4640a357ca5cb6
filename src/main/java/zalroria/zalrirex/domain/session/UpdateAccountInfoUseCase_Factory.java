/*
 * Provides UpdateAccountInfoUseCase objects by keeping three providers and calling each one when
 * get() is invoked, in the order the constructor takes them. create() returns a factory for given
 * providers, and newUpdateAccountInfoUseCase() skips providers and constructs from supplied
 * instances.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateAccountInfoUseCase_Factory implements Factory<UpdateAccountInfoUseCase> {
  /**
   * Each provider field is final and set once, so the same sources are used for every instance
   * this factory builds.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateAccountInfoUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateAccountInfoUseCase get() {
    // Every call gives a distinct use case. Any single shared instance has to come from wrapping
    // outside this factory.
    return new UpdateAccountInfoUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static UpdateAccountInfoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateAccountInfoUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Calls the protected constructor directly, which works through package-level access.
   */
  public static UpdateAccountInfoUseCase newUpdateAccountInfoUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new UpdateAccountInfoUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
