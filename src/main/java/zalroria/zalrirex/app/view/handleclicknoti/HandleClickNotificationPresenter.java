/*
 * Loads a contest by id from the backend and reports the result to the attached view. The request
 * combines the given id with the user id, time zone, fixed app values and
 * MainActivity.mainUser.facebookId. It is serialized to JSON, passed through
 * DigitalSignature2.encryption and set on the use case before the use case runs.
 */
package zalroria.zalrirex.app.view.handleclicknoti;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetContestRequest;
import zalroria.zalrirex.domain.session.GetContestUseCase;

public class HandleClickNotificationPresenter extends Presenter<HandleClickNotificationView> {

    private GetContestUseCase getContestUseCase;

    @Inject
    public HandleClickNotificationPresenter(GetContestUseCase getContestUseCase) {
        this.getContestUseCase = getContestUseCase;
    }

    /**
     * Needs MainActivity.mainUser to be set, because its facebookId is read directly.
     */
    public void getContest(Context context, String contestId) {
        GetContestRequest request = new GetContestRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.gmt = Utils.getTimeZone();
        request.facebookId = MainActivity.mainUser.facebookId;
        request.contestId = contestId;
        request.packageName = "com.selvoza.simple";
        // Parameters must be set before onThread(), because the use case runs with whatever
        // parameters it holds when subscribed.
        getContestUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getContestUseCase.onThread()
                .subscribe((value -> getView().getContestSuccess(value)), (error) -> {
                    getView().getContestFailed();
                    getView().showMessage(error);
                }));
    }
}
