/*
 * Creates a video as a SingleUseCase. The string stored with setParameters is passed by build() to
 * SessionRepository.createVideo, and that Single of CreateVideoResponse is returned unchanged. The
 * executor and post-execution thread go straight to the superclass.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.CreateVideoResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class CreateVideoUseCase extends SingleUseCase<CreateVideoResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected CreateVideoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<CreateVideoResponse> build() {
        return sessionRepository.createVideo(parameters);
    }
}
