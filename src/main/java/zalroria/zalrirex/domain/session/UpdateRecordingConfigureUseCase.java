/*
 * Use case that passes a stored request string to SessionRepository.getRecordingConfigure and
 * emits the resulting SpecialDevice as a Single. setParameters has to be called before build() for
 * the request to carry a value.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SpecialDevice;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateRecordingConfigureUseCase extends SingleUseCase<SpecialDevice> {
  private String parameters;
  private SessionRepository sessionRepository;

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }

  @Inject
  protected UpdateRecordingConfigureUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SessionRepository sessionRepository) {
    super(threadExecutor, postExecutionThread);
    this.sessionRepository = sessionRepository;
  }

  /**
   * The repository call made here is getRecordingConfigure. The string sent is whatever
   * setParameters stored last, or null if it was never called.
   */
  @Override
  protected Single<SpecialDevice> build() {
    return this.sessionRepository.getRecordingConfigure(parameters);
  }
}
