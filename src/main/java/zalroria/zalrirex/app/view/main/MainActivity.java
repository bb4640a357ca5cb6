/*
 * Sets up the app's shared state and connects the screens to MainPresenter. initActivity fills the
 * static fields that other screens read (player, storage folder, audio buffer, saved user,
 * Firebase connection flag), starts the background requests, builds the tabs and finally acts on
 * the launch intent. Presenter replies arrive through the MainView callbacks and are forwarded to
 * whichever fragment currentTab() finds in content_frame. A reply that arrives while another tab
 * is shown is therefore only stored, or is dropped. Other screens reach this activity to start
 * recording, playback, the song panel, the TV page and the Firebase notification listeners.
 */
package zalroria.zalrirex.app.view.main;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.facebook.AccessToken;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.github.pedrovgs.DraggableListener;
import com.github.pedrovgs.DraggablePanel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.lannelor.ikarateam.audio.parms.LatencyInfo;
import com.onesignal.OneSignal;
import com.selvoza.simple.BuildConfig;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.main.AppConfig;
import zalroria.zalrirex.app.view.RateThisApp;
import zalroria.zalrirex.app.view.ZalrirexPlayer;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.song.SongFragment;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.trend.TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.constant.FirebaseUrl;
import zalroria.zalrirex.constant.ForderUrl;
import zalroria.zalrirex.constant.SelvozaTV;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.Banner;
import zalroria.zalrirex.data.session.response.CheckPairingCodeResponse;
import zalroria.zalrirex.data.session.response.CommentNotification;
import zalroria.zalrirex.data.session.response.DisconnectFacebookAccountResponse;
import zalroria.zalrirex.data.session.response.GetAccountInfoResponse;
import zalroria.zalrirex.data.session.response.GetAndroidLatencyResponse;
import zalroria.zalrirex.data.session.response.GetBackgroundUrlsResponse;
import zalroria.zalrirex.data.session.response.GetLyricResponse;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;
import zalroria.zalrirex.data.session.response.GetSuggestedUsersResponse;
import zalroria.zalrirex.data.session.response.GiftNotification;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.UpdateLocationResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadDownloadRecordingItem;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * The launcher and hub. It owns the state every screen shares (the static fields), hosts the five
 * tabs in content_frame one at a time, the song player panel, the Selvoza TV page and the upload
 * bar, and carries out what ZalrirexPlayer and the other screens ask of it.
 */
public class MainActivity extends HasFragmentInjectorActivity implements MainView {

    /**
     * Created in initActivity with this activity; other screens reach the recording and playback
     * state through it.
     */
    public static ZalrirexPlayer zalrirexPlayer;
    /**
     * initActivity always sets it, either from the saved copy or as a new User that carries only
     * the device's user id.
     */
    public static User mainUser;
    /**
     * updateRecording dereferences it, so it must be set before that call; rlProgressUpload checks
     * it for null first.
     */
    public static UploadDownloadRecordingItem uploadDownloadRecordingItem;
    /**
     * The app's own folder, ending in "/", so a relative name can be appended directly.
     */
    public static String ikarafolder;
    public static int samplerate;
    public static int buffersize;
    public static boolean valuePlaythough;
    /**
     * Refreshed by prepareRecording each time a recording is set up, not tracked continuously.
     */
    public static boolean isConnectBluetooth;
    public static boolean isShowStatusActivity;
    /**
     * Whether the realtime database is connected; while false, readers stream its REST form.
     */
    public static boolean firebaseOnline;
    public static String bestServerDomain;
    public static ArrayList<User> suggestUsers;
    /**
     * Starts as an empty list so it can be read before anything fills it.
     */
    public static ArrayList<Banner> banners = new ArrayList<>();
    /**
     * Set by loadAds; nativeAdLayout is built only in onAdLoaded, so it stays null when no ad
     * loads or ads are skipped.
     */
    public static NativeAd fbNativeAd;
    public static NativeAdLayout nativeAdLayout;
    public static View admobNativeAd;
    /**
     * Loaded at start from the last saved VIP product id.
     */
    public static String lastSku;
    public static boolean autoRenew;
    public static String currentUserFacebookId;
    public static AccessToken currentAccessToken;
    /**
     * isChangeLanguage and isClickSingContest are one-shot requests that onResume acts on and then
     * clears.
     */
    public static boolean isChangeLanguage;
    public static boolean isPlayYoutube;
    public static boolean isClickSingContest;
    /**
     * Set together with keywordFromZalrirex before the search screen opens, and cleared when that
     * screen returns under request code 6.
     */
    public static boolean isSendValueFromZalrirex;
    public static String keywordFromZalrirex;

    /**
     * Tab positions follow the order of setupTabs: feed 0, trend 1, songs 2, chat 3, me 4.
     */
    private static final int TAB_SONGS = 2;
    private static final int TAB_ME = 4;

    @Inject
    MainPresenter mainPresenter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lineTabs)
    View lineTabs;
    @BindView(R.id.lnTabs)
    LinearLayout lnTabs;
    @BindView(R.id.rlProgressUpload)
    LinearLayout rlProgressUpload;
    @BindView(R.id.statusUploadTabBar)
    TextView statusUploadTabBar;
    @BindView(R.id.progressUpload)
    ProgressBar progressUpload;
    @BindView(R.id.draggable_panel)
    DraggablePanel draggablePanel;
    @BindView(R.id.webConnect)
    WebView webConnect;
    @BindView(R.id.rlWeb)
    RelativeLayout rlWeb;
    @BindView(R.id.fab)
    Button fab;
    @BindView(R.id.btnHideWeb)
    Button btnHideWeb;

    /**
     * True from onPause until the next onResume; exposed through getOnPause.
     */
    private boolean onPause;
    /**
     * The facebookId whose notification listeners are attached, or null; it lets setListener skip
     * attaching twice for the same user.
     */
    private String listenedFacebookId;
    /**
     * Parallel lists: the listener at index i was added to the query at index i, and
     * removeNotificationListeners relies on that pairing.
     */
    private final ArrayList<Query> notificationQueries = new ArrayList<>();
    private final ArrayList<ChildEventListener> notificationListeners = new ArrayList<>();
    private ValueEventListener connectedListener;
    private InterstitialAd interstitialAd;
    private YouTubePlayerSupportFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    private PlaylistFragment playlistFragment;
    /**
     * This app's end of the TV page's message channel; it stays null until a page has loaded on
     * API 23 or later.
     */
    private WebMessagePort selvozaTVPort;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initActivity() {
        mainPresenter.setView(this);
        // Created first, because handleIntent at the end and the screens started from here read
        // zalrirexPlayer.
        zalrirexPlayer = new ZalrirexPlayer(this);

        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used and ikarafolder is always set.
        File folder = getExternalFilesDir(null);
        if (folder == null) {
            folder = getFilesDir();
        }
        ikarafolder = folder.getAbsolutePath() + "/";
        // DownloadService and the recorders write into these folders without creating them.
        for (String name : new String[]{ForderUrl.BEATFORSOLO, ForderUrl.BEATFORDUET, ForderUrl.CAMERARECORDING,
                ForderUrl.RECORDINGS, ForderUrl.BACKGROUND, ForderUrl.STREAMS}) {
            // mkdirs returns false for a folder that already exists; the result is ignored either
            // way.
            new File(ikarafolder + name).mkdirs();
        }

        // The old recorders and the mixer work at 44100 Hz, the rate of their AAC and MP3 encoders,
        // whatever the device's output rate; the device's buffer, with the recorder's default when not reported.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        String frames = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        samplerate = 44100;
        // Example: a reported "192" gives 192 frames; when the property is missing, the value is
        // 1024.
        buffersize = frames != null ? Integer.parseInt(frames) : 1024;

        // The user of the last run until the me tab's recordings reply brings the current one.
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getSharedPreferencesUtils();
        mainUser = preferences.getMainUser();
        if (mainUser == null) {
            mainUser = new User();
            mainUser.userId = Utils.getUserId(this);
        }
        suggestUsers = preferences.getSuggestUsers();
        lastSku = preferences.getLastProductIdForVip();
        // The login counter goes up once per initActivity run.
        preferences.setCounterLogin(preferences.getCounterLogin() + 1);
        // The reply lands in getAndroidLatencySuccess, which keeps any hardware latency already
        // measured.
        mainPresenter.getAndroidLatency(this);

        // The listener is kept so onDestroy can remove it. Until the first callback,
        // firebaseOnline keeps its previous value, which is false in a fresh process.
        connectedListener = FirebaseDatabase.getInstance().getReference(FirebaseUrl.INFORCONNECTED).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Boolean.TRUE.equals gives false for a null or non-boolean value.
                firebaseOnline = Boolean.TRUE.equals(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                firebaseOnline = false;
            }
        });
        OneSignal.idsAvailable((userId, registrationId) -> {
            if (registrationId != null) {
                mainPresenter.storeGcmId(this, registrationId);
            }
        });

        // Swiping the panel off either side pauses the video and hides the panel; maximizing and
        // minimizing need no action.
        draggablePanel.setDraggableListener(new DraggableListener() {
            @Override
            public void onMaximized() {
            }

            @Override
            public void onMinimized() {
            }

            @Override
            public void onClosedToLeft() {
                closeDragpanel();
            }

            @Override
            public void onClosedToRight() {
                closeDragpanel();
            }
        });

        // Tabs are added unselected, so the me tab selected at the end of setupTabs is the first
        // one shown.
        setupTabs();
        reloadSuggestUser();
        // The store and academy replies are saved, and shown on the feed tab if it is open.
        mainPresenter.getProductFromStore("product/latest", "10");
        mainPresenter.getProductFromAcademy();
        loadAds();
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this, getString(R.string.dialog_rate_app));
        // The backgrounds already kept in the folder are not fetched again.
        String[] keptBackgrounds = new File(ikarafolder + ForderUrl.BACKGROUND).list();
        // list() returns null when the folder cannot be read; an empty list is then sent, so every
        // listed background is fetched.
        mainPresenter.getBackgroundUrls(this, new ArrayList<>(Arrays.asList(keptBackgrounds != null ? keptBackgrounds : new String[0])));
        // Runs last, once the tabs and the player exist, because a notification may open the
        // player straight away.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the intent just handled.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPause = false;
        // The language is set in the settings screen; this screen takes it on by being rebuilt.
        if (isChangeLanguage) {
            isChangeLanguage = false;
            // The return leaves isClickSingContest set, so the rebuilt activity's onResume still
            // handles it.
            recreate();
            return;
        }
        // Singing for a contest comes back here to pick a song.
        if (isClickSingContest) {
            isClickSingContest = false;
            // Selecting the songs tab rebuilds it through showTab; if it is already selected,
            // onTabReselected scrolls it to the top instead.
            tabLayout.getTabAt(TAB_SONGS).select();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPause = true;
    }

    @Override
    protected void onDestroy() {
        // connectedListener is null only if initActivity never reached the Firebase step.
        if (connectedListener != null) {
            FirebaseDatabase.getInstance().getReference(FirebaseUrl.INFORCONNECTED).removeEventListener(connectedListener);
        }
        removeNotificationListeners();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 is the search screen started by handleIntent; the flag is cleared whether
        // or not a song came back.
        if (requestCode == 6) {
            isSendValueFromZalrirex = false;
            // The song chosen in the search or choose-type screen plays in the panel.
            if (resultCode == RESULT_OK && data != null) {
                // The song arrives as a serialised string under "song" and is rebuilt with
                // GsonUtils.
                showDraggablePanel(GsonUtils.deserialize(data.getStringExtra("song"), Song.class));
            }
        }
        // A private conversation was deleted.
        if (requestCode == 13 && resultCode == RESULT_OK && data != null && currentTab() instanceof ChatHeaderFragment) {
            ((ChatHeaderFragment) currentTab()).removeChat(GsonUtils.deserialize(data.getStringExtra("user"), User.class));
        }
    }

    /**
     * Cold starts from a notification carry "type" ("recording", "user" or "privatechat"); the
     * sibling app sends a duet recording (title "duet") or a search keyword as ACTION_SEND text.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            // A plain launcher start has no extras and does nothing here.
            return;
        }
        if (Intent.ACTION_SEND.equals(intent.getAction()) && extras.getString(Intent.EXTRA_TEXT) != null) {
            // A duet passes its text, the recording, to AskDuetActivity without parsing it.
            if ("duet".equals(extras.getString(Intent.EXTRA_TITLE))) {
                startActivity(new Intent(this, AskDuetActivity.class).putExtra("recording", extras.getString(Intent.EXTRA_TEXT)));
            } else {
                isSendValueFromZalrirex = true;
                keywordFromZalrirex = extras.getString(Intent.EXTRA_TEXT);
                // The keyword travels in the static fields, not in the intent; the result comes
                // back under request code 6.
                startActivityForResult(new Intent(this, SearchAcitivity.class), 6);
            }
        } else if ("recording".equals(extras.getString("type"))) {
            playOnlineRecording(GsonUtils.deserialize(extras.getString("recording"), Recording.class));
        } else if ("user".equals(extras.getString("type"))) {
            // All extras are forwarded, so the next screen reads the same keys.
            startActivity(new Intent(this, UserActivity.class).putExtras(extras));
        } else if ("privatechat".equals(extras.getString("type"))) {
            // A private chat needs a linked Facebook account; without one, the connect dialog
            // appears and the chat is not opened.
            if (mainUser.facebookId != null) {
                startActivity(new Intent(this, ChatPrivateAcitivity.class).putExtras(extras));
            } else {
                new FacebookConnectDialog(this).show();
            }
        }
    }

    private void setupTabs() {
        for (int title : new int[]{R.string.main_tab_feed, R.string.main_tab_trend, R.string.main_tab_songs,
                R.string.main_tab_chat, R.string.main_tab_me}) {
            // The titles are added in this order, which fixes the positions that showTab switches
            // on.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls it to the top instead of rebuilding it.
                scrollToTop();
            }
        });
        // The me tab loads the device's session (mainUser) from its recordings reply.
        tabLayout.getTabAt(TAB_ME).select();
    }

    /**
     * One tab at a time sits in content_frame. The tabs page their own lists through this
     * activity's fragment manager into R.id.viewPager, so the leaving tab's pages go with it.
     */
    private void showTab(int position) {
        // A new fragment every time, so a tab's scroll position and loaded pages are not kept when
        // switching away.
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new NewFeedHeaderFragment();
                break;
            case 1:
                fragment = new TrendHeaderFragment();
                break;
            case TAB_SONGS:
                fragment = new SongFragment();
                break;
            case 3:
                fragment = new ChatHeaderFragment();
                break;
            // Position 4, and any position out of range, gives the me tab.
            default:
                fragment = new MyInfomationFragment();
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment page : fragmentManager.getFragments()) {
            if (page != null && page.getId() == R.id.viewPager) {
                transaction.remove(page);
            }
        }
        // commitAllowingStateLoss lets a switch made from a late callback go through after the
        // state was saved, at the cost of losing that change if the activity is restored.
        transaction.replace(R.id.content_frame, fragment).commitAllowingStateLoss();
    }

    /**
     * Returns null before the first tab is shown, and every instanceof check on it is then false.
     */
    private Fragment currentTab() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void scrollToTop() {
        Fragment fragment = currentTab();
        if (fragment instanceof NewFeedHeaderFragment) {
            ((NewFeedHeaderFragment) fragment).scrollToTop();
        } else if (fragment instanceof TrendHeaderFragment) {
            ((TrendHeaderFragment) fragment).scrollToTop();
        } else if (fragment instanceof SongFragment) {
            ((SongFragment) fragment).scrollToTop();
        } else if (fragment instanceof ChatHeaderFragment) {
            ((ChatHeaderFragment) fragment).scrollToTop();
        } else if (fragment instanceof MyInfomationFragment) {
            ((MyInfomationFragment) fragment).scrollToTop();
        }
    }

    public boolean isTabPersonal() {
        return currentTab() instanceof MyInfomationFragment;
    }

    /**
     * The chat tab has no recording list and is left alone.
     */
    public void refreshRecordingTableView() {
        Fragment fragment = currentTab();
        if (fragment instanceof NewFeedHeaderFragment) {
            ((NewFeedHeaderFragment) fragment).refreshTableView();
        } else if (fragment instanceof TrendHeaderFragment) {
            ((TrendHeaderFragment) fragment).refreshTableView();
        } else if (fragment instanceof SongFragment) {
            ((SongFragment) fragment).refreshTableView();
        } else if (fragment instanceof MyInfomationFragment) {
            ((MyInfomationFragment) fragment).refreshTableView();
        }
    }

    public void updateRecordingFragment() {
        if (isTabPersonal()) {
            ((MyInfomationFragment) currentTab()).refreshTableView();
        }
    }

    public void reloadMyInformation(User user) {
        if (isTabPersonal()) {
            ((MyInfomationFragment) currentTab()).reloadMyInformation(user);
        }
    }

    /**
     * Also called by disconnectFacebookAccountSuccess, so it must work for a signed-out user;
     * suggested users are fetched again in both branches.
     */
    public void getInformationAfterLogin() {
        if (isTabPersonal()) {
            ((MyInfomationFragment) currentTab()).getInformationAfterLogin();
        } else {
            // The me tab starts from the first page when it is next opened.
            MyRecordingFragment.currentPage = 0;
        }
        reloadSuggestUser();
    }

    public void reloadImage() {
        if (isTabPersonal()) {
            ((MyInfomationFragment) currentTab()).reloadImage();
        }
    }

    public void removeImage(ImageUser imageUser) {
        if (isTabPersonal()) {
            ((MyInfomationFragment) currentTab()).removeImage(imageUser);
        }
    }

    public void reloadSuggestUser() {
        mainPresenter.getSuggestedUsers(this);
    }

    @Override
    public void getSuggestedUsersSuccess(GetSuggestedUsersResponse response) {
        // The static list and its saved copy are replaced together, so the next start reads the
        // same users.
        suggestUsers = response.users;
        SharedPreferencesUtils.getSharedPreferencesUtils().setSuggestUsers(GsonUtils.serialize(suggestUsers));
        Fragment fragment = currentTab();
        // Only the feed and trend tabs show suggestions; while any other tab is shown, the new
        // list just waits in suggestUsers.
        if (fragment instanceof NewFeedHeaderFragment) {
            ((NewFeedHeaderFragment) fragment).setAdapterSuggest();
        } else if (fragment instanceof TrendHeaderFragment) {
            ((TrendHeaderFragment) fragment).setAdapterSuggest();
        }
    }

    /**
     * Saves the song's playlist (status 2) and favourite state where the playlist and favourites
     * read them. A song that is not kept (myFavourite false) is only updated if it is stored.
     */
    public void updateStatus(Song song, boolean myFavourite) {
        ContentValues values = new ContentValues();
        values.put("songname", song.songName);
        values.put("singername", song.singerName);
        values.put("songurl", song.songUrl);
        values.put("localSongUrl", song.localSongUrl);
        values.put("videoId", song.videoId);
        values.put("thumbnailUrl", song.thumbnailUrl);
        values.put("key", song.key);
        values.put("bpm", song.bpm);
        values.put("viewCounter", song.viewCounter);
        values.put("ownerName", song.owner != null ? song.owner.name : null);
        values.put("approvedlyric", song.approvedLyric);
        // Only the selected lyric's key is stored, not the lyric itself.
        values.put("selectedlyric", song.selectedLyric != null ? song.selectedLyric.key : null);
        values.put("status", song.status);
        values.put("isFavorite", song.isFavorite ? 1 : 0);
        try {
            // Rows are matched by videoId, so the same video reached through the server and
            // through YouTube shares one row.
            int updated = getContentResolver().update(ZalrirexContentProvider.SONGS_CONTENT_URI, values, "videoId=?", new String[]{song.videoId});
            // Example: marking a new favourite updates 0 rows and inserts one; unmarking a song
            // that was never stored updates 0 rows and does nothing more.
            if (updated == 0 && myFavourite) {
                // The server's song id when there is one; a song found on YouTube gets a new row id.
                if (song._id != 0) {
                    // Example: a server song with _id 57 is inserted as row 57, while one with _id
                    // 0 gets the next row id from the provider.
                    values.put("_id", song._id);
                }
                Uri uri = getContentResolver().insert(ZalrirexContentProvider.SONGS_CONTENT_URI, values);
                if (uri != null) {
                    // The new row id is written back into song._id, so the caller's object matches
                    // the stored row.
                    song._id = Long.parseLong(uri.getLastPathSegment());
                }
            }
        } catch (Exception e) {
            // A provider failure is reported and swallowed; the caller is not told that the save
            // failed.
            Utils.handleException(e);
        }
    }

    public void refreshFavorite() {
        // Both lists are rebuilt together so the search names stay in step with the songs.
        FavoriteFragment.favoriteSongs = new ArrayList<>();
        FavoriteFragment.simplifiedFavoriteSongsName.clear();
        // Every FavoriteFragment in this activity's fragment manager refills from storage; if none
        // is attached, the lists stay empty until one fills them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoriteFragment) {
                ((FavoriteFragment) fragment).fillFavoriteSongs(this);
                ((FavoriteFragment) fragment).refreshTableView();
            }
        }
    }

    /**
     * Gets the device's position from the providers' last fix; the location permission was
     * granted by the caller.
     */
    public void updateLocation() {
        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) lists enabled providers only. The first one with a stored fix
            // wins and no fresh fix is requested, so nothing is sent when no provider has a fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    mainPresenter.updateLocation(this, location);
                    return;
                }
            }
        } catch (SecurityException e) {
            Utils.handleException(e);
        }
    }

    @Override
    public void updateLocationSuccess(UpdateLocationResponse response) {
    }

    public void updateAccountInfo() {
        mainPresenter.getAccountInfo(this);
    }

    @Override
    public void getAccountInfoSuccess(GetAccountInfoResponse response) {
        // Only the balance and VIP fields are replaced; the rest of mainUser stays as it was.
        mainUser.totalIcoin = response.totalIcoin;
        mainUser.accountType = response.accountType;
        mainUser.expiredDate = response.expiredDate;
        // Saved so that the next start's mainUser already has the new balance and expiry.
        SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(mainUser));
        // The wallet and the VIP screens reread the balance on this broadcast.
        sendBroadcast(new Intent("TOTALICOINCHANGE"));
    }

    /**
     * The local sign-out happens only in disconnectFacebookAccountSuccess, once the server has
     * replied.
     */
    public void logoutFacebook() {
        mainPresenter.disconnectFacebookAccount(this);
    }

    /**
     * Undoes what confirmFacebookLogin set, saves the user and tells the screens (LOGOUT).
     */
    @Override
    public void disconnectFacebookAccountSuccess(DisconnectFacebookAccountResponse response) {
        mainUser.facebookId = null;
        // removeNotificationListeners also clears listenedFacebookId, so a later sign-in attaches
        // the listeners again.
        removeNotificationListeners();
        mainUser.name = null;
        mainUser.profileImageLink = null;
        mainUser.jid = null;
        mainUser.password = null;
        SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(mainUser));
        sendBroadcast(new Intent("LOGOUT"));
        getInformationAfterLogin();
    }

    /**
     * Called once Firebase is signed in: the newest like, view, comment and gift of each kind are
     * kept for the chat tab's notification rows.
     */
    public void setListener() {
        // Returns when no account is linked or its listeners are already attached; a different
        // facebookId replaces the old listeners with new ones.
        if (mainUser == null || mainUser.facebookId == null || mainUser.facebookId.equals(listenedFacebookId)) {
            return;
        }
        removeNotificationListeners();
        listenedFacebookId = mainUser.facebookId;
        for (String path : new String[]{FirebaseUrl.USERCOMMENTS, FirebaseUrl.USERLIKES, FirebaseUrl.USERVIEWS, FirebaseUrl.USERGIFTS}) {
            // limitToLast(1) on dateTime keeps only the newest entry: onChildAdded fires for it at
            // once, and again for each newer entry that replaces it.
            Query query = FirebaseDatabase.getInstance().getReference(path).child(listenedFacebookId).orderByChild("dateTime").limitToLast(1);
            notificationQueries.add(query);
            notificationListeners.add(query
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
                            // path is captured for each loop pass, so every listener knows which
                            // kind of notification it carries.
                            showFirstNotification(path, dataSnapshot);
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    }));
        }
    }

    /**
     * With nothing attached, it only resets listenedFacebookId.
     */
    private void removeNotificationListeners() {
        for (int i = 0; i < notificationQueries.size(); i++) {
            notificationQueries.get(i).removeEventListener(notificationListeners.get(i));
        }
        notificationQueries.clear();
        notificationListeners.clear();
        listenedFacebookId = null;
    }

    private void showFirstNotification(String path, DataSnapshot dataSnapshot) {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getSharedPreferencesUtils();
        // The notification is always saved; the chat tab is also updated when it is the current
        // tab.
        ChatHeaderFragment chatHeader = currentTab() instanceof ChatHeaderFragment ? (ChatHeaderFragment) currentTab() : null;
        if (FirebaseUrl.USERCOMMENTS.equals(path)) {
            CommentNotification notification = dataSnapshot.getValue(CommentNotification.class);
            preferences.setFirstComment(GsonUtils.serialize(notification));
            if (chatHeader != null) chatHeader.setFirstNotiComment(notification);
        } else if (FirebaseUrl.USERGIFTS.equals(path)) {
            GiftNotification notification = dataSnapshot.getValue(GiftNotification.class);
            preferences.setFirstGift(GsonUtils.serialize(notification));
            if (chatHeader != null) chatHeader.setFirstNotiGift(notification);
        } else if (FirebaseUrl.USERLIKES.equals(path)) {
            ViewNotification notification = dataSnapshot.getValue(ViewNotification.class);
            preferences.setFirstLike(GsonUtils.serialize(notification));
            if (chatHeader != null) chatHeader.setFirstNotiLike(notification);
        } else {
            // Anything else is the views path, since setListener attaches only these four paths.
            ViewNotification notification = dataSnapshot.getValue(ViewNotification.class);
            preferences.setFirstView(GsonUtils.serialize(notification));
            if (chatHeader != null) chatHeader.setFirstNotiView(notification);
        }
    }

    // Recording: the player is set up here, RecordActivity and EditRecordingActivity drive it.

    private void prepareRecording(String typeRecording) {
        // typeRecording is stored on the player for RecordActivity and is not checked here.
        zalrirexPlayer.typeRecording = typeRecording;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Either A2DP or SCO output counts as a Bluetooth connection, checked once per recording.
        isConnectBluetooth = audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();
    }

    public void playSong(Song song, String typeRecording) {
        prepareRecording(typeRecording);
        zalrirexPlayer.currentSong = song;
        // Cleared so that a recording left from an earlier duet is not carried along.
        zalrirexPlayer.currentRecording = null;
        startActivity(new Intent(this, RecordActivity.class));
    }

    /**
     * Set up as a solo song; RecordActivity tells the two apart by zalrirexPlayer.typePerformance.
     */
    public void playSongAskDuet(Song song, String typeRecording) {
        // Identical to playSong, so any change to playSong changes this path too.
        playSong(song, typeRecording);
    }

    public void playSongDuet(Recording recording, String typeRecording) {
        prepareRecording(typeRecording);
        zalrirexPlayer.currentRecording = recording;
        startActivity(new Intent(this, RecordActivity.class));
    }

    /**
     * Goes straight to editing, with no Bluetooth check and no recording type set.
     */
    public void playSongAndVocal(Recording recording) {
        zalrirexPlayer.currentRecording = recording;
        startActivity(new Intent(this, EditRecordingActivity.class));
    }

    /**
     * Opens the player on a recording it has not started yet, so the player fetches it.
     */
    public void playOnlineRecording(Recording recording) {
        // currentSong is left as it was.
        zalrirexPlayer.currentRecording = recording;
        zalrirexPlayer.audioVideoPlayer.hideProgress = false;
        startActivity(new Intent(this, PlayerActivity.class));
    }

    public void updateRecording() {
        // uploadDownloadRecordingItem must be set here; the reply updates the same item.
        mainPresenter.updateRecording(this, uploadDownloadRecordingItem.getRecording());
    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse response) {
        // The message is kept for any status; only OK moves the item's status to MIXED.
        uploadDownloadRecordingItem.setMessage(response.message);
        if ("OK".equals(response.status)) {
            uploadDownloadRecordingItem.setStatus("MIXED");
        }
    }

    public void getLyric(String lyricKey) {
        // The reply reaches zalrirexPlayer through getLyricSuccess(response).
        mainPresenter.getLyric(this, lyricKey);
    }

    @Override
    public void getLyricSuccess(GetLyricResponse response) {
        zalrirexPlayer.getLyricSuccess(response);
    }

    /**
     * Uses the caller's context for the request, not this activity.
     */
    public void getLyricForEditLyric(Context context, Song song) {
        mainPresenter.getLyric(context, song);
    }

    @Override
    public void getLyricSuccess(GetLyricResponse response, Song song) {
        // getLyric(key) only feeds the player, while this overload carries the song, so its reply
        // can also go on to the lyric editor.
        zalrirexPlayer.getLyricSuccess(response, song);
        // With the content in hand the lyric goes on to the editor.
        if (song.selectedLyric.content != null) {
            zalrirexPlayer.getLyricForEditLyric(song);
        }
    }

    public void rateLyric(Lyric lyric) {
        mainPresenter.rateLyric(this, lyric);
    }

    // Upload bar: the upload services report through uploadDownloadRecordingItem, which
    // BaseActivity's synchUploadRecordingRunnable polls and shows here.

    public void setListenerUploadActivity() {
        // removeCallbacks comes first, so repeated calls leave one copy of the runnable queued,
        // not several.
        synchUploadRecordingHandler.removeCallbacks(synchUploadRecordingRunnable);
        synchUploadRecordingHandler.post(synchUploadRecordingRunnable);
    }

    public void removeListenerUploadActivity() {
        synchUploadRecordingHandler.removeCallbacks(synchUploadRecordingRunnable);
    }

    /**
     * Must run on the UI thread, unlike hideUploadStatusView, which posts itself.
     */
    public void showStatusMessage(String message) {
        statusUploadTabBar.setText(message);
        rlProgressUpload.setVisibility(View.VISIBLE);
    }

    public void hideUploadStatusView() {
        // Also called from event-stream threads.
        runOnUiThread(() -> rlProgressUpload.setVisibility(View.GONE));
    }

    public boolean getOnPause() {
        return onPause;
    }

    @OnClick(R.id.rlProgressUpload)
    void rlProgressUpload() {
        if (uploadDownloadRecordingItem != null) {
            // A camera recording opens the video upload screen; anything else opens the audio one.
            startActivity(new Intent(this, Utils.isRecordCamera(uploadDownloadRecordingItem.getRecording())
                    ? UploadRecordingVideoActivity.class : UploadRecordingAudioActivity.class));
        }
    }

    // Song panel: the song's video on top, the playlist below.

    public void showDraggablePanel(Song song) {
        // Set first, because the player's init callback reads currentSong rather than the song
        // argument.
        zalrirexPlayer.currentSong = song;
        // Makes the panel visible again after closeDragpanel hid it.
        draggablePanel.setVisibility(View.VISIBLE);
        // The first call builds the panel once; the video then loads from onInitializationSuccess,
        // and this call returns without maximizing or filling the playlist.
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = new YouTubePlayerSupportFragment();
            playlistFragment = new PlaylistFragment();
            draggablePanel.setFragmentManager(getSupportFragmentManager());
            draggablePanel.setTopFragment(youTubePlayerFragment);
            draggablePanel.setBottomFragment(playlistFragment);
            draggablePanel.initializeView();
            youTubePlayerFragment.initialize(AppConfig.YOUTUBE_APIKEY, new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    youTubePlayer = player;
                    // At the end of a video the playlist plays its next song when autoplay is on.
                    player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                        @Override
                        public void onVideoStarted() {
                        }

                        @Override
                        public void onVideoEnded() {
                            playlistFragment.nextSong();
                        }
                    });
                    // Loads whatever song is current when init completes, which differs from the
                    // first call's song if another was chosen in the meantime.
                    player.loadVideo(zalrirexPlayer.currentSong.videoId);
                }

                // A failed init leaves youTubePlayer null, so later calls skip loading the video
                // but still show the panel.
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                }
            });
            return;
        }
        if (youTubePlayer != null) {
            youTubePlayer.loadVideo(song.videoId);
        }
        // Later calls reuse the panel: they load the new video, maximize it and refill the
        // playlist.
        draggablePanel.maximize();
        setBottomFragment();
        if (playlistFragment.getView() != null) {
            playlistFragment.updatePlayerView();
        }
    }

    /**
     * Shows the playlist's current contents in the panel.
     */
    public void setBottomFragment() {
        if (playlistFragment != null && playlistFragment.getView() != null) {
            playlistFragment.loadData();
        }
    }

    @Override
    public void relatedToVideoIdSuccess(ResponseBody responseBody) {
        // Dropped when the playlist has no view yet.
        if (playlistFragment != null && playlistFragment.getView() != null) {
            playlistFragment.relatedToVideoIdSuccess(responseBody);
        }
    }

    public void minimizeDragpanel() {
        if (draggablePanel.getVisibility() == View.VISIBLE) {
            draggablePanel.minimize();
        }
    }

    public void closeDragpanel() {
        if (youTubePlayer != null) {
            // Paused, not released, so the next showDraggablePanel reuses the same player.
            youTubePlayer.pause();
        }
        draggablePanel.setVisibility(View.GONE);
    }

    // Selvoza TV: the page in webConnect pairs with the TV and passes it the SelvozaTV tokens.

    public void openSelvozaTV() {
        rlWeb.setVisibility(View.VISIBLE);
        // The web layer shows at once; its page loads when getPairingCodeSuccess brings the code.
        mainPresenter.getPairingCode(this, "");
    }

    /**
     * Shows the pairing page with the code to enter on the TV. Once loaded, the page gets one end
     * of a message channel: the songs go to the TV through it, and the page tells back on it when
     * the TV's viewer has loaded or unloaded.
     */
    @Override
    public void getPairingCodeSuccess(CheckPairingCodeResponse response) {
        webConnect.getSettings().setJavaScriptEnabled(true);
        // A new client for each code; onPageFinished runs once the HTML below has loaded.
        webConnect.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Message channels exist from API 23; on older versions the page loads but no port
                // is set, so sendSelvozaTV does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WebMessagePort[] channel = webConnect.createWebMessageChannel();
                    // Port 0 stays here and port 1 goes to the page in the message below; a later
                    // page load replaces selvozaTVPort.
                    selvozaTVPort = channel[0];
                    selvozaTVPort.setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
                        @Override
                        public void onMessage(WebMessagePort port, WebMessage message) {
                            selvozaTVMessage(message.getData());
                        }
                    });
                    // The "*" target origin matches the page whatever its origin, and this page is
                    // loaded from a string with no base URL.
                    webConnect.postWebMessage(new WebMessage("", new WebMessagePort[]{channel[1]}), Uri.parse("*"));
                }
            }
        });
        webConnect.loadDataWithBaseURL(null, "<html><body><h1>" + getString(R.string.selvoza_tv_pairing_code, response.pairingCode)
                + "</h1></body></html>", "text/html", "UTF-8", null);
    }

    private void selvozaTVMessage(String message) {
        boolean connected = SelvozaTV.MESSAGE_CONNECT_SUCCESS.equals(message);
        // Any other message leaves the saved state and the songs tab unchanged.
        if (!connected && !SelvozaTV.MESSAGE_NO_DEVICE.equals(message)) {
            return;
        }
        // Saved whether or not the songs tab is showing.
        SharedPreferencesUtils.getSharedPreferencesUtils().setIsConnectSelvozaTV(connected);
        if (currentTab() instanceof SongFragment) {
            if (connected) {
                ((SongFragment) currentTab()).setOnSelvozaTV();
            } else {
                ((SongFragment) currentTab()).setOffSelvozaTV();
            }
        }
    }

    public void addSongSelvozaTV(int pitchShift, Song song) {
        // Example: video id abc with pitch shift -2 sends ADDVIDEO followed by abc#-2.
        sendSelvozaTV(SelvozaTV.ADDVIDEO + song.videoId + "#" + pitchShift);
    }

    public void playSongSelvozaTV(int pitchShift, Song song) {
        sendSelvozaTV(SelvozaTV.PLAYVIDEO + song.videoId + "#" + pitchShift);
    }

    private void sendSelvozaTV(String message) {
        // Dropped without notice until a page has taken the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && selvozaTVPort != null) {
            selvozaTVPort.postMessage(new WebMessage(message));
        }
    }

    @OnClick(R.id.btnHideWeb)
    void btnHideWeb() {
        // Only hides the page; the port stays, so songs can still be sent.
        rlWeb.setVisibility(View.GONE);
    }

    // Ads: none for VIP users or while the store reviews the app; loading never holds anything up.

    private void loadAds() {
        // Checked once at start; becoming VIP later does not unload ads already fetched, although
        // showInterstitialAd checks again.
        if (Utils.isVipUser() || SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
            return;
        }
        try {
            fbNativeAd = new NativeAd(this, BuildConfig.FBNATIVE);
            fbNativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    nativeAdLayout = new NativeAdLayout(MainActivity.this);
                    MediaView mediaView = new MediaView(MainActivity.this);
                    nativeAdLayout.addView(mediaView);
                    fbNativeAd.registerViewForInteraction(nativeAdLayout, mediaView);
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Loading is asynchronous; onAdLoaded builds the layout if an ad arrives.
            fbNativeAd.loadAd();
            // AdMob's native ad, shown by the ad rows when Facebook's is not loaded.
            new AdLoader.Builder(this, BuildConfig.ADMOBNATIVE).forUnifiedNativeAd(ad -> {
                // Only the headline is kept, wrapped in a plain TextView.
                TextView headline = new TextView(this);
                headline.setText(ad.getHeadline());
                admobNativeAd = headline;
            }).build().loadAd(new AdRequest.Builder().build());
            interstitialAd = new InterstitialAd(this, BuildConfig.FBFS);
            // Loaded at start and shown later only through showInterstitialAd.
            interstitialAd.loadAd();
        } catch (Exception e) {
            // A failure in one ad setup skips the remaining ones, which then stay null.
            Utils.handleException(e);
        }
    }

    public void showInterstitialAd() {
        // Shows only a fully loaded ad, never to VIP users, and checks both on every call.
        if (!Utils.isVipUser() && interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void getAndroidLatencySuccess(GetAndroidLatencyResponse response) {
        // The measured hardware latency, once there is one, stays.
        LatencyInfo stored = SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo();
        // Example: with a stored hardware latency of 120, new plug and default values arrive and
        // 120 is kept; with nothing stored, the value starts at 0.
        SharedPreferencesUtils.getSharedPreferencesUtils().setLatencyInfo(new LatencyInfo(response.latencyPlug,
                response.latencyDefault, stored == null ? 0 : stored.getHardwareLatency()));
    }

    // Replies the hub does not ask for.

    @Override
    public void getNewFeedSuccess(GetNewFeedResponse response) {
    }

    /**
     * Fetches into the background folder each background the backend lists that is not kept
     * there yet (backgroundUrls holds the names kept).
     */
    @Override
    public void getBackgroundSuccess(GetBackgroundUrlsResponse response, ArrayList<String> backgroundUrls) {
        if (response == null || response.urls == null) {
            return;
        }
        // Downloads run one after another on a plain thread, off the UI thread and not tied to
        // this activity's lifetime.
        new Thread(() -> {
            for (String url : response.urls) {
                // Each file is named after the URL's last path segment, which is also how kept
                // files are matched.
                String name = Uri.parse(url).getLastPathSegment();
                if (name == null || backgroundUrls.contains(name)) {
                    continue;
                }
                File file = new File(ikarafolder + ForderUrl.BACKGROUND + name);
                try (InputStream input = new URL(url).openStream();
                     OutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int count; (count = input.read(buffer)) != -1; ) {
                        output.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    // A partial file is deleted so the next start does not count it as kept.
                    file.delete();
                    Utils.handleException(e);
                }
            }
        }).start();
    }

    @Override
    public void getProductFromStoreSuccess(ResponseBody responseBody) {
        try {
            // string() reads the whole body once; the tab is then given the stored copy.
            SharedPreferencesUtils.getSharedPreferencesUtils().setStore(responseBody.string());
        } catch (IOException e) {
            Utils.handleException(e);
        }
        // Only the feed tab shows it, and only when it is the current tab; a failed read still
        // passes on whatever was stored before.
        if (currentTab() instanceof NewFeedHeaderFragment) {
            ((NewFeedHeaderFragment) currentTab()).setAdapterZalrirexStore(SharedPreferencesUtils.getSharedPreferencesUtils().getStore());
        }
    }

    @Override
    public void getProductFromAcademySuccess(ResponseBody responseBody) {
        try {
            SharedPreferencesUtils.getSharedPreferencesUtils().setAcademy(responseBody.string());
        } catch (IOException e) {
            Utils.handleException(e);
        }
        // Same pattern as the store reply: stored first, then shown only on the feed tab.
        if (currentTab() instanceof NewFeedHeaderFragment) {
            ((NewFeedHeaderFragment) currentTab()).setAdapterAcademy(SharedPreferencesUtils.getSharedPreferencesUtils().getAcademy());
        }
    }
}
