/*
 * Sends a referral code for the current user. It fills a request with the user id, fixed language
 * and platform values, and the code. It serialises the request with Gson and passes the JSON
 * through `DigitalSignature2.encryption`. The result becomes the use case's parameter, and the
 * presenter subscribes; success and failure are both routed to the attached view.
 */
package zalroria.zalrirex.app.view.entercode;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.SetReferralCodeRequest;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase;

public class EnterCodePresenter extends Presenter<EnterCodeView> {

  private SetReferralCodeUseCase setReferralCodeUseCase;

  @Inject
  public EnterCodePresenter(SetReferralCodeUseCase setReferralCodeUseCase) {
    this.setReferralCodeUseCase = setReferralCodeUseCase;
  }

  void setReferralCode(Context context, String code) {
    SetReferralCodeRequest setReferralCodeRequest = new SetReferralCodeRequest();
    // The user id comes from the context each time, so a call made after the user changes sends
    // the new id.
    setReferralCodeRequest.userId = Utils.getUserId(context);
    setReferralCodeRequest.language = "en.selvoza";
    setReferralCodeRequest.platform = "ANDROID";
    setReferralCodeRequest.referralCode = code;
    // Parameters must be set before `onThread()` is subscribed, so that the request uses this
    // code.
    setReferralCodeUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(setReferralCodeRequest)));
    // The subscription is held in the inherited `compositeDisposable`, which keeps it together
    // with the presenter's other subscriptions.
    compositeDisposable.add(setReferralCodeUseCase.onThread()
        .subscribe(setReferralCodeResponse -> {
          getView().setReferralCodeSuccess(setReferralCodeResponse);
        }, e -> {
          // On error the view first gets the failure callback and then the error message.
          getView().setReferralCodeFailed();
          getView().showMessage(e);
        }));
  }
}
