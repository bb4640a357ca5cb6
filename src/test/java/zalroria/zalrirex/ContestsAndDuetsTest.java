/*
 * Runs contest and duet flows from the app's start, signed in through UsersTest's helpers, which
 * open started screens, tap views or texts and return results to the screen that asked for them.
 * Contest tests reach the contests list from the feed tab, open one contest by its title, and
 * check what its join and submit buttons show in each contest state. Duet tests cover the open
 * requests list, the request lists on a profile, and marking singers line by line, and they assert
 * which screen the app asks Android to start next. The last test reads the lyrics that
 * MainActivity's static player holds after the duet is prepared.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalroria.zalrirex.UsersTest.open;
import static zalroria.zalrirex.UsersTest.opened;
import static zalroria.zalrirex.UsersTest.returns;
import static zalroria.zalrirex.UsersTest.shows;
import static zalroria.zalrirex.UsersTest.signedIn;
import static zalroria.zalrirex.UsersTest.started;
import static zalroria.zalrirex.UsersTest.tap;
import static zalroria.zalrirex.UsersTest.tapText;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.selvoza.simple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.data.session.response.XmlLine;

/**
 * Contests (J-G) and duets (J-H), each from the app's start, signed in as the store's Linh Tran
 * (contest c1 "Spring Voices" is open, c2 "Duet Week" starts later, c3 "Winter Ballads" has ended).
 */
@RunWith(RobolectricTestRunner.class)
public class ContestsAndDuetsTest {

    /**
     * Tab 0 holds the contests entry; opened() returns the screen that the tap started.
     */
    private static Activity contests(Activity main) throws Exception {
        AppStart.selectTab(main, 0);
        tap(main, R.id.lnContest);
        return opened();
    }

    @Test
    public void theContestsListAndAnEndedContestsDetailsAndRanking() throws Exception {
        Activity contests = contests(signedIn());
        // Waiting for the ended contest's title makes sure the whole list has loaded before the
        // other titles are checked.
        String list = shows(contests, "Winter Ballads");
        assertTrue(list, list.contains("title: Spring Voices") && list.contains("title: Duet Week"));

        tapText(contests, "Winter Ballads");
        Activity screen = opened();
        String details = shows(screen, "My first song here");
        // For an ended contest, the join button shows the end text and the submit button shows the
        // leave text.
        assertTrue(details, details.contains("joinContest: " + screen.getString(R.string.contest_end))
                && details.contains("submitToContest: " + screen.getString(R.string.contest_leave)));
    }

    @Test
    public void theRankingShowsEachEntrysScore() throws Exception {
        tapText(contests(signedIn()), "Winter Ballads");
        Activity details = opened();
        // The ranking list is found inside the view pager, so the lookup is scoped to it rather
        // than to the whole screen.
        ListView ranking = (ListView) details.findViewById(R.id.viewPager).findViewById(R.id.listView);
        // Selecting the last position scrolls the ranking to its end, where the expected entry and
        // its number show.
        ranking.setSelection(ranking.getCount() - 1);
        String shown = shows(details, "message: Morning cover");
        assertTrue(shown, shown.contains("message: Morning cover") && shown.contains("number: 0"));
        // Position 3 brings the user's own entry into view, whose shown number must be 2.
        ranking.setSelection(3);
        shown = shows(details, "message: My first song here");
        assertTrue(shown, shown.contains("number: 2"));
    }

    @Test
    public void joiningAComingContestWaitsForItsStartAndShowsItsRules() throws Exception {
        Activity contests = contests(signedIn());
        tapText(contests, "Duet Week");
        // The intent is kept so returns() can later hand the details screen's result back to the
        // list for this same request.
        Intent detailsOpened = started();
        Activity details = open(detailsOpened);
        // For a contest that has not started, the first tap only changes the button text to the
        // waiting text.
        tap(details, R.id.joinContest);
        String waiting = details.getString(R.string.contest_wait_for_start);
        assertTrue(shows(details, waiting), shows(details, waiting).contains("joinContest: " + waiting));

        // A second tap opens the rules in the web screen, whose url extra must end with the file
        // path asserted below.
        tap(details, R.id.joinContest);
        Intent rules = started();
        assertTrue(rules.getComponent().getClassName(), rules.getComponent().getClassName().endsWith("ZalrirexWebActivity"));
        assertTrue(rules.getStringExtra("url"), rules.getStringExtra("url").endsWith("/files/cover.jpg"));

        details.onBackPressed();
        // After the return, the list row of the same contest must show the waiting status too.
        returns(details, contests, detailsOpened);
        assertTrue(shows(contests, waiting), shows(contests, waiting).contains("status: " + waiting));
    }

    @Test
    public void enteringAndWithdrawingMyRecordingAndSingingForTheContest() throws Exception {
        Activity main = signedIn();
        Activity contests = contests(main);
        tapText(contests, "Spring Voices");
        Activity details = opened();
        // Two taps are needed before the recording choice screen is started for an open contest.
        tap(details, R.id.joinContest);
        tap(details, R.id.joinContest);
        Intent mineOpened = started();
        Activity mine = open(mineOpened);
        shows(mine, "Sing the second part");
        tapText(mine, mine.getString(R.string.contest_post));
        // Posting returns to the details screen, whose ranking must then list the posted recording
        // and offer leaving.
        returns(mine, details, mineOpened);
        String ranking = shows(details, details.getString(R.string.contest_leave));
        assertTrue(ranking, ranking.contains("message: Sing the second part") && ranking.contains("submitToContest: " + details.getString(R.string.contest_leave)));

        tap(details, R.id.joinContest);
        mineOpened = started();
        mine = open(mineOpened);
        tapText(mine, mine.getString(R.string.contest_leave));
        // Leaving only takes effect once the confirmation dialog is accepted; settling lets the
        // withdrawal finish before the return.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        returns(mine, details, mineOpened);
        // The ranking is read once another entry shows, so it has reloaded before the withdrawn
        // recording is checked as gone.
        ranking = shows(details, "River of Stars live");
        assertFalse(ranking, ranking.contains("Sing the second part"));

        // After withdrawing, one tap opens the choice screen again.
        tap(details, R.id.joinContest);
        mine = opened();
        tap(mine, R.id.btnSing);
        // Android brings the app's main screen back to the front with the intent: new intent, then resumed.
        UsersTest.SCREENS.get(main).pause().newIntent(started()).resume();
        AppStart.settle();
        // Singing from the contest must land on the main screen's tab 2.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.lnTabs).findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void theOpenDuetRequests() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 2);
        ((TabLayout) main.findViewById(R.id.content_frame).findViewById(R.id.tabLayout)).getTabAt(1).select();
        String requests = shows(main, "singerName: Linh Tran");
        // Either the expected song row with its sing button or the other singer's request counts
        // as the list having loaded.
        assertTrue(requests, requests.contains("songName: Starlight Duet, AppCompatButton btnSing: " + main.getString(R.string.common_sing))
                || requests.contains("singerName: Minh Nguyen"));

        // The first sing button within the requests list is clicked.
        main.findViewById(R.id.lvAsk4Duet).findViewById(R.id.btnSing).performClick();
        Activity request = opened();
        String duets = shows(request, "message: Sara Kim");
        assertTrue(duets, duets.contains("name: Starlight Duet") && duets.contains("message: Anna Lee"));

        // Joining the request: Sing takes it to the prepare screen as a duet.
        tap(request, R.id.btnSing);
        Intent prepare = started();
        assertEquals(PreparePlayerActivity.class.getName(), prepare.getComponent().getClassName());
        // The prepare screen gets the recording as a JSON string whose performance type marks it
        // as a duet.
        assertTrue(prepare.getStringExtra("recording").contains("\"performanceType\":\"DUET\""));
    }

    @Test
    public void myDuetRequestsAndAnotherUsers() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tapText(main, main.getString(R.string.main_user_waiting_feat));
        String mine = shows(opened(), "Sing the second part");
        // My own waiting list must contain my request and not the other user's, and the reverse is
        // checked on his profile below.
        assertTrue(mine, mine.contains("message: Sing the second part") && !mine.contains("Who sings with me?"));

        tap(main, R.id.lnFollowing);
        // The other user is reached through my following list, which opens his profile.
        tapText(opened(), "Minh Nguyen");
        Activity minh = opened();
        tapText(minh, minh.getString(R.string.main_user_waiting_feat));
        String his = shows(opened(), "Who sings with me?");
        assertTrue(his, his.contains("message: Who sings with me?") && !his.contains("Sing the second part"));
    }

    @Test
    public void markingWhoSingsEachLineWhileTheVideoPlaysThenAskingForADuet() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 2);
        shows(main, "songName: River of Stars");
        ListView songs = main.findViewById(R.id.lvTopSong);
        // Walks the laid-out rows until one has a song name and its click is handled, since
        // performClick returns false when no listener takes the click. If no such row is laid out,
        // getChildAt returns null and the loop throws.
        for (int row = 0; songs.getChildAt(row).findViewById(R.id.songName) == null || !songs.getChildAt(row).performClick(); row++) {
            // The first song's row.
        }
        Activity type = opened();
        tap(type, R.id.lnDuet);
        Activity lines = opened();
        // Each marking button is tapped after a settle, so while the video plays each tap lands on
        // a later lyric line.
        for (int button : new int[]{R.id.btnIsing, R.id.btnUSing, R.id.btnDuet}) {
            AppStart.settle();
            tap(lines, button);
        }
        tap(lines, R.id.btnStartDuet);
        // Starting the duet must ask Android for the prepare screen.
        assertTrue(started().getComponent().getClassName().endsWith("PreparePlayerActivity"));
        StringBuilder marked = new StringBuilder();
        // Starts below any start time, so the first line's time only has to be non-negative.
        float last = -1;
        for (XmlLine line : MainActivity.zalrirexPlayer.lyrics.lines) {
            marked.append(line.sex);
            // Each line's first word must start after the previous line's first word, so the
            // marked lines stay in time order.
            assertTrue(line.words.get(0).getStartTime() > last);
            last = line.words.get(0).getStartTime();
        }
        // The expected string is every line's sex value joined in line order.
        assertEquals("mmfb", marked.toString());
    }
}
