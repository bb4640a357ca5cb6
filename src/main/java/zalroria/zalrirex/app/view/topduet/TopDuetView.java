/*
 * Callbacks the presenter uses to hand a fetched duet page, or a failed fetch, back to the screen.
 */
package zalroria.zalrirex.app.view.topduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;

public interface TopDuetView extends IBaseView {
    void getTopDuetSuccess(TrendRecordingsResponse trendRecordingsResponse);
    void getTopDuetFailed();
}
