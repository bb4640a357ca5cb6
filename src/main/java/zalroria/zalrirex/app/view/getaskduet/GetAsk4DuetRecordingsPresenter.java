/*
 * Fetches one page of recordings for a user through GetAsk4DuetUseCase and reports the result to
 * the attached GetAsk4DuetRecordingsView. Each call serializes a request, passes it through
 * DigitalSignature2.encryption to set the use case parameters, and then subscribes. The cursor
 * from every successful response is stored for the next page request. The view must be set before
 * any call, since both callbacks call getView().
 */
package zalroria.zalrirex.app.view.getaskduet;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.data.session.request.GetAsk4DuetRecordingsRequest;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsResponse;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;

public class GetAsk4DuetRecordingsPresenter extends Presenter<GetAsk4DuetRecordingsView> {
    private GetAsk4DuetUseCase getAsk4DuetUseCase;

    // Keeps the paging cursor of the last response
    public GetAsk4DuetRecordingsResponse getAsk4DuetRecordings = new GetAsk4DuetRecordingsResponse();

    @Inject
    public GetAsk4DuetRecordingsPresenter(GetAsk4DuetUseCase getAsk4DuetUseCase) {
        this.getAsk4DuetUseCase = getAsk4DuetUseCase;
    }

    public void getAsk4DuetRecordings(String userId, int page) {
        GetAsk4DuetRecordingsRequest getRecordingRequest = new GetAsk4DuetRecordingsRequest();
        getRecordingRequest.userId = userId;
        getRecordingRequest.language = "en.selvoza";

        // Page 0 leaves the cursor unset, so the first page is fetched from the start. Later pages
        // reuse the cursor saved by the previous success, so pages must be requested in order.
        if (page > 0) {
            getRecordingRequest.cursor = getAsk4DuetRecordings.cursor;
        }
        String param = GsonUtils.serialize(getRecordingRequest);
        getAsk4DuetUseCase.setParameters(DigitalSignature2.encryption(param));
        compositeDisposable.add(
                getAsk4DuetUseCase.onThread().subscribe(getAsk4DuetRecordingsResponse -> {
                    this.getAsk4DuetRecordings.cursor = getAsk4DuetRecordingsResponse.cursor;
                    getView().getAsk4DuetSuccess(getAsk4DuetRecordingsResponse);
                }, e -> {
                    // On error, the view first clears its loading state through getAsk4DuetFailed
                    // and then shows the error; the saved cursor is left unchanged.
                    getView().getAsk4DuetFailed();
                    getView().showMessage(e);
                }));
    }
}
