/*
 * Callbacks WalletPresenter uses to report results. Each of the three charge and purchase requests
 * has a success and a failed method, while the SMS syntax request has only a success method.
 */
package zalroria.zalrirex.app.view.wallet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.BuyIAPProductResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpConfirmResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpResponse;
import zalroria.zalrirex.data.session.response.GetSmsSyntaxResponse;

public interface WalletView extends IBaseView {
  void chargeOtpSuccess(ChargeOtpResponse response);

  void chargeOtpFailed();

  void chargeOtpConfirmSuccess(ChargeOtpConfirmResponse response);

  void chargeOtpConfirmFailed();

  void buyIAPSuccess(BuyIAPProductResponse response);

  void buyIAPFailed();

  void getSmsSyntaxSuccess(GetSmsSyntaxResponse response);
}
