/*
 * Draws time-synced karaoke lyrics in a fixed number of rows. Each row holds a coloured lower
 * TextView and an overlay TextView in the overlay colour, whose width grows to reveal a
 * highlighted prefix of the text. setup must run first, because it inflates the rows and stores
 * the Activity that setLyric needs. The caller then invokes render(time) repeatedly with the
 * playback time in seconds, since durations are multiplied by 1000 for millisecond animations. The
 * rows form a ring walked by getNext/getPrevious. mainLinePosition, currentLine, currentWord,
 * isEmptys and showed together record which lyric line each row shows and how far singing has got.
 */
package zalroria.zalrirex.app.view.lyrics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.common.TimeMeasure;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Line;

public class KaraokeDisplay {
    /**
     * These colours are static, so setup or updateSettings on any instance changes them for every
     * instance. Each use reparses them with Color.parseColor.
     */
    public static String maleLyricColorG = "#32A5EF";
    public static String femaleLyricColorG = "#DF63C0";
    public static String duetLyricColorG = "#49B20D";
    public static String overlayColorG = "#F3771D";
    Activity context;
    ArrayList<Line> lyrics;
    ArrayList<Boolean> isEmptys = new ArrayList<>();
    LinearLayout container;
    /**
     * null means the line is not yet located, and render then searches by time; -1 means playback
     * is past the last line; any other value is an index into lyrics.
     */
    Integer currentLine = null;
    /**
     * Index of the child row in container that shows currentLine; it advances cyclically as lines
     * finish.
     */
    int mainLinePosition = 0;
    /**
     * Index of the active word in the current line. passedText and passedTextWidth hold the text
     * and summed measured width of the words before it.
     */
    int currentWord = 0;
    int noOfLine = 3;
    /**
     * Used to measure word widths; setup gives it the same typeface as the rows, and setFontSize
     * the same pixel size, so measured widths match the drawn text.
     */
    public Paint paint = new Paint();
    /**
     * Concatenated text of the line that measures widest at size 10; only getMaxFontSize reads it.
     */
    String longestLine = "";
    String passedText = "";
    float passedTextWidth = 0f;
    /**
     * Index of the last lyric line written into any row; the next refill writes line showed + 1.
     */
    int showed = 0;
    int fontSize = 60;

    boolean showDuet = false;
    boolean showMale = false;
    boolean showFemale = false;
    /**
     * align is the lead-in marker slid toward a line before it starts, and viewAlign is tinted
     * with the singer colour. aligning stays true while the slide runs, so render never starts a
     * second one.
     */
    public View align = null;
    public View viewAlign = null;
    /**
     * Recoloured singer icons; setup decodes only those whose flag is set, leaving the others
     * null.
     */
    public Bitmap duet = null;
    public Bitmap male = null;
    public Bitmap female = null;
    public boolean aligning = false;

    public void setLyric(ArrayList<Line> lyrics) {
        this.lyrics = lyrics;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        this.fontSize = (int) (Math.sqrt((width * width) + (height * height)) / 7d / 3d);
        caculateLongestLine();
        setFontSize(fontSize);
        currentLine = 0;
        updateWithCurrentLine();
    }


    /**
     * Runs exactly the same steps as setLyric.
     */
    public void setLyricPreview(ArrayList<Line> lyrics) {
        this.lyrics = lyrics;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        this.fontSize = (int) (Math.sqrt((width * width) + (height * height)) / 7d / 3d);
        caculateLongestLine();
        setFontSize(fontSize);
        currentLine = 0;
        updateWithCurrentLine();
    }

    /**
     * Null colour arguments keep the current static values. The layout is inflated into view, and
     * noOfLine rows are added, all marked empty with an overlay width of 0 so nothing is
     * highlighted yet.
     */
    public void setup(Activity context, ViewGroup view, int noOfLine, String maleLyricColor, String femaleLyricColor, String duetLyricColor, String overlayColor, boolean showMale, boolean showFemale, boolean showDuet) {
        if (maleLyricColor != null) {
            this.maleLyricColorG = maleLyricColor;
        }
        if (femaleLyricColor != null) {
            this.femaleLyricColorG = femaleLyricColor;
        }
        if (duetLyricColor != null) {
            this.duetLyricColorG = duetLyricColor;
        }
        if (overlayColor != null) {
            this.overlayColorG = overlayColor;
        }
        this.showDuet = showDuet;
        this.showMale = showMale;
        this.showFemale = showFemale;
        if (showMale) {
            male = BitmapFactory.decodeResource(context.getResources(), R.drawable.male_small);
            male = changeColor(male, Color.parseColor(maleLyricColorG));
        }
        if (showFemale) {
            female = BitmapFactory.decodeResource(context.getResources(), R.drawable.female_small);
            female = changeColor(female, Color.parseColor(femaleLyricColorG));
        }
        if (showDuet) {
            duet = BitmapFactory.decodeResource(context.getResources(), R.drawable.duet_small);
            duet = changeColor(duet, Color.parseColor(duetLyricColorG));
        }
        // Inflating with view as root attaches karaoke_view to it and returns that root, so the
        // lookups below search inside it.
        ViewGroup root = (ViewGroup) context.getLayoutInflater().inflate(R.layout.karaoke_view, view);
        container = (LinearLayout) root.findViewById(R.id.container);
        align = root.findViewById(R.id.align);
        viewAlign = root.findViewById(R.id.viewAlign);
        this.noOfLine = noOfLine;
        this.context = context;
        Typeface roboto = Typeface.createFromAsset(context.getAssets(),
                "font/RobotoCondensed-Regular.ttf");
        paint.setTypeface(roboto);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Single-line, horizontally scrolling text keeps each lyric on one line, so clipping the
        // overlay's width reveals exactly a left prefix of the text.
        for (int i = 0; i < noOfLine; i++) {
            RelativeLayout line = (RelativeLayout) inflater.inflate(R.layout.karaoke_line, null);
            TextView tv = (TextView) line.findViewById(R.id.lowerLayer);
            tv.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "font/RobotoCondensed-Regular.ttf"));
            tv.setSingleLine();
            tv.setHorizontallyScrolling(true);
            tv.setShadowLayer(2, 0, 0, Color.BLACK);
            TextView tv2 = (TextView) line.findViewById(R.id.higherLayer);
            tv2.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "font/RobotoCondensed-Regular.ttf"));
            tv2.setSingleLine();
            tv2.setHorizontallyScrolling(true);
            tv2.setShadowLayer(2, 0, 0, Color.BLACK);
            tv2.setWidth(0);
            container.addView(line);
            // One flag per row; it stays true until updateWithCurrentLine writes a line into that
            // row.
            isEmptys.add(true);
        }
        // Hidden until render starts a lead-in.
        align.setVisibility(View.GONE);
    }

    public void updateWithCurrentLine() {
        mainLinePosition = 0;
        for (int i = 0; i < noOfLine; i++) {
            ViewGroup l = (ViewGroup) container.getChildAt(i);
            TextView tv = (TextView) l.findViewById(R.id.lowerLayer);
            TextView tv2 = (TextView) l.findViewById(R.id.higherLayer);
            if (l.getAnimation() != null) {
                l.getAnimation().cancel();
            }
            l.clearAnimation();
            l.setAlpha(1f);
            String text = getFullText(currentLine + i);
            tv.setText(text);
            tv2.setText(text);
            // The singer tag picks the colour: "male" and "female" get their own colours, and null
            // or any other value gets the duet colour.
            if (getSex(currentLine + i) == null) {
                tv.setTextColor(Color.parseColor(duetLyricColorG));
            } else if (getSex(currentLine + i).equals("male"))
                tv.setTextColor(Color.parseColor(maleLyricColorG));
            else if (getSex(currentLine + i).equals("female"))
                tv.setTextColor(Color.parseColor(femaleLyricColorG));
            else
                tv.setTextColor(Color.parseColor(duetLyricColorG));
            tv2.setTextColor(Color.parseColor(overlayColorG));
            ViewGroup.LayoutParams params = tv2.getLayoutParams();
            params.width = 0;
            tv2.setLayoutParams(params);
            // The row counts as filled even when its text is empty because the index ran past the
            // last line.
            isEmptys.set(i, false);
            showed = currentLine + i;
        }
    }

    /**
     * With currentLine null, the next render locates the line by time and rebuilds the rows. All
     * rows are blanked and marked empty, and any running lead-in is stopped and hidden.
     */
    public void reset() {
        currentLine = null;
        mainLinePosition = 0;
        currentWord = 0;
        passedText = "";
        passedTextWidth = 0f;
        for (int i = 0; i < noOfLine; i++) {
            ViewGroup l = (ViewGroup) container.getChildAt(i);
            TextView tv = (TextView) l.findViewById(R.id.lowerLayer);
            TextView tv2 = (TextView) l.findViewById(R.id.higherLayer);
            if (l.getAnimation() != null) {
                l.getAnimation().cancel();
            }
            l.clearAnimation();
            l.setAlpha(1f);
            tv.setText("");
            tv2.setText("");
            ViewGroup.LayoutParams params = tv2.getLayoutParams();
            params.width = 0;
            tv2.setLayoutParams(params);
            isEmptys.set(i, true);
            showed = 0;
        }
        if (align != null) {
            if (align.getAnimation() != null) {
                align.getAnimation().cancel();
            }
            align.clearAnimation();
            align.setVisibility(View.GONE);
            aligning = false;
        }
    }


    /**
     * Every pixel whose ARGB value is not 0 becomes newColor, including its alpha. With a
     * "#RRGGBB" colour, partly transparent edge pixels therefore turn fully opaque. The pixels are
     * copied out before src is recycled, so src must not be used after this call; the result is a
     * new ARGB_8888 bitmap.
     */
    public Bitmap changeColor(Bitmap src, int newColor) {
        int[] pixels = new int[src.getHeight() * src.getWidth()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(),
                src.getHeight());
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        src.recycle();

        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != 0) {
                pixels[i] = newColor;
            }
        }

        dest.setPixels(pixels, 0, dest.getWidth(), 0, 0, dest.getWidth(),
                dest.getHeight());

        return dest;
    }

    /**
     * On each call render either advances to the next line, re-locates after a jump, or updates
     * the current line's lead-in and word highlight. Any exception is printed, and the rest of
     * that frame is skipped.
     */
    public void render(float time) {
        TimeMeasure measure = new TimeMeasure();

        try {
            if (lyrics == null) {
                return;
            }
            if (currentLine == null) {
                currentLine = findCurrentLine(time);
                if (currentLine == -1) {
                    return;
                }
                updateWithCurrentLine();
            }
            // Once past the last line nothing more happens until reset or setLyric.
            if (currentLine == -1) {
                return;
            }
            // the current line is over, or the time lies before it and after the previous one's end
            if (currentLine != 0 && !(lyrics.get(currentLine - 1).end <= time) && !(lyrics.get(currentLine).start <= time)
                    || !(time <= lyrics.get(currentLine).end)) {
                if (lyrics.get(currentLine).end <= time && (currentLine == lyrics.size() - 1 || time <= lyrics.get(currentLine + 1).end)) {
                    ViewGroup l = (ViewGroup) container.getChildAt(mainLinePosition);
                    TextView tv = (TextView) l.findViewById(R.id.lowerLayer);
                    TextView tv2 = (TextView) l.findViewById(R.id.higherLayer);
                    ViewGroup.LayoutParams params = tv2.getLayoutParams();
                    // The finished line is shown fully highlighted while it fades out.
                    params.width = tv.getWidth();
                    tv2.setLayoutParams(params);
                    // The fade lasts as long as the finished line itself; a line from 2.0 to 5.5
                    // fades over 3500 ms.
                    long duration = (long) ((lyrics.get(currentLine).end - lyrics.get(currentLine).start) * 1000);
                    AlphaAnimation anim1 = new AlphaAnimation(1.0f, 0.0f);
                    anim1.setInterpolator(new AccelerateInterpolator());
                    anim1.setStartOffset(0);
                    anim1.setDuration(duration);
                    anim1.setFillAfter(true);

                    AlphaAnimation anim2 = new AlphaAnimation(0.0f, 1.0f);
                    anim2.setInterpolator(new AccelerateInterpolator());
                    anim2.setStartOffset(0);
                    anim2.setDuration(duration);
                    anim1.setFillAfter(true);
                    container.getChildAt(mainLinePosition).setAnimation(anim1);
                    int previous = getPrevious(mainLinePosition);

                    if (isEmptys.get(previous)) {
                        ViewGroup l2 = (ViewGroup) container.getChildAt(previous);
                        TextView tv_2 = (TextView) l2.findViewById(R.id.lowerLayer);
                        TextView tv2_2 = (TextView) l2.findViewById(R.id.higherLayer);
                        String fullText = getFullText(showed + 1);
                        if (getSex(showed + 1) == null) {
                            tv_2.setTextColor(Color.parseColor(duetLyricColorG));
                        } else if (getSex(showed + 1).equals("male"))
                            tv_2.setTextColor(Color.parseColor(maleLyricColorG));
                        else if (getSex(showed + 1).equals("female"))
                            tv_2.setTextColor(Color.parseColor(femaleLyricColorG));
                        else
                            tv_2.setTextColor(Color.parseColor(duetLyricColorG));
                        tv2_2.setTextColor(Color.parseColor(overlayColorG));
                        tv_2.setText(fullText);
                        tv2_2.setText(fullText);
                        ViewGroup.LayoutParams params2 = tv2_2.getLayoutParams();
                        params2.width = 0;
                        tv2_2.setLayoutParams(params2);
                        l2.setAnimation(anim2);
                        showed++;
                    }
                    // Marks the finished row so the next transition can reuse it.
                    isEmptys.set(mainLinePosition, true);
                    if (currentLine < lyrics.size() - 1) {
                        currentLine++;
                    } else {
                        currentLine = -1;
                    }
                    mainLinePosition = getNext(mainLinePosition);
                    // Word progress restarts for the new line.
                    currentWord = 0;
                    passedText = "";
                    passedTextWidth = 0f;
                } else {
                    // Time jumped outside the expected window, so the line is found again by time
                    // and all rows are rebuilt.
                    currentLine = findCurrentLine(time);

                    if (currentLine == -1) {
                        return;
                    }
                    updateWithCurrentLine();
                    currentWord = 0;
                    passedText = "";
                    passedTextWidth = 0f;
                }
            } else {
                // The lead-in starts when none is running and the line begins in under 4 s. In
                // addition, it must be either more than 1 s away, or any positive time away on a
                // line whose singer tag differs from the previous line's. Example: start 12.0 at
                // time 9.5 (2.5 s) starts it; at time 11.5 (0.5 s) it starts only on a singer
                // change.
                if (!aligning && lyrics.get(currentLine).start - time < 4f && (lyrics.get(currentLine).start - time > 1 || ((lyrics.get(currentLine).start - time) > 0 && currentLine > 0 && (!lyrics.get(currentLine - 1).sex.equals(lyrics.get(currentLine).sex))))) {
                    ViewGroup l = (ViewGroup) container.getChildAt(mainLinePosition);
                    if (getSex(currentLine) == null) {
                        viewAlign.setBackgroundColor(Color.parseColor(duetLyricColorG));
                    } else if (getSex(currentLine).equals("male"))
                        viewAlign.setBackgroundColor(Color.parseColor(maleLyricColorG));
                    else if (getSex(currentLine).equals("female"))
                        viewAlign.setBackgroundColor(Color.parseColor(femaleLyricColorG));
                    else
                        viewAlign.setBackgroundColor(Color.parseColor(duetLyricColorG));
                    ViewGroup.LayoutParams params = viewAlign.getLayoutParams();
                    // The marker is made as tall as the row it points at.
                    params.height = l.getHeight();
                    viewAlign.setLayoutParams(params);
                    TextView tv = (TextView) l.findViewById(R.id.lowerLayer);
                    // The marker slides horizontally from up to 300 px left of the text (clamped
                    // at 0) to 5 px before it, at the row's y. Its duration is the time left
                    // before the line starts, so it arrives as singing begins. Example: text x of
                    // 120 slides from 0 to 115.
                    TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, Math.max(0,tv.getX() - 300), Animation.ABSOLUTE, tv.getX() - 5, Animation.ABSOLUTE, l.getY(), Animation.ABSOLUTE, l.getY());
                    aligning = true;
                    align.setVisibility(View.VISIBLE);
                    anim.setDuration(Math.round((lyrics.get(currentLine).start - time) * 1000));
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // Clearing aligning here lets a later line start its own lead-in.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            align.setVisibility(View.GONE);
                            aligning = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    align.startAnimation(anim);
                }
                ViewGroup l = (ViewGroup) container.getChildAt(mainLinePosition);
                TextView tv2 = (TextView) l.findViewById(R.id.higherLayer);
                // the current word is over, or the time lies before it and after the previous word's end
                if (currentWord != 0 && !(lyrics.get(currentLine).line.get(currentWord - 1).end <= time) && !(lyrics.get(currentLine).line.get(currentWord).start <= time)
                        || !(time <= lyrics.get(currentLine).line.get(currentWord).end)) {
                    // Normal step to the next word: a next word exists and time lies between the
                    // current word's end and the next word's end. Example: words 0.0–1.0 and
                    // 1.0–1.6 at time 1.2 add word 0's text and width, making currentWord 1.
                    if (currentWord + 1 < lyrics.get(currentLine).line.size() && lyrics.get(currentLine).line.get(currentWord).end <= time && time <= lyrics.get(currentLine).line.get(currentWord + 1).end) {
                        passedText += lyrics.get(currentLine).line.get(currentWord).text;
                        passedTextWidth += lyrics.get(currentLine).line.get(currentWord).textWidth;
                        currentWord++;
                    } else {
                        // After a jump the word is found again by time. passedText and
                        // passedTextWidth are rebuilt from the words before it.
                        currentWord = findCurrentWord(time);
                        passedText = "";
                        passedTextWidth = 0f;
                        for (int i = 0; i < currentWord; i++) {
                            passedText += lyrics.get(currentLine).line.get(i).text;
                            passedTextWidth += lyrics.get(currentLine).line.get(i).textWidth;
                        }
                    }
                }
                // Fraction of the current word already sung: 0 before its start and 1 after its
                // end. Example: word 2.0–2.5 at time 2.2 gives 0.4; with passedTextWidth 180 and
                // word width 50 the overlay becomes 180 + 20 = 200 px.
                float percentCurrent = 0f;
                if (lyrics.get(currentLine).line.get(currentWord).start <= time && time <= lyrics.get(currentLine).line.get(currentWord).end) {
                    percentCurrent = (time - lyrics.get(currentLine).line.get(currentWord).start) / (lyrics.get(currentLine).line.get(currentWord).end - lyrics.get(currentLine).line.get(currentWord).start);
                } else if (time > lyrics.get(currentLine).line.get(currentWord).end) {
                    percentCurrent = 1f;
                }
                float width = lyrics.get(currentLine).line.get(currentWord).textWidth;
                float sumWidth = passedTextWidth + percentCurrent * width;
                ViewGroup.LayoutParams params = tv2.getLayoutParams();
                params.width = Math.round(sumWidth);
                tv2.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps to row 0 after the last row; with 3 rows, 2 goes to 0.
     */
    public int getNext(int current) {
        int next = current + 1;
        if (next == noOfLine)
            next = 0;
        return next;
    }

    /**
     * Wraps to the last row before row 0; with 3 rows, 0 goes to 2.
     */
    public int getPrevious(int current) {
        int next = current - 1;
        if (next == -1)
            next = noOfLine - 1;
        return next;
    }

    /**
     * Returns the first line whose end is after time. A time in a gap before a line therefore
     * picks that upcoming line, and -1 means time is past every line's end.
     */
    public Integer findCurrentLine(float time) {
        for (int i = 0; i < lyrics.size(); i++) {
            if (lyrics.get(i).end > time) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first word of currentLine ending after time, or the last word when all have
     * ended. The index is valid for any line with at least one word, and is -1 for a line with
     * none.
     */
    Integer findCurrentWord(float time) {
        for (int i = 0; i < lyrics.get(currentLine).line.size(); i++) {
            if (lyrics.get(currentLine).line.get(i).end > time) {
                return i;
            }
        }
        return lyrics.get(currentLine).line.size() - 1;
    }

    /**
     * Word texts are joined as-is with no separator added. An out-of-range index gives "", and on
     * an exception the text built so far is returned.
     */
    String getFullText(int currentLine) {
        String text = "";
        try {
            if (currentLine >= 0 && currentLine < lyrics.size()) {
                Line l = lyrics.get(currentLine);
                for (int i = 0; i < l.line.size(); i++)
                    text += l.line.get(i).text;
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
        return text;
    }

    /**
     * Returns null for an index outside lyrics, and callers colour that as duet.
     */
    String getSex(int currentLine) {
        try {
            if (currentLine >= 0 && currentLine < lyrics.size()) {
                return lyrics.get(currentLine).sex;
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }

        return null;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Applies the size in pixels to both layers of every row, then re-measures every word's
     * textWidth with paint. This keeps the overlay widths computed in render in step with the
     * drawn text.
     */
    public void setFontSize(int fontSize) {
        try {
            this.fontSize = fontSize;
            paint.setTextSize(fontSize);
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                TextView mainText = (TextView) view.findViewById(R.id.lowerLayer);
                TextView overlay = (TextView) view.findViewById(R.id.higherLayer);
                mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,paint.getTextSize() );
                overlay.setTextSize(TypedValue.COMPLEX_UNIT_PX,paint.getTextSize());
            }
            if (lyrics != null) {
                for (int i = 0; i < lyrics.size(); i++) {
                    if (lyrics.get(i).line != null) {
                        for (int j = 0; j < lyrics.get(i).line.size(); j++) {
                            lyrics.get(i).line.get(j).textWidth = measureText(paint, lyrics.get(i).line.get(j).text);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Measures each word's textWidth at paint's current size and compares whole lines with a
     * default-typeface Paint at size 10. longestLine is only ever replaced by a wider line, never
     * cleared.
     */
    private void caculateLongestLine() {
        try {
            if (lyrics != null) {
                for (int i = 0; i < lyrics.size(); i++) {
                    String longest = "";
                    if (lyrics.get(i).line != null) {
                        for (int j = 0; j < lyrics.get(i).line.size(); j++) {
                            lyrics.get(i).line.get(j).textWidth = measureText(paint, lyrics.get(i).line.get(j).text);
                            longest += lyrics.get(i).line.get(j).text;
                        }
                    }
                    if (getWidth(longest, 10f) > getWidth(longestLine, 10f)) {
                        longestLine = longest;
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    public static float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Uses a fresh Paint with the default typeface, not the one set on paint.
     */
    public float getWidth(String text, Float size) {
        Paint p = new Paint();
        p.setTextSize(size);
        return measureText(p, text);
    }

    /**
     * The first guess is width divided by character count times 2, using integer division; 1080 px
     * and 30 characters give 36 * 2 = 72. It is capped at the y of Utils.getSize divided by
     * noOfLine and by 2. The guess then grows by 1 while the longest line still fits and stays
     * under the cap, and the last fitting size is returned. An empty longestLine gives 50.
     */
    private int getMaxFontSize() {
        if (longestLine.length() == 0) {
            return 50;
        }
        int availableWidth = container.getWidth();
        // container has width 0 before layout, so the width from Utils.getSize is used instead.
        if (availableWidth == 0) {
            availableWidth = Utils.getSize(context).x;
        }
        // approximately fontsize = width / no of character * 2
        float bestGuess = availableWidth / longestLine.length() * 2;
        float maxGuess = (Utils.getSize(context).y / noOfLine / 2f);
        bestGuess = Math.min(bestGuess, maxGuess);
        float finalWidth = bestGuess;
        while (true) {
            float textWidth = getWidth(longestLine, bestGuess);
            if (textWidth < availableWidth && bestGuess < maxGuess) {
                finalWidth = bestGuess;
                bestGuess++;
            } else {
                break;
            }
        }
        return Math.round(finalWidth);
    }

    /**
     * Unlike setup, this overwrites all three colours without null checks and re-decodes every
     * icon whatever the flags. The overlay colour is left unchanged. Rows already shown keep their
     * old colours until updateWithCurrentLine or a refill rewrites them.
     */
    public void updateSettings(String maleLyricColor, String femaleLyricColor, String duetLyricColor, boolean showMale) {
        this.maleLyricColorG = maleLyricColor;
        this.femaleLyricColorG = femaleLyricColor;
        this.duetLyricColorG = duetLyricColor;
        male = BitmapFactory.decodeResource(context.getResources(), R.drawable.male_small);
        male = changeColor(male, Color.parseColor(maleLyricColorG));
        female = BitmapFactory.decodeResource(context.getResources(), R.drawable.female_small);
        female = changeColor(female, Color.parseColor(femaleLyricColorG));
        duet = BitmapFactory.decodeResource(context.getResources(), R.drawable.duet_small);
        duet = changeColor(duet, Color.parseColor(duetLyricColorG));
        this.showMale = showMale;
    }
}
