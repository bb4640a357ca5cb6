/*
 * Stand-in for the banner slider library's Slider (ss.com.bannerslider), which no registry serves:
 * one image that the adapter fills, moving to the next slide every interval, with a "2 / 5" page
 * label as its indicator and a tap reporting the shown slide's position.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private final TextView indicator;
    private final ImageSlideViewHolder holder;
    private final Runnable advance = this::advance;
    private SliderAdapter adapter;
    private OnSlideClickListener slideClickListener;
    private int interval;
    private int position;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (slideClickListener != null && itemCount() > 0) {
                slideClickListener.onSlideClick(position);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder = new ImageSlideViewHolder(imageView);
        // In this stub the indicator is a text label and the slides cannot be swiped, unlike the
        // library's Slider, which draws dots and lets the user swipe between slides.
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setShadowLayer(2, 0, 0, Color.BLACK);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        showSlide();
        schedule();
    }

    /** Milliseconds between slides; 0 keeps the current slide. */
    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void hideIndicators() {
        indicator.setVisibility(GONE);
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        slideClickListener = listener;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void showSlide() {
        int count = itemCount();
        if (count == 0) {
            position = 0;
            indicator.setText("");
            return;
        }
        if (position >= count) {
            position = 0;
        }
        adapter.onBindImageSlide(position, holder);
        indicator.setText((position + 1) + " / " + count);
    }

    // The adapter's slides may arrive after setAdapter, so each tick reads the count again.
    private void advance() {
        position++;
        showSlide();
        schedule();
    }

    private void schedule() {
        removeCallbacks(advance);
        if (interval > 0 && adapter != null) {
            postDelayed(advance, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
