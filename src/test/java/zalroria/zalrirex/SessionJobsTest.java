package zalroria.zalrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zalroria.zalrirex.app.view.main.MainActivity;

/**
 * The Firebase session (J-A6), the push tap (J-K1) and the log upload (J-K6), each from the app's
 * start. No test here signs in to Firebase before the session test needs its absence. The host's
 * answers handed in: Facebook's token, a push tap as OneSignal hands it to the app's open handler, the sendLogcat
 * switch and filter that a developer sets in Firebase, and the phone's logcat (src/test/host).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    @Test
    public void aRestartedSessionFetchesTheFirebaseTokenAndWritesTheUsersNode() throws Exception {
        ActivityController<? extends Activity> app = AppStart.launch();
        AppStart.signIn(app.get(), "facebook-token-session");
        String account = MainActivity.mainUser.facebookId;
        assertNull(firebase("zalrirex/users/" + account + "/linkedDevice"));

        app.pause().stop().restart().start().resume();
        AppStart.settle();
        assertNotNull(firebase("zalrirex/users/" + account + "/linkedDevice"));
        assertEquals(MainActivity.mainUser.name, firebase("zalrirex/users/" + account + "/name"));
    }

    @Test
    public void aPushTapOpensTheRouterWithItsUrl() throws Exception {
        AppStart.launch();
        String url = "https://shop.example/offer";
        // OneSignal, the host, reports a tap to its servers and hands it to the handler that the app registered.
        OSNotificationOpenResult tap = new OSNotificationOpenResult();
        tap.notification = new OSNotification();
        tap.notification.payload = new OSNotificationPayload();
        tap.notification.payload.additionalData = new JSONObject().put("url", url);
        Field handler = OneSignal.Builder.class.getDeclaredField("mNotificationOpenedHandler");
        handler.setAccessible(true);
        ((OneSignal.NotificationOpenedHandler) handler.get(OneSignal.getCurrentOrNewInitBuilder())).notificationOpened(tap);
        AppStart.settle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(url, opened.getStringExtra("url"));
        Activity router = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get();
        assertEquals(url, shadowOf(router).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void withSendLogcatSetTheLogLinesReachFirebase() throws Exception {
        AppStart.launch();
        Integer uid = MainActivity.mainUser.uid;
        assertNotNull(uid);
        FirebaseDatabase.getInstance().getReference("zalrirex/logcat/" + uid + "/properties/filter").setValue("selvoza:D *:S");
        FirebaseDatabase.getInstance().getReference("zalrirex/logcat/" + uid + "/properties/sendLogcat").setValue(true);
        AppStart.settle();
        String logs = String.valueOf(firebase("zalrirex/logcat/" + uid + "/logs"));
        // The version line, then the phone's log lines of the filter's tag alone.
        assertTrue(logs, logs.contains("msg=1.0") && logs.contains("tag=selvoza") && !logs.contains("tag=ActivityManager"));
    }

    /** The value at a path of the Firebase stand-in, as a listener hears it. */
    private static Object firebase(String path) {
        Object[] value = {null, false};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                value[1] = true;
            }
        });
        for (int i = 0; i < 50 && !(boolean) value[1]; i++) {
            AppStart.frames();
        }
        return value[0];
    }
}
