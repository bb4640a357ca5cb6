/*
 * Passes a server number and one multipart file part to the session repository's
 * fileUploadForMp4ForVip call and emits the raw response body. Callers set both values first
 * through setDefaultserver and setFile, since build() reads the fields only when it runs.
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
public class FileUploadForVipVideoUseCase extends SingleUseCase<ResponseBody> {

    /**
     * Starts at 0, and the file part starts at null. With the class singleton-scoped, the last
     * values set remain for any later run until they are overwritten.
     */
    private int defaultserver;
    private MultipartBody.Part file;
    private SessionRepository sessionRepository;

    @Inject
    protected FileUploadForVipVideoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        return sessionRepository.fileUploadForMp4ForVip(defaultserver, file);
    }

    public void setDefaultserver(int defaultserver) {
        this.defaultserver = defaultserver;
    }

    /**
     * Overwrites any part stored by an earlier caller of this shared instance.
     */
    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }
}
