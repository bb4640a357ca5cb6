/*
 * Plays one audio track through a single MediaPlayer and reports its progress to a listener.
 * play(uri) discards any earlier player, builds a new one and prepares it asynchronously; once
 * prepared it starts, tells the listener, and schedules a runnable on a Handler that reports
 * duration and position every 100 ms while playback runs. pause cancels that runnable. stop
 * releases the player and leaves the field null, so play() without a URI does nothing until
 * play(uri) runs again.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

public class PlayBeatDuetPlayer {

    private OnlineListener listener;
    public Context context;
    /**
     * Replaced by each play(uri) and null after stop or an error, so every method checks for null
     * before use.
     */
    private MediaPlayer beatPlayer = new MediaPlayer();
    /**
     * Created with the constructing thread's Looper, so the position runnable runs on that thread.
     */
    final Handler synchVocalAndMusicHandler = new Handler();
    public int limit = 1000;
    /**
     * Set when a prepared player starts and cleared on completion, so onCompleteOnline fires at
     * most once per start.
     */
    boolean isStart = false;

    public PlayBeatDuetPlayer(Context context) {
        this.context = context;
    }

    public void setCustomObjectListener(OnlineListener listener) {
        this.listener = listener;
    }

    /**
     * Resumes the current player. If it was never prepared, start throws IllegalStateException,
     * which is swallowed, and no position updates are scheduled.
     */
    public void play() {
        try {
            if (beatPlayer != null && !beatPlayer.isPlaying()) {
                beatPlayer.start();
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100L);
            }
        } catch (IllegalStateException e) {
        }
    }

    public void play(final String uri) {
        try {
            if (beatPlayer != null) {
                // Releasing first keeps only one native player alive.
                beatPlayer.release();
                beatPlayer = null;
            }
            beatPlayer = new MediaPlayer();
            beatPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beatPlayer.setOnCompletionListener(mp -> {
                if (listener != null) {
                    if (isStart) {
                        isStart = false;
                        listener.onCompleteOnline();
                    }
                }
            });
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener; stop then releases this player.
            beatPlayer.setOnErrorListener((mp, what, extra) -> {
                if (listener != null) {
                    listener.onErrorOnline();
                }
                stop();
                return true;
            });

            // A failed data source is not reported here. prepareAsync on a player still in the
            // idle state then throws IllegalStateException, which the outer catch turns into
            // onErrorOnline.
            try {
                beatPlayer.setDataSource(uri);
            } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }

            // Registered before prepareAsync so the prepared event cannot be missed; position
            // reports begin 100 ms after playback starts.
            beatPlayer.setOnPreparedListener(mp -> {
                beatPlayer.start();
                if (listener != null) listener.onStartOnline();
                isStart = true;
                synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100L);
            });
            beatPlayer.prepareAsync();
        } catch (Exception e) {
            if (listener != null) listener.onErrorOnline();
        }
    }

    /**
     * Seeks only while playing; a seek on a paused or stopped player is dropped.
     */
    public void seekTo(final int seek) {
        try {
            if (beatPlayer != null && beatPlayer.isPlaying()) {
                beatPlayer.seekTo(seek);
            }
        } catch (Exception e) {
        }
    }

    public void pause() {
        try {
            if (beatPlayer != null && beatPlayer.isPlaying()) {
                beatPlayer.pause();
            }
        } catch (IllegalStateException e) {
        }
        // Cancelled even when nothing was playing, so no position report runs after a pause.
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
    }

    public void stop() {
        try {
            if (beatPlayer != null) {
                // stop throws if the player was never prepared; catching it here lets reset and
                // release still run.
                try {
                    beatPlayer.stop();
                } catch (IllegalStateException e) {
                }
                beatPlayer.reset();
                beatPlayer.release();
                beatPlayer = null;
            }
        } catch (IllegalStateException e) {
        }
    }

    public int getDuration() {
        try {
            if (beatPlayer != null) {
                return beatPlayer.getDuration();
            } else {
                return 0;
            }
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        try {
            if (beatPlayer != null) {
                return beatPlayer.isPlaying();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public int getCurrentPosition() {
        try {
            if (beatPlayer != null) {
                return beatPlayer.getCurrentPosition();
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
            // Reports only when a listener exists and the player is playing. Once the player is
            // gone or paused, it cancels queued copies and stops rescheduling. An
            // IllegalStateException skips that check, so the loop posts itself again.
            try {
                if (listener != null) {
                    if (beatPlayer != null && beatPlayer.isPlaying()) {
                        listener.videoPositonOnline(beatPlayer.getDuration(), beatPlayer.getCurrentPosition());
                    }
                }
                if (beatPlayer == null || !beatPlayer.isPlaying()) {
                    synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                    return;
                }
            } catch (IllegalStateException e) {
            }
            synchVocalAndMusicHandler.postDelayed(this, 100L);
        }
    };

}
