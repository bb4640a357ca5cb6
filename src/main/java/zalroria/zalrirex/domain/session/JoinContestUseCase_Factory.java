/*
 * Builds JoinContestUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. The providers are stored untouched and resolved
 * only in get(), so no dependency is looked up when the factory is made.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class JoinContestUseCase_Factory implements Factory<JoinContestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public JoinContestUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Asks all three providers again on each call and constructs a fresh use case; nothing is cached
   * here, so a single shared instance must come from outside.
   */
  @Override
  public JoinContestUseCase get() {
    return new JoinContestUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is checked, so a null fails only when get() runs.
   */
  public static JoinContestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new JoinContestUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Passes already resolved objects straight to the constructor.
   */
  public static JoinContestUseCase newJoinContestUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new JoinContestUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
