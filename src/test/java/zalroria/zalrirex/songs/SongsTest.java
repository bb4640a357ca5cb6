/*
 * Drives the app under Robolectric from launch through the Songs tab, search, the song options
 * sheet, favourites, the choice screen, solo preparation, the playlist panel and TV pairing. Each
 * test asserts on view texts and on the activities, services, downloads and web messages the app
 * starts. The static helpers here are shared with the other tests in this package. Every helper
 * that acts also runs frames or settles afterwards, so the next lookup sees the updated views.
 * Screens opened by intent are recorded by Robolectric rather than shown, so the helpers open them
 * and hand results back by hand.
 */
package zalroria.zalrirex.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.selvoza.simple.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebMessagePort;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalroria.zalrirex.AppStart;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.service.DownloadService;
import zalroria.zalrirex.constant.ForderUrl;
import zalroria.zalrirex.data.session.response.Song;

/** The Songs tab's jobs (J-B1 to J-B6) and the choice of how to sing a song (J-C1), from the start. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    /** The screen the activity asked for, started as Android would. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the recorded queue, so each started
        // screen can be opened only once through this call.
        return AppStart.open(shadowOf(from).getNextStartedActivity());
    }

    /** The row the list shows for the song (later pages load as the list nears its end). */
    static View row(ListView list, String song) throws InterruptedException {
        // Up to 50 rounds, each scanning every adapter position and then running frames and
        // sleeping 100 ms, give paged loading about five seconds to bring the song in.
        for (int i = 0; i < 50; i++) {
            for (int position = 0; position < list.getAdapter().getCount(); position++) {
                // Rows are inflated without a convertView, so each returned view belongs to that
                // row and can be tapped or searched later; a null row, or one with no songName
                // text, is skipped.
                View row = list.getAdapter().getView(position, null, list);
                TextView name = row == null ? null : row.findViewById(R.id.songName);
                if (name != null && name.getText().toString().equals(song)) {
                    return row;
                }
            }
            AppStart.frames();
            Thread.sleep(100);
        }
        // When the rounds run out, the error lists every text the list shows, which tells a
        // missing song apart from a list that never loaded.
        throw new AssertionError(song + " not in " + shown(list));
    }

    /** A tap, and the frames that follow it (ButterKnife takes a next tap only after them). */
    static void tap(View view) {
        view.performClick();
        AppStart.frames();
    }

    /**
     * Collects the texts under the view into a new list; the tests turn it into a string and look
     * for entries such as songName: Golden Hour.
     */
    static List<String> shown(View view) {
        return AppStart.texts(view, new ArrayList<>());
    }

    /**
     * Opens the Songs tab (index 2), taps its search button and submits each keyword in turn as a
     * keyboard search action, settling after each one; with no keywords the search screen is
     * returned as it opened.
     */
    static Activity search(Activity main, String... keywords) throws Exception {
        AppStart.selectTab(main, 2);
        tap(main.findViewById(R.id.searchSong));
        Activity search = next(main);
        for (String keyword : keywords) {
            TextView box = search.findViewById(R.id.tvKeyWord);
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppStart.settle();
        }
        return search;
    }

    /** The options the song dialog shows, by the ids of its rows. */
    static String options(View dialog) {
        // Appends the entry name of each visible option row in the fixed array order and trims the
        // last space. For example, a sheet showing only the add-to-playlist and report rows gives
        // lnAddToPlaylist lnReportSong, so the tests' expected strings depend on this order.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.lnAddToPlaylist, R.id.lnRemoveFromoPlaylist, R.id.lnAddToFavorites,
                R.id.lnRemoveFromFavorites, R.id.lnDownloadSong, R.id.lnReportSong, R.id.lnRemoveFromSdcard}) {
            // Only VISIBLE counts; GONE and INVISIBLE rows are left out of the string.
            if (dialog.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.append(dialog.getResources().getResourceEntryName(id)).append(' ');
            }
        }
        return shown.toString().trim();
    }

    /** The song dialog (a sheet over the screen) that the row's button opens, once the last one has gone. */
    static View songDialog(Activity activity, View row) {
        // Runs up to 50 frame rounds while the previous sheet's add-to-playlist row is still in
        // the activity, so that the lookup below cannot find the old sheet.
        for (int i = 0; i < 50 && activity.findViewById(R.id.lnAddToPlaylist) != null; i++) {
            AppStart.frames();
        }
        tap(row.findViewById(R.id.btnSing));
        // The sheet is taken as the parent of its add-to-playlist row, so options() and later taps
        // work on the rows inside that parent.
        return (View) activity.findViewById(R.id.lnAddToPlaylist).getParent();
    }

    /** The result the screen closed with, handed back to the screen that asked for it, as Android does. */
    static void back(Activity from, Activity to) throws InterruptedException {
        // Passes the closed screen's starting intent, result code and result intent to the
        // receiving screen, as Android's result delivery would, then settles so the receiver's
        // handling runs.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppStart.settle();
    }

    @Test
    public void topSongsPageAsTheListScrollsAndARowOpensTheSongsChoices() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 2);

        // Autumn Rain, the least sung, is on the second page of five.
        tap(row(main.findViewById(R.id.lvTopSong), "Autumn Rain"));
        // Tapping the row starts the choice screen, and its name field must show the tapped song.
        Activity choose = next(main);

        assertEquals("Autumn Rain", ((TextView) choose.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void searchFindsSongsAndMembersByEachKeywordAndAllMembersByNone() throws Exception {
        // One keyword, linh, must bring up the two matching songs and the matching member, and
        // leave out the rest.
        Activity search = search(AppStart.launch().get(), "linh");
        String songs = shown(search.findViewById(R.id.lvSearchSong)).toString();
        String members = shown(search.findViewById(R.id.lvSearchUser)).toString();
        assertTrue(songs, songs.contains("songName: Morning Light") && songs.contains("songName: Golden Hour"));
        assertFalse(songs, songs.contains("River of Stars"));
        assertTrue(members, members.contains("message: Linh Tran") && !members.contains("Anna Lee"));

        TextView box = search.findViewById(R.id.tvKeyWord);
        // The second keyword, an empty string, is only submitted; the member list checked after
        // the loop comes from that search and must hold all five members.
        for (String keyword : new String[]{"anna", ""}) {
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppStart.settle();
            // Songs are checked only after anna, because the song list from the empty search is
            // not asserted.
            if (keyword.equals("anna")) {
                songs = shown(search.findViewById(R.id.lvSearchSong)).toString();
                assertTrue(songs, songs.contains("songName: River of Stars") && !songs.contains("Golden Hour"));
            }
        }
        members = shown(search.findViewById(R.id.lvSearchUser)).toString();
        for (String member : new String[]{"Linh Tran", "Minh Nguyen", "Anna Lee", "Carlos Diaz", "Sara Kim"}) {
            assertTrue(members, members.contains("message: " + member));
        }
    }

    @Test
    public void theSongDialogOffersWhatFitsTheSongsPlaylistFavouriteAndFileState() throws Exception {
        Activity main = AppStart.launch().get();
        Activity search = search(main, "river");
        View river = row(search.findViewById(R.id.lvSearchSong), "River of Stars");

        View dialog = songDialog(search, river);
        // At first this song is in no playlist, is no favourite and has no file, so the add rows
        // and Download show.
        assertEquals("lnAddToPlaylist lnAddToFavorites lnDownloadSong lnReportSong", options(dialog));
        // Each option closes the sheet, so songDialog opens a new one before every check.
        tap(dialog.findViewById(R.id.lnAddToPlaylist));
        dialog = songDialog(search, river);
        assertEquals("lnRemoveFromoPlaylist lnAddToFavorites lnDownloadSong lnReportSong", options(dialog));
        tap(dialog.findViewById(R.id.lnAddToFavorites));
        dialog = songDialog(search, river);
        assertEquals("lnRemoveFromoPlaylist lnRemoveFromFavorites lnDownloadSong lnReportSong", options(dialog));

        // Download: the song's MP3 goes to Android's download service (the host) for the Downloads folder.
        tap(dialog.findViewById(R.id.lnDownloadSong));
        AppStart.settle();
        // One request at the platform's download manager shows that the song was queued there.
        assertEquals(1, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        dialog = songDialog(search, river);
        tap(dialog.findViewById(R.id.lnReportSong));
        assertTrue(shadowOf(search).getNextStartedActivity().getStringExtra("url").contains("copyright"));
        dialog = songDialog(search, river);
        tap(dialog.findViewById(R.id.lnRemoveFromFavorites));
        dialog = songDialog(search, river);
        assertEquals("lnAddToPlaylist lnAddToFavorites lnDownloadSong lnReportSong", options(dialog));

        // A file of the song left in the app's beat folder (by an earlier prepare) makes Download mark it kept.
        File beat = new File(MainActivity.ikarafolder + ForderUrl.BEATFORSOLO + "vid2002.mp3");
        // One byte is enough, because the test only checks whether the file is present.
        Files.write(beat.toPath(), new byte[]{1});
        tap(songDialog(search, river).findViewById(R.id.lnDownloadSong));
        dialog = songDialog(search, river);
        // With the file present, tapping Download leaves the song marked as a favourite, and
        // Remove from sdcard shows in place of Download.
        assertEquals("lnAddToPlaylist lnRemoveFromFavorites lnReportSong lnRemoveFromSdcard", options(dialog));
        tap(dialog.findViewById(R.id.lnRemoveFromSdcard));
        // Removing from the sdcard deletes the file and clears the favourite mark, which brings
        // back the starting set of options.
        assertFalse(beat.exists());
        assertEquals("lnAddToPlaylist lnAddToFavorites lnDownloadSong lnReportSong", options(songDialog(search, river)));

        // A favourite made in search shows on its top-song row, also past the ad row's place
        // (Autumn Rain, the 7th).
        ListView top = main.findViewById(R.id.lvTopSong);
        // The top list is paged down to Autumn Rain before the favourite is added from a second
        // search.
        row(top, "Autumn Rain");
        search = search(main, "autumn");
        tap(songDialog(search, row(search.findViewById(R.id.lvSearchSong), "Autumn Rain")).findViewById(R.id.lnAddToFavorites));
        // The top-list row, opened from the main activity, must show the favourite that was added
        // in search.
        assertEquals("lnAddToPlaylist lnRemoveFromFavorites lnDownloadSong lnReportSong", options(songDialog(main, row(top, "Autumn Rain"))));
    }

    @Test
    public void theFavouritesPageFiltersByName() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 2);
        for (String song : new String[]{"River of Stars", "Golden Hour"}) {
            // Both songs are made favourites from their top-list rows before the favourites page
            // is opened.
            tap(songDialog(main, row(main.findViewById(R.id.lvTopSong), song)).findViewById(R.id.lnAddToFavorites));
        }
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        AppStart.settle();
        ((TextView) main.findViewById(R.id.filterSong)).setText("gold");
        AppStart.settle();

        String favourites = shown(main.findViewById(R.id.listView)).toString();
        assertTrue(favourites, favourites.contains("Golden Hour") && !favourites.contains("River of Stars"));
    }

    @Test
    public void theChoiceScreenShowsTheSongsRecordingsChangesToneAndStartsSoloOrDuet() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 2);
        tap(row(main.findViewById(R.id.lvTopSong), "Golden Hour"));
        Activity choose = next(main);
        // Its two tabs: the song's duet requests and its recordings.
        String tabs = shown(choose.getWindow().getDecorView()).toString();
        // The duet tab shows the count string filled with 0, and the recordings tab a view count
        // of 400.
        assertTrue(tabs, tabs.contains("distance: " + choose.getString(R.string.askduet_number_duet, "0")) && tabs.contains("tvViewNo: 400"));

        tap(choose.findViewById(R.id.plusButton));
        assertEquals("1", ((TextView) choose.findViewById(R.id.toneValue)).getText().toString());
        // Starting from 1, five minus taps would reach -4, but the tone stops at -3, and the
        // latest toast gives the three-steps-down limit.
        for (int tap = 0; tap < 5; tap++) {
            tap(choose.findViewById(R.id.subtractButton));
        }
        assertEquals("-3", ((TextView) choose.findViewById(R.id.toneValue)).getText().toString());
        assertEquals(choose.getString(R.string.msg_error_error_change_tone_three_minus), ShadowToast.getTextOfLatestToast());
        tap(choose.findViewById(R.id.lnSolo));
        Intent solo = shadowOf(choose).getNextStartedActivity();
        assertEquals(PreparePlayerActivity.class.getName(), solo.getComponent().getClassName());
        // The solo intent carries the song with pitchShift -3, the value the tone was held at.
        assertEquals(-3, ((Song) solo.getSerializableExtra("song")).pitchShift);

        // The solo at -3: the prepare screen fetches the beat at that tone (Android runs the
        // download), and its Start opens the record screen. Frames come 16 ms apart, so that its
        // Start button's bounces, which restart each other, leave time between them.
        org.robolectric.shadows.ShadowChoreographer.setPostFrameCallbackDelay(16);
        // The storage, microphone and camera permissions are granted before the prepare screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity prepare = AppStart.open(solo);
        Intent download = shadowOf(prepare).getNextStartedService();
        // Skips started services that have no component and takes the first one that has a
        // component as the download request.
        while (download.getComponent() == null) {
            download = shadowOf(prepare).getNextStartedService();
        }
        // Robolectric does not run started services by itself, so the test builds DownloadService
        // from that intent and sends it one start command.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        AppStart.settle();
        View start = prepare.findViewById(R.id.btnStartPrepare);
        // The Start button is visible only once the download has been handled.
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        AppStart.settle();
        assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The shared player's current song keeps the -3 shift chosen on the choice screen.
        assertEquals(-3, MainActivity.zalrirexPlayer.currentSong.pitchShift);

        tap(row(main.findViewById(R.id.lvTopSong), "Golden Hour"));
        choose = next(main);
        // A second visit to the same song opens a new choice screen, this time for the duet path.
        tap(choose.findViewById(R.id.lnDuet));
        assertEquals(EditLyricForDuetActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSongSungFromSearchPlaysInThePanelAndAutoplayGoesOnToTheNextOfThePlaylist() throws Exception {
        // Gives vid2001 an 8-second length in the player fragment, so that playback can end and
        // autoplay can move on within the settle rounds below.
        YouTubePlayerSupportFragment.videoLengthsMillis.put("vid2001", 8000);
        Activity main = AppStart.launch().get();
        Activity search = search(main, "linh");
        ListView songs = search.findViewById(R.id.lvSearchSong);
        for (String song : new String[]{"Morning Light", "Golden Hour"}) {
            // Both songs go into the playlist, Morning Light first, so Golden Hour is the one
            // after it.
            tap(songDialog(search, row(songs, song)).findViewById(R.id.lnAddToPlaylist));
        }
        tap(row(songs, "Morning Light"));
        Activity choose = next(search);
        tap(choose.findViewById(R.id.lnSing));
        // The results go back one screen at a time, from choice to search and then from search to
        // main, and only then does the song show in main's panel.
        back(choose, search);
        back(search, main);

        View panel = main.findViewById(R.id.draggable_panel);
        String playlist = shown(panel).toString();
        assertTrue(playlist, playlist.contains("nameSong: Morning Light") && playlist.contains("songName: Morning Light"));
        tap(panel.findViewById(R.id.swAutoPlay));
        String playing = "";
        // Up to five settles give the 8-second video time to end and autoplay time to reach Golden
        // Hour; the loop stops early once it shows.
        for (int i = 0; i < 5 && !playing.contains("nameSong: Golden Hour"); i++) {
            AppStart.settle();
            playing = shown(panel).toString();
        }
        assertTrue(playing, playing.contains("nameSong: Golden Hour"));
    }

    @Test
    public void theTvPairsWithTheShownCodeAndASearchRowAddsAndPlaysItsSongThere() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 2);
        tap(main.findViewById(R.id.selvozaTV));
        AppStart.settle();
        WebView page = main.findViewById(R.id.webConnect);
        String shownPage = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The pairing code must be six digits inside the data the web view loaded.
        assertTrue(shownPage, shownPage.matches(".*Enter this code on your TV: \\d{6}.*"));

        // The page loads, and the TV (the host) loads its viewer: the page says so.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        // The second port of the first pair the page created acts as the TV's end: what it posts
        // reaches the app, and what the app sends collects in its received list.
        RoboWebMessagePort tv = shadowOf(page).getCreatedPorts().get(0)[1];
        tv.postMessage(new WebMessage("#VIEWERLOAD#"));
        tap(main.findViewById(R.id.btnHideWeb));

        Activity search = search(main, "river");
        View river = row(search.findViewById(R.id.lvSearchSong), "River of Stars");
        tap(river);
        // The first tap's dialog uses Add, and the second's uses Insc then Play; the TV must
        // receive exactly the two listed messages, in that order.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd));
        tap(river);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btnInsc));
        tap(dialog.findViewById(R.id.btnPlay));
        assertEquals(Arrays.asList("#ADDVIDEO#vid2002#0", "#PLAYVIDEO#vid2002#1"), tv.getReceivedMessages());

        // Without a viewer on the TV, a row goes back to the choice of how to sing.
        tv.postMessage(new WebMessage("#VIEWERUNLOAD#"));
        tap(river);
        // After the viewer unloads, a row tap starts the choice screen again instead of opening a
        // TV dialog.
        assertEquals(ChooseTypeRecordingActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
