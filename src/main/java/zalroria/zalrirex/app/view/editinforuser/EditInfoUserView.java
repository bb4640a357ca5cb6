/*
 * Callbacks EditInfoUserPresenter uses to report an account update's outcome; errors also go
 * through IBaseView's showMessage.
 */
package zalroria.zalrirex.app.view.editinforuser;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.UpdateAccountInfoResponse;

public interface EditInfoUserView extends IBaseView {
    void updateAccountInfoSuccess(UpdateAccountInfoResponse updateAccountInfoResponse);

    void updateAccountInfoFailed();
}
