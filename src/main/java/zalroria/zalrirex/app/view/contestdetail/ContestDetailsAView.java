/*
 * Callbacks ContestDetailsAPresenter uses to report the single-contest request; a failure is
 * followed by IBaseView's showMessage.
 */
package zalroria.zalrirex.app.view.contestdetail;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetContestResponse;

public interface ContestDetailsAView extends IBaseView {
    void getContestSuccess(GetContestResponse response);

    void getContestFailed();
}
