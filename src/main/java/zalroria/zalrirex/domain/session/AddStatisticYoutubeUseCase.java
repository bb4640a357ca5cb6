/*
 * Reads statistics through the repository's addStatisticInfo, using four strings set beforehand,
 * and returns the raw, unparsed ResponseBody. Each setter stores one field on the singleton, and
 * build() passes all four to the repository when onThread() runs. So every needed setter must be
 * called before onThread().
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

/**
 * Reads the statistics of YouTube videos: part (e.g. "snippet,statistics"), id (comma-separated
 * video ids), fields (optional, null leaves it out) and key.
 */
@Singleton
public class AddStatisticYoutubeUseCase extends SingleUseCase<ResponseBody> {

    private String part;
    private String id;
    private String fields;
    private String key;
    /**
     * All four query fields persist between calls. A value left by an earlier caller is sent again
     * unless it is set anew.
     */
    private SessionRepository sessionRepository;

    public void setPart(String part) {
        this.part = part;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Inject
    protected AddStatisticYoutubeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // The argument order is part, id, fields, key. It must match the repository method's
        // parameter order, or values would be passed in the wrong positions.
        return sessionRepository.addStatisticInfo(part, id, fields, key);
    }
}
