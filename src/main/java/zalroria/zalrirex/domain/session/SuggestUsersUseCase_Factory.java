/*
 * Creates SuggestUsersUseCase objects for Dagger from three providers: thread executor,
 * post-execution thread and session repository. They are kept by the constructor and used only in
 * get(), which asks each for a value and constructs a new use case per call. create is the static
 * equivalent of the constructor, and newSuggestUsersUseCase builds the use case from instances
 * passed in directly.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SuggestUsersUseCase_Factory implements Factory<SuggestUsersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * No provider is called here; dependencies are fetched only when get() runs.
   */
  public SuggestUsersUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SuggestUsersUseCase get() {
    // Arguments are evaluated left to right, so the executor is fetched first and the repository
    // last. A new object is returned every call.
    return new SuggestUsersUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SuggestUsersUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SuggestUsersUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static SuggestUsersUseCase newSuggestUsersUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new SuggestUsersUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
