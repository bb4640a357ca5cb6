/*
 * Retrieves duet recordings for a song from the session repository as an RxJava Single, with
 * scheduling objects forwarded to the SingleUseCase base. Callers store a request string with
 * setParameters, and build reads it later and passes it unchanged to getAsk4DuetRecordingsOfSong.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsOfSongResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class Ask4DuetRecordingOfSongUseCase extends SingleUseCase<GetAsk4DuetRecordingsOfSongResponse> {

    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected Ask4DuetRecordingOfSongUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetAsk4DuetRecordingsOfSongResponse> build() {
        // The value is read when the Single is built, so the string in effect is whichever one was
        // set last before this call.
        return sessionRepository.getAsk4DuetRecordingsOfSong(parameters);
    }

}
