/*
 * Fetches the SMS syntax reply from the session repository for the string given to setParameters,
 * through SingleUseCase, which runs it on the thread executor and delivers it on the
 * post-execution thread.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetSmsSyntaxResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetSmsSyntaxUseCase extends SingleUseCase<GetSmsSyntaxResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    /**
     * The instance is a singleton, so this field is shared by every caller; set it just before
     * each onThread() call.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected GetSmsSyntaxUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetSmsSyntaxResponse> build() {
        // onThread() calls build() at once, so the value set at that moment is the one sent.
        return sessionRepository.getSmsSyntax(parameters);
    }
}
