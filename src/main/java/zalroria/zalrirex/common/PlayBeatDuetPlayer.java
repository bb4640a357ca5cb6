package zalroria.zalrirex.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

/**
 * Wraps one MediaPlayer for the beat. Each play(uri) replaces the previous player. A handler
 * reports the position every 100 ms while it plays.
 */
public class PlayBeatDuetPlayer {

    private OnlineListener listener;
    public Context context;
    private MediaPlayer mp2 = new MediaPlayer();
    final Handler synchVocalAndMusicHandler = new Handler();
    public int limit = 1000;
    boolean isStart = false;

    public PlayBeatDuetPlayer(Context context) {
        this.context = context;
    }

    public void setCustomObjectListener(OnlineListener listener) {
        this.listener = listener;
    }

    /**
     * Resumes only when not already playing, so repeated calls do not start a second 100 ms
     * polling loop.
     */
    public void play() {
        try {
            if (mp2 != null && !mp2.isPlaying()) {
                mp2.start();
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100L);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Releases any previous player before building a new one, so only one native player is held.
     * Playback starts later, in the prepared callback.
     */
    public void play(final String uri) {
        try {
            if (mp2 != null) {
                mp2.release();
                mp2 = null;
            }
            mp2 = new MediaPlayer();
            mp2.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp2.setOnCompletionListener(mp -> {
                if (listener != null) {
                    // isStart makes onCompleteOnline fire once per start, and only after the
                    // prepared callback has set it.
                    if (isStart) {
                        isStart = false;
                        listener.onCompleteOnline();
                    }
                }
            });
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            mp2.setOnErrorListener((mp, what, extra) -> {
                if (listener != null) {
                    listener.onErrorOnline();
                }
                stop();
                return true;
            });

            try {
                mp2.setDataSource(uri);
            } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }

            mp2.setOnPreparedListener(mp -> {
                mp2.start();
                if (listener != null) listener.onStartOnline();
                isStart = true;
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100L);
            });
            mp2.prepareAsync();
        } catch (Exception e) {
            if (listener != null) listener.onErrorOnline();
        }
    }

    /**
     * Seeks only while playing. Seeks on a paused or still-preparing player are dropped.
     */
    public void seekTo(final int seek) {
        try {
            if (mp2 != null && mp2.isPlaying()) {
                mp2.seekTo(seek);
            }
        } catch (Exception e) {
        }
    }

    public void pause() {
        try {
            if (mp2 != null && mp2.isPlaying()) {
                mp2.pause();
            }
        } catch (IllegalStateException e) {
        }
        // Position callbacks stop until play() posts the runnable again.
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
    }

    /**
     * After this, play() and seekTo do nothing and the getters return 0 or false until play(uri)
     * builds a new player.
     */
    public void stop() {
        try {
            if (mp2 != null) {
                try {
                    mp2.stop();
                } catch (IllegalStateException e) {
                }
                mp2.reset();
                mp2.release();
                mp2 = null;
            }
        } catch (IllegalStateException e) {
        }
    }

    public int getDuration() {
        try {
            if (mp2 != null) {
                return mp2.getDuration();
            } else {
                return 0;
            }
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        try {
            if (mp2 != null) {
                return mp2.isPlaying();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public int getCurrentPosition() {
        try {
            if (mp2 != null) {
                return mp2.getCurrentPosition();
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    // Reports the playback position to the listener every 100 ms while playing.
    private Runnable synchVocalAndMusicRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (listener != null) {
                    if (mp2 != null && mp2.isPlaying()) {
                        listener.videoPositonOnline(mp2.getDuration(), mp2.getCurrentPosition());
                    }
                }
                // Ends the polling loop once playback has stopped, for example after pause or
                // completion.
                if (mp2 == null || !mp2.isPlaying()) {
                    synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                    return;
                }
            } catch (IllegalStateException e) {
            }
            synchVocalAndMusicHandler.postDelayed(this, 100L);
        }
    };

}
