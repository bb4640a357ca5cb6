/*
 * Callbacks UserPresenter makes on its view for recordings results, recordings failures and
 * successful unblocks, added to IBaseView's.
 */
package zalroria.zalrirex.app.view.user;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.request.UnblockNickResponse;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;

public interface UserView extends IBaseView {
    void getRecordingsSuccess(GetRecordingsResponse response);
    void getRecordingsFailed();
    void unblockNickSuccess(UnblockNickResponse response);
}
