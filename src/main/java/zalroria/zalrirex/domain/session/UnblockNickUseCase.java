/*
 * Sends an unblock request for a nick by forwarding a stored parameter string to
 * SessionRepository.unblockNick. The reply is exposed as a Single of UnblockNickResponse through
 * SingleUseCase's build() hook.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.request.UnblockNickResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UnblockNickUseCase extends SingleUseCase<UnblockNickResponse> {
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected UnblockNickUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<UnblockNickResponse> build() {
        // Uses whatever parameters holds at this moment: null if setParameters was never called,
        // otherwise the last value set on this instance.
        return sessionRepository.unblockNick(parameters);
    }
}
