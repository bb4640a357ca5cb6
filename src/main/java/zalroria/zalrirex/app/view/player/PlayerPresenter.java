/*
 * Turns player-screen actions into server calls. Each public method fills a request object with
 * the user id from Utils.getUserId and fixed client fields, serializes it with GsonUtils and
 * encrypts the JSON. It then hands the result to its use case and subscribes. Success values go to
 * the matching PlayerView callback and errors go to showMessage; sendComment and sendLike call a
 * failure callback first. Every subscription is added to compositeDisposable from the Presenter
 * base, and results are reported through getView().
 */
package zalroria.zalrirex.app.view.player;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.AddFriendRequest;
import zalroria.zalrirex.data.session.request.BlockNickRequest;
import zalroria.zalrirex.data.session.request.GetRecordingRequest;
import zalroria.zalrirex.data.session.request.SendCommentRequest;
import zalroria.zalrirex.data.session.request.SendLikeRequest;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.BlockNickUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.SendCommentUseCase;
import zalroria.zalrirex.domain.session.SendLikeUseCase;

public class PlayerPresenter extends Presenter<PlayerView> {

    /**
     * One use case per server action, injected once and reused for every call of the matching
     * method.
     */
    private SendCommentUseCase sendCommentUseCase;
    private SendLikeUseCase sendLikeUseCase;
    private AddFriendUseCase addFriendUseCase;
    private GetRecordingUseCase getRecordingUseCase;
    private BlockNickUseCase blockNickUseCase;

    /**
     * Parameters arrive in the order comment, like, add friend, block, recording, which
     * PlayerPresenter_Factory follows; the fields are assigned in a different order, which has no
     * effect.
     */
    @Inject
    public PlayerPresenter(SendCommentUseCase sendCommentUseCase,
                           SendLikeUseCase sendLikeUseCase,
                           AddFriendUseCase addFriendUseCase,
                           BlockNickUseCase blockNickUseCase,
                           GetRecordingUseCase getRecordingUseCase) {
        this.sendCommentUseCase = sendCommentUseCase;
        this.sendLikeUseCase = sendLikeUseCase;
        this.addFriendUseCase = addFriendUseCase;
        this.getRecordingUseCase = getRecordingUseCase;
        this.blockNickUseCase = blockNickUseCase;
    }

    /**
     * content, level1CommentId and recordingId go into the request unchanged, with no null or
     * empty check here.
     */
    public void sendComment(Context context, String content, String level1CommentId, String recordingId) {
        SendCommentRequest request = new SendCommentRequest();
        request.userId = Utils.getUserId(context);
        request.packageName = "com.selvoza.simple";
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.commentContent = content;
        request.level1CommentId = level1CommentId;
        request.recordingId = recordingId;

        // The request is serialized to JSON and then encrypted, so the use case receives an
        // encrypted string rather than the request object.
        String data = DigitalSignature2.encryption(GsonUtils.serialize(request));
        sendCommentUseCase.setParameters(data);
        compositeDisposable.add(sendCommentUseCase.onThread().subscribe(
                sendCommentResponse -> getView().sendCommentSuccess(sendCommentResponse),
                throwable -> {
                    // On error the view gets sendCommentFailed() before showMessage(), so it
                    // receives both the failure signal and the message.
                    getView().sendCommentFailed();
                    getView().showMessage(throwable);
                }));
    }

    public void sendLike(Context context, String recordingId) {
        SendLikeRequest request = new SendLikeRequest();
        request.userId = Utils.getUserId(context);
        request.packageName = "com.selvoza.simple";
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.recordingId = recordingId;
        String data = DigitalSignature2.encryption(GsonUtils.serialize(request));
        sendLikeUseCase.setParameters(data);
        compositeDisposable.add(sendLikeUseCase.onThread().subscribe(
                sendLikeResponse -> getView().sendLikeSuccess(sendLikeResponse),
                throwable -> {
                    getView().sendLikeFailed();
                    getView().showMessage(throwable);
                }));
    }

    /**
     * Unlike the other methods, this request carries no packageName, and its JSON goes through
     * DigitalSignature rather than DigitalSignature2.
     */
    public void addFriend(Context context, String fromFacebookId, String password, String toFacebookId) {
        AddFriendRequest request = new AddFriendRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.fromFacebookId = fromFacebookId;
        request.toFacebookId = toFacebookId;
        request.password = password;
        String data = DigitalSignature.encryption(GsonUtils.serialize(request));
        addFriendUseCase.setParameters(data);
        // The success value is ignored, so the view hears back only when the call fails.
        compositeDisposable.add(addFriendUseCase.onThread().subscribe(
                blockFriendResponse -> {
                },
                throwable -> getView().showMessage(throwable)
        ));
    }

    /**
     * The recording request carries only the user id, language and recordingId; no package name or
     * platform is set.
     */
    public void getRecording(Context context, String recordingId) {
        GetRecordingRequest request = new GetRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.recordingId = recordingId;
        String data = DigitalSignature2.encryption(GsonUtils.serialize(request));
        getRecordingUseCase.setParameters(data);
        compositeDisposable.add(getRecordingUseCase.onThread().subscribe(
                getRecordingResponse -> getView().getRecordingSuccess(getRecordingResponse),
                throwable -> getView().showMessage(throwable)
        ));
    }

    /**
     * blockedId becomes blockedUserId in the request, and a successful response is passed to
     * blockNickSuccess.
     */
    public void blockNick(Context context, String blockedId) {
        BlockNickRequest request = new BlockNickRequest();
        request.userId = Utils.getUserId(context);
        request.packageName = "com.selvoza.simple";
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.blockedUserId = blockedId;
        String data = DigitalSignature2.encryption(GsonUtils.serialize(request));
        blockNickUseCase.setParameters(data);
        compositeDisposable.add(blockNickUseCase.onThread().subscribe(
                blockNickResponse -> getView().blockNickSuccess(blockNickResponse),
                throwable -> getView().showMessage(throwable)
        ));
    }
}
