/*
 * Callbacks the presenter uses to give the fragment one page of hot-duet recordings or report that
 * the request failed.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetHotDuetRecordingsOfRecordingResponse;

public interface GetHotDuetRecordingsOfRecordingView extends IBaseView {

    void getHotDuetRecordingsOfRecordingSuccess(GetHotDuetRecordingsOfRecordingResponse getByCoupleSongResponse);

    void getHotDuetRecordingsOfRecordingFailed();
}
