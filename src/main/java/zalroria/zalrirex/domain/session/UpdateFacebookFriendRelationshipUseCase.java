/*
 * Sends relationship data through SessionRepository.updateFacebookFriendRelationships, taking a
 * stored parameter string as input. The resulting Single of
 * UpdateFacebookFriendRelationshipsResponse is exposed through the build() method that
 * SingleUseCase declares, and the executor and post-execution thread are handed to the superclass
 * constructor.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.UpdateFacebookFriendRelationshipsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class UpdateFacebookFriendRelationshipUseCase extends SingleUseCase<UpdateFacebookFriendRelationshipsResponse> {
    /**
     * Must be assigned with setParameters before build() runs, otherwise null is forwarded. It
     * keeps its value across builds on the same instance, so one caller's value can reach a later
     * build by another caller.
     */
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    private SessionRepository sessionRepository;

    @Inject
    protected UpdateFacebookFriendRelationshipUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected Single<UpdateFacebookFriendRelationshipsResponse> build() {
        return sessionRepository.updateFacebookFriendRelationships(parameters);
    }
}
