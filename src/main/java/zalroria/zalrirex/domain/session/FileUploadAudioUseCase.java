/*
 * Sends a multipart file part to the session repository's fileUpload call with a server number and
 * emits the raw response body. The server number and file are stored by their setters beforehand.
 * build() reads them when it runs, so both setters belong before execution.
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
public class FileUploadAudioUseCase extends SingleUseCase<ResponseBody> {

    /**
     * Starts at 0, and the file starts at null. Because the class is singleton-scoped, values from
     * an earlier upload stay in place until new ones are set.
     */
    private int defaultserver;
    private MultipartBody.Part file;
    private SessionRepository sessionRepository;

    @Inject
    protected FileUploadAudioUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        return sessionRepository.fileUpload(defaultserver, file);
    }

    public void setDefaultserver(int defaultserver) {
        this.defaultserver = defaultserver;
    }

    /**
     * Replaces any file part left by a previous upload on this shared instance.
     */
    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }
}
