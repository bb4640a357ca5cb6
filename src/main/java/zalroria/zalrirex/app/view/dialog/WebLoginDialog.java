/*
 * Shows a borderless dialog whose WebView loads a fixed HTTPS login page and waits for that page's
 * script to call back into Java with an OAuth result. The constructor builds the whole view and
 * starts loading at once, and setLoginSuccessListener both stores the listener and shows the
 * dialog, so that call is what opens it. The WebViewClient records each page's URL in
 * currentPageUrl as loading starts and ends. The JavaScript bridge reads that field and accepts a
 * result only while the current page is an https URL on the login host, then hands the result to
 * the listener and dismisses.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.selvoza.simple.R;

public class WebLoginDialog extends Dialog {

    /**
     * The host of this URL is the only host isLoginOrigin accepts.
     */
    private static final String LOGIN_URL = "https://www.login-app.example/loginforapp.jsp";

    private setLoginSuccessListener loginSuccessListener;

    /**
     * volatile because the WebViewClient callbacks write it on the main thread, while the
     * JavaScript bridge method reads it on the WebView's own bridge thread.
     */
    private volatile String currentPageUrl;

    private static boolean isLoginOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String loginHost = Uri.parse(LOGIN_URL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme())
                && loginHost != null && loginHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Stores the listener and then shows the dialog, so this single call opens the login; calling
     * it again replaces the listener.
     */
    public void setLoginSuccessListener(setLoginSuccessListener loginSuccessListener) {
        this.loginSuccessListener = loginSuccessListener;
        show();
    }

    public WebLoginDialog(final Context context) {
        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView below, since the platform rejects window feature
        // requests after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_weblogin, null);
        setContentView(view);

        ImageView exit = view.findViewById(R.id.exit);
        // Both the exit icon and the lnExit area simply dismiss, without calling the listener.
        exit.setOnClickListener(v -> dismiss());

        LinearLayout lnExit = view.findViewById(R.id.lnExit);
        lnExit.setOnClickListener(v -> dismiss());

        WebView webView = view.findViewById(R.id.webLogin);
        ProgressBar progressBarWebLogin = view.findViewById(R.id.progressBarWebLogin);

        // The login page reports its result by calling the injected WebLoginInterface object,
        // which needs JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);  // Enable JS support
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // Mixed content mode only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });


        // Page scripts reach this object as the global "WebLoginInterface"; only methods marked
        // @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(new WebLoginInterface(context), "WebLoginInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set as soon as navigation starts, so a result posted while a new page loads is
                // checked against that new page.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                currentPageUrl = url;

                // Hidden after the first page finishes and never shown again for later
                // navigations.
                progressBarWebLogin.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.loadUrl(LOGIN_URL);
    }


    /**
     * Receives the string the page passed to onGetOAuthComplete, unchanged.
     */
    public interface setLoginSuccessListener {
        void onSuccess(String oauthResult);
    }


    public class WebLoginInterface {
        private Context context;

        public WebLoginInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onGetOAuthComplete(String oauthResult) {
            if (!isLoginOrigin(currentPageUrl)) {
                return;
            }
            if (loginSuccessListener != null) {
                loginSuccessListener.onSuccess(oauthResult);
            }
            dismiss();
        }
    }


}
