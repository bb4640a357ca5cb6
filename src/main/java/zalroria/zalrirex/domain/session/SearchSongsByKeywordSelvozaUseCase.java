/*
 * Holds eight string request values, each set through its own setter, and turns them into one
 * repository search whose result is the raw HTTP response body. build() reads the fields at the
 * moment it runs, so the setters must be called before it. Nothing here clears the fields, so a
 * value set for one search stays for the next unless it is overwritten, and a field never set is
 * passed on as null.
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
public class SearchSongsByKeywordSelvozaUseCase extends SingleUseCase<ResponseBody> {

    private String defaultserver;
    private String part;
    private String maxResults;
    private String fields;
    private String pageToken;
    private String type;
    private String q;
    private String key;
    private SessionRepository sessionRepository;

    public void setDefaultserver(String defaultserver) {
        this.defaultserver = defaultserver;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setMaxResults(String maxResults) {
        this.maxResults = maxResults;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Inject
    protected SearchSongsByKeywordSelvozaUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // All eight arguments are Strings passed by position, so swapping two still compiles; this
        // order must match the repository method's parameter list. The ResponseBody comes back
        // unparsed, and reading and closing it is left to the subscriber.
        return sessionRepository.searchSongsByKeywordSelvoza(defaultserver, part, maxResults, fields, pageToken, type, q, key);
    }
}
