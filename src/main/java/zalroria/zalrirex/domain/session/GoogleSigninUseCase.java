/*
 * Exposes SessionRepository.connectUsingGoogle as a SingleUseCase whose result is a
 * ConnectUsingZaloResponse. A caller stores a string with setParameters, and build() forwards that
 * string to the repository and returns the resulting Single as is.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.ConnectUsingZaloResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GoogleSigninUseCase extends SingleUseCase<ConnectUsingZaloResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GoogleSigninUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ConnectUsingZaloResponse> build() {
        // The stored value is taken when build() is called, so setParameters has to come first.
        // Otherwise connectUsingGoogle is given null.
        return this.sessionRepository.connectUsingGoogle(this.parameters);
    }
}
