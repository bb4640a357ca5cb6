/*
 * Callbacks through which the presenter reports the outcome of a page request: success carries the
 * response, while failure carries nothing.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsOfSongResponse;

public interface Ask4DuetRecordingsOfSongView extends IBaseView {
    void getAsk4DuetRecordingsOfSongSuccess(GetAsk4DuetRecordingsOfSongResponse response);

    void getAsk4DuetRecordingsOfSongFailed();
}
