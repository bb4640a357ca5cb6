/*
 * Requests the full gift list from the session repository as an RxJava Single, passing the thread
 * executor and post-execution thread up to the SingleUseCase base. A caller first stores a request
 * string with setParameters, and build later hands that stored string to the repository.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetAllGiftsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class AllGiftUseCase extends SingleUseCase<GetAllGiftsResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected AllGiftUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetAllGiftsResponse> build() {
        // The field is read here, when the Single is built, so a value set after this point does
        // not change an already built request.
        return sessionRepository.getAllGifts(parameters);
    }

}
