/*
 * Reports how a nearby users request ended: its response on success, a bare call on failure.
 */
package zalroria.zalrirex.app.view.nearby;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetNearbyUsersResponse;

public interface NearByUserView extends IBaseView {
    void getNearbyUsersSuccess(GetNearbyUsersResponse response);
    void getNearbyUsersFailed();
}
