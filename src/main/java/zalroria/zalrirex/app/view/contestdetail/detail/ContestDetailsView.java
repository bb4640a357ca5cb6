/*
 * Callbacks through which ContestDetailsPresenter reports the result of a join request to its
 * screen.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.JoinToContestResponse;

public interface ContestDetailsView extends IBaseView {
    void joinToContestSuccess(JoinToContestResponse response);

    void joinToContestFailed();
}
