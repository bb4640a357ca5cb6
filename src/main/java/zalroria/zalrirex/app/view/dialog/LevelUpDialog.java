/*
 * Announces that the user reached a new level by filling the level into two format strings. It
 * offers to open LevelAcitivty with the current main user, or to close. As in
 * FacebookConnectDialog, a static flag checked in show() and cleared in dismiss() and
 * onDetachedFromWindow() stops a second instance from stacking on the first.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;

public class LevelUpDialog extends Dialog {
    /**
     * Shared across instances, so only one level-up dialog shows at a time. dismiss() or the
     * window being detached resets it.
     */
    private static boolean showed = false;

    public LevelUpDialog(final Context mContext, Long level) {
        super(mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // The level is passed to both format strings as text, so a level of 7 is inserted as "7"
        // and a null level as "null".
        setContentView(R.layout.dialog_levelup);
        ((TextView) findViewById(R.id.textView2)).setText(String.format(mContext.getString(R.string.msg_success_level_up), level +""));
        ((TextView) findViewById(R.id.level)).setText(String.format(mContext.getString(R.string.dialog_level_levelup), level +""));
        ((Button) findViewById(R.id.yesButton))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mContext, LevelAcitivty.class);
                        Bundle bundle = new Bundle();
                        // The main user is carried under the "user" key as a Serializable, so the
                        // activity receives its own deserialized copy.
                        bundle.putSerializable("user", MainActivity.mainUser);
                        i.putExtras(bundle);
                        mContext.startActivity(i);
                        // Closing after startActivity clears the static flag for the next
                        // level-up.
                        dismiss();
                    }

                });

        ((Button) findViewById(R.id.noButton))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }

                });
    }

    @Override
    public void show() {
        // A call made while another level-up dialog is showing is ignored.
        if (!showed) {
            super.show();
            showed = true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showed = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the flag even when the window goes away without dismiss(), such as when the
        // activity is destroyed.
        super.onDetachedFromWindow();
        showed = false;
    }
}
