/*
 * Builds a following-users request, sends it through the use case and reports the result to a
 * FollowingView. The request is serialized to JSON and passed through
 * DigitalSignature2.encryption. It is then set as the use case's parameters before subscribing.
 * The cursor from each successful response is stored so the next page can continue from it, and
 * the subscription is tracked in compositeDisposable.
 */
package zalroria.zalrirex.app.view.followinguser;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetFollowingUsersRequest;
import zalroria.zalrirex.data.session.response.GetFollowingUsersResponse;
import zalroria.zalrirex.domain.session.FollowingUserUseCase;

public class FollowingPresenter extends Presenter<FollowingView> {

    private FollowingUserUseCase followingUserUseCase;
    /**
     * Only its cursor field is read or written here. It carries the paging position from one
     * request to the next.
     */
    public GetFollowingUsersResponse getFollowingUsers = new GetFollowingUsersResponse();

    @Inject
    public FollowingPresenter(FollowingUserUseCase followingUserUseCase) {
        this.followingUserUseCase = followingUserUseCase;
    }

    public void getFollowingUsers(Context context, String facebookId, int currentPage) {
        GetFollowingUsersRequest getFollowingUsersRequest = new GetFollowingUsersRequest();
        getFollowingUsersRequest.userId = Utils.getUserId(context);
        getFollowingUsersRequest.platform = "ANDROID";
        getFollowingUsersRequest.language = "en.selvoza";
        getFollowingUsersRequest.facebookId = facebookId;

        if(currentPage > 0){//Empty data for first page
            // This reuses the cursor from the last success. After a failure it is unchanged, so
            // the same page is requested again.
            getFollowingUsersRequest.cursor = getFollowingUsers.cursor;
        }

        followingUserUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getFollowingUsersRequest)));
        compositeDisposable.add(followingUserUseCase.onThread()
                .subscribe(gifts -> {
                    // The cursor is stored before the view is told, so a load started from inside
                    // the callback already sees the new cursor.
                    getFollowingUsers.cursor = gifts.cursor;
                    getView().getFollowingUserSuccess(gifts);
                }, throwable -> {
                    // The view resets its footer first and then shows the error.
                    getView().getFollowingUserFailed();
                    getView().showMessage(throwable);
                }));
    }


}
