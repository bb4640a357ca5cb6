/*
 * Sells a gift through the repository and yields a SellGiftResponse. The request is a single
 * string stored by setParameters, which must be called before build() reads it. An unset string is
 * sent as null, and because nothing clears the field, the previous value is reused until
 * overwritten.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SellGiftResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SellGiftUseCase extends SingleUseCase<SellGiftResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SellGiftUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<SellGiftResponse> build() {
        return sessionRepository.sellGift(parameters);
    }
}
