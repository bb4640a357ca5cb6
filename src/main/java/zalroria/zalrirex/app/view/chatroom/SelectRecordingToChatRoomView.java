/*
 * Callbacks for the recordings picker: success carries a page of recordings, failure only signals
 * the error.
 */
package zalroria.zalrirex.app.view.chatroom;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;

public interface SelectRecordingToChatRoomView extends IBaseView {
    void getRecordingsFailed();

    void getRecordingsSuccess(GetRecordingsResponse r);
}
