/*
 * Sends an add-friend request for the header and reports the result to its view. addFriend fills
 * the request from the stored user id and MainActivity.mainUser, serializes it with GsonUtils,
 * passes it through DigitalSignature.encryption, and subscribes to the use case. A success goes to
 * addFriendSuccess; an error calls addFriendFailed and then showMessage.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.AddFriendRequest;
import zalroria.zalrirex.domain.session.AddFriendUseCase;

public class NewFeedHeaderPresenter extends Presenter<NewFeedHeaderView> {
    private AddFriendUseCase addFriendUseCase;

    @Inject
    public NewFeedHeaderPresenter(AddFriendUseCase addFriendUseCase) {
        this.addFriendUseCase = addFriendUseCase;
    }

    public void addFriend(Context context, String toFbId) {
        AddFriendRequest addFriendRequest = new AddFriendRequest();
        addFriendRequest.userId = Utils.getUserId(context);
        addFriendRequest.language = "en.selvoza";
        addFriendRequest.platform = "ANDROID";
        // MainActivity.mainUser must be set, or building the request throws.
        addFriendRequest.fromFacebookId = MainActivity.mainUser.facebookId;
        addFriendRequest.password = MainActivity.mainUser.password;
        addFriendRequest.toFacebookId = toFbId;
        addFriendUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(addFriendRequest)));
        // The subscription is added to compositeDisposable, so it is released together with the
        // presenter's other subscriptions.
        compositeDisposable.add(addFriendUseCase.onThread()
                .subscribe(commentResponse -> {
                    getView().addFriendSuccess(commentResponse);
                }, throwable -> {
                    getView().addFriendFailed();
                    getView().showMessage(throwable);
                }));
    }
}
