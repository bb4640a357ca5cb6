/*
 * Callbacks the presenter calls on the fragment: a success and a failure method for the paged list
 * request and for the removal request. The failure methods carry no error; the presenter passes
 * the throwable separately to showMessage.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;

public interface ContestRecordingsView extends IBaseView {

    void getContestRecordingSuccess(GetRecordingsForContestResponse getRecordingsForContestResponse);

    void getContestRecordingFailed();

    void removeRecordingFromContestSuccess(RemoveRecordingFromContestResponse removeRecordingFromContestResponse);

    void removeRecordingFromContestFailed();
}
