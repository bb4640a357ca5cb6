/*
 * Sends a push-notification request for a private message. pushNotification fills a
 * PushNotificationRequest from the stored user id, MainActivity.mainUser and its arguments,
 * serializes it to JSON with GsonUtils, and passes that JSON through DigitalSignature2.encryption.
 * The resulting string is handed to the use case before subscribing, and the subscription is added
 * to the inherited compositeDisposable. Neither a response nor an error changes any state here.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.PushNotificationRequest;
import zalroria.zalrirex.domain.session.PushNotiUseCase;

public class ChatPrivatePresenter extends Presenter<ChatPrivateView> {

    private PushNotiUseCase pushNotiUseCase;

    @Inject
    public ChatPrivatePresenter(PushNotiUseCase pushNotiUseCase) {
        this.pushNotiUseCase = pushNotiUseCase;
    }

    /**
     * toFacebookId names the recipient, noti becomes the request content, and pk becomes
     * targetObjectId; the sender's id and password come from MainActivity.mainUser, which must
     * already be set.
     */
    public void pushNotification(Context context, String toFacebookId, String noti, String pk) {
        PushNotificationRequest body = new PushNotificationRequest();
        body.userId = Utils.getUserId(context);
        body.language = "en.selvoza";
        body.platform = "ANDROID";
        body.packageName = "com.selvoza.simple";
        body.fromFacebookId = MainActivity.mainUser.facebookId;
        body.toFacebookId = toFacebookId;
        body.password = MainActivity.mainUser.password;
        body.type = "PRIVATEMESSAGE";
        body.content = noti;
        body.targetObjectId = pk;

        String value = DigitalSignature2.encryption(GsonUtils.serialize(body));

        pushNotiUseCase.setParameters(value);
        compositeDisposable.add(
                pushNotiUseCase.onThread().subscribe(response -> {

                }, throwable -> {

                }));
    }
}
