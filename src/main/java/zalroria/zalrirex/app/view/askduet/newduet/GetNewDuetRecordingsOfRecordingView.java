/*
 * Callbacks the presenter uses to report a page request's outcome; the fragment implements both
 * and hides its loading footer in either.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetNewDuetRecordingsOfRecordingResponse;

public interface GetNewDuetRecordingsOfRecordingView extends IBaseView{
    void getNewDuetRecordingsOfRecordingSuccess(GetNewDuetRecordingsOfRecordingResponse the);
    void getNewDuetRecordingsOfRecordingFailed();
}
