/*
 * Callback contract the edit-recording screen implements so results of three requests can be
 * reported back to it: an audio upload, a YouTube MP4 lookup and a BPM-and-key lookup, each with a
 * success and a failure method.
 */
package zalroria.zalrirex.app.view.editrecording;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetBpmAndKeySongResponse;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

public interface EditRecordingView extends IBaseView {
    void fileUploadAudioSuccess(ResponseBody response);

    void fileUploadFailed();

    void getYoutubeMp4Failed();

    void getYoutubeMp4Success(YoutubeMp4Respone response);


    void getBpmAndKeyFailed();

    void getBpmAndKeySuccess(GetBpmAndKeySongResponse response);
}
