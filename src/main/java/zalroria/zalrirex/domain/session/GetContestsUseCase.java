/*
 * Exposes the repository's getContests call as a single-result use case. setParameters stores a
 * string that build reads when it runs, hands to the repository, and returns that call's Single
 * unchanged.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetContestsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetContestsUseCase extends SingleUseCase<GetContestsResponse> {

    private SessionRepository sessionRepository;
    /**
     * Starts as null, and build forwards null if nothing was set.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected GetContestsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetContestsResponse> build() {
        return sessionRepository.getContests(parameters);
    }
}
