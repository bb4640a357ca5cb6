/*
 * Drives the app's sign-in flows under Robolectric, starting each test from launch with empty
 * shared preferences. For each provider the test takes the intent the app itself started, hands a
 * result back with receiveResult, and then calls AppStart.settle before reading the static
 * MainActivity.mainUser. Clearing preferences before each test matters because the linked-account
 * list and the session live there. googleAnswers, open and logOutFromSettings wrap the dialog taps
 * and screen openings that several tests repeat.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.accountkit.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * The sign-in jobs (J-A2, J-A3, J-A4, J-A5, J-A7), each from the app's start. The host's answers
 * handed in: Facebook's token, Google's sign-in result (request 11), AccountKit's result (request
 * 10) and the gallery's picked image.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /** Each test is a fresh install on a device of its own: the preferences, which outlive a test, start empty. */
    @Before
    public void freshInstall() {
        // commit() rather than apply() writes synchronously, so the launch that follows cannot
        // read a session from an earlier test.
        SharedPreferencesUtils.getSharedPreferencesUtils().getSharedPreferences().edit().clear().commit();
    }

    @Test
    public void facebookSignInSurvivesACancelAndOffersTheAccountsLinkedBefore() throws Exception {
        Activity main = AppStart.launch().get();
        // Index 4 is the tab holding btnLogin; logOutFromSettings's doc calls it the Me tab.
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.btnLogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.login_button).performClick();
        // The answer goes to the exact intent the app started, so its request code matches. A
        // cancel must leave facebookId null rather than half-signed-in.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        AppStart.settle();
        assertNull(MainActivity.mainUser.facebookId);

        // Each distinct token string signs in as a different account, so the second sign-in finds
        // two accounts linked on this install.
        AppStart.signIn(main, "facebook-token-first");
        String first = MainActivity.mainUser.facebookId;
        String firstName = MainActivity.mainUser.name;
        assertNotNull(first);
        logOutFromSettings(main);
        AppStart.signIn(main, "facebook-token-second");

        // After the second sign-in the latest dialog is the chooser of linked accounts, and it
        // must list exactly the two.
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.lvRelateUser);
        assertEquals(2, accounts.getChildCount());
        for (int i = 0; i < accounts.getChildCount(); i++) {
            // AppStart.texts collects the row's shown texts as labelled entries such as "name:
            // ..."; the trailing comma ends the entry, so a name that merely starts with firstName
            // is not picked.
            if (AppStart.texts(accounts.getChildAt(i), new ArrayList<>()).toString().contains("name: " + firstName + ",")) {
                accounts.getChildAt(i).performClick();
            }
        }
        AppStart.settle();
        // Picking the first account's row switches the session back to it, so facebookId must
        // equal the first id again.
        assertEquals(first, MainActivity.mainUser.facebookId);
    }

    @Test
    public void googleSignInTakesTheIdTokenAfterACancel() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 4);
        // A RESULT_OK carrying a cancelled status still counts as a failure: the connect-error
        // toast appears and no id is set.
        googleAnswers(main, new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals(main.getString(R.string.msg_error_connect_facebook), ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.mainUser.facebookId);

        // The JSON holds the fields the library's factory needs to build an account; tokenId is
        // the value the app should take as the user's token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"tokenId\":\"google-id-token\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        googleAnswers(main, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        assertNotNull(MainActivity.mainUser.facebookId);
        // Success hides the login button, which is how signed-in state shows on this tab.
        assertEquals(View.GONE, main.findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void zaloRefusalShowsTheMessageAndLeavesTheUserAnonymous() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.btnLogin).performClick();
        // No result is handed back after the tap; settling lets the app's refusal path run, which
        // must toast and keep the login button visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.zalobutton).performClick();
        AppStart.settle();
        assertEquals(main.getString(R.string.msg_error_connect_facebook), ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.mainUser.facebookId);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void phoneSignInStoresThePickedAvatarAndIsDone() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.btnLogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mobile_button).performClick();
        Intent accountKit = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result class is built by reflection through its first public constructor. The
        // arguments below must follow that constructor's parameter order.
        Constructor<?> result = Class.forName("com.facebook.accountkit.ui.AccountKitLoginResultImpl").getConstructors()[0];
        result.setAccessible(true);
        Object answer = result.newInstance(new AccessToken("phone-token", "1", "a1", 3600, new Date()), null, null, 0L, null, false);
        // The extra is cast to Parcelable because Intent.putExtra needs it, and the key is the one
        // the app reads the AccountKit result from.
        shadowOf(main).receiveResult(accountKit, Activity.RESULT_OK, new Intent().putExtra("account_kit_log_in_result", (Parcelable) answer));
        // A successful phone sign-in opens the profile screen; open builds it from the intent as
        // Android would.
        Activity profile = open(shadowOf(main).getNextStartedActivity());
        AppStart.settle();
        String account = MainActivity.mainUser.facebookId;
        assertNotNull(account);

        // Done before any avatar is chosen must be refused with the avatar error, so an avatar is
        // required to finish.
        profile.findViewById(R.id.btnDone).performClick();
        AppStart.settle();
        assertEquals(main.getString(R.string.accountkit_avatar_error), ShadowToast.getTextOfLatestToast());

        profile.findViewById(R.id.avatar).performClick();
        // A real 40x40 JPEG is written so the app and the crop screen have an image they can
        // decode.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // Picking an image makes the profile screen start the crop screen for a result; that
        // intent is kept to route the crop's answer back.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity cropper = open(crop);
        AppStart.settle();
        cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
        AppStart.settle();
        // The cropper's own result code and intent go back to the profile screen, matched by the
        // crop intent.
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppStart.settle();

        profile.findViewById(R.id.btnDone).performClick();
        AppStart.settle();
        assertTrue(profile.isFinishing());
        assertEquals(account, MainActivity.mainUser.facebookId);
        // The link must be a file Uri whose path exists and sits under the account's "/photos/"
        // folder.
        assertTrue(MainActivity.mainUser.profileImageLink, new File(Uri.parse(MainActivity.mainUser.profileImageLink).getPath()).isFile());
        assertTrue(MainActivity.mainUser.profileImageLink.contains(account + "/photos/"));
    }

    @Test
    public void logOutFromSettingsUnlinksAndShowsTheLoginButton() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "facebook-token-logout");
        logOutFromSettings(main);
        assertNull(MainActivity.mainUser.facebookId);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLogin).getVisibility());
    }

    /**
     * Every answer is sent as RESULT_OK; the status extra in the intent decides between success
     * and failure.
     */
    private static void googleAnswers(Activity main, Intent answer) throws InterruptedException {
        main.findViewById(R.id.btnLogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.googlebutton).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        AppStart.settle();
    }

    /** The screen that an intent of the app opens, as Android starts it. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component in the intent; setup() runs create, start and resume, so the
        // screen is shown when returned.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The Me tab's settings, its login row, then the sign-in dialog's log-out button. */
    private static void logOutFromSettings(Activity main) throws Exception {
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.btnSetting).performClick();
        Activity setting = open(shadowOf(main).getNextStartedActivity());
        // The settings screen must read as signed in, showing the logout label, before the
        // log-out; afterwards it must show the login label, proving the state flipped.
        assertTrue(AppStart.texts(setting.getWindow().getDecorView(), new ArrayList<>()).toString()
                .contains(setting.getString(R.string.setting_logout)));
        setting.findViewById(R.id.rlLogin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.logout).performClick();
        AppStart.settle();
        assertTrue(AppStart.texts(setting.getWindow().getDecorView(), new ArrayList<>()).toString()
                .contains(setting.getString(R.string.setting_login)));
    }
}
