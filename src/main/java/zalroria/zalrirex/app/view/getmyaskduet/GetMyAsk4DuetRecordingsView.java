/*
 * Callbacks through which GetMyAsk4DuetRecordingsPresenter reports a loaded page or a failure to
 * its screen.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetMyAsk4DuetRecordingsResponse;

public interface GetMyAsk4DuetRecordingsView extends IBaseView {
    void getMyAsk4DuetSuccess(GetMyAsk4DuetRecordingsResponse response);
    void getMyAsk4DuetFailed();
}
