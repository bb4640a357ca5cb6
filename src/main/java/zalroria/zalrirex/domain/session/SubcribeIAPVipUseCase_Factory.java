/*
 * Provides SubcribeIAPVipUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and the session repository. The constructor stores the providers without
 * calling them. get() draws one value from each, left to right, and constructs a new use case on
 * every call. create is a static route to the same factory, and newSubcribeIAPVipUseCase takes
 * ready instances instead of providers.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class SubcribeIAPVipUseCase_Factory implements Factory<SubcribeIAPVipUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Resolves nothing, so the factory can exist before any of its dependencies is built.
   */
  public SubcribeIAPVipUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SubcribeIAPVipUseCase get() {
    // This class holds no instance, so each call builds a separate use case from whatever the
    // providers return at that moment.
    return new SubcribeIAPVipUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static SubcribeIAPVipUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SubcribeIAPVipUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  public static SubcribeIAPVipUseCase newSubcribeIAPVipUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new SubcribeIAPVipUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
