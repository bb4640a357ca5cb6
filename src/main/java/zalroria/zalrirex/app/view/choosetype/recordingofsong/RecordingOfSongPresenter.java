/*
 * Builds one page request for a song's recordings, passes it through GsonUtils and
 * DigitalSignature2.encryption, and runs it on RecordingOfSongUseCase, handing the reply or the
 * failure to the view. The presenter holds the paging state: each successful reply overwrites the
 * stored cursor, and any page after the first sends that cursor back. Pages must therefore be
 * asked for in order, each one after the previous reply has come back.
 */
package zalroria.zalrirex.app.view.choosetype.recordingofsong;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetRecordingsOfSongRequest;
import zalroria.zalrirex.data.session.response.GetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase;

public class RecordingOfSongPresenter extends Presenter<RecordingOfSongView> {
    private RecordingOfSongUseCase recordingOfSongUseCase;

    /**
     * Only its cursor is used. It holds the paging position between calls.
     */
    private GetRecordingsOfSongResponse getRecordingsOfSong = new GetRecordingsOfSongResponse();

    @Inject
    public RecordingOfSongPresenter(RecordingOfSongUseCase recordingOfSongUseCase) {
        this.recordingOfSongUseCase = recordingOfSongUseCase;
    }

    /**
     * currentPage only decides whether a cursor is sent; its value beyond 0 is never used. Asking
     * for page 2 before page 1 has answered sends whatever cursor the last reply left.
     */
    void getRecordingsOfSong(Context context, int currentPage, Song song) {
        GetRecordingsOfSongRequest request = new GetRecordingsOfSongRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.songId = song._id;
        request.videoId = song.videoId;
        // Page 0 is sent without a cursor. Later pages reuse the cursor of the last successful
        // response.
        if (currentPage > 0)
            request.cursor = getRecordingsOfSong.cursor;

        recordingOfSongUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(recordingOfSongUseCase
                .onThread()
                .subscribe(response -> {
                    getRecordingsOfSong.cursor = response.cursor;
                    getView().getRecordingsOfSongSuccess(response);
                }, e -> {
                    // A failure leaves the stored cursor unchanged, so retrying the same page
                    // sends the same cursor again.
                    getView().getRecordingsOfSongFailed();
                    getView().showMessage(e);
                }));
    }
}
