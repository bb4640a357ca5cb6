/*
 * Stand-in for the ExoPlayer UI's SimpleExoPlayerView (com.google.android.exoplayerofikara.ui, a
 * renamed fork), which no registry serves. Here the player is Android's own MediaPlayer: the view
 * holds it, shows its video on a SurfaceView child and reports its position and duration.
 */
package com.google.android.exoplayerofikara.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class SimpleExoPlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private MediaPlayer player;
    private boolean surfaceReady;
    private PlaybackControlView.VisibilityListener controllerVisibilityListener;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(MediaPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.setDisplay(null);
        }
        this.player = player;
        if (surfaceView.getParent() == null) {
            // The screen may have cleared this view's children since the last player.
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (player != null && surfaceReady) {
            player.setDisplay(surfaceView.getHolder());
        }
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        // There is no on-screen controller to show or hide; the listener is only kept.
        controllerVisibilityListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
