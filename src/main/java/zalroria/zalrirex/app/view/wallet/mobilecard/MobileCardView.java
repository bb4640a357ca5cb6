/*
 * Declares what a screen must handle for two card requests, a payment and a status check; each
 * success call receives the parsed response, each failure receives nothing.
 */
package zalroria.zalrirex.app.view.wallet.mobilecard;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.CardPaymentResponse;
import zalroria.zalrirex.data.session.response.CardPaymentStatusResponse;

/**
 * Callbacks from MobileCardPresenter, one success and one failed pair per request.
 */
public interface MobileCardView extends IBaseView {
    void cardPaymentStatusSuccess(CardPaymentStatusResponse cardPaymentStatusResponse);
    void cardPaymentStatusFailed();
    void cardPaymentSuccess(CardPaymentResponse cardPaymentResponse);
    void cardPaymentFailed();
}
