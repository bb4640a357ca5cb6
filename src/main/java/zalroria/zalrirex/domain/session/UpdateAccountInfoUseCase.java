/*
 * Submits account info changes by handing a stored parameter string to
 * SessionRepository.updateAccountInfo. The Single of UpdateAccountInfoResponse is returned through
 * the build() method that SingleUseCase declares.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateAccountInfoResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateAccountInfoUseCase extends SingleUseCase<UpdateAccountInfoResponse> {
    /**
     * Read at build time only. Callers must call setParameters beforehand, or null is forwarded.
     * The value persists on this instance until it is replaced.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected UpdateAccountInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<UpdateAccountInfoResponse> build() {
        return sessionRepository.updateAccountInfo(parameters);
    }
}
