/*
 * Sends the app's sign-in, recording and contact requests to the server and routes the replies to
 * a BaseView. Every request method fills a request object, usually with the user id from
 * Utils.getUserId plus fixed platform, language or package strings. It then serializes the request
 * with GsonUtils, encodes it with DigitalSignature or DigitalSignature2, and stores the result in
 * the matching use case with setParameters. Finally it subscribes to onThread() and adds the
 * subscription to the inherited compositeDisposable. Success hands the response to the view;
 * failure calls a matching Failed view method plus showMessage, only showMessage, only a Failed
 * method, or nothing. updateFacebookFriendRelationships alone starts its own thread, paging
 * through the Graph API friend list before sending.
 */
package zalroria.zalrirex.app.view.base;

import android.content.Context;
import android.os.Build;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.ConfirmConnectUsingFacebookRequest;
import zalroria.zalrirex.data.session.request.ConnectUsingFacebookRequest;
import zalroria.zalrirex.data.session.request.ConnectUsingGoogleRequest;
import zalroria.zalrirex.data.session.request.ConnectUsingZaloRequest;
import zalroria.zalrirex.data.session.request.CreateVideoRequest;
import zalroria.zalrirex.data.session.request.DeleteRecordingRequest;
import zalroria.zalrirex.data.session.request.GetFirebaseTokenRequest;
import zalroria.zalrirex.data.session.request.GetRecordingConfigureRequest;
import zalroria.zalrirex.data.session.request.GetRecordingRequest;
import zalroria.zalrirex.data.session.request.GetSongRequest;
import zalroria.zalrirex.data.session.request.IncreaseSimpleViewCounterRequest;
import zalroria.zalrirex.data.session.request.IncreaseViewCounterRequest;
import zalroria.zalrirex.data.session.request.UpdateContactsRequest;
import zalroria.zalrirex.data.session.request.UpdateFacebookFriendRelationshipsRequest;
import zalroria.zalrirex.data.session.response.Contact;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Holds one use case per server call. Each call overwrites the parameters stored in its use case
 * before subscribing, so the same use case instance serves every call of that kind.
 */
public class BasePresenter extends Presenter<BaseView> {
    private GoogleSigninUseCase googleSigninUseCase;
    private DeleteRecordingUseCase deleteRecordingUseCase;
    private FacebookSigninUseCase facebookSigninUseCase;
    private CreateVideoUseCase createVideoUseCase;
    private GetFirebaseTokenUseCase getFirebaseTokenUseCase;
    private ZaloSigninUseCase zaloSigninUseCase;
    private GetSongUseCase getSongUseCase;
    private UpdateFacebookFriendRelationshipUseCase updateFacebookFriendRelationshipUseCase;
    private IncreaseSampleViewCounterUseCase increaseSampleViewCounterUseCase;
    private UpdateRecordingConfigureUseCase updateRecordingConfigureUseCase;
    private IncreaseViewCounterUseCase increaseViewCounterUseCase;
    private GetRecordingUseCase getRecordingUseCase;
    private UpdateContactsUseCase updateContactsUseCase;
    private ConfirmConnectUsingFaceBookUseCase confirmConnectUsingFaceBookUseCase;

    /**
     * Dagger supplies all fourteen use cases; each parameter is stored in the field of the same
     * name.
     */
    @Inject
    public BasePresenter(GoogleSigninUseCase googleSigninUseCase, DeleteRecordingUseCase deleteRecordingUseCase, FacebookSigninUseCase facebookSigninUseCase,
                         ZaloSigninUseCase zaloSigninUseCase, GetSongUseCase getSongUseCase, GetRecordingUseCase getRecordingUseCase,
                         UpdateRecordingConfigureUseCase updateRecordingConfigureUseCase, UpdateFacebookFriendRelationshipUseCase updateFacebookFriendRelationshipUseCase,
                         IncreaseSampleViewCounterUseCase increaseSampleViewCounterUseCase, IncreaseViewCounterUseCase increaseViewCounterUseCase, GetFirebaseTokenUseCase getFirebaseTokenUseCase, UpdateContactsUseCase updateContactsUseCase, ConfirmConnectUsingFaceBookUseCase confirmConnectUsingFaceBookUseCase, CreateVideoUseCase createVideoUseCase) {
        this.googleSigninUseCase = googleSigninUseCase;
        this.deleteRecordingUseCase = deleteRecordingUseCase;
        this.createVideoUseCase = createVideoUseCase;
        this.facebookSigninUseCase = facebookSigninUseCase;
        this.getFirebaseTokenUseCase = getFirebaseTokenUseCase;
        this.zaloSigninUseCase = zaloSigninUseCase;
        this.getSongUseCase = getSongUseCase;
        this.updateFacebookFriendRelationshipUseCase = updateFacebookFriendRelationshipUseCase;
        this.increaseSampleViewCounterUseCase = increaseSampleViewCounterUseCase;
        this.updateRecordingConfigureUseCase = updateRecordingConfigureUseCase;
        this.increaseViewCounterUseCase = increaseViewCounterUseCase;
        this.getRecordingUseCase = getRecordingUseCase;
        this.updateContactsUseCase = updateContactsUseCase;
        this.confirmConnectUsingFaceBookUseCase = confirmConnectUsingFaceBookUseCase;
    }

    /**
     * Reads facebookId and password from the static MainActivity.mainUser, so that user must be
     * set before this runs or a NullPointerException is thrown. The error callback is empty, so
     * only a successful reply reaches the view.
     */
    void getFirebaseToken() {
        GetFirebaseTokenRequest request = new GetFirebaseTokenRequest();
        request.facebookId = MainActivity.mainUser.facebookId;
        request.password = MainActivity.mainUser.password;
        getFirebaseTokenUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getFirebaseTokenUseCase.onThread().subscribe(response -> {
            getView().getFirebaseTokenSuccess(response);
        }, e -> {
        }));
    }

    /**
     * On failure the view first gets connectUsingGoogleFailed and then showMessage with the error,
     * so it can reset its state before the dialog appears.
     */
    void connectUsingGoogle(Context context, String idToken) {
        ConnectUsingGoogleRequest connectRequest = new ConnectUsingGoogleRequest();
        connectRequest.userId = Utils.getUserId(context);
        connectRequest.platform = "ANDROID";
        connectRequest.language = "en.selvoza";
        connectRequest.packageName = "com.selvoza.simple";
        connectRequest.idToken = idToken;
        googleSigninUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(connectRequest)));
        compositeDisposable.add(googleSigninUseCase.onThread().subscribe(response -> {
            getView().connectUsingGoogleSuccess(response);
        }, e -> {
            getView().connectUsingGoogleFailed();
            getView().showMessage(e);
        }));
    }

    /**
     * Takes the Facebook id and password from the caller rather than from MainActivity.mainUser,
     * and encodes with DigitalSignature rather than DigitalSignature2.
     */
    void deleteRecording(Context context, String recordingId, String facebookId, String password) {
        DeleteRecordingRequest request = new DeleteRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.recordingId = recordingId;
        request.facebookId = facebookId;
        request.password = password;
        deleteRecordingUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(deleteRecordingUseCase.onThread().subscribe(response -> {
            getView().deleteRecordingSuccess(response);
        }, e -> {
            getView().deleteRecordingFailed();
            getView().showMessage(e);
        }));
    }

    /**
     * Only recordingId goes into the request, but the whole Recording is captured by the success
     * lambda and returned with the response. This lets the view tell which recording the new video
     * belongs to.
     */
    void createVideo(Context context, Recording recording, ArrayList<String> images) {
        CreateVideoRequest request = new CreateVideoRequest();
        request.userId = Utils.getUserId(context);
        request.recordingId = recording.recordingId;
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.images = images;
        createVideoUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(createVideoUseCase.onThread().subscribe(response -> {
            getView().createVideoSuccess(response, recording);
        }, e -> {
            getView().createVideoFailed();
            getView().showMessage(e);
        }));
    }

    /**
     * Sends the Facebook access token string; failure reports connectUsingFacebookFailed followed
     * by showMessage.
     */
    void connectUsingFacebook(Context context, String accessToken) {
        ConnectUsingFacebookRequest request = new ConnectUsingFacebookRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.accessToken = accessToken;
        facebookSigninUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(facebookSigninUseCase.onThread().subscribe(response -> {
            getView().connectUsingFacebookSuccess(response);
        }, e -> {
            getView().connectUsingFacebookFailed();
            getView().showMessage(e);
        }));
    }

    /**
     * Public like getSong, so it can be called from outside this package. The oauthCode is sent as
     * given, alongside the fixed platform, language and package values.
     */
    public void connectUsingZalo(Context context, String oauthCode) {
        ConnectUsingZaloRequest request = new ConnectUsingZaloRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.oauthCode = oauthCode;
        zaloSigninUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(zaloSigninUseCase.onThread().subscribe(response -> {
            getView().connectUsingZaloSuccess(response);
        }, e -> {
            getView().connectUsingZaloFailed();
            getView().showMessage(e);
        }));
    }

    /**
     * songId is a long, unlike the string ids used elsewhere. Failure only calls getSongFailed,
     * with no message shown.
     */
    public void getSong(Context context, long songId) {
        GetSongRequest getSongRequest = new GetSongRequest();
        getSongRequest.songId = songId;
        getSongRequest.userId = Utils.getUserId(context);
        getSongUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(getSongRequest)));
        compositeDisposable.add(getSongUseCase.onThread().subscribe(response -> {
            getView().getSongSuccess(response);
        }, e -> {
            getView().getSongFailed();
        }));
    }

    /**
     * Runs on a new plain Thread because the Graph requests below block until each page arrives.
     * The friend ids are gathered first and the upload is sent only after paging ends. Both steps
     * are skipped silently on error apart from Utils.handleException.
     */
    void updateFacebookFriendRelationships(Context context, String facebookId, AccessToken accessToken) {
        new Thread(() -> {
            try {
                ArrayList<String> friendList = new ArrayList<>();
                try {
                    // A null callback with executeAndWait makes the request synchronous on this
                    // worker thread.
                    GraphRequest request = GraphRequest.newMyFriendsRequest(accessToken, null);
                    GraphResponse response = request.executeAndWait();
                    JSONObject obj = response.getJSONObject();
                    String nextPipe;
                    // Each pass appends the ids of one page. If paging.next is present, that link
                    // is fetched with Utils.getText and parsed as the next page; the loop ends on
                    // the first page without it. For example, pages of 25, 25 and 10 friends give
                    // 60 ids over three passes.
                    do {
                        JSONArray data = obj.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject friend = data.getJSONObject(i);
                            String fbid = friend.getString("id");
                            friendList.add(fbid);
                        }
                        // A page with no paging object makes getJSONObject throw, which ends the
                        // loop with the ids gathered so far.
                        if (obj.getJSONObject("paging").has("next"))
                            nextPipe = obj.getJSONObject("paging").getString("next");
                        else nextPipe = null;
                        if (nextPipe != null) {
                            obj = new JSONObject(Utils.getText(nextPipe));
                        }
                    } while (nextPipe != null);
                } catch (Exception e) {
                    // A failure anywhere in the fetch is logged, and the upload below still runs
                    // with whatever ids were collected, possibly none.
                    Utils.handleException(e);
                }
                UpdateFacebookFriendRelationshipsRequest requestData = new UpdateFacebookFriendRelationshipsRequest();
                requestData.userId = Utils.getUserId(context);
                requestData.platform = "ANDROID";
                requestData.language = "en.selvoza";
                requestData.friendList = friendList;
                requestData.facebookId = facebookId;
                // Uses DigitalSignature, like the other calls that send only ids or counters.
                updateFacebookFriendRelationshipUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(requestData)));
                // Both the result and the error are ignored, so the view never learns whether the
                // upload worked.
                compositeDisposable.add(updateFacebookFriendRelationshipUseCase.onThread().subscribe(response -> {
                }, e -> {
                }));
            } catch (Exception e) {
                // Catches failures while building or starting the upload; nothing is reported to
                // the view.
                Utils.handleException(e);
            }
        }).start();
    }

    /**
     * Sends only the user id and the device model from Build.MODEL. The reply is not passed to the
     * view but saved for later reads.
     */
    void updateRecordingConfigure(Context context) {
        GetRecordingConfigureRequest request = new GetRecordingConfigureRequest();
        request.userId = Utils.getUserId(context);
        request.model = Build.MODEL;
        updateRecordingConfigureUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(updateRecordingConfigureUseCase.onThread().subscribe(response -> {
            // A null reply leaves the stored configuration unchanged. Otherwise the reply is
            // serialized back to JSON and stored in shared preferences, and any failure to store
            // it is logged to Crashlytics.
            if (response != null) {
                try {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setRecordingConfigure(GsonUtils.serialize(response));
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        }, e -> {
        }));
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the view.
     */
    void increaseSampleViewCounter(Context context, String recordingId) {
        IncreaseSimpleViewCounterRequest request = new IncreaseSimpleViewCounterRequest();
        request.userId = Utils.getUserId(context);
        request.recordingId = recordingId;
        request.language = "en.selvoza";
        increaseSampleViewCounterUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(increaseSampleViewCounterUseCase.onThread().subscribe(response -> {
        }, e -> {
        }));
    }

    /**
     * Like increaseSampleViewCounter, but also sends the caller's Facebook id, password and
     * fromSource; results are likewise ignored.
     */
    void increaseViewCounter(Context context, String recordingId, String facebookId, String password, String fromSource) {
        IncreaseViewCounterRequest request = new IncreaseViewCounterRequest();
        request.userId = Utils.getUserId(context);
        request.recordingId = recordingId;
        request.language = "en.selvoza";
        request.facebookId = facebookId;
        request.password = password;
        request.fromSource = fromSource;
        increaseViewCounterUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(increaseViewCounterUseCase.onThread().subscribe(response -> {
        }, e -> {
        }));
    }

    /**
     * The context is passed back to getRecordingSuccess with the response. Failure has no Failed
     * callback and only shows the error message.
     */
    void getRecording(Context context, String recordingId) {
        GetRecordingRequest request = new GetRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.recordingId = recordingId;
        request.language = "en.selvoza";
        getRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(getRecordingUseCase.onThread().subscribe(response -> {
            getView().getRecordingSuccess(context, response);
        }, e -> {
            getView().showMessage(e);
        }));
    }

    /**
     * The whole contact list is sent in one request. Success is ignored, and only errors reach the
     * view through showMessage.
     */
    void updateContacts(Context context, ArrayList<Contact> contacts) {
        UpdateContactsRequest request = new UpdateContactsRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.contacts = contacts;
        updateContactsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));

        compositeDisposable.add(updateContactsUseCase.onThread().subscribe(response -> {
        }, e -> {
            getView().showMessage(e);
        }));
    }

    /**
     * Takes the Facebook id and password from the passed user rather than from
     * MainActivity.mainUser. Failure reports through connectUsingFacebookFailed, the same callback
     * connectUsingFacebook uses, followed by showMessage.
     */
    void confirmConnectUsingFacebook(Context context, User mainUser) {
        ConfirmConnectUsingFacebookRequest request = new ConfirmConnectUsingFacebookRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.packageName = "com.selvoza.simple";
        request.facebookId = mainUser.facebookId;
        request.password = mainUser.password;

        confirmConnectUsingFaceBookUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(confirmConnectUsingFaceBookUseCase.onThread().subscribe(response -> {
            getView().confirmConnectUsingFacebookSuccess(response);
        }, e -> {
            getView().connectUsingFacebookFailed();
            getView().showMessage(e);
        }));
    }
}
