/*
 * Builds a request for one page of recordings tied to a recording, runs it through a use case and
 * reports the result to the view. The cursor from each successful response is kept in a field and
 * sent back on later requests. The page number itself is never sent: it only decides whether that
 * cursor is attached.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetNewDuetRecordingsOfRecordingRequest;
import zalroria.zalrirex.data.session.response.GetNewDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase;

public class GetNewDuetRecordingsOfRecordingPresenter extends Presenter<GetNewDuetRecordingsOfRecordingView>
{
    private final GetNewDuetUseCase getNewDuetUseCase;
    /**
     * Only its cursor is used. It carries the last successful response's cursor across calls, so
     * the value persists as long as this presenter does.
     */
    public GetNewDuetRecordingsOfRecordingResponse getNewDuetRecordingsOfRecording = new GetNewDuetRecordingsOfRecordingResponse();
    @Inject
    public GetNewDuetRecordingsOfRecordingPresenter(GetNewDuetUseCase getNewDuetUseCase)
    {
        this.getNewDuetUseCase = getNewDuetUseCase;
    }

    public void getNewDuetRecordingsOfRecording(Context context,int page,String recordingId) {
        GetNewDuetRecordingsOfRecordingRequest request = new GetNewDuetRecordingsOfRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.recordingId = recordingId;
        // Page 0 sends no cursor. A call for page 2 sends whatever cursor the page-1 response
        // stored, so a failed request leaves the old cursor in place for a retry.
        if(page > 0)
            request.cursor = getNewDuetRecordingsOfRecording.cursor;
        getNewDuetUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getNewDuetUseCase.onThread().subscribe(
                response -> {
                    getNewDuetRecordingsOfRecording.cursor = response.cursor;
                    getView().getNewDuetRecordingsOfRecordingSuccess(response);
                },
                error -> {getView().getNewDuetRecordingsOfRecordingFailed();getView().showMessage(error);}));
    }
}
