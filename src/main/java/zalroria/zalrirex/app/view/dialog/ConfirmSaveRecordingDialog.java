/*
 * Shows a save-or-discard prompt for a recording while animating a score that counts up from a
 * random start, then reports the choice to the hosting RecordActivity. The constructor starts the
 * animation and the buttons set record before closing. The overridden dismiss stops the animation,
 * passes record to the activity and finishes the activity when record is false. A static flag
 * shared by all instances stops a second dialog from showing while one is open.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.common.Utils;

public class ConfirmSaveRecordingDialog extends Dialog {
    private TextView score;
    private Handler handler = new Handler();
    private int count = 0;
    private int random = 0;

    private static boolean showed;
    private boolean record;
    private Context context;

    /**
     * Ticks ten times at 100 ms intervals, showing random and then incrementing it; a start of 80
     * shows 80 through 89 over about a second.
     */
    final Runnable r = new Runnable() {
        public void run() {
            if (count < 10) {
                count++;
                score.setText(String.valueOf(random++));
                handler.postDelayed(this, 100);
            } else {
                handler.removeCallbacks(r);
            }
        }
    };

    public ConfirmSaveRecordingDialog(Context context) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seeds the first score the animation shows.
        random = Utils.getRandomInRange(75, 90);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An outside touch cancels the dialog, which reaches dismiss with record still false, so
        // the activity finishes as if discard had been chosen.
        setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.confirm_save_recording_popup_menu, null);
        setContentView(layout);

        Button yesBtn = layout.findViewById(R.id.yesButton);
        Button noBtn = layout.findViewById(R.id.noButton);
        score = layout.findViewById(R.id.score);
        handler.postDelayed(r, 100);

        yesBtn.setOnClickListener(v -> {
            showed = false;
            try {
                record = true;
            } catch (Exception e) {
                Utils.handleException(e);
            }

            try {
                dismiss();
            } catch (Exception e) {
                hide();
            }

        });

        noBtn.setOnClickListener(v -> {
            record = false;
            try {
                dismiss();
            } catch (Exception e) {
                hide();
            }

        });

    }

    /**
     * Because showed is static, show is ignored while any instance is open, not only this one.
     */
    public void show() {
        if (!showed) {
            super.show();
            showed = true;
        }

    }

    /**
     * Every close path ends here, including cancel, and context must be a RecordActivity because
     * it is cast below.
     */
    public void dismiss() {
        super.dismiss();
        showed = false;
        handler.removeCallbacks(r);
        ((RecordActivity) context).hideCameraWhenDone(record);
        if (!record) {
            ((RecordActivity) context).finish();
        }
    }
}
