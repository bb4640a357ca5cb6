/*
 * Callbacks the user search presenter calls on its view: the found users on success, or a failure.
 */
package zalroria.zalrirex.app.view.search.user;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.User;

public interface SearchUserView extends IBaseView {
	public void getSearchUserSuccess(ArrayList<User> users);
	public void getSearchUserFailed();

}
