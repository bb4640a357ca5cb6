/*
 * Sends one multipart file part and a server number to the session repository's fileUploadForMp4
 * call and emits the raw response body. Both values live in fields filled by their setters.
 * build() reads them only when it runs, so the setters must come first.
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
public class FileUploadVideoUseCase extends SingleUseCase<ResponseBody> {

    /**
     * Defaults to 0 and the file to null. Because the class is singleton-scoped, values set for
     * one upload carry over until they are replaced.
     */
    private int defaultserver;
    private MultipartBody.Part file;
    private SessionRepository sessionRepository;

    @Inject
    protected FileUploadVideoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        return sessionRepository.fileUploadForMp4(defaultserver, file);
    }

    public void setDefaultserver(int defaultserver) {
        this.defaultserver = defaultserver;
    }

    /**
     * Replaces the part that the next build() will send.
     */
    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }
}
