/*
 * A message dialog with confirm and cancel actions; its listener setters store the listener and
 * then call show(), so setting a listener is what displays the dialog. The yes button runs the
 * confirm listener, while the no button, the lnButton area, the back key and an outside touch run
 * the cancel listener; every path then dismisses. A static flag blocks a second show() across
 * instances, and each new instance resets it.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.Utils;

public class StandardDialog extends Dialog {
    /**
     * Shared by all instances; the constructor sets it to false, so building a new StandardDialog
     * lets it show even while another one is open.
     */
    private static boolean showed = false;
    private OnCancelClickListener cancelClickListener;
    private OnConfirmClickListener confirmClickListener;

    ImageView imageContent;

    Button yesButton;

    /**
     * Calls show() directly, unlike the two setters below, which catch BadTokenException around
     * it.
     */
    public StandardDialog setConfirmClickListener(OnConfirmClickListener l) {
        confirmClickListener = l;
        show();
        return this;
    }



    /**
     * yesButton is assigned in the constructor, so this works on any built instance; resId must be
     * a string resource.
     */
    public void setYesButton(int resId)
    {
        yesButton.setText(resId);
    }



    /**
     * Shows the dialog, relabels the yes button to common_ok and reveals imageContent with res;
     * dismiss() hides the image again.
     */
    public StandardDialog setConfirmClickListenerShowImage(OnConfirmClickListener l, int res) {
        confirmClickListener = l;
        try {
            show();
        } catch (WindowManager.BadTokenException e) {
            Utils.handleException(e);
        }
        yesButton.setText(R.string.common_ok);
        imageContent.setVisibility(View.VISIBLE);
        imageContent.setImageResource(res);
        return this;
    }

    public StandardDialog setCancelClickListener(OnCancelClickListener l) {
        cancelClickListener = l;
        try {
            show();
        } catch (WindowManager.BadTokenException e) {
            Utils.handleException(e);
        }
        return this;
    }

    public StandardDialog(Context context, String title) {
        super(context);
        // 'Window.FEATURE_NO_TITLE' - Used to hide the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Enable Touch Outside
        setCanceledOnTouchOutside(true);
        StandardDialog.showed = false;
        // Transparent background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflate our XMl layout as our view(UI)
        setContentView(R.layout.dialog_warning);
        // The back key and an outside touch trigger cancel, which reaches the cancel listener the
        // same way the no button does.
        setOnCancelListener(dialogInterface -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick();
            }
            dismiss();
        });
        imageContent = (ImageView)findViewById(R.id.imageContent);
        // Set the title text
        TextView tvTitle = (TextView)findViewById(R.id.textView2);
        tvTitle.setText(title);
        yesButton = (Button)findViewById(R.id.yesButton);
        yesButton.setOnClickListener(view -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick();
            }
            dismiss();
        });
        // Tapping the button container itself, outside the buttons, also counts as a cancel.
        LinearLayout lnLayout = (LinearLayout) findViewById(R.id.lnButton);
        lnLayout.setOnClickListener(view -> {
            // Close the dialog
            if (cancelClickListener != null) {
                cancelClickListener.onClick();
            }
            dismiss();
        });

        Button noButton = (Button)findViewById(R.id.noButton);
        noButton.setOnClickListener(view -> {
            // Close the dialog
            if (cancelClickListener != null) {
                cancelClickListener.onClick();
            }
            dismiss();
        });
    }


    @Override
    public void show() {
        // A BadTokenException from super.show() is passed to Utils.handleException, and the flag
        // below is still set.
        if (!showed) {
            try {
                super.show();
            } catch (WindowManager.BadTokenException e) {
                Utils.handleException(e);
            }
            StandardDialog.showed = true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the image so that the next show of this instance starts without the one set by
        // setConfirmClickListenerShowImage.
        imageContent.setVisibility(View.GONE);
        StandardDialog.showed = false;
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
