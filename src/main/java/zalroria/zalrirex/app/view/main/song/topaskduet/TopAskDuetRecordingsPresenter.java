/*
 * Builds the request for one page of recordings, serializes it to JSON, passes it through
 * DigitalSignature2.encryption and hands the result to the use case. On success the response's
 * cursor is kept for the next page and the view gets the response. On error the view is told of
 * the failure and shown the error. Each subscription is added to compositeDisposable.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.TopAsk4DuetRecordingsRequest;
import zalroria.zalrirex.data.session.response.TopAsk4DuetRecordingsResponse;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase;

public class TopAskDuetRecordingsPresenter extends Presenter<TopAskDuetRecodingsView> {

    /**
     * Only its cursor field is used here; it carries the paging cursor from one response to the
     * next request.
     */
    public TopAsk4DuetRecordingsResponse topAsk4DuetRecordings = new TopAsk4DuetRecordingsResponse();
    private final TopAskDuetUseCase topAskDuetUseCase;

    @Inject
    public TopAskDuetRecordingsPresenter(TopAskDuetUseCase topAskDuetUseCase) {
        this.topAskDuetUseCase = topAskDuetUseCase;
    }

    public void topAsk4DuetRecordings(Context context, int currentPage) {
        TopAsk4DuetRecordingsRequest socialDetailRequest = new TopAsk4DuetRecordingsRequest();
        socialDetailRequest.userId = Utils.getUserId(context);
        socialDetailRequest.language = "en.selvoza";
        socialDetailRequest.platform = "ANDROID";
        socialDetailRequest.version = Utils.getVersionName(context);
        socialDetailRequest.type = 0;
        // Page 0 sends no cursor; later pages reuse the cursor stored from the latest response.
        if(currentPage > 0) {
            socialDetailRequest.cursor = topAsk4DuetRecordings.cursor;
        }
        topAskDuetUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(socialDetailRequest)));
        compositeDisposable.add(topAskDuetUseCase.onThread().subscribe(r -> {
            // Stored before the view is notified, so a load started from inside the success
            // callback already sees the new cursor.
            topAsk4DuetRecordings.cursor = r.cursor;
            getView().getTopAsk4DuetRecordingsSuccess(r);
        }, error -> {
            // The view's failure handler runs before the error message is shown.
            getView().getTopAsk4DuetRecordingsFailed();
            getView().showMessage(error);
        }));
    }
}
