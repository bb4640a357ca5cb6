/*
 * Uploads one multipart file part through the session repository's fileUploadForVip call, with a
 * server number, and emits the raw response body. The two inputs are stored by setters and used
 * only when build() is called.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class FileUploadForVipAudioUseCase extends SingleUseCase<ResponseBody> {

    /**
     * Stays 0 and the file stays null unless their setters run. On this singleton-scoped object,
     * both fields keep their last values across uses.
     */
    private int defaultserver;
    private MultipartBody.Part file;
    private SessionRepository sessionRepository;

    @Inject
    protected FileUploadForVipAudioUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // Reads both fields at this moment, so setters called after build() has run do not affect
        // the Single it already returned.
        return sessionRepository.fileUploadForVip(defaultserver, file);
    }
    public void setDefaultserver(int defaultserver) {
        this.defaultserver = defaultserver;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

}
