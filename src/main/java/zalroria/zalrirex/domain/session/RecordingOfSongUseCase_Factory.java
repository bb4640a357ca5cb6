/*
 * Dagger factory for RecordingOfSongUseCase that keeps providers for the thread executor, the
 * post-execution thread and the session repository. The constructor stores them and resolves
 * nothing. get pulls one value from each provider and constructs a new use case on every call, so
 * any singleton behaviour must come from a wrapper around this factory. newRecordingOfSongUseCase
 * is the provider-free way to build the same object.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class RecordingOfSongUseCase_Factory implements Factory<RecordingOfSongUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RecordingOfSongUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Provider values are fetched in constructor-argument order, then handed straight to the use
   * case's constructor.
   */
  @Override
  public RecordingOfSongUseCase get() {
    return new RecordingOfSongUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static RecordingOfSongUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RecordingOfSongUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static RecordingOfSongUseCase newRecordingOfSongUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new RecordingOfSongUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
