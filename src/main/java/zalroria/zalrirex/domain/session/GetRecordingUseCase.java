/*
 * Wraps a single repository call, getRecording, as a SingleUseCase that yields a
 * GetRecordingResponse. A caller first stores a string with setParameters. Later, build() passes
 * that string to SessionRepository and returns the repository's Single unchanged.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetRecordingUseCase extends SingleUseCase<GetRecordingResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GetRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetRecordingResponse> build() {
        // The field is read at the moment build() runs, so changing it afterwards does not alter a
        // Single that was already built. If the field was never set, null is passed straight to
        // the repository.
        return this.sessionRepository.getRecording(this.parameters);
    }
}
