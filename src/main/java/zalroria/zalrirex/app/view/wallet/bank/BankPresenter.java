/*
 * Sends a payment request for BankFragment and reports the outcome through BankView. Both methods
 * build the same BankPresenter request, serialize it to JSON with GsonUtils, hand it to their use
 * case and subscribe. Success calls paymentSuccess with the response; an error calls paymentFailed
 * and then showMessage. Each subscription is added to compositeDisposable, which is inherited from
 * Presenter.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.BankPaymentRequest;
import zalroria.zalrirex.domain.session.BankUseCase;
import zalroria.zalrirex.domain.session.VisaUseCase;

public class BankPresenter extends Presenter<BankView> {
    private BankUseCase bankUseCase;
    private VisaUseCase visaUseCase;

    @Inject
    public BankPresenter(BankUseCase bankUseCase, VisaUseCase visaUseCase) {
        this.bankUseCase = bankUseCase;
        this.visaUseCase = visaUseCase;
    }

    public void bankPayment(Context context, Long amount) {
        BankPaymentRequest bankPaymentRequest = new BankPaymentRequest();
        // Reads the static MainActivity.mainUser, which must be set before this runs; it prefers
        // facebookId and otherwise falls back to the id from Utils.getUserId(context).
        if (MainActivity.mainUser.facebookId != null) {
            bankPaymentRequest.userId = MainActivity.mainUser.facebookId;
        } else {
            bankPaymentRequest.userId = Utils.getUserId(context);
        }
        bankPaymentRequest.language = "en.selvoza";
        bankPaymentRequest.amount = amount;
        // Both bank and Visa requests send bankId 0; they differ only in the use case they go
        // through.
        bankPaymentRequest.bankId = 0L;
        // The serialized request is set as the use case's parameters before onThread() is
        // subscribed.
        bankUseCase.setParameters(GsonUtils.serialize(bankPaymentRequest));
        compositeDisposable.add(bankUseCase.onThread()
                .subscribe(bankPaymentResponse -> getView().paymentSuccess(bankPaymentResponse), e -> {
                    // paymentFailed runs first so that the cover is hidden before the message
                    // appears.
                    getView().paymentFailed();
                    getView().showMessage(e);
                }));
    }

    public void visaPayment(Context context, Long amount) {
        BankPaymentRequest bankPaymentRequest = new BankPaymentRequest();
        if (MainActivity.mainUser.facebookId != null) {
            bankPaymentRequest.userId = MainActivity.mainUser.facebookId;
        } else {
            bankPaymentRequest.userId = Utils.getUserId(context);
        }
        bankPaymentRequest.language = "en.selvoza";
        bankPaymentRequest.amount = amount;
        bankPaymentRequest.bankId = 0L;
        // Same request as bankPayment, routed through VisaUseCase instead.
        visaUseCase.setParameters(GsonUtils.serialize(bankPaymentRequest));
        compositeDisposable.add(visaUseCase.onThread()
                .subscribe(bankPaymentResponse -> getView().paymentSuccess(bankPaymentResponse), e -> {
                    getView().paymentFailed();
                    getView().showMessage(e);
                }));
    }
}
