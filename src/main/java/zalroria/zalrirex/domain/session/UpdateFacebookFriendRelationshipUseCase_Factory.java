/*
 * Dagger factory that builds UpdateFacebookFriendRelationshipUseCase objects from three providers:
 * a thread executor, a post-execution thread and a session repository. The providers are stored
 * once, through the constructor or create(). Each get() then pulls one value from every provider
 * and passes them, in constructor order, to a new use case.
 * newUpdateFacebookFriendRelationshipUseCase skips the providers entirely and builds from values
 * the caller already holds.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class UpdateFacebookFriendRelationshipUseCase_Factory implements Factory<UpdateFacebookFriendRelationshipUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UpdateFacebookFriendRelationshipUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Nothing is cached here: every call makes a new instance and calls each provider's get() once,
   * so any sharing of instances depends on what the providers return or on whatever wraps this
   * factory.
   */
  @Override
  public UpdateFacebookFriendRelationshipUseCase get() {
    return new UpdateFacebookFriendRelationshipUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the three providers and does not call any
   * of them yet.
   */
  public static UpdateFacebookFriendRelationshipUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UpdateFacebookFriendRelationshipUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link UpdateFacebookFriendRelationshipUseCase#UpdateFacebookFriendRelationshipUseCase(ThreadExecutor , PostExecutionThread , SessionRepository )}. */
  public static UpdateFacebookFriendRelationshipUseCase newUpdateFacebookFriendRelationshipUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new UpdateFacebookFriendRelationshipUseCase(
        threadExecutor, postExecutionThread, sessionRepository);
  }
}
