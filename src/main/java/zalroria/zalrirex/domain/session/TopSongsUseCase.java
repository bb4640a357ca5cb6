/*
 * Fetches top songs by passing a stored parameter string to SessionRepository.getTopSongs. The
 * resulting Single of GetSongsResponse is exposed through the build() hook that SingleUseCase
 * declares.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class TopSongsUseCase extends SingleUseCase<GetSongsResponse> {
    /**
     * Read only when build() runs, so setParameters must be called first. It is null until set and
     * keeps the last value for every later build on this instance.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected TopSongsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetSongsResponse> build() {
        return sessionRepository.getTopSongs(parameters);
    }
}
