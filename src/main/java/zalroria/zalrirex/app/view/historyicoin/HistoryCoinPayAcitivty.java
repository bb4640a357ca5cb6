/*
 * Shows the user's coin history as a list and links to the coin-pay screen. initActivity relies on
 * the bound views and the injected presenter already being set. It hands the activity to the
 * presenter as its view and asks for the history. The presenter then calls getIcoinHistorySuccess,
 * which fills the RecyclerView. Taps on the description open the coin-pay screen, the play-online
 * controls open the player, and the back controls close the screen.
 */
package zalroria.zalrirex.app.view.historyicoin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.HistoryAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetIcoinHistoryResponse;
import zalroria.zalrirex.utils.ResUtils;

public class HistoryCoinPayAcitivty extends BaseActivity implements HistoryCoinPayView {
    /**
     * Written by the members injector and used by initActivity, so it must be set before
     * initActivity runs.
     */
    @Inject
    HistoryCoinPayPresenter historyCoinPayPresenter;
    @BindView(R.id.lvHistory)
    RecyclerView lvHistory;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.desIcoin)
    TextView desIcoin;
    @BindView(R.id.name)
    TextView name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_coinpay;
    }

    @Override
    public void initActivity() {
        name.setText(ResUtils.getString(this,R.string.history_title));
        // setView has to come before getIcoinHistory because the presenter's callbacks reach this
        // activity through getView().
        historyCoinPayPresenter.setView(this);
        historyCoinPayPresenter.getIcoinHistory(this);
        desIcoin.setText(R.string.history_icoin);
    }

    @OnClick(R.id.desIcoin)
    void desIcoin(){
        Intent intent = new Intent(this, CoinPayAcitivty.class);
        startActivity(intent);
    }

    @Override
    public void getIcoinHistorySuccess(GetIcoinHistoryResponse responses) {
        // A null response leaves whatever list was shown before untouched.
        if (responses != null) {
            // A new adapter and layout manager are built on every success, so each response
            // replaces the previous list instead of appending to it.
            HistoryAdapter adapter = new HistoryAdapter(this, responses.history);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lvHistory.setAdapter(adapter);
            lvHistory.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void getIcoinHistoryFailed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the play-online image reflects player changes
        // made on other screens.
        Utils.setSoundbaronImage(this,imgPlayOnline);
    }

    @OnClick({R.id.imgPlayOnline,R.id.lnPlayOnline})
    void lnPlayOnline(){
        // Requires MainActivity.zalrirexPlayer to be set before this screen is opened.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        // Only closes this activity; the screen below it in the back stack is shown again.
        finish();
    }
}
