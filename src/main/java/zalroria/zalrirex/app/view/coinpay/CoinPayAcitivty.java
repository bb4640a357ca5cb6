/*
 * Lets the user spend in-app coins on a VIP extension of 7, 30 or 90 days, and shows the coin
 * balance held in the static MainActivity.mainUser. Tapping a plan tile highlights it and builds a
 * confirmation dialog. Confirming calls buyVip, which shows a blocking cover and hands the request
 * to CoinPayPresenter; the result comes back through buyVipSuccess or buyVipFailed. On success the
 * returned account fields are copied into mainUser and persisted, and the screen then either
 * closes or offers a jump to the wallet. A receiver registered in initActivity keeps the balance
 * label current, and onDestroy unregisters it.
 */
package zalroria.zalrirex.app.view.coinpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.BuyVipResponse;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class CoinPayAcitivty extends BaseActivity implements CoinPayView {

    /**
     * Supplied by Dagger through CoinPayAcitivty_MembersInjector. initActivity dereferences it, so
     * injection has to have happened before that call.
     */
    @Inject
    CoinPayPresenter coinPayPresenter;

    /**
     * Title and description labels of the three plan tiles. Each selection handler recolours them
     * so the chosen tile's pair is white and the other two pairs are blue_sky.
     */
    @BindView(R.id.titleOneweek)
    TextView title_oneweek;

    @BindView(R.id.desOneweek)
    TextView des_oneweek;

    @BindView(R.id.titleOnemonth)
    TextView title_onemonth;

    @BindView(R.id.desOnemonth)
    TextView des_onemonth;

    @BindView(R.id.titleThreemonth)
    TextView title_threemonth;

    @BindView(R.id.desThreemonth)
    TextView des_threemonth;

    @BindView(R.id.rlOneWeek)
    RelativeLayout rlOneWeek;

    @BindView(R.id.rlOneMonth)
    RelativeLayout rlOneMonth;

    @BindView(R.id.rlThreeMonth)
    RelativeLayout rlThreeMonth;

    /**
     * Overlay made visible while a purchase request is in flight; buyVipFailed and buyVipSuccess
     * each hide it again.
     */
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;

    /**
     * Label that setTotalIcoin fills with the coin balance.
     */
    @BindView(R.id.valueXuCoinPay)
    TextView valueXuCoinPay;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;

    @BindView(R.id.rlUpgradebyGoogle)
    RelativeLayout rlUpgradebyGoogle;

    /**
     * Receiver for the TOTALICOINCHANGE action. It is kept in a field so onDestroy can unregister
     * the same instance.
     */
    BroadcastReceiver br;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coinpay;
    }

    @Override
    public void initActivity() {
        // Attaches the view first, so the presenter's callbacks have a target before any purchase
        // can start.
        coinPayPresenter.setView(this);
        // On this screen the Google upgrade entry is shown and the lnPlayOnline block is hidden.
        rlUpgradebyGoogle.setVisibility(View.VISIBLE);
        lnPlayOnline.setVisibility(View.GONE);
        name.setText(ResUtils.getString(this, R.string.common_icoin));

        // Refresh the displayed balance whenever the total icoin changes
        br = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Only this exact action string triggers a refresh, so senders must use TOTALICOINCHANGE
        // verbatim.
        filter.addAction("TOTALICOINCHANGE");
        registerReceiver(br, filter);

    }


    /**
     * Handles any matching broadcast by re-reading the balance from MainActivity.mainUser; the
     * intent and its extras are not examined.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        public MyBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            setTotalIcoin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Re-reads the balance each time the screen comes to the front, in addition to the
        // broadcast-driven refreshes.
        setTotalIcoin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initActivity. br must have been registered there, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(br);
    }

    /**
     * Shows MainActivity.mainUser.totalIcoin. A null total is replaced by 0L in the shared user
     * object itself, so later readers also see 0. Any exception, such as one from a null mainUser,
     * goes to Utils.handleException, and the label keeps its previous text.
     */
    private void setTotalIcoin() {
        try {
            if (MainActivity.mainUser.totalIcoin == null) {
                MainActivity.mainUser.totalIcoin = 0L;
            }
            valueXuCoinPay.setText(String.valueOf(MainActivity.mainUser.totalIcoin));
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnClick(R.id.supportEmail)
    void supportEmail() {
        // Opens a chooser of apps that handle message/rfc822, with a fixed recipient and subject
        // already filled in.
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("support@karaoke.example")
                .setSubject("Hỗ trợ")
                .setChooserTitle("Send email")
                .startChooser();
    }

    /**
     * Bound to both the coin row and the add button. It leaves this screen for the wallet rather
     * than stacking the wallet on top of it.
     */
    @OnClick({R.id.rlIcoin, R.id.addIcoin})
    void addIcoin() {
        startActivity(new Intent(this, WalletAcitivty.class));
        finish();
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    /**
     * Each of the three tile handlers sets its own tile to the select drawable with white text and
     * the other two to disselect with blue_sky text. It then asks for confirmation with that
     * plan's title, price and day count: 7 here, and 30 and 90 in the next two handlers.
     */
    @OnClick(R.id.rlOneWeek)
    void rlOneWeek() {
        rlOneWeek.setBackgroundResource(R.drawable.round_button_vip_select);
        rlOneMonth.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlThreeMonth.setBackgroundResource(R.drawable.round_button_vip_disselect);
        title_oneweek.setTextColor(getResources().getColor(R.color.white));
        des_oneweek.setTextColor(getResources().getColor(R.color.white));
        title_onemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        des_onemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        title_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        des_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        confirmBuyVip(getString(R.string.pay_coin_week), getString(R.string.pay_coin_week_price), 7);
    }

    @OnClick(R.id.rlOneMonth)
    void rlOneMonth() {
        rlOneWeek.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlOneMonth.setBackgroundResource(R.drawable.round_button_vip_select);
        rlThreeMonth.setBackgroundResource(R.drawable.round_button_vip_disselect);
        title_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        des_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        title_onemonth.setTextColor(getResources().getColor(R.color.white));
        des_onemonth.setTextColor(getResources().getColor(R.color.white));
        title_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        des_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        confirmBuyVip(getString(R.string.pay_coin_one_month), getString(R.string.pay_coin_one_month_price), 30);
    }

    @OnClick(R.id.rlThreeMonth)
    void rlThreeMonth() {
        rlOneWeek.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlOneMonth.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlThreeMonth.setBackgroundResource(R.drawable.round_button_vip_select);
        title_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        des_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        title_onemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        des_onemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        title_threemonth.setTextColor(getResources().getColor(R.color.white));
        des_threemonth.setTextColor(getResources().getColor(R.color.white));
        confirmBuyVip(getString(R.string.pay_coin_three_month), getString(R.string.pay_coin_three_month_price), 90);
    }

    /**
     * Switches to the Google Pay VIP screen and closes this one.
     */
    @OnClick(R.id.rlUpgradebyGoogle)
    void rlUpgradebyGoogle() {
        startActivity(new Intent(this, GooglePayVIPAcitivty.class));
        finish();
    }

    /**
     * Runs after the confirmation dialog is answered either way. It returns the tiles to the state
     * with the one-month tile highlighted, not to a state with no tile selected.
     */
    void deselect() {
        rlOneWeek.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlOneMonth.setBackgroundResource(R.drawable.round_button_vip_select);
        rlThreeMonth.setBackgroundResource(R.drawable.round_button_vip_disselect);
        title_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        des_oneweek.setTextColor(getResources().getColor(R.color.blue_sky));
        title_onemonth.setTextColor(getResources().getColor(R.color.white));
        des_onemonth.setTextColor(getResources().getColor(R.color.white));
        title_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
        des_threemonth.setTextColor(getResources().getColor(R.color.blue_sky));
    }

    /**
     * Builds a StandardDialog from the msg_info_confirm_buy_vip format string, with title and
     * price filled in. Confirming buys only when days is exactly 7, 30 or 90; any other value
     * skips the purchase but still runs deselect. Cancelling runs deselect alone.
     */
    private void confirmBuyVip(String title, String price, int days) {
        new StandardDialog(this, String.format(getString(R.string.msg_info_confirm_buy_vip), title, price))
                .setConfirmClickListener(() -> {
                    if (days == 7) {
                        buyVip(7);
                    }
                    if (days == 30) {
                        buyVip(30);
                    }
                    if (days == 90) {
                        buyVip(90);
                    }
                    deselect();
                })
                .setCancelClickListener(this::deselect);
    }

    /**
     * Shows the cover before the request starts. The presenter reports back through buyVipSuccess
     * or buyVipFailed, and each of these hides it.
     */
    private void buyVip(long dayToExtend) {
        layoutCover.setVisibility(View.VISIBLE);
        coinPayPresenter.buyVip(this, dayToExtend);
    }

    /**
     * Only lifts the cover. The presenter shows the error itself through showMessage.
     */
    @Override
    public void buyVipFailed() {
        layoutCover.setVisibility(View.GONE);
    }

    /**
     * Called for every server reply, including refusals. The response's account type, expiry, coin
     * total and message overwrite MainActivity.mainUser, which is then serialized with GsonUtils
     * and saved via SharedPreferencesUtils before status is checked. A status of OK closes the
     * screen. NOTENOUGHICOIN opens a dialog whose confirm button goes to the wallet and closes
     * this screen. Any other status leaves the screen open. A null status or a null mainUser
     * throws, and the exception goes to Utils.handleException.
     */
    @Override
    public void buyVipSuccess(BuyVipResponse response) {
        // Hidden first, so the cover is cleared even if the code below throws.
        layoutCover.setVisibility(View.GONE);
        try {
            MainActivity.mainUser.accountType = response.accountType;
            MainActivity.mainUser.expiredDate = response.expiredDate;
            MainActivity.mainUser.totalIcoin = response.totalIcoin;
            MainActivity.mainUser.message = response.message;
            SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));

            if (response.status.compareTo("OK") == 0) {
                finish();
            }

            if (response.status.compareTo("NOTENOUGHICOIN") == 0) {
                new StandardDialog(this, getString(R.string.msg_error_buy_vip_not_enough_icoin))
                        .setConfirmClickListener(() -> {
                            startActivity(new Intent(this, WalletAcitivty.class));
                            finish();
                        });
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }
}
