/*
 * Deletes a recording as a SingleUseCase. setParameters stores a string, and build() passes it to
 * SessionRepository.deleteRecording, returning the resulting Single of DeleteRecordingResponse as
 * is. The executor pair is forwarded to SingleUseCase.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.DeleteRecordingResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class DeleteRecordingUseCase extends SingleUseCase<DeleteRecordingResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected DeleteRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<DeleteRecordingResponse> build() {
        return sessionRepository.deleteRecording(parameters);
    }
}
