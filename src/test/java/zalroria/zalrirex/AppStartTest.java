/*
 * Starts the app from its launcher, switches to the feed tab and then the songs tab, and checks
 * that each tab lists a known title from the backend. Each tab's text is read with the expected
 * title before the next tab is selected, and both results are asserted only at the end.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherShowsTheFeedsRecordingsAndTheTopSongsOfTheBackend() throws Exception {
        Activity main = AppStart.launch().get();

        AppStart.selectTab(main, 0);
        String feed = AppStart.textsShowing(main, "nameSong: Golden Hour");
        AppStart.selectTab(main, 2);
        String songs = AppStart.textsShowing(main, "songName: River of Stars");

        assertTrue(feed, feed.contains("nameSong: Golden Hour"));
        assertTrue(songs, songs.contains("songName: River of Stars"));
    }
}
