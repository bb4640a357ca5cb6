/*
 * Callbacks the presenter uses to deliver gift results to the screen; errors go through
 * showMessage from IBaseView.
 */
package zalroria.zalrirex.app.view.player.gift;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetAllGiftsResponse;
import zalroria.zalrirex.data.session.response.SendGiftInRecordingResponse;

public interface GiftShopView extends IBaseView {

    void getAllGiftsSuccess(GetAllGiftsResponse response);

    void sendGiftInRecordingSuccess(SendGiftInRecordingResponse response);

    void sendGiftInRecordingFailed();
}
