/*
 * Builds GetRecordingsUseCase instances for Dagger via the Factory interface. Three Providers are
 * kept in final fields. Every get() resolves each Provider once and passes the results to the
 * protected constructor, which this class can reach from the same package. The static create wraps
 * existing Providers in a factory. The static newGetRecordingsUseCase constructs directly from
 * ready objects and ignores Providers altogether.
 */
package zalroria.zalrirex.domain.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

public final class GetRecordingsUseCase_Factory implements Factory<GetRecordingsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetRecordingsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetRecordingsUseCase get() {
    // The Providers are queried in argument order: thread executor, then post-execution thread,
    // then repository. A second call yields a second, separate use case, because nothing is cached
    // here.
    return new GetRecordingsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetRecordingsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetRecordingsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, sessionRepositoryProvider);
  }

  /**
   * No Provider is involved in this path. The three arguments go unchanged to the constructor.
   */
  public static GetRecordingsUseCase newGetRecordingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
    return new GetRecordingsUseCase(threadExecutor, postExecutionThread, sessionRepository);
  }
}
