/*
 * Single-shot operation that asks the session repository to disconnect a Facebook account and
 * emits the repository's response. The caller first stores a string argument with setParameters.
 * build() then forwards whatever string is held at that moment.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.DisconnectFacebookAccountResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class DisconnectFacebookAccountUseCase extends SingleUseCase<DisconnectFacebookAccountResponse> {

    private SessionRepository sessionRepository;
    /**
     * Stays null until setParameters runs. The class is marked as a singleton, so a value stored
     * by one caller persists for the next until it is overwritten.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected DisconnectFacebookAccountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<DisconnectFacebookAccountResponse> build() {
        return sessionRepository.disconnectFacebookAccount(parameters);
    }
}
