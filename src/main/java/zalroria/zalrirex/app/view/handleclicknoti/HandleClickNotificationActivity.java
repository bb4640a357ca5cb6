/*
 * Opens the screen that matches a notification's URL, then closes itself. The URL comes from the
 * "url" intent extra. Its host selects the action, and a JSON payload arrives in the "parameters"
 * query parameter. Host names are checked first, then substring tests on the whole URL, and the
 * last branch opens a web view. The static MainActivity.zalrirexPlayer decides whether the target
 * screen opens directly or MainActivity is launched with a "type" extra. The "contest" action
 * fetches the contest through the presenter and finishes in its callbacks, not inline.
 */
package zalroria.zalrirex.app.view.handleclicknoti;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetContestResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;

public class HandleClickNotificationActivity extends BaseActivity implements HandleClickNotificationView {

    /**
     * Injected by HandleClickNotificationActivity_MembersInjector. setView must run before
     * getContest so the callbacks reach this activity.
     */
    @Inject
    HandleClickNotificationPresenter handleClickNotificationPresenter;
    String url;

    @Override
    public void initActivity() {
        try {
            handleClickNotificationPresenter.setView(this);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    // If the URL has no host, action is null, and "singsong".compareTo(null)
                    // throws. The outer catch then logs the error and finishes.
                    String action = uri.getHost();
                    String parameter = uri.getQueryParameter("parameters");
                    // compareTo(...) == 0 works here as exact, case-sensitive string equality.
                    if ("singsong".compareTo(action) == 0) {
                        // sing with song
                        Song song = GsonUtils.deserialize(parameter, Song.class);

                        Intent intent = new Intent(HandleClickNotificationActivity.this, ChooseTypeRecordingActivity.class);
                        Bundle bundle_chooseType = new Bundle();
                        // The song gets an owner built from singerName before it is passed on as a
                        // Serializable extra.
                        song.owner = new User();
                        song.owner.name = song.singerName;
                        bundle_chooseType.putSerializable("song", song);
                        intent.putExtras(bundle_chooseType);
                        startActivity(intent);
                        finish();
                    } else if ("singrecording".compareTo(action) == 0) {
                        // sing with recording
                        Recording recording = GsonUtils.deserialize(parameter, Recording.class);
                        Intent intent = new Intent(HandleClickNotificationActivity.this, AskDuetActivity.class);
                        Bundle bundle_askduet = new Bundle();
                        // The recording is passed as a JSON string, not as a Serializable.
                        bundle_askduet.putString("recording", GsonUtils.serialize(recording));
                        intent.putExtras(bundle_askduet);
                        startActivity(intent);
                        finish();
                    } else if ("contest".compareTo(action) == 0) {
                        try {
                            // The payload must be a JSON object. getContest runs only when a
                            // "contestId" key is present.
                            JSONObject json = new JSONObject(parameter);
                            if (json.has("contestId")) {
                                handleClickNotificationPresenter.getContest(HandleClickNotificationActivity.this, json.getString("contestId"));
                            }
                        } catch (JSONException e) {
                            Crashlytics.logException(e);
                            e.printStackTrace();
                        }
                    } else if ("recording".compareTo(action) == 0) {
                        Recording recording = GsonUtils.deserialize(parameter, Recording.class);
                        // When MainActivity.zalrirexPlayer exists, playback starts directly and
                        // PlayerActivity opens. Otherwise MainActivity is started with type
                        // "recording" and the recording JSON.
                        if (MainActivity.zalrirexPlayer != null) {
                            // isAddSurface is cleared on the shared player before playback starts,
                            // and then PlayerActivity is opened.
                            MainActivity.zalrirexPlayer.audioVideoPlayer.isAddSurface = false;
                            MainActivity.zalrirexPlayer.playOnlineRecordingRef(recording);
                            Intent intent = new Intent(HandleClickNotificationActivity.this, PlayerActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target
                            // activity to the front and removes the activities above it, instead
                            // of stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            // No player exists yet, so MainActivity receives the action in "type"
                            // plus the payload.
                            Intent intent = new Intent(HandleClickNotificationActivity.this, MainActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", "recording");
                            bundle1.putString("recording", GsonUtils.serialize(recording));
                            intent.putExtras(bundle1);
                            startActivity(intent);
                            finish();
                        }
                    } else if ("user".compareTo(action) == 0) {
                        User user = GsonUtils.deserialize(parameter, User.class);
                        // zalrirexPlayer also serves as the test for whether MainActivity is
                        // running. The same test is used in the "privatechat" branch.
                        if (MainActivity.zalrirexPlayer != null) {
                            Intent intent = new Intent(HandleClickNotificationActivity.this, UserActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("user", user);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(HandleClickNotificationActivity.this, MainActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", "user");
                            bundle1.putSerializable("user", user);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                            finish();
                        }
                    } else if ("privatechat".compareTo(action) == 0) {
                        User user = GsonUtils.deserialize(parameter, User.class);
                        if (MainActivity.zalrirexPlayer != null) {
                            // Private chat requires the main user to have a facebookId.
                            if (MainActivity.mainUser.facebookId != null) {
                                Intent intent = new Intent(HandleClickNotificationActivity.this, ChatPrivateAcitivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle1 = new Bundle();
                                bundle1.putSerializable("user", user);
                                intent.putExtras(bundle1);
                                startActivity(intent);
                                finish();
                            } else {
                                // Without a facebookId, a connect dialog is shown and this
                                // activity stays open behind it.
                                new FacebookConnectDialog(HandleClickNotificationActivity.this).show();
                            }
                        } else {
                            Intent intent = new Intent(HandleClickNotificationActivity.this, MainActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", "privatechat");
                            bundle1.putSerializable("user", user);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                            finish();
                        }
                    } else if (url.contains("http://") || url.contains("https://")) {
                        Intent intent = new Intent(HandleClickNotificationActivity.this, ZalrirexWebActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", url);
                        // In this branch, "shop" is set only when the URL contains the shop host
                        // string, and in that case the "more" control is left visible.
                        if (url.contains("shop.example")) {
                            bundle2.putBoolean("isHideMore", false);
                            bundle2.putBoolean("shop", true);
                        } else {
                            bundle2.putBoolean("isHideMore", true);
                        }
                        intent.putExtras(bundle2);
                        startActivity(intent);
                        finish();
                    } else if (url.contains("zalrirex")) {
                        // Launches the other app if it is installed. If it has no launch intent, a
                        // market page for it is opened instead. If it is not installed,
                        // Utils.linkToMarket is called. finish() follows in every case.
                        if(Utils.isAppInstalled(HandleClickNotificationActivity.this,"net.ukara")) {
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("net.ukara");
                            if (launchIntent == null) {
                                launchIntent = new Intent("android.intent.action.VIEW");
                                launchIntent.setData(Uri.parse("market://details?id=net.ukara"));
                            }
                            // FLAG_ACTIVITY_NEW_TASK starts the other package's activity in its
                            // own task.
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(launchIntent);
                            } else {
                                Utils.linkToMarket(HandleClickNotificationActivity.this, "net.ukara");
                            }
                        finish();
                    } else {
                        // Any remaining URL also opens in the web activity. Unlike the http
                        // branch, "shop" is always true here.
                        Intent intent = new Intent(HandleClickNotificationActivity.this, ZalrirexWebActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", url);
                        bundle2.putBoolean("shop", true);
                        if (url.contains("shop.example")) {
                            bundle2.putBoolean("isHideMore", false);
                        } else {
                            bundle2.putBoolean("isHideMore", true);
                        }
                        intent.putExtras(bundle2);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            // Catches any failure, such as a bad payload or a null host, logs it to Crashlytics,
            // and closes the activity.
            Crashlytics.logException(e);
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void getContestSuccess(GetContestResponse value) {
        // The contest from the response is passed as the "contest" extra. This activity finishes
        // once the details screen is started.
        Intent intent = new Intent(HandleClickNotificationActivity.this, ContestDetailsActivity.class);
        intent.putExtra("contest", value.contest);
        startActivity(intent);
        finish();
    }

    @Override
    public void getContestFailed() {
        // A failed contest fetch just closes this activity. The presenter shows the error message
        // after this call.
        finish();
    }
}
