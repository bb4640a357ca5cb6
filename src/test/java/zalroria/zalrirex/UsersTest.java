/*
 * Runs the user-feature flows on an app already signed in through its own Facebook sign-in, under
 * Robolectric. The static MainActivity.mainUser keeps the session between tests, so signedIn only
 * signs in on the first test. The static SCREENS map holds each ActivityController opened through
 * open or signedIn, which lets returns pause and resume a caller around a result. started drains
 * Android's queue of started intents and answers Dexter permission screens as the granted
 * permissions stand. Gallery stands in for the media provider, and AccountKitHost, installed by
 * @Config, answers AccountKit's account call.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.PhoneNumber;
import com.karumi.dexter.DexterActivity;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalroria.zalrirex.app.view.main.MainActivity;

/** The user jobs (J-F), each from the app's start, signed in through the app's own sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsersTest.AccountKitHost.class)
public class UsersTest {

    /** The screen that the app started last, as Android would open it. */
    static Activity opened() throws Exception {
        // The intent comes from started, so permission screens are already answered before the
        // next real screen opens.
        return open(started());
    }

    /**
     * What the app asked Android to start last. A permission request's screen (Dexter's) and the
     * system's dialog that it opens, which Android shows at once, are answered there as the phone's
     * permissions stand: the user allows what the test granted and refuses the rest.
     */
    static Intent started() {
        // Each call takes one intent off the application's queue of started intents; null means
        // nothing is left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Two kinds are skipped: the system's permission request intent and Dexter's own screen.
        while (intent != null && ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())
                || intent.getComponent() != null && intent.getComponent().getClassName().equals(DexterActivity.class.getName()))) {
            // Only Dexter's screen, which has no action, is opened. The system request it leads to
            // is answered here through Dexter's onRequestPermissionsResult.
            if (intent.getAction() == null) {
                Activity dexter = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
                ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
                if (asked != null) {
                    int[] answers = new int[asked.requestedPermissions.length];
                    for (int i = 0; i < answers.length; i++) {
                        // Each answer is the phone's current state: PERMISSION_GRANTED (0) for a
                        // permission granted in the test, PERMISSION_DENIED (-1) for the rest. For
                        // example, ACCESS_FINE_LOCATION granted in signedIn is answered as
                        // allowed.
                        answers[i] = dexter.checkSelfPermission(asked.requestedPermissions[i]);
                    }
                    dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
                }
            }
            // Draining continues so the returned intent is the first one that is not about
            // permissions.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup();
        // The controller is kept so returns and the tests can drive this screen's lifecycle later;
        // the key is the Activity instance itself.
        SCREENS.put(screen.get(), screen);
        AppStart.settle();
        return screen.get();
    }

    static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    /** Hands the result of a finished screen to the screen that started it, which then resumes, as Android does. */
    static void returns(Activity finished, Activity caller, Intent started) throws InterruptedException {
        // The caller must have come through open or signedIn, or SCREENS has no controller for it.
        // Pausing first and resuming after the result follows Android's order, where
        // onActivityResult runs before onResume.
        SCREENS.get(caller).pause();
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        SCREENS.get(caller).resume();
        AppStart.settle();
    }

    /**
     * The app started and signed in through its own sign-in as the store's Linh Tran, whose Facebook
     * token the host hands in. The app keeps its session between the tests of a class, as it does
     * between starts. The phone's user allows the location.
     */
    static Activity signedIn() throws Exception {
        // Granted before launch, so permission checks made while the app starts already see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<? extends Activity> main = AppStart.launch();
        SCREENS.put(main.get(), main);
        // Sign-in runs only while no id is set; later tests in the class reuse the session left in
        // the static user.
        if (MainActivity.mainUser.facebookId == null) {
            AppStart.signIn(main.get(), "facebook-token-linh");
            // Each call consumes one started intent, so the empty loop drains the sign-in's
            // leftover screens before the test begins.
            while (started() != null) {
                // The sign-in's own screens, which the host answered.
            }
        }
        return main.get();
    }

    /** A tap on the text shown, or on the nearest view around it that takes taps. */
    static void tapText(Activity activity, String text) throws InterruptedException {
        shows(activity, text);
        View view = AppStart.shownText(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the first ancestor with a click listener; some ancestor
        // must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle();
    }

    static String shows(Activity activity, String expected) throws InterruptedException {
        // Returns the screen's shown texts as one string of labelled entries, which callers search
        // with contains.
        return AppStart.textsShowing(activity, expected);
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        AppStart.settle();
    }

    /** Types the text into the field and presses the keyboard's Enter key. */
    static void enter(EditText field, String text) throws InterruptedException {
        field.setText(text);
        // Both the down and the up event are sent, so a listener that reacts to either sees a
        // whole Enter press.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppStart.settle();
    }

    /** A JPEG as the gallery would hand it over, picked by the user. */
    static File picture(String name) throws Exception {
        // Reusing a name overwrites the earlier file; 40x40 JPEG bytes are enough for the app to
        // decode.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    @Test
    public void twoProfiles() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tap(main, R.id.lnFollowing);
        Activity following = opened();
        // The following list stays open after this, so it is tapped again for the second profile.
        tapText(following, "Minh Nguyen");
        String minh = shows(opened(), "tvSignature: Ballads and duets");
        assertTrue(minh, minh.contains("myname: Minh Nguyen") && minh.contains("tvSignature: Ballads and duets"));

        tapText(following, "Anna Lee");
        String anna = shows(opened(), "tvLocation: Seoul");
        assertTrue(anna, anna.contains("myname: Anna Lee") && anna.contains("tvLocation: Seoul"));
    }

    @Test
    public void followAndUnfollow() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tap(main, R.id.lnFollowing);
        tapText(opened(), "Minh Nguyen");
        Activity minh = opened();
        // This user starts out followed, so the first tap unfollows; the button then offers
        // user_follow, and the follower list no longer has the signed-in user.
        tap(minh, R.id.addFriend);
        String follow = "addFriend: " + minh.getString(R.string.user_follow);
        // The comma ends the entry, so only the whole label matches.
        assertTrue(shows(minh, follow), shows(minh, follow).contains(follow + ","));
        tap(minh, R.id.lnFollower);
        assertFalse(shows(opened(), "Linh Tran").contains("Linh Tran"));

        // A second tap follows again; the button offers user_unfollow, and the follower list shows
        // the signed-in user as a row.
        tap(minh, R.id.addFriend);
        String unfollow = "addFriend: " + minh.getString(R.string.user_unfollow);
        assertTrue(shows(minh, unfollow), shows(minh, unfollow).contains(unfollow));
        tap(minh, R.id.lnFollower);
        assertTrue(shows(opened(), "Linh Tran").contains("message: Linh Tran"));
    }

    @Test
    public void friendsSearchFollowersAndFollowing() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 0);
        tap(main, R.id.lnFriendList);
        Activity friends = opened();
        String mine = shows(friends, "Anna Lee");
        assertTrue(mine, mine.contains("message: Minh Nguyen") && !mine.contains("Sara Kim"));
        EditText search = friends.findViewById(R.id.editText1);
        // Lower-case "kim" must match a capitalised surname, so the search ignores case and hides
        // non-matching friends.
        enter(search, "kim");
        String found = shows(friends, "Sara Kim");
        assertTrue(found, found.contains("message: Sara Kim") && !found.contains("Anna Lee"));
        // "an" is a substring of two names (one inside a surname, one at a first name's start) and
        // of neither other name, so exactly those two rows remain.
        enter(search, "an");
        found = shows(friends, "Anna Lee");
        assertTrue(found, found.contains("message: Linh Tran") && found.contains("message: Anna Lee") && !found.contains("Sara Kim"));
        enter(search, "nobody");
        // With no match the list shows the empty-friends text in tvErrorText1 instead of rows.
        String none = friends.getString(R.string.msg_empty_no_friends);
        assertTrue(shows(friends, none).contains("tvErrorText1: " + none));

        AppStart.selectTab(main, 4);
        tap(main, R.id.lnFollower);
        String followers = shows(opened(), "Anna Lee");
        // The follower and following lists differ from the friend list: each must lack a name that
        // another list has.
        assertTrue(followers, followers.contains("message: Minh Nguyen") && !followers.contains("Carlos"));
        tap(main, R.id.lnFollowing);
        String following = shows(opened(), "Anna Lee");
        assertTrue(following, following.contains("message: Minh Nguyen") && !following.contains("Sara"));
    }

    @Test
    public void nearbyUsersAfterTheLocationIsSent() throws Exception {
        // The host's part: the phone's location service, the one the app reads, knows where it is
        // (Hue, away from the Ha Noi that the store has for Linh).
        Activity main = signedIn();
        Location hue = new Location(LocationManager.GPS_PROVIDER);
        hue.setLatitude(16.46);
        hue.setLongitude(107.59);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Both the enabled provider and a last known fix are set; the app reads the last known
        // location of the GPS provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, hue);
        AppStart.selectTab(main, 0);
        tap(main, R.id.lnFriendList);
        Activity friends = opened();
        tap(friends, R.id.lnNearby);
        String nearby = shows(opened(), "Carlos Diaz");
        // The expected row joins the name, a distance and a place, measured from the location set
        // above rather than the one the store holds.
        assertTrue(nearby, nearby.contains("message: Minh Nguyen, AppCompatTextView distance: 79 km, Da Nang"));
    }

    @Test
    public void suggestedUsers() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 0);
        String suggested = shows(main, "tvNameUser: Carlos Diaz");
        assertTrue(suggested, suggested.contains("tvNameUser: Carlos Diaz") && !suggested.contains("tvNameUser: Anna Lee"));
        // Taps the add button of the first suggested row; the refresh then must offer a different
        // user and drop the one just added.
        main.findViewById(R.id.lvSuggestUser).findViewById(R.id.btnAddFriend).performClick();
        AppStart.settle();
        tap(main, R.id.refreshUser);
        suggested = shows(main, "tvNameUser: Sara Kim");
        assertTrue(suggested, suggested.contains("tvNameUser: Sara Kim") && !suggested.contains("tvNameUser: Carlos Diaz"));
    }

    @Test
    public void signatureGenderAndAvatar() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tap(main, R.id.tvSignature);
        Activity edit = opened();
        // Each signature is typed into edtEdit and saved by btnBack, and the screen must then show
        // it.
        for (String signature : new String[]{"Jazz at night", "Blues"}) {
            tap(edit, R.id.tvSignature);
            ((EditText) edit.findViewById(R.id.edtEdit)).setText(signature);
            tap(edit, R.id.btnBack);
            assertTrue(shows(edit, signature).contains("tvSignature: " + signature));
        }
        tap(edit, R.id.tvSignature);
        ((EditText) edit.findViewById(R.id.edtEdit)).setText(" ");
        tap(edit, R.id.btnBack);
        assertEquals(edit.getString(R.string.accountkit_update_info_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layoutEdit).getVisibility());
        tap(edit, R.id.btnDeleteValue);
        ((EditText) edit.findViewById(R.id.edtEdit)).setText("Blues");
        tap(edit, R.id.btnBack);

        ((Spinner) edit.findViewById(R.id.spinnerPackage)).setSelection(1);
        AppStart.settle();
        assertEquals("male", MainActivity.mainUser.gender);
        // Opened again, the screen shows the gender chosen, and the other one can be chosen back.
        tap(main, R.id.tvSignature);
        Activity again = opened();
        // A fresh screen must start at the saved position, 1, so the saved gender is read back
        // when the screen opens.
        assertEquals(1, ((Spinner) again.findViewById(R.id.spinnerPackage)).getSelectedItemPosition());
        ((Spinner) again.findViewById(R.id.spinnerPackage)).setSelection(0);
        AppStart.settle();
        assertEquals("female", MainActivity.mainUser.gender);

        tap(edit, R.id.avatar);
        // The gallery's answer is handed to the intent the avatar tap started; the crop screen
        // then starts for a result, as in the sign-in flow.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("avatar.jpg"))));
        AppStart.settle();
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity cropper = open(crop);
        tap(cropper, com.soundcloud.android.crop.R.id.btn_done);
        returns(cropper, edit, crop);
        // The link must fall under the "1001/photos/" folder, the same 1001 the invite screen
        // shows as the user's code.
        assertTrue(MainActivity.mainUser.profileImageLink, MainActivity.mainUser.profileImageLink.contains("1001/photos/"));

        edit.onBackPressed();
        // Pausing and resuming the main screen makes it show the latest signature, "Blues".
        SCREENS.get(main).pause().resume();
        String me = shows(main, "Blues");
        assertTrue(me, me.contains("tvSignature: Blues"));
    }

    /** The phone's gallery, a host: the path of a picked picture, as MediaStore answers for its Uri. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            try {
                cursor.addRow(new Object[]{picture(uri.getLastPathSegment()).getPath()});
            } catch (Exception e) {
                // The checked exception from writing the file is wrapped, because query cannot
                // declare it.
                throw new IllegalStateException(e);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returns true so Robolectric treats the provider as created; insert, delete and
            // update are not used and change nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void twoPhotosAddedAndOneDeleted() throws Exception {
        Robolectric.buildContentProvider(Gallery.class).create("media");
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tapText(main, main.getString(R.string.common_see_more));
        Activity album = opened();
        RecyclerView photos = album.findViewById(R.id.listView);
        for (String picked : new String[]{"first.jpg", "second.jpg"}) {
            // The first row's image starts the picker; each picked Uri is answered with a file
            // path by Gallery.
            photos.getChildAt(0).findViewById(R.id.imgImageRow).performClick();
            shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/" + picked)));
            AppStart.settle();
        }
        // Three items after the two picks shows both pictures were added.
        assertEquals(3, photos.getAdapter().getItemCount());

        // The second row opens a photo screen; deleting there needs the confirm dialog's yes, and
        // the album gets the result once the photo screen returns.
        photos.getChildAt(1).findViewById(R.id.imgImageRow).performClick();
        Intent shown = started();
        Activity photo = open(shown);
        tap(photo, R.id.btnDeleteImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        returns(photo, album, shown);
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void level() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tap(main, R.id.lnLevel);
        Activity screen = opened();
        // level_number is formatted with "12", so the expected text matches however the string
        // resource words it.
        String twelve = screen.getString(R.string.level_number, "12");
        String level = shows(screen, twelve);
        assertTrue(level, level.contains("myLevel: " + twelve));
    }

    @Test
    public void theAvatarFrameIsOfferedWithVip() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tapText(main, main.getString(R.string.main_user_change_frame_avatar));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        // Accepting the frame offer starts the VIP purchase screen, checked by the end of its
        // class name.
        assertTrue(started().getComponent().getClassName().endsWith("GooglePayVIPAcitivty"));
    }

    @Test
    public void inviteWithMyCode() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tapText(main, main.getString(R.string.main_user_invite_friend));
        Activity invite = opened();
        assertTrue(shows(invite, "1001"), shows(invite, "1001").contains("tvCode: 1001"));
        tap(invite, R.id.btnInviteFriend);
        tap(invite, R.id.sendContacts);
        Intent sms = started();
        // The SMS body sent to contacts must carry the user's code.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("1001"));
        // Then Android shows the contacts permission that the invite screen asked for; the user refuses it.
        assertNull(started());
    }

    /** AccountKit's account call, a host: it answers the phone number of the account that signed in. */
    @Implements(AccountKit.class)
    public static class AccountKitHost {
        /**
         * Replaces AccountKit's account call and answers on the caller's thread at once.
         * "account-1" matches the account id in the token the test hands in.
         */
        @Implementation
        protected static void getCurrentAccount(AccountKitCallback<Account> callback) {
            callback.onSuccess(new Account("account-1", new PhoneNumber("84", "912345678"), null));
        }
    }

    @Test
    public void aReferralCodeOnceThePhoneIsLinkedAndAnEmptyOneRefused() throws Exception {
        Activity main = signedIn();
        AppStart.selectTab(main, 4);
        tapText(main, main.getString(R.string.main_user_enter_code));
        Activity enter = opened();
        tap(enter, R.id.btnEnterCode);
        // An empty code is refused with the enter-code error before anything else happens.
        assertEquals(enter.getString(R.string.msg_error_enter_code), ShadowToast.getTextOfLatestToast());

        EditText code = enter.findViewById(R.id.edtCode);
        code.setText("1002");
        tap(enter, R.id.btnEnterCode);
        // A code entered with no phone linked opens the edit screen, which starts AccountKit's
        // login for a result first.
        Activity edit = opened();
        // AccountKit's login screen, a host, answers a token for the phone.
        Constructor<?> result = Class.forName("com.facebook.accountkit.ui.AccountKitLoginResultImpl").getConstructors()[0];
        result.setAccessible(true);
        Object answer = result.newInstance(new AccessToken("phone-token", "1", "account-1", 3600, new Date()), null, null, 0L, null, false);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("account_kit_log_in_result", (Parcelable) answer));
        AppStart.settle();
        // Leaving the edit screen with the phone linked returns to the code screen, where the same
        // tap now saves the code.
        edit.onBackPressed();

        tap(enter, R.id.btnEnterCode);
        assertEquals("Referral code saved", ShadowToast.getTextOfLatestToast());
    }
}
