/*
 * Callbacks for a top-users screen: the fetched TopUsersResponse on success, or a failure notice
 * that carries no error details.
 */
package zalroria.zalrirex.app.view.topuser;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.TopUsersResponse;

public interface TopUsersView extends IBaseView{
    public void getTopUsersSuccess(TopUsersResponse response);
    public void getTopUsersFailed();
}
