/*
 * Builds GetContestsUseCase for Dagger from three providers. get pulls a value from each and
 * passes them to the use case's protected constructor, which the factory can reach from the same
 * package. The two static methods either wrap providers in a factory or construct the use case
 * from ready arguments.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetContestsUseCase_Factory implements Factory<GetContestsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetContestsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Constructs a fresh use case each call. The providers are resolved in the constructor's
   * parameter order: executor, post-execution thread, repository.
   */
  @Override
  public GetContestsUseCase get() {
    return new GetContestsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory and defers resolving them until get.
   */
  public static GetContestsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetContestsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the use case from the given objects, bypassing every provider.
   */
  public static GetContestsUseCase newGetContestsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new GetContestsUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
