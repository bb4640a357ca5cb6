/*
 * Turns the repository's getRecordings call into a SingleUseCase of GetRecordingsResponse. The
 * string stored by setParameters is the only input, and build() forwards it unchanged, returning
 * the repository's Single as its own result.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetRecordingsUseCase extends SingleUseCase<GetRecordingsResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GetRecordingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetRecordingsResponse> build() {
        // The current value of parameters is captured when build() is called, so it must be set
        // beforehand. If it was never set, the repository receives null.
        return this.sessionRepository.getRecordings(this.parameters);
    }
}
