/*
 * Requests one page of users for a facebookId on behalf of the signed-in user and hands the
 * response to the attached FollowerView. It keeps the last response's cursor in getFollowedUsers
 * so the next page request can continue from it. The request is serialised to JSON and passed
 * through DigitalSignature2.encryption before the use case gets it.
 */
package zalroria.zalrirex.app.view.followeruser;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetFollowedUsersRequest;
import zalroria.zalrirex.data.session.response.GetFollowedUsersResponse;
import zalroria.zalrirex.domain.session.FollowerUserUseCase;

public class FollowerPresenter extends Presenter<FollowerView> {
    private FollowerUserUseCase followerUserUseCase;
    public GetFollowedUsersResponse getFollowedUsers;

    @Inject
    public FollowerPresenter(FollowerUserUseCase followerUserUseCase) {
        getFollowedUsers = new GetFollowedUsersResponse();
        this.followerUserUseCase = followerUserUseCase;
    }

    public void getFollowedUsers(Context context,String facebookId, int currentPage) {
        GetFollowedUsersRequest request = new GetFollowedUsersRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.facebookId = facebookId;
        // Page 0 sends no cursor and starts over; later pages reuse the cursor saved from the last
        // success, so pages have to be requested in order.
        if (currentPage > 0) {
            request.cursor = getFollowedUsers.cursor;
        }
        followerUserUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(followerUserUseCase.onThread().subscribe(response -> {
            // Overwritten on every success, including with null when a response carries no cursor.
            getFollowedUsers.cursor = response.cursor;
            getView().getFollowerUserSuccess(response);
        }, error -> {
            // On error the view gets the failure callback first and then the error for display.
            getView().getFollowerUserFailed();
            getView().showMessage(error);
        }));
    }
}
