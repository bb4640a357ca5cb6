package zalroria.zalrirex.app.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.ShopDialog;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.JavaScriptInterface;
import zalroria.zalrirex.common.Utils;

/**
 * The lint warning is silenced because initActivity turns on JavaScript for the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ZalrirexWebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.chatwithStore)
    ImageView chatwithStore;
    @BindView(R.id.lnMenuWebShop)
    LinearLayout lnMenuWebShop;
    @BindView(R.id.lineShop)
    View lineShop;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private String urlBase;
    /**
     * Read from the shop extra. When true, the shop menu, its divider line and the chat button are
     * shown.
     */
    private boolean isShop;
    /**
     * When true, the info tab's custom view is disabled.
     */
    private boolean isHideMore;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the player icon on every resume, not only when the screen is first created.
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initActivity() {
        // getExtras returns null when the starting intent has no extras, so this screen must be
        // started with a bundle.
        Bundle bundle = getIntent().getExtras();
        urlBase = bundle.getString("url");
        if (urlBase != null && !urlBase.contains("http://") && !urlBase.contains("https://")) {
            urlBase = "http://" + urlBase;
        }
        isShop = bundle.getBoolean("shop", false);
        isHideMore = bundle.getBoolean("isHideMore", false);
        if (isShop) {
            lnMenuWebShop.setVisibility(View.VISIBLE);
            lineShop.setVisibility(View.VISIBLE);
            chatwithStore.setVisibility(View.VISIBLE);
        }
        // Each tab inflates custom_tab with no parent, sets a label and an icon, and is added in
        // order. Indexes 0, 1 and 2 are therefore home, cart and info, which the click listeners
        // below rely on.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView title = relativeLayout.findViewById(R.id.tvTextTab);
        ImageView image = relativeLayout.findViewById(R.id.imgIconTab);
        title.setText(getString(R.string.zalrirex_store_home));
        image.setImageResource(R.drawable.shop_home);
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayout));
        RelativeLayout relativeLayoutStore = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView title2 = relativeLayoutStore.findViewById(R.id.tvTextTab);
        ImageView image2 = relativeLayoutStore.findViewById(R.id.imgIconTab);
        title2.setText(getString(R.string.zalrirex_store_package));
        image2.setImageResource(R.drawable.shop_cart);
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayoutStore));
        RelativeLayout relativeLayoutInfo = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView title3 = relativeLayoutInfo.findViewById(R.id.tvTextTab);
        ImageView image3 = relativeLayoutInfo.findViewById(R.id.imgIconTab);
        title3.setText(getString(R.string.contest_details));
        image3.setImageResource(R.drawable.shop_info);
        tabLayout.addTab(tabLayout.newTab().setCustomView(relativeLayoutInfo));
        // Only the info tab's custom view is disabled. Its listener is still attached below.
        if (isHideMore) {
            relativeLayoutInfo.setEnabled(false);
        }
        // The custom view takes the click, so the listener selects the tab by index itself and
        // then navigates.
        relativeLayout.setOnClickListener(v -> {
            tabLayout.getTabAt(0).select();
            webView.loadUrl(urlBase);
        });
        // The cart tab loads a fixed store url, not a path under urlBase.
        relativeLayoutStore.setOnClickListener(v -> {
            tabLayout.getTabAt(1).select();
            webView.loadUrl("https://store.example/mobile.php?hideboxchat=true&route=checkout/cart");
        });
        // The info tab does not navigate by itself. The ShopDialog callbacks in showPopUp choose
        // the page.
        relativeLayoutInfo.setOnClickListener(v -> {
            tabLayout.getTabAt(2).select();
            showPopUp();
        });
        // JavaScript must be on for page scripts to reach the JavaInterface bridge added below.
        // The mixed-content setting only exists from API 21, hence the version check.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The only override hands alerts to the default handling.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After a login_success.php page finishes loading, the home page is loaded again.
                // Every finished load hides the progress bar and shows the page title.
                if (url.contains("login_success.php")) {
                    webView.loadUrl(urlBase);
                }
                progressBar.setVisibility(View.INVISIBLE);
                name.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // App deep links are handed to the notification handler, then the store home is reloaded
                if (url.contains("zalrirex://")) {
                    Intent intent = new Intent(ZalrirexWebActivity.this, HandleClickNotificationActivity.class);
                    Bundle bundle = new Bundle();
                    // Stores the url string under the key "url" for
                    // HandleClickNotificationActivity to read.
                    bundle.putSerializable("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    webView.loadUrl(urlBase);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Works with onPageFinished, so the bar shows from the start of each page until it
                // finishes.
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(urlBase);
        // Page scripts reach the JavaScriptInterface object under the name JavaInterface.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "JavaInterface");
        webView.requestFocus(View.FOCUS_DOWN);
        // On touch down or up the WebView takes focus if it does not have it, so page inputs can
        // get keyboard input. Returning false still lets the WebView handle the touch.
        webView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
            }
            return false;
        });
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        // Reads the current recording from MainActivity's static zalrirexPlayer, which must be set
        // by the time this is tapped.
        Utils.showPlayer(ZalrirexWebActivity.this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick(R.id.chatwithStore)
    void chatwithStore() {
        Utils.displayMessage(this, R.string.msg_info_connecting_with_store);
        // The messaging-app link is tried first. If no activity can handle it, startActivity
        // throws ActivityNotFoundException and the web link is opened instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/000000000000000"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/000000000000000"));
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // stopMusic runs after the default back handling, which normally finishes the activity.
        super.onBackPressed();
        stopMusic();
    }

    // Loads an empty page so playing media stops; falls back to pausing the WebView
    public void stopMusic() {
        try {
            webView.loadUrl("file:///android_asset/nonexistent.html");
        } catch (Exception e) {
            try {
                // Reached only when loadUrl throws. It calls WebView.onPause through reflection,
                // and any failure is only printed.
                Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(webView, (Object[]) null);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button stops media before finishing, the same as back.
                stopMusic();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading a blank page also clears the WebView's content when the screen is destroyed.
        webView.loadUrl("about:blank");

    }

    /**
     * Any exception while building or showing the dialog goes to Utils.handleException instead of
     * propagating. Each callback except onHotline loads a fixed store page in the WebView.
     */
    void showPopUp() {
        try {
            ShopDialog shopDialog = new ShopDialog(this);
            shopDialog.setShopListener(new ShopDialog.ShopListener() {
                @Override
                public void onIntro() {
                    webView.loadUrl("https://store.example/gioi-thieu?hideboxchat=true");
                }

                @Override
                public void onPayment() {
                    webView.loadUrl("https://store.example/chinh-sach-giao-hang?hideboxchat=true");
                }

                @Override
                public void onOrder() {
                    webView.loadUrl("https://store.example/mobile.php?hideboxchat=true&route=account/order");
                }

                @Override
                public void onHotline() {
                    // Confirming opens the dialer with the number filled in rather than placing
                    // the call, and FLAG_ACTIVITY_NEW_TASK starts it in a separate task.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ZalrirexWebActivity.this);
                    alertDialog.setTitle(getResources().getString(R.string.common_notice)).setMessage(getResources().getString(R.string.msg_info_shop_hotline))
                            .setPositiveButton(getResources().getString(R.string.common_yes), (dialog, which) -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + "0123456789"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }).setNegativeButton(getResources().getString(R.string.common_no), null).show();
                }

                @Override
                public void onFressher() {
                    webView.loadUrl("https://store.example/ctv?hideboxchat=true");
                }
            });
            shopDialog.show();
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 0 reloads urlBase, whatever resultCode is and even if data
        // is null.
        if (requestCode == 0) {
            webView.loadUrl(urlBase);
        }
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        // These buttons finish without calling stopMusic, but the blank-page load in onDestroy
        // still runs.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
