/*
 * Asks the user to rate a lyric. Accepting gives it a fixed rating of 5, passes it to the hosting
 * MainActivity's rateLyric and then updates the lyric object's own totals. Cancel only closes the
 * dialog.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.Lyric;

public class RateLyricDialog extends Dialog {

    public RateLyricDialog(final Context context, Lyric rateLyrics) {
        super(context);
        // set dialog
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflate the xml file
        LinearLayout wrapper = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_rate_lyrics, null);

        // controls
        Button accept = (Button) wrapper.findViewById(R.id.reviewWriteAccept);
        Button cancel = (Button) wrapper.findViewById(R.id.reviewWriteCancel);
        setContentView(wrapper);
        // The context is cast to MainActivity here, so the dialog must be opened from that
        // activity.
        accept.setOnClickListener(v -> {
            rateLyrics.yourRating = 5;
            ((MainActivity) context).rateLyric(rateLyrics);
            // Null counters start at zero so the additions below never unbox null. For example,
            // totalRating 12 and ratingCount 3 become 17 and 4, and two nulls become 5 and 1.
            if (rateLyrics.totalRating == null) rateLyrics.totalRating = 0l;
            if (rateLyrics.ratingCount == null) rateLyrics.ratingCount = 0l;
            rateLyrics.totalRating = rateLyrics.totalRating + rateLyrics.yourRating;
            rateLyrics.ratingCount = rateLyrics.ratingCount + 1;
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
        });

    }

}
