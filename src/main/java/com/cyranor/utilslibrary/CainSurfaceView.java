package com.cyranor.utilslibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * The camera preview surface. It turns flings into swipes (left: back, right: frontal, up, down)
 * and taps into single and double clicks for the screen that hosts it.
 */
public class CainSurfaceView extends SurfaceView {
    private final GestureDetector mGestureDetector;
    private OnTouchScroller mTouchScroller;
    private OnMultiClickListener mMultiClickListener;

    public CainSurfaceView(Context context) {
        this(context, null);
    }

    public CainSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    /** Replaces the swipe listener; null removes it. */
    public void addOnTouchScroller(OnTouchScroller touchScroller) {
        mTouchScroller = touchScroller;
    }

    public void addMultiClickListener(OnMultiClickListener multiClickListener) {
        mMultiClickListener = multiClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mMultiClickListener != null) {
                mMultiClickListener.onSurfaceSingleClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mMultiClickListener != null) {
                mMultiClickListener.onSurfaceDoubleClick(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mTouchScroller == null || e1 == null) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            if (Math.abs(dx) > Math.abs(dy)) {
                if (dx < 0) {
                    mTouchScroller.swipeBack();
                } else {
                    mTouchScroller.swipeFrontal();
                }
            } else {
                boolean isFullScreen = getHeight() >= getRootView().getHeight();
                if (dy < 0) {
                    mTouchScroller.swipeUpper(isFullScreen, -dy);
                } else {
                    mTouchScroller.swipeDown(isFullScreen, dy);
                }
            }
            return true;
        }
    }

    public interface OnTouchScroller {
        void swipeBack();

        void swipeFrontal();

        void swipeUpper(boolean isFullScreen, float distance);

        void swipeDown(boolean isFullScreen, float distance);
    }

    public interface OnMultiClickListener {
        void onSurfaceSingleClick(float x, float y);

        void onSurfaceDoubleClick(float x, float y);
    }
}
