/*
 * Fetches the latest version information from the session repository as a single-result use case,
 * using a request string kept in a field on the shared instance.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetLastestVersionResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class LastestVersionUseCase extends SingleUseCase<GetLastestVersionResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    /**
     * Call before running; otherwise build passes the field's default null to getLastestVersion.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected LastestVersionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    /**
     * Reads the field at build time, so the value sent is the last one set on this shared
     * instance.
     */
    @Override
    protected Single<GetLastestVersionResponse> build() {
        return sessionRepository.getLastestVersion(parameters);
    }
}
