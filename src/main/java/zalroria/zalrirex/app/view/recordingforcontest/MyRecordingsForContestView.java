/*
 * Callbacks the presenter uses to hand contest list, add and remove results back to the screen.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.AddRecordingToContestResponse;
import zalroria.zalrirex.data.session.response.MyRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;

public interface MyRecordingsForContestView extends IBaseView {
    /**
     * Each request answers with one success or failed call; the presenter follows each failed call
     * with showMessage from IBaseView.
     */
    void getMyRecordingsForContestSuccess(MyRecordingsForContestResponse response);
    void getMyRecordingsForContestFailed();
    void removeRecordingFromContestSuccess(RemoveRecordingFromContestResponse response);
    void removeRecordingFromContestFailed();

    void  addRecordingToContestSuccess(AddRecordingToContestResponse response);
    void addRecordingToContestFailed();
}
