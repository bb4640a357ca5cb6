/*
 * Fetches a single contest by id. It builds a GetContestRequest with the same user fields as the
 * list request, plus the contest id and a fixed package name. That request is serialized,
 * encrypted with DigitalSignature2 and set on the use case before subscribing. A success goes to
 * getContestSuccess; a failure goes to getContestFailed and then showMessage.
 */
package zalroria.zalrirex.app.view.contestdetail;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetContestRequest;
import zalroria.zalrirex.domain.session.GetContestUseCase;

public class ContestDetailsAPresenter extends Presenter<ContestDetailsAView> {
    private GetContestUseCase getContestUseCase;

    @Inject
    public ContestDetailsAPresenter(GetContestUseCase getContestUseCase) {
        this.getContestUseCase = getContestUseCase;
    }

    public void getContest(Context context, String contestId) {
        GetContestRequest request = new GetContestRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.gmt = Utils.getTimeZone();
        // MainActivity.mainUser must be non-null here, as in the contests list request.
        request.facebookId = MainActivity.mainUser.facebookId;
        // The caller supplies the id; ContestDetailsActivity passes the id of the contest it is
        // showing.
        request.contestId = contestId;
        request.packageName = "com.selvoza.simple";
        getContestUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getContestUseCase.onThread().subscribe(data -> {
            getView().getContestSuccess(data);
        }, error -> {
            getView().getContestFailed();
            getView().showMessage(error);
        }));
    }
}
