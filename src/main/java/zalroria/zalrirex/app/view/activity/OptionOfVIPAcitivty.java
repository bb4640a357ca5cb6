/*
 * Shows the VIP membership screen. initActivity sets up a cached web view that loads the VIP
 * privileges page and shows the progress bar between page start and finish. onResume shows either
 * the pay button or the VIP badge with its expiry date, then calls setValueOptionOfVip. That
 * method fills in the user name, the subscribed package text and the avatar images from static
 * state on MainActivity. The @BindView fields and @OnClick methods are connected by
 * OptionOfVIPAcitivty_ViewBinding. The pay buttons open the Google Pay VIP screen only for a user
 * with a Facebook id; other users get a Facebook connect dialog.
 */
package zalroria.zalrirex.app.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.utils.ResUtils;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class OptionOfVIPAcitivty extends BaseActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.songName)
    TextView songName;
    @BindView(R.id.desSku)
    TextView desSku;
    @BindView(R.id.webViewOption)
    WebView webViewOption;
    @BindView(R.id.btnPayVip1)
    Button btnPayVip1;
    @BindView(R.id.btnPayVip)
    Button btnPayVip;
    @BindView(R.id.desVip)
    TextView desVip;
    @BindView(R.id.imgStateVip)
    ImageView imgStateVip;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.listImage)
    ImageView listImage;
    @BindView(R.id.listImageBg)
    ImageView listImageBg;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @Override
    public void initActivity() {
        name.setText( ResUtils.getString(this,R.string.option_vip_title));
        // The app cache is capped at 5 MB and stored in the app's cache directory.
        webViewOption.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        webViewOption.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webViewOption.getSettings().setAllowFileAccess(true);
        webViewOption.getSettings().setAppCacheEnabled(true);
        // A cached copy is used whenever one exists, even if it is stale, and the network is used
        // only when nothing is cached.
        webViewOption.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webViewOption.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the web view load followed links itself
                // instead of handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        // The initial zoom comes from getScale, so the page is scaled to the device width.
        webViewOption.setInitialScale(getScale());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setter exists only from API 21, so older devices keep their
            // default.
            webViewOption.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webViewOption.loadUrl("https://academy.vendor.example/vip-privilege");

    }

    public void setValueOptionOfVip(){
        // Falls back to the "to be updated" string when there is no user or no name.
        if(MainActivity.mainUser != null && MainActivity.mainUser.name != null){
            songName.setText(MainActivity.mainUser.name);
        }else {
            songName.setText(getString(R.string.common_tobeupdate));
        }

        if (MainActivity.lastSku != null){
            // When a SKU is known, the package line is shown only to VIP users; with no SKU it is
            // always hidden.
            if(Utils.isVipUser()){
                desSku.setVisibility(View.VISIBLE);
            }else{
                desSku.setVisibility(View.GONE);
            }
            String willExpired ="(Gia hạn tự động)";
            if(MainActivity.autoRenew == false) willExpired = "(Gia hạn không tự động)";
            String lastSku = "Gói: ";
            // Only exact SKU matches add a duration, so an unknown SKU leaves just "Gói: ". For
            // example, "com.selvoza.vip.1month" with autoRenew false produces "Gói: 1 tháng (Gia
            // hạn không tự động)".
            if(MainActivity.lastSku.compareTo("com.selvoza.vip.1week") == 0) lastSku = lastSku+"1 tuần";
            if(MainActivity.lastSku.compareTo("com.selvoza.vip.1month") == 0) lastSku = lastSku+"1 tháng";
            if(MainActivity.lastSku.compareTo("com.selvoza.vip.3month") == 0) lastSku = lastSku+"3 tháng";
            if(MainActivity.lastSku.compareTo("com.selvoza.vip.1year") == 0) lastSku = lastSku+"1 năm";
            desSku.setText(lastSku+" "+willExpired);
        }else desSku.setVisibility(View.GONE);

        if(MainActivity.mainUser != null && MainActivity.mainUser.profileImageLink != null) {
            // The same profile image is loaded twice: blurred as the background and circle-cropped
            // as the avatar.
            Glide.with(getApplicationContext()).load(MainActivity.mainUser.profileImageLink).apply(bitmapTransform(new BlurTransformation(25, 3)).placeholder(R.drawable.placeholder_rectangular)).into(listImageBg);
            Glide.with(getApplicationContext()).load(MainActivity.mainUser.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(listImage);
        }else{
            // Without a profile link, bundled drawables take the place of both images.
            Glide.with(getApplicationContext()).load(R.drawable.bg_info_user).apply(bitmapTransform(new BlurTransformation(25, 3)).placeholder(R.drawable.placeholder_circle)).into(listImageBg);
            Glide.with(getApplicationContext()).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(listImage);
        }
    }

    /**
     * Returns a zoom percentage that fits a 650-pixel-wide page to the screen width. For example,
     * a width of 1080 gives 1080/650 = 1.66, which times 100 is 166.15, and intValue truncates
     * this to 166.
     */
    private int getScale(){
        Point displaySize = Utils.getSize(OptionOfVIPAcitivty.this);
        Double val = new Double(displaySize.x)/new Double(650);
        val = val * 100d;
        return val.intValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Refreshed on every resume so the play icon matches the current player state.
        Utils.setSoundbaronImage(this, imgPlayOnline);

        if(Utils.isVipUser()){
            btnPayVip.setVisibility(View.GONE);
            desVip.setVisibility(View.VISIBLE);
            imgStateVip.setVisibility(View.VISIBLE);

            // dd/MM/yyyy
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
            // The expiry date is formatted as day/month/year; with no date, only the label is
            // shown.
            if(MainActivity.mainUser.expiredDate != null){
                Date strDate = MainActivity.mainUser.expiredDate;
                desVip.setText(getString(R.string.option_vip_expired_date)+" "+sdfDate.format(strDate));
            }else{
                desVip.setText(getString(R.string.option_vip_expired_date));
            }

        }else{
            imgStateVip.setVisibility(View.GONE);
            btnPayVip.setVisibility(View.VISIBLE);
            desVip.setVisibility(View.GONE);
        }
        // Runs after the VIP toggle, so desSku visibility is settled by setValueOptionOfVip.
        setValueOptionOfVip();
    }

    @OnClick({R.id.lnPlayOnline,R.id.imgPlayOnline})
    void lnPlayOnline() {Utils.showPlayer(this,MainActivity.zalrirexPlayer.currentRecording);}

    @OnClick({R.id.btnBack,R.id.lnBack})
    void btnBack() {
        finish();
    }
    @OnClick({R.id.btnPayVip1,R.id.btnPayVip})
    void btnPayVip() {
        // Payment requires a linked Facebook id; without one, the connect dialog is shown instead.
        if(MainActivity.mainUser.facebookId != null) startActivity(new Intent(OptionOfVIPAcitivty.this, GooglePayVIPAcitivty.class));
        else{
            FacebookConnectDialog fb = new FacebookConnectDialog(this);
            fb.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_of_vip;
    }

}
