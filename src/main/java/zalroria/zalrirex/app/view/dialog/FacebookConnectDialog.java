/*
 * Shows the login choices (Google, Zalo, Facebook and phone number through Account Kit) or, when
 * the main user already has a Facebook id, a single logout button instead. The constructor builds
 * the whole view and wires each button. Every sign-in button starts its flow against the hosting
 * BaseActivity and then dismisses the dialog. Google and phone results return to that activity
 * with request codes 11 and 10, while Zalo results arrive in the inner LoginListener. A static
 * flag used by show(), dismiss() and onDetachedFromWindow() keeps a second instance from appearing
 * while one is on screen.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selvoza.simple.R;
import com.zing.zalo.zalosdk.oauth.LoginVia;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.zing.zalo.zalosdk.oauth.OauthResponse;
import com.zing.zalo.zalosdk.oauth.ValidateOAuthCodeCallback;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import java.util.Arrays;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;

public class FacebookConnectDialog extends Dialog implements ValidateOAuthCodeCallback {
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Every sign-in button and the Zalo callback cast this context to BaseActivity, so the dialog
     * must be created from one.
     */
    private Context mContext;
    /**
     * Shared by every instance, so at most one of these dialogs is shown at a time. It is cleared
     * in dismiss() and when the dialog's window is detached.
     */
    private static boolean showed = false;
    private LoginListener listener;
    Button loginButton;

    public FacebookConnectDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        // inflate the xml file
        RelativeLayout wrapper = (RelativeLayout) ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.facebook_connect, null);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        // One Google client is built per dialog, and the Google button asks it for its sign-in
        // intent.
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        // Created with the same context, so its messages appear over the activity that opened the
        // dialog.
        listener = new LoginListener(context);

            // controls
        ImageView exit = (ImageView) wrapper.findViewById(R.id.exit);
        ImageView imageView1 = (ImageView) wrapper.findViewById(R.id.imageView1);
        TextView tvPolicy = (TextView) wrapper.findViewById(R.id.tvPolicy);
        TextView tvLoginwithWeb = (TextView) wrapper.findViewById(R.id.tvLoginwithWeb);
        // Both string resources are parsed as HTML in legacy mode, so their markup shows as
        // formatting rather than as literal tags.
        tvLoginwithWeb.setText(HtmlCompat.fromHtml(mContext.getString(R.string.common_id_old_zalrirex), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvPolicy.setText(HtmlCompat.fromHtml(mContext.getString(R.string.common_login_with_app_des), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Tapping the policy text opens the in-app web activity and passes the page address under
        // the "url" extra.
        tvPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.karaoke-app.example/chinh-sach-rieng-tu");
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        Glide.with(mContext)
                .load(R.drawable.ic_launcher)
                .into(imageView1);
        exit.setOnClickListener(v -> dismiss());
        Button googlebutton = (Button) wrapper
                .findViewById(R.id.googlebutton);
        // Request code 11 lets the hosting activity tell the Google result apart from the phone
        // login (10). The dialog is dismissed right after the launch so it is not left over the
        // sign-in screen.
        googlebutton.setOnClickListener(v -> {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            ((BaseActivity) mContext).startActivityForResult(signInIntent, 11);
            dismiss();
        });
        Button zalobutton = (Button) wrapper.findViewById(R.id.zalobutton);
        zalobutton.setOnClickListener(v -> {
            // Any earlier Zalo session is dropped first, so authenticate always starts a fresh
            // login. Its outcome is delivered to listener.
            ZaloSDK.Instance.unauthenticate();
            ZaloSDK.Instance.authenticate((BaseActivity) mContext,
                    LoginVia.APP_OR_WEB, listener);
            dismiss();
        });
        loginButton = (Button) wrapper.findViewById(R.id.login_button);
        loginButton.setOnClickListener(v -> {
            // Asks Facebook for these three read permissions. The login result is handled outside
            // this dialog.
            LoginManager.getInstance().logInWithReadPermissions((BaseActivity)mContext, Arrays.asList("public_profile", "user_friends", "email"));
            dismiss();
        });
        Button mobileButton = (Button) wrapper
                .findViewById(R.id.mobile_button);
        mobileButton.setOnClickListener(v -> {

            // Configures Account Kit for phone-number login that returns an access token. The
            // result comes back under request code 10.
            final Intent intent = new Intent(context, AccountKitActivity.class);
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(
                            LoginType.PHONE,
                            AccountKitActivity.ResponseType.TOKEN);
            intent.putExtra(
                    AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                    configurationBuilder.build());
            ((BaseActivity) mContext).startActivityForResult(intent, 10);
            dismiss();
        });
        LinearLayout lnLogin = wrapper.findViewById(R.id.lnLogin);
        LinearLayout lnLogout = wrapper.findViewById(R.id.lnLogout);
        Button btnLogout = wrapper.findViewById(R.id.logout);
        btnLogout.setOnClickListener(v -> {
            // Logs out of the Facebook SDK first, then runs the app-side logout through the player
            // before closing.
            LoginManager.getInstance().logOut();
            MainActivity.zalrirexPlayer.logoutExe();
            dismiss();
        });
        // A non-null facebookId shows only the logout row and also hides the policy text. If
        // reading the user throws, for example because mainUser is null, the exception is
        // swallowed and the sections keep their layout visibility.
        try {
            if (MainActivity.mainUser.facebookId != null){
                lnLogin.setVisibility(View.GONE);
                tvPolicy.setVisibility(View.GONE);
                lnLogout.setVisibility(View.VISIBLE);
            } else {
                lnLogin.setVisibility(View.VISIBLE);
                tvPolicy.setVisibility(View.VISIBLE);
                lnLogout.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        // The content view is set only after every control has been found and wired.
        setContentView(wrapper);
    }

    private void showWebLogin(Context context, View anchor) {
       WebLoginDialog webLoginDialog = new WebLoginDialog(context);
       webLoginDialog.setLoginSuccessListener(data -> {
           ((BaseActivity) mContext).loginFacebook(data);
           dismiss();
       });
    }
    @Override
    public void onValidateComplete(boolean b, int i, long l, String s) {

    }

    /**
     * Handles the Zalo login callbacks.
     */
    private class LoginListener extends OAuthCompleteListener {
        private Context ctx;

        LoginListener(Context c) {
            ctx = c;
        }

        @Override
        public void onSkipProtectAcc(Dialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onProtectAccComplete(int error, String message,
                                         Dialog dialog) {

            // The auth state is re-checked and Zalo's protect-account dialog is closed only on
            // error code 0. The message is shown in every case.
            if (error == 0) {
                ZaloSDK.Instance.isAuthenticate((validated, zaloId, oauthCode, msg) -> {});
                dialog.dismiss();
            }
            Utils.displayMessage(ctx, message);

        }

        @Override
        public void onAuthenError(int errorCode, String message) {
            super.onAuthenError(errorCode, message);
            // Shows a fixed connect-error string instead of the message the SDK passed in.
            Utils.displayMessage(ctx, ctx.getString(R.string.msg_error_connect_facebook));
        }

        /**
         * Passes the OAuth code to the hosting activity's presenter, which links the Zalo account.
         * This also relies on mContext being a BaseActivity.
         */
        @Override
        public void onGetOAuthComplete(OauthResponse response) {
            // send the oauth code to the server
            super.onGetOAuthComplete(response);
            ((BaseActivity) mContext).basePresenter.connectUsingZalo(mContext, response.getOauthCode());
        }

    }
    @Override
    public void show() {
        // A call made while another instance is showing does nothing, so that dialog stays the
        // only one on screen.
        if (!showed) {
            super.show();
            showed = true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The flag is reset after the window is dismissed, so a later instance can show.
        showed = false;
    }

    /**
     * Also reached when the hosting activity is destroyed while the dialog is showing.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showed = false;
    }
}
