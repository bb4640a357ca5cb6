/*
 * Callbacks BankPresenter makes once a payment request ends: paymentSuccess with the response, or
 * paymentFailed on error.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.BankPaymentResponse;

public interface BankView extends IBaseView {
    void paymentSuccess(BankPaymentResponse bankPaymentResponse);

    void paymentFailed();
}
