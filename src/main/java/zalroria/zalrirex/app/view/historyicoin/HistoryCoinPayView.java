/*
 * Callbacks the presenter uses to report coin-history results. Success carries the response and
 * failure carries nothing. showMessage, which the presenter calls on errors, comes from IBaseView.
 */
package zalroria.zalrirex.app.view.historyicoin;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetIcoinHistoryResponse;

public interface HistoryCoinPayView extends IBaseView {
    void getIcoinHistorySuccess(GetIcoinHistoryResponse response);
    void getIcoinHistoryFailed();
}
