/*
 * Sends an in-app VIP subscription purchase to the backend and reports the outcome to the attached
 * view. The method builds a request from the purchase data and fixed app values, then serializes
 * it to JSON. The JSON goes through DigitalSignature2.encryption and is stored as the use case's
 * parameters. Only after that does the use case run.
 */
package zalroria.zalrirex.app.view.googlepay;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.SubcribeIAPVipAccountRequest;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase;

public class GooglePayVIPPresenter extends Presenter<GooglePayVIPView> {

    /**
     * Injected through the constructor. It is shared by every call, so each call replaces the
     * parameters set by the one before.
     */
    private SubcribeIAPVipUseCase subcribeIAPVipUseCase;

    @Inject
    public GooglePayVIPPresenter(SubcribeIAPVipUseCase subcribeIAPVipUseCase) {
        this.subcribeIAPVipUseCase = subcribeIAPVipUseCase;
    }
    /**
     * code becomes productId, orderId becomes transactionId, and signA becomes signature. The user
     * id is read from context.
     */
    public void subcribeIAPVipAccount(Context context, String code,String orderId,String purchaseToken,String signA ){

        SubcribeIAPVipAccountRequest request= new SubcribeIAPVipAccountRequest();
        request.userId= Utils.getUserId(context);
        request.platform="ANDROID";
        request.language="en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.transactionId = orderId;
        request.productId = code;
        request.purchaseToken = purchaseToken;
        request.signature = signA;
        // setParameters must happen before onThread(), because the use case runs with whatever
        // parameters it holds at subscription time.
        subcribeIAPVipUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize( request)));
        // The subscription is added to compositeDisposable so it can be disposed together with the
        // presenter's other subscriptions. On error the view first gets subcribeIAPVipFailed() and
        // then the error message, in that order.
        compositeDisposable.add(subcribeIAPVipUseCase.onThread()
                .subscribe((value -> getView().subcribeIAPVipSuccess(value)), (error) -> {
                    getView().subcribeIAPVipFailed();
                    getView().showMessage(error);
                }));
    }
}
