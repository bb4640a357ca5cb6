/*
 * Card top-up form: the user picks one of three network names in a spinner, types a card number
 * and serial, and submits them through MobileCardPresenter, which answers through the
 * MobileCardView callbacks. The layoutCover overlay gates the form. It is shown with a waiting
 * message at start and hidden only when the status reply is "READY" or a submission is rejected.
 * When a submission is accepted it stays up with the server's text. initFragment needs the
 * presenter already injected, because it registers itself with setView before asking for the
 * status.
 */
package zalroria.zalrirex.app.view.wallet.mobilecard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.CardPaymentResponse;
import zalroria.zalrirex.data.session.response.CardPaymentStatusResponse;
import zalroria.zalrirex.utils.KeyboardUtils;

public class MobileCardFragment extends BaseFragment implements MobileCardView {
    @BindView(R.id.btnIcoinMC)
    Button btnIcoinMC;
    @Inject
    MobileCardPresenter mobileCardPresenter;
    @BindView(R.id.spinnerNetwordMC)
    Spinner spinnerNetwordMC;
    @BindView(R.id.edtSeri)
    EditText edtSeri;
    @BindView(R.id.edtCardNumber)
    EditText edtCardNumber;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.statusCover)
    TextView statusCover;
    /**
     * Fixed spinner entries; btnIcoinMC compares the selected item against these exact strings, so
     * the two places must change together.
     */
    List<String> categoriesNetwork;
    ArrayAdapter<String> dataAdapterNetwork;
    private Context mContext;

    @Override
    public void initFragment() {
        // The view is registered before cardPaymentStatus below, so the presenter's callbacks have
        // a view to reach.
        mobileCardPresenter.setView(this);
        mContext = getActivity();
        categoriesNetwork = new ArrayList<>();
        categoriesNetwork.add("VIETTEL");
        categoriesNetwork.add("MOBIFONE");
        categoriesNetwork.add("VINAPHONE");
        dataAdapterNetwork = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, categoriesNetwork);
        dataAdapterNetwork.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerNetwordMC.setAdapter(dataAdapterNetwork);

        // The form starts blocked and the button disabled; only a "READY" status reply below
        // reopens them.
        layoutCover.setVisibility(View.VISIBLE);
        btnIcoinMC.setEnabled(false);
        statusCover.setText(getString(R.string.msg_info_get_card_info));

        spinnerNetwordMC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // Child 0 is the spinner's shown selected-item view, built from
                // simple_spinner_item, a TextView; it is recoloured white on each selection.
                TextView tv = (TextView) parent.getChildAt(0);
                tv.setTextColor(Color.WHITE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mobileCardPresenter.cardPaymentStatus(mContext);
    }


    @Override
    public void cardPaymentStatusFailed() {
        // Only the text changes, so the cover stays visible and the button stays disabled after a
        // failed status request.
        statusCover.setText(getString(R.string.msg_error_get_card));
    }

    @Override
    public void cardPaymentStatusSuccess(CardPaymentStatusResponse cardPaymentStatusResponse) {
        // A null response changes nothing, leaving the cover and its waiting message in place.
        if (cardPaymentStatusResponse != null) {
            // compareTo equal to zero means an exact, case-sensitive match, so "ready" would not
            // unlock the form.
            if ("READY".compareTo(cardPaymentStatusResponse.status) == 0) {
                btnIcoinMC.setEnabled(true);
                layoutCover.setVisibility(View.GONE);
            } else {
                layoutCover.setVisibility(View.VISIBLE);

                // Builds newline-ended lines: the message, a network line only when lastCardId
                // exactly equals one of the three names, then the pin and serial. With lastCardId
                // "X" the text has three lines: message, pin, serial.
                String content = "";
                content = content + cardPaymentStatusResponse.message + "\n";
                if (cardPaymentStatusResponse.lastCardId.compareTo("MOBIFONE") == 0) {
                    content = content + "Nhà mạng: MOBIFONE" + "\n";
                }
                if (cardPaymentStatusResponse.lastCardId.compareTo("VINAPHONE") == 0) {
                    content = content + "Nhà mạng: VINAPHONE" + "\n";
                }
                if (cardPaymentStatusResponse.lastCardId.compareTo("VIETTEL") == 0) {
                    content = content + "Nhà mạng: VIETTEL" + "\n";
                }
                content = content + "Mã thẻ: " + cardPaymentStatusResponse.lastPin + "\n";
                content = content + "Số serial: " + cardPaymentStatusResponse.lastSerial + "\n";

                statusCover.setText(content);
            }
        }
    }


    /**
     * The empty handler makes the overlay consume taps, so they do not reach the form underneath.
     */
    @OnClick(R.id.layoutCover)
    void layoutCover() {
    }

    /**
     * Tapping the lnMobileCard area hides the soft keyboard via the card number field.
     */
    @OnClick(R.id.lnMobileCard)
    void lnMobileCard() {
        KeyboardUtils.hideKeyboard(mContext, edtCardNumber);
    }

    @OnClick(R.id.btnIcoinMC)
    void btnIcoinMC() {
        // The overlay goes up before the request, so the form is blocked while it runs.
        layoutCover.setVisibility(View.VISIBLE);
        statusCover.setText(getString(R.string.msg_info_get_card_process));

        String s1 = "";
        String s2 = "";
        String s3 = "";

        // At most one of s1, s2 and s3 is set. Their concatenation is the selected name, or "" if
        // the item matched none. With "VINAPHONE" selected the result is "" + "VINAPHONE" + "".
        if (spinnerNetwordMC.getSelectedItem().toString().compareTo("MOBIFONE") == 0) {
            s1 = "MOBIFONE";
        }

        if (spinnerNetwordMC.getSelectedItem().toString().compareTo("VINAPHONE") == 0) {
            s2 = "VINAPHONE";
        }

        if (spinnerNetwordMC.getSelectedItem().toString().compareTo("VIETTEL") == 0) {
            s3 = "VIETTEL";
        }

        // Pin and serial are only trimmed here; empty values are passed on unchecked.
        mobileCardPresenter.cardPayment(mContext, s1 + s2 + s3, edtCardNumber.getText().toString().trim(),
                edtSeri.getText().toString().trim());
    }

    @Override
    public void cardPaymentSuccess(CardPaymentResponse cardPaymentResponse) {
        if (cardPaymentResponse != null) {
            // "OK" keeps the overlay with the server message and disables the button. Any other
            // status shows the message as a toast, reopens the form and clears both fields for a
            // new entry.
            if ("OK".compareTo(cardPaymentResponse.status) == 0) {
                layoutCover.setVisibility(View.VISIBLE);
                statusCover.setText(cardPaymentResponse.message);
                btnIcoinMC.setEnabled(false);
            } else {
                Utils.displayMessage(mContext, cardPaymentResponse.message);
                layoutCover.setVisibility(View.GONE);
                btnIcoinMC.setEnabled(true);
                edtCardNumber.setText("");
                edtSeri.setText("");
            }
        }
    }

    @Override
    public void cardPaymentFailed() {
        // Only the text changes, so the overlay from btnIcoinMC stays up over the form after a
        // failed request.
        statusCover.setText(getString(R.string.msg_error_card));
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain every id that MobileCardFragment_ViewBinding looks up, including
        // lnMobileCard.
        return R.layout.fragment_mobilecard;
    }


}
