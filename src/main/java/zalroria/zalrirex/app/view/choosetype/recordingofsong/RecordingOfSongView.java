/*
 * Callbacks through which a screen receives a song's recordings, or learns that fetching them
 * failed, without any failure detail.
 */
package zalroria.zalrirex.app.view.choosetype.recordingofsong;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetRecordingsOfSongResponse;

public interface RecordingOfSongView extends IBaseView {
    void getRecordingsOfSongSuccess(GetRecordingsOfSongResponse response);

    void getRecordingsOfSongFailed();
}
