/*
 * Use case that calls SessionRepository.connectUsingZalo with a stored request string and emits
 * the ConnectUsingZaloResponse as a Single. setParameters must run before build() so that the
 * request carries a value.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.ConnectUsingZaloResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ZaloSigninUseCase extends SingleUseCase<ConnectUsingZaloResponse> {
  /**
   * Starts null and is overwritten by each setParameters call; build() sends whatever value is
   * current at that moment.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }
  @Inject
  protected ZaloSigninUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * Passes parameters to connectUsingZalo without changing it.
   */
  @Override
  protected Single<ConnectUsingZaloResponse> build() {
    return this.sessionRepository.connectUsingZalo(parameters);
  }

}
