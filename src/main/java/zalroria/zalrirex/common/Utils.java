package zalroria.zalrirex.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import co.zalrirex.codec.SoxEffects;
import co.zalrirex.stream.GsonUtils;
import co.zalrirex.stream.StreamPlayer;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;
import zalroria.zalrirex.app.view.ZalrirexPlayer;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.constant.ForderUrl;
import zalroria.zalrirex.constant.FriendGender;
import zalroria.zalrirex.constant.Sex;
import zalroria.zalrirex.constant.TypeRecorder;
import zalroria.zalrirex.constant.TypeRecording;
import zalroria.zalrirex.dagger.AppComponent;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.data.session.response.Line;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Lyrics;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.Word;
import zalroria.zalrirex.data.session.response.XmlLine;
import zalroria.zalrirex.data.session.response.XmlWord;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * The app's static helpers: the device's user id and VIP state, the shared player, the local
 * recordings and lyrics kept in ZalrirexContentProvider, messages, formatting and PCM buffers.
 */
public class Utils {

    private static final String TAG = "selvoza";

    /**
     * The account type the server gives a user who bought VIP; it counts only until expiredDate.
     */
    private static final String VIP_ACCOUNT_TYPE = "VIP";

    private static final int PING_TIMEOUT = 5000;
    private static final int MAX_REDIRECTS = 5;

    /**
     * The last word of the last lyric line has no following start to end on; it lasts this long, in
     * seconds.
     */
    private static final float LAST_WORD_SECONDS = 2f;

    /**
     * Recording times are stored in this form in the recordings table.
     */
    private static final String RECORDING_TIME_FORMAT = "HH:mm dd/MM/yyyy";

    private static final String DUET = "DUET";
    private static final String ASK4DUET = "ASK4DUET";

    /**
     * Told whether the upload server answered.
     */
    public interface PingListener {
        void onResult(boolean isSuccess);
    }

    /**
     * The banners of MainActivity.banners, each slide showing its banner's url.
     */
    public static class MainSliderAdapter extends SliderAdapter {

        @Override
        public int getItemCount() {
            return MainActivity.banners == null ? 0 : MainActivity.banners.size();
        }

        @Override
        public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
            imageSlideViewHolder.bindImageSlide(MainActivity.banners.get(position).url);
        }
    }

    // ---------------------------------------------------------------- user

    /**
     * The id this device is known by. It is made once (the Android id, or a random one where the
     * device has none) and then kept in the preferences.
     */
    public static String getUserId(Context context) {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getSharedPreferencesUtils();
        String userId = preferences.getUserId();
        if (userId == null) {
            userId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(userId)) {
                userId = UUID.randomUUID().toString();
            }
            preferences.setUserId(userId);
        }
        return userId;
    }

    /**
     * True while the signed-in user has a VIP account whose expiry date is still ahead.
     */
    public static boolean isVipUser() {
        User user = MainActivity.mainUser;
        return user != null && VIP_ACCOUNT_TYPE.equals(user.accountType)
                && user.expiredDate != null && user.expiredDate.after(new Date());
    }

    public static boolean isNewRecorder() {
        return TypeRecorder.NEW.equals(SharedPreferencesUtils.getSharedPreferencesUtils().getTypeRecord());
    }

    public static boolean isRecordCamera(Recording recording) {
        return recording != null && TypeRecording.CAMERA_RECORDING.equals(recording.typeRecoring);
    }

    // The web pages shown in the app keep a login through these.

    public static String getUserName(Context context) {
        return SharedPreferencesUtils.getSharedPreferencesUtils().getStringSharedPreference("userName", "");
    }

    public static void setUserName(Context context, String userName) {
        SharedPreferencesUtils.getSharedPreferencesUtils().setStringSharedPreference("userName", userName);
    }

    public static String getPassword(Context context) {
        return SharedPreferencesUtils.getSharedPreferencesUtils().getStringSharedPreference("password", "");
    }

    public static void setPassword(Context context, String password) {
        SharedPreferencesUtils.getSharedPreferencesUtils().setStringSharedPreference("password", password);
    }

    // ---------------------------------------------------------------- player

    /**
     * Opens the player on the recording. Another recording than the one the shared player holds
     * goes through MainActivity, which loads it and opens the player (that screen then fetches and
     * plays it); the one it holds just brings the player back.
     */
    public static void showPlayer(Context context, Recording recording) {
        if (recording != MainActivity.zalrirexPlayer.currentRecording) {
            MainActivity.zalrirexPlayer.playOnlineRecordingRef(recording);
        } else {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Whether the shared player is playing an online recording: through the stream (camera player
     * for a video) or through the plain player (mp4 or audio).
     */
    public static boolean checkPlayerPlaying() {
        ZalrirexPlayer player = MainActivity.zalrirexPlayer;
        if (player == null) {
            return false;
        }
        if (player.streamPlayer != null) {
            return isVideo(player.currentRecording) ? player.cameraPlayer.isPlaying() : player.streamPlayer.isPlaying();
        }
        return player.audioVideoPlayer.isPlaying() || player.audioVideoPlayer.isPlayingMp4();
    }

    /**
     * Pauses the online recording if it plays, else resumes it, on the player that holds it.
     */
    public static void playPausePlayer() {
        ZalrirexPlayer player = MainActivity.zalrirexPlayer;
        Recording recording = player.currentRecording;
        if (player.streamPlayer != null) {
            if (isVideo(recording)) {
                if (player.cameraPlayer.isPlaying()) {
                    player.cameraPlayer.pause();
                } else {
                    player.cameraPlayer.play();
                }
            } else if (player.streamPlayer.isPlaying()) {
                player.streamPlayer.pausePlayer();
            } else {
                player.streamPlayer.resumePlayer();
            }
        } else if (recording != null && recording.mixedRecordingVideoUrl != null) {
            if (player.audioVideoPlayer.isPlayingMp4()) {
                player.audioVideoPlayer.pauseMp4();
            } else {
                player.audioVideoPlayer.playMp4();
            }
        } else if (player.audioVideoPlayer.isPlaying()) {
            player.audioVideoPlayer.pause();
        } else {
            player.audioVideoPlayer.play();
        }
    }

    private static boolean isVideo(Recording recording) {
        return recording != null && recording.recordingType != null
                && recording.recordingType.compareTo(Recording.AUDIO_RECORDINGTYPE) != 0;
    }

    /**
     * The "now playing" shortcut: the sound bar moves while a recording plays and stands still
     * otherwise.
     */
    public static void setSoundbaronImage(Context context, ImageView imageView) {
        if (checkPlayerPlaying()) {
            Glide.with(context).asGif().load(R.drawable.soundbar).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.soundbar).into(imageView);
        }
    }

    // ---------------------------------------------------------------- local store

    /**
     * Saves the recording in the recordings table: its row (_idLocal) is updated, or a new row is
     * added when it has none. Returns the row id.
     */
    public static long insertOrUpdateRecording(Context context, Recording recording) {
        ContentValues values = new ContentValues();
        values.put("recordingId", recording.recordingId);
        values.put("songId", recording.song._id);
        values.put("songName", recording.song.songName);
        values.put("singerName", recording.song.singerName);
        values.put("videoId", recording.song.videoId);
        values.put("songUrl", recording.song.songUrl);
        values.put("mp4Link", recording.song.mp4link);
        values.put("thumbnailUrl", recording.song.thumbnailUrl);
        values.put("picthShift", recording.song.pitchShift);
        values.put("vocalUrl", recording.vocalUrl);
        values.put("localVideoUrl", recording.localVideoUrl);
        values.put("localDuetSongUrl", recording.localDuetSongUrl);
        if (recording.recordingTime != null) {
            values.put("recordingTime", new SimpleDateFormat(RECORDING_TIME_FORMAT).format(recording.recordingTime));
        }
        values.put("delay", recording.delay);
        values.put("effects", recording.newEffects == null ? null : GsonUtils.serialize(recording.newEffects));
        values.put("status", recording.status);
        values.put("onlineRecordingUrl", recording.onlineRecordingUrl);
        values.put("onlineVocalUrl", recording.onlineVocalUrl);
        values.put("onlineVideoUrl", recording.onlineVideoUrl);
        values.put("onlineMp3Recording", recording.onlineMp3Recording);
        values.put("mixedRecordingVideoUrl", recording.mixedRecordingVideoUrl);
        values.put("language", recording.language);
        values.put("ownerId", recording.ownerId);
        if (recording.owner2 != null) {
            values.put("owner2name", recording.owner2.name);
            values.put("owner2profile", recording.owner2.profileImageLink);
        }
        values.put("totalrRating", recording.totalRating);
        values.put("ratingCount", recording.ratingCount);
        values.put("yourRating", recording.yourRating);
        values.put("bitRate", recording.bitRate);
        values.put("noChannel", recording.noChannels);
        values.put("playWithMusic", recording.playWithMusic);
        values.put("selectedLyric", recording.selectedLyric);
        values.put("typeRecoring", recording.typeRecoring);
        values.put("performanceType", recording.performanceType);
        values.put("recordDevice", recording.recordDevice);
        values.put("newRecordTech", recording.newRecordTech ? 1 : 0);
        values.put("originalRecording", recording.originalRecording);

        ContentResolver resolver = context.getContentResolver();
        if (recording._idLocal != null && resolver.update(
                ContentUris.withAppendedId(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, recording._idLocal), values, null, null) > 0) {
            return recording._idLocal;
        }
        return ContentUris.parseId(resolver.insert(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, values));
    }

    /**
     * Keeps the lyric of a duet under the recording it belongs to (refId) and its performance
     * type, replacing the one kept there before.
     */
    public static void insertAndUpdateLyricZalrirex(Context context, Lyric lyric, String refId, String performanceType) {
        ContentValues values = new ContentValues();
        values.put("key", lyric.key);
        values.put("ownerid", lyric.ownerId);
        values.put("url", lyric.url);
        values.put("privateid", lyric.privatedId);
        values.put("content", lyric.content);
        values.put("openningno", lyric.openningNo);
        values.put("totalrating", lyric.totalRating);
        values.put("ratingcount", lyric.ratingCount);
        values.put("yourrating", lyric.yourRating);
        values.put("type", lyric.type);
        values.put("date", lyric.date == null ? null : lyric.date.getTime());
        values.put("performanceType", performanceType);
        values.put("refid", refId);
        ContentResolver resolver = context.getContentResolver();
        String[] args = {refId, performanceType};
        if (resolver.update(ZalrirexContentProvider.LYRICS_CONTENT_URI, values, "refid = ? AND performanceType = ?", args) == 0) {
            resolver.insert(ZalrirexContentProvider.LYRICS_CONTENT_URI, values);
        }
    }

    /**
     * The duet lyric the user wrote for a song, kept by the song's video id.
     */
    public static void insertAndUpdateLyricAskDuet(Context context, Lyric lyric, String videoId) {
        insertAndUpdateLyricZalrirex(context, lyric, videoId, ASK4DUET);
    }

    public static Lyric getLyricAskDuetOlderOfSongSelvoza(Context context, String videoId) {
        return queryLyric(context, "refid = ? AND performanceType = ?", new String[]{videoId, ASK4DUET});
    }

    /**
     * The duet lyric kept for a recording, if it is the lyric with this key.
     */
    public static Lyric getLyricDuet(Context context, String recordingId, String key) {
        return queryLyric(context, "refid = ? AND key = ? AND performanceType = ?", new String[]{recordingId, String.valueOf(key), DUET});
    }

    private static Lyric queryLyric(Context context, String selection, String[] args) {
        Cursor cursor = context.getContentResolver().query(ZalrirexContentProvider.LYRICS_CONTENT_URI, null, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Lyric lyric = new Lyric();
            lyric._id = cursor.getLong(cursor.getColumnIndex("_id"));
            lyric.key = cursor.getString(cursor.getColumnIndex("key"));
            lyric.content = cursor.getString(cursor.getColumnIndex("content"));
            lyric.performanceType = cursor.getString(cursor.getColumnIndex("performanceType"));
            return lyric;
        } finally {
            cursor.close();
        }
    }

    /**
     * The stream URL of a kept song, looked up by its video id; null when it is not kept.
     */
    public static String getSongUrl(Context context, String videoId) {
        Cursor cursor = context.getContentResolver().query(ZalrirexContentProvider.SONGS_CONTENT_URI,
                new String[]{"songurl"}, "videoId = ?", new String[]{videoId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // ---------------------------------------------------------------- files

    public static boolean checkFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void removeFileFromSdcard(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public static void removeAllFileInForder(String folder) {
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Removes the downloaded beat of the song.
     */
    public static void removeSongFromSdcard(Context context, Song song) {
        removeFileFromSdcard(song.localSongUrl);
        removeFileFromSdcard(MainActivity.ikarafolder + ForderUrl.BEATFORSOLO + song.videoId + ".mp3");
    }

    /**
     * Clears the beat and stream folders, keeping the beats that kept songs and local recordings
     * still play with.
     */
    public static void removeUnnesessaryFileInSdcard(Context context) {
        Set<String> keep = new HashSet<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor songs = resolver.query(ZalrirexContentProvider.SONGS_CONTENT_URI, new String[]{"localSongUrl"}, null, null, null);
        if (songs != null) {
            while (songs.moveToNext()) {
                if (songs.getString(0) != null) {
                    keep.add(new File(songs.getString(0)).getPath());
                }
            }
            songs.close();
        }
        Cursor recordings = resolver.query(ZalrirexContentProvider.RECORDINGS_CONTENT_URI,
                new String[]{"performanceType", "originalRecording", "videoId", "picthShift"}, null, null, null);
        if (recordings != null) {
            while (recordings.moveToNext()) {
                if (DUET.equals(recordings.getString(0))) {
                    keep.add(new File(MainActivity.ikarafolder + ForderUrl.BEATFORDUET + recordings.getString(1) + ".mp3").getPath());
                } else {
                    String beat = MainActivity.ikarafolder + ForderUrl.BEATFORSOLO + recordings.getString(2);
                    keep.add(new File(beat + ".mp3").getPath());
                    keep.add(new File(beat + "#" + recordings.getLong(3) + ".mp3").getPath());
                }
            }
            recordings.close();
        }
        for (String folder : new String[]{ForderUrl.BEATFORSOLO, ForderUrl.BEATFORDUET, ForderUrl.STREAMS}) {
            File[] files = new File(MainActivity.ikarafolder + folder).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!keep.contains(file.getPath())) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * The file name's extension, lower case ("mp4", "wav"); empty when there is none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static boolean hasExtension(String path, String extension) {
        return getFileExtension(path).equals(extension);
    }

    // ---------------------------------------------------------------- messages

    /**
     * Shows a short toast; from another thread it is posted to the main thread.
     */
    public static void displayMessage(Context context, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void displayMessage(Context context, int resId) {
        displayMessage(context, context.getString(resId));
    }

    public static void handleException(Throwable throwable) {
        Crashlytics.logException(throwable);
        throwable.printStackTrace();
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Logs where it was called from, under the message.
     */
    public static void printStacktrace(String message) {
        Log.d(TAG, message, new Throwable(message));
    }

    /**
     * Asks the user to grant a permission from the app's settings page, which it opens on confirm.
     */
    public static void showSettingsDialog(Context context, String message) {
        new StandardDialog(context, message).setConfirmClickListener(() -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        });
    }

    // ---------------------------------------------------------------- device and apps

    public static Point getSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static void fullScreenCall(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            handleException(e);
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a store link ("market://details?id=..."); a bare package name is taken as that app's
     * store page.
     */
    public static void linkToMarket(Context context, String url) {
        if (!url.contains(":")) {
            url = "market://details?id=" + url;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            handleException(e);
        }
    }

    /**
     * The device's offset from GMT, as "+07:00".
     */
    public static String getTimeZone() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    // ---------------------------------------------------------------- network

    /**
     * Checks, off the main thread, whether the upload server with this number answers, and tells
     * the listener on the main thread.
     */
    public static void pingURL(int server, PingListener listener) {
        String base = SharedPreferencesUtils.getSharedPreferencesUtils()
                .getServerUrl(AppComponent.Builder.networkModule.isTimeout ? NetworkModule.FALLBACK_SERVER : NetworkModule.MAIN_SERVER);
        new Thread(() -> {
            boolean isSuccess;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(new URL(base), "/?server=" + server).openConnection();
                connection.setConnectTimeout(PING_TIMEOUT);
                connection.setReadTimeout(PING_TIMEOUT);
                int code = connection.getResponseCode();
                connection.disconnect();
                isSuccess = code > 0 && code < 500;
            } catch (IOException e) {
                isSuccess = false;
            }
            boolean result = isSuccess;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
        }).start();
    }

    /**
     * Follows the URL's redirects and returns where they end; on a network error, the last URL
     * reached. Blocks: call it off the main thread.
     */
    public static URL getFinalURL(URL url) {
        try {
            for (int i = 0; i < MAX_REDIRECTS; i++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (code < 300 || code >= 400 || location == null) {
                    break;
                }
                url = new URL(url, location);
            }
        } catch (IOException e) {
            handleException(e);
        }
        return url;
    }

    /**
     * The body of a GET, as UTF-8 text. Blocks: call it off the main thread.
     */
    public static String getText(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    // ---------------------------------------------------------------- formatting

    public static String createTimeAgo(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String dateTimeConvertForContest(Date date) {
        return new SimpleDateFormat(RECORDING_TIME_FORMAT).format(date);
    }

    /**
     * "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String convertMilisecond2String(int milliseconds) {
        int seconds = milliseconds / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds from a lyric time: "12.5", "1:02.5" or "1:01:02.5".
     */
    public static Float convertTimeFromTextToNumber(String text) {
        float seconds = 0;
        for (String part : text.trim().split(":")) {
            seconds = seconds * 60 + Float.parseFloat(part);
        }
        return seconds;
    }

    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * A count in short form: 950, 1.2K, 3.4M.
     */
    public static String pretty(double number) {
        String[] units = {"", "K", "M", "B"};
        int group = 0;
        while (Math.abs(number) >= 1000 && group < units.length - 1) {
            number /= 1000;
            group++;
        }
        return new DecimalFormat("#.#").format(number) + units[group];
    }

    /**
     * Canonical decomposition: an accented letter becomes the letter and its combining marks.
     */
    public static String decompose(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD);
    }

    /**
     * For searching Vietnamese names: "Đường Tình" gives "duong tinh".
     */
    public static String lowerCaseAndRemoveAccents(String text) {
        if (text == null) {
            return "";
        }
        return decompose(text).replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D').toLowerCase();
    }

    public static float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    public static int getRandomInRange(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    // ---------------------------------------------------------------- lyrics

    /**
     * Splits each line of more than maxWords words into as few lines of about equal length as
     * keep to that limit; the parts keep the line's singer.
     */
    public static Lyrics splitTooLongLine(Lyrics lyrics, int maxWords) {
        if (lyrics == null || lyrics.lines == null) {
            return lyrics;
        }
        ArrayList<XmlLine> lines = new ArrayList<>();
        for (XmlLine line : lyrics.lines) {
            if (line.words == null || line.words.size() <= maxWords) {
                lines.add(line);
                continue;
            }
            int parts = (line.words.size() + maxWords - 1) / maxWords;
            int size = (line.words.size() + parts - 1) / parts;
            for (int from = 0; from < line.words.size(); from += size) {
                XmlLine part = new XmlLine();
                part.sex = line.sex;
                part.words = new ArrayList<>(line.words.subList(from, Math.min(from + size, line.words.size())));
                lines.add(part);
            }
        }
        lyrics.lines = lines;
        return lyrics;
    }

    /**
     * The duet editor's lines split the same way; each part keeps its singer.
     */
    public static Lyrics splitTooLongLineDuet(Lyrics lyrics, int maxWords) {
        return splitTooLongLine(lyrics, maxWords);
    }

    /**
     * The lines the karaoke display runs: each word lasts until the next word (of its line, or of
     * the next line) starts, and the singer letter (m, f, b) becomes male, female or both.
     */
    public static ArrayList<Line> convertLyricsInObjectToRKL(Lyrics lyrics) {
        if (lyrics == null || lyrics.lines == null) {
            return null;
        }
        ArrayList<Line> result = new ArrayList<>();
        Float nextStart = null;
        for (int i = lyrics.lines.size() - 1; i >= 0; i--) {
            XmlLine xmlLine = lyrics.lines.get(i);
            if (xmlLine.words == null || xmlLine.words.isEmpty()) {
                continue;
            }
            Line line = new Line();
            line.line = new ArrayList<>();
            line.sex = Sex.M.equals(xmlLine.sex) ? FriendGender.MALE : Sex.F.equals(xmlLine.sex) ? FriendGender.FEMALE : FriendGender.BOTH;
            for (int j = xmlLine.words.size() - 1; j >= 0; j--) {
                XmlWord xmlWord = xmlLine.words.get(j);
                Word word = new Word();
                word.text = xmlWord.text;
                word.start = xmlWord.getStartTime();
                word.end = nextStart != null ? nextStart : word.start + LAST_WORD_SECONDS;
                line.line.add(0, word);
                nextStart = word.start;
            }
            line.start = line.line.get(0).start;
            line.end = line.line.get(line.line.size() - 1).end;
            result.add(0, line);
        }
        return result;
    }

    // ---------------------------------------------------------------- PCM buffers

    public static short byteToShortLE(byte low, byte high) {
        return SoxEffects.byteToShortLE(low, high);
    }

    /**
     * 16-bit little-endian samples to floats in [-1, 1], scaled by the volume.
     */
    public static void convertBytesToFloats(byte[] bytes, float[] floats, float volume) {
        StreamPlayer.convertBytesToFloats(bytes, floats, volume);
    }

    /**
     * Floats back to 16-bit little-endian samples, clipped to [-1, 1].
     */
    public static void convertFloatsToBytes(float[] floats, byte[] bytes) {
        for (int i = 0; i < floats.length && 2 * i + 1 < bytes.length; i++) {
            short sample = (short) (Math.max(-1f, Math.min(1f, floats[i])) * 32767);
            bytes[2 * i] = (byte) sample;
            bytes[2 * i + 1] = (byte) (sample >> 8);
        }
    }

    /**
     * Adds the second buffer into the first and returns the first.
     */
    public static float[] mixFloatBuffers(float[] into, float[] other) {
        for (int i = 0; i < into.length && i < other.length; i++) {
            into[i] += other[i];
        }
        return into;
    }
}
