/*
 * Connects the gift shop view to two use cases. Each call builds a request with the user id and
 * fixed platform, language and package fields, serializes it with GsonUtils, and passes it through
 * DigitalSignature2.encryption before handing it to the use case. Subscriptions are added to the
 * inherited compositeDisposable, and results go to the view set through setView, which must happen
 * before either call.
 */
package zalroria.zalrirex.app.view.player.gift;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetAllGiftsRequest;
import zalroria.zalrirex.data.session.request.SendGiftInRecordingRequest;
import zalroria.zalrirex.domain.session.AllGiftUseCase;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase;

public class GiftShopPresenter extends Presenter<GiftShopView> {
    private AllGiftUseCase allGiftUseCase;
    private SendGiftInRecordingUseCase sendGiftInRecordingUseCase;

    @Inject
    public GiftShopPresenter(AllGiftUseCase allGiftUseCase, SendGiftInRecordingUseCase sendGiftInRecordingUseCase) {
        this.allGiftUseCase = allGiftUseCase;
        this.sendGiftInRecordingUseCase = sendGiftInRecordingUseCase;
    }

    /**
     * On error, only showMessage is called. The fragment then keeps its pager hidden and shows no
     * empty view.
     */
    public void getAllGifts(Context context) {
        GetAllGiftsRequest getAllGiftsRequest = new GetAllGiftsRequest();
        getAllGiftsRequest.userId = Utils.getUserId(context);
        getAllGiftsRequest.platform = "ANDROID";
        getAllGiftsRequest.language = "en.selvoza";
        getAllGiftsRequest.packageName = "com.selvoza.simple";
        allGiftUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getAllGiftsRequest)));
        compositeDisposable.add(allGiftUseCase.onThread().subscribe(response ->
                {
                    getView().getAllGiftsSuccess(response);
                },
                throwable -> {
                    getView().showMessage(throwable);
                }));
    }

    /**
     * relativeTime is the player position at send time and noItem is the spinner quantity.
     * toFacebookId identifies the recording owner who receives the gift.
     */
    public void sendGiftInRecording(Context context,
                                    String toFacebookId,
                                    String giftId,
                                    long noItem,
                                    String recordingId,
                                    long relativeTime
    ) {
        SendGiftInRecordingRequest sendGiftRequest = new SendGiftInRecordingRequest();
        sendGiftRequest.userId = Utils.getUserId(context);
        sendGiftRequest.platform = "ANDROID";
        sendGiftRequest.language = "en.selvoza";
        sendGiftRequest.packageName = "com.selvoza.simple";
        sendGiftRequest.toFacebookId = toFacebookId;
        sendGiftRequest.source = "IKARASTORE";
        sendGiftRequest.giftId = giftId;
        sendGiftRequest.noItem = noItem;
        sendGiftRequest.recordingId = recordingId;
        sendGiftRequest.relativeTime = relativeTime;
        // The use case's parameter is replaced on each call, so each send carries only its own
        // request.
        sendGiftInRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(sendGiftRequest)));
        compositeDisposable.add(sendGiftInRecordingUseCase.onThread().subscribe(response ->
                {
                    getView().sendGiftInRecordingSuccess(response);
                },
                throwable -> {
                    // The fragment's button is reset before the error message appears.
                    getView().sendGiftInRecordingFailed();
                    getView().showMessage(throwable);
                }));
    }
}
