/*
 * Base activity that injects a presenter, lets the subclass set up its screen, then wires Facebook
 * token tracking, Firebase auth and the BaseView callbacks the presenter answers with. Logins from
 * Facebook, Zalo, Google or Account Kit reach the connect callbacks, and confirmFacebookLogin and
 * afterLogin copy the chosen account into the static mainUser before a Firebase custom-token
 * sign-in. Option dialogs for recordings and songs queue DownloadManager downloads, delete local
 * data and start server-side video renders. Three Handler loops poll static player and upload
 * state every 100 or 200 ms to count views, follow uploads and keep the stream player buffered.
 */
package zalroria.zalrirex.app.view.base;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.here.oksse.OkSse;
import com.here.oksse.ServerSentEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.selvoza.simple.R;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zalroria.zalrirex.app.main.MyApplication;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;
import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.dialog.RelateUserDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.PlaylistFragment;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.common.LogService;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.AppComponent;
import zalroria.zalrirex.dagger.DaggerAppComponent;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.data.auth.error.ApiErrorException;
import zalroria.zalrirex.data.session.response.ConfirmConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingZaloResponse;
import zalroria.zalrirex.data.session.response.Contact;
import zalroria.zalrirex.data.session.response.CreateVideoResponse;
import zalroria.zalrirex.data.session.response.DeleteRecordingResponse;
import zalroria.zalrirex.data.session.response.GetFirebaseTokenResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.ResourceId;
import zalroria.zalrirex.data.session.response.SearchResult;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.StatusUploadRecording;
import zalroria.zalrirex.data.session.response.UploadDownloadRecordingItem;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

import static zalroria.zalrirex.app.view.main.MainActivity.currentAccessToken;
import static zalroria.zalrirex.app.view.main.MainActivity.zalrirexPlayer;
import static zalroria.zalrirex.app.view.main.MainActivity.isShowStatusActivity;
import static zalroria.zalrirex.app.view.main.MainActivity.mainUser;
import static zalroria.zalrirex.app.view.main.MainActivity.uploadDownloadRecordingItem;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    /**
     * Created in initBase and stopped in onDestroy; each change of the Facebook access token is
     * copied into the static MainActivity.currentAccessToken, which afterLogin later passes to the
     * friend-relationship update.
     */
    public AccessTokenTracker accessTokenTracker;
    /**
     * idLocal through vocal, plus songUrl further down, hold local-only fields of the recording
     * passed to getRecordingForOnline. getRecordingSuccess copies them back onto the server copy,
     * because the response replaces zalrirexPlayer.currentRecording and would otherwise lose the
     * local paths, like state and status.
     */
    Long idLocal;
    boolean isLiked;
    String localVideoUrl;
    String onlineVocalUrl;
    int status;
    String typeRecoring;
    String vocal;
    /**
     * Registered by registerDownloadComplete for the DownloadManager completion broadcast, which
     * arrives after a file queued by downloadMp3 or downloadVideo finishes.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // ctxt is the activity that registered this receiver; comparing it with the activity
            // the lifecycle callback reports as current means that when several screens have
            // registered, only the foreground one opens the downloads dialog.
            if (ctxt.equals(((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity())) {
                openDownloads(((MyApplication) BaseActivity.this.getApplication()).activityLifeCycleCallback.getCurrentActivity());
            }
        }
    };
    /**
     * Filled by AndroidInjection.inject at the start of onCreate; initBase then hands it baseView,
     * so presenter results reach the callbacks below only after onCreate has finished.
     */
    @Inject
    public BasePresenter basePresenter;
    /**
     * Callback target the presenter reports to; each method runs with this activity as context and
     * mostly updates the static player, mainUser or upload item shared with MainActivity.
     */
    public BaseView baseView = new BaseView() {

        @Override
        public void showMessage(Throwable message) {

        }

        @Override
        public void getFirebaseTokenSuccess(GetFirebaseTokenResponse response) {
            // Second half of the Firebase sign-in started by mAuthListener when no Firebase user
            // exists: the server-issued custom token goes to handleFacebookAccessToken, while a
            // null token leaves the user signed out of Firebase.
            try {
                if (response.firebaseToken != null) {
                    handleFacebookAccessToken(response.firebaseToken);
                }
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }

        @Override
        public void getSongSuccess(GetSongResponse response) {
            // Songs without a singer get the to-be-updated text before the download; downloadMp3
            // itself builds the file name from songName and the owner, not from singerName.
            if (response.song.singerName == null) {
                response.song.singerName = getResources().getString(R.string.common_tobeupdate);
            }
            // Reached from downloadSongToSdcard when the song had no songUrl yet, so the URL just
            // fetched from the server is the one downloaded.
            downloadMp3(BaseActivity.this, response.song, response.song.songUrl);
        }

        @Override
        public void getSongFailed() {

        }

        @Override
        public void connectUsingZaloSuccess(ConnectUsingZaloResponse response) {
            if (response != null) {
                // A string compare against OK decides between the success path and showing the
                // server's own message; a null response gets the generic connect error instead.
                if ("OK".compareTo(response.status) == 0) {

                    Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_success_connect_facebook));

                    // When the account links to other users, the new user is added to them and the
                    // list sorted by level, highest first (levels 3, 7, 5 become 7, 5, 3), so
                    // RelateUserDialog can offer a choice; with no related users the login is
                    // confirmed directly through confirmFacebookLogin.
                    if (response.relatedUsers != null && response.relatedUsers.size() > 0) {

                        ArrayList<User> users = new ArrayList<>(response.relatedUsers);
                        users.add(response.user);
                        Collections.sort(users, (u1, u2) -> u2.level.compareTo(u1.level));
                        RelateUserDialog relateUserDialog = new RelateUserDialog(BaseActivity.this, response.user, users);
                        relateUserDialog.show();
                    } else {
                        confirmFacebookLogin(response.user);
                    }

                } else {
                    Utils.displayMessage(BaseActivity.this, response.message);
                }
            } else {
                Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
            }
        }

        @Override
        public void connectUsingZaloFailed() {
            Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
        }

        @Override
        public void connectUsingFacebookFailed() {
            Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
        }

        @Override
        public void connectUsingFacebookSuccess(ConnectUsingFacebookResponse response) {
            // Same decision as the Zalo and Google callbacks: an OK status with related users
            // opens the chooser sorted by descending level, otherwise confirmFacebookLogin copies
            // the account into mainUser and continues to Firebase sign-in.
            if (response != null) {
                if ("OK".compareTo(response.status) == 0) {

                    Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_success_connect_facebook));

                    if (response.relatedUsers != null && response.relatedUsers.size() > 0) {
                        ArrayList<User> users = new ArrayList<>(response.relatedUsers);
                        users.add(response.user);
                        Collections.sort(users, (u1, u2) -> u2.level.compareTo(u1.level));
                        RelateUserDialog relateUserDialog = new RelateUserDialog(BaseActivity.this, response.user, users);
                        relateUserDialog.show();
                    } else {
                        confirmFacebookLogin(response.user);
                    }

                } else {
                    Utils.displayMessage(BaseActivity.this, response.message);
                }
            } else {
                Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
            }
        }

        @Override
        public void connectUsingGoogleFailed() {
            Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
        }

        @Override
        public void connectUsingGoogleSuccess(ConnectUsingZaloResponse response) {
            // Google sign-in is answered with the Zalo response type and handled exactly like the
            // other two providers, including the shared success and error text resources.
            if (response != null) {
                if ("OK".compareTo(response.status) == 0) {

                    Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_success_connect_facebook));

                    if (response.relatedUsers != null && response.relatedUsers.size() > 0) {
                        ArrayList<User> users = new ArrayList<>(response.relatedUsers);
                        users.add(response.user);
                        Collections.sort(users, (u1, u2) -> u2.level.compareTo(u1.level));
                        RelateUserDialog relateUserDialog = new RelateUserDialog(BaseActivity.this, response.user, users);
                        relateUserDialog.show();
                    } else {
                        confirmFacebookLogin(response.user);
                    }

                } else {
                    Utils.displayMessage(BaseActivity.this, response.message);
                }
            } else {
                Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
            }
        }

        @Override
        public void deleteRecordingSuccess(DeleteRecordingResponse response) {
            // Answer to the server delete started from the recording dialog's remove option; on OK
            // playback is stopped and the drag panel closed, and the recording list is refreshed
            // in every case, failures included.
            if (response != null && response.status.equals("OK")) {
                Utils.displayMessage(BaseActivity.this, getString(R.string.msg_success_delete_recording));
                zalrirexPlayer.stopMusic();
                zalrirexPlayer.closeDragpanel();
            } else {
                Utils.displayMessage(BaseActivity.this, getString(R.string.msg_error_delete_recording));
            }
            zalrirexPlayer.updateRecordingFragment();
        }

        @Override
        public void deleteRecordingFailed() {

        }

        @Override
        public void createVideoSuccess(CreateVideoResponse response, Recording recording) {
            // Starts following the server-side render of the recording's video at
            // zalrirex/recordings/<id>/createVideo; the first server message is shown at once,
            // then each status update is copied into the shared upload item that
            // synchUploadRecordingRunnable polls.
            uploadDownloadRecordingItem.setMessage(response.message);
            DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child("" + recording._id).child("createVideo");
            // With a live Firebase connection a ValueEventListener is used; otherwise the same
            // node is read as a server-sent-event stream from its REST address with a .json
            // suffix. Both branches treat ERROR and CREATED as final and stop listening.
            if (MainActivity.firebaseOnline) {
                myRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        StatusUploadRecording statusUploadRecording = dataSnapshot.getValue(StatusUploadRecording.class);

                        if (statusUploadRecording != null) {
                            uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);
                            uploadDownloadRecordingItem.setStatus(statusUploadRecording.status);
                            // ERROR ends the job: the status view is hidden, the server message
                            // shown and this listener removed, so later writes to the node are
                            // ignored.
                            if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                                uploadDownloadRecordingItem.setStatus("ERROR");
                                zalrirexPlayer.hideUploadStatusView();
                                Utils.displayMessage(BaseActivity.this, statusUploadRecording.message);
                                myRef.removeEventListener(this);
                            }
                            // CREATED carries the finished mp4 URL; setting the status to MIXED is
                            // what makes synchUploadRecordingRunnable stop polling, and the video
                            // is then queued for download into the Downloads folder.
                            if (statusUploadRecording.status.compareTo("CREATED") == 0) {
                                uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_song_file_exist));
                                uploadDownloadRecordingItem.setStatus("MIXED");
                                uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl = statusUploadRecording.mp4;
                                downloadVideo(BaseActivity.this, recording, statusUploadRecording.mp4);
                                myRef.removeEventListener(this);
                            }

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            } else {

                Request request = new Request.Builder().url(myRef.toString() + ".json").build();
                OkSse okSse = new OkSse();
                ServerSentEvent sse = okSse.newServerSentEvent(request, new ServerSentEvent.Listener() {
                    // Accumulates fields across events: created in onOpen, then each data event
                    // overwrites only the keys it contains, so an update holding just status keeps
                    // the earlier mp4 and message.
                    StatusUploadRecording statusUploadRecording = null;

                    @Override
                    public void onOpen(ServerSentEvent sse, Response response) {
                        statusUploadRecording = new StatusUploadRecording();
                    }

                    @Override
                    public void onMessage(ServerSentEvent sse, String id, String event, String message) {

                        // The stream sends the literal text null while the node has no value; such
                        // an event is skipped instead of being parsed as JSON.
                        if (message.compareTo("null") == 0) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(message);

                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");

                                if (data.has("mp4")) {
                                    statusUploadRecording.mp4 = data.getString("mp4");
                                }
                                if (data.has("message")) {
                                    statusUploadRecording.message = data.getString("message");
                                }
                                if (data.has("status")) {
                                    statusUploadRecording.status = data.getString("status");
                                }

                            }

                            if (statusUploadRecording != null) {
                                uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);
                                uploadDownloadRecordingItem.setStatus(statusUploadRecording.status);
                                // Same final handling as the Firebase branch, but the message is
                                // posted with runOnUiThread because stream callbacks are not on
                                // the main thread, and the stream is closed instead of a listener
                                // being removed.
                                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                                    uploadDownloadRecordingItem.setStatus("ERROR");
                                    zalrirexPlayer.hideUploadStatusView();
                                    runOnUiThread(() -> Utils.displayMessage(BaseActivity.this, statusUploadRecording.message));
                                    sse.close();
                                }
                                if (statusUploadRecording.status.compareTo("CREATED") == 0) {
                                    uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_song_file_exist));
                                    uploadDownloadRecordingItem.setStatus("MIXED");
                                    uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl = statusUploadRecording.mp4;
                                    downloadVideo(BaseActivity.this, recording, statusUploadRecording.mp4);
                                    sse.close();
                                }

                            }


                        } catch (JSONException jex) {
                            Utils.handleException(jex);
                        }
                    }

                    @Override
                    public void onComment(ServerSentEvent sse, String comment) {

                    }

                    // Returning false from both retry callbacks and null from onPreRetry means a
                    // dropped stream is not reopened; onRetryError also closes it explicitly.
                    @Override
                    public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
                        if (sse != null) {
                            sse.close();
                        }
                        return false;
                    }

                    @Override
                    public void onClosed(ServerSentEvent sse) {
                        if (sse != null) {
                            sse.close();
                        }
                    }

                    @Override
                    public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                        return null;
                    }
                });
            }
        }

        @Override
        public void createVideoFailed() {

        }

        @Override
        public void getRecordingSuccess(Context context, GetRecordingResponse response) {
            // Completes getRecordingForOnline: the server recording becomes currentRecording and
            // the local fields stashed before the request are copied onto it, while processing
            // status and newEffects come from the server. The context must be a PlayerActivity,
            // since both branches cast it.
            try {
                Log.e("RecordingId", "" + response.recording._id);
                zalrirexPlayer.currentRecording = response.recording;
                zalrirexPlayer.currentRecording._idLocal = idLocal;
                zalrirexPlayer.currentRecording.vocalUrl = vocal;
                zalrirexPlayer.currentRecording.localVideoUrl = localVideoUrl;
                zalrirexPlayer.currentRecording.typeRecoring = typeRecoring;
                zalrirexPlayer.currentRecording.status = status;
                zalrirexPlayer.currentRecording.isLiked = isLiked;
                zalrirexPlayer.currentRecording.onlineVocalUrl = onlineVocalUrl;
                zalrirexPlayer.currentRecording.song.songUrl = songUrl;
                zalrirexPlayer.currentRecording.statusOfProcessing = response.recording.statusOfProcessing;
                zalrirexPlayer.currentRecording.newEffects = response.recording.newEffects;

                // Starts the view-counting loop, which then reposts itself every 100 ms until
                // removeRunableOnlineRecording removes it.
                syncCounterOnlineRecordingHandler.postDelayed(syncCounterOnlineRecordingRunnable, 100);

                zalrirexPlayer.stopMusic();

                // VIP users get the stream player for processing statuses 0, 1 and 4, using a
                // locally cached beat file when one exists: duets look for
                // beatforduet/<originalRecording>.mp3, other recordings for
                // tempYoutubeMP3/<videoId>.mp3.
                if (Utils.isVipUser() && (response.recording.statusOfProcessing == 1 || response.recording.statusOfProcessing == 0 || response.recording.statusOfProcessing == 4)) {

                    if (zalrirexPlayer.currentRecording.performanceType != null && "DUET".compareTo(zalrirexPlayer.currentRecording.performanceType) == 0) {
                        String fileName = MainActivity.ikarafolder + "beatforduet/" + zalrirexPlayer.currentRecording.originalRecording + ".mp3";
                        if (Utils.checkFileExists(fileName)) {
                            zalrirexPlayer.currentRecording.localDuetSongUrl = MainActivity.ikarafolder + "beatforduet/" + zalrirexPlayer.currentRecording.originalRecording + ".mp3";
                        }
                    } else {
                        if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + zalrirexPlayer.currentRecording.song.videoId + ".mp3")) {
                            zalrirexPlayer.currentRecording.song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + zalrirexPlayer.currentRecording.song.videoId + ".mp3";
                        }
                    }

                    ((PlayerActivity) context).updatePlayerStream();
                } else {
                    // Other users cannot play a recording still at status 1: they get a processing
                    // message, the list is refreshed and currentRecording is cleared. Any other
                    // status plays the finished media.
                    if (response.recording.statusOfProcessing == 1) {
                        Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_info_recording_processing));
                        zalrirexPlayer.refreshRecordingTableView();
                        zalrirexPlayer.currentRecording = null;
                    } else {
                        // View counting restarts for this recording: an empty parts list and a
                        // null numberOfParts make the counting loop size them again from the new
                        // duration, and counter 0 re-arms counting after an earlier -1.
                        parts.clear();
                        numberOfParts = null;
                        counter = 0;
                        increaseSampleViewCounter(zalrirexPlayer.currentRecording.recordingId);
                        // A mixed video URL means the rendered video plays through the mp4 player,
                        // otherwise the online mp3 plays; the counting loop reads its position
                        // from the same player by the same test.
                        if (zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null) {
                            zalrirexPlayer.audioVideoPlayer.playVideoMp4(zalrirexPlayer.currentRecording.mixedRecordingVideoUrl);
                            syncCounterOnlineRecordingHandler.postDelayed(syncCounterOnlineRecordingRunnable, 100);
                        } else {
                            zalrirexPlayer.audioVideoPlayer.play(zalrirexPlayer.currentRecording.onlineMp3Recording);
                            syncCounterOnlineRecordingHandler.postDelayed(syncCounterOnlineRecordingRunnable, 100);

                        }

                        ((PlayerActivity) context).updatePlayerView();
                    }
                }

            } catch (Exception e) {
                Utils.handleException(e);
            }

        }

        @Override
        public void confirmConnectUsingFacebookSuccess(ConfirmConnectUsingFacebookResponse response) {
            // Result of getInforUserConfirm. If the foreground screen is the account-information
            // form, its fields are filled with the returned user before the login is confirmed.
            if (response != null) {
                if ("OK".compareTo(response.status) == 0) {
                    if (((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity() instanceof InformationAccounkitActivity) {
                        ((InformationAccounkitActivity) ((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity()).initValueUser(response.user);
                    }
                    confirmFacebookLogin(response.user);
                } else {
                    Utils.displayMessage(BaseActivity.this, response.message);
                }
            } else {
                Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
            }
        }
    };
    public FirebaseAuth.AuthStateListener mAuthListener;
    public FirebaseAuth mAuth;
    public CallbackManager callbackManager;
    /**
     * Last error dialog; showErrorMessage reuses it while it is on screen instead of stacking a
     * second one.
     */
    StandardDialog dialog = null;
    /**
     * Number of image URLs collected for a video render; shared by all image callbacks of the mp4
     * download and set back to 0 only in createVideo.
     */
    int countImage = 0;
    /**
     * One flag per 10-second slice of the playing recording, true once playback has been seen
     * inside that slice; filled lazily by the counting loop.
     */
    public ArrayList<Boolean> parts = new ArrayList<>();
    /**
     * Null until the player reports that it is playing and its duration can be read.
     */
    public Integer numberOfParts = null;
    /**
     * Number of distinct slices heard; -1 after the view has been reported, which stops further
     * counting until getRecordingSuccess sets it back to 0.
     */
    public Integer counter = 0;

    /**
     * Together with timeFirstLoadSlow, marks when the stream first fell behind the current
     * playback chunk, so a stall is acted on only after it has lasted 3 seconds.
     */
    boolean isFirstTimeLoadSlow;
    public Handler syncCounterOnlineRecordingHandler = new Handler();
    // Splits playback into 10 s parts; counts a view once more than 70% of the parts have been played.
    public Runnable syncCounterOnlineRecordingRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Position comes from the mp4 player when a mixed video URL is set and from the
                // audio player otherwise, matching what getRecordingSuccess started.
                int position = zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null ?
                        zalrirexPlayer.audioVideoPlayer.getCurrentPositionMp4() : zalrirexPlayer.audioVideoPlayer.getCurrentPosition();

                if (numberOfParts == null) {
                    if (zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null) {
                        if (zalrirexPlayer.audioVideoPlayer.isPlayingMp4()) {
                            // Example: a 95,000 ms duration gives floor(9.5) + 1 = 10 parts, the
                            // last one covering 90 to 95 seconds.
                            numberOfParts = (int) (Math.floor(zalrirexPlayer.audioVideoPlayer.getDurationMp4() / 10000f) + 1);
                        }
                    } else {
                        if (zalrirexPlayer.audioVideoPlayer.isPlaying()) {
                            numberOfParts = (int) (Math.floor(zalrirexPlayer.audioVideoPlayer.getDuration() / 10000f) + 1);
                        }
                    }
                }

                if (numberOfParts != null) {

                    if (parts.size() == 0) {

                        for (int i = 0; i < numberOfParts; i++) {
                            parts.add(false);
                        }

                    }

                    if (counter != null && counter != -1) {

                        // Slice index of the current position, e.g. 23,400 ms gives slice 2. Slice
                        // 0 is never counted because of order > 0, so of 10 parts at most 9 can be
                        // marked.
                        int order = (int) Math.floor(position / 10000f);

                        if (order > 0 && order < numberOfParts && order < parts.size()) {
                            if (parts.get(order) == false) {
                                counter++;
                                parts.set(order, true);
                                // Recordings with 6 parts or fewer, i.e. shorter than 60,000 ms,
                                // never report here. With 10 parts, 7 marked gives 0.7, not above
                                // the limit, so the eighth distinct slice sends the NORMAL view
                                // report.
                                if (numberOfParts > 6 && counter / (double) numberOfParts > 0.7) {
                                    increaseViewCounter(BaseActivity.this, zalrirexPlayer.currentRecording.recordingId, "NORMAL");
                                    counter = -1;
                                }
                            }
                        }
                    }
                }

                // The loop keeps rescheduling even after the view is reported;
                // removeRunableOnlineRecording stops it, and an exception stops it by skipping
                // this repost.
                syncCounterOnlineRecordingHandler.postDelayed(this, 100);
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }
    };
    /**
     * Song URL of the recording passed to getRecordingForOnline, restored onto the server copy;
     * left as it was from the previous call when that recording has no song.
     */
    String songUrl = null;
    /**
     * Drives synchUploadRecordingRunnable, which polls the shared uploadDownloadRecordingItem
     * every 200 ms until it reaches ERROR or MIXED.
     */
    public Handler synchUploadRecordingHandler = new Handler();
    public Runnable synchUploadRecordingRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                // ERROR: the stored message is shown, the shared item is dropped so a new upload
                // or download can start, the status view is hidden, the information fragment
                // refreshed when it is displayed, and the loop stops.
                if (uploadDownloadRecordingItem.getStatus().equals("ERROR")) {
                    StandardDialog standardDialog = new StandardDialog(BaseActivity.this, uploadDownloadRecordingItem.getMessage());
                    standardDialog.setConfirmClickListener(() -> {
                    });
                    uploadDownloadRecordingItem = null;
                    zalrirexPlayer.hideUploadStatusView();
                    Fragment frg = null;
                    boolean isFrg = false;
                    frg = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (frg != null) {
                        isFrg = true;
                    }
                    if (frg instanceof MyInfomationFragment & isFrg) {
                        ((MyInfomationFragment) frg).refreshTableView();
                    }
                    synchUploadRecordingHandler.removeCallbacks(synchUploadRecordingRunnable);
                    return;
                } else if (uploadDownloadRecordingItem.getStatus().equals("MIXED")) {
                    zalrirexPlayer.hideUploadStatusView();

                    // A video built only for download is done once mixed; downloadVideo has
                    // already queued the file, so the item is cleared and the loop stops without a
                    // prompt.
                    if (uploadDownloadRecordingItem.isDownload()) {
                        uploadDownloadRecordingItem = null;
                        synchUploadRecordingHandler.removeCallbacks(synchUploadRecordingRunnable);
                        return;

                    } else {
                        // For an upload with a local vocal file the recording is saved locally,
                        // then the entry in MyRecordingFragment.myRecordings with the same _id
                        // takes the server ids, URLs, owners and status 4, and the current user's
                        // name as owner name.
                        if (uploadDownloadRecordingItem.getRecording() != null) {
                            if (uploadDownloadRecordingItem.getRecording().vocalUrl != null) {
                                Utils.insertOrUpdateRecording(BaseActivity.this, uploadDownloadRecordingItem.getRecording());
                                for (int i = 0; i < MyRecordingFragment.myRecordings.size(); i++) {
                                    Recording r = MyRecordingFragment.myRecordings.get(i);
                                    if (uploadDownloadRecordingItem.getRecording() != null && uploadDownloadRecordingItem.getRecording()._id.compareTo(r._id) == 0) {
                                        r.status = 4;
                                        r.recordingId = uploadDownloadRecordingItem.getRecording().recordingId;
                                        r.onlineRecordingUrl = uploadDownloadRecordingItem.getRecording().onlineRecordingUrl;
                                        r.mixedRecordingVideoUrl = uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl;
                                        r.owner = uploadDownloadRecordingItem.getRecording().owner;
                                        r.owner2 = uploadDownloadRecordingItem.getRecording().owner2;
                                        if (mainUser != null) {
                                            r.owner.name = mainUser.name;
                                        }

                                        zalrirexPlayer.refreshRecordingTableView();

                                        // Ask-for-duet recordings leave the local list and get
                                        // their own prompt text; both prompts offer to play the
                                        // uploaded recording, and the shared item is cleared only
                                        // when the user answers either way.
                                        if (uploadDownloadRecordingItem.getRecording().performanceType != null && "ASK4DUET".compareTo(uploadDownloadRecordingItem.getRecording().performanceType) == 0) {
                                            MyRecordingFragment.myRecordings.remove(i);
                                            StandardDialog standardDialog2 = new StandardDialog(((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity(), getString(R.string.msg_success_play_recording_after_upload_askduet));
                                            standardDialog2.setConfirmClickListener(() -> {
                                                zalrirexPlayer.currentRecording = uploadDownloadRecordingItem.getRecording();
                                                zalrirexPlayer.playOnlineRecordingRef(zalrirexPlayer.currentRecording);
                                                uploadDownloadRecordingItem = null;
                                            }).setCancelClickListener(() -> {
                                                zalrirexPlayer.currentRecording = null;
                                                uploadDownloadRecordingItem = null;
                                            });
                                        } else {
                                            StandardDialog standardDialog2 = new StandardDialog(((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity(), getString(R.string.msg_success_play_recording_after_upload));
                                            standardDialog2.setConfirmClickListener(() -> {
                                                zalrirexPlayer.currentRecording = uploadDownloadRecordingItem.getRecording();
                                                zalrirexPlayer.playOnlineRecordingRef(zalrirexPlayer.currentRecording);
                                                uploadDownloadRecordingItem = null;
                                            }).setCancelClickListener(() -> {
                                                zalrirexPlayer.currentRecording = null;
                                                uploadDownloadRecordingItem = null;
                                            });
                                        }
                                        // Only the first entry with a matching _id is updated.
                                        break;
                                    }

                                }
                            }
                        }
                    }
                } else {
                    // Any other status is still in progress: its message is shown, and when the
                    // player is paused and the status screen is allowed, the video or audio upload
                    // screen opens, chosen by whether the recording came from the camera.
                    zalrirexPlayer.showStatusMessage(uploadDownloadRecordingItem.getMessage());
                    if (zalrirexPlayer.getOnPause() && isShowStatusActivity) {
                        Intent intent = Utils.isRecordCamera(uploadDownloadRecordingItem.getRecording()) ? new Intent(BaseActivity.this, UploadRecordingVideoActivity.class) : new Intent(BaseActivity.this, UploadRecordingAudioActivity.class);
                        startActivity(intent);
                    }
                }

                Fragment frg = null;
                boolean isFrg = false;
                frg = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (frg != null) {
                    isFrg = true;
                }
                if (frg instanceof MyInfomationFragment & isFrg) {
                    ((MyInfomationFragment) frg).refreshTableView();
                }

                // The item is still set here even for an upload that just became MIXED, since the
                // prompt callbacks clear it later; MIXED stops the loop, any other status polls
                // again in 200 ms.
                if (uploadDownloadRecordingItem.getStatus().equals("MIXED")) {
                    synchUploadRecordingHandler.removeCallbacks(synchUploadRecordingRunnable);
                } else {
                    synchUploadRecordingHandler.postDelayed(synchUploadRecordingRunnable, 200);
                }
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }
    };
    /**
     * Time of the last keep-alive call; streamPlayer.doNothing runs at most once per 60 seconds
     * while playing.
     */
    public long lastDoNothing = 0;
    /**
     * True while the stream is paused because playback moved too far from the buffered point; set
     * and cleared only by syncStreamPlayerRunnable.
     */
    public boolean isWrite10s = false;
    /**
     * Buffered point in milliseconds for video, with packageBuffer the same point in frames for
     * audio. Neither is assigned in this class, and while they are 0 the distance checks in the
     * stream loop are skipped.
     */
    public long miliBuffer = 0;
    public long packageBuffer = 0;
    long lastPackageBuffer = 0, lastMiliBuffer = 0;
    /**
     * Last playback position seen by the stream loop, in milliseconds from whichever player is
     * active.
     */
    public int lastPositionPlayer = 0;
    /**
     * BUFFERING or PLAYING; the video branch of the stream loop stays in BUFFERING until data 215
     * chunks ahead of playback is present.
     */
    String statusPlayer = "BUFFERING";
    long timeFirstLoadSlow = 0L;
    public Handler syncStreamPlayerHandler = new Handler();
    /**
     * Runs every 100 ms while a recording streams. For video it gates the camera player on the
     * stream's per-chunk status array; for both kinds it updates the PlayerActivity header and
     * pauses or resumes the stream by distance from the buffered point. A missing player or any
     * exception removes it.
     */
    public Runnable syncStreamPlayerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Keep-alive: at most once a minute the stream player gets doNothing while
                // playback runs; for video the camera player's playing state is checked, but the
                // call still goes to the stream player.
                if (new Date().getTime() - lastDoNothing > 60000) {
                    lastDoNothing = new Date().getTime();
                    if (isVideoRecording()) {
                        if (zalrirexPlayer.cameraPlayer.isPlaying())
                            zalrirexPlayer.streamPlayer.doNothing();
                    } else {
                        if (zalrirexPlayer.streamPlayer.isPlaying())
                            zalrirexPlayer.streamPlayer.doNothing();
                    }


                }
                if (isVideoRecording()) {
                    if (zalrirexPlayer.cameraPlayer == null) {
                        syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
                        return;
                    }

                    if (zalrirexPlayer.streamPlayer == null) {
                        syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
                        return;
                    }
                    if (statusPlayer.compareTo("BUFFERING") == 0) {
                        // Chunk index is the PCM position divided by 4096, e.g. position 409,600
                        // gives chunk 100 and a lookahead at chunk 315. An entry different from
                        // the stream's hash code counts as not ready: the progress bar shows and
                        // the check repeats in 100 ms without updating the display. A lookahead
                        // past the array end counts as ready.
                        if (zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096 + 215 < zalrirexPlayer.streamPlayer.getStatusFileArrayList().length && zalrirexPlayer.streamPlayer.getStatusFileArrayList()[zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096 + 215] != zalrirexPlayer.streamPlayer.getHashCode()) {
                            if (((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity() instanceof PlayerActivity) {
                                ((PlayerActivity) BaseActivity.this).mHeaderViews.progressBar.setVisibility(View.VISIBLE);
                            }
                            syncStreamPlayerHandler.postDelayed(syncStreamPlayerRunnable, 100);
                            return;
                        }
                        statusPlayer = "PLAYING";
                    }
                    if (statusPlayer.compareTo("PLAYING") == 0) {
                        if (((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity() instanceof PlayerActivity) {
                            ((PlayerActivity) BaseActivity.this).mHeaderViews.progressBar.setVisibility(View.GONE);
                        }
                        // While playing, the chunk under the playhead is checked; a mismatch
                        // starts the stall timer, a match clears it. A stall longer than 3000 ms
                        // returns to BUFFERING and restarts the stream from the current chunk with
                        // the recording's effects.
                        if (zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096 < zalrirexPlayer.streamPlayer.getStatusFileArrayList().length && zalrirexPlayer.streamPlayer.getStatusFileArrayList()[zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096] != zalrirexPlayer.streamPlayer.getHashCode()) {
                            if (!isFirstTimeLoadSlow) {
                                isFirstTimeLoadSlow = true;
                                timeFirstLoadSlow = new Date().getTime();
                            }
                            if (new Date().getTime() - timeFirstLoadSlow > 3000) {
                                statusPlayer = "BUFFERING";
                                if (zalrirexPlayer.streamPlayer != null) {
                                    zalrirexPlayer.streamPlayer.changeStream(zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096, true, zalrirexPlayer.currentRecording.newEffects);
                                }
                            }

                        } else {
                            isFirstTimeLoadSlow = false;
                        }
                    }

                    // Labels are formatted from milliseconds, and the seek bar's range and
                    // progress use the camera player's milliseconds too.
                    String duration = Utils.convertMilisecond2String(zalrirexPlayer.cameraPlayer.getDuration());
                    String current = Utils.convertMilisecond2String(zalrirexPlayer.cameraPlayer.getCurrentPosition());
                    lastPositionPlayer = zalrirexPlayer.cameraPlayer.getCurrentPosition();
                    if (((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity() instanceof PlayerActivity) {
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.tvCurrentPosition.setText(current);
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.tvDuration.setText(duration);
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.seekBar.setProgress(zalrirexPlayer.cameraPlayer.getCurrentPosition());
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.seekBar.setMax(zalrirexPlayer.cameraPlayer.getDuration());

                    }

                    // A buffered point more than 10,000 ms from playback pauses the stream and is
                    // remembered; once playback comes back within 5,000 ms of it, changeStream(-1,
                    // …) resumes and the flags reset. Example: buffer 40,000 and position 28,000
                    // pause; position 36,000 resumes.
                    if (miliBuffer != 0 && Math.abs(miliBuffer - zalrirexPlayer.cameraPlayer.getCurrentPosition()) > 10000 && !isWrite10s) {
                        zalrirexPlayer.streamPlayer.pauseStream();
                        lastMiliBuffer = miliBuffer;
                        isWrite10s = true;
                    } else {
                        if (lastMiliBuffer != 0 && Math.abs(lastMiliBuffer - zalrirexPlayer.cameraPlayer.getCurrentPosition()) < 5000 && isWrite10s) {
                            zalrirexPlayer.streamPlayer.changeStream(-1, false, zalrirexPlayer.currentRecording.newEffects);
                            isWrite10s = false;
                            lastMiliBuffer = 0;
                        }
                    }
                } else {
                    if (zalrirexPlayer.streamPlayer == null) {
                        syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
                        return;
                    }


                    // Audio shows times from the stream player's millisecond position but drives
                    // the seek bar in frames, so its progress and max share the frame unit.
                    String duration = Utils.convertMilisecond2String(zalrirexPlayer.streamPlayer.getDuration());
                    String current = Utils.convertMilisecond2String(zalrirexPlayer.streamPlayer.getPosition());
                    lastPositionPlayer = zalrirexPlayer.streamPlayer.getPosition();
                    if (((MyApplication) getApplication()).activityLifeCycleCallback.getCurrentActivity() instanceof PlayerActivity) {
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.tvCurrentPosition.setText(current);
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.tvDuration.setText(duration);
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.seekBar.setProgress(zalrirexPlayer.streamPlayer.getPositionFrame());
                        ((PlayerActivity) BaseActivity.this).mHeaderViews.seekBar.setMax(zalrirexPlayer.streamPlayer.getDurationFrame());
                    }

                    // Audio measures distance in frames: more than 430 frames between buffered
                    // point and playback pauses the stream, and coming back within 215 frames of
                    // the remembered point resumes it.
                    if (packageBuffer != 0 && Math.abs(packageBuffer - zalrirexPlayer.streamPlayer.getPositionFrame()) > 430 && !isWrite10s) {
                        zalrirexPlayer.streamPlayer.pauseStream();
                        lastPackageBuffer = packageBuffer;
                        isWrite10s = true;
                    } else {
                        if (lastPackageBuffer != 0 && Math.abs(lastPackageBuffer - zalrirexPlayer.streamPlayer.getPositionFrame()) < 215 && isWrite10s) {
                            zalrirexPlayer.streamPlayer.changeStream(-1, false, zalrirexPlayer.currentRecording.newEffects);
                            isWrite10s = false;
                            lastPackageBuffer = 0;
                        }
                    }

                }


                syncStreamPlayerHandler.postDelayed(syncStreamPlayerRunnable, 100);
            } catch (Exception e) {
                Utils.handleException(e);
                // Any exception, such as a player released meanwhile, stops the loop;
                // removeRunableStream stops it from outside.
                syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
            }
        }
    };
    /**
     * Created by initSendLogcat and null until then; stopLogReader tolerates the null.
     */
    LogService logService;
    /**
     * Captured when the class loads, before initSendLogcat may install its own default handler, so
     * the crash logger can pass crashes on to the earlier handler instead of to itself.
     */
    private static final Thread.UncaughtExceptionHandler defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Called from onComplete after a finished download: hides the upload status view and offers to
     * open a file list. Confirming clears isShowStatusActivity so the upload loop will not reopen
     * the status screen.
     */
    public void openDownloads(Context ctx) {
        zalrirexPlayer.hideUploadStatusView();
        StandardDialog standardDialog = new StandardDialog(ctx, ctx.getString(R.string.msg_success_download_recording));
        standardDialog.setConfirmClickListener(() -> {
            isShowStatusActivity = false;
            // Devices matching isSamsung get that maker's own file-manager package launched with
            // its launch action; all other devices get the system downloads list.
            if (isSamsung()) {
                Intent intent = ctx.getPackageManager().getLaunchIntentForPackage("com.sec.android.app.myfiles");
                intent.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES");
                ctx.startActivity(intent);
            } else {
                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                ctx.startActivity(intent);
            }

        });

    }

    /**
     * Compares Build.MANUFACTURER lowercased against a lowercase name; a null manufacturer counts
     * as no match.
     */
    public boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            return manufacturer.toLowerCase().equals("samsung");
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: injection before super.onCreate fills basePresenter; camera screens go
        // fullscreen before the layout is set; ButterKnife binds after setContentView so the views
        // exist; initActivity runs before initBase, so during initActivity mAuth is still null and
        // presenter results have no view.
        AndroidInjection.inject(this);
        if (this instanceof RecordActivity || this instanceof EditRecordingActivity) {
            Utils.fullScreenCall(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initActivity();
        initBase();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void initBase() {
        // Connects presenter results to baseView and creates the token tracker and Firebase auth
        // listener; onStart registers that listener and onDestroy stops the tracker, so both rely
        // on this having run in onCreate.
        basePresenter.setView(baseView);
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                MainActivity.currentAccessToken = currentAccessToken;
            }
        };

        mAuth = FirebaseAuth.getInstance();
        // Runs on each Firebase auth change and once when onStart adds it. Signed in with a known
        // facebookId: name and profile image go under zalrirex/users/<facebookId> and the player's
        // listeners attach. Not signed in but logged into the app: a custom token is requested,
        // which ends in handleFacebookAccessToken.
        mAuthListener = firebaseAuth -> {
            if (firebaseAuth.getCurrentUser() != null && mainUser != null && mainUser.facebookId != null) {
                FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("name").setValue(mainUser.name);
                FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("profileUrl").setValue(mainUser.profileImageLink);
                zalrirexPlayer.setListener();
            } else if (mainUser != null) {
                getFirebaseToken();
            }

        };

    }

    public void getFirebaseToken() {
        basePresenter.getFirebaseToken();
    }


    /**
     * Remote log collection for the logged-in user, keyed by uid under zalrirex/logcat. mainUser
     * must be non-null; a null uid or an existing LogService makes the call return, so the
     * listener attaches at most once per activity instance.
     */
    public void initSendLogcat() {

        if (mainUser.uid == null) {
            return;
        }

        if (logService != null) {
            return;
        }

        logService = new LogService();

        // Records the launch time, then listens to the sendLogcat flag; every later change of that
        // flag runs the handler below again, not only the first value.
        FirebaseDatabase.getInstance().getReference("zalrirex/logcat").child("" + mainUser.uid).child("properties").child("lastRun").setValue(new Date().getTime());
        FirebaseDatabase.getInstance().getReference("zalrirex/logcat").child("" + mainUser.uid).child("properties").child("sendLogcat")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        try {
                            // The value is cast straight to boolean; a missing value makes the
                            // unboxing throw, the catch reports it, and the stored preference
                            // stays as it was.
                            boolean sendLogcat = (boolean) dataSnapshot.getValue();
                            SharedPreferencesUtils.getSharedPreferencesUtils().setSendLogcat(sendLogcat);

                            // Once the new flag is stored, the static network module's
                            // repositoryHolder and uploadFileHolder are requested again.
                            DaggerAppComponent.builder();
                            NetworkModule networkModule = AppComponent.Builder.networkModule;
                            networkModule.repositoryHolder();
                            networkModule.uploadFileHolder();

                            if (sendLogcat) {

                                // While sending is on, an uncaught exception is first written
                                // through logService and then passed to the handler captured at
                                // class load, so normal crash handling still follows; a failure
                                // while logging is reported and does not block that.
                                Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                                    try {
                                        logService.logCrash(e);
                                    } catch (Exception ex) {
                                        Utils.handleException(ex);
                                    }
                                    if (defaultCrashHandler != null) {
                                        defaultCrashHandler.uncaughtException(t, e);
                                    }
                                });

                                // The filter is read once each time sending is enabled; a missing
                                // filter becomes the empty string before the reader starts.
                                FirebaseDatabase.getInstance().getReference("zalrirex/logcat").child("" + mainUser.uid).child("properties").child("filter").addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        try {
                                            String filter = (String) dataSnapshot.getValue();

                                            if (filter == null) {
                                                filter = "";
                                            }

                                            logService.setFilter(filter);
                                            logService.startLogReader();
                                        } catch (Exception ex) {
                                            Utils.handleException(ex);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError databaseError) {

                                    }
                                });
                            } else {
                                // Turning the flag off stops the log reader; the crash handler
                                // installed earlier stays in place.
                                stopLogReader();
                            }
                        } catch (Exception ex) {
                            Utils.handleException(ex);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    public void stopLogReader() {
        if (logService != null) {
            logService.stopLogReader();
        }
    }

    /**
     * Applies the stored language to this activity's current resources in place; API 17 and later
     * use setLocale, older versions also change the process default locale and set the locale
     * field.
     */
    public void setLanguage() {
        Locale myLocale = new Locale(SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration config = getResources().getConfiguration();
            config.setLocale(myLocale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } else {
            Locale.setDefault(myLocale);
            Configuration config = getResources().getConfiguration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super sees it, so every resource lookup of the
        // activity, including those in onCreate, uses the stored language instead of the system
        // one.
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    /**
     * Also sets the JVM default locale, which affects formatting across the process. API 24 and
     * later get a new configuration context; older versions update the shared resources in place
     * and return the same context.
     */
    private Context updateBaseContextLocale(Context context) {
        String language = SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Must be paired with unregisterDownloadComplete; while registered, onComplete reacts to every
     * finished DownloadManager download, not only those queued here.
     */
    public void registerDownloadComplete() {
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void unregisterDownloadComplete() {
        // Unregistering a receiver that is not registered throws; that case is caught and
        // reported, so calling this unconditionally is tolerated.
        try {
            unregisterReceiver(onComplete);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    public void updateRecordingConfigure() {
        basePresenter.updateRecordingConfigure(this);
    }

    /**
     * Signs in to Firebase with a server-issued custom token; a null token does nothing. The
     * completion listener is bound to this activity and dropped if it stops first. On success the
     * subclass refreshes, the device id goes under the user's linkedDevice, and registerListener
     * writes name and picture.
     */
    public void handleFacebookAccessToken(String token) {
        if (token != null) {
            mAuth.signInWithCustomToken(token).addOnCompleteListener(this, task -> {
                        try {
                            if (task.isSuccessful()) {
                                if (this instanceof ContestDetailsActivity) {
                                    ((ContestDetailsActivity) BaseActivity.this).refreshDataAfterLogin();
                                }

                                if (this instanceof MainActivity) {
                                    ((MainActivity) BaseActivity.this).reloadImage();
                                }

                                if (this instanceof OptionOfVIPAcitivty) {
                                    ((OptionOfVIPAcitivty) BaseActivity.this).setValueOptionOfVip();
                                }

                                // mainUser and its facebookId must be set by now; an exception
                                // here is caught below and only reported.
                                FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("linkedDevice").setValue(Utils.getUserId(this));
                                registerListener();

                            } else {
                                Utils.log("mAuth fail");
                            }
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }
            );
        }
    }

    /**
     * Sends the chosen user to the server; the answer arrives in
     * confirmConnectUsingFacebookSuccess, which confirms the login.
     */
    public void getInforUserConfirm(User user) {

        basePresenter.confirmConnectUsingFacebook(BaseActivity.this, user);
    }


    /**
     * Copies the identity fields of the chosen account into the shared mainUser, sends a broadcast
     * with action LOGOUT, then continues with afterLogin using the account's Firebase token.
     * mainUser must already exist, since only its fields are overwritten.
     */
    public void confirmFacebookLogin(User user) {

        mainUser.facebookId = user.facebookId;
        mainUser.name = user.name;
        mainUser.profileImageLink = user.profileImageLink;
        mainUser.jid = user.jid;
        mainUser.password = user.password;


        Intent intent = new Intent();
        intent.setAction("LOGOUT");
        this.sendBroadcast(intent);
        afterLogin(user.firebaseToken);
    }

    /**
     * Per-user markers in preferences (first comment, like, view, gift and the chat list) are
     * reset to empty before the new user is saved as JSON.
     */
    private void afterLogin(String firebaseToken) {
        SharedPreferencesUtils.getSharedPreferencesUtils().setFirstComment("");
        SharedPreferencesUtils.getSharedPreferencesUtils().setFirstLike("");
        SharedPreferencesUtils.getSharedPreferencesUtils().setFirstView("");
        SharedPreferencesUtils.getSharedPreferencesUtils().setFirstGift("");
        SharedPreferencesUtils.getSharedPreferencesUtils().setChatList("");

        SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(mainUser));
        // The last stored facebookId is compared before setLastFacebookId overwrites it, so the
        // discover list is cleared only when a different account logs in; this order has to be
        // kept.
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getLastFacebookId().compareTo(mainUser.facebookId) != 0) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDiscover(GsonUtils.serialize(new ArrayList<String>()));
        }
        basePresenter.updateFacebookFriendRelationships(this, mainUser.facebookId, currentAccessToken);
        SharedPreferencesUtils.getSharedPreferencesUtils().setLastFacebookId(mainUser.facebookId);
        zalrirexPlayer.getInformationAfterLogin();
        zalrirexPlayer.updateAccountInfo();
        // Firebase sign-in comes last, after the player has loaded the new account's information.
        handleFacebookAccessToken(firebaseToken);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Adding the listener makes Firebase call it with the current state, which starts the
        // token request when the user is not yet signed in. A new CallbackManager is made on each
        // start, and onActivityResult forwards Facebook results to it.
        mAuth.addAuthStateListener(mAuthListener);
        callbackManager = CallbackManager.Factory.create();


    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed on stop so a stopped screen does not react to sign-in changes; onStart adds it
        // again.
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Override
    protected void onDestroy() {
        // accessTokenTracker is created in initBase; stopping it ends this screen's updates of
        // MainActivity.currentAccessToken.
        accessTokenTracker.stopTracking();
        super.onDestroy();
    }

    @Override
    public void showMessage(Throwable throwable) {
        // Errors become a dialog: ApiErrorException shows the server's own message, while
        // connection failures and every other throwable show the generic network error text.
        try {
            Log.e("showMessage", String.valueOf(throwable));
            if (throwable instanceof ConnectException) {
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(ResUtils.getString(this, R.string.msg_error_network)).build());
            } else if (throwable instanceof ApiErrorException) {
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(throwable.getMessage()).build());
            } else {
                showErrorMessage(Message.builder().type(Message.MessageType.ERROR).data(ResUtils.getString(this, R.string.msg_error_network)).build());
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * A new dialog is built only when none exists or the previous one is closed; while one is on
     * screen a later error does not replace its text, only the yes-button label is set again, and
     * the confirm listener is attached only to a dialog not yet showing.
     */
    protected void showErrorMessage(Message error) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new StandardDialog(this, ((String) error.getData()));
        }
        dialog.setYesButton(R.string.common_ok);
        if (!dialog.isShowing()) {
            dialog.setConfirmClickListener(() -> {
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes first to the Facebook CallbackManager and the Zalo SDK; request codes
        // 10 and 11 are then handled here, and the default branch covers Facebook's own codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
        switch (requestCode) {
            // Code 10 is the Account Kit login: an error shows its type message, a cancel does
            // nothing, and success opens the account-information form with the token string under
            // the accessToken extra.
            case 10:
                final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
                if (loginResult.getError() != null) {
                    Utils.displayMessage(this, loginResult.getError().getErrorType().getMessage());
                } else if (!loginResult.wasCancelled()) {
                    Intent registerIntent = new Intent(this, InformationAccounkitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("accessToken", loginResult.getAccessToken().getToken());
                    registerIntent.putExtras(bundle);
                    startActivity(registerIntent);
                }
                break;
            // Code 11 is Google sign-in: the account's ID token goes to the server, whose answer
            // arrives in connectUsingGoogleSuccess; an ApiException shows the shared connect
            // error.
            case 11:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    basePresenter.connectUsingGoogle(this, account.getIdToken());
                } catch (ApiException e) {
                    Utils.displayMessage(this, getString(R.string.msg_error_connect_facebook));
                }
                break;
            default:
                // Among Facebook request codes only the login code with RESULT_OK and a current
                // token leads on, passing the token string to loginFacebook.
                if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                    if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() && resultCode == RESULT_OK && AccessToken.getCurrentAccessToken() != null) {
                        loginFacebook(AccessToken.getCurrentAccessToken().getToken());
                    }
                }
                break;
        }
    }

    /**
     * Sends the Facebook token to the server; the reply arrives in connectUsingFacebookSuccess or
     * connectUsingFacebookFailed, and a synchronous throw shows the connect error here.
     */
    public void loginFacebook(String token) {
        try {
            basePresenter.connectUsingFacebook(BaseActivity.this, token);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.displayMessage(BaseActivity.this, getResources().getString(R.string.msg_error_connect_facebook));
        }
    }

    private void handleFirebaseAccessToken(String token) {
        mAuth.signInWithCustomToken(token).addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("linkedDevice").setValue(Utils.getUserId(this));
                        registerListener();
                    }

                }
        );
    }

    /**
     * Needs a Firebase user and a facebookId; then it writes the display name and profile image
     * under zalrirex/users/<facebookId> and attaches the player's listeners, otherwise it only
     * logs.
     */
    public void registerListener() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null && mainUser.facebookId != null) {
            FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("name").setValue(mainUser.name);
            FirebaseDatabase.getInstance().getReference("zalrirex/users").child(mainUser.facebookId).child("profileUrl").setValue(mainUser.profileImageLink);
            zalrirexPlayer.setListener();
        } else {
            Utils.log("User is signed out");
        }
    }


    /**
     * Layout set by onCreate unless a subclass overrides this method.
     */
    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_base;
    }

    /**
     * Options sheet for one recording: a header with thumbnail and names, then edit, web page,
     * download as mp3 or mp4, privacy and remove. A null recording shows nothing. Which options
     * appear is decided at the end from vocalUrl, the tab and ownership.
     */
    public void showDialogRecording(Context ctx, Recording recording) {
        if (recording == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.header_recording_dialog, null);
        ImageView avatarRecording = (ImageView) headerView.findViewById(R.id.avatarRecording);
        TextView nameRecording = (TextView) headerView.findViewById(R.id.nameRecording);
        TextView singerRecordingName = (TextView) headerView.findViewById(R.id.singerRecordingName);
        // The thumbnail falls back from the recording's image to its song's image to the default
        // cover, each loaded center-cropped.
        if (recording.thumbnailImageUrl != null) {
            Glide.with(ctx).load(recording.thumbnailImageUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.feed_default_cover)).into(avatarRecording);
        } else if (recording.song != null && recording.song.thumbnailUrl != null) {
            Glide.with(ctx).load(recording.song.thumbnailUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.feed_default_cover)).into(avatarRecording);
        } else {
            Glide.with(ctx).load(R.drawable.feed_default_cover).apply(new RequestOptions().centerCrop()).into(avatarRecording);
        }
        // song or owner may be null; the catch leaves the rest of the header text empty instead of
        // failing the whole dialog.
        try {
            nameRecording.setText(recording.song.songName);
            singerRecordingName.setText((recording.owner).name);
        } catch (Exception e) {
            Utils.handleException(e);
        }


        View myView = inflater.inflate(R.layout.item_recording_dialog, null);
        final DialogPlus dialog = DialogPlus.newDialog(ctx)
                .setHeader(headerView)
                .setContentHolder(new ViewHolder(myView))
                .create();
        dialog.show();
        LinearLayout lnButton = (LinearLayout) headerView.findViewById(R.id.lnButton);
        lnButton.setOnClickListener(v -> dialog.dismiss());

        Button noButton = (Button) headerView.findViewById(R.id.noButton);
        noButton.setOnClickListener(v -> dialog.dismiss());

        LinearLayout lnEditRecording = (LinearLayout) myView.findViewById(R.id.lnEditRecording);
        // Closes the player screen and drag panel, then opens the editor only when the beat file
        // is cached: beatforduet/<originalRecording>.mp3 for duets, tempYoutubeMP3/<videoId>.mp3
        // otherwise. Without that file the tap ends after closing the player.
        lnEditRecording.setOnClickListener(v -> {
            dialog.dismiss();
            isShowStatusActivity = false;
            if (ctx instanceof PlayerActivity) {
                ((PlayerActivity) ctx).finish();
            }
            zalrirexPlayer.closeDragpanel();
            if (recording.performanceType != null && "DUET".compareTo(recording.performanceType) == 0) {
                String fileName = MainActivity.ikarafolder + "beatforduet/" + recording.originalRecording + ".mp3";
                if (Utils.checkFileExists(fileName)) {
                    recording.localDuetSongUrl = MainActivity.ikarafolder + "beatforduet/" + recording.originalRecording + ".mp3";
                    showPlayerEdit(ctx, recording);
                }
            } else {
                if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId + ".mp3")) {
                    recording.song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + recording.song.videoId + ".mp3";
                    showPlayerEdit(ctx, recording);
                }
            }
        });


        LinearLayout lnWebBrowser = (LinearLayout) myView.findViewById(R.id.lnWebBrowser);
        lnWebBrowser.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                isShowStatusActivity = false;
                Intent intent = new Intent(ctx, ZalrirexWebActivity.class);
                Bundle bundle = new Bundle();
                // The page address is the recording's online URL with fixed display options; for a
                // logged-in user the facebookId and password are appended as query parameters.
                bundle.putString("url", recording.onlineRecordingUrl + "?onlycomment=false&noavatar=false" + (mainUser.facebookId != null ? "&facebookId=" + mainUser.facebookId + "&password=" + mainUser.password : ""));
                intent.putExtras(bundle);
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Utils.handleException(anfe);
                Utils.displayMessage(ctx, R.string.msg_info_unavailable_song_link);
            }
        });
        LinearLayout lnDownloadRecording = (LinearLayout) myView.findViewById(R.id.lnDownloadRecording);

        LinearLayout lnDownloadType = (LinearLayout) myView.findViewById(R.id.lnDownloadType);

        TextView downloadMp3 = (TextView) myView.findViewById(R.id.downloadMp3);
        // For duets a temporary Song carries both singers in the name: songName Title, second
        // owner B and song owner A make downloadMp3 name the file "Title B &  A.mp3". Solo
        // recordings use their song unchanged. The file downloaded is the recording's online mp3.
        downloadMp3.setOnClickListener(v -> {
            Utils.displayMessage(BaseActivity.this, R.string.msg_info_download_song);
            dialog.dismiss();
            Song downloadSong = recording.song;
            if ("DUET".equals(recording.performanceType)) {
                downloadSong = new Song();
                downloadSong.songName = recording.song.songName + " " + recording.owner2.name + " & ";
                downloadSong.owner = recording.song.owner;
            }
            downloadMp3(ctx, downloadSong, recording.onlineMp3Recording);
        });

        TextView downloadMp4 = (TextView) myView.findViewById(R.id.downloadMp4);
        // An already rendered video is downloaded directly. Otherwise a download job starts on the
        // shared uploadDownloadRecordingItem, but only when no other job exists; setDownload(true)
        // lets synchUploadRecordingRunnable finish quietly once the render reaches MIXED.
        downloadMp4.setOnClickListener(v -> {
            dialog.dismiss();
            isShowStatusActivity = true;
            if (recording.mixedRecordingVideoUrl != null) {
                downloadVideo(ctx, recording, recording.mixedRecordingVideoUrl);
            } else {
                if (uploadDownloadRecordingItem != null) {
                    Utils.displayMessage(ctx, ctx.getString(R.string.msg_info_wait_minute_for_process_recording));
                    return;
                }
                uploadDownloadRecordingItem = new UploadDownloadRecordingItem();
                uploadDownloadRecordingItem.status = "NEW";
                uploadDownloadRecordingItem.setRecording(recording);
                uploadDownloadRecordingItem.setDownload(true);
                zalrirexPlayer.setListenerUploadActivity();

                // Recordings without images first collect up to 5 image URLs from the owner's
                // zalrirex/users/<facebookId>/images node and, for duets, the partner's images up
                // to 10 in total; createVideo runs after that.
                if (recording.images == null || recording.images.size() == 0) {
                    uploadDownloadRecordingItem.setMessage(ctx.getString(R.string.msg_info_choose_image));
                    DatabaseReference myRef2 = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + recording.owner.facebookId).child("images");

                    if (MainActivity.firebaseOnline) {

                        myRef2.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                recording.images = new ArrayList<>();
                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    ImageUser imageUser = snapshot.getValue(ImageUser.class);
                                    if (imageUser == null) {
                                        return;
                                    }
                                    // Example: an owner with 8 images contributes the first 5; a
                                    // duet partner with 8 more then adds 5, reaching the limit of
                                    // 10.
                                    if (countImage >= 5) {
                                        break;
                                    }
                                    recording.images.add(imageUser.imageUrl);
                                    countImage++;
                                }

                                // duet
                                if ("DUET".compareTo(recording.performanceType) == 0) {
                                    DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + recording.owner2.facebookId).child("images");
                                    myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                                ImageUser imageUser = snapshot.getValue(ImageUser.class);
                                                if (imageUser == null) {
                                                    return;
                                                }
                                                if (countImage >= 10) {
                                                    break;
                                                }
                                                recording.images.add(imageUser.imageUrl);
                                                countImage++;
                                            }
                                            createVideo(recording);

                                        }

                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {

                                            // A failed read of the partner's images still creates
                                            // the video with the owner's images.
                                            createVideo(recording);
                                        }
                                    });
                                } else {
                                    createVideo(recording);
                                }


                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                // A failed read of the owner's images creates the video with an
                                // empty image list.
                                recording.images = new ArrayList<>();
                                createVideo(recording);
                            }
                        });
                    } else {
                        // Without a live Firebase connection the images node is streamed over
                        // server-sent events from its REST address; each data event holds an array
                        // of objects whose imageUrl values are appended under the same 5 and 10
                        // limits.
                        Request request = new Request.Builder().url(myRef2.toString() + ".json").build();
                        OkSse okSse = new OkSse();
                        ServerSentEvent sse = okSse.newServerSentEvent(request, new ServerSentEvent.Listener() {
                            ImageUser imageUser = null;

                            @Override
                            public void onOpen(ServerSentEvent sse, Response response) {
                                imageUser = new ImageUser();
                            }

                            @Override
                            public void onMessage(ServerSentEvent sse, String id, String event, String message) {

                                if (message.compareTo("null") == 0) {
                                    return;
                                }

                                try {
                                    if (recording.images == null) {
                                        recording.images = new ArrayList<>();
                                    }

                                    JSONObject jsonObject = new JSONObject(message);

                                    if (jsonObject.has("data")) {
                                        JSONArray data = jsonObject.getJSONArray("data");

                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject object = data.getJSONObject(i);

                                            if (object.has("imageUrl")) {
                                                imageUser.imageUrl = object.getString("imageUrl");

                                                if (countImage >= 5) {
                                                    break;
                                                }
                                                recording.images.add(imageUser.imageUrl);
                                                countImage++;
                                            }
                                        }
                                    }

                                    // duet
                                    if ("DUET".compareTo(recording.performanceType) == 0) {

                                        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + recording.owner2.facebookId).child("images");
                                        // The owner stream is closed before the partner stream
                                        // opens, and createVideo runs after the partner's first
                                        // data event; a JSON error on either stream still closes
                                        // it and creates the video with the images collected so
                                        // far.
                                        sse.close();
                                        Request request1 = new Request.Builder().url(myRef.toString() + ".json").build();
                                        OkSse okSse1 = new OkSse();
                                        ServerSentEvent sse2 = okSse1.newServerSentEvent(request1, new ServerSentEvent.Listener() {

                                            @Override
                                            public void onOpen(ServerSentEvent sse, Response response) {
                                                imageUser = new ImageUser();
                                            }

                                            @Override
                                            public void onMessage(ServerSentEvent sse, String id, String event, String message) {

                                                if (message.compareTo("null") == 0) {
                                                    return;
                                                }

                                                try {
                                                    JSONObject jsonObject = new JSONObject(message);

                                                    if (jsonObject.has("data")) {
                                                        JSONArray data = jsonObject.getJSONArray("data");

                                                        for (int i = 0; i < data.length(); i++) {
                                                            JSONObject object = data.getJSONObject(i);

                                                            if (object.has("imageUrl")) {
                                                                imageUser.imageUrl = object.getString("imageUrl");

                                                                if (countImage >= 10) {
                                                                    break;
                                                                }
                                                                recording.images.add(imageUser.imageUrl);
                                                                countImage++;
                                                            }
                                                        }
                                                    }

                                                    sse.close();
                                                    createVideo(recording);
                                                } catch (JSONException jex) {
                                                    sse.close();
                                                    createVideo(recording);
                                                    Utils.handleException(jex);
                                                }
                                            }

                                            @Override
                                            public void onComment(ServerSentEvent sse, String comment) {

                                            }

                                            @Override
                                            public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
                                                if (sse != null) {
                                                    sse.close();
                                                }
                                                return false;
                                            }

                                            @Override
                                            public void onClosed(ServerSentEvent sse) {
                                                if (sse != null) {
                                                    sse.close();
                                                }
                                            }

                                            @Override
                                            public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                                                return null;
                                            }
                                        });
                                    } else {
                                        sse.close();
                                        createVideo(recording);
                                    }
                                } catch (JSONException jex) {
                                    sse.close();
                                    createVideo(recording);
                                    Utils.handleException(jex);
                                }
                            }

                            @Override
                            public void onComment(ServerSentEvent sse, String comment) {

                            }

                            @Override
                            public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                                return false;
                            }

                            @Override
                            public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
                                if (sse != null) {
                                    sse.close();
                                }
                                return false;
                            }

                            @Override
                            public void onClosed(ServerSentEvent sse) {
                                if (sse != null) {
                                    sse.close();
                                }
                            }

                            @Override
                            public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                                return null;
                            }
                        });
                    }
                } else {
                    createVideo(recording);
                }

            }
        });

        // The first tap on download only reveals the mp3/mp4 choice row and hides itself.
        lnDownloadRecording.setOnClickListener(v -> {
            lnDownloadType.setVisibility(View.VISIBLE);
            lnDownloadRecording.setVisibility(View.GONE);
        });


        LinearLayout lnPrivacy = (LinearLayout) myView.findViewById(R.id.lnPrivacy);
        // Sets this recording as currentRecording before opening the message screen in
        // online-recording mode.
        lnPrivacy.setOnClickListener(v -> {
            dialog.dismiss();
            isShowStatusActivity = false;
            zalrirexPlayer.currentRecording = recording;
            Intent intent = new Intent(ctx, EnterMessageRecordingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", EnterMessageRecordingActivity.TYPE_ONLINERECORDING);
            intent.putExtras(bundle);
            ctx.startActivity(intent);
        });

        LinearLayout lnRemoveFromSdcard = (LinearLayout) myView.findViewById(R.id.lnRemoveFromSdcard);
        lnRemoveFromSdcard.setOnClickListener(v -> {
            dialog.dismiss();
            StandardDialog standardDialog = new StandardDialog(ctx, ctx.getString(R.string.msg_info_confirm_deleting));
            // After confirmation the local database row (when _idLocal is set) and the .wav, video
            // and vocal files are removed, an error being reported without stopping the rest; then
            // the recording leaves the local list and the server delete is requested, answered in
            // deleteRecordingSuccess.
            standardDialog.setConfirmClickListener(() -> {
                try {
                    if (recording._idLocal != null) {
                        Uri recordingUri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._idLocal);
                        ctx.getContentResolver().delete(recordingUri, null, null);

                    }
                    Utils.removeFileFromSdcard(recording.vocalUrl + ".wav");
                    Utils.removeFileFromSdcard(recording.localVideoUrl);
                    Utils.removeFileFromSdcard(recording.vocalUrl);
                } catch (Exception e) {
                    Utils.handleException(e);
                }

                MyRecordingFragment.myRecordings.remove(recording);
                basePresenter.deleteRecording(ctx, recording.recordingId, mainUser.facebookId, mainUser.password);
            });

        });

        // Editing works on the local vocal file, so recordings without vocalUrl hide the option.
        if (recording.vocalUrl != null) {
            lnEditRecording.setVisibility(View.VISIBLE);
        } else {
            lnEditRecording.setVisibility(View.GONE);
        }

        // Privacy and remove appear on the personal tab, or elsewhere only when both facebookIds
        // are set and equal.
        if (!zalrirexPlayer.isTabPersonal() && (recording.owner.facebookId == null || mainUser.facebookId == null || !recording.owner.facebookId.equals(mainUser.facebookId))) {
            lnPrivacy.setVisibility(View.GONE);
            lnRemoveFromSdcard.setVisibility(View.GONE);
        } else {
            lnPrivacy.setVisibility(View.VISIBLE);
            lnRemoveFromSdcard.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Opens the editing player for a local recording. The sub video URL becomes the mixed video
     * URL, camera recordings stored as .mp4 are flagged for conversion, and a missing performance
     * type becomes SOLO. If the vocal file is gone, a message is shown and the row for
     * recording._id and the vocal path are removed instead.
     */
    void showPlayerEdit(Context ctx, Recording recording) {
        recording.mixedRecordingVideoUrl = recording.subVideoUrl;
        if (Utils.isRecordCamera(recording)) {
            if (Utils.getFileExtension(recording.localVideoUrl).compareTo("mp4") == 0) {
                recording.isConvertToMp4 = true;
            }
            if (recording.performanceType == null) {
                recording.performanceType = "SOLO";
            }

            File file = new File(recording.vocalUrl);
            if (file.exists()) {
                zalrirexPlayer.playSongAndVocalRef(recording);
            } else {
                Utils.displayMessage(ctx, R.string.msg_error_recording_is_not_existed);
                Uri recordingUri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._id);
                ctx.getContentResolver().delete(recordingUri, null, null);
                Utils.removeFileFromSdcard(recording.vocalUrl);
            }
        } else {
            if (recording.performanceType == null) {
                recording.performanceType = "SOLO";
            }
            String vocalUrl = recording.vocalUrl;
            File file = new File(vocalUrl);

            if (file.exists()) {
                zalrirexPlayer.playSongAndVocalRef(recording);
            } else {
                Utils.displayMessage(ctx, R.string.msg_error_recording_is_not_existed);
                Uri recordingUri = Uri.parse(ZalrirexContentProvider.RECORDINGS_CONTENT_URI + "/" + recording._id);
                ctx.getContentResolver().delete(recordingUri, null, null);
                Utils.removeFileFromSdcard(recording.vocalUrl);
            }
        }
    }

    /**
     * Resets the shared image counter for the next job, shows the creating-video text in the
     * shared item and asks the server to render; createVideoSuccess then follows the render.
     * uploadDownloadRecordingItem must be set before this call.
     */
    public void createVideo(Recording recording) {

        countImage = 0;
        uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_creat_video));
        basePresenter.createVideo(BaseActivity.this, recording, recording.images);

    }

    /**
     * Queues the file with DownloadManager into the public Downloads folder as <name>.mp3 with a
     * completion notification; onComplete sees the finish when registered. A null URL only shows
     * the download error.
     */
    public void downloadMp3(Context ctx, Song song, String url) {

        if (url == null) {
            Utils.displayMessage(ctx, R.string.msg_error_download_recording);
            return;
        }

        DownloadManager mgr = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(
                downloadUri);

        request.setDescription(ResUtils.getString(this, R.string.common_downloading));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        String name = "-";

        // The name is songName plus owner name; with no owner the NullPointerException is caught
        // and songName alone is used.
        try {
            name = song.songName + " " + song.owner.name;
        } catch (Exception npe) {
            name = song.songName;
        }

        // An empty name falls back to the URL's last path segment, e.g. a URL ending in
        // /files/track1 gives track1. Double quotes are removed from the name afterwards.
        if (name.compareTo("") == 0) {
            name = url.substring(url.lastIndexOf('/') + 1);
        }

        name = name.replace("\"", "");
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + name + ".mp3";

        request.setTitle(name);

        request.setDestinationUri(Uri.parse("file://" + path));
        mgr.enqueue(request);
    }

    /**
     * Same queueing as downloadMp3 but saving <name>.mp4. It can be called from a
     * server-sent-event callback in createVideoSuccess, so the message goes through runOnUiThread.
     */
    public void downloadVideo(Context ctx, Recording r, String url) {

        runOnUiThread(() -> Utils.displayMessage(BaseActivity.this, R.string.msg_info_download_song));

        DownloadManager mgr = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(
                downloadUri);

        request.setDescription(ResUtils.getString(this, R.string.common_downloading));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        String name;

        // Duets are named Title A & B from both owners; a missing owner or performance type falls
        // back to the song name alone.
        try {
            if (r.performanceType.equals("DUET")) {
                name = r.song.songName + " " + r.owner.name + " & " + r.owner2.name;
            } else {
                name = r.song.songName + " " + r.owner.name;
            }
        } catch (Exception npe) {
            name = r.song.songName;
        }

        if (name.compareTo("") == 0) {
            name = url.substring(url.lastIndexOf('/') + 1);
        }

        String fixedName = name.replace("\"", "");
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fixedName + ".mp4";
        request.setTitle(fixedName);

        request.setDestinationUri(Uri.parse("file://" + path));
        mgr.enqueue(request);

    }


    public void showDialogSong(Context ctx, Song song) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.header_recording_dialog, null);
        ImageView avatarRecording = (ImageView) headerView.findViewById(R.id.avatarRecording);
        TextView nameRecording = (TextView) headerView.findViewById(R.id.nameRecording);
        if (song.thumbnailUrl != null) {
            Glide.with(ctx).load(song.thumbnailUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.feed_default_cover)).into(avatarRecording);
        } else {
            Glide.with(ctx).load(R.drawable.feed_default_cover).apply(new RequestOptions().centerCrop()).into(avatarRecording);
        }
        nameRecording.setText(song.songName);

        View myView = inflater.inflate(R.layout.item_song_dialog, null);
        final DialogPlus dialog = DialogPlus.newDialog(ctx)
                .setHeader(headerView)
                .setContentHolder(new ViewHolder(myView))
                .create();
        dialog.show();

        if (song.lyrics != null) {
            // Lyrics are ordered by average rating, highest first, with unrated ones counted as 3:
            // 14 points over 4 ratings (3.5) comes before an unrated lyric, which comes before 2
            // points over 1 rating (2.0). The sort changes song.lyrics in place.
            Collections.sort(song.lyrics, (o1, o2) -> {
                Float ratingAverage1;
                if (o1.ratingCount != 0) {
                    ratingAverage1 = ((float) o1.totalRating / (float) o1.ratingCount);
                } else {
                    ratingAverage1 = 3f;
                }

                Float ratingAverage2;
                if (o2.ratingCount != 0) {
                    ratingAverage2 = ((float) o2.totalRating / (float) o2.ratingCount);
                } else {
                    ratingAverage2 = 3f;
                }

                return ratingAverage2.compareTo(ratingAverage1);
            });
        }

        LinearLayout lnButton = (LinearLayout) headerView.findViewById(R.id.lnButton);
        lnButton.setOnClickListener(v -> dialog.dismiss());
        final Button noButton = (Button) headerView.findViewById(R.id.noButton);
        noButton.setOnClickListener(v -> dialog.dismiss());

        LinearLayout lnAddToPlaylist = (LinearLayout) myView.findViewById(R.id.lnAddToPlaylist);
        LinearLayout lnRemoveFromoPlaylist = (LinearLayout) myView.findViewById(R.id.lnRemoveFromoPlaylist);
        LinearLayout lnAddToFavorites = (LinearLayout) myView.findViewById(R.id.lnAddToFavorites);
        LinearLayout lnRemoveFromFavorites = (LinearLayout) myView.findViewById(R.id.lnRemoveFromFavorites);
        LinearLayout lnDownloadSong = (LinearLayout) myView.findViewById(R.id.lnDownloadSong);
        LinearLayout lnReportSong = (LinearLayout) myView.findViewById(R.id.lnReportSong);
        LinearLayout lnRemoveFromSdcard = (LinearLayout) myView.findViewById(R.id.lnRemoveFromSdcard);
        // Status 2 marks playlist membership and is set before the check, so the song is added
        // whenever it is not yet in the list. When isHavePlaylist is false the list is emptied
        // first.
        lnAddToPlaylist.setOnClickListener(v -> {

            dialog.dismiss();

            song.status = 2;
            zalrirexPlayer.updateStatus(song, true);

            if (!PlaylistFragment.songList.contains(song) && song.status == 2) {
                if (!PlaylistFragment.isHavePlaylist) {
                    PlaylistFragment.songList.clear();
                }
                PlaylistFragment.isHavePlaylist = true;
                PlaylistFragment.songList.add(song);
                zalrirexPlayer.setBottomFragment();
            }

        });

        // Deletes the songs row with this videoId from the provider (failures go to Crashlytics),
        // resets status to 0, removes the first playlist entry with the same videoId, resets
        // matching top-song entries, then sets isHavePlaylist from whether the playlist is now
        // empty.
        lnRemoveFromoPlaylist.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                ctx.getContentResolver().delete(ZalrirexContentProvider.SONGS_CONTENT_URI, "videoId=?", new String[]{song.videoId});
            } catch (Exception ex) {
                Crashlytics.logException(ex);
                ThrowableExtension.printStackTrace(ex);
            }

            song.status = 0;
            zalrirexPlayer.updateStatus(song, false);

            for (int i = 0; i < PlaylistFragment.songList.size(); i++) {
                if (PlaylistFragment.songList.get(i) == null) {
                    continue;
                }
                if (PlaylistFragment.songList.get(i).videoId.compareTo(song.videoId) == 0) {
                    PlaylistFragment.songList.remove(i);
                    break;
                }
            }

            for (int i = 0; i < TopSongFragment.songList.size(); i++) {
                if (TopSongFragment.songList.get(i) == null) {
                    continue;
                }
                if (TopSongFragment.songList.get(i).videoId.compareTo(song.videoId) == 0) {
                    TopSongFragment.songList.get(i).status = 0;

                }
            }
            if (PlaylistFragment.songList.size() == 0) {
                PlaylistFragment.isHavePlaylist = false;
            } else {
                PlaylistFragment.isHavePlaylist = true;
            }
            zalrirexPlayer.setBottomFragment();

        });
        // Marks the song as favorite, saves it through the player and refreshes the favorites
        // view.
        lnAddToFavorites.setOnClickListener(v -> {
            dialog.dismiss();
            song.isFavorite = true;
            zalrirexPlayer.updateStatus(song, true);
            zalrirexPlayer.refreshFavorite();
        });

        // The local file is deleted only when the song is not also in the playlist (status 2), yet
        // status becomes 0 either way. favoriteSongs and simplifiedFavoriteSongsName are removed
        // at the same index, so the two lists must stay aligned.
        lnRemoveFromFavorites.setOnClickListener(v -> {
            dialog.dismiss();
            if (song.status != 2) {
                Utils.removeSongFromSdcard(ctx, song);
            }
            song.isFavorite = false;
            song.localSongUrl = null;
            song.status = 0;
            zalrirexPlayer.updateStatus(song, false);

            int pos = FavoriteFragment.favoriteSongs.indexOf(song);

            if (pos >= 0) {
                FavoriteFragment.favoriteSongs.remove(pos);
                FavoriteFragment.simplifiedFavoriteSongsName.remove(pos);
            }

            for (int i = 0; i < TopSongFragment.songList.size(); i++) {
                if (TopSongFragment.songList.get(i) == null) {
                    continue;
                }

                if (TopSongFragment.songList.get(i).videoId.compareTo(song.videoId) == 0) {
                    TopSongFragment.songList.get(i).status = 0;
                }
            }

            zalrirexPlayer.refreshFavorite();
        });

        // If tempYoutubeMP3/<videoId>.mp3 already exists, the song and every top-song entry with
        // its videoId are marked as local favorites without downloading; otherwise
        // downloadSongToSdcard runs, which needs ctx to be a BaseActivity.
        lnDownloadSong.setOnClickListener(v -> {
            dialog.dismiss();
            if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3")) {
                song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3";
                song.status = 0;
                song.isFavorite = true;
                for (int i = 0; i < TopSongFragment.songList.size(); i++) {
                    if (TopSongFragment.songList.get(i) == null) {
                        continue;
                    }

                    if (TopSongFragment.songList.get(i).videoId.compareTo(song.videoId) == 0) {
                        TopSongFragment.songList.get(i).localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3";
                        TopSongFragment.songList.get(i).status = 0;
                        TopSongFragment.songList.get(i).isFavorite = true;
                    }
                }
                zalrirexPlayer.updateStatus(song, true);
                zalrirexPlayer.refreshFavorite();
                Utils.displayMessage(ctx, R.string.msg_info_song_file_exist);
            } else {
                ((BaseActivity) ctx).downloadSongToSdcard(song);
            }
        });

        lnReportSong.setOnClickListener(v -> {
            dialog.dismiss();
            String uuid = " http://www.songs.example/karaoke/song-" + song._id;
            String encodeResult = "";
            Intent intent = new Intent(ctx, ZalrirexWebActivity.class);
            Bundle bundle = new Bundle();
            try {
                encodeResult = URLEncoder.encode(uuid, "UTF-8");
                bundle.putString("url", "https://www.songs.example/copyright?url=" + encodeResult);
            } catch (UnsupportedEncodingException e) {
                Utils.handleException(e);
                bundle.putString("url", "https://www.songs.example/copyright");
            }
            intent.putExtras(bundle);
            ctx.startActivity(intent);

        });

        // Deletes the local file and resets status, local path and favorite flag before saving
        // through the player.
        lnRemoveFromSdcard.setOnClickListener(v -> {
            dialog.dismiss();
            Utils.removeSongFromSdcard(ctx, song);
            song.status = 0;
            song.localSongUrl = null;
            song.isFavorite = false;
            zalrirexPlayer.updateStatus(song, true);
            zalrirexPlayer.refreshFavorite();
        });

        // Favorites choose between playlist add or remove by status 2 and between deleting the
        // file or downloading by localSongUrl; non-favorites are handled by status 0 or 2, and no
        // case here makes options visible for any other status.
        if (song.isFavorite) {
            if (song.status == 2) {
                lnRemoveFromoPlaylist.setVisibility(View.VISIBLE);
            } else {
                lnAddToPlaylist.setVisibility(View.VISIBLE);
            }

            lnRemoveFromFavorites.setVisibility(View.VISIBLE);

            if (song.localSongUrl != null) {
                lnRemoveFromSdcard.setVisibility(View.VISIBLE);
            } else {
                lnDownloadSong.setVisibility(View.VISIBLE);
            }

            lnReportSong.setVisibility(View.VISIBLE);

        } else {
            switch (song.status) {
                case 0:
                    lnAddToPlaylist.setVisibility(View.VISIBLE);
                    lnAddToFavorites.setVisibility(View.VISIBLE);
                    lnDownloadSong.setVisibility(View.VISIBLE);
                    lnReportSong.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    lnRemoveFromoPlaylist.setVisibility(View.VISIBLE);
                    lnAddToFavorites.setVisibility(View.VISIBLE);
                    if (song.localSongUrl != null) {
                        lnRemoveFromSdcard.setVisibility(View.VISIBLE);
                    } else {
                        lnDownloadSong.setVisibility(View.VISIBLE);
                    }
                    lnReportSong.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void showRateLyric(Context ctx, Lyric lyric) {

    }

    /**
     * Without a songUrl the song is fetched first and getSongSuccess downloads it; otherwise
     * downloadMp3 starts at once. If anything throws, the song is still marked favorite and saved,
     * and a cannot-download message is shown.
     */
    public void downloadSongToSdcard(Song song) {
        Utils.displayMessage(BaseActivity.this, R.string.msg_info_download_song);
        try {
            if (song.songUrl == null) {
                basePresenter.getSong(BaseActivity.this, song._id);
            } else {
                downloadMp3(BaseActivity.this, song, song.songUrl);
            }
        } catch (Exception nex) {
            Utils.handleException(nex);
            song.isFavorite = true;
            zalrirexPlayer.updateStatus(song, true);
            Utils.displayMessage(BaseActivity.this, ResUtils.getString(this, R.string.msg_error_cannot_download));
        }
    }

    /**
     * Called from getRecordingSuccess each time a recording starts playing; errors are reported,
     * not thrown.
     */
    public void increaseSampleViewCounter(String recordingId) {

        try {
            basePresenter.increaseSampleViewCounter(BaseActivity.this, recordingId);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Called by the counting loop once enough slices have been heard; the user's facebookId and
     * password go with the play type.
     */
    public void increaseViewCounter(Context ctx, String recordingId, String playType) {

        try {
            basePresenter.increaseViewCounter(BaseActivity.this, recordingId, mainUser.facebookId, mainUser.password, playType);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Uploads contacts at most once while the preference flag stays set, and only for a user with
     * a facebookId; the flag is set before the request, so a failed upload is not retried by later
     * calls.
     */
    public void updateContacts(ArrayList<Contact> contacts) {

        if (!SharedPreferencesUtils.getSharedPreferencesUtils().getIsUpdateContacts() && mainUser.facebookId != null) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setIsUpdateContacts(true);
            basePresenter.updateContacts(BaseActivity.this, contacts);
        }
    }

    /**
     * Subclass setup, called from onCreate after the views are bound and before initBase.
     */
    public abstract void initActivity();

    /**
     * Copies local state into each song of a fresh list by videoId: favorites supply localSongUrl,
     * isFavorite and songUrl, and the playlist, applied afterwards, supplies localSongUrl, status
     * and songUrl. A local path whose file no longer exists is cleared; null songs are skipped and
     * a missing singerName gets the to-be-updated text.
     */
    public void checkSongStatus(Context ctx, List<Song> list) {
        // Any exception, such as a null videoId, silently ends the merge for the rest of the list.
        try {
            for (Song song : list) {

                if (song == null) {
                    continue;
                }

                if (song.singerName == null) {
                    song.singerName = ctx.getResources().getString(R.string.common_tobeupdate);
                }

                for (Song s : FavoriteFragment.favoriteSongs) {
                    if (song.videoId.compareTo(s.videoId) == 0) {
                        song.localSongUrl = s.localSongUrl;
                        if (song.localSongUrl != null && !(new File(song.localSongUrl)).exists()) {
                            song.localSongUrl = null;
                        }

                        song.isFavorite = s.isFavorite;
                        song.songUrl = s.songUrl;
                    }
                }

                for (Song s : PlaylistFragment.songList) {
                    if (song.videoId.compareTo(s.videoId) == 0) {
                        song.localSongUrl = s.localSongUrl;
                        if (song.localSongUrl != null && !(new File(song.localSongUrl)).exists()) {
                            song.localSongUrl = null;
                        }

                        song.status = s.status;
                        song.songUrl = s.songUrl;


                    }
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Turns search results into Song objects: _id 0, videoId and title from the result, a fixed
     * placeholder owner name and an empty singer. A missing thumbnail chain leaves thumbnailUrl
     * null instead of failing.
     */
    public ArrayList<Song> prettyPrint(List<SearchResult> list) {
        ArrayList<Song> songs = new ArrayList<>();
        for (SearchResult searchResult : list) {

            ResourceId resourceId = searchResult.id;
            Song song = new Song();
            song._id = Long.valueOf(0);
            song.videoId = resourceId.videoId;
            song.songName = searchResult.snippet.title;
            song.owner = new User();
            song.owner.name = "Đang cập nhật";
            song.singerName = "";
            try {
                song.thumbnailUrl = searchResult.snippet.thumbnails.defaults.url;
            } catch (Exception e) {

            }
            songs.add(song);
        }
        return songs;
    }

    /**
     * Stops the view-counting loop, which otherwise reposts itself every 100 ms.
     */
    public void removeRunableOnlineRecording() {
        if (syncCounterOnlineRecordingHandler != null && syncCounterOnlineRecordingRunnable != null) {
            syncCounterOnlineRecordingHandler.removeCallbacks(syncCounterOnlineRecordingRunnable);
        }

    }

    /**
     * Stops recording and music, stashes the local-only fields of recording for
     * getRecordingSuccess and requests the server copy. The request uses
     * zalrirexPlayer.currentRecording.recordingId, not the argument's, so the caller must already
     * have made the recording current.
     */
    public void getRecordingForOnline(Context context, Recording recording) {
        zalrirexPlayer.recording = false;
        zalrirexPlayer.stopMusic();
        idLocal = recording._idLocal;
        localVideoUrl = recording.localVideoUrl;
        vocal = recording.vocalUrl;
        typeRecoring = recording.typeRecoring;
        status = recording.status;
        onlineVocalUrl = recording.onlineVocalUrl;
        isLiked = recording.isLiked;
        if (recording.song != null) {
            songUrl = recording.song.songUrl;
        }

        basePresenter.getRecording(context, zalrirexPlayer.currentRecording.recordingId);
    }

    /**
     * Any non-null recordingType other than AUDIO counts as video; a null type or no current
     * recording counts as audio. This picks the camera or stream branch of the stream loop.
     */
    public boolean isVideoRecording() {
        return zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.recordingType != null && zalrirexPlayer.currentRecording.recordingType.compareTo("AUDIO") != 0;
    }

    /**
     * Stops the stream loop from outside; the loop also removes itself when a player is missing or
     * an exception occurs.
     */
    public void removeRunableStream() {
        if (syncStreamPlayerHandler != null && syncStreamPlayerRunnable != null) {
            syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
        }

    }

}
