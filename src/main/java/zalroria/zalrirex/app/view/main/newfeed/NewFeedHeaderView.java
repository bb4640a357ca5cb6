/*
 * Callbacks that the presenter uses to report the outcome of an add-friend request.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.AddFriendResponse;

public interface NewFeedHeaderView extends IBaseView {
    void addFriendSuccess(AddFriendResponse addFriendResponse);

    void addFriendFailed();
}
