/*
 * Supplies ContestRecordingUseCase instances for Dagger. On each get() the three stored providers
 * are resolved and their values are passed to the protected constructor, which is reachable within
 * the same package. newContestRecordingUseCase provides construction without providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ContestRecordingUseCase_Factory implements Factory<ContestRecordingUseCase> {
  /**
   * Provider references only; values are obtained per get(), not when the factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ContestRecordingUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ContestRecordingUseCase get() {
    // No caching takes place: each call returns a fresh object whose parameters field starts as
    // null. Single-instance behaviour must be added by whatever wraps this factory.
    return new ContestRecordingUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor with no checks, so a null provider surfaces only when get()
   * dereferences it.
   */
  public static ContestRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ContestRecordingUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction from existing objects; the arguments must follow constructor order:
   * executor, post-execution thread, repository.
   */
  public static ContestRecordingUseCase newContestRecordingUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ContestRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
