/*
 * Animates from inside onDraw: while spinning, each frame paints a quarter-circle bar at the
 * current angle, advances the angle by the spin speed and requests the next animation frame, so
 * stopSpinning ends the loop simply by no longer posting. onSizeChanged fits a centred square
 * inside the padding that sets both the arc bounds and the text size.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress view: a faint rim with a bar arc that turns while spinning, and a text in the
 * middle (the countdown digits). The spin speed is in degrees per frame.
 */
public class ProgressWheel extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String text = "";
    private float spinSpeed = 2f;
    private float angle = 0;
    private boolean spinning = false;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(0x44FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF00AEEF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void startSpinning() {
        spinning = true;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setSpinSpeed(float spinSpeed) {
        // No invalidate; the new speed applies from the next frame.
        this.spinSpeed = spinSpeed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // Half the stroke is inset so the ring's stroke stays inside the square. A 200 x 100 view
        // without padding and an 8 px stroke gives bounds 54,4 to 146,96.
        float inset = rimPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + inset;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        textPaint.setTextSize(size / 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        if (spinning) {
            // Starting at angle - 90 puts a bar at angle 0 at the top, as canvas angles start at
            // three o'clock and run clockwise.
            canvas.drawArc(bounds, angle - 90, 90, false, barPaint);
            angle = (angle + spinSpeed) % 360;
            postInvalidateOnAnimation();
        }
        // Ascent is negative and descent positive, so this shifts the baseline down by half the
        // glyph height to centre the text vertically.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }
}
