/*
 * Exposes the repository's getAsk4DuetRecordings call as a use case with one result. A caller sets
 * the request string first, and build forwards it and returns the repository's Single without
 * change.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetAsk4DuetUseCase extends SingleUseCase<GetAsk4DuetRecordingsResponse> {

    private SessionRepository sessionRepository;
    /**
     * Holds the request string between setParameters and build. If build runs before any
     * setParameters, it sends null.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected GetAsk4DuetUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    /**
     * Reads parameters at the moment it runs, so the value set most recently before this call is
     * the one sent.
     */
    @Override
    protected Single<GetAsk4DuetRecordingsResponse> build() {
        return sessionRepository.getAsk4DuetRecordings(parameters);
    }
}
