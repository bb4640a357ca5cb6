/*
 * Two independent server calls for the gifts screen, both built the same way. A request object is
 * filled with the device's user id and fixed platform, language and package values. It is then
 * serialised with GsonUtils, passed through DigitalSignature2.encryption and set on its use case,
 * whose stream is subscribed and added to compositeDisposable. Replies go back to GiftsView; a
 * failure calls the matching failed callback and then showMessage with the error.
 */
package zalroria.zalrirex.app.view.gift;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetAllUserGiftsRequest;
import zalroria.zalrirex.data.session.request.SellGiftRequest;
import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.domain.session.AllUserGiftUseCase;
import zalroria.zalrirex.domain.session.SellGiftUseCase;

/**
 * Lists a user's gifts and sells the signed-in user's gifts back for iCoin.
 */
public class GiftsPresenter extends Presenter<GiftsView> {
    private final AllUserGiftUseCase allUserGiftUseCase;
    private final SellGiftUseCase sellGiftUseCase;

    @Inject
    public GiftsPresenter(AllUserGiftUseCase allUserGiftUseCase, SellGiftUseCase sellGiftUseCase) {
        this.allUserGiftUseCase = allUserGiftUseCase;
        this.sellGiftUseCase = sellGiftUseCase;
    }

    /**
     * facebookId chooses whose gifts are listed and comes from the caller, unlike sellGift, which
     * always takes the signed-in user's.
     */
    public void getAllUserGifts(Context context, String facebookId) {
        GetAllUserGiftsRequest request = new GetAllUserGiftsRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.facebookId = facebookId;
        allUserGiftUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(allUserGiftUseCase.onThread().subscribe(response -> getView().getAllUserGiftSuccess(response), error -> {
            getView().getAllUserGiftFailed();
            getView().showMessage(error);
        }));
    }

    /**
     * Reads facebookId and password from MainActivity.mainUser, so MainActivity.initActivity must
     * have set mainUser first. The gift and quantity are captured in the closure and passed to
     * sellGiftSuccess, so the view knows which sale the reply belongs to.
     */
    public void sellGift(Context context, Gift gift, long sellQuantity) {
        SellGiftRequest request = new SellGiftRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.facebookId = MainActivity.mainUser.facebookId;
        request.password = MainActivity.mainUser.password;
        request.giftId = gift.id;
        request.noItem = sellQuantity;
        sellGiftUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(sellGiftUseCase.onThread().subscribe(response -> getView().sellGiftSuccess(response, gift, sellQuantity), error -> {
            getView().sellGiftFailed();
            getView().showMessage(error);
        }));
    }
}
