/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment, which no registry
 * serves. There is no YouTube service here: initialize answers success with a player that keeps
 * what it is given (video id, style, listener, position) and plays nothing, so its position moves
 * only when seekToMillis sets it and its duration stays 0.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // Answered on the main thread after the caller returns, as the service would.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(this, new IdlePlayer(), false));
    }

    private static class IdlePlayer implements YouTubePlayer {
        private String videoId;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private PlaybackEventListener listener;
        private int positionMillis;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            positionMillis = 0;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCurrentTimeMillis() {
            return positionMillis;
        }

        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public void seekToMillis(int milliseconds) {
            positionMillis = Math.max(0, milliseconds);
            if (listener != null) {
                listener.onSeekTo(positionMillis);
            }
        }

        @Override
        public void pause() {
        }

        @Override
        public void release() {
            videoId = null;
            listener = null;
            positionMillis = 0;
        }
    }
}
