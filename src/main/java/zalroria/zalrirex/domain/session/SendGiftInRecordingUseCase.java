/*
 * Sends a gift within a recording through the repository and yields a SendGiftInRecordingResponse.
 * The request is one string stored by setParameters and handed over unchanged by build(), which
 * reads the field only when it runs. An unset value arrives as null, and the last value set
 * persists across later builds until overwritten.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SendGiftInRecordingResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SendGiftInRecordingUseCase extends SingleUseCase<SendGiftInRecordingResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SendGiftInRecordingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<SendGiftInRecordingResponse> build() {
        return sessionRepository.sendGiftInRecording(parameters);
    }
}
