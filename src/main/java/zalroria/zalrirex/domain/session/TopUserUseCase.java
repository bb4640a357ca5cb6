/*
 * Asks the session repository for top users. The answer is returned as a Single of
 * TopUsersResponse through the build() method that SingleUseCase declares, while the executor and
 * post-execution thread go straight to the superclass constructor.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.TopUsersResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class TopUserUseCase extends SingleUseCase<TopUsersResponse> {
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected TopUserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<TopUsersResponse> build() {
        // The parameters field is forwarded as is. It is null unless setParameters was called
        // before this point, and a value set earlier carries over to later builds on the same
        // instance.
        return sessionRepository.topUsers(parameters);
    }
}
