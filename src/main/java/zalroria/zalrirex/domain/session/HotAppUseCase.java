/*
 * Fetches a GetHotAppsResponse through SessionRepository.getHotApps, packaged as a SingleUseCase.
 * A caller stores a string with setParameters, and build() passes it along and returns the
 * repository's Single.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class HotAppUseCase extends SingleUseCase<GetHotAppsResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected HotAppUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetHotAppsResponse> build() {
        // The value is read when build() runs. An unset field reaches getHotApps as null.
        return this.sessionRepository.getHotApps(this.parameters);
    }
}
