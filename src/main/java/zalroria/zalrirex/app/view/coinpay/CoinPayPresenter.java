/*
 * Turns a purchase of a number of VIP days into a signed request for BuyVipUseCase and routes the
 * result back to CoinPayView.
 */
package zalroria.zalrirex.app.view.coinpay;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.BuyVipRequest;
import zalroria.zalrirex.domain.session.BuyVipUseCase;

public class CoinPayPresenter extends Presenter<CoinPayView> {

    private BuyVipUseCase buyVipUseCase;

    @Inject
    public CoinPayPresenter(BuyVipUseCase buyVipUseCase) {
        this.buyVipUseCase = buyVipUseCase;
    }

    /**
     * Fills the request with the user id, fixed platform, package and app values, and the day
     * count. It then serializes the request to JSON, passes it through
     * DigitalSignature2.encryption and sets the result as the use case's parameters before
     * subscribing.
     */
    void buyVip(Context context, long dayToExtend) {

        BuyVipRequest request = new BuyVipRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.packageName = "com.example.app";
        request.dayToExtend = dayToExtend;
        request.appId = "YOUR_APP_ID";

        buyVipUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        // The subscription is kept in compositeDisposable. On success the response is forwarded;
        // on error buyVipFailed runs first, then showMessage.
        compositeDisposable.add(
                buyVipUseCase.onThread().subscribe(response -> getView().buyVipSuccess(response), e -> {
                    getView().buyVipFailed();
                    getView().showMessage(e);
                }));
    }
}
