/*
 * Loads one page of GetMyAsk4Duet recordings for the stored user id, with an optional paging
 * cursor. The request is serialized to JSON, passed through DigitalSignature2.encryption and
 * handed to the use case. The subscription goes into compositeDisposable from the base Presenter,
 * and its result or error is passed to the attached view.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetMyAsk4DuetRecordingsRequest;
import zalroria.zalrirex.data.session.response.GetMyAsk4DuetRecordingsResponse;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;

public class GetMyAsk4DuetRecordingsPresenter extends Presenter<GetMyAsk4DuetRecordingsView> {
    private GetMyAsk4DuetUseCase getMyAsk4DuetUseCase;
    /**
     * Only its cursor is used. Each success stores the server's cursor here, and the next call
     * with a positive skip sends it back.
     */
    public GetMyAsk4DuetRecordingsResponse getMyAsk4DuetRecordings = new GetMyAsk4DuetRecordingsResponse();

    @Inject
    public GetMyAsk4DuetRecordingsPresenter(GetMyAsk4DuetUseCase getMyAsk4DuetUseCase) {
        this.getMyAsk4DuetUseCase = getMyAsk4DuetUseCase;
    }
    public void getMyAsk4DuetRecordings(Context context, int skip) {
        GetMyAsk4DuetRecordingsRequest request = new GetMyAsk4DuetRecordingsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        // With skip 0 no cursor is set, so the first page is requested. With skip 20 the cursor
        // from the last success is sent; the skip value itself is never put in the request.
        if(skip > 0) {
            request.cursor = this.getMyAsk4DuetRecordings.cursor;
        }
        getMyAsk4DuetUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getMyAsk4DuetUseCase.onThread().subscribe(response -> {
            this.getMyAsk4DuetRecordings.cursor = response.cursor;
            getView().getMyAsk4DuetSuccess(response);

        }, e -> {
            // The failure callback runs before the error message is shown.
            getView().getMyAsk4DuetFailed();
            getView().showMessage(e);

        }));
    }
}
