/*
 * Uploads one multipart file part through the session repository's fileUploadForMixClient call,
 * together with a server number, and emits the raw response body. Both inputs are held in fields
 * set by setDefaultserver and setFile. They are read only when build() runs.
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
public class FileUploadAudioMixClientUseCase extends SingleUseCase<ResponseBody> {

    private SessionRepository sessionRepository;
    /**
     * Defaults to 0 if setDefaultserver is never called, and the file part defaults to null. Both
     * keep the last values set on this singleton-scoped object.
     */
    private int defaultserver;
    private MultipartBody.Part file;

    @Inject
    protected FileUploadAudioMixClientUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // Passes the server number first and the file part second, reading whatever values the
        // fields hold right now.
        return sessionRepository.fileUploadForMixClient(defaultserver, file);
    }

    public void setDefaultserver(int defaultserver) {
        this.defaultserver = defaultserver;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }
}
