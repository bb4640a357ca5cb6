/*
 * Sends a request to join a contest and reports the outcome to its ContestDetailsView. The request
 * is serialized, passed through DigitalSignature2.encryption and set on JoinContestUseCase. The
 * subscription is added to the compositeDisposable inherited from Presenter.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.JoinToContestRequest;
import zalroria.zalrirex.domain.session.JoinContestUseCase;

public class ContestDetailsPresenter extends Presenter<ContestDetailsView> {
    private JoinContestUseCase joinContestUseCase;

    @Inject
    public ContestDetailsPresenter(JoinContestUseCase joinContestUseCase) {
        this.joinContestUseCase = joinContestUseCase;
    }

    public void joinToContest(Context context, String contestId) {
        JoinToContestRequest request = new JoinToContestRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        // Facebook credentials are attached only when the main user has a Facebook id. Otherwise
        // those request fields stay unset.
        if (MainActivity.mainUser.facebookId != null) {
            request.facebookId = MainActivity.mainUser.facebookId;
            request.password = MainActivity.mainUser.password;
        }
        request.contestId = contestId;
        joinContestUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        // On error, the view first gets joinToContestFailed and is then shown the exception
        // through showMessage.
        compositeDisposable.add(joinContestUseCase.onThread().subscribe(response -> getView().joinToContestSuccess(response), e -> {
            getView().joinToContestFailed();
            getView().showMessage(e);
        }));
    }
}
