/*
 * Hosts the user's coin wallet screen: it shows the shared user's coin total, builds the payment
 * tabs, sends carrier SMS top-ups, runs a phone OTP charge and handles in-app coin purchases.
 * initActivity wires the presenter, requests the SMS syntax and starts the billing processor.
 * After that, presenter callbacks (WalletView) and billing callbacks (IBillingHandler) update the
 * views. The coin total lives in MainActivity.mainUser and is redrawn on resume and on each
 * TOTALICOINCHANGE broadcast. Purchase data is saved to shared preferences before the server call,
 * so a failed credit can be resent through revert().
 */
package zalroria.zalrirex.app.view.wallet;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.wallet.bank.BankFragment;
import zalroria.zalrirex.app.view.wallet.googlepay.GooglePayIcoinFragment;
import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.BuyIAPProductResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpConfirmResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpResponse;
import zalroria.zalrirex.data.session.response.GetSmsSyntaxResponse;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class WalletAcitivty extends HasFragmentInjectorActivity  implements BillingProcessor.IBillingHandler, WalletView{
    /**
     * Amount sent with every OTP charge request; no code in this class changes it, so each OTP
     * charge asks for the same sum.
     */
    String amount = "10000";
    /**
     * Index of the in-app purchase tab in the pager, set by setupViewPager: 1 when the mobile-card
     * tab comes before it, else 0. The billing callbacks use it to reach that fragment.
     */
    int positionGoogle = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.chargeOtp)
    LinearLayout chargeOtp;
    @BindView(R.id.lnBank)
    LinearLayout lnBank;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.valueXuWallet)
    TextView valueXuWallet;
    @BindView(R.id.progressBarFirst)
    ProgressBar progressBarFirst;
    @BindView(R.id.lnSmsOtp)
    LinearLayout lnSmsOtp;
    @BindView(R.id.lnSms)
    LinearLayout lnSms;
    @BindView(R.id.spinnerNetword)
    Spinner spinnerNetword;
    @BindView(R.id.spinnerPrice)
    Spinner spinnerPrice;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.lnInappPurchase)
    LinearLayout lnInappPurchase;
    @Inject
    WalletPresenter walletPresenter;
    /**
     * Kept from a successful OTP charge so the confirm dialog can send its transId and requestId.
     */
    ChargeOtpResponse chargeOtpResponse;
    BroadcastReceiver br;
    /**
     * Null until getSmsSyntaxSuccess runs; btnIcoin reads it to address and fill the SMS.
     */
    GetSmsSyntaxResponse getSmsSyntaxResponse;
    /**
     * Product ids of the three coin packs, consumed after billing starts and on an already-owned
     * error.
     */
    String PACKAGE_50K = "com.selvoza.icoin.50k";
    String PACKAGE_100K = "com.selvoza.icoin.100k";
    String PACKAGE_450K = "com.selvoza.icoin.450k";
    @Override
    public void initActivity() {
        name.setText(ResUtils.getString(this, R.string.main_user_wallet));
        walletPresenter.setView(WalletAcitivty.this);
        // Uses the Facebook id when the user has one, else the local user id; OTP charge and
        // confirm make the same choice.
        walletPresenter.getSmsSyntax(MainActivity.mainUser.facebookId != null ? MainActivity.mainUser.facebookId : Utils.getUserId(this));
        // This check only warns; the billing processor is still built and initialized below.
        if (!BillingProcessor.isIabServiceAvailable(this))
        {
            Utils.displayMessage(this,"In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }
        bp = new BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY",this);
        // The activity is the handler passed above, so initialization ends in onBillingInitialized
        // or onBillingError here.
        bp.initialize();
        initUI();
    }

    private void initUI() {

        // onDestroy unregisters this receiver, so it expects br to have been set here.
        br = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TOTALICOINCHANGE");
        registerReceiver(br, intentFilter);

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen awake while the wallet is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utils.setSoundbaronImage(this, imgPlayOnline);
        // Redraws the total, which may have changed while another screen was in front.
        setTotalIcoin();
    }

    private void setTotalIcoin() {
        try {
            // A missing total is written back to the shared user as 0, so later reads see 0 rather
            // than null.
            if(MainActivity.mainUser.totalIcoin == null)
                MainActivity.mainUser.totalIcoin = Long.valueOf(0);
            valueXuWallet.setText(String.valueOf(MainActivity.mainUser.totalIcoin));
        }
        catch (Exception e){
            Utils.handleException(e);
        }
    }

    /**
     * Redraws the total on each TOTALICOINCHANGE broadcast; as an inner class it reaches the
     * activity's views directly.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            setTotalIcoin();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tabs depend on two stored flags. With both set the order is mobile card, in-app, bank;
        // with only the extra flag it is in-app, bank; otherwise there is just in-app. The card
        // flag without the extra flag adds nothing.
        if(SharedPreferencesUtils.getSharedPreferencesUtils().getShowExtraPayment() && SharedPreferencesUtils.getSharedPreferencesUtils().getShowCardPayment()) {
            positionGoogle = 1;
            adapter.addFragment(new MobileCardFragment(), getResources().getString(R.string.wallet_mobile_card));
        }
        else
            positionGoogle = 0;
        adapter.addFragment(new GooglePayIcoinFragment(), getResources().getString(R.string.wallet_google_pay));
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getShowExtraPayment())
            adapter.addFragment(new BankFragment(), getResources().getString(R.string.wallet_bank));
        viewPager.setAdapter(adapter);
        // There are at most three tabs, so a limit of 3 keeps every page's view alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3);
    }

    public BillingProcessor bp;

    /**
     * Set only in onBillingInitialized, and only when one-time purchases are supported.
     */
    public boolean readyToPurchase;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor claims the result of its own purchase flow; any other request
        // falls through to the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initUI; bp is released so the billing connection ends with
        // the activity.
        unregisterReceiver(br);
        if (bp != null)
            bp.release();
        super.onDestroy();
    }

    @OnClick({R.id.btnLichSuTichXu, R.id.btnHistoryIcoin})
    void historyIcoin(){
        startActivity(new Intent(WalletAcitivty.this, HistoryCoinPayAcitivty.class));
    }

    @OnClick({R.id.btnBack, R.id.btnBackHome})
    void btnBack(){
        finish();
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline(){
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick(R.id.btnIcoin)
    void btnIcoin(){
        // Opens the SMS app addressed to the server's receiver number. The body is set only when
        // the selected carrier text matches one of the three names; with no match the SMS opens
        // empty.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + getSmsSyntaxResponse.receiver));
        if (spinnerNetword.getSelectedItem().toString().compareTo("MOBIFONE") == 0)
            smsIntent.putExtra("sms_body", replaceMoney(getSmsSyntaxResponse.mobiSyntax));
        if (spinnerNetword.getSelectedItem().toString().compareTo("VINAPHONE") == 0)
            smsIntent.putExtra("sms_body", replaceMoney(getSmsSyntaxResponse.vinaSyntax));
        if (spinnerNetword.getSelectedItem().toString().compareTo("VIETTEL") == 0)
            smsIntent.putExtra("sms_body", replaceMoney(getSmsSyntaxResponse.viettelSyntax));
        startActivity(smsIntent);
    }

    @Override
    public void getSmsSyntaxSuccess(GetSmsSyntaxResponse response) {
        // Saved for btnIcoin, which builds the SMS from it.
        getSmsSyntaxResponse = response;
        // Each carrier has its own packs: the price list follows the carrier chosen.
        spinnerNetword.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{GetSmsSyntaxResponse.MOBIPHONE, GetSmsSyntaxResponse.VINAPHONE, GetSmsSyntaxResponse.VIETTEL}));
        spinnerNetword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position follows the carrier order of the adapter above: 0 and 1
                // pick the first two lists, and any other position picks the third.
                List<Integer> packs = position == 0 ? response.mobiPacks : position == 1 ? response.vinaPacks : response.viettelPacks;
                spinnerPrice.setAdapter(new ArrayAdapter<>(WalletAcitivty.this, android.R.layout.simple_spinner_item, packs));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick(R.id.btnIcoinOtp)
    void btnIcoinOtp(){
        // Progress stays visible until chargeOtpSuccess or chargeOtpFailed hides it.
        progressBarFirst.setVisibility(View.VISIBLE);
        String id = MainActivity.mainUser.facebookId != null ? MainActivity.mainUser.facebookId : Utils.getUserId(WalletAcitivty.this);
        walletPresenter.chargeOtp(id, edtPhoneNumber.getText().toString(), amount);
    }

    @Override
    public void chargeOtpFailed() {
        progressBarFirst.setVisibility(View.GONE);
    }

    @Override
    public void chargeOtpSuccess(ChargeOtpResponse chargeOtpResponse) {
        progressBarFirst.setVisibility(View.GONE);
        if(chargeOtpResponse != null){
            // Only codes "00" and "18" store the response and open the OTP dialog; the server's
            // message is shown for every non-null response, success or not.
            if(chargeOtpResponse.errorCode.compareTo("00") == 0 || chargeOtpResponse.errorCode.compareTo("18") == 0){
                this.chargeOtpResponse = chargeOtpResponse;
                showDialogConfirmOTP();
            }
            Utils.displayMessage(this, chargeOtpResponse.errorMessage);
        }
    }

    @Override
    public void chargeOtpConfirmSuccess(ChargeOtpConfirmResponse chargeOtpConfirmResponse) {
        if(chargeOtpConfirmResponse != null){
            if(chargeOtpConfirmResponse.errorCode.compareTo("00") == 0 || chargeOtpConfirmResponse.errorCode.compareTo("18") == 0){
                // Shows the server's new total on screen only; the shared user's total is left as
                // it was.
                valueXuWallet.setText(chargeOtpConfirmResponse.totalIcoin);
            }
            Utils.displayMessage(this, chargeOtpConfirmResponse.errorMessage);
        }
    }

    @Override
    public void chargeOtpConfirmFailed() {

    }

    /**
     * Each call builds a fresh dialog. Pressing confirm sends the typed OTP with the ids of the
     * last stored charge response and leaves the dialog open.
     */
    private void showDialogConfirmOTP() {
        final Dialog dialog = new Dialog(WalletAcitivty.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_otp);
        final EditText otpCode = (EditText) dialog.findViewById(R.id.otp);
        otpCode.requestFocus();
        Button btnConfirm= (Button) dialog.findViewById(R.id.confirm);
        btnConfirm.setOnClickListener(view -> {
            String id = MainActivity.mainUser.facebookId != null ? MainActivity.mainUser.facebookId : Utils.getUserId(WalletAcitivty.this);
            walletPresenter.chargeOtpConfirm(id, chargeOtpResponse.transId, chargeOtpResponse.requestId, otpCode.getText().toString());
        });
        dialog.show();
    }

    /**
     * Keeps fragments and titles in two parallel lists that only addFragment fills, so index i in
     * each belongs to the same tab.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter is told its
            // data changed.
            return POSITION_NONE;
        }
    }

    // Fills the [MONEY] and [SHORTMONEY] placeholders of the SMS syntax with the selected price
    private String replaceMoney(String syntax){
        // Example: with "20000" selected, [MONEY] becomes 20000 and [SHORTMONEY] becomes "20";
        // with "100000" it becomes "100". Any other length leaves [SHORTMONEY] in the text.
        String view = syntax.replace("[MONEY]", spinnerPrice.getSelectedItem().toString());
        if(spinnerPrice.getSelectedItem().toString().length() == 5)
            view = view.replace("[SHORTMONEY]", spinnerPrice.getSelectedItem().toString().substring(0, 2));
        if(spinnerPrice.getSelectedItem().toString().length() == 6)
            view = view.replace("[SHORTMONEY]", spinnerPrice.getSelectedItem().toString().substring(0, 3));
        return view;
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // All four purchase values are stored before the server call, so revert() can resend the
        // same purchase if crediting fails.
        SharedPreferencesUtils.getSharedPreferencesUtils().setLastProductIdForIcoin(productId);
        SharedPreferencesUtils.getSharedPreferencesUtils().setLastOrderIdForIcoin(details.purchaseInfo.purchaseData.orderId);
        SharedPreferencesUtils.getSharedPreferencesUtils().setLastPurchaseTokenForIcoin(details.purchaseInfo.purchaseData.purchaseToken);
        SharedPreferencesUtils.getSharedPreferencesUtils().setLastSignatureForIcoin(details.purchaseInfo.signature);
        walletPresenter.buyIAPProduct(WalletAcitivty.this, productId, details.purchaseInfo.purchaseData.orderId, details.purchaseInfo.purchaseData.purchaseToken, details.purchaseInfo.signature);
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    public void revert() {
        try{
            // The order id decides whether a saved purchase exists; any exception while resending
            // shows the same error as the no-purchase case.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getLastOrderIdForIcoin()!= null) {
                walletPresenter.buyIAPProduct(WalletAcitivty.this, SharedPreferencesUtils.getSharedPreferencesUtils().getLastProductIdForIcoin(), SharedPreferencesUtils.getSharedPreferencesUtils().getLastOrderIdForIcoin(), SharedPreferencesUtils.getSharedPreferencesUtils().getLastPurchaseTokenForIcoin(), SharedPreferencesUtils.getSharedPreferencesUtils().getLastSignatureForIcoin());
            }
            else{
                Utils.displayMessage(WalletAcitivty.this, R.string.msg_error_revert_transition);
            }
        }
        catch (Exception e){
            Utils.displayMessage(WalletAcitivty.this, R.string.msg_error_revert_transition);
            Utils.handleException(e);
        }
    }

    @Override
    public void buyIAPFailed() {
        // Shows the revert control on the in-app tab and builds a dialog whose confirm button runs
        // revert().
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        ((GooglePayIcoinFragment)adapter.getItem(positionGoogle)).hideShowRevert(true);
        StandardDialog standardDialog = new StandardDialog(this, getString(R.string.msg_error_buy_icoin));
        standardDialog.setConfirmClickListener(() -> revert()).setYesButton(R.string.pay_google_revert);
    }

    @Override
    public void buyIAPSuccess(BuyIAPProductResponse response) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        // A null response counts as a failure and keeps revert available; a non-null response
        // hides it.
        if(response != null){
            Utils.displayMessage(this, response.message);
            ((GooglePayIcoinFragment)adapter.getItem(positionGoogle)).hideShowRevert(false);
        }
        else{
            Utils.displayMessage(this, getString(R.string.msg_error_buy_icoin));
            ((GooglePayIcoinFragment)adapter.getItem(positionGoogle)).hideShowRevert(true);
        }
    }

    @Override
    public void onBillingError(int i, @Nullable Throwable throwable) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        ((GooglePayIcoinFragment)adapter.getItem(positionGoogle)).hideShowRevert(true);
        switch (i){
            case (Constants.BILLING_RESPONSE_RESULT_OK):
                Utils.displayMessage(this, "Success - BILLING_RESPONSE_RESULT_OK");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_USER_CANCELED):
                Utils.displayMessage(this, "User pressed back or canceled a dialog - BILLING_RESPONSE_RESULT_USER_CANCELED");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE):
                Utils.displayMessage(this, "Billing API version is not supported for the type requested - BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE):
                Utils.displayMessage(this, "Requested product is not available for purchase - BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR):
                Utils.displayMessage(this, "Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for In-app Billing in Google Play, or does not have the necessary permissions in its manifest - BILLING_RESPONSE_RESULT_DEVELOPER_ERROR");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_ERROR):
                Utils.displayMessage(this, "Fatal error during the API action - BILLING_RESPONSE_RESULT_ERROR");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED):
                // The three consumes share one try, so an exception in one skips the ones after
                // it.
                try{
                    if(bp != null){
                        bp.consumePurchase(PACKAGE_50K);
                        bp.consumePurchase(PACKAGE_100K);
                        bp.consumePurchase(PACKAGE_450K);
                    }
                }
                catch (Exception exception){
                    Utils.handleException(exception);
                }
                Utils.displayMessage(this, "Failure to purchase since item is already owned - BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED");
                break;
            case (Constants.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED):
                Utils.displayMessage(this, "Failure to consume since item is not owned - BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED");
                break;
        }
    }

    @Override
    public void onBillingInitialized() {
        // Consume owned coin packages so they can be bought again
        if (bp.isOneTimePurchaseSupported()) {
            if (bp.isPurchased(PACKAGE_50K)) {
                bp.consumePurchase(PACKAGE_50K);
            }
            if (bp.isPurchased(PACKAGE_100K)) {
                bp.consumePurchase(PACKAGE_100K);
            }
            if (bp.isPurchased(PACKAGE_450K)) {
                bp.consumePurchase(PACKAGE_450K);
            }
            readyToPurchase = true;
        }
    }

}
