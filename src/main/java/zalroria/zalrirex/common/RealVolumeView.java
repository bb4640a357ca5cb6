/*
 * Draws a horizontal level meter with three colored bands, green 45%, yellow 20% and red 35% of
 * the width, from left to right. A white cover runs from the current progress point to the right
 * edge and hides the unreached part. setProgress stores the level and requests a redraw, and
 * onDraw rebuilds every rectangle from the band list and progress each time.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selvoza.simple.R;

import java.util.ArrayList;

public class RealVolumeView extends View {
    /**
     * Built once in init; each item's color is a resource id resolved on every draw.
     */
    private ArrayList<ProgressItem> mProgressItemsList;


    private void init() {
        mProgressItemsList = new ArrayList<ProgressItem>();
        proressPaint.setColor(getResources().getColor(R.color.white));
        ProgressItem mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = 45;
        mProgressItem.color = R.color.real_volume_green;

        mProgressItemsList.add(mProgressItem);
        mProgressItem = new ProgressItem();

        mProgressItem.progressItemPercentage = 20;
        mProgressItem.color = R.color.real_volume_yellow;
        mProgressItemsList.add(mProgressItem);


        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = 35;
        mProgressItem.color = R.color.real_volume_red;
        mProgressItemsList.add(mProgressItem);
        invalidate();
    }

    public RealVolumeView(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.white));
        init();
    }

    public RealVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.white));
        init();
    }

    public RealVolumeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(getResources().getColor(R.color.white));
        init();
    }

    /**
     * Paint for the cover. It is white, like the view background, so covered bands look empty.
     */
    Paint proressPaint = new Paint();
    int progress = 0;
    int max = 0;

    /**
     * onDraw scales progress against a fixed 150. Progress 0 covers the whole width, and progress
     * 150 leaves every band showing.
     */
    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        proressPaint.setColor(getResources().getColor(R.color.white));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int widthStart = 0;
        int widthEnd = 0;

        if (mProgressItemsList.size() > 0) {
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint mPaint = new Paint();
                mPaint.setColor(getResources().getColor(progressItem.color));
                // Band widths are truncated to whole pixels: at width 301, green ends at 135,
                // yellow at 195, and red would end at 300.
                float itemWidth = (viewWidth * progressItem.progressItemPercentage) / 100;
                widthEnd = widthStart + (int) itemWidth;
                // The last band is stretched to the right edge so truncation leaves no unpainted
                // strip; in the width-301 example, red ends at 301.
                if (i == mProgressItemsList.size() - 1 && widthEnd != viewWidth) {
                    widthEnd = viewWidth;
                }

                Rect rect = new Rect();
                rect.set(widthStart, 0, widthEnd, viewHeight);
                canvas.drawRect(rect, mPaint);
                // cover the part beyond the current progress
                Rect progressRect = new Rect();
                // The cover is redrawn after every band, so later bands are covered too. Width 300
                // with progress 75 starts the cover at 300 * 75 / 150 = 150.
                progressRect.set(viewWidth * progress / 150, 0, viewWidth, viewHeight);
                canvas.drawRect(progressRect, proressPaint);
                widthStart = widthEnd;
            }
        } else {
            // With no bands, only the cover is drawn.
            Rect rect = new Rect();
            rect.set(viewWidth * progress / 150, 0, viewWidth, viewHeight);
            canvas.drawRect(rect, proressPaint);
        }
        super.onDraw(canvas);
    }
}
