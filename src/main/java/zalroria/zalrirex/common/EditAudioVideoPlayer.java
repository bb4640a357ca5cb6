/*
 * Plays one video at a time through an Android MediaPlayer shown on a SurfaceView and reports
 * start, completion, errors and video size to an OnlineListener. playVideoMp4 releases any old
 * player, builds a new one and prepares it asynchronously. Once it is prepared, the class
 * registers itself as the surface callback, starts playback and sends the size. The surface
 * callbacks then attach or detach the display and record the state in statusDo, while
 * surfaceChanged resizes the view to a portrait box. The remaining Mp4 methods do nothing, or
 * return 0 or false, when no player exists.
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

public class EditAudioVideoPlayer implements SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    public boolean isAddSurface;
    public int limit = 1000;
    public int widthME = 0, heightME = 0;
    public Context context;
    /**
     * Set when playback starts from onPrepared, playMp4 or a replay; the completion listener
     * reports and replays only while it is true.
     */
    boolean isStart = false;
    /**
     * Created up front so the surface callbacks find a player. playVideoMp4 replaces it, and
     * stopMp4 releases it and sets it to null.
     */
    private MediaPlayer videoPlayer = new MediaPlayer();
    String statusDo = "ONPLAY";
    int maxHeight = 400;
    String url = "";
    private OnlineListener listener;
    /**
     * When true, a completed video restarts with volume zero.
     */
    boolean replay;

    public EditAudioVideoPlayer(Context c) {
        context = c;

        // The field has no initializer, so the constructor always creates the SurfaceView.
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
     * A size of 0 by 0 falls back to 320 by 240. Any other values, including a size with only one
     * zero side, are stored as given and returned by getSizeVideo.
     */
    public void setWH(int w, int h) {
        if (w == 0 && h == 0) {
            widthME = 320;
            heightME = 240;
        } else {
            widthME = w;
            heightME = h;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (videoPlayer != null) {
            // Attaching the holder lets the current player render again and resets statusDo to
            // ONPLAY.
            videoPlayer.setDisplay(surfaceHolder);
            statusDo = "ONPLAY";
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The view is resized only when the current recording has nonzero video dimensions and the
        // surface has a size. The box comes from the surface width alone at 9:16, e.g. a width of
        // 720 gives a height of 1280.
        if (MainActivity.zalrirexPlayer.currentRecording == null) {
            return;
        }
        if (MainActivity.zalrirexPlayer.currentRecording.heighVideo == 0 || MainActivity.zalrirexPlayer.currentRecording.widthVideo == 0) {
            return;
        }
        if (width == 0 || height == 0) {
            return;
        }
        // portrait 9:16 surface based on the current width
        int portraitHeight = (width * 16) / 9;
        surfaceHolder.setFixedSize(width, portraitHeight);
        if (width != 0 && portraitHeight != 0) {
            surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(width, portraitHeight));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.e("REAL", "W : surfaceDestroyed H : ");
        // Detaches the display so the player no longer draws to the destroyed surface; this does
        // not pause or stop the player.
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

    public void playVideoMp4(final String paraurl) {

        // A null URL reports onError and leaves the current player untouched.
        if (paraurl == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        this.url = paraurl;
        try {

            // The previous player is reset and released before the new one is made, so only one
            // MediaPlayer is held at a time.
            if (videoPlayer != null) {
                videoPlayer.reset();
                videoPlayer.release();
                videoPlayer = null;
            }
            videoPlayer = new MediaPlayer();
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            videoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int j) {
                    if (listener != null) {
                        listener.onError();
                    }
                    return true;
                }
            });
            // Reports onComplete once per started playback, and only when a listener is set. With
            // replay on, start() on the completed player plays it again from the beginning, muted.
            videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    statusDo = "ONSTOP";
                    if (listener != null && isStart) {
                        isStart = false;
                        listener.onComplete();

                        if (replay) {
                            videoPlayer.start();
                            isStart = true;
                            muteMp4();
                        }
                    }
                }
            });
            // Each data source failure is logged, reported through onError, and stops the setup
            // before prepareAsync.
            try {
                videoPlayer.setDataSource(paraurl);
            } catch (IllegalArgumentException e) {
                notifyDataSourceError(e);
                return;
            } catch (SecurityException e) {
                notifyDataSourceError(e);
                return;
            } catch (IllegalStateException e) {
                notifyDataSourceError(e);
                return;
            } catch (IOException e) {
                notifyDataSourceError(e);
                return;
            }

            videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    try {

                        int w = mediaPlayer.getVideoWidth();
                        int h = mediaPlayer.getVideoHeight();
                        Log.e("WHHHHH", "w" + w + " h" + h);
                        // The surface callback is registered only after preparation, so
                        // surfaceCreated and surfaceChanged act on a player that is ready.
                        surfaceView.getHolder().addCallback(EditAudioVideoPlayer.this);
                        mediaPlayer.start();
                        isStart = true;
                        if (listener != null) {
                            listener.onStart();
                        }

                        // The size is read before this fallback; a 0 width or height, as with
                        // media that has no video track, is reported as 360 by 480.
                        if (w == 0 || h == 0) {
                            w = 360;
                            h = 480;
                        }

                        if (listener != null) {
                            listener.updateSizeVideo(w, h);
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        e.printStackTrace();
                    }

                }
            });
            // Returns at once; playback begins in onPrepared.
            videoPlayer.prepareAsync();
        } catch (Exception e) {
            notifyDataSourceError(e);
        }
    }

    private void notifyDataSourceError(Exception e) {
        Crashlytics.logException(e);
        e.printStackTrace();
        if (listener != null) {
            listener.onError();
        }
    }

    private void setDataSourceVideo(String url) throws IOException {
        if (!URLUtil.isNetworkUrl(url)) {
            videoPlayer.setDataSource(url);
        } else {
            URL url2 = new URL(url);
            URLConnection cn = url2.openConnection();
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
                if (numread <= 0)
                    break;
                out.write(buf, 0, numread);
            } while (true);
            videoPlayer.setDataSource(tempPath);
            try {
                stream.close();
            } catch (IOException ex) {
                return;
            }
        }
    }

    /**
     * Pauses only while playing; an IllegalStateException from the player is swallowed.
     */
    public void pauseMp4() {
        try {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Leaves videoPlayer null, so playMp4, seekToMp4 and the getters do nothing, or return 0 or
     * false, until playVideoMp4 builds a new player.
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

    /**
     * Resumes after pauseMp4 and sets isStart again, so the next completion is reported.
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
     * Seeks only while playing; a request made while paused is dropped.
     */
    public void seekToMp4(int time) {
        try {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.seekTo(time);
            }
        } catch (IllegalStateException e) {
        }
    }


    /**
     * The mute applies only to this player instance; the next playVideoMp4 creates a fresh one.
     */
    public void muteMp4() {
        if (videoPlayer != null) {
            videoPlayer.setVolume(0, 0);
        }
    }

    /**
     * Returns 0 with no player, or when the player's state rejects the query.
     */
    public int getDurationMp4() {
        int time = 0;
        try {
            if (videoPlayer != null) {
                time = videoPlayer.getDuration();
            }
        } catch (IllegalStateException e) {

        }
        return time;
    }

    public int getCurrentPositionMp4() {
        int time = 0;
        try {
            if (videoPlayer != null) {
                time = videoPlayer.getCurrentPosition();
            }
        } catch (Exception e) {

        }
        return time;
    }

    public boolean isPlayingMp4() {
        boolean isPlay = false;
        try {
            if (videoPlayer != null) {
                isPlay = videoPlayer.isPlaying();
            }
        } catch (Exception e) {

        }
        return isPlay;
    }

    /**
     * onStart and updateSizeVideo come after preparation, onComplete once per started playback,
     * and onError for a null URL, a data source failure or a playback error.
     */
    public interface OnlineListener {

        void onComplete();

        void onError();

        void onStart();

        void videoPositon(int time, int duration);

        void updateSizeVideo(int w, int h);
    }

    public Point getSizeVideo() {
        return new Point(widthME, heightME);
    }


    /**
     * The completion listener reads this flag, so a change takes effect at the next completion.
     */
    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean getReplay() {
        return this.replay;
    }
}
