/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment, which no registry
 * serves. There is no YouTube service here: initialize answers success with a player clock. A
 * loaded video starts at 0 and reports started and playing; its position then follows the main
 * looper's clock (Robolectric's) until it is paused, seeked or reaches the video's length, when it
 * reports stopped and ended. The lengths are what YouTube would answer: the host hands them in
 * through videoLengthsMillis; a video without one has length 0 and plays on without end.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    /** The length of each video id, as the YouTube service would report it. */
    public static final Map<String, Integer> videoLengthsMillis = new HashMap<>();

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // Answered on the main thread after the caller returns, as the service would.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(this, new ClockPlayer(), false));
    }

    private static class ClockPlayer implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = this::end;
        private String videoId;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;
        /** The position when the clock last started or stopped. */
        private int positionMillis;
        /** The clock's time when playing began, or -1 while not playing. */
        private long playingSince = -1;

        @Override
        public void loadVideo(String videoId) {
            handler.removeCallbacksAndMessages(null);
            this.videoId = videoId;
            positionMillis = 0;
            playingSince = -1;
            // The service answers after the call returns: the video starts, then plays.
            handler.post(() -> {
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
                startClock();
            });
        }

        private void startClock() {
            playingSince = SystemClock.uptimeMillis();
            if (getDurationMillis() > 0) {
                handler.postDelayed(end, Math.max(0, getDurationMillis() - positionMillis));
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
        }

        private void end() {
            positionMillis = getDurationMillis();
            playingSince = -1;
            if (playbackListener != null) {
                playbackListener.onStopped();
            }
            if (stateListener != null) {
                stateListener.onVideoEnded();
            }
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }

        @Override
        public int getCurrentTimeMillis() {
            if (playingSince < 0) {
                return positionMillis;
            }
            long position = positionMillis + SystemClock.uptimeMillis() - playingSince;
            return (int) (getDurationMillis() > 0 ? Math.min(position, getDurationMillis()) : position);
        }

        @Override
        public int getDurationMillis() {
            Integer length = videoId == null ? null : videoLengthsMillis.get(videoId);
            return length == null ? 0 : length;
        }

        @Override
        public boolean isPlaying() {
            return playingSince >= 0;
        }

        @Override
        public void seekToMillis(int milliseconds) {
            boolean playing = isPlaying();
            handler.removeCallbacks(end);
            positionMillis = getDurationMillis() > 0 ? Math.min(Math.max(0, milliseconds), getDurationMillis()) : Math.max(0, milliseconds);
            playingSince = -1;
            if (playbackListener != null) {
                playbackListener.onSeekTo(positionMillis);
            }
            if (playing) {
                startClock();
            }
        }

        @Override
        public void pause() {
            if (!isPlaying()) {
                return;
            }
            positionMillis = getCurrentTimeMillis();
            playingSince = -1;
            handler.removeCallbacks(end);
            if (playbackListener != null) {
                playbackListener.onPaused();
            }
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
            videoId = null;
            playbackListener = null;
            stateListener = null;
            positionMillis = 0;
            playingSince = -1;
        }
    }
}
