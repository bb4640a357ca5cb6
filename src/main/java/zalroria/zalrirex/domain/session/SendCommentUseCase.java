/*
 * Sends a comment through the repository and yields a SendCommentResponse. setParameters stores
 * the request as one string, and build() forwards it exactly as stored, so the setter must come
 * first. Calling build() with no value set passes null, and a value stays in the field for later
 * builds until it is replaced.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SendCommentResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SendCommentUseCase extends SingleUseCase<SendCommentResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SendCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<SendCommentResponse> build() {
        return sessionRepository.sendComment(parameters);
    }
}
