/*
 * Callbacks the presenter calls on the screen: a page of users on success, or a failure notice
 * after a request error.
 */
package zalroria.zalrirex.app.view.friendlist;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.User;

public interface FriendsListView extends IBaseView {
    void getFriendListSuccess(ArrayList<User> arrayList);
    void getFriendListFailed();
}
