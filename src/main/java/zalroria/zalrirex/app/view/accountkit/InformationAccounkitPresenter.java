/*
 * Sends the sign-in and profile-update requests for the view. Each method fills a request with the
 * user id, the platform "ANDROID" and a language tag, serializes it with GsonUtils, and passes the
 * JSON through DigitalSignature2.encryption. That result becomes the use case's parameters before
 * subscribing. Results and errors go back to the view, and each subscription is added to the
 * inherited compositeDisposable.
 */
package zalroria.zalrirex.app.view.accountkit;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.ConnectUsingAccountKitRequest;
import zalroria.zalrirex.data.session.request.UpdateAccountKitInfoRequest;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase;

public class InformationAccounkitPresenter extends Presenter<InformationAccounkitView> {

	private AccountKitSigninUseCase accountKitSigninUseCase;
	private UpdateAccountKitSigninUseCase updateAccountKitSigninUseCase;

	@Inject
	public InformationAccounkitPresenter(AccountKitSigninUseCase accountKitSigninUseCase, UpdateAccountKitSigninUseCase updateAccountKitSigninUseCase) {
		super();
		this.accountKitSigninUseCase = accountKitSigninUseCase;
		this.updateAccountKitSigninUseCase = updateAccountKitSigninUseCase;
	}

	/**
	 * The access token goes into the request unchanged, including when it is null; only this
	 * request also carries the package name.
	 */
	public void connectUsingAccountKit(Context context, String accessToken) {
		ConnectUsingAccountKitRequest connectUsingAccountKitRequest =
				new ConnectUsingAccountKitRequest();
		connectUsingAccountKitRequest.userId = Utils.getUserId(context);
		connectUsingAccountKitRequest.platform = "ANDROID";
		connectUsingAccountKitRequest.language = "en.selvoza";
		connectUsingAccountKitRequest.packageName = "com.selvoza.simple";
		connectUsingAccountKitRequest.accessToken = accessToken;
		// setParameters has to come before onThread, because the subscription uses whatever
		// parameters the shared use case holds.
		this.accountKitSigninUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(connectUsingAccountKitRequest)));
		compositeDisposable.add(this.accountKitSigninUseCase.onThread().subscribe(
				connectUsingAccountKitResponse -> getView().connectUsingAccountKitSuccess(connectUsingAccountKitResponse),
				error -> {
					getView().connectUsingAccountKitFailed();
					getView().showMessage(error);
				}));
	}


	/**
	 * Sends the facebook id and password next to the whole user object, so every field set on
	 * mainUser is included.
	 */
	public void updateAccountKitInfo(Context context, String facebookId, String password, User user) {
		UpdateAccountKitInfoRequest updateAccountKitInfoRequest =
				new UpdateAccountKitInfoRequest();
		updateAccountKitInfoRequest.userId = Utils.getUserId(context);
		updateAccountKitInfoRequest.platform = "ANDROID";
		updateAccountKitInfoRequest.language = "en.selvoza";
		updateAccountKitInfoRequest.facebookId = facebookId;
		updateAccountKitInfoRequest.password = password;
		updateAccountKitInfoRequest.user = user;
		this.updateAccountKitSigninUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(updateAccountKitInfoRequest)));
		compositeDisposable.add(this.updateAccountKitSigninUseCase.onThread().subscribe(
				updateAccountKitInfoResponse -> getView().updateAccountKitInfoSuccess(updateAccountKitInfoResponse),
				error -> {
					getView().updateAccountKitInfoFailed();
					getView().showMessage(error);
				}));
	}


}
