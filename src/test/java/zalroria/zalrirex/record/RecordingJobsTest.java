package zalroria.zalrirex.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import co.zalrirex.codec.AacFileDecoder;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.selvoza.simple.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import zalroria.zalrirex.AppStart;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.Recording;

/**
 * Recording, editing and publishing from the app's start. The host's part: the phone's audio
 * properties, a microphone that hears a tone as the singer's voice (at a microphone's pace), a
 * speaker that plays what the app writes (at a speaker's pace, kept for the test), the YouTube
 * service's video lengths, and the services Android starts for the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingJobsTest.DeviceAudioManager.class)
public class RecordingJobsTest {
    static final int SONG_MILLIS = 70000;
    /** What the speaker played, 44.1 kHz stereo 16-bit. */
    static final ByteArrayOutputStream speaker = new ByteArrayOutputStream();

    /** The phone's audio output as its AudioManager reports it: 48 kHz, 240 frames a buffer. */
    @Implements(AudioManager.class)
    public static class DeviceAudioManager extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            return AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key) ? "48000"
                    : AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "240" : null;
        }
    }

    @Before
    public void host() {
        org.robolectric.shadows.ShadowChoreographer.setPostFrameCallbackDelay(16);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        for (String video : new String[]{"vid2001", "vid2002", "vid2003", "vid2006"}) {
            YouTubePlayerSupportFragment.videoLengthsMillis.put(video, SONG_MILLIS);
        }
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            long frames;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int channels = record.getChannelCount();
                for (int i = 0; i < size / channels; i++, frames++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * frames / record.getSampleRate()));
                    for (int c = 0; c < channels; c++) {
                        data[offset + i * channels + c] = sample;
                    }
                }
                pause(size / channels * 1000L / record.getSampleRate());
                return size;
            }
        });
        speaker.reset();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (speaker) {
                speaker.write(data, 0, data.length);
            }
            pause(data.length / 4 * 1000L / 44100);
        });
    }

    @Test
    public void aSoloAudioTakeWithTheOldRecorderIsSavedWithTheVoiceAndOpensTheEditor() throws Exception {
        Activity main = AppStart.launch().get();
        Activity edit = record(main, "River of Stars");
        Recording take = MainActivity.zalrirexPlayer.currentRecording;

        assertEquals(EditRecordingActivity.class, edit.getClass());
        assertTrue(take.song.localSongUrl, new File(take.song.localSongUrl).length() > 250000);
        short[] voice = decode(take.vocalUrl);
        assertTrue("voice of " + voice.length, level(voice, 2 * 88200, voice.length) > 3000);
    }

    /** Songs tab, the song, Solo, the prepare screen's start, the take until the song ends, Yes to save. */
    static Activity record(Activity main, String song) throws Exception {
        AppStart.selectTab(main, 2);
        AppStart.textsShowing(main, "songName: " + song);
        View row = withText(main.getWindow().getDecorView(), song);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity choose = next(main);
        choose.findViewById(R.id.lnSolo).performClick();
        Activity prepare = next(choose);
        runServices(prepare);
        prepare.findViewById(R.id.btnStartPrepare).performClick();
        AppStart.settle();
        Activity record = next(main);
        play(SONG_MILLIS + 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        return next(record);
    }

    static void play(long millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            AppStart.frames();
            if (i % 10 == 0) {
                Thread.sleep(20);
            }
        }
    }

    /** The activity the app started last from this one, created as Android would. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        AppStart.settle();
        return activity;
    }

    /** Runs the app's services that this activity started, as Android would. */
    static void runServices(Activity from) throws Exception {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            Service service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Service.class), intent).create().get();
            if (service instanceof IntentService) {
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, intent);
            } else {
                service.onStartCommand(intent, 0, 1);
            }
        }
        AppStart.settle();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The samples of an AAC file, 44.1 kHz stereo. */
    static short[] decode(String path) throws Exception {
        AacFileDecoder decoder = new AacFileDecoder();
        decoder.open(new File(path), 1152);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[2304 * 2];
        for (int read; (read = decoder.decode(buffer)) > 0; ) {
            pcm.write(buffer, 0, read);
        }
        decoder.close();
        return samples(pcm.toByteArray());
    }

    static short[] samples(byte[] pcm) {
        ShortBuffer buffer = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        short[] out = new short[buffer.remaining()];
        buffer.get(out);
        return out;
    }

    /** The root mean square of samples from..to. */
    static double level(short[] samples, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += (double) samples[i] * samples[i];
        }
        return to > from ? Math.sqrt(sum / (to - from)) : 0;
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
