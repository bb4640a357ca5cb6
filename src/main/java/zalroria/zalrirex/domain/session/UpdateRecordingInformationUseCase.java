/*
 * Use case that sends a recording-information update through
 * SessionRepository.updateRecordingInformation and emits the UpdateRecordingInformationResponse as
 * a Single. The request string is set beforehand with setParameters and read by build() at the
 * moment the Single is built.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateRecordingInformationResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateRecordingInformationUseCase extends SingleUseCase<UpdateRecordingInformationResponse> {
  /**
   * Holds the last string given to setParameters; it is null until the first call and is
   * overwritten by each later call.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }

  @Inject
  protected UpdateRecordingInformationUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * Passes the current parameters value unchanged, so an unset field reaches the repository as
   * null.
   */
  @Override
  protected Single<UpdateRecordingInformationResponse> build() {
    return this.sessionRepository.updateRecordingInformation(parameters);
  }
}
