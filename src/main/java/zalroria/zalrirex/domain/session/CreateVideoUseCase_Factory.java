/*
 * Supplies CreateVideoUseCase instances for Dagger. The stored providers are queried on every
 * get(), and the results are passed to the protected constructor, which this class can reach from
 * the same package. newCreateVideoUseCase builds from plain objects instead.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class CreateVideoUseCase_Factory implements Factory<CreateVideoUseCase> {
  /**
   * Held as providers, so lookups are deferred until get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CreateVideoUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CreateVideoUseCase get() {
    // Every call makes a separate instance from fresh lookups, with nothing cached. Sharing one
    // instance, and therefore one stored parameters value, depends on scoping outside this
    // factory.
    return new CreateVideoUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Constructor equivalent; a null provider is not caught here and fails only in get().
   */
  public static CreateVideoUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CreateVideoUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * Bypasses the providers; the arguments must be supplied in constructor order.
   */
  public static CreateVideoUseCase newCreateVideoUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    return new CreateVideoUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
