/*
 * Fetches the repository's getProductFromAcademy() result as a raw, unparsed ResponseBody, with no
 * inputs to set. Run it through onThread() so that it subscribes on the thread executor and
 * delivers on the post-execution thread.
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
public class AcademyUseCase extends SingleUseCase<ResponseBody> {

    private SessionRepository sessionRepository;

    @Inject
    protected AcademyUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<ResponseBody> build() {
        // build() runs once for each onThread() call, so each call asks the repository for a new
        // Single.
        return sessionRepository.getProductFromAcademy();
    }
}
