/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (com.google.android.youtube.player),
 * which no registry serves: the members the app calls and the nested types it names.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    int getCurrentTimeMillis();

    int getDurationMillis();

    boolean isPlaying();

    void seekToMillis(int milliseconds);

    void pause();

    void release();

    enum PlayerStyle {
        DEFAULT, CHROMELESS
    }

    /** What hands out players (the fragment). */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    /** Told when a loaded video starts and when it reaches its end. */
    interface PlayerStateChangeListener {
        void onVideoStarted();

        void onVideoEnded();
    }
}
