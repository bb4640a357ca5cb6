/*
 * Sends the two avatar-frame requests and passes the results to the view. Each method fills a
 * request with the user id from Utils.getUserId and a fixed language value, serializes it to JSON
 * and passes it through DigitalSignature2.encryption. The result becomes the use case's
 * parameters, and the method then subscribes. Success goes to the view's success method. An error
 * calls the failed method and then showMessage. Both subscriptions are added to
 * compositeDisposable.
 */
package zalroria.zalrirex.app.view.avatar;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetAllAvatarFramesRequest;
import zalroria.zalrirex.data.session.request.SetAvatarFrameRequest;
import zalroria.zalrirex.domain.session.AvatarFrameUseCase;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase;

public class AvatarChangePresenter extends Presenter<AvatarChangeView> {


    private AvatarFrameUseCase avatarFrameUseCase;
    private SetAvatarFrameUseCase setAvatarFrameUseCase;
    @Inject
    public AvatarChangePresenter(AvatarFrameUseCase avatarFrameUseCase,SetAvatarFrameUseCase setAvatarFrameUseCase) {
        this.avatarFrameUseCase =  avatarFrameUseCase;
        this.setAvatarFrameUseCase =setAvatarFrameUseCase;
    }
    public void getAllAvatarFrames(Context context) {
        GetAllAvatarFramesRequest getAllAvatarFramesRequest = new GetAllAvatarFramesRequest();
        getAllAvatarFramesRequest.userId = Utils.getUserId(context);
        getAllAvatarFramesRequest.platform = "ANDROID";
        getAllAvatarFramesRequest.language = "en.selvoza";
        // Parameters are set on the use case before subscribing to it.
        this.avatarFrameUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getAllAvatarFramesRequest)));
        this.compositeDisposable.add(avatarFrameUseCase.onThread().subscribe(data -> {
            // getView relies on setView having run first; the activity calls setView at the start
            // of initActivity, before this request.
            getView().getAllAvatarFramesSuccess(data);
        }, err -> {
            getView().getAllAvatarFramesFailed();
            getView().showMessage(err);
        }));
    }
    /**
     * Unlike the frame-list request, this one sets no platform. frameUrl is sent as given,
     * including the saved url when no row was tapped.
     */
    public void setAvatarFrame(Context context,String frameUrl) {
        SetAvatarFrameRequest setAvatarFrameRequest = new SetAvatarFrameRequest();
        setAvatarFrameRequest.userId = Utils.getUserId(context);
        setAvatarFrameRequest.language = "en.selvoza";
        setAvatarFrameRequest.frameUrl= frameUrl;
        this.setAvatarFrameUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(setAvatarFrameRequest)));
        this.compositeDisposable.add(this.setAvatarFrameUseCase.onThread().subscribe(data -> {
            getView().setAvatarFrameSuccess(data);
        }, err -> {
            getView().setAvatarFrameFailed();
            getView().showMessage(err);
        }));
    }
}
