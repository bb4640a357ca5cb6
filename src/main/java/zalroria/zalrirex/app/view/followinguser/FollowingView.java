/*
 * Callbacks through which FollowingPresenter hands a page of followed users, or a failure, back to
 * the screen.
 */
package zalroria.zalrirex.app.view.followinguser;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetFollowingUsersResponse;

public interface FollowingView extends IBaseView {

    void getFollowingUserSuccess(GetFollowingUsersResponse gifts);
    void getFollowingUserFailed();

}
