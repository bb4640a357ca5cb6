/*
 * Drives two separate MediaPlayer instances. play(path) and playVideoMp4(url) each release the
 * previous player, build a new one and prepare it asynchronously; playback starts and the listener
 * is notified from onPrepared. While a player runs, a runnable on the shared Handler reports its
 * duration and position every 100 ms, and stops reposting once that player is null or not playing.
 * This object only receives SurfaceView callbacks after a video has been prepared; those callbacks
 * attach the video display and size the view from MainActivity.zalrirexPlayer.currentRecording.
 * The shared flags isStart, statusDo and replay decide whether completion is reported and whether
 * playback restarts.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import zalroria.zalrirex.app.view.main.MainActivity;

/**
 * Plays audio through audioPlayer and an MP4 video through videoPlayer, reporting both to one OnlineListener.
 * Position polls run every 100 ms on a Handler bound to the constructing thread's looper.
 */
public class UploadVideoPlayer implements SurfaceHolder.Callback {

    /**
     * Kept for creating the SurfaceView and for the error messages shown through
     * Utils.displayMessage.
     */
    public Context context;
    /**
     * Replaced on every playVideoMp4 call and set to null by stopMp4, so every accessor checks it
     * for null first.
     */
    private MediaPlayer videoPlayer = new MediaPlayer();
    /**
     * Replaced on every play(path) call and set to null by stop(), so every accessor checks it for
     * null first.
     */
    private MediaPlayer audioPlayer = new MediaPlayer();
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper, and that
     * thread must have one; both poll runnables are posted on it.
     */
    final Handler synchVocalAndMusicHandler = new Handler();
    /**
     * May be null; every callback checks it before use, so events that fire before
     * setCustomObjectListener go unreported.
     */
    private OnlineListener listener;
    public static final String ONLINE = "ONLINE";
    public static final String FULLSCREEN = "FULLSCREEN";
    public static final String DRAGPANEL = "DRAGPANEL";
    public boolean isAddSurface;

    /**
     * Holds either "ONPLAY" or "ONSTOP", written by the player and surface callbacks and exposed
     * through getStatusDo.
     */
    String statusDo = "ONPLAY";

    public SurfaceView surfaceView;
    int maxHeight = 400;

    /**
     * The last URL passed to playVideoMp4.
     */
    String url = "";

    public int limit = 1000;
    /**
     * Set only through setWH and returned by getSizeVideo; the sizes found at video preparation do
     * not update these.
     */
    public int widthME = 0;
    public int heightME = 0;

    /**
     * Set when a player starts and cleared on completion; both completion listeners report only
     * while it is true, so one completion is reported once.
     */
    boolean isStart = false;

    public interface OnlineListener {
        void onStart();

        void onComplete();

        void onError();

        void videoPositon(int valueSeek, int currentPosition);

        void updateSizeVideo(int w, int h);
    }

    /**
     * Field initializers leave surfaceView null, so the constructor always creates a fresh one
     * here.
     */
    public UploadVideoPlayer(Context context) {
        this.context = context;
        if (surfaceView == null) {
            surfaceView = new SurfaceView(context);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setCustomObjectListener(OnlineListener listener) {
        this.listener = listener;
    }

    /**
     * Only the pair (0, 0) is replaced with 320x240; a partial zero such as (0, 100) is stored
     * unchanged.
     */
    public void setWH(int w, int h) {
        if (w == 0 && h == 0) {
            w = 320;
            h = 240;
        }
        widthME = w;
        heightME = h;
    }

    /**
     * Resumes a prepared audioPlayer. An IllegalStateException from an unprepared or released player is
     * ignored.
     */
    public void play() {
        try {
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();
                // Removing the callback before posting keeps a resume from starting a second 100
                // ms poll chain next to one already queued.
                synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100);
            }
        } catch (IllegalStateException e) {
        }
    }

    public void play(String path) {
        try {
            // Any earlier audio player is released before a new one is built, so only the latest
            // path can fire callbacks.
            if (audioPlayer != null) {
                audioPlayer.release();
                audioPlayer = null;
            }
            audioPlayer = new MediaPlayer();
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Reports completion only once per start. When replay is set, the same player
                    // restarts from the beginning, and onComplete is immediately followed by
                    // onStart.
                    if (listener != null && isStart) {
                        statusDo = "ONSTOP";
                        isStart = false;
                        listener.onComplete();
                        if (replay) {
                            audioPlayer.start();
                            statusDo = "ONPLAY";
                            isStart = true;
                            listener.onStart();
                        }
                    }
                }
            });
            audioPlayer.setOnErrorListener(new OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, which keeps MediaPlayer from also
                    // calling the completion listener.
                    Utils.displayMessage(context, "Không thể chơi bài thu");
                    if (listener != null) {
                        listener.onError();
                    }
                    statusDo = "ONSTOP";
                    return true;
                }
            });
            // Argument, security and state failures are swallowed, and an IOException is only
            // logged. In each case the player stays unconfigured, so the prepareAsync call below
            // throws IllegalStateException and the outer catch reports onError.
            try {
                audioPlayer.setDataSource(path);
            } catch (IllegalArgumentException | SecurityException | IllegalStateException ignored) {

            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
            audioPlayer.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs once asynchronous preparation finishes; playback starts only here, not
                    // when play(path) returns.
                    audioPlayer.start();
                    if (listener != null) {
                        listener.onStart();
                    }

                    statusDo = "ONPLAY";
                    isStart = true;
                    // The first audio poll waits 1000 ms here, against 100 ms when resuming
                    // through play().
                    synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 1000);

                }
            });
            // Returns at once; the result arrives later through onPrepared or onError.
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure while setting up the player marks it stopped and reports onError.
            statusDo = "ONSTOP";
            if (listener != null) {
                listener.onError();
            }

        }
    }

    /**
     * Copies a network URL into a temp file and uses it as the audio data source.
     */
    private void setDataSourceAudio(String path) throws IOException {

        if (URLUtil.isNetworkUrl(path)) {
            URL url = new URL(path);
            URLConnection cn = url.openConnection();
            cn.connect();
            InputStream stream = cn.getInputStream();
            if (stream == null) {
                throw new RuntimeException("stream is null");
            }
            File temp = File.createTempFile("mediaplayertmp", "dat");
            String tempPath = temp.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(temp);
            byte buf[] = new byte[128];
            do {
                int numread = stream.read(buf);
                if (numread <= 0) {
                    break;
                }
                out.write(buf, 0, numread);
            } while (true);
            try {
                audioPlayer.setDataSource(tempPath);
            } catch (Exception e) {
                throw e;
            }
            try {
                stream.close();
                return;
            } catch (IOException e) {
                return;
            }
        }
        try {
            audioPlayer.setDataSource(path);
            return;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Milliseconds. Ignored unless audioPlayer is playing, so a paused player does not move.
     */
    public void seekTo(int time) {
        // Any exception from seeking is swallowed.
        try {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.seekTo(time);
            }

        } catch (Exception e) {

        }
    }

    public void pause() {
        try {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
        } catch (IllegalStateException e) {

        }
        // The poll chain is removed even when the player is null or pausing threw, so no position
        // updates follow a pause.
        this.synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
    }

    /**
     * Fully releases audioPlayer; resuming needs play(path).
     */
    public void stop() {
        // The audio poll chain is not removed here; its next run finds audioPlayer null and ends
        // itself.
        try {
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.reset();
                audioPlayer.release();
                audioPlayer = null;
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Milliseconds. Returns 0 when there is no player or it is in a state that throws; MediaPlayer
     * itself may return -1 when no duration is available.
     */
    public int getDuration() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.getDuration();
            }
        } catch (IllegalStateException e) {
            return 0;
        }
        return 0;
    }

    /**
     * False when there is no player or the query throws.
     */
    public boolean isPlaying() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.isPlaying();
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Milliseconds; 0 when there is no player or the query throws.
     */
    public int getCurrentPosition() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.getCurrentPosition();
            }

        } catch (Exception e) {
            return 0;
        }
        return 0;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the video player draws; audioPlayer carries audio only.
        if (videoPlayer != null) {
            // Video frames go to this holder once the surface exists.
            videoPlayer.setDisplay(holder);
            statusDo = "ONPLAY";
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Returns early without a current recording or with a zero dimension; this also guards the
        // division below.
        if (MainActivity.zalrirexPlayer.currentRecording == null)
            return;
        if (MainActivity.zalrirexPlayer.currentRecording.heighVideo == 0 || MainActivity.zalrirexPlayer.currentRecording.widthVideo == 0)
            return;
        if (w == 0 || h == 0)
            return;
        // The reported height is replaced to keep the recording's aspect ratio with integer
        // division. For example, w = 1080 with a 1280x720 recording gives 720 * 1080 / 1280 = 607.
        h = MainActivity.zalrirexPlayer.currentRecording.heighVideo * w / MainActivity.zalrirexPlayer.currentRecording.widthVideo;
        holder.setFixedSize(w, h);
        // h can round down to 0 when the recording is far wider than the view, e.g. a 2000x1
        // recording at w = 1080 gives 0, so the layout change is skipped.
        if (w == 0 || h == 0)
            return;
        // The view's layout is set to the computed size.
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e("REAL", "W : surfaceDestroyed H : ");
        // A destroyed surface marks playback as stopped, even though videoPlayer itself is not
        // paused.
        statusDo = "ONSTOP";
        // Detach so videoPlayer is not left drawing to a destroyed surface.
        if (videoPlayer != null) {
            videoPlayer.setDisplay(null);
        }
    }

    public String getStatusDo() {
        return statusDo;
    }

    public void setStatusDo(String statusDo) {
        this.statusDo = statusDo;
    }

    public void playVideoMp4(final String url) {
        // Stored before the player is built, so url reflects the request even if preparation later
        // fails.
        this.url = url;
        try {
            if (videoPlayer != null) {
                // Cancel pending video polls before replacing videoPlayer, so only one poll chain runs.
                synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
                // The old player is released so its listeners can no longer fire.
                videoPlayer.release();
                videoPlayer = null;
            }
            videoPlayer = new MediaPlayer();
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            videoPlayer.setOnErrorListener(new OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returns true like the audio handler, so no completion callback follows an
                    // error; statusDo is left as it was.
                    Utils.displayMessage(context, "Không thể chơi bài thu");
                    if (listener != null) {
                        listener.onError();
                    }
                    return true;
                }
            });
            videoPlayer.setOnCompletionListener(new OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Unlike the audio listener, this one sets ONSTOP even when no listener is
                    // registered.
                    statusDo = "ONSTOP";
                    if (listener != null && isStart) {
                        isStart = false;
                        listener.onComplete();
                        if (replay) {
                            // Restarting mp, which is the same object as videoPlayer, begins again
                            // from the start.
                            mp.start();
                            isStart = true;
                            listener.onStart();
                        }
                    }
                }
            });
            // As in play(path), a swallowed data-source failure leaves the player unconfigured, so
            // the later prepareAsync throws and the outer catch reports onError.
            try {
                videoPlayer.setDataSource(url);
            } catch (IllegalArgumentException | SecurityException | IllegalStateException ignored) {

            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
            videoPlayer.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Dimensions are read before start; either can be 0, for example for a source
                    // with no video track.
                    int heightVideo = mp.getVideoHeight();
                    int widthVideo = mp.getVideoWidth();
                    Log.e("WHHHHH", "w" + widthVideo + " h" + heightVideo);
                    // The surface callback is registered only here, so surfaceCreated and
                    // surfaceChanged reach this object only after a video has been prepared.
                    surfaceView.getHolder().addCallback(UploadVideoPlayer.this);
                    videoPlayer.start();
                    isStart = true;
                    if (listener != null) {
                        listener.onStart();
                    }

                    // Starts the video poll chain 100 ms after playback begins.
                    synchVocalAndMusicHandler.postDelayed(synchMp4Runnable, 100);
                    // If either dimension is 0, the listener gets width 360 and height 480
                    // instead, while widthME and heightME stay unchanged.
                    if (heightVideo == 0 || widthVideo == 0) {
                        heightVideo = 480;
                        widthVideo = 360;
                    }
                    if (listener != null) {
                        listener.updateSizeVideo(widthVideo, heightVideo);
                    }
                }
            });
            videoPlayer.prepareAsync();
        } catch (Exception e) {
            // Failure to set up the video player only reports onError; statusDo and isStart are
            // not changed.
            if (listener != null) {
                listener.onError();
            }

        }

    }

    /**
     * Copies a network URL into a temp file and uses it as the video data source.
     */
    private void setDataSourceVideo(String path) throws IOException {

        if (URLUtil.isNetworkUrl(path)) {
            URL url = new URL(path);
            URLConnection cn = url.openConnection();
            cn.connect();
            InputStream stream = cn.getInputStream();
            if (stream == null) {
                throw new RuntimeException("stream is null");
            }
            File temp = File.createTempFile("mediaplayertmp", "dat");
            String tempPath = temp.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(temp);
            byte buf[] = new byte[128];
            do {
                int numread = stream.read(buf);
                if (numread <= 0) {
                    break;
                }
                out.write(buf, 0, numread);
            } while (true);
            try {
                videoPlayer.setDataSource(tempPath);
            } catch (Exception e) {
                throw e;
            }
            try {
                stream.close();
                return;
            } catch (IOException e) {
                return;
            }
        }
        try {
            videoPlayer.setDataSource(path);
            return;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Passes (duration, position) in ms to videoPositon, duration first. It reposts itself while
     * audioPlayer plays, so the cycle continues until audioPlayer stops playing or pause() removes it.
     */
    Runnable synchVocalAndMusicRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Duration goes in the first argument and position in the second, both in
                // milliseconds.
                if (listener != null && audioPlayer != null && audioPlayer.isPlaying()) {
                    listener.videoPositon(audioPlayer.getDuration(), audioPlayer.getCurrentPosition());
                }

                if (audioPlayer == null || !audioPlayer.isPlaying()) {
                    // Removing also clears any other queued copies of this runnable, so the chain
                    // ends fully.
                    synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                    return;
                }
            } catch (IllegalStateException e) {
            }
            // A caught IllegalStateException falls through to this repost, so one failed check
            // does not end the chain.
            synchVocalAndMusicHandler.postDelayed(this, 100);
        }

    };

    /**
     * Stops only the video poll chain; the audioPlayer chain is untouched.
     */
    public void pauseMp4() {
        try {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }

            // The chain is removed after pausing, inside the try, so it survives when pause
            // throws.
            synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Does not remove the video poll chain; its next run finds videoPlayer null and ends.
     */
    public void stopMp4() {
        try {
            if (videoPlayer != null) {
                videoPlayer.stop();
                videoPlayer.reset();
                videoPlayer.release();
                videoPlayer = null;
            }
        } catch (IllegalStateException e) {

        }
    }

    public void playMp4() {
        try {
            if (videoPlayer != null && !videoPlayer.isPlaying()) {
                // isStart is set before starting so the next completion gets reported.
                isStart = true;
                videoPlayer.start();
                synchVocalAndMusicHandler.postDelayed(synchMp4Runnable, 100);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Milliseconds; ignored unless videoPlayer is playing.
     */
    public void seekToMp4(int seek) {
        // Unlike seekTo, this has no try block, so an IllegalStateException from videoPlayer
        // reaches the caller.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.seekTo(seek);
        }
    }

    public void muteMp4() {
        if (videoPlayer != null) {
            // Silences both channels of the current player only; a new player created by
            // playVideoMp4 starts at normal volume.
            videoPlayer.setVolume(0, 0);
        }
    }

    /**
     * The same 100 ms cycle as the audio poll, but over videoPlayer. It keeps reposting until videoPlayer stops
     * playing or pauseMp4 or playVideoMp4 removes it.
     */
    Runnable synchMp4Runnable = new Runnable() {
        @Override
        public void run() {
            {
                if (listener != null && videoPlayer != null && videoPlayer.isPlaying()) {
                    // Same argument order as the audio poll: duration first, then position, in
                    // milliseconds.
                    listener.videoPositon(videoPlayer.getDuration(), videoPlayer.getCurrentPosition());
                }

                if (videoPlayer == null || !videoPlayer.isPlaying()) {
                    synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
                    return;
                }
            }

            synchVocalAndMusicHandler.postDelayed(this, 100);
        }

    };

    /**
     * Milliseconds; 0 when there is no video player or the query throws.
     */
    public int getDurationMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getDuration();
            }
        } catch (IllegalStateException e) {
            return 0;
        }
        return 0;
    }

    /**
     * Any exception, not only a state error, yields 0.
     */
    public int getCurrentPositionMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getCurrentPosition();
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * False when there is no video player or the query throws.
     */
    public boolean isPlayingMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.isPlaying();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public Point getSizeVideo() {
        // Returns a new Point each call, built from setWH's values.
        return new Point(widthME, heightME);
    }

    /**
     * Read by both completion listeners at completion time, so changing it mid-playback affects
     * the next completion.
     */
    boolean replay;//replay media

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean getReplay() {
        return replay;
    }
}
