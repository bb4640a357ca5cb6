/*
 * Shows a two-button confirmation dialog with a caller-supplied title, message and confirm label,
 * and runs a callback when confirm is tapped. The callback is installed by its setter, which also
 * shows the dialog, so callers construct the dialog and then call the setter. Both buttons close
 * the dialog and fall back to hiding it if dismissal throws.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

public class BlockChatDialog extends Dialog {
    private OnConfirmClickListener confirmClickListener;

    /**
     * Showing the dialog here makes this setter the call that puts it on screen; the listener is
     * read at click time, so a later replacement still takes effect.
     */
    public void setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        BlockChatDialog.this.show();
    }

    public BlockChatDialog(Context context, String title, String message, String btnYes, boolean isHide) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_blockchat, null);
        setContentView(layout);

        Button yesBtn = layout.findViewById(R.id.yesButton);
        Button noBtn = layout.findViewById(R.id.noButton);
        TextView txtDetail = layout.findViewById(R.id.description);
        TextView txtHeader = layout.findViewById(com.facebook.R.id.title);
        txtHeader.setText(title);
        txtDetail.setText(message);
        yesBtn.setText(btnYes);
        // With isHide true only the cancel button remains, so the confirm listener cannot run.
        if (isHide) {
            yesBtn.setVisibility(View.GONE);
        }
        yesBtn.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick();
            }
            // Comes after the callback so the listener fires before the window closes.
            try {
                dismiss();
            } catch (Exception e) {
                hide();
            }

        });
        noBtn.setOnClickListener(v -> {
            try {
                dismiss();
            } catch (Exception e) {
                hide();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
