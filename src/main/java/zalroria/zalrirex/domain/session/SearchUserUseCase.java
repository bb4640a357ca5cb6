/*
 * Searches users through the repository and yields a SearchUsersResponse. The request travels as
 * one string stored by setParameters and forwarded unchanged by build(), so the setter has to run
 * first. A missing value reaches the repository as null, and the stored string is reused by later
 * builds until it is replaced.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.SearchUsersResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class SearchUserUseCase extends SingleUseCase<SearchUsersResponse> {

    private String parameters;

    private SessionRepository sessionRepository;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected SearchUserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = repository;
    }

    @Override
    protected Single<SearchUsersResponse> build() {
        return sessionRepository.searchUsers(parameters);
    }
}
