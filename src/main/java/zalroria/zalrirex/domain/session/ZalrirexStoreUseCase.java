/*
 * Retrieves a raw okhttp3 ResponseBody from SessionRepository.getProductFromStore through a
 * SingleUseCase. Unlike the other use cases, it takes two string inputs, a route and a limit, set
 * separately. build() passes both, in that order, and returns the repository's Single.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ZalrirexStoreUseCase extends SingleUseCase<ResponseBody> {

    private String route, limit;

    public void setRoute(String route) {
        this.route = route;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected ZalrirexStoreUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // Both values are read at build() time, so setRoute and setLimit must both be called
        // first. Any field left unset reaches the repository as null.
        return this.sessionRepository.getProductFromStore(this.route, this.limit);
    }
}
