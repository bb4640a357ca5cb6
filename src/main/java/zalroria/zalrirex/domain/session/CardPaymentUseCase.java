/*
 * Runs one card payment request as a SingleUseCase. The caller stores the request string with
 * setParameters, and build() passes it to SessionRepository.cardPayment, returning that
 * repository's Single unchanged. The executor and post-execution thread go straight to the
 * superclass.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.CardPaymentResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class CardPaymentUseCase extends SingleUseCase<CardPaymentResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected CardPaymentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<CardPaymentResponse> build() {
        return sessionRepository.cardPayment(parameters);
    }
}
