/*
 * Builds a GetContestsRequest from the stored user id, the device time zone,
 * MainActivity.mainUser's facebookId and fixed language and platform values. The request is
 * serialized to JSON, passed through DigitalSignature2.encryption and set as the use case
 * parameters. A subscription is then made: data goes to getContestsSuccess, and an error goes to
 * getContestsFailed followed by showMessage. The subscription is added to compositeDisposable.
 */
package zalroria.zalrirex.app.view.contest;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetContestsRequest;
import zalroria.zalrirex.domain.session.GetContestsUseCase;

public class ContestPresenter extends Presenter<ContestView> {
    private GetContestsUseCase getContestsUseCase;

    @Inject
    public ContestPresenter(GetContestsUseCase getContestsUseCase) {
        this.getContestsUseCase = getContestsUseCase;
    }

    public void getContest(Context context) {
        GetContestsRequest request = new GetContestsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.gmt = Utils.getTimeZone();
        // MainActivity.mainUser must already be set, or this line throws.
        request.facebookId = MainActivity.mainUser.facebookId;
        getContestsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getContestsUseCase.onThread().subscribe(data -> {
            getView().getContestsSuccess(data);
        }, error -> {
            getView().getContestsFailed();
            getView().showMessage(error);
        }));
    }
}
