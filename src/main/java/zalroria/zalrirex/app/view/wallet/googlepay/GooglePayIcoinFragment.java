/*
 * Shows three selectable product tiles and a revert button, and hands purchases to the hosting
 * WalletAcitivty. Each tile click first checks the activity's readyToPurchase flag. It then
 * restyles all three tiles so only the clicked one looks selected. Finally it calls the activity's
 * bp with that tile's product id: if isPurchased returns false it calls purchase, otherwise it
 * calls consumePurchase. mContext is set in initFragment and cast to WalletAcitivty on every use,
 * so the fragment only works inside that activity. The host can call hideShowRevert to show or
 * hide the revert button.
 */
package zalroria.zalrirex.app.view.wallet.googlepay;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.common.Utils;

public class GooglePayIcoinFragment extends BaseFragment {
    /**
     * Holds the activity captured in initFragment; every handler casts it to WalletAcitivty, so a
     * click before initFragment runs hits a null, and any other host throws ClassCastException.
     */
    private Context mContext;
    @BindView(R.id.rlPackage500)
    RelativeLayout rlPackage500;
    @BindView(R.id.rlPackage1000)
    RelativeLayout rlPackage1000;
    @BindView(R.id.rlPackage5000)
    RelativeLayout rlPackage5000;
    @BindView(R.id.titlePackage500)
    TextView titlePackage500;
    @BindView(R.id.desPackage500)
    TextView desPackage500;
    @BindView(R.id.titlePackage1000)
    TextView titlePackage1000;
    @BindView(R.id.desPackage1000)
    TextView desPackage1000;
    @BindView(R.id.titlePackage5000)
    TextView titlePackage5000;
    @BindView(R.id.desPackage5000)
    TextView desPackage5000;
    @BindView(R.id.btnRevertPay)
    TextView btnRevertPay;

    /**
     * Product ids passed to isPurchased, purchase and consumePurchase; rlPackage500 uses
     * PACKAGE_50K, rlPackage1000 uses PACKAGE_100K and rlPackage5000 uses PACKAGE_450K.
     */
    String PACKAGE_50K = "com.selvoza.icoin.50k";
    String PACKAGE_100K = "com.selvoza.icoin.100k";
    String PACKAGE_450K = "com.selvoza.icoin.450k";

    @Override
    public void initFragment() {
        mContext = getActivity();
    }

    @OnClick(R.id.rlPackage500)
    void rlPackage500() {
        // When the flag is false the method returns before any restyling, so the previous
        // selection highlight stays as it was.
        if (!((WalletAcitivty) mContext).readyToPurchase) {
            Utils.displayMessage(mContext, "Billing not initialized.");
            return;
        }

        // All three backgrounds are set on every click rather than only the clicked one, so
        // exactly one tile shows the select drawable whatever the earlier state was.
        rlPackage500.setBackgroundResource(R.drawable.round_button_vip_select);
        rlPackage1000.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlPackage5000.setBackgroundResource(R.drawable.round_button_vip_disselect);

        // The clicked tile's texts turn white and the other two blue_sky, mirroring the background
        // choice above.
        titlePackage500.setTextColor(getResources().getColor(R.color.white));
        desPackage500.setTextColor(getResources().getColor(R.color.white));
        titlePackage1000.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage1000.setTextColor(getResources().getColor(R.color.blue_sky));
        titlePackage5000.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage5000.setTextColor(getResources().getColor(R.color.blue_sky));
        if (!((WalletAcitivty) mContext).bp.isPurchased(PACKAGE_50K)) {
            ((WalletAcitivty) mContext).bp.purchase(((WalletAcitivty) mContext), PACKAGE_50K);
        } else {
            // In this branch the click only shows the message and calls consumePurchase; no
            // purchase is started in the same click.
            Utils.displayMessage(mContext, R.string.msg_info_resume_package);
            ((WalletAcitivty) mContext).bp.consumePurchase(PACKAGE_50K);
        }
    }

    /**
     * Same flow as rlPackage500, with the highlight on the middle tile and PACKAGE_100K as the
     * product id.
     */
    @OnClick(R.id.rlPackage1000)
    void rlPackage1000() {
        if (!((WalletAcitivty) mContext).readyToPurchase) {
            Utils.displayMessage(mContext, "Billing not initialized.");
            return;
        }
        rlPackage500.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlPackage1000.setBackgroundResource(R.drawable.round_button_vip_select);
        rlPackage5000.setBackgroundResource(R.drawable.round_button_vip_disselect);

        titlePackage500.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage500.setTextColor(getResources().getColor(R.color.blue_sky));
        titlePackage1000.setTextColor(getResources().getColor(R.color.white));
        desPackage1000.setTextColor(getResources().getColor(R.color.white));
        titlePackage5000.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage5000.setTextColor(getResources().getColor(R.color.blue_sky));

        if (!((WalletAcitivty) mContext).bp.isPurchased(PACKAGE_100K)) {
            ((WalletAcitivty) mContext).bp.purchase(((WalletAcitivty) mContext), PACKAGE_100K);
        } else {
            Utils.displayMessage(mContext, R.string.msg_info_resume_package);
            ((WalletAcitivty) mContext).bp.consumePurchase(PACKAGE_100K);
        }
    }

    /**
     * Same flow as rlPackage500, with the highlight on the last tile and PACKAGE_450K as the
     * product id.
     */
    @OnClick(R.id.rlPackage5000)
    void rlPackage5000() {
        if (!((WalletAcitivty) mContext).readyToPurchase) {
            Utils.displayMessage(mContext, "Billing not initialized.");
            return;
        }
        rlPackage500.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlPackage1000.setBackgroundResource(R.drawable.round_button_vip_disselect);
        rlPackage5000.setBackgroundResource(R.drawable.round_button_vip_select);

        titlePackage500.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage500.setTextColor(getResources().getColor(R.color.blue_sky));
        titlePackage1000.setTextColor(getResources().getColor(R.color.blue_sky));
        desPackage1000.setTextColor(getResources().getColor(R.color.blue_sky));
        titlePackage5000.setTextColor(getResources().getColor(R.color.white));
        desPackage5000.setTextColor(getResources().getColor(R.color.white));

        if (!((WalletAcitivty) mContext).bp.isPurchased(PACKAGE_450K)) {
            ((WalletAcitivty) mContext).bp.purchase(((WalletAcitivty) mContext), PACKAGE_450K);
        } else {
            Utils.displayMessage(mContext, R.string.msg_info_resume_package);
            ((WalletAcitivty) mContext).bp.consumePurchase(PACKAGE_450K);
        }
    }

    /**
     * Delegates straight to the activity's revert with no readyToPurchase check.
     */
    @OnClick(R.id.btnRevertPay)
    void btnRevertPay() {
        ((WalletAcitivty) mContext).revert();
    }

    /**
     * GONE, not INVISIBLE, is used for hiding, so the hidden button also gives up its layout
     * space.
     */
    public void hideShowRevert(boolean isShow) {
        if (isShow) {
            btnRevertPay.setVisibility(View.VISIBLE);
        } else {
            btnRevertPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that GooglePayIcoinFragment_ViewBinding looks up, or
        // binding fails when the view is created.
        return R.layout.fragment_googlepayicoin;
    }

}
