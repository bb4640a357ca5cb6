/*
 * Creates GetRecordingUseCase objects through Dagger's Factory interface. The constructor stores
 * three Providers. Each get() then draws one ThreadExecutor, one PostExecutionThread and one
 * SessionRepository from them and hands them to the use case's protected constructor, which is
 * reachable because both classes share a package. The static create wraps a set of Providers in a
 * new factory. The static newGetRecordingUseCase skips Providers entirely and takes objects that
 * are already built.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetRecordingUseCase_Factory implements Factory<GetRecordingUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetRecordingUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetRecordingUseCase get() {
    // Java evaluates arguments left to right, so the three Providers are asked in the order
    // listed. Each call returns a brand-new use case, and the factory keeps no reference to it.
    return new GetRecordingUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetRecordingUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetRecordingUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * This method bypasses the stored Providers. Whatever the caller passes, including null, goes
   * directly to the constructor.
   */
  public static GetRecordingUseCase newGetRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GetRecordingUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
