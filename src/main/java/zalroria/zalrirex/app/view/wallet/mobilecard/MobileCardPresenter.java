/*
 * Builds the card status and card payment requests and turns their results into MobileCardView
 * callbacks. Both methods fill a request with the user id from Utils and fixed platform, language
 * and package fields. Each serializes the request with GsonUtils into its use case's parameters,
 * then subscribes and adds the subscription to compositeDisposable. Success passes the reply to
 * the view; an error calls the matching failure callback and then showMessage.
 */
package zalroria.zalrirex.app.view.wallet.mobilecard;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.CardPaymentRequest;
import zalroria.zalrirex.data.session.request.CardPaymentStatusRequest;
import zalroria.zalrirex.domain.session.CardPaymentStatusUseCase;
import zalroria.zalrirex.domain.session.CardPaymentUseCase;

public class MobileCardPresenter extends Presenter<MobileCardView> {

    private CardPaymentUseCase cardPaymentUseCase;
    private CardPaymentStatusUseCase cardPaymentStatusUseCase;

    @Inject
    public MobileCardPresenter(CardPaymentUseCase cardPaymentUseCase,
                               CardPaymentStatusUseCase cardPaymentStatusUseCase) {


        this.cardPaymentUseCase = cardPaymentUseCase;
        this.cardPaymentStatusUseCase = cardPaymentStatusUseCase;

    }

    /**
     * The status request carries only the shared identifying fields, with no card data.
     */
    public void cardPaymentStatus(Context context) {
        CardPaymentStatusRequest cardPaymentStatusRequest = new CardPaymentStatusRequest();
        cardPaymentStatusRequest.userId = Utils.getUserId(context);
        cardPaymentStatusRequest.platform = "ANDROID";
        cardPaymentStatusRequest.language = "en.selvoza";
        cardPaymentStatusRequest.packageName = "com.selvoza.simple";
        // Parameters are set before onThread is subscribed, so the use case runs with this
        // request's serialized JSON.
        cardPaymentStatusUseCase.setParameters(GsonUtils.serialize(cardPaymentStatusRequest));
        compositeDisposable.add(cardPaymentStatusUseCase.onThread().subscribe(cardPaymentStatusResponse -> {
            getView().cardPaymentStatusSuccess(cardPaymentStatusResponse);
        }, throwable -> {
            getView().cardPaymentStatusFailed();
            getView().showMessage(throwable);
        }));
    }

    /**
     * region is the network name built in the fragment, and becomes the request's cardId; pin and
     * serial arrive already trimmed.
     */
    public void cardPayment(Context context, String region, String pin, String serial) {
        CardPaymentRequest cardPaymentRequest = new CardPaymentRequest();
        cardPaymentRequest.userId = Utils.getUserId(context);
        cardPaymentRequest.platform = "ANDROID";
        cardPaymentRequest.language = "en.selvoza";
        cardPaymentRequest.packageName = "com.selvoza.simple";

        cardPaymentRequest.cardId = region;
        cardPaymentRequest.pin = pin;
        cardPaymentRequest.serial = serial;

        // Same order as cardPaymentStatus: set the serialized parameters, then subscribe.
        cardPaymentUseCase.setParameters(GsonUtils.serialize(cardPaymentRequest));
        compositeDisposable.add(cardPaymentUseCase.onThread().subscribe(cardPaymentResponse -> {
            getView().cardPaymentSuccess(cardPaymentResponse);
        }, throwable -> {
            getView().cardPaymentFailed();
            getView().showMessage(throwable);
        }));
    }
}
