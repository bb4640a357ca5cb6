/*
 * Submits a recording to a contest using one parameters string, through the session repository,
 * and emits an AddRecordingToContestResponse. The string must be set before onThread(), because
 * build() passes the field's current value to the repository when onThread() calls it.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.AddRecordingToContestResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class AddRecordingToContestUseCase extends SingleUseCase<AddRecordingToContestResponse> {

    private SessionRepository sessionRepository;
    /**
     * Lives on the singleton, so it holds whatever the last caller set. It is null until the first
     * setParameters call.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected AddRecordingToContestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<AddRecordingToContestResponse> build() {
        // The argument is captured when build() runs inside onThread(). Changing the field
        // afterwards affects only later onThread() calls.
        return sessionRepository.addRecordingToContest(parameters);
    }
}
