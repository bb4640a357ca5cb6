/*
 * Callbacks that RecordPresenter invokes for its three requests. Each request has a success method
 * that receives the response and a no-argument failure method, which is called when that request's
 * stream reports an error.
 */
package zalroria.zalrirex.app.view.record;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetBpmAndKeySongResponse;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

public interface RecordView extends IBaseView {
    void getYoutubeMp4Success(YoutubeMp4Respone response);
    void getYoutubeMp4Failed();
    void getBpmAndKeySuccess(GetBpmAndKeySongResponse response);
    void getBpmAndKeyFailed();
    void getSongSuccess(GetSongResponse response);
    void getSongFailed();
}
