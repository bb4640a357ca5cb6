/*
 * Use case that sends a recording update through SessionRepository.updateRecording and emits the
 * UpdateRecordingResponse as a Single. Callers set the request string with setParameters before
 * build() runs, because build() reads it at that point.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateRecordingUseCase extends SingleUseCase<UpdateRecordingResponse> {
  /**
   * Field read at build time. It starts null and each setParameters call replaces it, so the most
   * recent value is the one sent.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }

  @Inject
  protected UpdateRecordingUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * Forwards the stored parameters to updateRecording.
   */
  @Override
  protected Single<UpdateRecordingResponse> build() {
    return this.sessionRepository.updateRecording(parameters);
  }
}
