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
import android.media.AudioRecord;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import zalroria.zalrirex.AppStart;
import zalroria.zalrirex.app.view.dialog.ConfirmSaveRecordingDialog;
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
@Config(shadows = {RecordingJobsTest.DeviceAudioManager.class, RecordingJobsTest.Microphone.class})
public class RecordingJobsTest {
    static final int SONG_MILLIS = 70000;
    /** What the speaker played, 44.1 kHz stereo 16-bit. */
    static final ByteArrayOutputStream speaker = new ByteArrayOutputStream();
    /** Where the speaker's sound is kept for the microphone to hear back, once a test sets it. */
    static short[] echo;
    static volatile int echoLength;
    /** The pitch of the singer's voice that the microphone hears. */
    static double voiceHz;

    /** The phone's audio output as its AudioManager reports it: 48 kHz, 240 frames a buffer. */
    @Implements(AudioManager.class)
    public static class DeviceAudioManager extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            return AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key) ? "48000"
                    : AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "240" : null;
        }
    }

    /**
     * The phone's microphone: what it hears, and its smallest buffer, a quarter second of whole
     * frames (a phone's is a whole number of frames, Robolectric's not for stereo at 44.1 kHz).
     */
    @Implements(AudioRecord.class)
    public static class Microphone {
        static ShadowAudioRecord.AudioRecordSourceProvider hears;
        @RealObject
        AudioRecord record;

        @Implementation
        protected static int native_get_min_buff_size(int rate, int channels, int format) {
            return rate / 4 * channels * 2;
        }

        @Implementation
        protected int native_read_in_short_array(short[] data, int offset, int size, boolean blocking) {
            return hears.get(record).readInShortArray(data, offset, size, blocking);
        }
    }

    @Before
    public void host() {
        // Each test starts as a new install: no settings kept from the one before.
        zalroria.zalrirex.utils.SharedPreferencesUtils.getSharedPreferencesUtils().getSharedPreferences().edit().clear().commit();
        // Nor the app's lists of the last one's files: each test's files are in a folder of its own.
        zalroria.zalrirex.app.view.main.user.MyRecordingFragment.myRecordings.clear();
        zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment.favoriteSongs.clear();
        org.robolectric.shadows.ShadowChoreographer.setPostFrameCallbackDelay(16);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        for (String video : new String[]{"vid2001", "vid2002", "vid2003", "vid2006"}) {
            YouTubePlayerSupportFragment.videoLengthsMillis.put(video, SONG_MILLIS);
        }
        // The microphone asks for a source at each read, so the voice's place is kept here.
        long[] frames = {0};
        voiceHz = 440;
        Microphone.hears = record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int channels = record.getChannelCount();
                for (int i = 0; i < size / channels; i++, frames[0]++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * voiceHz * frames[0] / record.getSampleRate()));
                    for (int c = 0; c < channels; c++) {
                        data[offset + i * channels + c] = sample;
                    }
                }
                pause(size / channels * 1000L / record.getSampleRate());
                return size;
            }
        };
        speaker.reset();
        echo = null;
        echoLength = 0;
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (speaker) {
                speaker.write(data, 0, data.length);
                for (int i = 0; echo != null && i + 1 < data.length && echoLength < echo.length; i += 2) {
                    echo[echoLength++] = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
                }
            }
            pause(data.length / 4 * 1000L / 44100);
        });
    }

    /** The screen's last tap re-arms the app's click guard on the main thread before the test ends. */
    @After
    public void idle() {
        AppStart.frames();
    }

    @Test
    public void aSoloAudioTakeWithTheOldRecorderIsSavedWithTheVoiceAndOpensTheEditor() throws Exception {
        Activity main = AppStart.launch().get();
        Activity edit = record(main, "River of Stars", false);
        Recording take = MainActivity.zalrirexPlayer.currentRecording;

        assertEquals(EditRecordingActivity.class, edit.getClass());
        assertTrue(take.song.localSongUrl, new File(take.song.localSongUrl).length() > 250000);
        short[] voice = decode(take.vocalUrl);
        assertTrue("voice of " + voice.length, level(voice, 2 * 88200, voice.length) > 3000);
        // Stored at the pitch the microphone heard, whatever the phone's output rate.
        assertTrue(tone(voice, 2 * 88200, 3 * 88200, 440) > 2000);
    }

    @Test
    public void theEditorsVolumesAndEffectsChangeWhatThePreviewPlaysAndAVipEffectOffersVip() throws Exception {
        Activity main = AppStart.launch().get();
        EditRecordingActivity edit = (EditRecordingActivity) record(main, "River of Stars", false);
        double both = heard(1000);
        ((android.widget.SeekBar) edit.findViewById(R.id.seekBarBeatVolume)).setProgress(0);
        double voiceAlone = heard(1000);
        // The karaoke preset, open to all: a tap picks it, the next opens its panel; the bass slid to its left end.
        edit.findViewById(R.id.karaokeEffect).performClick();
        AppStart.frames();
        edit.findViewById(R.id.karaokeEffect).performClick();
        AppStart.settle();
        edit.findViewById(R.id.btnBassKaraoke).performClick();
        android.widget.SeekBar bass = edit.findViewById(R.id.seekbarBass);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            bass.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 0, bass.getHeight() / 2f, 0));
        }
        double lessBass = heard(1000);
        ((android.widget.SeekBar) edit.findViewById(R.id.seekBarVocalVolume)).setProgress(0);
        double nothing = heard(1000);
        edit.findViewById(R.id.studioEffect).performClick();
        String offer = AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>()).toString();

        assertTrue(both + " " + voiceAlone + " " + nothing, both > voiceAlone && voiceAlone > 2000 && nothing < voiceAlone / 3);
        // The bass's low shelf, down 20 dB, takes about a quarter off the 440 Hz voice.
        assertTrue(voiceAlone + " " + lessBass, lessBass < voiceAlone * 0.85 && lessBass > voiceAlone / 2);
        assertTrue(offer, offer.contains(edit.getString(R.string.msg_info_upgrade_to_vip)));
    }

    @Test
    public void theDelayMovesBy30MsAndTheLatencyTestMeasuresTheSpeakersWayBackToTheMicrophone() throws Exception {
        Activity main = AppStart.launch().get();
        EditRecordingActivity edit = (EditRecordingActivity) record(main, "River of Stars", true);
        Recording take = MainActivity.zalrirexPlayer.currentRecording;
        edit.findViewById(R.id.delaydes).performClick();
        AppStart.settle();
        int before = take.delay;
        edit.findViewById(R.id.plusDelay).performClick();
        AppStart.frames();
        String shown = ((TextView) edit.findViewById(R.id.delay)).getText().toString();
        // The speaker's sound reaches the microphone 150 ms later. The microphone asks for a source
        // at each read, so its place is kept here.
        long[] heardFrames = {0};
        Microphone.hears = record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int channels = record.getChannelCount();
                for (int i = 0; i < size / channels; i++, heardFrames[0]++) {
                    long at = (heardFrames[0] - 44100 * 150 / 1000) * 2;
                    for (int c = 0; c < channels; c++) {
                        data[offset + i * channels + c] = at >= 0 && at < echoLength ? echo[(int) at] : 0;
                    }
                }
                pause(size / channels * 1000L / 44100);
                return size;
            }
        };
        edit.findViewById(R.id.detectLatency).performClick();
        echo = new short[44100 * 2 * 20];
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        for (int i = 0; i < 120; i++) {
            AppStart.frames();
            Thread.sleep(30);
        }
        com.lannelor.ikarateam.audio.parms.LatencyInfo latency = zalroria.zalrirex.utils.SharedPreferencesUtils
                .getSharedPreferencesUtils().getLatencyInfo();

        assertEquals(String.valueOf(before + 30), shown);
        assertTrue("measured " + latency.getHardwareLatency(), Math.abs(-latency.getHardwareLatency() - 150) < 15);
        // The take's delay moves by the measured latency less the server's default, the first one stored.
        assertEquals(200, latency.getLatencyDefault());
        assertEquals(before + 30 + latency.getHardwareLatency() - 200, take.delay);
    }

    /** The level of what the speaker plays over the next millis. */
    static double heard(long millis) throws InterruptedException {
        int from;
        synchronized (speaker) {
            from = speaker.size() / 2 + 88200 / 5;
        }
        play(millis);
        Thread.sleep(millis);
        // A busy machine plays slower than the clock: wait until the speaker has played that long past a fifth of a second.
        for (long end = System.currentTimeMillis() + 10 * millis; System.currentTimeMillis() < end; play(100)) {
            synchronized (speaker) {
                if (speaker.size() / 2 - from >= millis * 88200 / 1000) {
                    break;
                }
            }
        }
        short[] played;
        synchronized (speaker) {
            played = samples(speaker.toByteArray());
        }
        return level(played, from, played.length);
    }

    @Test
    public void aSoloAudioTakeWithTheNewRecorderStoresTheVoiceWhileTheSpeakerPlaysTheBeat() throws Exception {
        Activity main = AppStart.launch().get();
        Activity edit = record(main, "River of Stars", true);
        Recording take = MainActivity.zalrirexPlayer.currentRecording;
        short[] voice = decode(take.vocalUrl);

        assertEquals(EditRecordingActivity.class, edit.getClass());
        assertTrue(take.newRecordTech);
        assertTrue("voice of " + voice.length, level(voice, 88200, voice.length) > 3000);
        // The speaker played the take's seconds.
        assertTrue(speaker.size() > 176400);
    }

    @Test
    public void aTakeIsPublishedWithItsMessageAndPrivacyAndTheBackendKeepsTheMixOfVoiceAndBeat() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "singer-token");
        // A voice apart from the beat's 440 Hz note.
        voiceHz = 880;
        Activity enter = upload(record(main, "River of Stars", false), "By the river");
        // The upload bar opens the progress screen, which shows the upload, then plays the processed recording.
        main.findViewById(R.id.rlProgressUpload).performClick();
        Activity progress = next(main);
        String uploading = ((TextView) progress.findViewById(R.id.statusUpload)).getText().toString();
        runServices(enter);
        Recording published = MainActivity.uploadDownloadRecordingItem.getRecording();
        String shown = AppStart.textsShowing(progress, "tvDuration: 01:");
        progress.onBackPressed();
        String stored = backend("GetRecording", "{\"userId\":\"listener\",\"recordingId\":\"" + published.recordingId + "\"}");
        short[] mix = mp3(published.onlineMp3Recording);
        short[] beat = mp3(new File(published.song.localSongUrl).toURI().toString());

        assertTrue(stored, stored.contains("\"message\":\"By the river\"") && stored.contains("\"privacyLevel\":\"PRIVATE\""));
        // The voice sings the first seconds; the beat plays the whole song. Both keep their pitch and length.
        assertTrue(tone(mix, 5 * 88200, 6 * 88200, 880) > 500);
        assertTrue(tone(mix, 30 * 88200, 31 * 88200, 880) < 100 && tone(mix, 30 * 88200, 31 * 88200, 440) > 500);
        assertTrue(mix.length + " " + beat.length, Math.abs(mix.length - beat.length) < 88200);
        assertEquals(progress.getString(R.string.msg_info_waiting_for_processing), uploading);
        assertTrue(shown, shown.contains("name: River of Stars") && shown.contains("tvDuration: 01:"));
    }

    @Test
    public void anUploadedTakeIsEditedAgainFromTheMeTabAndTheBackendKeepsItsNewMix() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "singer-token");
        Recording published = publish(record(main, "River of Stars", false), "By the river");
        String mixed = published.onlineMp3Recording;
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.moreButton).performClick();
        AppStart.frames();
        main.findViewById(R.id.lnEditRecording).performClick();
        Activity edit = next(main);
        ((android.widget.SeekBar) edit.findViewById(R.id.seekBarBeatVolume)).setProgress(0);
        edit.findViewById(R.id.processButton).performClick();
        runServices(edit);
        processed();
        String stored = backend("GetRecording", "{\"userId\":\"listener\",\"recordingId\":\"" + published.recordingId + "\"}");
        String after = new com.google.gson.JsonParser().parse(stored).getAsJsonObject().getAsJsonObject("recording").get("onlineMp3Recording").getAsString();
        short[] mix = mp3(after);

        assertTrue(after + " after " + mixed, !after.equals(mixed) && stored.contains("\"beatVolume\":0,"));
        // The voice still sings; the beat, turned down to nothing, no longer plays.
        assertTrue(tone(mix, 5 * 88200, 6 * 88200, 440) > 500);
        assertTrue(level(mix, 30 * 88200, 31 * 88200) < 100);
    }

    /** What the backend stand-in answers to a call, as the app would ask it. */
    static String backend(String call, String json) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(zalroria.zalrirex.utils.SharedPreferencesUtils
                .getSharedPreferencesUtils().getServerUrl(null) + "/v25." + call).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("parameters=" + java.net.URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The strength of a frequency in the left channel of samples from..to (Goertzel). */
    static double tone(short[] samples, int from, int to, double hz) {
        double k = 2 * Math.cos(2 * Math.PI * hz / 44100);
        double s1 = 0;
        double s2 = 0;
        for (int i = from; i < to; i += 2) {
            double s0 = samples[i] + k * s1 - s2;
            s2 = s1;
            s1 = s0;
        }
        return Math.sqrt(s1 * s1 + s2 * s2 - k * s1 * s2) / ((to - from) / 2);
    }

    /** The samples of the mp3 at this address, 44.1 kHz stereo. */
    static short[] mp3(String url) throws Exception {
        File file = File.createTempFile("mix", ".mp3");
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        co.zalrirex.codec.MP3Decoder decoder = new co.zalrirex.codec.MP3Decoder();
        decoder.open(file, 44100, 2);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[4608];
        for (int read; (read = decoder.decode(buffer)) > 0; ) {
            pcm.write(buffer, 0, read);
        }
        return samples(pcm.toByteArray());
    }

    @Test
    public void anAskForDuetIsRecordedAndPublishedWithTheLinesMarkedForEachSinger() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "duet-token");
        Activity choose = chooseSong(main, "Starlight Duet");
        choose.findViewById(R.id.lnDuet).performClick();
        Activity lyric = next(choose);
        play(5000);
        lyric.findViewById(R.id.btnUSing).performClick();
        play(5000);
        lyric.findViewById(R.id.btnDuet).performClick();
        play(1000);
        lyric.findViewById(R.id.btnStartDuet).performClick();
        Activity prepare = next(lyric);
        Activity edit = take(main, prepare);
        Recording published = publish(edit, "Sing with me");
        String stored = backend("GetRecording", "{\"userId\":\"listener\",\"recordingId\":\"" + published.recordingId + "\"}");

        assertEquals("ASK4DUET", published.performanceType);
        assertTrue(stored, stored.contains("ASK4DUET"));
        for (String line : new String[]{"\\\"sex\\\":\\\"m\\\"", "\\\"sex\\\":\\\"f\\\"", "\\\"sex\\\":\\\"b\\\""}) {
            assertTrue(line + " in " + stored, stored.contains(line));
        }
    }

    @Test
    public void aDuetOnAnotherUsersRequestIsRecordedOverTheirTakeAndSavedWithTheVoiceThenPublishedAsADuetWithThem() throws Exception {
        Activity main = AppStart.launch().get();
        AppStart.signIn(main, "partner-token");
        AppStart.selectTab(main, 2);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.content_frame).findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppStart.settle();
        main.findViewById(R.id.lvAsk4Duet).findViewById(R.id.btnSing).performClick();
        Activity request = next(main);
        request.findViewById(R.id.btnSing).performClick();
        Activity edit = take(main, next(request));
        Recording take = MainActivity.zalrirexPlayer.currentRecording;
        short[] voice = decode(take.vocalUrl);
        Recording published = publish(edit, "Singing with Minh");
        String stored = backend("GetRecording", "{\"userId\":\"listener\",\"recordingId\":\"" + published.recordingId + "\"}");

        assertEquals(EditRecordingActivity.class, edit.getClass());
        assertEquals("DUET", MainActivity.zalrirexPlayer.typePerformance);
        // The beat was Minh's take of the request, downloaded for the duet.
        assertTrue(take.localDuetSongUrl, take.localDuetSongUrl.endsWith("beatforduet/" + take.originalRecording + ".mp3"));
        assertTrue("voice of " + voice.length, level(voice, 2 * 88200, voice.length) > 3000);
        assertTrue(stored, stored.contains("\"performanceType\":\"DUET\"") && stored.contains("\"originalRecording\":\"" + take.originalRecording + "\"")
                && stored.contains("\"owner2\":{") && stored.contains("\"name\":\"Minh Nguyen\""));
    }

    @Test
    public void aSoloVideoTakeKeepsTheCamerasVideoWithTheVoice() throws Exception {
        Activity main = AppStart.launch().get();
        Activity edit = record(main, "River of Stars", false, true);
        Recording take = MainActivity.zalrirexPlayer.currentRecording;
        short[] voice = decode(take.vocalUrl);

        assertEquals(EditRecordingActivity.class, edit.getClass());
        assertEquals("CAMERA_RECORDING", take.typeRecoring);
        assertTrue(take.localVideoUrl, new File(take.localVideoUrl).length() > 0);
        assertTrue("voice of " + voice.length, level(voice, 2 * 88200, voice.length) > 3000);
        assertTrue(tone(voice, 2 * 88200, 3 * 88200, 440) > 2000);
    }

    @Test
    public void aLocalTakeIsEditedAgainFromTheMeTab() throws Exception {
        Activity main = AppStart.launch().get();
        Activity edit = record(main, "River of Stars", false);
        String vocal = MainActivity.zalrirexPlayer.currentRecording.vocalUrl;
        edit.findViewById(R.id.btnBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.selectTab(main, 4);
        main.findViewById(R.id.editButton).performClick();
        Activity again = next(main);

        assertEquals(EditRecordingActivity.class, again.getClass());
        assertEquals(vocal, MainActivity.zalrirexPlayer.currentRecording.vocalUrl);
        assertTrue(heard(1000) > 2000);
    }

    /**
     * Songs tab, the song, Solo, the prepare screen's start (after choosing the new recorder in the
     * settings its dialog offers), the take until the song ends, Yes to save.
     */
    static Activity record(Activity main, String song, boolean newRecorder) throws Exception {
        return record(main, song, newRecorder, false);
    }

    static Activity record(Activity main, String song, boolean newRecorder, boolean camera) throws Exception {
        Activity choose = chooseSong(main, song);
        choose.findViewById(R.id.lnSolo).performClick();
        Activity prepare = next(choose);
        if (newRecorder) {
            ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
            Activity settings = next(prepare);
            settings.findViewById(R.id.rbNew).performClick();
            settings.finish();
        }
        if (camera) {
            prepare.findViewById(R.id.swTypeRecord).performClick();
        }
        return take(main, prepare);
    }

    /** The prepare screen's start, the take until the song ends, Yes to save: the editor. */
    static Activity take(Activity main, Activity prepare) throws Exception {
        runServices(prepare);
        prepare.findViewById(R.id.btnStartPrepare).performClick();
        AppStart.settle();
        Activity record = next(main);
        surfaces(record.getWindow().getDecorView());
        // The song plays to its end, where the score dialog asks whether to save; a duet's beat
        // plays at the speaker's real pace.
        for (int i = 0; i < 9000 && !(ShadowDialog.getLatestDialog() instanceof ConfirmSaveRecordingDialog
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            play(100);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        AppStart.settle();
        return next(record);
    }

    /**
     * The editor's process button, the message, private, upload; the services it starts run, and
     * No to playing it once it is ready. Returns the recording as uploaded.
     */
    static Recording publish(Activity edit, String message) throws Exception {
        Activity enter = upload(edit, message);
        runServices(enter);
        Recording uploaded = MainActivity.uploadDownloadRecordingItem.getRecording();
        processed();
        return uploaded;
    }

    /** The editor's process button, the message, private, upload: the screen that started the upload. */
    static Activity upload(Activity edit, String message) throws Exception {
        edit.findViewById(R.id.processButton).performClick();
        Activity enter = next(edit);
        ((TextView) enter.findViewById(com.facebook.R.id.message)).setText(message);
        ((android.widget.CompoundButton) enter.findViewById(R.id.swPrivacy)).setChecked(false);
        enter.findViewById(R.id.uploadButton).performClick();
        AppStart.frames();
        return enter;
    }

    /** Waits for the upload's processing, and answers No to playing it once it is ready. */
    static void processed() throws Exception {
        for (int i = 0; i < 20 && MainActivity.uploadDownloadRecordingItem != null; i++) {
            AppStart.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog.isShowing() && dialog.findViewById(R.id.noButton) != null) {
                dialog.findViewById(R.id.noButton).performClick();
            }
        }
    }

    /** Songs tab, the song's row: the screen to choose how to sing it. */
    static Activity chooseSong(Activity main, String song) throws Exception {
        AppStart.selectTab(main, 2);
        AppStart.textsShowing(main, "songName: " + song);
        View row = AppStart.shownText(main.getWindow().getDecorView(), song);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return next(main);
    }

    /** Lets millis of the main thread's time pass, with a little of the devices' real time. */
    static void play(long millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            AppStart.frames();
            Thread.sleep(10);
        }
    }

    /** The activity the app started next, created as Android would. */
    static Activity next(Activity from) throws Exception {
        return next(from, Activity.class);
    }

    /** The next activity of this kind that the app started, created as Android would. */
    static Activity next(Activity from, Class<? extends Activity> kind) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!kind.isAssignableFrom(Class.forName(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return AppStart.open(intent);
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

    /** The display makes the surface of each SurfaceView on the screen, as Android does. */
    static void surfaces(View view) {
        if (view instanceof android.view.SurfaceView) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = ((org.robolectric.shadows.ShadowSurfaceView)
                    org.robolectric.shadow.api.Shadow.extract(view)).getFakeSurfaceHolder();
            for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            surfaces(((ViewGroup) view).getChildAt(i));
        }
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
