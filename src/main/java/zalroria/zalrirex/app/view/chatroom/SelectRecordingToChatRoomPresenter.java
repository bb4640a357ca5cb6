/*
 * Requests the user's recordings page by page and forwards each result to
 * SelectRecordingToChatRoomView. The getRecordings field keeps the last cursor the server returned
 * and every call sends it, so repeated calls walk forward through the list; an error leaves the
 * cursor unchanged, so the next call asks for the same page again.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetRecordingsRequest;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;

public class SelectRecordingToChatRoomPresenter extends Presenter<SelectRecordingToChatRoomView> {
    /**
     * Lives as long as the presenter; only its cursor field is read or written here.
     */
    private GetRecordingsResponse getRecordings = new GetRecordingsResponse();
    private GetRecordingsUseCase getRecordingsUseCase;

    @Inject
    public SelectRecordingToChatRoomPresenter(GetRecordingsUseCase getRecordingsUseCase){
        this.getRecordingsUseCase = getRecordingsUseCase;
    }

    void getRecordings(Context context){
        GetRecordingsRequest request = new GetRecordingsRequest();
        request.userId = Utils.getUserId(context);
        request.ownerKey = null;
        request.ownerFacebookId = null;
        request.language = "en.selvoza";
        if(getRecordings!=null)
            request.cursor = getRecordings.cursor;

        getRecordingsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getRecordingsUseCase.onThread()
                .subscribe(r -> {
                    // The cursor is stored before the view is notified, so a load triggered from
                    // the callback already uses the new cursor.
                    getRecordings.cursor = r.cursor;
                    getView().getRecordingsSuccess(r);
                }, e -> {
                    getView().getRecordingsFailed();
        getView().showMessage(e);
    }));
    }

}
