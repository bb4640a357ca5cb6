/*
 * Stand-in for the ShineButton widget (com.sackcentury.shinebuttonlib, a fork with setBtnColor),
 * which no registry serves: an ImageView that shows a singer's avatar (loaded with Glide) or, with
 * no avatar, a plain circle in the singer's colour, and pulses with a scale animation.
 */
package com.sackcentury.shinebuttonlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ShineButton extends ImageView {
    private static final int COLOR_MALE = Color.rgb(0x29, 0xB6, 0xF6);
    private static final int COLOR_FEMALE = Color.rgb(0xF0, 0x62, 0x92);
    private static final int COLOR_OTHER = Color.rgb(0x66, 0xBB, 0x6A);

    private String shownKey;

    public ShineButton(Context context) {
        super(context);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the singer of the given gender ("male"/"female"): the avatar at imageUrl when there is
     * one, else a circle in that gender's colour. The mode (solo, ask-for-duet, duet) changes
     * nothing here: whether there is an avatar already tells them apart.
     */
    public void setBtnColor(String gender, int mode, String imageUrl) {
        String key = imageUrl != null ? imageUrl : gender;
        if (key != null && key.equals(shownKey)) {
            return;
        }
        shownKey = key;
        if (imageUrl != null) {
            Glide.with(getContext()).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(this);
        } else {
            Glide.with(getContext()).clear(this);
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor("male".equals(gender) ? COLOR_MALE
                    : "female".equals(gender) ? COLOR_FEMALE : COLOR_OTHER);
            setImageDrawable(circle);
        }
    }

    public void showAnim() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(200);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }
}
