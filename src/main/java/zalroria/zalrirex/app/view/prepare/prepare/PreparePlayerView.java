/*
 * Callbacks that PreparePlayerPresenter invokes with link results, plus IBaseView's showMessage
 * for errors.
 */
package zalroria.zalrirex.app.view.prepare.prepare;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetYoutubeMp3LinkResponse;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

public interface PreparePlayerView extends IBaseView {
    void getYoutubeMp4Success(YoutubeMp4Respone response);
    void getSongMp3Success(GetYoutubeMp3LinkResponse response);
    /**
     * Called without the error, and showMessage receives the throwable separately.
     */
    void getSongMp3Failed();
    void getYoutubeMp4Failed();
}
