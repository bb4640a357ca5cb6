/*
 * Submits a bank-payment request through the session repository and exposes the reply as an RxJava
 * Single, with the SingleUseCase base holding the executor and the post-execution thread. A
 * request string set earlier through setParameters is the only input that build forwards to
 * bankPayment.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.BankPaymentResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class BankUseCase extends SingleUseCase<BankPaymentResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected BankUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<BankPaymentResponse> build() {
        // Because the field is read only here, changing it after build has run does not affect a
        // request already built.
        return sessionRepository.bankPayment(parameters);
    }

}
