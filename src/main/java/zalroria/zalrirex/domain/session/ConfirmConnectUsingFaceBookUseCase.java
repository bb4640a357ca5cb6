/*
 * Confirms a Facebook connection request as a SingleUseCase. The stored parameters string is
 * passed by build() to SessionRepository.confirmConnectUsingFacebook, and the resulting Single of
 * ConfirmConnectUsingFacebookResponse is returned as is. The executor pair is forwarded to the
 * superclass constructor.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.ConfirmConnectUsingFacebookResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ConfirmConnectUsingFaceBookUseCase
        extends SingleUseCase<ConfirmConnectUsingFacebookResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected ConfirmConnectUsingFaceBookUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ConfirmConnectUsingFacebookResponse> build() {
        return sessionRepository.confirmConnectUsingFacebook(parameters);
    }
}
