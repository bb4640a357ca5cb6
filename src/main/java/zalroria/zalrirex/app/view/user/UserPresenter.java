/*
 * Sends friend, recordings and unblock requests for the user screen and routes the outcomes to a
 * UserView. Each public method fills a request object with the current user id read from the
 * Context and fixed language and platform tokens. It then serializes the request with GsonUtils,
 * passes the string through DigitalSignature or DigitalSignature2, hands the result to its use
 * case with setParameters and subscribes. Subscriptions are added to compositeDisposable, and
 * errors go to the view's showMessage. Only getRecordings keeps state between calls: the paging
 * cursor of the last successful response.
 */
package zalroria.zalrirex.app.view.user;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.AddFriendRequest;
import zalroria.zalrirex.data.session.request.GetRecordingsRequest;
import zalroria.zalrirex.data.session.request.RemoveFriendRequest;
import zalroria.zalrirex.data.session.request.UnblockNickRequest;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase;
import zalroria.zalrirex.domain.session.UnblockNickUseCase;

public class UserPresenter extends Presenter<UserView> {
    private RemoveFriendUseCase removeFriendUseCase;
    private AddFriendUseCase addFriendUseCase;
    private GetRecordingsUseCase getRecordingsUseCase;
    private UnblockNickUseCase unblockNickUseCase;

    /**
     * Holds only the cursor from the most recent successful recordings response; it starts empty
     * and is reused by later page requests.
     */
    private GetRecordingsResponse getRecordings = new GetRecordingsResponse();
    @Inject
    public UserPresenter(RemoveFriendUseCase removeFriendUseCase, AddFriendUseCase addFriendUseCase, UnblockNickUseCase unblockNickUseCase, GetRecordingsUseCase getRecordingsUseCase) {
        this.removeFriendUseCase = removeFriendUseCase;
        this.addFriendUseCase = addFriendUseCase;
        this.getRecordingsUseCase = getRecordingsUseCase;
        this.unblockNickUseCase = unblockNickUseCase;

    }


    /**
     * The success handler is empty, so the view hears about this call only when it fails.
     */
    public void removeFriend(Context context, String fromFacebookId, String password, String toFacebookId) {
        RemoveFriendRequest removeFf = new RemoveFriendRequest();
        removeFf.userId = Utils.getUserId(context);
        removeFf.language = "en.selvoza";
        removeFf.platform = "ANDROID";
        removeFf.fromFacebookId = fromFacebookId;
        removeFf.password = password;
        removeFf.toFacebookId = toFacebookId;
        // Parameters are set on the injected use case before onThread is called, so the
        // subscription uses this request.
        removeFriendUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(removeFf)));
        compositeDisposable.add(removeFriendUseCase.onThread().subscribe(response -> {

        }, throwable -> {
            getView().showMessage(throwable);
        }));
    }

    /**
     * Same shape as removeFriend but with an AddFriendRequest; success is likewise silent.
     */
    public void addFriend(Context context, String fromFacebookId, String password, String toFacebookId) {
        AddFriendRequest ffRequest = new AddFriendRequest();
        ffRequest.userId = Utils.getUserId(context);
        ffRequest.language = "en.selvoza";
        ffRequest.platform = "ANDROID";
        ffRequest.fromFacebookId = fromFacebookId;
        ffRequest.password = password;
        ffRequest.toFacebookId = toFacebookId;
        addFriendUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(ffRequest)));
        compositeDisposable.add(addFriendUseCase.onThread().subscribe(response -> {

        }, throwable -> {
            getView().showMessage(throwable);
        }));
    }

    /**
     * currentPage decides paging: at 0 no cursor is sent, so the listing starts from the
     * beginning; at 1 or more the cursor saved from the previous success is sent.
     */
    public void getRecordings(Context context, String userId, String fbId, int currentPage) {
        GetRecordingsRequest getRequest = new GetRecordingsRequest();
        getRequest.userId = Utils.getUserId(context);
        // When userId is null, ownerKey is left unset and only ownerFacebookId identifies the
        // owner.
        if (userId != null)
            getRequest.ownerKey = userId;
        getRequest.ownerFacebookId = fbId;
        getRequest.language = "en.selvoza";
        if (currentPage > 0)
            getRequest.cursor = getRecordings.cursor;
        getRecordingsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(getRequest)));
        compositeDisposable.add(getRecordingsUseCase.onThread().subscribe(response -> {
            // The cursor is saved before the view is notified, so a page request started from
            // getRecordingsSuccess already sends the new cursor.
            getRecordings.cursor = response.cursor;
            getView().getRecordingsSuccess(response);
        }, throwable -> {
            // getRecordingsFailed runs before showMessage so the view can clear its loading state;
            // the stored cursor is untouched, so a retry asks for the same page.
            getView().getRecordingsFailed();
            getView().showMessage(throwable);
        }));
    }

    public void unblockNick(Context context, String userId) {
        UnblockNickRequest nickRequest = new UnblockNickRequest();
        nickRequest.userId = Utils.getUserId(context);
        nickRequest.language = "en.selvoza";
        nickRequest.platform = "ANDROID";
        nickRequest.packageName = "com.selvoza.simple";
        nickRequest.unblockedUserId = userId;
        unblockNickUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(nickRequest)));
        compositeDisposable.add(unblockNickUseCase.onThread().subscribe(response -> {
            getView().unblockNickSuccess(response);
        }, throwable -> {
            getView().showMessage(throwable);
        }));
    }

}
