/*
 * Requests one page of trending recordings and reports the outcome to the attached view. The
 * request carries the user id, app version and fixed language, type and platform values. It is
 * serialized and passed through DigitalSignature2.encryption before the use case runs.
 */
package zalroria.zalrirex.app.view.main.trend;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.TrendRecordingsRequest;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;

public class TrendRecordingsPresenter extends Presenter<TrendRecordingsView> {
    private TrendRecordingUseCase trendRecordingUseCase;
    /**
     * Only its cursor is used: it holds the cursor from the last reply so the next page can
     * continue from it.
     */
    private TrendRecordingsResponse trendRecordings = new TrendRecordingsResponse();
    @Inject
    public TrendRecordingsPresenter(TrendRecordingUseCase trendRecordingUseCase) {
        this.trendRecordingUseCase = trendRecordingUseCase;
    }
    void getTrendRecordings(Context context,int page) {
        TrendRecordingsRequest request = new TrendRecordingsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.type = 0;
        request.platform = "ANDROID";
        request.version = Utils.getVersionName(context);
        // Page 0 sends no cursor and starts from the beginning; later pages reuse the last cursor.
        if (page != 0) {
            request.cursor = trendRecordings.cursor;
        }
        trendRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        // The subscription goes into the base class's compositeDisposable. The cursor is stored
        // before the view is called, so a load started from inside the success callback already
        // has it.
        this.compositeDisposable.add(trendRecordingUseCase.onThread().subscribe(response -> {
            trendRecordings.cursor = response.cursor;
            getView().getTrendRecordingsSuccess(response);
        }, throwable -> {
            getView().getTrendRecordingsFailed();
            getView().showMessage(throwable);
        }));
    }
}
