/*
 * Fetches pages of followed users or of user-search results for FriendsListView. Each method
 * builds a request carrying the user id, language and facebookId, serialises it with Gson, passes
 * the JSON through an encryption call and sets the result as the use-case parameters. It then
 * subscribes and keeps the disposable in compositeDisposable. On success it saves the response
 * cursor and hands the users to getFriendListSuccess; on error it calls getFriendListFailed and
 * then showMessage. Both callbacks use getView(), so setView must have run before a response
 * arrives.
 */
package zalroria.zalrirex.app.view.friendlist;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetFollowingUsersRequest;
import zalroria.zalrirex.data.session.request.SearchUsersRequest;
import zalroria.zalrirex.data.session.response.GetFollowingUsersResponse;
import zalroria.zalrirex.data.session.response.SearchUsersResponse;
import zalroria.zalrirex.domain.session.FollowingUserUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase;

public class FriendsListPresenter extends Presenter<FriendsListView> {

    private FollowingUserUseCase followingUserUseCase;
    private SearchUserUseCase searchUserUseCase;
    /**
     * Each query type keeps only its latest cursor, which the next request of that type with a
     * page above zero reuses.
     */
    private GetFollowingUsersResponse getFollowingUsers = new GetFollowingUsersResponse();
    private SearchUsersResponse searchUsers = new SearchUsersResponse();




    @Inject
    public FriendsListPresenter(FollowingUserUseCase followingUserUseCase, SearchUserUseCase searchUserUseCase) {
        this.followingUserUseCase = followingUserUseCase;
        this.searchUserUseCase = searchUserUseCase;
    }

    public void getFollowingUsers(Context context, String facebookId, int currentPage) {
        GetFollowingUsersRequest request = new GetFollowingUsersRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.facebookId = facebookId;

        // Page 0 leaves the cursor unset; later pages send the cursor saved from the previous
        // following-users response.
        if (currentPage > 0) {
            request.cursor = getFollowingUsers.cursor;
        }

        followingUserUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(followingUserUseCase.onThread().subscribe(response -> {
            getFollowingUsers.cursor = response.cursor;
            getView().getFriendListSuccess(response.users);
        }, e -> {
            getView().getFriendListFailed();
            getView().showMessage(e);
        }));
    }

    public void searchUser(Context context, String facebookId, String keyword, int currentPage) {
        SearchUsersRequest request = new SearchUsersRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.facebookId = facebookId;
        request.query = keyword;

        if (currentPage > 0) {
            request.cursor = searchUsers.cursor;
        }

        // Unlike getFollowingUsers, this request sets no platform and uses DigitalSignature
        // instead of DigitalSignature2.
        searchUserUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(searchUserUseCase.onThread().subscribe(response -> {
            searchUsers.cursor = response.cursor;
            getView().getFriendListSuccess(response.users);
        }, e -> {
            getView().getFriendListFailed();
            getView().showMessage(e);
        }));
    }


}
