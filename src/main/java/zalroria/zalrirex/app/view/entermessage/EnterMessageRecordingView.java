/*
 * Callbacks the presenter uses to report whether a recording-information update succeeded, passing
 * the server response on success.
 */
package zalroria.zalrirex.app.view.entermessage;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.UpdateRecordingInformationResponse;

public interface EnterMessageRecordingView extends IBaseView {
    void updateRecordingInformationSuccess(UpdateRecordingInformationResponse data);
    void updateRecordingInformationFailed();
}
