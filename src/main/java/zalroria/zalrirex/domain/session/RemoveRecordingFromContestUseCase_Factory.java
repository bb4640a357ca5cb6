/*
 * Builds RemoveRecordingFromContestUseCase objects for Dagger from three providers kept in final
 * fields. The constructor and the static create() both just store those providers. get() takes one
 * value from each provider, in the order thread executor, post-execution thread, then session
 * repository, and passes them to the use case constructor. The static
 * newRemoveRecordingFromContestUseCase does the same construction from instances the caller
 * already holds, with no providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class RemoveRecordingFromContestUseCase_Factory
    implements Factory<RemoveRecordingFromContestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RemoveRecordingFromContestUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RemoveRecordingFromContestUseCase get() {
    // Nothing is cached here: each get() asks every provider again and builds a new use case, so
    // any single-instance behaviour must come from whatever wraps this factory. The use case
    // constructor is protected, and this call reaches it only because both classes share a
    // package.
    return new RemoveRecordingFromContestUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static RemoveRecordingFromContestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RemoveRecordingFromContestUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies to {@link RemoveRecordingFromContestUseCase#RemoveRecordingFromContestUseCase} */
  public static RemoveRecordingFromContestUseCase newRemoveRecordingFromContestUseCase(
      ThreadExecutor paramThreadExecutor,
      PostExecutionThread paramPostExecutionThread,
      SessionRepository paramSessionRepository) {
    return new RemoveRecordingFromContestUseCase(
        paramThreadExecutor, paramPostExecutionThread, paramSessionRepository);
  }
}
