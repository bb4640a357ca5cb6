/*
 * Marker view contract for the private chat screen; it adds nothing to IBaseView.
 */
package zalroria.zalrirex.app.view.chatprivate;

import zalroria.zalrirex.app.view.base.IBaseView;

public interface ChatPrivateView extends IBaseView {

}
