/*
 * Fetches all avatar frames from the session repository as an RxJava Single, while the
 * SingleUseCase base receives the executor and the post-execution thread. The request string goes
 * in through setParameters and is only used when build delegates to getAllAvatarFrames, so it has
 * to be set beforehand.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetAllAvatarFramesResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class AvatarFrameUseCase extends SingleUseCase<GetAllAvatarFramesResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected AvatarFrameUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetAllAvatarFramesResponse> build() {
        // The field is passed as it stands at build time, including null if setParameters was
        // never called.
        return sessionRepository.getAllAvatarFrames(parameters);
    }
}
