/*
 * Callbacks the VIP purchase presenter sends to its screen, one for a successful subscription
 * response and one for failure.
 */
package zalroria.zalrirex.app.view.googlepay;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.SubcribeIAPVipAccountResponse;

public interface GooglePayVIPView extends IBaseView {
    void subcribeIAPVipSuccess (SubcribeIAPVipAccountResponse value);
    void subcribeIAPVipFailed ();
}
