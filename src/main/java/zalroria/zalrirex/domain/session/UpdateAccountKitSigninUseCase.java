/*
 * Sends an update through SessionRepository.updateAccountKitInfo using a stored parameter string.
 * The result is exposed as a Single of UpdateAccountKitInfoResponse from the build() override, and
 * the executor and post-execution thread are handed to SingleUseCase unchanged.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateAccountKitInfoResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateAccountKitSigninUseCase extends SingleUseCase<UpdateAccountKitInfoResponse> {
    /**
     * Stays null until setParameters is called, and whatever value is present when build() runs is
     * the one passed on. Later builds reuse it unless it is changed.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected UpdateAccountKitSigninUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<UpdateAccountKitInfoResponse> build() {
        return sessionRepository.updateAccountKitInfo(parameters);
    }
}
