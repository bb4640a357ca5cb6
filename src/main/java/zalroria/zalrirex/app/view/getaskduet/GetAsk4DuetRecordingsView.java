/*
 * Callbacks the presenter uses to report either a page of recordings or a failed request back to
 * the screen.
 */
package zalroria.zalrirex.app.view.getaskduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsResponse;

public interface GetAsk4DuetRecordingsView extends IBaseView {
    void getAsk4DuetSuccess(GetAsk4DuetRecordingsResponse getAsk4DuetRecordingsResponse);

    void getAsk4DuetFailed();
}
