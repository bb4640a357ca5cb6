/*
 * Use case that sends a location update through SessionRepository.updateLocation and emits the
 * UpdateLocationResponse as a Single. Callers first store the request string with setParameters;
 * build() then hands that stored string to the repository.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateLocationResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateLocationUseCase extends SingleUseCase<UpdateLocationResponse> {
  /**
   * Read by every call to build(); it stays null until setParameters runs, and it keeps the last
   * value set.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }

  @Inject
  protected UpdateLocationUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  @Override
  protected Single<UpdateLocationResponse> build() {
    return this.sessionRepository.updateLocation(parameters);
  }
}
