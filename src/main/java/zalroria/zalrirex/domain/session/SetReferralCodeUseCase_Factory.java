/*
 * Supplies SetReferralCodeUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and the session repository. Nothing is resolved when the factory is built.
 * get() asks all three providers and constructs a new use case each time, since this class keeps
 * no instance of its own. create is the static form of the constructor, and
 * newSetReferralCodeUseCase takes the three dependencies directly.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SetReferralCodeUseCase_Factory implements Factory<SetReferralCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SetReferralCodeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SetReferralCodeUseCase get() {
    // The providers are consulted in argument order: the executor, then the post-execution thread,
    // then the repository.
    return new SetReferralCodeUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SetReferralCodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SetReferralCodeUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * No provider is involved here, so the caller chooses whether the instances passed in are
   * shared.
   */
  public static SetReferralCodeUseCase newSetReferralCodeUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new SetReferralCodeUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
