/*
 * Plays recordings and drives the social jobs around them, likes, comments, gifts, shares,
 * downloads, edits and deletions, each from a fresh launch of the app. Helpers here tap a view and
 * run a frame, open the activity the app asked to start, scroll a RecyclerView until a row shows a
 * text, and read or tap entries of the player's comment list. Another user's actions are sent
 * straight to the backend over HTTP with that user's credentials, so the signed-in user sees them
 * as they would from another phone. The signed-in user persists in MainActivity's static field
 * across tests in one JVM, and the feed spinner's selection picks between everyone's recordings at
 * position 0 and the user's own at position 1.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import com.selvoza.simple.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.service.MusicService;
import zalroria.zalrirex.constant.Action;
import zalroria.zalrirex.data.session.response.Comment;

/** Playback and the social jobs around a recording, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    /**
     * ButterKnife reopens taps on the frame after each tap; a test that ends before that frame
     * would leave every later test of this JVM without taps, since Robolectric clears the looper.
     */
    @Before
    public void tapsOpen() {
        // Runs before every test, so a tap cut off by the previous test's end cannot disable taps
        // here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap, and the frame after it. */
    static void tap(View view) {
        view.performClick();
        // Running a frame after the click lets ButterKnife re-enable taps and lets posted UI work
        // run.
        AppStart.frames();
    }

    /** Android starts the activity that the app asked for; Robolectric leaves that to the host. */
    static Activity next(Activity from) throws Exception {
        return AppStart.open(shadowOf(from).getNextStartedActivity());
    }

    /** The row of a list that shows this text, scrolled to as a user does. */
    static View row(Activity activity, int listId, String text) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(listId);
        // Checks for the text before the first scroll, so a row already on screen needs no
        // scrolling. For example, with 10 items and the text only in row 7, it scrolls to
        // positions 0 through 7 one at a time; if all 10 are passed without the text showing, it
        // fails.
        for (int position = 0; AppStart.shownText(decor, text) == null; position++) {
            if (position >= list.getAdapter().getItemCount()) {
                throw new AssertionError("No row shows " + text);
            }
            list.scrollToPosition(position);
            AppStart.frames();
        }
        // Climbs from the view holding the text to the ancestor directly inside a RecyclerView,
        // which is the row itself. The text must sit inside a RecyclerView; otherwise the climb
        // reaches a null parent and throws.
        for (View v = AppStart.shownText(decor, text); ; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
    }

    /** What a list shows from its top to its end, scrolled through as a user does. */
    static String listTexts(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Every position is scrolled to in turn, and the texts laid out at each step go into one
        // list, so a row seen at several steps may be listed more than once; callers only test
        // containment.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppStart.frames();
            AppStart.texts(list, texts);
        }
        return texts.toString();
    }

    /**
     * The app started with Linh signed in. The app keeps its user across the starts of one JVM, so
     * only the first start signs in.
     */
    static Activity startSignedIn() throws Exception {
        Activity main = AppStart.launch().get();
        // A null id means this JVM has not signed in yet.
        if (MainActivity.mainUser.facebookId == null) {
            AppStart.signIn(main, "facebook-token-linh");
        }
        return main;
    }

    /** Another user's phone, Minh's, calling the backend as the app does. */
    static void minh(String method, String parameters) throws Exception {
        // Backend.start() supplies the base URL, and the method name becomes the path.
        HttpURLConnection call = (HttpURLConnection) new URL(Backend.start() + "/" + method).openConnection();
        call.setDoOutput(true);
        // The parameters argument is a fragment of JSON members without braces; it is appended
        // after the other user's id fields. For example, "\"recordingId\":\"rec4007\"" yields one
        // JSON object with the ids and recordingId, URL-encoded as the parameters form field.
        call.getOutputStream().write(("parameters=" + URLEncoder.encode("{\"userId\":\"device-1002\",\"facebookId\":\"1002\","
                + "\"password\":\"pw-1002\"," + parameters + "}", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Any status other than 200 fails the test at once, before the app is checked for the
        // action's effect.
        assertEquals(200, call.getResponseCode());
    }

    /** The item of the latest menu dialog with this id, tapped. */
    static void menu(long id) {
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.menuListView);
        // Every item with a matching id is clicked, not just the first; if none matches, nothing
        // happens and no error is raised.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == id) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, id);
            }
        }
    }

    /** The comment of the player's list with this text, tapped. */
    static void tapComment(Activity player, String text) {
        ListView comments = player.findViewById(R.id.lvCommentAndLike);
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            Object item = comments.getAdapter().getItem(i);
            // Only Comment entries are considered, since the list can hold entries of other types;
            // the first whose message equals the text is clicked, with its position passed as the
            // id.
            if (item instanceof Comment && text.equals(((Comment) item).message)) {
                comments.performItemClick(comments.getAdapter().getView(i, null, comments), i, i);
                return;
            }
        }
        throw new AssertionError("No comment " + text);
    }

    /** The comment of the player's list with this text. */
    static Comment comment(Activity player, String text) {
        ListView comments = player.findViewById(R.id.lvCommentAndLike);
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            Object item = comments.getAdapter().getItem(i);
            if (item instanceof Comment && text.equals(((Comment) item).message)) {
                return (Comment) item;
            }
        }
        throw new AssertionError("No comment " + text);
    }

    /** What the player's comment list shows, scrolled through. */
    static String commentTexts(Activity player) {
        ListView comments = player.findViewById(R.id.lvCommentAndLike);
        List<String> texts = new ArrayList<>();
        // Selection starts at position 1, so position 0 is never selected by itself; texts
        // gathered at each step go into one list.
        for (int i = 1; i < comments.getAdapter().getCount(); i++) {
            comments.setSelection(i);
            AppStart.frames();
            AppStart.texts(comments, texts);
        }
        return texts.toString();
    }

    /** Opens the player on my own feed's row that shows this text. */
    static Activity playMine(Activity main, String text) throws Exception {
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        tap(row(main, R.id.lvOther, text).findViewById(R.id.playButton));
        return next(main);
    }

    /** Opens the player on the feed's first row that shows this text, as a tap on its play button does. */
    static Activity play(Activity main, String text) throws Exception {
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        // Waits for the feed to show song rows before searching it, since row() fails once it has
        // scrolled past the end without finding the text.
        AppStart.textsShowing(main, "nameSong: ");
        tap(row(main, R.id.lvOther, text).findViewById(R.id.playButton));
        return next(main);
    }

    @Test
    public void aFeedRecordingPlaysTheBackendsFileToItsEndAndCountsTheView() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 0);
        AppStart.textsShowing(main, "nameSong: Golden Hour");
        View row = row(main, R.id.lvOther, "Golden Hour");
        // The view count is read from the row before playing, so the final check can expect
        // exactly one more.
        int views = Integer.parseInt(((TextView) row.findViewById(R.id.tvViewNo)).getText().toString());
        tap(row.findViewById(R.id.playButton));
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Waits for the audio view to show, for at most 200 rounds of a frame and a 100 ms sleep,
        // since the player prepares its media off the main thread.
        for (int i = 0; i < 200 && (player.findViewById(R.id.rlAudio) == null || !player.findViewById(R.id.rlAudio).isShown()); i++) {
            AppStart.frames();
            Thread.sleep(100);
        }
        tap(player.findViewById(R.id.rlAudio));
        // The shown duration confirms the backend's file was loaded; settle() then lets it play to
        // the end, where the play button returns in place of pause.
        String playing = AppStart.textsShowing(player, "tvDuration: 00:02");
        AppStart.settle();
        String ended = AppStart.texts(player.getWindow().getDecorView(), new ArrayList<>()).toString();
        tap(player.findViewById(R.id.btnBackToolbar));
        Spinner mode = main.findViewById(R.id.spinnerPackage);
        // Switching to own recordings and back makes the feed reload, since setting the spinner to
        // the position it already shows does not count as a new choice. With 7 views before, the
        // feed must now show "tvViewNo: 8".
        mode.setSelection(1);
        AppStart.settle();
        mode.setSelection(0);
        String after = AppStart.textsShowing(main, "tvViewNo: " + (views + 1));

        assertTrue(playing, playing.contains("tvDuration: 00:02") && playing.contains("btnPause: " + player.getString(R.string.common_pause)));
        assertTrue(ended, ended.contains("btnPlay: " + player.getString(R.string.common_play)) && !ended.contains("btnPause"));
        assertTrue(after, after.contains("tvViewNo: " + (views + 1)));
    }

    @Test
    public void aPlayingRecordingShowsThePlaybackNotification() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 0);
        AppStart.textsShowing(main, "nameSong: Golden Hour");
        tap(row(main, R.id.lvOther, "Golden Hour").findViewById(R.id.playButton));
        Activity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.textsShowing(player, "btnPause: " + player.getString(R.string.common_pause));
        // Started services are drained until the one with the foreground start action; earlier
        // ones are skipped.
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        while (started != null && !Action.STARTFOREGROUND_ACTION.equals(started.getAction())) {
            started = shadowOf(main.getApplication()).getNextStartedService();
        }
        // Android runs the service that the app started.
        Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MusicService.NOTIFICATION_ID);
        // The notification's remote views are inflated so their text can be read like ordinary
        // views.
        View notification = shown.contentView.apply(main.getApplication(), null);

        assertEquals("Golden Hour", ((TextView) notification.findViewById(R.id.status_bar_track_name)).getText().toString());
        assertEquals("Anna Lee", ((TextView) notification.findViewById(R.id.status_bar_artist_name)).getText().toString());
    }

    @Test
    public void aLikeCountsOnceAndShowsTheNewCount() throws Exception {
        Activity main = startSignedIn();
        Activity player = play(main, "My River of Stars");
        tap(player.findViewById(R.id.lnLike));
        String liked = AppStart.textsShowing(player, "tvLikeTab: 1");
        // A second tap on like must leave the count at 1, so a like is counted once per user.
        tap(player.findViewById(R.id.lnLike));
        AppStart.settle();

        assertTrue(liked, liked.contains("tvLikeTab: 1"));
        assertTrue(AppStart.texts(player.getWindow().getDecorView(), new ArrayList<>()).toString().contains("tvLikeTab: 1"));
    }

    @Test
    public void shareCopiesTheRecordingsLink() throws Exception {
        Activity main = AppStart.launch().get();
        Activity player = play(main, "Golden Hour");
        tap(player.findViewById(R.id.lnShare));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lnCopyLink));

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the recording's media file on the backend.
        assertEquals(Backend.start() + "/files/tone.m4a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void singingWithASoloOpensTheSongsChoiceAndWithADuetItsPrepareScreen() throws Exception {
        Activity main = AppStart.launch().get();
        Activity solo = play(main, "Golden Hour");
        tap(solo.findViewById(R.id.lnSing));
        Intent choose = shadowOf(solo).getNextStartedActivity();
        // The second play opens a duet recording, whose sing action leads through the duet request
        // screen instead of the song choice screen.
        Activity duet = play(main, "Second duet");
        tap(duet.findViewById(R.id.lnSing));
        AppStart.settle();
        Activity askDuet = next(duet);
        tap(askDuet.findViewById(R.id.btnSing));
        Intent prepare = shadowOf(askDuet).getNextStartedActivity();

        assertEquals(ChooseTypeRecordingActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(PreparePlayerActivity.class.getName(), prepare.getComponent().getClassName());
        // The prepare screen receives the duet's recording as JSON, and its recordingId must be
        // the played duet's.
        assertTrue(prepare.getStringExtra("recording"), prepare.getStringExtra("recording").contains("\"recordingId\":\"rec4003\""));
    }

    @Test
    public void theFeedShowsEveryonesRecordingsWithDuetPartnersOrMineOnly() throws Exception {
        Activity main = startSignedIn();
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        AppStart.textsShowing(main, "nameSong: Golden Hour");
        // Everyone's feed must show other users' solos and duets with partner names, and own
        // recordings must show none of the other users' rows.
        String all = listTexts(main, R.id.lvOther);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        String own = listTexts(main, R.id.lvOther);

        assertTrue(all, all.contains("nameSong: Golden Hour") && all.contains("nameUser: Carlos Diaz") && all.contains("nameUser2: Minh Nguyen"));
        assertTrue(own, own.contains("nameSong: Morning Light") && own.contains("message: Sing the second part") && !own.contains("Carlos Diaz"));
    }

    @Test
    public void theRankingsFollowTheirPeriodAndTheDuetRankingOpens() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 1);
        tap(main.findViewById(R.id.lnRank));
        Activity top = next(main);
        // The day ranking is the one that shows first, before any period button is tapped.
        String day = AppStart.textsShowing(top, "nameSong: ");
        // Each period is chosen at the list's end, and its top rows, the medals, read from the top.
        String week = period(top, R.id.btnWeek);
        String month = period(top, R.id.btnMonth);
        tap(main.findViewById(R.id.lnDuet));
        String duets = AppStart.textsShowing(next(main), "Starlight Duet");

        // first() takes the song name of the first row in the shown text, which is the top entry
        // of that period.
        assertTrue(day, first(day).equals("Highway Rock"));
        assertTrue(week, first(week).equals("River of Stars"));
        assertTrue(month, first(month).equals("Golden Hour"));
        // A medal shows no number, though its row showed one before.
        assertFalse(week + month, (week + month).contains(" rank: "));
        assertTrue(duets, duets.contains("Starlight Duet") && !duets.contains("Highway Rock"));
    }

    @Test
    public void commentsArePostedRepliedDeletedAndTheirWriterBlockedThenUnblockedFromTheProfile() throws Exception {
        // The other user comments before the app starts, so the comment is already there when the
        // player loads.
        minh("v24.SendComment", "\"recordingId\":\"rec4001\",\"commentContent\":\"Lovely voice\"");
        Activity main = startSignedIn();
        Activity player = playMine(main, "Morning Light");
        EditText input = player.findViewById(R.id.emojiconEditText);
        for (String text : new String[]{"First note", "Second note"}) {
            tap(player.findViewById(R.id.lnComment));
            input.setText(text);
            tap(player.findViewById(R.id.submitButton));
            AppStart.settle();
        }
        // A blank comment must leave the submit button disabled, and the keyboard's send action
        // must be refused with a toast.
        input.setText("   ");
        boolean blankSendable = player.findViewById(R.id.submitButton).isEnabled();
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.settle();
        String refused = ShadowToast.getTextOfLatestToast();
        tapComment(player, "Lovely voice");
        // The menu item with id 35 is picked on the other user's comment before the reply is
        // typed.
        menu(35);
        input.setText("Thank you");
        tap(player.findViewById(R.id.submitButton));
        AppStart.settle();
        // Minh replies too, under the comment's key that his phone reads from the same tree.
        minh("v24.SendComment", "\"recordingId\":\"rec4001\",\"commentContent\":\"You are welcome\","
                + "\"level1CommentId\":\"" + comment(player, "Lovely voice").idFirebase + "\"");
        AppStart.settle();
        tapComment(player, "Second note");
        // The item with id 36 on my second note, once confirmed, must remove it from the list.
        menu(36);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesButton));
        AppStart.settle();
        String comments = commentTexts(player);
        tapComment(player, "Lovely voice");
        // The item with id 37 on the other user's comment, once confirmed, must end with a toast
        // reading "Blocked".
        menu(37);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesButton));
        AppStart.settle();
        String blocked = ShadowToast.getTextOfLatestToast();
        tap(player.findViewById(R.id.btnBackToolbar));
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        // The second partner's avatar on the duet row opens the other user's profile, where the
        // block shows as an unblock button.
        tap(row(main, R.id.lvOther, "Second duet").findViewById(R.id.avatar2));
        Activity profile = next(main);
        String before = AppStart.textsShowing(profile, "addFriend: ");
        // Tapping that button unblocks, and the button then offers following.
        tap(profile.findViewById(R.id.addFriend));
        AppStart.settle();
        String after = AppStart.texts(profile.getWindow().getDecorView(), new ArrayList<>()).toString();

        // Compared as a literal string rather than a resource, so the check depends on the toast's
        // English text.
        assertTrue(!blankSendable && "The comment is empty".equals(refused));
        assertTrue(comments, comments.contains("First note") && !comments.contains("Second note") && comments.contains("Thank you"));
        // Minh's reply is the row right after the first reply.
        assertTrue(comments, comments.matches(".*message: Thank you((?!message: ).)*message: You are welcome.*"));
        assertEquals("Blocked", blocked);
        assertTrue(before, before.contains("addFriend: " + main.getString(R.string.common_unblock_user)));
        assertTrue(after, after.contains("addFriend: " + main.getString(R.string.user_follow)));
    }

    @Test
    public void aGiftIsRefusedWithoutCoinsThenSentAndTopsTheGifts() throws Exception {
        Activity main = startSignedIn();
        Activity player = play(main, "Golden Hour");
        tap(player.findViewById(R.id.lnGift));
        AppStart.settle();
        tap(player.findViewById(R.id.sendGift));
        AppStart.settle();
        // With no coins, sending a gift opens a dialog whose text is the not-enough-coins message.
        String refused = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString();
        // Coins are credited on the backend directly, so the next send succeeds.
        Backend.creditCoins("1001", 30);
        tap(player.findViewById(R.id.lnGift));
        AppStart.settle();
        tap(player.findViewById(R.id.sendGift));
        AppStart.settle();
        // Five roses at once: the shop's balance drops by all five.
        tap(player.findViewById(R.id.lnGift));
        AppStart.settle();
        TextView balance = player.findViewById(R.id.valueXu);
        // The balance is read while the gift panel shows, before the larger gift is sent, and read
        // again after reopening the panel.
        long before = Long.parseLong(balance.getText().toString());
        ((Spinner) player.findViewById(R.id.spinnerPackage)).setSelection(2);
        AppStart.settle();
        tap(player.findViewById(R.id.sendGift));
        AppStart.settle();
        tap(player.findViewById(R.id.lnGift));
        AppStart.settle();
        long after = Long.parseLong(balance.getText().toString());
        tap(player.findViewById(R.id.rlTopGift));
        // The top gifts screen must list the signed-in user after the sends.
        String top = AppStart.textsShowing(next(player), "Linh Tran");

        assertEquals(main.getString(R.string.msg_error_buy_gift_not_enough_icoin), refused);
        assertEquals(5 * 5, before - after);
        assertTrue(top, top.contains("Linh Tran"));
    }

    @Test
    public void theOwnersNotificationScreensListWhatAnotherUserDid() throws Exception {
        // Credits the other user so the gift call below can be paid for.
        Backend.creditCoins("1002", 5);
        minh("v24.SendLike", "\"recordingId\":\"rec4007\"");
        minh("v24.SendComment", "\"recordingId\":\"rec4007\",\"commentContent\":\"Great take\"");
        minh("v15.IncreaseSimpleViewCounter", "\"recordingId\":\"rec4007\"");
        minh("v22.SendGiftInRecording", "\"recordingId\":\"rec4007\",\"toFacebookId\":\"1001\",\"giftId\":\"g1\",\"noItem\":1");
        Activity main = startSignedIn();
        AppStart.selectTab(main, 3);
        List<String> screens = new ArrayList<>();
        // Each notification entry is opened in turn, waiting until the other user's name shows on
        // the started screen.
        for (int id : new int[]{R.id.lnLike, R.id.lnComment, R.id.lnView, R.id.lnGift}) {
            tap(main.findViewById(id));
            screens.add(AppStart.textsShowing(next(main), "Minh Nguyen"));
        }

        for (String screen : screens) {
            // The title check ignores case, since the screens may show the song name in different
            // cases.
            assertTrue(screen, screen.contains("Minh Nguyen") && screen.toLowerCase().contains("golden hour"));
        }
    }

    @Test
    public void myRecordingDownloadsAsMp3AndAsMp4() throws Exception {
        Activity main = startSignedIn();
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        for (int format : new int[]{R.id.downloadMp3, R.id.downloadMp4}) {
            // The row's menu is opened again for each format, since picking a format closes it.
            tap(row(main, R.id.lvOther, "Morning Light").findViewById(R.id.moreButton));
            tap(main.findViewById(R.id.lnDownloadRecording));
            tap(main.findViewById(format));
            AppStart.settle();
        }
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        List<String> urls = new ArrayList<>();
        // Request ids are scanned upward until as many requests as the manager holds are found,
        // stopping at 100, so the URLs come out in id order: mp3 first, then mp4.
        for (long id = 0; urls.size() < downloads.getRequestCount() && id < 100; id++) {
            if (downloads.getRequest(id) != null) {
                urls.add(String.valueOf(shadowOf(downloads.getRequest(id)).getUri()));
            }
        }

        assertEquals(Arrays.asList(Backend.start() + "/files/tone.mp3", Backend.start() + "/files/video.mp4"), urls);
    }

    @Test
    public void myRecordingsMessageAndPrivacyAreEditedAndABlankMessageRefused() throws Exception {
        // The edit screen's button pulses for as long as it shows: frames come at a device's pace.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        Activity main = startSignedIn();
        Activity edit = editMine(main);
        EditText message = edit.findViewById(com.facebook.R.id.message);
        message.setText(" ");
        // A message of one space is refused with a toast, and the screen stays open.
        tap(edit.findViewById(R.id.uploadButton));
        assertEquals(edit.getString(R.string.msg_info_enter_message_recording), ShadowToast.getTextOfLatestToast());
        message.setText("Sung at dawn");
        // Toggling privacy flips the switch from its saved state, which the reopened screen must
        // show unchecked.
        tap(edit.findViewById(R.id.swPrivacy));
        tap(edit.findViewById(R.id.uploadButton));
        AppStart.settle();
        assertTrue(edit.isFinishing());
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        Activity again = editMine(main);

        assertEquals("Sung at dawn", ((EditText) again.findViewById(com.facebook.R.id.message)).getText().toString());
        assertFalse(((CompoundButton) again.findViewById(R.id.swPrivacy)).isChecked());
    }

    /** The edit screen of my own "Morning Light", from its row's menu. */
    static Activity editMine(Activity main) throws Exception {
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        tap(row(main, R.id.lvOther, "Morning Light").findViewById(R.id.moreButton));
        tap(main.findViewById(R.id.lnPrivacy));
        return next(main);
    }

    @Test
    public void myRecordingIsDeleted() throws Exception {
        Activity main = startSignedIn();
        AppStart.selectTab(main, 0);
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        tap(row(main, R.id.lvOther, "An old take").findViewById(R.id.moreButton));
        tap(main.findViewById(R.id.lnRemoveFromSdcard));
        // The deletion runs only after the confirmation dialog is accepted.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesButton));
        AppStart.settle();
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        ((Spinner) main.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        String own = listTexts(main, R.id.lvOther);

        assertTrue(own, own.contains("Morning Light") && !own.contains("An old take"));
    }

    /** The first song name that the screen shows. */
    /** The period's list as it shows from the top, chosen with the last one scrolled to its end. */
    private static String period(Activity top, int button) throws InterruptedException {
        android.support.v7.widget.RecyclerView list = top.findViewById(R.id.listView);
        // The list is scrolled to its last item before the period button is tapped, then back to
        // the top, so the read shows the new period's top rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.settle();
        tap(top.findViewById(button));
        AppStart.settle();
        list.scrollToPosition(0);
        AppStart.frames();
        return AppStart.texts(top.getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    private static String first(String texts) {
        // Ten is the length of "nameSong: ", so the name starts right after the label and runs to
        // the next comma: "[nameSong: Highway Rock, rank: 1]" gives "Highway Rock". The text must
        // hold the label followed later by a comma.
        int at = texts.indexOf("nameSong: ") + 10;
        return texts.substring(at, texts.indexOf(',', at));
    }
}
