/*
 * Wraps SessionRepository.getIcoinHistory in a SingleUseCase that produces a
 * GetIcoinHistoryResponse. setParameters stores the input string, and build() passes it to the
 * repository and returns the repository's Single without change.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetIcoinHistoryResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class IcoinHistoryUseCase extends SingleUseCase<GetIcoinHistoryResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected IcoinHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetIcoinHistoryResponse> build() {
        // The field is read when build() executes, so it must be set beforehand. Otherwise the
        // repository receives null.
        return this.sessionRepository.getIcoinHistory(this.parameters);
    }
}
