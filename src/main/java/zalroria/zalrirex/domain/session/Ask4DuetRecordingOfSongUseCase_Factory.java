/*
 * Dagger factory for Ask4DuetRecordingOfSongUseCase that keeps providers for the thread executor,
 * the post-execution thread and the session repository. The static create method packages the
 * providers into a factory, and get turns them into constructor arguments on each request. The
 * static newAsk4DuetRecordingOfSongUseCase method skips the providers and builds directly from
 * supplied objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class Ask4DuetRecordingOfSongUseCase_Factory
    implements Factory<Ask4DuetRecordingOfSongUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public Ask4DuetRecordingOfSongUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public Ask4DuetRecordingOfSongUseCase get() {
    // No instance is cached here: each get call constructs a new use case and reads all three
    // providers again.
    return new Ask4DuetRecordingOfSongUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static Ask4DuetRecordingOfSongUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new Ask4DuetRecordingOfSongUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Gives code in this package a route to the protected constructor when the dependencies already
   * exist as plain objects rather than providers.
   */
  public static Ask4DuetRecordingOfSongUseCase newAsk4DuetRecordingOfSongUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new Ask4DuetRecordingOfSongUseCase(
        threadExecutor, postExecutionThread, sessionRepository);
  }
}
