/*
 * Builds a hot-apps request for the current user on Android, hands its encoded form to the use
 * case, and forwards the result to the attached view.
 */
package zalroria.zalrirex.app.view.otherapp;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetHotAppsRequest;
import zalroria.zalrirex.domain.session.OtherAppUseCase;

public class OtherAppsPresenter extends Presenter<OtherAppsView> {
    private OtherAppUseCase otherAppUseCase;
    @Inject
    public OtherAppsPresenter(OtherAppUseCase otherAppUseCase) {
        this.otherAppUseCase = otherAppUseCase;
    }

    public void getOtherApps(Context context, ArrayList<String> exclusionApps) {
        GetHotAppsRequest request=new GetHotAppsRequest();
        request.userId= Utils.getUserId(context);
        request.platform="ANDROID";
        request.language="en.selvoza";
        request.exclusions=exclusionApps;
        // The request is serialized with GsonUtils and that string is passed through
        // DigitalSignature.encryption; the parameters are set before the subscription below
        // starts.
        otherAppUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        // The subscription is kept in compositeDisposable; on error the view gets getHotAppsFailed
        // first, then showMessage with the error.
        compositeDisposable.add(otherAppUseCase.onThread().subscribe(response -> getView().getHotAppsSuccess(response),error -> {
            getView().getHotAppsFailed();
            getView().showMessage(error);
        }));
    }

}
