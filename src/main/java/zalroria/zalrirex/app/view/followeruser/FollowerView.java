/*
 * Callbacks FollowerPresenter uses to deliver a page of followed users or to signal that loading
 * failed.
 */
package zalroria.zalrirex.app.view.followeruser;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetFollowedUsersResponse;

public interface FollowerView extends IBaseView {
    void getFollowerUserSuccess(GetFollowedUsersResponse data);
    void getFollowerUserFailed();
}
