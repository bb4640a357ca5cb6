/*
 * Callbacks that ServicePresenter calls on its view: upload successes carry the server response,
 * the failure callbacks carry nothing, and path is null except after a mix-client audio upload.
 */
package zalroria.zalrirex.app.view.service;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;

public interface ServiceView extends IBaseView {
    void fileUploadAudioSuccess(ResponseBody file, String path);

    void fileUploadVideoSuccess(ResponseBody response);

    void uploadRecordingSuccess(UploadRecordingResponse response);

    void uploadRecordingFailed();

    void fileUploadFailed();

    void updateRecordingSuccess(UpdateRecordingResponse response);
}
