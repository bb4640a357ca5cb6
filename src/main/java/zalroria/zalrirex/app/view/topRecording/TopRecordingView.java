/*
 * Callbacks the presenter uses to report a finished top-recordings load or its failure.
 */
package zalroria.zalrirex.app.view.topRecording;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.TopRecordingsResponse;

public interface TopRecordingView extends IBaseView {
	void getTopSuccess(TopRecordingsResponse result);
	void getTopFailed();
}
