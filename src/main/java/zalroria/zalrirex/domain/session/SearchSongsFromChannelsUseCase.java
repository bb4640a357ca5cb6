/*
 * Wraps a repository call that searches songs from channels. It takes the whole request as one
 * string and yields a typed SearchSongsFromChannelsResponse. setParameters must run before
 * build(), which forwards the string unchanged. An unset value reaches the repository as null, and
 * a value set earlier is reused until it is replaced.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SearchSongsFromChannelsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SearchSongsFromChannelsUseCase extends SingleUseCase<SearchSongsFromChannelsResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SearchSongsFromChannelsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<SearchSongsFromChannelsResponse> build() {
        return sessionRepository.searchSongsFromChannels(parameters);
    }
}
