/*
 * Lets the user either get an invite code or enter one. Both choices close this dialog and then
 * branch on whether the main user has a Facebook id. With one, they open the matching invite or
 * enter-code activity. Without one, they store a flag to show the invite dialog after login and
 * open FacebookConnectDialog instead. Back presses and outside taps are disabled, so only its
 * buttons and the lnButton row close it.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class InviteFriendDialog extends Dialog {
    Context context;
    Button btnGetCode;

    public InviteFriendDialog(Context c) {
        super(c);
        context = c;
        // A transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // set dialog
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line, this leaves the buttons and the row as the only ways to
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // inflate the xml file
        LinearLayout wrapper = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_invite_friend, null);
        setContentView(wrapper);
        btnGetCode = (Button) wrapper.findViewById(R.id.btnGetCode);
        Button btnEnterCode = (Button) wrapper
                .findViewById(R.id.btnEnterCode);
        btnGetCode.setOnClickListener(v -> {
            dismiss();
            if (MainActivity.mainUser.facebookId != null) {
                context.startActivity(new Intent(context,
                        InviteFriendAcitivty.class));
            } else {
                // The flag is stored before the login dialog opens, so it is already set when any
                // login through that dialog completes.
                SharedPreferencesUtils.getSharedPreferencesUtils()
                        .setShowInviteFriendDialogAfterLogin(true);
                FacebookConnectDialog dialog = new FacebookConnectDialog(
                        context);
                // If another FacebookConnectDialog is already showing, its static flag makes this
                // show() do nothing.
                dialog.show();
            }
        });
        btnEnterCode.setOnClickListener(v -> {
            dismiss();
            if (MainActivity.mainUser.facebookId != null) {
                context.startActivity(new Intent(context,
                        EnterCodeAcitivty.class));
            } else {
                SharedPreferencesUtils.getSharedPreferencesUtils()
                        .setShowInviteFriendDialogAfterLogin(true);
                FacebookConnectDialog dialog = new FacebookConnectDialog(
                        context);
                dialog.show();
            }
        });
        // Looked up on the dialog itself, which works only because setContentView ran above.
        // Tapping the row closes the dialog.
        LinearLayout layout = (LinearLayout) findViewById(R.id.lnButton);
        layout.setOnClickListener(v -> dismiss());

        Button noButton = (Button) findViewById(R.id.noButton);
        noButton.setOnClickListener(v -> dismiss());
    }
}
