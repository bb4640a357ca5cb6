/*
 * Callbacks the notification presenter sends when a contest lookup succeeds or fails.
 */
package zalroria.zalrirex.app.view.handleclicknoti;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetContestResponse;

public interface HandleClickNotificationView extends IBaseView {
    void getContestSuccess(GetContestResponse value);

    void getContestFailed();
}
