/*
 * Draws a strip of colored segments on a seek bar, one segment per XmlLine, and then draws the
 * normal seek bar over it. Each segment runs from where its line's first word starts to where the
 * next line starts, as a share of a media duration read from the shared player in MainActivity.
 * Its color comes from the line's sex code, the performance type and the current recording's sex.
 * The list is read only at draw time, so callers hand it over through initData or initDataEdit,
 * which store it and request a redraw.
 */
package zalroria.zalrirex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.XmlLine;

public class CustomSeekBar extends AppCompatSeekBar {
    Context mContext;
    /**
     * Stays null until a caller passes a list; onDraw draws no segments while it is null or empty.
     */
    private ArrayList<XmlLine> mProgressItemsList;

    public CustomSeekBar(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        // The field is still null at this point, so this stores null and requests a redraw, and
        // segments appear only after a caller passes a real list.
        initData(mProgressItemsList);
    }

    public CustomSeekBar(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initData(mProgressItemsList);
    }

    public CustomSeekBar(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        this.mContext = mContext;
        initData(mProgressItemsList);
    }

    /**
     * Keeps the caller's list by reference, so changes made to it later show on the next redraw;
     * invalidate schedules onDraw.
     */
    public void initData(ArrayList<XmlLine> progressItemsList) {
        this.mProgressItemsList = progressItemsList;
        invalidate();
    }

    public void initDataEdit(ArrayList<XmlLine> progressItemsList) {
        this.mProgressItemsList = progressItemsList;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgressItemsList != null && mProgressItemsList.size() > 0) {
            int left = 0;
            int height = 0;
            // Segments span the track between an inset of dp_17 on each side: left starts at the
            // inset, right is where the last segment must end, and widthsum is the width between
            // them.
            int right = getWidth() - (int) mContext.getResources().getDimension(R.dimen.dp_17);
            int widthsum = (int) (getWidth() - mContext.getResources().getDimension(R.dimen.dp_34));
            left = (int) mContext.getResources().getDimension(R.dimen.dp_17);
            height = getThumb().getIntrinsicHeight();
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                XmlLine progressItem = mProgressItemsList.get(i);
                // A new Paint has the default color, so a line whose sex is not m, f or b is drawn
                // in that default.
                Paint progressPaint = new Paint();

                // width of this segment, in percent of the total duration
                int width = 0;
                // In ASK4DUET mode the colors are m blue_sky, f white and b green, and the
                // duration comes from youtubePlayer; with no youtubePlayer the width stays 0.
                if ("ASK4DUET".equals(MainActivity.zalrirexPlayer.typePerformance)) {
                    if ("m".equals(progressItem.sex)) {
                        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_sky));
                    }
                    if ("f".equals(progressItem.sex)) {
                        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                    }

                    if ("b".equals(progressItem.sex)) {
                        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.green));
                    }

                    if (MainActivity.zalrirexPlayer.youtubePlayer != null) {
                        // getDurationMillis divided by 1000 gives whole seconds, truncated, and
                        // each first-word start time is divided by it.
                        long time = MainActivity.zalrirexPlayer.youtubePlayer.getDurationMillis() / 1000;
                        // A zero or negative duration gives zero width and skips the division.
                        if (time <= 0) {
                            width = 0;
                        } else if (mProgressItemsList.size() == 1) {
                            width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                        } else {
                            // Every line except the last covers up to the start of the next line.
                            // Each start is truncated to a whole percent before subtracting, so
                            // with duration 200 and starts 20 and 70 the width is 35 - 10 = 25
                            // percent.
                            if (i <= mProgressItemsList.size() - 2) {
                                XmlLine progressItemNext1 = mProgressItemsList.get(i + 1);
                                width = (int) (progressItemNext1.words.get(0).getStartTime().floatValue() / (float) time * 100) - (int) (progressItem.words.get(0).getStartTime().floatValue() / (float) time * 100);
                            } else {
                                // The last line covers from its start to the end, e.g. a start of
                                // 150 in 200 gives 25 percent.
                                width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                            }
                        }
                    }
                } else {
                    // With a current recording, the colors depend on that recording's sex: for f,
                    // m is white and f is pink; otherwise m is white and f is blue_sky. b is green
                    // either way.
                    if (MainActivity.zalrirexPlayer.currentRecording != null) {
                        if ("f".equals(MainActivity.zalrirexPlayer.currentRecording.sex)) {
                            if ("m".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                            }
                            if ("f".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.pink));
                            }

                            if ("b".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.green));
                            }
                        } else {
                            if ("m".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                            }
                            if ("f".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_sky));
                            }

                            if ("b".equals(progressItem.sex)) {
                                progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.green));
                            }
                        }

                        // The duration here comes from the recorder; with no recorder the width
                        // stays 0.
                        if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat != null) {
                            long time = MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat.getDuration() / 1000;
                            if (time <= 0) {
                                width = 0;
                            } else if (mProgressItemsList.size() == 1) {
                                width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                            } else {
                                if (i <= mProgressItemsList.size() - 2) {
                                    XmlLine progressItemNext1 = mProgressItemsList.get(i + 1);
                                    width = (int) (progressItemNext1.words.get(0).getStartTime().floatValue() / (float) time * 100) - (int) (progressItem.words.get(0).getStartTime().floatValue() / (float) time * 100);
                                } else {
                                    width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                                }
                            }
                        }
                    } else {
                        // With no recording, the colors match duet mode; time stays 0 without a
                        // youtubePlayer, so every width is 0.
                        if ("m".equals(progressItem.sex)) {
                            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_sky));
                        }
                        if ("f".equals(progressItem.sex)) {
                            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                        }

                        if ("b".equals(progressItem.sex)) {
                            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.green));
                        }

                        long time = 0;
                        if (MainActivity.zalrirexPlayer.youtubePlayer != null) {
                            time = MainActivity.zalrirexPlayer.youtubePlayer.getDurationMillis() / 1000;
                        }
                        if (time <= 0) {
                            width = 0;
                        } else if (mProgressItemsList.size() == 1) {
                            width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                        } else {
                            if (i <= mProgressItemsList.size() - 2) {
                                XmlLine progressItemNext1 = mProgressItemsList.get(i + 1);
                                width = (int) (progressItemNext1.words.get(0).getStartTime().floatValue() / (float) time * 100) - (int) (progressItem.words.get(0).getStartTime().floatValue() / (float) time * 100);
                            } else {
                                width = (int) (100f - (progressItem.words.get(0).getStartTime().floatValue() / (float) time) * 100);
                            }
                        }
                    }


                }
                // Converts the percent into pixels of the inset track and adds left, so width
                // becomes this segment's right edge; e.g. widthsum 600 and 25 percent give 150,
                // and a segment starting at 50 ends at 200. Integer division truncates, so
                // rounding losses build up toward the end.
                width = (widthsum * width) / 100;
                width = left + width;
                // The last segment is stretched or cut so it ends exactly at right, which also
                // absorbs those rounding losses.
                if (i == mProgressItemsList.size() - 1) {
                    if (width != right) {
                        width = right;
                    }
                }
                Rect progressRect = new Rect();
                // The strip is 10 px tall. Its top sits at a fraction of the view height that
                // depends on the API level: 1/2.9 from M on and 1/2.3 before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    progressRect.set(left, (int) (getHeight() / 2.9), width, (int) (getHeight() / 2.9 + 10));
                } else {
                    progressRect.set(left, (int) (getHeight() / 2.3), width, (int) (getHeight() / 2.3 + 10));
                }

                canvas.drawRect(progressRect, progressPaint);
                // The next segment starts where this one ended, so segments touch each other and
                // the first always begins at the inset, whatever its line's start time.
                left = width;
            }
        }
        // Calling super last paints the normal track and thumb on top of the segments.
        super.onDraw(canvas);
    }
}
