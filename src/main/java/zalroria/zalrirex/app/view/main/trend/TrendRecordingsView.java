/*
 * Callbacks through which TrendRecordingsPresenter hands a trend-page reply or failure to the
 * screen.
 */
package zalroria.zalrirex.app.view.main.trend;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;

public interface TrendRecordingsView extends IBaseView {
    void getTrendRecordingsSuccess(TrendRecordingsResponse trendRecordingsResponse);
    void getTrendRecordingsFailed();
}
