/*
 * Submits a VIP purchase through the session repository and returns the reply as an RxJava Single,
 * with the executor and the post-execution thread held by the SingleUseCase base. A request string
 * set earlier through setParameters is what build forwards to buyVip.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.BuyVipResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class BuyVipUseCase extends SingleUseCase<BuyVipResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected BuyVipUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<BuyVipResponse> build() {
        // The string is read only at build time, so it must be set before this method is reached.
        return sessionRepository.buyVip(parameters);
    }

}
