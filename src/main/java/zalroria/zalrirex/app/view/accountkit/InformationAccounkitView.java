/*
 * Callbacks the presenter uses to report each request: the success methods receive the response
 * object, and the failure methods take no arguments and are followed by showMessage.
 */
package zalroria.zalrirex.app.view.accountkit;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.ConnectUsingAccountKitResponse;
import zalroria.zalrirex.data.session.response.UpdateAccountKitInfoResponse;

public interface InformationAccounkitView extends IBaseView {
    void connectUsingAccountKitSuccess(ConnectUsingAccountKitResponse connectUsingAccountKitResponse);

    void connectUsingAccountKitFailed();

    void updateAccountKitInfoSuccess(UpdateAccountKitInfoResponse updateAccountKitInfoResponse);

    void updateAccountKitInfoFailed();
}
