/*
 * Stand-in for the ExoPlayer UI's PlaybackControlView (com.google.android.exoplayerofikara.ui, a
 * renamed fork), which no registry serves: only its VisibilityListener, which the app implements.
 */
package com.google.android.exoplayerofikara.ui;

public class PlaybackControlView {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
