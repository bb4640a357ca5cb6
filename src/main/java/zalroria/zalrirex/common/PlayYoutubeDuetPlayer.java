/*
 * Plays a video URI on a MediaPlayer drawn into a SurfaceView it creates, and reports errors,
 * start, completion and video size through the nested OnlineListener. playVideoMp4 discards any
 * earlier player, builds a new one and prepares it asynchronously. When prepared, this object
 * registers as the surface's callback, attaches the surface if it is already valid, starts
 * playback and reports the size. The surface callbacks then attach or detach the display as the
 * surface appears and goes, and record that in statusDo as ONPLAY or ONSTOP. surfaceChanged reads
 * the shared MainActivity.zalrirexPlayer.currentRecording and resizes the surface only when that
 * recording has nonzero dimensions.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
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

public class PlayYoutubeDuetPlayer implements SurfaceHolder.Callback {

    /**
     * Callbacks raised by this class; every call is skipped while no listener is set.
     */
    public static interface OnlineListener {
        void videoPositon(int duration, int currentPosition);

        void onError();

        void onStart();

        void onComplete();

        void updateSizeVideo(int widthVideo, int heightVideo);
    }

    private OnlineListener listener;
    public SurfaceView surfaceView;
    public Context context;
    /**
     * Replaced by each playVideoMp4 and null after stopMp4, so every accessor checks for null.
     */
    private MediaPlayer videoPlayer = new MediaPlayer();
    /**
     * Set to ONSTOP when the surface is destroyed or playback completes, and back to ONPLAY when a
     * surface is created; setStatusDo lets callers set it directly.
     */
    String statusDo = "ONPLAY";
    int maxHeight = 400;
    String url = "";
    public int limit = 1000;
    public int widthME = 0;
    public int heightME = 0;
    /**
     * True from a prepared start or playMp4 until the next completion, so onComplete fires once
     * per start.
     */
    boolean isStart = false;
    public boolean isAddSurface;
    /**
     * When true, each completion restarts the video muted.
     */
    boolean replay;

    public PlayYoutubeDuetPlayer(Context context) {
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
     * Stores the size returned by getSizeVideo. Both values zero means unknown and becomes 320 by
     * 240, while a single zero, such as 0 by 480, is kept as given.
     */
    public void setWH(int w, int h) {
        if (w == 0 && h == 0) {
            this.widthME = 320;
            this.heightME = 240;
        } else {
            this.widthME = w;
            this.heightME = h;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches the new surface to whichever player is current, so a player prepared earlier
        // starts drawing here.
        if (videoPlayer != null) {
            videoPlayer.setDisplay(holder);
            statusDo = "ONPLAY";
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Leaves the surface untouched until the shared current recording exists with a known
        // width and height. Those dimensions are only checked; the size comes from the surface
        // width alone.
        if (MainActivity.zalrirexPlayer.currentRecording == null) return;
        if (MainActivity.zalrirexPlayer.currentRecording.heighVideo == 0
                || MainActivity.zalrirexPlayer.currentRecording.widthVideo == 0) {
            return;
        }
        if (width == 0 || height == 0) {
            return;
        }
        // portrait 9:16 surface for the current width
        int portraitHeight = width * 16 / 9;
        // Example: width 720 gives portraitHeight 1280. Integer division truncates, so width 100
        // gives 177.
        holder.setFixedSize(width, portraitHeight);
        if (width == 0 || portraitHeight == 0) return;
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(width, portraitHeight));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e("REAL", "W : " + "surfaceDestroyed" + " H : " + "");
        statusDo = "ONSTOP";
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

    /**
     * A null URI is reported through onError before the old player is torn down, and the URI is
     * kept in url either way.
     */
    public void playVideoMp4(final String uri) {
        if (uri == null && listener != null) {
            listener.onError();
        }
        url = uri;
        try {
            if (videoPlayer != null) {
                videoPlayer.reset();
                videoPlayer.release();
                videoPlayer = null;
            }
            videoPlayer = new MediaPlayer();
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener. Unlike stopMp4, this keeps the player in the field.
            videoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    if (listener != null) {
                        listener.onError();
                    }
                    return true;
                }
            });
            videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Set before the replay check, so a replaying video still reads ONSTOP until a
                    // surface is next created.
                    statusDo = "ONSTOP";
                    if (listener != null) {
                        if (isStart) {
                            isStart = false;
                            listener.onComplete();
                            // start after completion plays from the beginning. onComplete has
                            // already been sent, so a looping video reports each pass, and muteMp4
                            // silences every repeat.
                            if(replay){
                                videoPlayer.start();
                                isStart = true;
                                muteMp4();
                            }
                        }
                    }
                }
            });


            // On any data source failure the listener hears onError, and the method returns before
            // prepareAsync, leaving an idle player in the field.
            try {
                videoPlayer.setDataSource(uri);
            } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
                if (listener != null) listener.onError();
                return;
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
                if (listener != null) listener.onError();
                return;
            }
            videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    int width = player.getVideoWidth();
                    int height = player.getVideoHeight();
                    Log.e("WHHHHH", "w" + width + " h" + height);

                    // Surface callbacks are registered once a player is prepared, so a later
                    // surfaceCreated attaches the display to this player. A surface that already
                    // exists is attached here.
                    surfaceView.getHolder().addCallback(PlayYoutubeDuetPlayer.this);
                    if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                        player.setDisplay(surfaceView.getHolder());
                    }
                    player.start();
                    isStart = true;
                    if (listener != null) listener.onStart();
                    // getVideoWidth and getVideoHeight return 0 when the size is not known, so a
                    // 360 by 480 fallback is reported instead.
                    if (width == 0 || height == 0) {
                        width = 360;
                        height = 480;
                    }
                    // The size is only sent to the listener; widthME and heightME are not updated
                    // from it.
                    if (listener != null) listener.updateSizeVideo(width, height);
                }
            });
            // Preparation runs in the background. Anything thrown while building the player lands
            // in the outer catch, which does not call onError.
            videoPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }

    /**
     * Local paths go straight to the player. A network URL is downloaded in full into a temp file,
     * 128 bytes per read, on the calling thread, and the player then reads that file.
     */
    private void setDataSourceVideo(String path) throws IOException {
        if (!URLUtil.isNetworkUrl(path)) {
            videoPlayer.setDataSource(path);
        } else {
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
                // read returns -1 at end of stream; a read of 0 also ends the copy.
                if (numread <= 0)
                    break;
                out.write(buf, 0, numread);
            } while (true);
            videoPlayer.setDataSource(tempPath);
            try {
                stream.close();
            } catch (IOException ex) {
            }
        }

    }


    public void pauseMp4() {
        try {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        } catch (IllegalStateException e) {
        }
    }

    public void stopMp4() {
        try {
            if (videoPlayer != null) {
                try {
                    videoPlayer.stop();
                } catch (IllegalStateException e) {
                }
                videoPlayer.reset();
                videoPlayer.release();
                videoPlayer = null;
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Setting isStart lets the next completion reach onComplete after a manual resume.
     */
    public void playMp4() {
        try {
            if (videoPlayer != null && !videoPlayer.isPlaying()) {
                isStart = true;
                videoPlayer.start();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Unlike the other controls this has no catch, so an IllegalStateException from seekTo reaches
     * the caller. Seeks while paused are dropped.
     */
    public void seekToMp4(int seek) {
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.seekTo(seek);
        }
    }

    /**
     * Sets both channels to zero on the current player only; the player built by the next
     * playVideoMp4 is not muted.
     */
    public void muteMp4() {
        if (videoPlayer != null) videoPlayer.setVolume(0, 0);
    }

    public int getDurationMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getDuration();
            } else {
                return 0;
            }
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getCurrentPositionMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.getCurrentPosition();
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isPlayingMp4() {
        try {
            if (videoPlayer != null) {
                return videoPlayer.isPlaying();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the values from setWH, not the size reported by the prepared video.
     */
    public Point getSizeVideo() {
        return new Point(widthME, heightME);
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean getReplay() {
        return replay;
    }
}
