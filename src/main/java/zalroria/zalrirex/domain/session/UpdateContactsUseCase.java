/*
 * Pushes contact updates by passing a stored parameter string to SessionRepository.updateContacts.
 * The resulting Single of UpdateContactsResponse is returned from the build() hook that
 * SingleUseCase declares.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateContactsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateContactsUseCase extends SingleUseCase<UpdateContactsResponse> {
    /**
     * Read only inside build(), so setParameters has to come first. The last value set on this
     * instance is reused until it is replaced.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected UpdateContactsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<UpdateContactsResponse> build() {
        return sessionRepository.updateContacts(parameters);
    }
}
