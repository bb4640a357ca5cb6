/*
 * Dagger factory for NewFeedUseCase that holds providers for the thread executor, the
 * post-execution thread and the session repository. The providers are stored as given and are not
 * resolved until get runs. At that point each one is asked once and a new NewFeedUseCase is
 * constructed. Because get always constructs, any sharing of one instance has to happen outside
 * this class.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class NewFeedUseCase_Factory implements Factory<NewFeedUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NewFeedUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public NewFeedUseCase get() {
    return new NewFeedUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Only wraps the three providers. None of them is invoked until get is called, so creating the
   * factory builds no dependency.
   */
  public static NewFeedUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NewFeedUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction path that needs no providers, for when the three dependencies already
   * exist.
   */
  public static NewFeedUseCase newNewFeedUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new NewFeedUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
