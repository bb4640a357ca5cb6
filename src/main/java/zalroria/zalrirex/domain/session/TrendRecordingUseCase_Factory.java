/*
 * Produces TrendRecordingUseCase objects for Dagger by holding providers for the three constructor
 * dependencies and reading them lazily in get(). The static create() returns a factory over given
 * providers, while newTrendRecordingUseCase() builds from concrete instances without any provider.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class TrendRecordingUseCase_Factory implements Factory<TrendRecordingUseCase> {
  /**
   * Final provider fields, fixed at construction. Each get() call reads all three of them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TrendRecordingUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TrendRecordingUseCase get() {
    // No caching happens here, so each call yields a separate use case with its own parameters
    // field.
    return new TrendRecordingUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static TrendRecordingUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TrendRecordingUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Reaches the protected constructor through package access, since this class sits in the same
   * package.
   */
  public static TrendRecordingUseCase newTrendRecordingUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new TrendRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
