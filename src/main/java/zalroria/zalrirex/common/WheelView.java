package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Horizontal wheel of text items. The item under the middle of the view is drawn bold and white,
 * the others dimmed. Tapping an item, or letting the wheel come to rest after a drag or fling,
 * snaps that item to the middle and reports onWheelItemSelected; while the user moves the wheel,
 * each item reaching the middle is reported by onWheelItemChanged. selectIndex moves the wheel
 * without reporting.
 */
public class WheelView extends HorizontalScrollView {

    public interface OnWheelItemSelectedListener {
        void onWheelItemSelected(WheelView wheelView, int position);

        void onWheelItemChanged(WheelView wheelView, int position);
    }

    private final LinearLayout strip;
    private final int itemWidth;
    private int selectedIndex = 0;
    private int centerIndex = 0;
    private boolean touched = false;
    private int lastScrollX;
    private int downScrollX;
    private OnWheelItemSelectedListener listener;

    /**
     * Polls every 50 ms after the finger is lifted until the scroll position stops changing.
     */
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() != lastScrollX) {
                lastScrollX = getScrollX();
                postDelayed(this, 50);
                return;
            }
            touched = false;
            // A touch that did not move the wheel and left an item centred selects nothing.
            if (lastScrollX != downScrollX || lastScrollX != centerIndex * itemWidth) {
                select(centerIndex);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        itemWidth = (int) (80 * getResources().getDisplayMetrics().density);
        strip = new LinearLayout(context);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        strip.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            final int index = i;
            item.setOnClickListener(v -> {
                // The click comes after the lift, so the pending settle check is dropped.
                removeCallbacks(settleCheck);
                touched = false;
                select(index);
            });
            strip.addView(item, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        selectIndex(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    public void selectIndex(int index) {
        selectedIndex = index;
        highlight(index);
        smoothScrollTo(index * itemWidth, 0);
    }

    private void select(int index) {
        selectIndex(index);
        if (listener != null) {
            listener.onWheelItemSelected(this, index);
        }
    }

    private void highlight(int index) {
        centerIndex = index;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView item = (TextView) strip.getChildAt(i);
            item.setTextColor(i == index ? Color.WHITE : 0x99FFFFFF);
            item.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Side padding of half the view lets the first and last items reach the middle, so item
        // i is in the middle at scroll position i * itemWidth.
        int side = Math.max(0, (MeasureSpec.getSize(widthMeasureSpec) - itemWidth) / 2);
        strip.setPadding(side, 0, side, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(selectedIndex * itemWidth, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(settleCheck);
            touched = true;
            downScrollX = getScrollX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollX = -1;
            postDelayed(settleCheck, 50);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (strip.getChildCount() == 0) {
            return;
        }
        int index = Math.max(0, Math.min(strip.getChildCount() - 1, Math.round((float) l / itemWidth)));
        if (index != centerIndex) {
            highlight(index);
            if (touched && listener != null) {
                listener.onWheelItemChanged(this, index);
            }
        }
    }
}
