/*
 * Places an in-app purchase request through the session repository and delivers the result as an
 * RxJava Single, with the SingleUseCase base taking the executor and the post-execution thread.
 * The request string must be stored with setParameters before build passes it on to buyIAPProduct.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.BuyIAPProductResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class BuyIAPUseCase extends SingleUseCase<BuyIAPProductResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected BuyIAPUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<BuyIAPProductResponse> build() {
        // The field is read here rather than captured when it was set, so the most recent
        // setParameters value is the one sent.
        return sessionRepository.buyIAPProduct(parameters);
    }

}
