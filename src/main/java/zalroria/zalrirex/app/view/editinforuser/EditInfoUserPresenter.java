/*
 * Builds the account-update request for the edit-profile screen, runs it through
 * UpdateAccountInfoUseCase and reports the outcome to the attached EditInfoUserView.
 * updateAccountInfo fills the request from its arguments plus the stored user id and fixed
 * platform and language values. It serializes the request to JSON with GsonUtils, passes the JSON
 * through DigitalSignature2.encryption, and hands the result to the use case before subscribing.
 */
package zalroria.zalrirex.app.view.editinforuser;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.UpdateAccountInfoRequest;
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase;

public class EditInfoUserPresenter extends Presenter<EditInfoUserView> {

    private UpdateAccountInfoUseCase mUpdateAccountInfoUseCase;
    @Inject
    public EditInfoUserPresenter(UpdateAccountInfoUseCase updateAccountInfoUseCase){
        this.mUpdateAccountInfoUseCase = updateAccountInfoUseCase;
    }
    /**
     * Every argument is copied into the request as given, null included; none is checked here.
     */
    void updateAccountInfo(Context context, String name, String imageLink, String accountKitAccessToken, String gender, String signature
    , boolean show_location){
        UpdateAccountInfoRequest updateAccountInfoRequest = new UpdateAccountInfoRequest();
        updateAccountInfoRequest.userId = Utils.getUserId(context);
        updateAccountInfoRequest.platform = "ANDROID";
        updateAccountInfoRequest.language = "en.selvoza";
        updateAccountInfoRequest.name = name;
        updateAccountInfoRequest.profileImageLink = imageLink;
        updateAccountInfoRequest.accountKitAccessToken = accountKitAccessToken;
        updateAccountInfoRequest.gender = gender;
        updateAccountInfoRequest.signature = signature;
        updateAccountInfoRequest.showLocation = show_location;



        // The use case receives the encoded string, not the request object, and it is set before
        // the subscription below.
        mUpdateAccountInfoUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(updateAccountInfoRequest)));

        // On error the view is first told that the update failed, and only then shown the
        // throwable.
        compositeDisposable.add(mUpdateAccountInfoUseCase
                .onThread()
                .subscribe(updateAccountInfoResponse -> getView().updateAccountInfoSuccess(updateAccountInfoResponse),
                        throwable -> {
                            getView().updateAccountInfoFailed();
                            getView().showMessage(throwable);
                        }));

    }
}
