/*
 * Shows the gifts owned by the user passed in the intent and lets the viewer sell them.
 * initActivity attaches GiftsPresenter, registers a receiver for coin-total changes, checks
 * whether the viewer owns the list and starts loading. The presenter then calls back into the
 * GiftsView methods, which keep the gifts list and the adapter in step. The coin total is read
 * from the static MainActivity.mainUser on every resume and on each broadcast.
 */
package zalroria.zalrirex.app.view.gift;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.GiftsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.AutofitRecyclerView;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetAllUserGiftsResponse;
import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.data.session.response.SellGiftResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class GiftsAcitivty extends BaseActivity implements GiftsView {
    private GiftsAdapter adapter;
    /**
     * Replaced as a whole by each successful load and edited in place by successful sales.
     * hideLoadingAndCheckEmpty uses its size to choose between the list and the empty view.
     */
    public ArrayList<Gift> gifts = new ArrayList<>();

    @BindView(R.id.name) TextView name;
    @BindView(R.id.listView) AutofitRecyclerView listView;
    @BindView(R.id.emptyView) RelativeLayout emptyView;
    @BindView(R.id.progressBarLoading) ProgressBar progressBarLoading;
    @BindView(R.id.lnPlayOnline) RelativeLayout lnPlayOnline;
    @BindView(R.id.imgPlayOnline) ImageView imgPlayOnline;
    @BindView(R.id.tvErrorText1) TextView tvErrorText1;
    @BindView(R.id.tvErrorText2) TextView tvErrorText2;
    @BindView(R.id.valueXu) TextView valueXu;
    @BindView(R.id.rlXu) RelativeLayout rlXu;

    User user;
    @Inject GiftsPresenter giftsPresenter;
    BroadcastReceiver br;
    DecimalFormat f;

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setTotalIcoin();
        }
    }

    /**
     * A null total is stored back as 0 on the shared main user. The value goes through Double so
     * DecimalFormat can group it; for example, 1234567 shows as 1,234,567. Any exception,
     * including one from a formatter not yet created, goes to Utils.handleException.
     */
    private void setTotalIcoin() {
        try {
            if (MainActivity.mainUser.totalIcoin == null)
                MainActivity.mainUser.totalIcoin = (long) 0;
            valueXu.setText(f.format(Double.parseDouble(String.valueOf(MainActivity.mainUser.totalIcoin))));
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
        setTotalIcoin();
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initActivity before the base class tears the activity
        // down.
        unregisterReceiver(br);
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_gift;
    }
    @Override
    public void initActivity() {
        try {
            // The view is attached before any presenter call so that the callbacks have a target.
            giftsPresenter.setView(this);
            name.setText(ResUtils.getString(this, R.string.main_user_gift_package));

            // Created before the receiver is registered, because each broadcast formats the total
            // with it.
            f = new DecimalFormat("#,###.#");
            br = new MyBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("TOTALICOINCHANGE");
            registerReceiver(br, filter);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                user = (User)extras.getSerializable("user");
            }
            tvErrorText1.setText(R.string.msg_empty_no_gift);

            // The viewer owns the list only when both facebook ids are set and equal. Owners see
            // their coin total and the comment hint, and other viewers see the play-online control
            // instead.
            if(MainActivity.mainUser.facebookId != null && user.facebookId != null && user.facebookId.compareTo(MainActivity.mainUser.facebookId) == 0) {
                tvErrorText2.setText(R.string.msg_empty_des_comment);
                rlXu.setVisibility(View.VISIBLE);
                lnPlayOnline.setVisibility(View.GONE);
            } else {
                rlXu.setVisibility(View.GONE);
                lnPlayOnline.setVisibility(View.VISIBLE);
            }
            listView.setHasFixedSize(true);
            adapter = new GiftsAdapter(this);
            // A sell request from a row goes straight to the presenter, which reports back through
            // sellGiftSuccess.
            adapter.setSellListener((gift, sellQuantity) -> giftsPresenter.sellGift(GiftsAcitivty.this, gift, sellQuantity));
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapter);

            giftsPresenter.getAllUserGifts(this, user.facebookId);
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    @Override
    public void sellGiftSuccess(SellGiftResponse response, Gift gift, long sellQuantity) {
        if(response != null) {
            Utils.displayMessage(GiftsAcitivty.this, response.message);
            // Counts change only when the status is OK. With 5 items, selling 2 leaves 3, while
            // selling 5 or more removes the gift. The adapter is refreshed for any non-null
            // response.
            if(response.status.equals("OK")) {
                if(sellQuantity < gift.noItem) {
                    gift.noItem -= sellQuantity;
                } else {
                    gifts.remove(gift);
                }
            }
            adapter.setData(gifts, user);
        }
    }
    @Override
    public void sellGiftFailed() {}

    @Override
    public void getAllUserGiftFailed() {
        hideLoadingAndCheckEmpty();
    }
    @Override
    public void getAllUserGiftSuccess(GetAllUserGiftsResponse response) {
        if(response != null) {
            // A null response keeps the previous list, but the loading bar is hidden either way.
            this.gifts = response.gifts;
            adapter.setData(gifts, this.user);
        }
        hideLoadingAndCheckEmpty();
    }

    private void hideLoadingAndCheckEmpty() {
        progressBarLoading.setVisibility(View.GONE);
        if(gifts.size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        // Opens the player on the recording currently held by the shared MainActivity player.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }
    @OnClick({R.id.lnBack, R.id.btnBack}) void btnBack() {
        finish();
    }
}
