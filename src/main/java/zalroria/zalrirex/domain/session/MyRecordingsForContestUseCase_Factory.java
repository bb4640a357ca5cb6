/*
 * Supplies MyRecordingsForContestUseCase objects to Dagger from providers of a thread executor, a
 * post-execution thread and a session repository. Providers are stored at construction without
 * being resolved, and get() is the first point where any of them is queried.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class MyRecordingsForContestUseCase_Factory implements Factory<MyRecordingsForContestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MyRecordingsForContestUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Plain assignments; a null provider is accepted here and fails only when get() uses it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call queries all three providers again and constructs a new use case, because the factory
   * holds no instance; sharing one object needs a caching wrapper outside it.
   */
  @Override
  public MyRecordingsForContestUseCase get() {
    return new MyRecordingsForContestUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Returns the same thing as the constructor and keeps its parameter order.
   */
  public static MyRecordingsForContestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MyRecordingsForContestUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses providers and forwards the already resolved objects unchanged.
   */
  public static MyRecordingsForContestUseCase newMyRecordingsForContestUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new MyRecordingsForContestUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
