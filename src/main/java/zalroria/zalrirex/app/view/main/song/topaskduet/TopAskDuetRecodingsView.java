/*
 * Callbacks through which the presenter reports the result of a recordings request: the response
 * on success, or a bare failure signal.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.TopAsk4DuetRecordingsResponse;

public interface TopAskDuetRecodingsView extends IBaseView {
    void getTopAsk4DuetRecordingsSuccess(TopAsk4DuetRecordingsResponse response);
    void getTopAsk4DuetRecordingsFailed();
}
