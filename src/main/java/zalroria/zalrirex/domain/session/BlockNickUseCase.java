/*
 * Sends a block-nick request through the session repository and returns the outcome as an RxJava
 * Single, passing the executor and the post-execution thread to the SingleUseCase base. The
 * request string comes from setParameters and is read only when build calls blockNick, so it has
 * to be stored first.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.request.BlockNickResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class BlockNickUseCase extends SingleUseCase<BlockNickResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected BlockNickUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<BlockNickResponse> build() {
        // Whatever the field holds at this moment, including null, goes to the repository
        // unchanged.
        return sessionRepository.blockNick(parameters);
    }

}
