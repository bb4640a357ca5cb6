/*
 * Requests videos related to a given video. Five string arguments are collected through separate
 * setters and passed to SessionRepository.relatedToVideoId when build runs. The result is a raw
 * okhttp ResponseBody, so reading and parsing the body is left to whoever consumes the Single.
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
public class RelateVideoUseCase extends SingleUseCase<ResponseBody> {

    /**
     * All five request fields start as null and keep their values between requests, because the
     * instance is singleton-scoped. A field that is not reset therefore carries over into the next
     * call.
     */
    private String part;
    private String relatedToVideoId;
    private String type;
    private String key;
    private String maxResults;
    private SessionRepository sessionRepository;

    public void setPart(String part) {
        this.part = part;
    }

    public void setRelatedToVideoId(String relatedToVideoId) {
        this.relatedToVideoId = relatedToVideoId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The result limit is kept as text, so a limit of ten is set as "10", not as a number.
     */
    public void setMaxResults(String maxResults) {
        this.maxResults = maxResults;
    }

    @Inject
    protected RelateVideoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // The repository takes maxResults before the key.
        return sessionRepository.relatedToVideoId(part, relatedToVideoId, type, maxResults, key);
    }
}
