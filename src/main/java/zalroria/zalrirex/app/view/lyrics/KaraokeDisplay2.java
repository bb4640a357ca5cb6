/*
 * Draws timed lyrics in a fixed number of stacked rows. Each row pairs a lower text showing the
 * whole line with an upper copy whose width grows to reveal the sung part. reset builds the rows
 * and setSimpleTiming supplies the lines. render is then called repeatedly with the playback time:
 * it locates a starting line once, fills free rows with upcoming lines, widens each active row's
 * upper layer by word timing, and frees rows whose line has ended. One Paint is shared for all
 * text measurement.
 */
package zalroria.zalrirex.app.view.lyrics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Line;

public class KaraokeDisplay2 {
    private List<Line> lyrics;
    /**
     * getWidth changes this paint's text size, so render measures with whatever size was set last
     * (10 once setSimpleTiming has measured any line).
     */
    private Paint p = new Paint();
    public Activity context;
    public String maleLyricColorG = "";
    public String femaleLyricColorG = "";
    public String duetLyricColorG = "";
    public LinearLayout karaokeDisplayElement;
    /**
     * Joined text of the widest lyric line measured at size 10; empty when there are no lyrics.
     */
    private String longestLine = "";
    /**
     * reset builds this many rows and render cycles through them; after reset both row lists hold
     * exactly this many entries.
     */
    private int numDisplayLines = 3;
    /**
     * Index in lyrics of the last line placed in a row; -1 means render must first locate a line
     * with findCurrentLine.
     */
    private int currentLine = -1;
    private int currentLineIndex = -1;
    public ArrayList<RelativeLayout> lines = new ArrayList<>();
    /**
     * Parallel to lines: entry i is the lyric shown in row i, or null when that row is free for
     * the next line.
     */
    public ArrayList<Line> linesInLyrics = new ArrayList<>();

    public KaraokeDisplay2(Activity context, LinearLayout karaokeDisplayElement) {
        this.context = context;
        this.karaokeDisplayElement = karaokeDisplayElement;
        p.setTypeface(Typeface.create("Arial", Typeface.BOLD));

    }

    /**
     * Rebuilds the rows and makes render locate its position again. Run it after
     * setNumDisplayLines and before the first render, because render and findCurrentLine index
     * both lists by row.
     */
    public void reset() {
        currentLine = -1;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        lines.clear();
        linesInLyrics.clear();
        for (int i = 0; i < numDisplayLines; i++) {
            RelativeLayout line = (RelativeLayout) inflater.inflate(
                    R.layout.karaoke_line,
                    null);

            TextView lowerLayer = (TextView) line.findViewById(R.id.lowerLayer);
            lowerLayer.setTypeface(Typeface.create("Arial", Typeface.BOLD));
            // Single-line, horizontally scrolling text does not wrap, so the widths set in render
            // cut the text sideways instead of reflowing it.
            lowerLayer.setSingleLine();
            lowerLayer.setHorizontallyScrolling(true);

            TextView upperLayer = (TextView) line.findViewById(R.id.higherLayer);
            upperLayer.setTypeface(Typeface.create("Arial", Typeface.BOLD));
            upperLayer.setSingleLine();
            upperLayer.setHorizontallyScrolling(true);
            lines.add(line);
            linesInLyrics.add(null);

        }

    }

    /**
     * Takes effect only at the next reset, which sizes both row lists from it.
     */
    public void setNumDisplayLines(int numDisplayLines) {
        this.numDisplayLines = numDisplayLines;
    }

    /**
     * Replaces the lyric source and recomputes the widest line; rows already filled stay until
     * reset.
     */
    public void setSimpleTiming(List<Line> lyrics) {
        this.lyrics = lyrics;
        caculateLongestLine();
    }

    /**
     * Joins each line's word texts and keeps the widest at size 10. On equal widths the earlier
     * line stays, and a line with null words counts as empty.
     */
    private void caculateLongestLine() {
        longestLine = "";
        if (lyrics != null)
            for (int i = 0; i < lyrics.size(); i++) {
                String s = "";
                if (lyrics.get(i).line != null) {
                    for (int j = 0; j < lyrics.get(i).line.size(); j++) {
                        s += lyrics.get(i).line.get(j).text;
                    }
                }
                if (getWidth(s, 10F) > getWidth(longestLine, 10F)) {
                    longestLine = s;
                }
            }
    }

    private float getWidth(String s, Float fontSize) {
        p.setTextSize(fontSize);
        return Utils.measureText(p, s);
    }

    /**
     * Searches upward from a guess of Utils.getSize(context).x divided by the character count for
     * the largest size at which longestLine still fits that x. Example: x 1080 and 40 characters
     * start at 27; if the width first exceeds 1080 at 35, it returns 34. With no overflow below
     * 500 it returns the starting guess, and with no longest line it returns 100.
     */
    private int getMaxFontSize() {
        if (longestLine.length() == 0) return 100;
        int size = Utils.getSize(context).x / longestLine.length();
        int initialSize = size;
        for (; size < 500; size++) {
            if (getWidth(longestLine, (float) size) > Utils.getSize(context).x) {
                return size - 1;
            }
        }
        return initialSize;
    }

    public void render(float currentTime) {
        // Shifts the time ahead by 0.2 so highlighting leads playback slightly.
        currentTime += 0.2f;
        if (currentLine < 0) {
            findCurrentLine(currentTime);
        }

        if (currentLine >= 0) {
            for (int i = 0; i < numDisplayLines; i++) {
                int row = (currentLineIndex + i) % numDisplayLines;
                // A free row takes the next line only while that line's start is at or after the
                // shifted time. Loading advances currentLine, so each line fills at most one row.
                if (linesInLyrics.get(row) == null && currentLine + 1 < lyrics.size() &&
                        lyrics.get(currentLine + 1).start >= currentTime) {
                    linesInLyrics.set(row, lyrics.get(currentLine + 1));
                    currentLine++;
                    String lowerText = "";
                    for (int j = 0; j < linesInLyrics.get(row).line.size(); j++) {
                        lowerText += linesInLyrics.get(row).line.get(j).text;
                    }


                    TextView displayFull = (TextView) lines.get(row).findViewById(R.id.lowerLayer);
                    TextView displayNonZero = (TextView) lines.get(row).findViewById(R.id.higherLayer);
                    // Both layers get the same text: the lower is sized to the whole text and the
                    // upper starts at zero width, so nothing is revealed yet.
                    displayFull.setText(lowerText);
                    displayNonZero.setText(lowerText);
                    displayFull.setWidth(Math.round(Utils.measureText(p, lowerText)));
                    displayNonZero.setWidth(0);

                }
                Line currentLineTemp = linesInLyrics.get(row);
                if (currentLineTemp == null) continue;
                // Before the line starts nothing changes; times exactly equal to start or end also
                // match none of the branches.
                if (currentTime < currentLineTemp.start) {

                } else if (currentTime > currentLineTemp.start && currentTime < currentLineTemp.end) {
                    float widthSToCurrent = 0;
                    float widthCurrentWord = 0;
                    int j = -1;
                    String lowerText = "";
                    // Walks words while their start has been reached, so j ends as the last
                    // started word and lowerText as all words before it. Example: words Hel (1–2)
                    // and lo (2–3) at time 2.5 give j = 1 and lowerText Hel.
                    for (int k = 0; k < currentLineTemp.line.size(); ) {
                        if (currentTime >= currentLineTemp.line.get(k).start) {
                            if (k > 0) {
                                lowerText += currentLineTemp.line.get(k - 1).text;
                            }
                            j = k;

                        } else {
                            break;
                        }
                        k++;
                    }
                    widthSToCurrent = Utils.measureText(p, lowerText);
                    // Continuing the example, this is the width of lo times (2.5 − 2) / (3 − 2),
                    // half the word, so the upper layer covers Hel and half of lo. With no word
                    // started, j stays -1 and this part is 0.
                    widthCurrentWord = j < 0 ? 0 : Utils.measureText(p, currentLineTemp.line.get(j).text) * (currentTime - currentLineTemp.line.get(j).start) / (currentLineTemp.line.get(j).end - currentLineTemp.line.get(j).start);

                    TextView displayNonZero = (TextView) lines.get(row).findViewById(R.id.higherLayer);
                    displayNonZero.setWidth(Math.round(widthSToCurrent + widthCurrentWord));
                } else if (currentTime > currentLineTemp.end) {
                    // Frees the row so a later render call can load the next line into it.
                    linesInLyrics.set(row, null);
                }
            }

        }
    }

    /**
     * Sets currentLine to the last line whose end is at or before the time, stopping at the first
     * line that ends later; this relies on lines ordered by end. Example: ends 3, 6, 9 at time 7
     * give index 1, placed in row 0. If no line has ended, currentLine stays -1 and render draws
     * nothing.
     */
    private void findCurrentLine(float currentTime) {
        if (lyrics != null) {
            for (int i = 0; i < lyrics.size(); i++) {
                if (lyrics.get(i).end > currentTime) {
                    break;
                }
                currentLine = i;
            }
            if (currentLine >= 0) {
                currentLineIndex = 0;

                linesInLyrics.set(currentLineIndex, lyrics.get(currentLine));
            }
        }
    }
}
