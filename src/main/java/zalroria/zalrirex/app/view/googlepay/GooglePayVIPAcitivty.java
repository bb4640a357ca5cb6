/*
 * Screen for buying VIP time. Each of the four plan rows starts a Play subscription through the
 * anjlab BillingProcessor, which accepts purchases only after onBillingInitialized has set
 * readyToPurchase. When Play reports a purchase, its product id, order id, token and signature are
 * saved in SharedPreferencesUtils and sent through GooglePayVIPPresenter. The cover layout stays
 * up until subcribeIAPVipSuccess or subcribeIAPVipFailed hides it. An OK reply refreshes the
 * account through MainActivity.zalrirexPlayer and closes the screen.
 */
package zalroria.zalrirex.app.view.googlepay;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.SubcribeIAPVipAccountResponse;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * VIP subscriptions through Google Play billing (1 week, 1 month, 3 months, 1 year). A purchase
 * that Play reports is sent to the server, which alone extends the account. Without the billing
 * service nothing can be bought.
 */
public class GooglePayVIPAcitivty extends BaseActivity implements GooglePayVIPView, BillingProcessor.IBillingHandler {
    @Inject
    GooglePayVIPPresenter googlePayVIPPresenter;
    @BindView(R.id.titleOneweek)
    TextView titleOneweek;
    @BindView(R.id.desOneweek)
    TextView desOneweek;
    @BindView(R.id.titleOnemonth)
    TextView titleOnemonth;
    @BindView(R.id.desOnemonth)
    TextView desOnemonth;
    @BindView(R.id.titleThreemonth)
    TextView titleThreemonth;
    @BindView(R.id.desThreemonth)
    TextView desThreemonth;
    @BindView(R.id.titleOneyear)
    TextView titleOneyear;
    @BindView(R.id.desOneyear)
    TextView desOneyear;
    @BindView(R.id.rlOneWeek)
    RelativeLayout rlOneWeek;
    @BindView(R.id.rlOneMonth)
    RelativeLayout rlOneMonth;
    @BindView(R.id.rlThreeMonth)
    RelativeLayout rlThreeMonth;
    @BindView(R.id.rlOneYear)
    RelativeLayout rlOneYear;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.rlUpgradebyXu)
    RelativeLayout rlUpgradebyXu;
    @BindView(R.id.desIcoin)
    TextView desIcoin;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.btnRevertPay)
    TextView btnRevertPay;
    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;

    /**
     * Created in initActivity; every purchase, activity result and release goes through it.
     */
    public BillingProcessor bp;
    /**
     * Only onBillingInitialized sets it, and nothing resets it, so a tap before that callback only
     * shows a message.
     */
    public boolean readyToPurchase;

    @Override
    public int getLayoutId() {
        return R.layout.activity_google_pay_vip;
    }

    @Override
    public void initActivity() {
        // The presenter must know its view before any purchase reply can arrive.
        googlePayVIPPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.option_vip_title));
        lnPlayOnline.setVisibility(View.GONE);
        // This is only a warning: the processor below is still created and initialized.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            Utils.displayMessage(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }
        bp = new BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        // Initialization completes through the handler callbacks on this activity; purchases wait
        // for onBillingInitialized.
        bp.initialize();
    }

    private void subscribe(String productId) {
        if (!readyToPurchase) {
            Utils.displayMessage(this, "Billing not initialized.");
            return;
        }
        // Opens Play's purchase flow. The result comes back through onActivityResult, and the
        // outcome arrives as onProductPurchased or onBillingError.
        bp.subscribe(this, productId);
    }

    @OnClick(R.id.rlOneWeek)
    void rlOneWeek() {
        subscribe("com.selvoza.vip.1week");
    }

    @OnClick(R.id.rlOneMonth)
    void rlOneMonth() {
        subscribe("com.selvoza.vip.1month");
    }

    @OnClick(R.id.rlThreeMonth)
    void rlThreeMonth() {
        subscribe("com.selvoza.vip.3month");
    }

    @OnClick(R.id.rlOneYear)
    void rlOneYear() {
        subscribe("com.selvoza.vip.1year");
    }

    /**
     * Paying with iCoin happens on its own screen, which replaces this one.
     */
    @OnClick(R.id.rlUpgradebyXu)
    void rlUpgradebyXu() {
        startActivity(new Intent(this, CoinPayAcitivty.class));
        finish();
    }

    @OnClick(R.id.desIcoin)
    void desIcoin() {
        // The iCoin description text is a second tap target for the same coin-payment screen.
        rlUpgradebyXu();
    }

    /**
     * Sends the last saved Play purchase to the server again, for when the first call failed.
     */
    @OnClick(R.id.btnRevertPay)
    void btnRevertPay() {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getSharedPreferencesUtils();
        // Only the order id is checked; the product id, token and signature are read as saved, and
        // onProductPurchased writes all four together.
        if (preferences.getLastOrderIdForVip() != null) {
            layoutCover.setVisibility(View.VISIBLE);
            googlePayVIPPresenter.subcribeIAPVipAccount(this, preferences.getLastProductIdForVip(), preferences.getLastOrderIdForVip(), preferences.getLastPurchaseTokenForVip(), preferences.getLastSignatureForVip());
        } else {
            Utils.displayMessage(this, R.string.msg_error_revert_transition);
        }
    }

    @OnClick(R.id.supportEmail)
    void supportEmail() {
        // The chooser lists the apps that accept message/rfc822, the MIME type for email.
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("support@karaoke.example")
                .setSubject("Hỗ trợ")
                .setChooserTitle("Send email")
                .startChooser();
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Saved before the server call so btnRevertPay can send the same purchase again.
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getSharedPreferencesUtils();
        preferences.setLastProductIdForVip(productId);
        preferences.setLastOrderIdForVip(details.purchaseInfo.purchaseData.orderId);
        preferences.setLastPurchaseTokenForVip(details.purchaseInfo.purchaseData.purchaseToken);
        preferences.setLastSignatureForVip(details.purchaseInfo.signature);
        // Shown while the server call runs; either subscribe callback hides it again.
        layoutCover.setVisibility(View.VISIBLE);
        googlePayVIPPresenter.subcribeIAPVipAccount(this, productId, details.purchaseInfo.purchaseData.orderId, details.purchaseInfo.purchaseData.purchaseToken, details.purchaseInfo.signature);
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Nothing was bought. Cancelling is the user's choice and shows no message.
        if (errorCode != Constants.BILLING_RESPONSE_RESULT_USER_CANCELED) {
            Utils.displayMessage(this, "In-app billing error - " + errorCode);
        }
    }

    @Override
    public void onBillingInitialized() {
        // From here on, subscribe() passes purchases to Play.
        readyToPurchase = true;
    }

    @Override
    public void subcribeIAPVipSuccess(SubcribeIAPVipAccountResponse value) {
        // Hidden first whatever the reply, so a null or non-OK answer also frees the screen.
        layoutCover.setVisibility(View.GONE);
        if (value != null) {
            // The server's message is shown for any status; only OK refreshes the account and
            // closes the screen.
            Utils.displayMessage(this, value.message);
            // The server has extended the account, so the account info is read from it again.
            if ("OK".equals(value.status)) {
                MainActivity.zalrirexPlayer.updateAccountInfo();
                finish();
            }
        }
    }

    @Override
    public void subcribeIAPVipFailed() {
        // Only the cover is removed; the saved purchase is kept for btnRevertPay.
        layoutCover.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees the result first; only results it does not handle reach
        // super.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initActivity has created the processor.
        if (bp != null)
            bp.release();
        super.onDestroy();
    }
}
