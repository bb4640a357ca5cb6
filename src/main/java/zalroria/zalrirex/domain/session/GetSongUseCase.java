/*
 * Exposes the repository's getSong lookup as a SingleUseCase of GetSongResponse. setParameters
 * stores the query string on the shared instance, and build() returns whatever Single the
 * repository gives for that string.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class GetSongUseCase extends SingleUseCase<GetSongResponse> {

    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected GetSongUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<GetSongResponse> build() {
        // The field is read when build() executes rather than when it is declared. An unset field
        // therefore reaches getSong as null.
        return this.sessionRepository.getSong(this.parameters);
    }
}
