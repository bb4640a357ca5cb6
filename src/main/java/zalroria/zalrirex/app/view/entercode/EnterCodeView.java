/*
 * Callbacks through which EnterCodePresenter reports the result of a referral-code request: the
 * server response on success, or a failure signal.
 */
package zalroria.zalrirex.app.view.entercode;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.SetReferralCodeResponse;

public interface EnterCodeView extends IBaseView {

  void setReferralCodeSuccess(SetReferralCodeResponse setReferralCodeResponse);

  void setReferralCodeFailed();
}
