/*
 * Runs the gift shop overlay inside PlayerActivity, with a pager of gifts, a quantity spinner, the
 * user's coin balance and a send button. initFragment sets up the presenter and spinner, then asks
 * the presenter for the gift list, which comes back through getAllGiftsSuccess and fills the
 * pager. Pressing send reads the player's position and calls the presenter, whose answer arrives
 * in sendGiftInRecordingSuccess or sendGiftInRecordingFailed. The screen shares three pieces of
 * state: noItem (quantity), giftChoose (selected gift) and MainActivity.mainUser.totalIcoin. The
 * balance is lowered and saved after a send with status OK.
 */
package zalroria.zalrirex.app.view.player.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.hado.indicatorlibrary.IndicatorView;
import com.hado.indicatorlibrary.PagesLessException;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.GiftsShopAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetAllGiftsResponse;
import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.data.session.response.SendGiftInRecordingResponse;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class GiftShopFragment extends BaseFragment implements GiftShopView {
    /**
     * Spinner adapter over categoriesPackage, the labels the user chooses from.
     */
    ArrayAdapter<String> dataAdapterPackage;
    List<String> categoriesPackage;
    @BindView(R.id.spinnerPackage)
    Spinner spinnerPackage;
    @BindView(R.id.valueXu)
    TextView valueXu;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;
    @BindView(R.id.rlXu)
    RelativeLayout rlXu;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;
    @BindView(R.id.sendGift)
    Button sendGift;
    @BindView(R.id.rlSendGift)
    RelativeLayout rlSendGift;
    @BindView(R.id.processSendGift)
    ProgressBar processSendGift;
    /**
     * Quantity sent with a gift, set by the spinner listener; it starts at 1 to match the first
     * spinner entry.
     */
    long noItem = 1;
    /**
     * Selected gift, whose id and buyPrice are read when sending. It defaults to the first gift
     * after loading and is replaced when the adapter listener reports a tap.
     */
    Gift giftChoose;
    @Inject
    GiftShopPresenter giftShopPresenter;
    private Context mContext;
    /**
     * Replaced by the server list on each successful load.
     */
    ArrayList<Gift> gifts = new ArrayList<>();

    @Override
    public void initFragment() {
        // The presenter's callbacks go through getView(), so the view must be set before
        // loadAllGifts runs below.
        giftShopPresenter.setView(this);
        mContext = getActivity();
        categoriesPackage = new ArrayList<>();
        // The order of these labels must match the position-to-quantity mapping in onItemSelected.
        categoriesPackage.add("1");
        categoriesPackage.add("2");
        categoriesPackage.add("5");
        categoriesPackage.add("10");
        dataAdapterPackage = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, categoriesPackage);
        dataAdapterPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvErrorText1.setText(R.string.msg_empty_no_gift);
        spinnerPackage.setAdapter(dataAdapterPackage);
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                // Maps spinner position to quantity, for example position 2 gives 5. Any other
                // position leaves noItem unchanged.
                if (position == 0) {
                    noItem = 1;
                }
                if (position == 1) {
                    noItem = 2;
                }
                if (position == 2) {
                    noItem = 5;
                }
                if (position == 3) {
                    noItem = 10;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Pager and indicator are hidden until the list arrives, and the balance is shown right
        // away from the shared user.
        loadAllGifts();
        setValueXu();
    }


    @OnClick(R.id.sendGift)
    void sendGift() {
        // Switches to the busy look; both callbacks switch it back.
        rlSendGift.setBackgroundResource(R.drawable.round_spiner_gift);
        processSendGift.setVisibility(View.VISIBLE);
        sendGiftInRecording();
    }

    @OnClick(R.id.rlXu)
    void rlXu() {
        // Re-enables send and closes the shop. A user with a facebookId goes to the wallet; anyone
        // else is asked to connect first.
        sendGift.setEnabled(true);
        ((PlayerActivity) mContext).hideGiftShop();
        if (MainActivity.mainUser.facebookId != null) {
            Intent intent = new Intent(mContext, WalletAcitivty.class);
            mContext.startActivity(intent);
        } else {
            new FacebookConnectDialog(mContext).show();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_giftshop;
    }

    @OnClick(R.id.rootView)
    void rootView() {
        ((PlayerActivity) mContext).hideGiftShop();
        sendGift.setEnabled(true);
    }

    public void setValueXu() {
        sendGift.setEnabled(true);
        // Shows the balance held in the shared mainUser, not a fresh server value.
        valueXu.setText(String.valueOf(MainActivity.mainUser.totalIcoin));

    }


    private void loadAllGifts() {
        viewPager.setVisibility(View.GONE);
        indicatorView.setVisibility(View.GONE);
        giftShopPresenter.getAllGifts(mContext);
    }

    @Override
    public void getAllGiftsSuccess(GetAllGiftsResponse response) {
        // A null response is ignored, which leaves the pager hidden.
        if (response != null) {
            gifts = response.gifts;
            // An empty list shows the empty view, but the adapter is still built so the pager
            // replaces any earlier content.
            if (gifts.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            loadAdapter(gifts);
        }
    }


    private void loadAdapter(ArrayList<Gift> gifts) {
        // Remembers the page before the adapter is swapped, then restores it further down.
        int currentPage = viewPager.getCurrentItem();
        viewPager.setVisibility(View.VISIBLE);
        GiftsShopAdapter adapter = new GiftsShopAdapter(mContext, gifts, 1, giftChoose);
        viewPager.setAdapter(adapter);
        // The lambda parameter shadows the field, so the field is assigned through
        // GiftShopFragment.this. The adapter is also told, so it can track the selection.
        adapter.setCustomObjectListener(giftChoose -> {
            GiftShopFragment.this.giftChoose = giftChoose;
            adapter.setGiftChoose(giftChoose);
        });

        // If setViewPager throws PagesLessException, the exception is logged to Crashlytics and
        // the indicator stays hidden from loadAllGifts.
        try {
            indicatorView.setViewPager(viewPager);
            indicatorView.setVisibility(View.VISIBLE);
        } catch (PagesLessException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        // Picks a default gift only when none is chosen yet, so a previous choice survives a
        // reload.
        if (gifts.size() > 0 && giftChoose == null) {
            giftChoose = gifts.get(0);
        }
        viewPager.setCurrentItem(currentPage);
        // 8 gifts per page
        int offset = gifts.size() % 8;
        int totalpage = offset == 0
                ? gifts.size() / 8
                : (gifts.size() / 8) + 1;
        // Keeps every page alive offscreen so paging does not rebuild them.
        viewPager.setOffscreenPageLimit(totalpage);
    }

    private void sendGiftInRecording() {
        // Blocks repeat taps until one of the callbacks or the failure paths below re-enables the
        // button.
        sendGift.setEnabled(false);

        // Takes the send time from the MP4 position during video playback, and from the plain
        // player position otherwise.
        long currentPosition = ((PlayerActivity) mContext).isVideoRecording() ?
                MainActivity.zalrirexPlayer.audioVideoPlayer.getCurrentPositionMp4() :
                MainActivity.zalrirexPlayer.audioVideoPlayer.getCurrentPosition();
        try {
            // Without an owner there is no receiver id, so the user is told and the busy look is
            // cleared.
            if (MainActivity.zalrirexPlayer.currentRecording.owner != null) {
                giftShopPresenter.sendGiftInRecording(
                        mContext,
                        MainActivity.zalrirexPlayer.currentRecording.owner.facebookId,
                        giftChoose.id,
                        noItem,
                        MainActivity.zalrirexPlayer.currentRecording.recordingId,
                        currentPosition
                );
            } else {
                Utils.displayMessage(mContext, R.string.msg_error_send_gift_but_user_no_login);
                sendGiftInRecordingFailed();
            }
        } catch (Exception e) {
            Utils.displayMessage(mContext, getString(R.string.msg_error_resend_gift));
            Utils.handleException(e);
            sendGiftInRecordingFailed();
        }
    }

    @Override
    public void sendGiftInRecordingSuccess(SendGiftInRecordingResponse response) {
        // The button and busy look are reset first, whatever the status turns out to be.
        sendGift.setEnabled(true);
        rlSendGift.setBackgroundResource(R.drawable.round_send_gift);
        processSendGift.setVisibility(View.GONE);
        if (response != null) {
            // On OK the balance drops by price times quantity, for example 100 - 15 * 2 = 70. It
            // is shown, stored in mainUser, saved to shared preferences, and the shop closes.
            if ("OK".compareTo(response.status) == 0) {
                long newValueIcoin = MainActivity.mainUser.totalIcoin - giftChoose.buyPrice * noItem;
                valueXu.setText(String.valueOf(newValueIcoin));
                MainActivity.mainUser.totalIcoin = newValueIcoin;
                SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));
                ((PlayerActivity) mContext).hideGiftShop();
            } else if (response.status.compareTo("NOTENOUGH") == 0) {
                new StandardDialog(mContext, getString(R.string.msg_error_buy_gift_not_enough_icoin)).setConfirmClickListener(() -> {
                    ((PlayerActivity) mContext).hideGiftShop();
                    if (MainActivity.mainUser.facebookId != null) {
                        Intent intent = new Intent(mContext, WalletAcitivty.class);
                        mContext.startActivity(intent);
                    } else {
                        new FacebookConnectDialog(mContext).show();
                    }
                });
            } else {
                // Any other status shows the server's message and leaves the shop open.
                Utils.displayMessage(mContext, response.message);
            }
        }
    }

    @Override
    public void sendGiftInRecordingFailed() {
        // Restores the idle look without touching the balance.
        sendGift.setEnabled(true);
        rlSendGift.setBackgroundResource(R.drawable.round_send_gift);
        processSendGift.setVisibility(View.GONE);
    }
}
