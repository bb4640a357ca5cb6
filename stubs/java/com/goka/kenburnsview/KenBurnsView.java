/*
 * Stand-in for the KenBurnsView widget (com.goka.kenburnsview, a fork taking the app's ImageUser),
 * which no registry serves: an ImageView that shows the users' photos one after another, loaded by
 * URL with Glide, each with a slow zoom drifting towards a different side.
 */
package com.goka.kenburnsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zalroria.zalrirex.data.session.response.ImageUser;

public class KenBurnsView extends ImageView {
    private static final long SLIDE_MILLIS = 6000;

    private final ArrayList<String> urls = new ArrayList<>();
    private final Runnable nextSlide = this::showNext;
    private int index;

    public KenBurnsView(Context context) {
        super(context);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadStrings(ArrayList<ImageUser> images) {
        urls.clear();
        for (ImageUser image : images) {
            if (image != null && image.imageUrl != null) {
                urls.add(image.imageUrl);
            }
        }
        index = 0;
        removeCallbacks(nextSlide);
        showNext();
    }

    private void showNext() {
        if (urls.isEmpty()) {
            return;
        }
        Glide.with(getContext()).load(urls.get(index)).into(this);
        // Zoom in slowly around the left, centre or right edge in turn, which reads as a pan.
        ScaleAnimation drift = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, (index % 3) * 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        drift.setDuration(SLIDE_MILLIS);
        drift.setFillAfter(true);
        startAnimation(drift);
        index = (index + 1) % urls.size();
        if (urls.size() > 1) {
            postDelayed(nextSlide, SLIDE_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (urls.size() > 1) {
            removeCallbacks(nextSlide);
            postDelayed(nextSlide, SLIDE_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
