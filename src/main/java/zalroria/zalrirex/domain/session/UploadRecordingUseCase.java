/*
 * Use case that uploads a recording through SessionRepository.uploadRecording and emits the
 * UploadRecordingResponse as a Single. The request string must be stored with setParameters before
 * build(), which reads it when the Single is created.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UploadRecordingUseCase extends SingleUseCase<UploadRecordingResponse> {
  /**
   * Null until setParameters is called. The last value set is what each later build() sends.
   */
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }

  @Inject
  protected UploadRecordingUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * Hands the current parameters value to uploadRecording without changing it.
   */
  @Override
  protected Single<UploadRecordingResponse> build() {
    return this.sessionRepository.uploadRecording(parameters);
  }
}
