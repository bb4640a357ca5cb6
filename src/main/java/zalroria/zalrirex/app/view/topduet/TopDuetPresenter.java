/*
 * Fetches pages of trend recordings for the duet screen. getTopDuet builds a request, serializes
 * and passes it through DigitalSignature2.encryption, and subscribes to the use case. The result
 * is reported to the view. The cursor from each response is kept in trendRecordings and sent with
 * the next non-first page, so pages must be requested in order.
 */
package zalroria.zalrirex.app.view.topduet;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.TrendRecordingsRequest;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;

public class TopDuetPresenter extends Presenter<TopDuetView> {
    private TrendRecordingUseCase trendRecordingUseCase;
    /**
     * Only its cursor field is used here. It carries the cursor from the latest successful
     * response over to the next call.
     */
    public TrendRecordingsResponse trendRecordings = new TrendRecordingsResponse();

    @Inject
    public TopDuetPresenter(TrendRecordingUseCase trendRecordingUseCase){
        this.trendRecordingUseCase = trendRecordingUseCase;
    }

    public void getTopDuet(Context context, int currentPage){
        TrendRecordingsRequest trendRecordingsRequest = new TrendRecordingsRequest();
        trendRecordingsRequest.userId = Utils.getUserId(context);
        trendRecordingsRequest.language = "en.selvoza";
        trendRecordingsRequest.type = 1;
        trendRecordingsRequest.platform = "ANDROID";
        trendRecordingsRequest.version = Utils.getVersionName(context);
        // Page 0 leaves cursor at the request's default, so fetching starts from the beginning.
        if (currentPage != 0) {
            trendRecordingsRequest.cursor = trendRecordings.cursor;
        }
        // The use case receives the JSON form of the request after DigitalSignature2.encryption,
        // not the request object.
        trendRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(trendRecordingsRequest)));
        // The subscription joins compositeDisposable from the base Presenter.
        compositeDisposable.add(trendRecordingUseCase.onThread().subscribe(trendRecordingsResponse -> {
            // The cursor is stored before the view is notified, so a load started from the
            // callback already uses it.
            trendRecordings.cursor = trendRecordingsResponse.cursor;
            getView().getTopDuetSuccess(trendRecordingsResponse);
        }, throwable -> {
            // The view hears about the failure first, then gets the error shown as a message.
            getView().getTopDuetFailed();
            getView().showMessage(throwable);
        }));
    }
}
