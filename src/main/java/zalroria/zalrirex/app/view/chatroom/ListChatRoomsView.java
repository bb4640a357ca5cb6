/*
 * Callbacks the chat room presenter drives: one with the response on success, one on failure.
 */
package zalroria.zalrirex.app.view.chatroom;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetChatRoomsResponse;

public interface ListChatRoomsView extends IBaseView {
    void getChatRoomSuccess(GetChatRoomsResponse r);
    void getChatRoomFailed();
}
