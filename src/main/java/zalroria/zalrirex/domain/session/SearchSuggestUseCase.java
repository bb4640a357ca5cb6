/*
 * Requests search suggestions from the repository for four string inputs and yields the raw
 * response body rather than a parsed type. Each input has its own setter, and build() reads all
 * four when it runs. Inputs must therefore be set first, an unset one is passed as null, and
 * earlier values persist until overwritten.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SearchSuggestUseCase extends SingleUseCase<ResponseBody> {

    private String query;
    private String client;
    private String ds;
    private String hl;
    private SessionRepository sessionRepository;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setClient(String client) { this.client = client;}

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    @Inject
    protected SearchSuggestUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // The four Strings go to the repository by position, so this argument order must stay in
        // step with the repository method's signature. The unparsed ResponseBody is left for the
        // subscriber to read and close.
        return sessionRepository.searchSuggest(query, client, ds, hl);
    }
}
