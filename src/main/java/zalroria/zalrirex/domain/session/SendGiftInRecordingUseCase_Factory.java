/*
 * Supplies SendGiftInRecordingUseCase objects to Dagger. Its constructor is called with a thread
 * executor, a post-execution thread and a session repository, each taken from a stored provider.
 * Providers are not resolved when the factory is created; each get asks every provider once and
 * constructs a new instance. newSendGiftInRecordingUseCase passes already-built dependencies
 * straight to that constructor.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SendGiftInRecordingUseCase_Factory implements Factory<SendGiftInRecordingUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SendGiftInRecordingUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Returns a different object on every call. Any scoping that hands out one shared instance has
   * to wrap this factory.
   */
  @Override
  public SendGiftInRecordingUseCase get() {
    return new SendGiftInRecordingUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only stores the three providers in a new factory; no dependency is produced here.
   */
  public static SendGiftInRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SendGiftInRecordingUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static SendGiftInRecordingUseCase newSendGiftInRecordingUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new SendGiftInRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
