/*
 * Loads trending recordings through SessionRepository.getTrendRecordings and returns them as a
 * Single of TrendRecordingsResponse via the build() override. The executor and post-execution
 * thread pass unchanged to SingleUseCase.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class TrendRecordingUseCase extends SingleUseCase<TrendRecordingsResponse> {
    /**
     * Must be set through setParameters before build() runs. The field lives on the instance, so a
     * value set by one caller stays in place for whoever next triggers build() on it.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected TrendRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<TrendRecordingsResponse> build() {
        return sessionRepository.getTrendRecordings(parameters);
    }
}
