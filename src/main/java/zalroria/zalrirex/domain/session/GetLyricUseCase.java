/*
 * Turns the repository's getLyric request into a one-result use case. build forwards the string
 * last stored through setParameters and returns the repository's Single without change.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetLyricResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetLyricUseCase extends SingleUseCase<GetLyricResponse> {

    private SessionRepository sessionRepository;
    /**
     * Null until first assigned, and build forwards whatever it holds.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected GetLyricUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetLyricResponse> build() {
        return sessionRepository.getLyric(parameters);
    }
}
