/*
 * Drives the app by taps from the start screen through its sign-in dialog, settings, five tabs and
 * the screens each opens, and checks every shown screen's view tree. Each tap first checks that
 * its target can be reached, then sends a down and up pair at the target's centre through the root
 * view. The tap counts only if an accessibility click event rises from the target or one of its
 * ancestors. Failed checks are added to the shared faults list without stopping the run, and one
 * assertion at the end reports them all. Each screen check must directly follow the touch that
 * opened that screen.
 */
package zalroria.zalrirex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks by touch from the start to the screens within three touches of it, on a phone of 360 by
 * 740 dp, and checks on each that every control and text of the app's views has a size, lies on
 * the screen or in a list that scrolls, and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class ScreensTest {

    /**
     * Shared by fault() and the final assertion; fault() skips duplicates, so a view seen on
     * several screens is reported once for each kind of fault.
     */
    static final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        Activity main = AppStart.launch().get();
        check(main.getWindow().getDecorView());

        // The dialog is checked and then closed through its exit view before the settings touch,
        // so later touches reach the main window.
        touch(main.findViewById(R.id.btnLogin));
        Dialog signIn = ShadowDialog.getLatestDialog();
        check(signIn.getWindow().getDecorView());
        touch(signIn.findViewById(R.id.exit));
        touch(main.findViewById(R.id.btnSetting));
        check(next(main));

        touch(tab(main, 0));
        AppStart.textsShowing(main, "nameSong: Golden Hour");
        check(main.getWindow().getDecorView());
        // findViewById on the list returns the first matching descendant, so this taps the play
        // button of the first bound row.
        touch(main.findViewById(R.id.lvOther).findViewById(R.id.playButton));
        check(next(main));
        touch(main.findViewById(R.id.lnStore));
        check(next(main));

        touch(tab(main, 1));
        check(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.lnFriend));
        check(next(main));

        touch(tab(main, 2));
        check(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.lvTopSong).findViewById(R.id.songName));
        check(next(main));

        touch(tab(main, 3));
        check(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.lnNotificaiton));
        check(next(main));

        // Facebook is the host: its login screen answers with a token, made the current one.
        touch(tab(main, 4));
        touch(main.findViewById(R.id.btnLogin));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.login_button));
        // The login intent is taken so that the result below answers that same request.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        AccessToken.setCurrentAccessToken(new AccessToken("facebook-token-linh", FacebookSdk.getApplicationId(),
                "facebook-token-linh", null, null, null, null, null, null));
        // RESULT_OK is delivered after the current token is set, so the app's login callback reads
        // that token.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        AppStart.textsShowing(main, "Linh Tran");
        check(main.getWindow().getDecorView());
        // The content frame holds its own tabLayout, whose child 0 is the strip of tabs; its child
        // 1 is the second tab.
        touch(((ViewGroup) ((ViewGroup) main.findViewById(R.id.content_frame).findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1));
        check(main.getWindow().getDecorView());

        // Joining every fault puts all of them in the failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    static View tab(Activity main, int position) {
        // The tab layout's first child is its strip of tab views, so position counts tabs from the
        // left; position 4 is the fifth tab.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.lnTabs).findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(position);
    }

    /** The screen that the last touch started, as Android opens it. */
    static View next(Activity from) throws InterruptedException {
        // getNextStartedActivity removes the intent from the queue, so a second call after the
        // same touch gets a later screen or null.
        return AppStart.open(shadowOf(from).getNextStartedActivity()).getWindow().getDecorView();
    }

    /** A finger's tap at the centre of the view, which must reach it or the row or button that holds it. */
    static void touch(View view) throws InterruptedException {
        assertNotNull(view);
        // Placement and cover faults are recorded without throwing, so the tap still happens.
        reachable(view);
        boolean[] clicked = {false};
        Map<View, View.AccessibilityDelegate> holders = new HashMap<>();
        // Walks up through every View ancestor, because the click may be handled by a row or
        // button that holds the view; the loop stops at the first parent that is not a View.
        for (Object holder = view; holder instanceof View; holder = ((View) holder).getParent()) {
            View.AccessibilityDelegate own = ((View) holder).getAccessibilityDelegate();
            holders.put((View) holder, own);
            ((View) holder).setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(View host, int type) {
                    // Only TYPE_VIEW_CLICKED counts; View.performClick sends it, so a click
                    // handled anywhere in the chain sets the flag.
                    clicked[0] |= type == AccessibilityEvent.TYPE_VIEW_CLICKED;
                    // Passing the event on to the saved delegate, or to the default, keeps it
                    // flowing as it would without the wrapper.
                    if (own != null) {
                        own.sendAccessibilityEvent(host, type);
                    } else {
                        super.sendAccessibilityEvent(host, type);
                    }
                }
            });
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // For a 100 by 40 px view at window point (20, 300), both events land at (70, 320);
            // down and up share one time, so the tap is never a long press.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets work posted by the click run before the delegates are restored and the flag is
        // read.
        AppStart.settle();
        // Restores each saved delegate, including null where there was none.
        holders.forEach(View::setAccessibilityDelegate);
        assertTrue(name(view) + " is not reached by a touch", clicked[0]);
    }

    /** Each shown control and text of the app's views on the screen. */
    static void check(View screen) {
        check(screen, false);
    }

    static void check(View view, boolean inList) {
        if (!view.isShown()) {
            return;
        }
        // Any clickable view counts as a control, and so does a text view with at least one
        // character.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0;
        // Only views whose id has 0x7f, the app's package id, as its top byte are checked, so
        // views with framework ids are skipped.
        if (control && view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            fault(view.getWidth() > 0 && view.getHeight() > 0, view, "is 0 px");
            // A clickable view passes if it shows something itself, is a list, or sits in a
            // clickable parent that shows something.
            fault(!view.isClickable() || view instanceof AbsListView || shows(view) || ((View) view.getParent()).isClickable() && shows((View) view.getParent()),
                    view, "shows no picture or word");
            // Inside a scrolling container a control may lie past the visible edge, so it is
            // checked for reach only when it is fully visible.
            if (!inList || wholeOnScreen(view)) {
                reachable(view);
            }
        }
        // Once true, inList stays true for the whole subtree.
        inList |= view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager
                || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i), inList);
        }
    }

    /** A background, a picture or a word, its own or a shown child's. */
    static boolean shows(View view) {
        boolean shows = view.getBackground() != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).length() > 0;
        // Stops at the first shown child that shows something.
        for (int i = 0; !shows && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shows = ((ViewGroup) view).getChildAt(i).isShown() && shows(((ViewGroup) view).getChildAt(i));
        }
        return shows;
    }

    static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is clipped by ancestors and the window, so a view cut off by a
        // single pixel gets a smaller rectangle and fails.
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** On the screen, not 0 px, and for a control the one that a touch at its centre finds first. */
    static void reachable(View view) {
        fault(view.getWidth() > 0 && view.getHeight() > 0, view, "is 0 px");
        fault(wholeOnScreen(view), view, "is off the screen");
        if (view.isClickable()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Integer division: a 101 px wide view at x 0 has its centre at 50.
            View taker = taker(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            View holder = taker;
            // The view passes if the taker is the view itself or lies inside it; climbing from the
            // taker to the root without meeting the view leaves holder null.
            while (holder != null && holder != view) {
                holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
            }
            fault(holder != null, view, "is covered by " + (taker == null ? "nothing that takes a touch" : name(taker)));
        }
    }

    static void fault(boolean fine, View view, String what) {
        // The message text is the key for skipping duplicates.
        if (!fine && !faults.contains(name(view) + " " + what)) {
            faults.add(name(view) + " " + what);
        }
    }

    /** The view that takes a touch at this point of the window: the topmost one that handles touches. */
    static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Hit test in window coordinates with the right and bottom edges excluded, so a view at 0
        // with width 100 covers x 0 to 99; a view that is not VISIBLE is skipped with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first because later children are drawn on top; a view
        // that is not a group starts at -1 and skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) {
                return taker;
            }
        }
        // If no child takes the touch, the view takes it only if it handles touches itself.
        return view.isClickable() || view.isLongClickable() || view instanceof AbsListView || view instanceof RecyclerView
                || view instanceof ScrollView || view instanceof NestedScrollView ? view : null;
    }

    static String name(View view) {
        // getResourceEntryName is called only for app ids, and other views get no id in their
        // name.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 != 0x7f ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
