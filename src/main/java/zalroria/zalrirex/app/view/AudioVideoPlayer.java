/*
 * Plays an audio track and an MP4 video through two Android MediaPlayer instances, with separate
 * start, pause, stop, seek and query calls for each, and reports progress and lifecycle events to
 * one OnlineListener. A load call, play(url) or playVideoMp4(url), releases the previous player,
 * builds a fresh one, wires its completion, error and prepared callbacks, and prepares it
 * asynchronously. Playback and the 100 ms position tick begin in the prepared callback. Both
 * players share the listener, the reused Intent, the Handler and the isStart and replay flags, so
 * isStart reflects whichever player last started or completed. Errors clear the current recording
 * on MainActivity's player, and a saved switch position from SharedPreferencesUtils is applied
 * once on prepare.
 */
package zalroria.zalrirex.app.view;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Drives two MediaPlayers: audioPlayer plays the audio track through play/pause/stop/seekTo, and videoPlayer plays
 * an MP4 onto surfaceView through the *Mp4 methods. Every start, pause, stop, completion or error
 * broadcasts "PLAYSTOPCHANGE" with no extras. Both position ticks share one Handler.
 */
@SuppressWarnings("deprecation")
public class AudioVideoPlayer implements SurfaceHolder.Callback {
    public boolean hideProgress;
    public boolean isAddSurface;
    /**
     * Receives start, completion, error, position and size callbacks; every call site checks it
     * for null, and with it null the completion handling, including replay and the isStart reset,
     * is skipped entirely.
     */
    private AudioVideoPlayer.OnlineListener listener;
    /**
     * Created eagerly, so the Mp4 controls act on an idle, unprepared player until playVideoMp4
     * replaces it; stopMp4 releases it and sets it to null.
     */
    private MediaPlayer videoPlayer = new MediaPlayer();
    /**
     * Created eagerly, so the audio controls act on an idle player until play(url) replaces it;
     * stop() releases it and sets it to null.
     */
    private MediaPlayer audioPlayer = new MediaPlayer();

    /**
     * One Handler, tied to the looper of the thread that constructs this object, runs both ticks;
     * removing one runnable leaves the other scheduled.
     */
    final Handler synchVocalAndMusicHandler = new Handler();
    public Context context;
    public SurfaceView surfaceView;
    int maxHeight = 400;
    String url = "";
    public int limit = 1000;
    /**
     * Set by setWH; a zero pair is stored as 320x240.
     */
    public int widthME = 0;
    public int heightME = 0;
    /**
     * One Intent is reused for most broadcasts; only its action is ever set, so receivers get no
     * extras.
     */
    Intent intent;
    /**
     * When true, a completion restarts the same player from the beginning instead of ending
     * playback.
     */
    boolean replay;
    /**
     * Set when either player starts and cleared on completion; completion callbacks act only while
     * it is true.
     */
    boolean isStart = false;
    /**
     * Reports audioPlayer's duration and position to the listener every 100 ms. It reposts first and then
     * removes itself once audioPlayer is not playing, so the tick ends at the first check after a pause or
     * completion. An IllegalStateException thrown before the repost ends the cycle without a
     * report.
     */
    Runnable synchVocalAndMusicRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (listener != null && audioPlayer != null) {
                    if (audioPlayer.isPlaying()) {
                        listener.videoPositon(audioPlayer.getDuration(), audioPlayer.getCurrentPosition());
                    }
                }
                synchVocalAndMusicHandler.postDelayed(this, 100);
                if (audioPlayer != null) {
                    if (!audioPlayer.isPlaying()) {
                        synchVocalAndMusicHandler.removeCallbacks(this); //stop handler when music stop
                    }
                }
            } catch (IllegalStateException e) {
            }
        }
    };
    /**
     * The same 100 ms cycle as synchVocalAndMusicRunnable, driven by videoPlayer. It has no
     * IllegalStateException catch.
     */
    Runnable synchMp4Runnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null && videoPlayer != null) {
                if (videoPlayer.isPlaying()) {
                    listener.videoPositon(videoPlayer.getDuration(), videoPlayer.getCurrentPosition());
                }
            }
            synchVocalAndMusicHandler.postDelayed(this, 100);
            if (videoPlayer != null) {
                if (!videoPlayer.isPlaying()) {
                    synchVocalAndMusicHandler.removeCallbacks(this); //stop handler when music stop
                }
            }
        }
    };

    /**
     * surfaceView has no initializer, so it is null here and a fresh SurfaceView is made for every
     * instance.
     */
    public AudioVideoPlayer(Context context) {
        this.context = context;
        if (surfaceView == null)
            surfaceView = new SurfaceView(context);

        intent = new Intent();
    }

    public void setMaxHeight(int max) {
        maxHeight = max;
    }

    public void setCustomObjectListener(OnlineListener listener) {
        this.listener = listener;
    }

    /**
     * Only the pair 0,0 falls back to 320x240; a single zero is kept, e.g. setWH(0, 500) stores 0
     * by 500.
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
     * Resumes audioPlayer only when it is not already playing, and restarts the tick. This does nothing
     * after stop(), because stop() nulls audioPlayer.
     */
    public void play() {
        try {
            if (audioPlayer != null) {
                if (!audioPlayer.isPlaying()) {
                    audioPlayer.start();
                    isStart = true;
                    // Posted with a delay rather than run now, so the first position report
                    // arrives about 100 ms after start.
                    synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100);

                    intent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(intent);
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Releases the current player and its tick before building a new one, because a released
     * MediaPlayer cannot be reused. Playback begins later in onPrepared. An exception during setup
     * is dropped, and audioPlayer is left as the new, unprepared player.
     */
    public void play(String url) {
        try {
            intent.setAction("PLAYSTOPCHANGE");
            context.sendBroadcast(intent);

            if (audioPlayer != null) {
                // The tick is removed before release so it cannot query the released player.
                synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                audioPlayer.release();
                audioPlayer = null;
            }

            audioPlayer = new MediaPlayer();

            // Routes playback through the media volume stream; MediaPlayer requires this before
            // prepare.
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // isStart is true only between a start and the next completion, so a completion
            // before playback began is ignored. With replay set, start() begins again from the
            // top.
            audioPlayer.setOnCompletionListener(player -> {
                if (listener != null && isStart) {
                    isStart = false;
                    listener.onComplete();

                    // A fresh Intent is built here instead of reusing the shared field.
                    Intent completeIntent = new Intent();
                    completeIntent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(completeIntent);
                    if (replay) {
                        audioPlayer.start();
                        isStart = true;
                        listener.onStart();
                        completeIntent.setAction("PLAYSTOPCHANGE");
                        context.sendBroadcast(completeIntent);
                    }
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            audioPlayer.setOnErrorListener((player, i, i1) -> {
                if (listener != null)
                    listener.onError();
                // With currentRecording null, surfaceChanged returns without resizing anything.
                MainActivity.zalrirexPlayer.currentRecording = null;
                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);
                return true;
            });
            // If setDataSource fails, the player stays idle, so prepareAsync below throws
            // IllegalStateException and the outer catch reports onError.
            try {
                audioPlayer.setDataSource(url);
            } catch (IllegalArgumentException e) {
            } catch (SecurityException e) {
            } catch (IllegalStateException e) {
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
            audioPlayer.setOnPreparedListener(mediaPlayer -> {
                audioPlayer.start();
                if (listener != null)
                    listener.onStart();

                // resume from the position saved when switching players
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getLastPositionPlayerForSwitch() != -1) {
                    audioPlayer.seekTo(SharedPreferencesUtils.getSharedPreferencesUtils().getLastPositionPlayerForSwitch());

                    // Reset to -1 so the saved position is applied to one prepare only.
                    SharedPreferencesUtils.getSharedPreferencesUtils().setLastPositionPlayerForSwitch(-1);
                }

                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);

                // Set after start and the optional seek, so completions count from here on.
                isStart = true;
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100);
            });

            // All listeners are attached before this call, so none of the prepare, error or
            // completion callbacks can be missed.
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            if (listener != null)
                listener.onError();
        }
    }

    /**
     * A network URL is copied in full into a temp file, 128 bytes per read, before audioPlayer is pointed
     * at it. Any other path goes to setDataSource unchanged. The network read blocks the calling
     * thread, and on Android's main thread it throws NetworkOnMainThreadException.
     */
    private void setDataSourceAudio(String path) throws IOException {
        if (URLUtil.isNetworkUrl(path)) {
            URL url = new URL(path);
            URLConnection cn = url.openConnection();
            cn.connect();
            InputStream stream = cn.getInputStream();
            if (stream == null)
                throw new RuntimeException("stream is null");
            File temp = File.createTempFile("mediaplayertmp", "dat");
            String tempPath = temp.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(temp);
            byte buf[] = new byte[128];
            do {
                int numread = stream.read(buf);
                // read returns -1 at end of stream; a zero read also ends the copy.
                if (numread <= 0)
                    break;
                out.write(buf, 0, numread);
            } while (true);

            // The player reads the local copy, not the network stream.
            audioPlayer.setDataSource(tempPath);

            try {
                stream.close();
            } catch (IOException ex) {

            }
            return;
        }
        audioPlayer.setDataSource(path);
    }

    /**
     * Seeks only while playing; on a paused or prepared player the request is dropped, as is any
     * exception.
     */
    public void seekTo(int msec) {
        try {
            if (audioPlayer != null && audioPlayer.isPlaying())
                audioPlayer.seekTo(msec);
        } catch (Exception e) {
        }
    }

    /**
     * Pauses without releasing, so play() resumes from the same position.
     */
    public void pause() {
        try {
            if (audioPlayer != null) {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();

                    intent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(intent);
                }
            }
        } catch (IllegalStateException e) {
        }

        // The tick is removed even when audioPlayer was null or already paused.
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
    }

    /**
     * The broadcast goes out before the player stops. After this, audioPlayer is null and every audioPlayer method
     * is a no-op or returns 0/false until play(url) runs.
     */
    public void stop() {
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
        try {
            if (audioPlayer != null) {

                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);
                // stop() is guarded on its own so that a player in a state that rejects stop, such
                // as idle, is still reset and released.
                try { audioPlayer.stop(); } catch (IllegalStateException ignored) { }
                audioPlayer.reset();
                audioPlayer.release();
                audioPlayer = null;
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Returns 0 when there is no player or when getDuration throws IllegalStateException.
     */
    public int getDuration() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.getDuration();

            }
        } catch (IllegalStateException e) {

        }
        return 0;
    }

    /**
     * False when there is no player or the call throws.
     */
    public boolean isPlaying() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.isPlaying();
            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * Position in milliseconds, or 0 when there is no player or the call throws.
     */
    public int getCurrentPosition() {
        try {
            if (audioPlayer != null) {
                return audioPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * Attaches the new surface so video frames render; this callback is registered only in
     * playVideoMp4's prepared listener.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (videoPlayer != null)
            videoPlayer.setDisplay(holder);
    }

    /**
     * Returns before touching the layout when there is no current recording or either recorded
     * dimension is 0, which also keeps the division below from dividing by zero.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        if (MainActivity.zalrirexPlayer.currentRecording == null)
            return;
        if (MainActivity.zalrirexPlayer.currentRecording.heighVideo == 0 || MainActivity.zalrirexPlayer.currentRecording.widthVideo == 0) {
            return;
        }

        int wm = width;
        if (width != 0 && height != 0) {

            // keep the recording's aspect ratio at the surface's width
            int h = wm * (MainActivity.zalrirexPlayer.currentRecording.heighVideo) / (MainActivity.zalrirexPlayer.currentRecording.widthVideo);
            holder.setFixedSize(wm, h);
            // h can still be 0 for a very wide recording, e.g. 1 * 100 / 200 = 0, so the layout is
            // set only for a nonzero size.
            if (wm != 0 && h != 0) {
                surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(
                        wm, h));
            }
        }

    }

    /**
     * Detaches the display so videoPlayer stops drawing to the destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (videoPlayer != null)
            videoPlayer.setDisplay(null);
    }

    //Online Video Player Mp4

    public void playVideoMp4(String url) {
        // Mirrors play(url) for videoPlayer: release the old player and its tick, build a new one,
        // start it in the prepared listener; here a setup exception is dropped without onError.
        this.url = url;
        intent.setAction("PLAYSTOPCHANGE");
        context.sendBroadcast(intent);

        try {
            if (videoPlayer != null) {
                synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
                videoPlayer.release();
                videoPlayer = null;
            }
            videoPlayer = new MediaPlayer();
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            videoPlayer.setOnErrorListener((player, i, i1) -> {
                if (listener != null)
                    listener.onError();
                MainActivity.zalrirexPlayer.currentRecording = null;
                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);
                return true;
            });
            // Restarts through the callback's player argument, which is the videoPlayer that
            // completed.
            videoPlayer.setOnCompletionListener(player -> {
                if (listener != null && isStart) {
                    isStart = false;
                    listener.onComplete();
                    intent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(intent);

                    if (replay) {
                        player.start();
                        isStart = true;
                        listener.onStart();
                        intent.setAction("PLAYSTOPCHANGE");
                        context.sendBroadcast(intent);
                    }
                }
            });
            try {
                videoPlayer.setDataSource(url);
            } catch (IllegalArgumentException e) {
            } catch (SecurityException e) {
            } catch (IllegalStateException e) {
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
            videoPlayer.setOnPreparedListener(mediaPlayer -> {
                // Read before start(); MediaPlayer reports 0 for a stream with no video or a size
                // not yet known.
                int wm = mediaPlayer.getVideoWidth();
                int hm = mediaPlayer.getVideoHeight();
                Log.e("WHHHHH", "w" + wm + " h" + hm);
                // The surface callback is registered only once the video is prepared, so
                // surfaceCreated/surfaceDestroyed attach or detach videoPlayer's display from then on.
                surfaceView.getHolder().addCallback(this);
                videoPlayer.start();
                isStart = true;
                if (listener != null)
                    listener.onStart();

                // As in play(url), a saved switch position is applied once and then reset to -1.
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getLastPositionPlayerForSwitch() != -1) {
                    videoPlayer.seekTo(SharedPreferencesUtils.getSharedPreferencesUtils().getLastPositionPlayerForSwitch());
                    SharedPreferencesUtils.getSharedPreferencesUtils().setLastPositionPlayerForSwitch(-1);
                }

                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);
                synchVocalAndMusicHandler.postDelayed(synchMp4Runnable, 100);

                // Zero dimensions fall back to 360x480 before the listener sizes its view.
                if (wm == 0 || hm == 0) {
                    wm = 360;
                    hm = 480;
                }
                if (listener != null)
                    listener.updateSizeVideo(wm, hm);
            });

            videoPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }

    /**
     * The MP4 tick is removed even when nothing was paused.
     */
    public void pauseMp4() {
        try {
            if (videoPlayer != null) {
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();

                    intent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(intent);
                }
            }
            synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
        } catch (IllegalStateException e) {

        }
    }

    /**
     * After this, videoPlayer is null and the Mp4 getters return 0 or false until playVideoMp4
     * runs.
     */
    public void stopMp4() {
        synchVocalAndMusicHandler.removeCallbacks(synchMp4Runnable);
        try {
            if (videoPlayer != null) {
                intent.setAction("PLAYSTOPCHANGE");
                context.sendBroadcast(intent);
                videoPlayer.stop();
                videoPlayer.reset();
                videoPlayer.release();
                videoPlayer = null;
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Resumes only a non-playing videoPlayer and restarts the MP4 tick; it does nothing after
     * stopMp4 nulls the player.
     */
    public void playMp4() {
        try {
            if (videoPlayer != null) {
                if (!videoPlayer.isPlaying()) {
                    isStart = true;
                    videoPlayer.start();
                    synchVocalAndMusicHandler.postDelayed(synchMp4Runnable, 100);

                    intent.setAction("PLAYSTOPCHANGE");
                    context.sendBroadcast(intent);

                }

            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Seeks only while the video is playing.
     */
    public void seekToMp4(int msec) {
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying()) {
                videoPlayer.seekTo(msec);
            }
        }
    }

    public int getDurationMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getDuration();

            }
        } catch (IllegalStateException e) {

        }
        return 0;
    }

    public int getCurrentPositionMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public boolean isPlayingMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.isPlaying();
            }
        } catch (Exception e) {
        }
        return false;

    }


    /**
     * Takes effect at the next completion of either player.
     */
    public void setReplay(boolean b) {
        replay = b;
    }


    //Listener
    public interface OnlineListener {
        /**
         * Called after a prepared player starts and after each replay restart.
         */
        void onStart();

        void onComplete();

        /**
         * Called on a MediaPlayer error, and by play(url) when setup throws.
         */
        void onError();

        /**
         * Duration and position in milliseconds, from whichever tick is running, every 100 ms
         * while that player plays.
         */
        void videoPositon(int duration, int current);

        /**
         * Called once per prepared video with its pixel size, or 360x480 when the player reports a
         * zero dimension.
         */
        void updateSizeVideo(int width, int height);
    }
}
