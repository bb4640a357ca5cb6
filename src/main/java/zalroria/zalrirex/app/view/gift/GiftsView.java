package zalroria.zalrirex.app.view.gift;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.data.session.response.GetAllUserGiftsResponse;
import zalroria.zalrirex.data.session.response.SellGiftResponse;

/**
 * Callbacks from GiftsPresenter. A sale reports back the gift and quantity it was made for.
 */
public interface GiftsView extends IBaseView {
    void getAllUserGiftSuccess(GetAllUserGiftsResponse response);
    void getAllUserGiftFailed();
    void sellGiftSuccess(SellGiftResponse response, Gift gift, long sellQuantity);
    void sellGiftFailed();
}
