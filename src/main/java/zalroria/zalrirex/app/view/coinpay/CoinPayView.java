/*
 * Callbacks CoinPayPresenter uses to report the outcome of a VIP purchase back to the screen.
 */
package zalroria.zalrirex.app.view.coinpay;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.BuyVipResponse;

public interface CoinPayView extends IBaseView {

    void buyVipFailed();

    void buyVipSuccess(BuyVipResponse response);
}
