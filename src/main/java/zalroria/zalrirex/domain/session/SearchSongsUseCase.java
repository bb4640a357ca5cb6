/*
 * Runs a song search through the repository and yields a GetSongsResponse. The request is one
 * opaque string stored by setParameters and handed over unchanged when build() runs. If build()
 * runs before any setter call, null is passed. Because nothing resets the field, the last value
 * set stays in place for later builds.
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
public class SearchSongsUseCase extends SingleUseCase<GetSongsResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SearchSongsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<GetSongsResponse> build() {
        return sessionRepository.searchSongs(parameters);
    }
}
