/*
 * Builds a paged request for one song's recordings and serializes it to JSON. It passes that
 * through DigitalSignature2.encryption as the use case parameters, subscribes, and relays the
 * outcome to the view. The cursor from each response is kept and sent with every later page, so
 * pages must be requested one after another. Each subscription is added to compositeDisposable.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetRecordingsOfSongRequest;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase;

public class Ask4DuetRecordingsOfSongPresenter extends Presenter<Ask4DuetRecordingsOfSongView> {
    private Ask4DuetRecordingOfSongUseCase ask4DuetRecordingOfSongUseCase;

    /**
     * Only its cursor field is read or written here; it carries paging state between calls.
     */
    private GetAsk4DuetRecordingsOfSongResponse getAsk4DuetRecordingsOfSong = new GetAsk4DuetRecordingsOfSongResponse();

    @Inject
    public Ask4DuetRecordingsOfSongPresenter(Ask4DuetRecordingOfSongUseCase ask4DuetRecordingOfSongUseCase) {
        this.ask4DuetRecordingOfSongUseCase = ask4DuetRecordingOfSongUseCase;
    }

    void getAsk4DuetRecordingsOfSong(Context context, int currentPage, Song song) {
        GetRecordingsOfSongRequest getAsk4DuetRecordingsOfSongRequest = new GetRecordingsOfSongRequest();
        getAsk4DuetRecordingsOfSongRequest.userId = Utils.getUserId(context);
        getAsk4DuetRecordingsOfSongRequest.language = "en.selvoza";
        getAsk4DuetRecordingsOfSongRequest.songId = song._id;

        getAsk4DuetRecordingsOfSongRequest.videoId = song.videoId;

        // Page 0 starts from the beginning without a cursor. Later pages resume from the cursor of
        // the last successful response.
        if (currentPage > 0)
            getAsk4DuetRecordingsOfSongRequest.cursor = getAsk4DuetRecordingsOfSong.cursor;

        // Parameters are set on the shared use case instance before subscribing.
        ask4DuetRecordingOfSongUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getAsk4DuetRecordingsOfSongRequest)));
        compositeDisposable.add(ask4DuetRecordingOfSongUseCase
                .onThread()
                .subscribe(response -> {
                    // The cursor is stored before the view is notified, so any next page request
                    // sends the new cursor.
                    getAsk4DuetRecordingsOfSong.cursor = response.cursor;
                    getView().getAsk4DuetRecordingsOfSongSuccess(response);
                }, e -> {
                    // Hides the loading state first, then reports the error to the view.
                    getView().getAsk4DuetRecordingsOfSongFailed();
                    getView().showMessage(e);
                }));
    }
}
