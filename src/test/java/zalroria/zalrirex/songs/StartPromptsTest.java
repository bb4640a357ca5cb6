/*
 * Checks the prompts the app shows at start, the files it fetches into its backgrounds folder and
 * the ad rows in its lists, each from a fresh launch. The install date is set in shared
 * preferences and a version is published on the backend before launch, because the prompts depend
 * on both. A dialog is found by the text view it holds among the dialogs Robolectric recorded as
 * shown. The forced-update test also uses that lookup.
 */
package zalroria.zalrirex.songs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.selvoza.simple.R;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zalroria.zalrirex.AppStart;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.constant.ForderUrl;

/** What the app offers at its start (J-K7), the backgrounds it fetches (J-K9) and its ad rows (J-K10). */
@RunWith(RobolectricTestRunner.class)
public class StartPromptsTest {

    /**
     * Returns the first recorded dialog that is still showing and contains the given view; the
     * error gives the id's resource entry name, so a failure says which prompt was missing.
     */
    static Dialog shown(int textId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(textId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(textId));
    }

    @Test
    public void aWeekAfterInstallTheRatePromptThenTheUpdateAndAHotAppShowAndSettingsListOtherApps() throws Exception {
        Backend.start();
        // Version 1.1 is published as not forced, so the update dialog keeps its No button.
        Backend.publishVersion("1.1", false);
        // Installed eight days ago, as the device's clock tells.
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0).edit()
                .putLong("rta_install_date", System.currentTimeMillis() - 8 * DateUtils.DAY_IN_MILLIS).commit();
        // Eight days is past the week the rating prompt waits for.
        Activity main = AppStart.launch().get();

        Dialog rate = shown(R.id.description);
        assertEquals(main.getString(R.string.dialog_rate_app), ((TextView) rate.findViewById(R.id.description)).getText().toString());
        SongsTest.tap(rate.findViewById(R.id.yesButton));
        // Yes on the rating prompt opens the store page by a market URI for the app's package.
        assertEquals("market://details?id=com.selvoza.simple", shadowOf(main).getNextStartedActivity().getDataString());

        AppStart.selectTab(main, 2);
        // The update and hot-app dialogs are looked up only after the Songs tab opens, and both
        // are showing at once.
        Dialog update = shown(R.id.descriptionHotApp);
        assertEquals("Version 1.1 is out: please update the app.", ((TextView) update.findViewById(R.id.descriptionHotApp)).getText().toString());
        assertTrue(update.findViewById(R.id.noButton).isShown());
        Dialog hotApp = shown(R.id.appName);
        assertEquals("Pocket Tuner", ((TextView) hotApp.findViewById(R.id.appName)).getText().toString());
        SongsTest.tap(hotApp.findViewById(R.id.noButton));
        // Declining the hot app appends a comma and the app's package to the exclusionApps
        // preference.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getString("exclusionApps", "").endsWith(",app.tuner"));

        AppStart.selectTab(main, 4);
        SongsTest.tap(main.findViewById(R.id.btnSetting));
        Activity settings = SongsTest.next(main);
        SongsTest.tap(settings.findViewById(R.id.tvHotApp));
        // The hot-app entry in settings opens a list of the other apps.
        String apps = SongsTest.shown(SongsTest.next(settings).findViewById(R.id.lvHotApp)).toString();
        assertTrue(apps, apps.contains("Metronome") && apps.contains("Vocal Coach"));
    }

    @Test
    public void theBackgroundsTheBackendListsAreFetchedIntoTheBackgroundFolder() throws Exception {
        AppStart.launch();

        File background = new File(MainActivity.ikarafolder + ForderUrl.BACKGROUND + "cover.jpg");
        byte[] served;
        // Backend.start gives the server's base URL here; the bytes served for cover.jpg must
        // equal the file that launch wrote to the backgrounds folder.
        try (java.io.InputStream in = new URL(Backend.start() + "/files/cover.jpg").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(background.toPath()));
    }

    @Test
    public void anAdRowShowsTheAdOnceTheAdNetworkAnswersLoaded() throws Exception {
        Activity main = AppStart.launch().get();
        // A sixth member, so that the ranking has a second page, which its ad row comes before.
        AppStart.signIn(main, "facebook-token-ads");
        // The newest pending ad request is answered with a native ad that only fills in its
        // headline.
        AdLoader.pending.get(AdLoader.pending.size() - 1).loaded(new UnifiedNativeAd() {
            @Override
            public String getHeadline() {
                return "Learn the guitar in a week";
            }
        });
        AppStart.settle();
        // The Trend tab's top members list (rather than the Songs tab, whose first opening a start checks the version).
        AppStart.selectTab(main, 1);
        SongsTest.tap(main.findViewById(R.id.lnFriend));
        ListView members = SongsTest.next(main).findViewById(R.id.listView);

        String adRows = "";
        // Every position is inflated; an ad holder that has a child adds that child's text, while
        // rows without a holder, or with an empty one, add nothing.
        for (int position = 0; position < members.getAdapter().getCount(); position++) {
            ViewGroup ad = members.getAdapter().getView(position, null, members).findViewById(R.id.adsViewHolder);
            if (ad != null && ad.getChildCount() > 0) {
                adRows += ((TextView) ad.getChildAt(0)).getText();
            }
        }
        assertTrue(adRows, adRows.contains("Learn the guitar in a week"));
    }
}
