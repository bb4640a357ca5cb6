/*
 * Queries card-payment status through the session repository and returns it as an RxJava Single,
 * with the executor and the post-execution thread going to the SingleUseCase base. The request
 * string is stored by setParameters and read only when build calls cardPaymentStatus, so callers
 * must set it first.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.CardPaymentStatusResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class CardPaymentStatusUseCase extends SingleUseCase<CardPaymentStatusResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected CardPaymentStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<CardPaymentStatusResponse> build() {
        // The value in the field when this runs, including null, is passed to the repository as
        // is.
        return sessionRepository.cardPaymentStatus(parameters);
    }

}
