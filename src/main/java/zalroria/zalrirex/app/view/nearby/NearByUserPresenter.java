/*
 * Builds a GetNearbyUsersRequest from the stored user id, the signed-in user's facebookId and the
 * cursor kept from the previous response. The request is serialized to JSON, passed through
 * DigitalSignature2.encryption and set on the use case before subscribing. The subscription is
 * added to compositeDisposable, and a result reaches the view as getNearbyUsersSuccess, while an
 * error reaches it as getNearbyUsersFailed followed by showMessage.
 */
package zalroria.zalrirex.app.view.nearby;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetNearbyUsersRequest;
import zalroria.zalrirex.data.session.response.GetNearbyUsersResponse;
import zalroria.zalrirex.domain.session.NearByUserUseCase;

/**
 * Asks for the users near the signed-in user's last reported location, page by page.
 */
public class NearByUserPresenter extends Presenter<NearByUserView> {
    private final NearByUserUseCase nearByUserUseCase;
    /**
     * Holds only the cursor of the last response.
     */
    private GetNearbyUsersResponse nearbyUsers = new GetNearbyUsersResponse();

    @Inject
    public NearByUserPresenter(NearByUserUseCase nearByUserUseCase) {
        this.nearByUserUseCase = nearByUserUseCase;
    }

    public void getNearbyUsers(Context context, int page) {
        GetNearbyUsersRequest request = new GetNearbyUsersRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        // Reads the static MainActivity.mainUser, so it has to be set before this is called.
        request.facebookId = MainActivity.mainUser.facebookId;
        // Page 0 sends no cursor; later pages continue from the last one received.
        if (page > 0) {
            request.cursor = nearbyUsers.cursor;
        }
        nearByUserUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(nearByUserUseCase.onThread().subscribe(response -> {
            // The cursor is saved before the view callback, so a next-page request made from
            // inside that callback already sends it.
            nearbyUsers.cursor = response.cursor;
            getView().getNearbyUsersSuccess(response);
        }, error -> {
            getView().getNearbyUsersFailed();
            getView().showMessage(error);
        }));
    }
}
