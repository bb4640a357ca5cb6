/*
 * Runs the repository's getSongMp3Url call as a SingleUseCase whose result is a
 * GetYoutubeMp3LinkResponse. The caller sets a string with setParameters, and build() passes it to
 * SessionRepository and returns the repository's Single unchanged.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetYoutubeMp3LinkResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetUrlSongUseCase extends SingleUseCase<GetYoutubeMp3LinkResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GetUrlSongUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }


    @Override
    protected Single<GetYoutubeMp3LinkResponse> build() {
        // The field's value at the time build() runs is what the repository receives. Setting it
        // afterwards does not change a Single that was already built, and a missing value arrives
        // as null.
        return this.sessionRepository.getSongMp3Url(this.parameters);
    }
}
