package zalroria.zalrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import co.zalrirex.codec.AacFileDecoder;
import co.zalrirex.codec.MP3Decoder;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Starts the app the way Android would, with Robolectric as the host: the backend stand-in on
 * 127.0.0.1, the app's server setting pointed at it, then the launcher activity of the manifest
 * through its whole lifecycle. Prints the visible texts of the screen and writes target/start.png.
 * Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static ActivityController<? extends Activity> launch() throws Exception {
        SharedPreferencesUtils.getSharedPreferencesUtils().setServerUrl(Backend.start());
        ShadowMediaPlayer.setMediaInfoProvider(AppStart::mediaInfo);
        Context context = RuntimeEnvironment.getApplication();
        // The host is a phone without the Play Store: its billing service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        // Android creates the providers of the app's process at its start; Robolectric leaves that to the host.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(activity, launcher).setup();
        settle();
        return started;
    }

    /** Lets the app's background calls answer and their results reach the main thread, for 3 s. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            frames();
            Thread.sleep(100);
        }
    }

    /** 100 ms of the main thread's time, as a device spends it: a frame every 16 ms. */
    public static void frames() {
        for (int frame = 0; frame < 6; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * The phone's media player is the host's: Robolectric's MediaPlayer plays a source only with its
     * media info, which this gives every source the app plays, with the length of its real file.
     */
    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        try (InputStream in = name.startsWith("http") ? new URL(name).openStream() : new FileInputStream(name.replaceFirst("^file://", ""))) {
            File file = File.createTempFile("media", null);
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(length(file), 0);
            file.delete();
            return info;
        } catch (IOException e) {
            return null;
        }
    }

    /** The length in ms: an MP4's from its movie header, a WAV's from its byte rate, else as the app's decoders read it. */
    static int length(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (text.startsWith("ftyp", 4)) {
            int at = text.indexOf("mvhd") + 4;
            boolean longForm = bytes[at] == 1;
            long timescale = buffer.getInt(at + (longForm ? 20 : 12)) & 0xffffffffL;
            return (int) ((longForm ? buffer.getLong(at + 24) : buffer.getInt(at + 16) & 0xffffffffL) * 1000 / timescale);
        }
        if (text.startsWith("RIFF")) {
            return (int) ((bytes.length - 44) * 1000L / Integer.reverseBytes(buffer.getInt(28)));
        }
        if (bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xf6) == 0xf0) {
            AacFileDecoder aac = new AacFileDecoder();
            aac.open(file, 1024);
            int length = aac.getDuration();
            aac.close();
            return length;
        }
        MP3Decoder mp3 = new MP3Decoder();
        mp3.open(file, 44100, 2);
        int length = mp3.length();
        mp3.close();
        return length;
    }

    /**
     * Signs in the way a user does: the Me tab's login button, then the Facebook button of the
     * sign-in dialog. Facebook is the host: it answers the login activity with a token for the
     * given name, as its SDK does, by making it the current token.
     */
    public static void signIn(Activity main, String facebookToken) throws InterruptedException {
        selectTab(main, 4);
        main.findViewById(R.id.btnLogin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.login_button).performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        AccessToken.setCurrentAccessToken(new AccessToken(facebookToken, FacebookSdk.getApplicationId(),
                facebookToken, null, null, null, null, null, null));
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        settle();
    }

    /** The switch to a tab of the launcher's tab bar, as a tap on it does. */
    public static void selectTab(Activity activity, int position) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.lnTabs).findViewById(R.id.tabLayout)).getTabAt(position).select();
        settle();
    }

    /** What the screen shows once the text expected is among it, or after 20 s. */
    public static String textsShowing(Activity activity, String expected) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains(expected); i++) {
            frames();
            shown = texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
            Thread.sleep(100);
        }
        return shown;
    }

    /** The screen that an intent of the app opens, started as Android would. */
    public static Activity open(Intent intent) throws InterruptedException {
        Activity started;
        try {
            started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return started;
    }

    /** The shown text view of the tree that reads this text, or null. */
    public static View shownText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the screen shows: the visible texts of the view tree, each with its view. */
    public static List<String> texts(View view, List<String> out) {
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
                out.add(view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> app = launch();
        View screen = app.get().getWindow().getDecorView();
        texts(screen, new ArrayList<>()).forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        app.pause().stop().destroy();
    }
}
