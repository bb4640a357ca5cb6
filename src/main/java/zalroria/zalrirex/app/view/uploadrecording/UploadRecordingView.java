/*
 * Callbacks a presenter uses to hand this view a fetched recording or report that fetching it
 * failed.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;

public interface UploadRecordingView extends IBaseView {
    void getRecordingSuccess(GetRecordingResponse result);

    void getRecordingFailed();
}
