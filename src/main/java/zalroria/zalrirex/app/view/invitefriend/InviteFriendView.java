/*
 * Empty view contract for the invite-friend screen that adds nothing beyond IBaseView.
 */
package zalroria.zalrirex.app.view.invitefriend;

import zalroria.zalrirex.app.view.base.IBaseView;

public interface InviteFriendView extends IBaseView {
}
