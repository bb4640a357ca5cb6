/*
 * Fetches chat rooms as a SingleUseCase. The string given to setParameters is passed by build() to
 * SessionRepository.getChatRooms, and that Single of GetChatRoomsResponse is returned unchanged.
 * The executor and post-execution thread go to the superclass.
 */
package zalroria.zalrirex.domain.session;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.data.session.SessionRepository;
import zalroria.zalrirex.data.session.response.GetChatRoomsResponse;
import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;
import zalroria.zalrirex.domain.interactor.SingleUseCase;

@Singleton
public class ChatRoomUseCase extends SingleUseCase<GetChatRoomsResponse> {
    private SessionRepository sessionRepository;
    private String parameters;

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Inject
    protected ChatRoomUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionRepository sessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionRepository = sessionRepository;
    }


    @Override
    protected Single<GetChatRoomsResponse> build() {
        return sessionRepository.getChatRooms(parameters);
    }
}
