/*
 * Fetches the chat room list for the current user and reports the outcome to a ListChatRoomsView.
 * getChatRooms builds a request, serializes it to JSON and passes it through
 * DigitalSignature.encryption into the injected use case, then subscribes and routes the result or
 * the error to the view.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetChatRoomsRequest;
import zalroria.zalrirex.domain.session.ChatRoomUseCase;

public class ListChatRoomsPresenter extends Presenter<ListChatRoomsView> {

    private ChatRoomUseCase chatRoomUseCase;

    @Inject
    public ListChatRoomsPresenter(ChatRoomUseCase chatRoomUseCase){
        this.chatRoomUseCase = chatRoomUseCase;
    }

    void getChatRooms(Context context){
        GetChatRoomsRequest request = new GetChatRoomsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        chatRoomUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        // The subscription joins the base presenter's compositeDisposable; an error both marks the
        // failure on the view and hands the throwable to showMessage.
        compositeDisposable.add(chatRoomUseCase.onThread()
                .subscribe(r -> getView().getChatRoomSuccess(r), e -> {
                    getView().getChatRoomFailed();
                    getView().showMessage(e);
                }));
    }

}
