/*
 * Butter Knife binding for BankFragment. The constructor looks up each required view in source,
 * assigns it to the target's fields, and attaches listeners that forward clicks to lnBank, lnVisa
 * and btnPayBank and spinner selections to spinnerItemSelected. The listener views are also kept
 * here, so that unbind can detach them after it has cleared the target's fields. A binding is
 * single use: the second unbind throws.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  /**
   * These references survive after the target fields are nulled, so unbind can still remove the
   * listeners.
   */
  private View lnBankClickView;
  private View lnVisaClickView;
  private View btnPayBankClickView;
  private View spinnerPackageSelectView;

  @UiThread
  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    target.lnChooseTypeBank = Utils.findRequiredViewAsType(source, R.id.lnChooseTypeBank, "field 'lnChooseTypeBank'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.lnBank, "field 'lnBank' and method 'lnBank'");
    target.lnBank = Utils.castView(view, R.id.lnBank, "field 'lnBank'", LinearLayout.class);
    lnBankClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnVisa, "field 'lnVisa' and method 'lnVisa'");
    target.lnVisa = Utils.castView(view, R.id.lnVisa, "field 'lnVisa'", LinearLayout.class);
    lnVisaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnVisa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayBank, "field 'btnPayBank' and method 'btnPayBank'");
    target.btnPayBank = Utils.castView(view, R.id.btnPayBank, "field 'btnPayBank'", Button.class);
    btnPayBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPayBank();
      }
    });
    // The spinner gets a selection listener rather than a click listener, matching the
    // @OnItemSelected method.
    view = Utils.findRequiredView(source, R.id.spinnerPackage, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    spinnerPackageSelectView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the AdapterView, cast to Spinner, and the position are passed on; the item view and
        // row id are dropped.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // Ignored, so amount keeps its last value when the selection is cleared.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankFragment target = this.target;
    // target is nulled just below, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnChooseTypeBank = null;
    target.lnBank = null;
    target.lnVisa = null;
    target.btnPayBank = null;
    target.spinnerPackage = null;
    target.layoutCover = null;

    lnBankClickView.setOnClickListener(null);
    lnBankClickView = null;
    lnVisaClickView.setOnClickListener(null);
    lnVisaClickView = null;
    btnPayBankClickView.setOnClickListener(null);
    btnPayBankClickView = null;
    ((AdapterView<?>) spinnerPackageSelectView).setOnItemSelectedListener(null);
    spinnerPackageSelectView = null;
  }
}
