/*
 * Runs the request that confirms a charge one-time password. setParameters stores a string, and
 * build() forwards it to SessionRepository.chargeOtpConfirm, returning the resulting Single of
 * ChargeOtpConfirmResponse as is. The executor and post-execution thread are handed to
 * SingleUseCase.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.ChargeOtpConfirmResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ChargeOtpConfirmUseCase extends SingleUseCase<ChargeOtpConfirmResponse> {
    private SessionRepository sessionRepository;
    /**
     * Not copied or checked. build() reads it when it runs, so a call to setParameters made after
     * that does not affect a Single already returned; before any call the value is null.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected ChargeOtpConfirmUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ChargeOtpConfirmResponse> build() {
        return sessionRepository.chargeOtpConfirm(parameters);
    }
}
