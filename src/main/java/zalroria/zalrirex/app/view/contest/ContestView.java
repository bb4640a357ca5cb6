/*
 * Callbacks ContestPresenter uses to report the outcome of the contests request; a failure is
 * followed by IBaseView's showMessage.
 */
package zalroria.zalrirex.app.view.contest;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetContestsResponse;

public interface ContestView extends IBaseView {
    void getContestsSuccess(GetContestsResponse contests);
    void getContestsFailed();
}
