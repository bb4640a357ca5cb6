/*
 * Callbacks MyRecordingPresenter invokes: success receives the fetched page, failure carries no
 * details.
 */
package zalroria.zalrirex.app.view.main.user;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;

public interface MyRecordingView extends IBaseView {
    void getMyRecordingSuccess(GetRecordingsResponse response);
    void getMyRecordingFailed();
}
