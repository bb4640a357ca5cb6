/*
 * Supplies GetSmsSyntaxUseCase objects for dependency injection from a thread executor, a
 * post-execution thread and a session repository. An instance can be built from providers through
 * the constructor or create, or without providers through the static method at the end, and all
 * three paths end in the same protected constructor.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * Dagger factory for GetSmsSyntaxUseCase. It holds the three providers and resolves them lazily in
 * get().
 */
public final class GetSmsSyntaxUseCase_Factory implements Factory<GetSmsSyntaxUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetSmsSyntaxUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Providers are stored without null checks; a null one causes a failure only when get() later
    // dereferences it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call produces a separate use case and re-queries all three providers, since nothing is
   * cached here; a shared instance has to be kept by whatever owns this factory.
   */
  @Override
  public GetSmsSyntaxUseCase get() {
    return new GetSmsSyntaxUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Returns the same thing as calling the constructor, offered as a static entry point that takes
   * the three providers in the same order.
   */
  public static GetSmsSyntaxUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetSmsSyntaxUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Constructs directly from resolved dependencies, bypassing the providers.
   */
  public static GetSmsSyntaxUseCase newGetSmsSyntaxUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    // Arguments go through unchanged, in the order executor, post-execution thread, repository.
    return new GetSmsSyntaxUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
