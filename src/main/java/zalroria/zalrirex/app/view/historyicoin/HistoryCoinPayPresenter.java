/*
 * Loads the current user's coin history and reports the result to the attached view.
 * getIcoinHistory builds a request from the stored user id and fixed platform, package and app
 * values. It serializes the request to JSON, passes it through DigitalSignature2.encryption, and
 * sets the result as the use case parameters. It then subscribes and sends the response or error
 * to the view. setView must be called first.
 */
package zalroria.zalrirex.app.view.historyicoin;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetIcoinHistoryRequest;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;

public class HistoryCoinPayPresenter extends Presenter<HistoryCoinPayView> {

    /**
     * The one use case this presenter drives; it receives new parameters on each history request.
     */
    private IcoinHistoryUseCase icoinHistoryUseCase;

    @Inject
    public HistoryCoinPayPresenter(IcoinHistoryUseCase icoinHistoryUseCase){
        this.icoinHistoryUseCase = icoinHistoryUseCase;
    }

    void getIcoinHistory(Context context) {
        GetIcoinHistoryRequest getIcoin = new GetIcoinHistoryRequest();
        getIcoin.userId = Utils.getUserId(context);
        getIcoin.platform = "ANDROID";
        getIcoin.packageName = "en.selvoza";
        getIcoin.appId = "selvoza";
        icoinHistoryUseCase
                .setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getIcoin)));
        // Added to the base Presenter's compositeDisposable, which ties the subscription's
        // lifetime to the presenter's disposal.
        compositeDisposable.add(icoinHistoryUseCase.onThread().subscribe(responses -> {
            getView().getIcoinHistorySuccess(responses);
        },throwable -> {
            // The failure callback runs before showMessage, so the view can update its state
            // before the error is shown.
            getView().getIcoinHistoryFailed();
            getView().showMessage(throwable);
        }));
    }
}
