/*
 * Single-shot operation that passes a string argument to the session repository's
 * connectUsingFacebook call and emits the resulting response. setParameters must run before
 * build(), because build() reads the stored field at call time.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.ConnectUsingFacebookResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class FacebookSigninUseCase extends SingleUseCase<ConnectUsingFacebookResponse> {
    private SessionRepository sessionRepository;
    /**
     * Null until it is set. On this singleton-scoped class, a value left by one caller remains for
     * the next until it is replaced.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected FacebookSigninUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ConnectUsingFacebookResponse> build() {
        return sessionRepository.connectUsingFacebook(parameters);
    }
}
