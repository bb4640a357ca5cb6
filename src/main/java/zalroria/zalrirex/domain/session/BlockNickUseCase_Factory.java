/*
 * Supplies BlockNickUseCase to Dagger using providers of the thread executor, the post-execution
 * thread and the session repository. The static create method stores the providers in a new
 * factory, and get converts them into constructor arguments on every call. The static
 * newBlockNickUseCase method builds from plain instances, for callers that are not working with
 * providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class BlockNickUseCase_Factory implements Factory<BlockNickUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BlockNickUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BlockNickUseCase get() {
    // This creates a new instance every time and fetches each dependency from its provider again,
    // in constructor order.
    return new BlockNickUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static BlockNickUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BlockNickUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Hands the given objects straight to the protected constructor, which is reachable because both
   * classes are in the same package.
   */
  public static BlockNickUseCase newBlockNickUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new BlockNickUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
