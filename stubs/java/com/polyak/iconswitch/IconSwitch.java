/*
 * Stand-in for the IconSwitch widget (com.polyak.iconswitch, a fork with setIconLeft/setIconRight),
 * which no registry serves: a two-sided switch, audio (microphone) on the left and camera on the
 * right. A click flips the checked side and tells the listener; setIconLeft/setIconRight mark
 * which icon shows as active.
 */
package com.polyak.iconswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconSwitch extends LinearLayout {
    private static final float INACTIVE_ALPHA = 0.35f;

    public enum Checked {
        LEFT, RIGHT
    }

    public interface CheckedChangeListener {
        void onCheckChanged(Checked current);
    }

    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private Checked checked = Checked.LEFT;
    private CheckedChangeListener listener;

    public IconSwitch(Context context) {
        this(context, null);
    }

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = addIcon(context, android.R.drawable.ic_btn_speak_now);
        rightIcon = addIcon(context, android.R.drawable.ic_menu_camera);
        setIconLeft();
        setOnClickListener(v -> setChecked(checked == Checked.LEFT ? Checked.RIGHT : Checked.LEFT));
    }

    private ImageView addIcon(Context context, int drawable) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawable);
        addView(icon, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return icon;
    }

    public Checked getChecked() {
        return checked;
    }

    public void setChecked(Checked checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setIconLeft() {
        leftIcon.setAlpha(1f);
        rightIcon.setAlpha(INACTIVE_ALPHA);
    }

    public void setIconRight() {
        leftIcon.setAlpha(INACTIVE_ALPHA);
        rightIcon.setAlpha(1f);
    }
}
