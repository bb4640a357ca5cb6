/*
 * Fetches the recordings for a contest as a SingleUseCase. setParameters stores a string, and
 * build() forwards it to SessionRepository.getRecordingsForContest, returning that Single of
 * GetRecordingsForContestResponse unchanged. The executor and post-execution thread are handed to
 * SingleUseCase.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ContestRecordingUseCase extends SingleUseCase<GetRecordingsForContestResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected ContestRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetRecordingsForContestResponse> build() {
        return sessionRepository.getRecordingsForContest(parameters);
    }
}
