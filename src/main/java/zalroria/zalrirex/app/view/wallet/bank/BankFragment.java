/*
 * Lets the user choose the bank or the Visa option by tapping one of two layouts and pick one of
 * three amounts from a spinner, then asks BankPresenter for a payment URL. initFragment has to run
 * before any tap, because it sets mContext, registers this object as the presenter's view and
 * fills the spinner. The taps write the shared fields type and amount, and the pay button reads
 * them. While a request is running the cover layout is visible. The presenter's paymentSuccess or
 * paymentFailed callback hides it again, and success opens ZalrirexWebActivity with the returned
 * url.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.BankPaymentResponse;

/**
 * Payment screen: the user picks bank or Visa and a package amount, then requests a payment URL
 * and opens it in ZalrirexWebActivity.
 */
public class BankFragment extends BaseFragment implements BankView {
    @Inject
    BankPresenter bankPresenter;
    private Context mContext;
    @BindView(R.id.lnChooseTypeBank)
    LinearLayout lnChooseTypeBank;
    @BindView(R.id.lnBank)
    LinearLayout lnBank;
    @BindView(R.id.lnVisa)
    LinearLayout lnVisa;
    @BindView(R.id.btnPayBank)
    Button btnPayBank;
    @BindView(R.id.spinnerPackage)
    Spinner spinnerPackage;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;

    List<String> categoriesPackage;
    ArrayAdapter<String> dataAdapterPackage;
    /**
     * -1 means no method has been chosen yet, and payment() then only shows a prompt; lnBank and
     * lnVisa set it to BANK (0) or VISA (1).
     */
    int type = -1;
    public final int BANK = 0;
    public final int VISA = 1;
    /**
     * Matches spinner position 0, so a payment sent before any selection callback uses 50000.
     */
    long amount = 50000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank;
    }

    @Override
    public void initFragment() {
        mContext = getContext();
        // The presenter's callbacks reach this object through getView(), so this registration must
        // come before any payment request.
        bankPresenter.setView(this);
        // Entry order matters: spinnerItemSelected maps positions 0, 1 and 2 to 50000, 100000 and
        // 500000, in the order the entries are added here.
        categoriesPackage = new ArrayList<String>();
        categoriesPackage.add(getString(R.string.wallet_bank_50k));
        categoriesPackage.add(getString(R.string.wallet_bank_100k));
        categoriesPackage.add(getString(R.string.wallet_bank_500k));
        dataAdapterPackage = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, categoriesPackage);
        dataAdapterPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(dataAdapterPackage);
    }

    @OnItemSelected(R.id.spinnerPackage)
    public void spinnerItemSelected(Spinner spinner, int position) {
        ((TextView) spinner.getChildAt(0)).setTextColor(Color.WHITE);
        // Any position other than 0 to 2 leaves amount as it was; for example, position 1 sets
        // 100000.
        if (position == 0) {
            amount = 50000;
        }
        if (position == 1) {
            amount = 100000;
        }
        if (position == 2) {
            amount = 500000;
        }
    }

    @OnClick(R.id.lnBank)
    void lnBank() {
        type = BANK;
        lnBank.setBackgroundResource(R.drawable.round_editext_bank);
        lnVisa.setBackgroundResource(R.drawable.round_editext);
    }

    @OnClick(R.id.lnVisa)
    void lnVisa() {
        type = VISA;
        lnBank.setBackgroundResource(R.drawable.round_editext);
        lnVisa.setBackgroundResource(R.drawable.round_editext_bank);
    }

    @OnClick(R.id.btnPayBank)
    void btnPayBank() {
        payment();
    }

    /**
     * type only ever holds -1, BANK or VISA, so exactly one of these separate checks matches.
     */
    void payment() {
        if (type == -1) {
            Utils.displayMessage(mContext, getString(R.string.wallet_choose_bank));
        }
        if (type == BANK) {
            initBank();
        }
        if (type == VISA) {
            initVisa();
        }
    }

    private void initBank() {
        // The cover stays visible while the request runs; its answer hides it.
        layoutCover.setVisibility(View.VISIBLE);
        bankPresenter.bankPayment(mContext, amount);
    }

    /**
     * Same sequence as initBank; only the presenter method differs.
     */
    private void initVisa() {
        layoutCover.setVisibility(View.VISIBLE);
        bankPresenter.visaPayment(mContext, amount);
    }

    @Override
    public void paymentSuccess(BankPaymentResponse bankPaymentResponse) {
        layoutCover.setVisibility(View.GONE);
        // The bundle carries the response url under the key "url" and shop set to false.
        Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", bankPaymentResponse.url);
        bundle.putBoolean("shop", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void paymentFailed() {
        // Only hides the cover; the error text is shown by the presenter through showMessage.
        layoutCover.setVisibility(View.GONE);
    }
}
