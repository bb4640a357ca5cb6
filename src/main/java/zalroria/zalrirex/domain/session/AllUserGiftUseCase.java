/*
 * Asks the session repository for the user-gift list as an RxJava Single, with the SingleUseCase
 * base receiving the executor and the post-execution thread. The request string must be stored
 * through setParameters before build runs, because build forwards whatever the field holds at that
 * moment.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetAllUserGiftsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class AllUserGiftUseCase extends SingleUseCase<GetAllUserGiftsResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected AllUserGiftUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetAllUserGiftsResponse> build() {
        // If setParameters was never called, the repository receives null here.
        return sessionRepository.getAllUserGifts(parameters);
    }

}
