/*
 * Starts the backend with version 1.0.1 published as forced, launches the app and opens the Songs
 * tab, then checks that the update dialog shows its message, has no No button and stays shown
 * after Yes and a back press.
 */
package zalroria.zalrirex.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import backend.Backend;

import com.selvoza.simple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalroria.zalrirex.AppStart;

/** A forced update (J-K7): the app checks the store's version once a start, so this is a start of its own. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        Backend.start();
        Backend.publishVersion("1.0.1", true);
        Activity main = AppStart.launch().get();
        // The update dialog only comes up after the Songs tab, index 2, is opened.
        AppStart.selectTab(main, 2);

        Dialog update = StartPromptsTest.shown(R.id.descriptionHotApp);
        assertEquals("Version 1.0.1 is out: please update the app.", ((TextView) update.findViewById(R.id.descriptionHotApp)).getText().toString());
        assertFalse(update.findViewById(R.id.noButton).isShown());
        SongsTest.tap(update.findViewById(R.id.yesButton));
        // A back press would close an ordinary dialog, so the next assertion checks that the
        // forced prompt ignores it.
        update.onBackPressed();
        assertTrue(update.isShowing());
    }
}
