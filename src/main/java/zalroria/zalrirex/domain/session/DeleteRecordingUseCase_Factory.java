/*
 * Dagger factory that supplies DeleteRecordingUseCase instances from three providers: a thread
 * executor, a post-execution thread and a session repository. The providers are fixed when the
 * factory is built. Each get() pulls one value from every provider and passes them, in that order,
 * to the use case constructor.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class DeleteRecordingUseCase_Factory implements Factory<DeleteRecordingUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DeleteRecordingUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DeleteRecordingUseCase get() {
    // Nothing is cached here, so each call asks all three providers again and constructs a fresh
    // use case.
    return new DeleteRecordingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point that gives the same result as the public constructor.
   */
  public static DeleteRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DeleteRecordingUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Skips the providers entirely and builds a use case from dependencies the caller already holds.
   */
  public static DeleteRecordingUseCase newDeleteRecordingUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new DeleteRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
