/*
 * Builds a hot-duet request for a recording and hands its JSON, passed through
 * DigitalSignature2.encryption, to the use case. It then subscribes and reports the response or
 * the error to the attached view. The subscription goes into compositeDisposable, and the cursor
 * from each response is kept for the next page's request.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetHotDuetRecordingsOfRecordingRequest;
import zalroria.zalrirex.data.session.response.GetHotDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase;

public class GetHotDuetRecordingsOfRecordingPresenter extends Presenter<GetHotDuetRecordingsOfRecordingView>{
    /**
     * Only its cursor field is used. It carries the paging position from one response to the next
     * call.
     */
    public GetHotDuetRecordingsOfRecordingResponse getHotDuetRecordingsOfRecording = new GetHotDuetRecordingsOfRecordingResponse();
    private final GetHotDuetUseCase getHotDuetUseCase;

    @Inject
    public GetHotDuetRecordingsOfRecordingPresenter(final GetHotDuetUseCase getHotDuetUseCase) {
        this.getHotDuetUseCase = getHotDuetUseCase;
    }

    public void getHotDuetRecordingsOfRecording(Context context, int currentPage, String recordingId) {
        GetHotDuetRecordingsOfRecordingRequest getByCoupleSongRequest = new GetHotDuetRecordingsOfRecordingRequest();
        getByCoupleSongRequest.userId = Utils.getUserId(context);
        // The language tag is fixed and does not depend on the device locale.
        getByCoupleSongRequest.language = "en.selvoza";
        getByCoupleSongRequest.recordingId = recordingId;

        // Page 0 starts without a cursor. Later pages reuse the cursor from the most recent
        // successful response.
        if (currentPage > 0) {
            getByCoupleSongRequest.cursor = getHotDuetRecordingsOfRecording.cursor;
        }

        getHotDuetUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getByCoupleSongRequest)));
        compositeDisposable.add(getHotDuetUseCase.onThread().subscribe(getByCoupleSongResponse -> {
            // The cursor is saved before the view is notified, so a load started from the callback
            // already sends the new cursor.
            this.getHotDuetRecordingsOfRecording.cursor = getByCoupleSongResponse.cursor;
            getView().getHotDuetRecordingsOfRecordingSuccess(getByCoupleSongResponse);
        }, throwable -> {
            // The view resets its loading state first, then shows the error.
            getView().getHotDuetRecordingsOfRecordingFailed();
            getView().showMessage(throwable);
        }));
    }
}
