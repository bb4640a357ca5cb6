/*
 * Turns wallet actions from the screen into use-case calls and reports each result back to
 * WalletView. Every method follows the same order: fill a request object, serialize it with
 * GsonUtils, hand the string to the use case with setParameters, then subscribe to onThread() and
 * add the subscription to the inherited compositeDisposable. Success goes to a matching view
 * callback. On error, chargeOtp, chargeOtpConfirm and buyIAPProduct call their Failed callback
 * before showMessage, while getSmsSyntax only calls showMessage.
 */
package zalroria.zalrirex.app.view.wallet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.BuyIAPProductRequest;
import zalroria.zalrirex.data.session.request.ChargeOtpConfirmRequest;
import zalroria.zalrirex.data.session.request.ChargeOtpRequest;
import zalroria.zalrirex.data.session.request.GetSmsSyntaxRequest;
import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;
import zalroria.zalrirex.domain.session.GetSmsSyntaxUseCase;

public class WalletPresenter extends Presenter<WalletView> {

  /**
   * The use cases are held for the presenter's lifetime, and each call of the matching method
   * gives them new parameters.
   */
  private ChargeOtpUseCase chargeOtpUseCase;
  private ChargeOtpConfirmUseCase chargeOtpConfirmUseCase;
  private BuyIAPUseCase buyIAPUseCase;
  private GetSmsSyntaxUseCase getSmsSyntaxUseCase;


  @Inject
  public WalletPresenter(ChargeOtpUseCase chargeOtpUseCase,
                         ChargeOtpConfirmUseCase chargeOtpConfirmUseCase,
                         BuyIAPUseCase buyIAPUseCase,
                         GetSmsSyntaxUseCase getSmsSyntaxUseCase) {
    this.chargeOtpUseCase = chargeOtpUseCase;
    this.chargeOtpConfirmUseCase = chargeOtpConfirmUseCase;
    this.buyIAPUseCase = buyIAPUseCase;
    this.getSmsSyntaxUseCase = getSmsSyntaxUseCase;
  }

  public void getSmsSyntax(String userId) {
    GetSmsSyntaxRequest request = new GetSmsSyntaxRequest();
    request.userId = userId;
    getSmsSyntaxUseCase.setParameters(GsonUtils.serialize(request));
    compositeDisposable.add(getSmsSyntaxUseCase.onThread().subscribe(response -> {
      getView().getSmsSyntaxSuccess(response);
    }, e -> {
      getView().showMessage(e);
    }));
  }

  public void chargeOtp(String userId, String msisdn, String amount) {
    ChargeOtpRequest request = new ChargeOtpRequest();
    request.userId = userId;
    request.msisdn = msisdn;
    request.amount = amount;
    chargeOtpUseCase.setParameters(GsonUtils.serialize(request));
    compositeDisposable.add(chargeOtpUseCase.onThread().subscribe(response -> {
      getView().chargeOtpSuccess(response);
    }, e -> {
      getView().chargeOtpFailed();
      getView().showMessage(e);
    }));
  }

  /**
   * transId, requestId and otp are passed through unchanged; the presenter does not check any of
   * them.
   */
  public void chargeOtpConfirm(String userId, String transId, String requestId, String otp) {
    ChargeOtpConfirmRequest request = new ChargeOtpConfirmRequest();
    request.userId = userId;
    request.transId = transId;
    request.requestId = requestId;
    request.otp = otp;
    chargeOtpConfirmUseCase.setParameters(GsonUtils.serialize(request));
    compositeDisposable.add(chargeOtpConfirmUseCase.onThread().subscribe(response -> {
      getView().chargeOtpConfirmSuccess(response);
    }, e -> {
      getView().chargeOtpConfirmFailed();
      getView().showMessage(e);
    }));
  }

  // Google Play In-Apps
  public void buyIAPProduct(Context context, String productId, String transactionId, String purchaseToken, String signature) {
    // Here userId comes from Utils.getUserId(context), whereas the other methods take it from the
    // caller; platform, language and package name are fixed strings.
    BuyIAPProductRequest request = new BuyIAPProductRequest();
    request.userId = Utils.getUserId(context);
    request.platform = "ANDROID";
    request.language = "en.selvoza";
    request.packageName = "com.selvoza.simple";
    request.transactionId = transactionId;
    request.productId = productId;
    request.purchaseToken = purchaseToken;
    request.signature = signature;
    // Only this payload is passed through DigitalSignature2.encryption before reaching the use
    // case; the other three methods send the plain JSON string.
    buyIAPUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
    compositeDisposable.add(buyIAPUseCase.onThread().subscribe(response -> {
      getView().buyIAPSuccess(response);
    }, e -> {
      getView().buyIAPFailed();
      getView().showMessage(e);
    }));
  }
}
