/*
 * Supplies ConfirmConnectUsingFaceBookUseCase instances for Dagger. The three providers given to
 * create or the constructor are stored, and each get() resolves them and calls the protected
 * constructor, which is reachable because both classes share the package.
 * newConfirmConnectUsingFaceBookUseCase performs the same construction from plain objects.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class ConfirmConnectUsingFaceBookUseCase_Factory implements Factory<ConfirmConnectUsingFaceBookUseCase> {
  /**
   * Stored unresolved, so every dependency is looked up again on each get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ConfirmConnectUsingFaceBookUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ConfirmConnectUsingFaceBookUseCase get() {
    // Builds a new use case on each call and keeps no reference to it. Values stored with
    // setParameters on one instance are therefore not visible on the next unless scoping outside
    // this factory reuses the instance.
    return new ConfirmConnectUsingFaceBookUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it validates nothing, so a null provider only fails when
   * get() runs.
   */
  public static ConfirmConnectUsingFaceBookUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ConfirmConnectUsingFaceBookUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Creates the use case directly; the caller must supply the executor, thread and repository in
   * the constructor's order.
   */
  public static ConfirmConnectUsingFaceBookUseCase newConfirmConnectUsingFaceBookUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new ConfirmConnectUsingFaceBookUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
