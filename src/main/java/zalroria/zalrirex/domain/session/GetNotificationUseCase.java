/*
 * Requests notifications from the session repository as a single-result use case, using a request
 * string stored on the shared instance before it is run.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetNotificationUseCase extends SingleUseCase<GetNotificationsResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    /**
     * Must precede a run; with no prior call the field is still null and that null reaches the
     * repository.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected GetNotificationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    /**
     * The field is read at build time, not when it was set, so the newest value on this shared
     * instance is the one passed.
     */
    @Override
    protected Single<GetNotificationsResponse> build() {
        return sessionRepository.getNotifications(parameters);
    }
}
