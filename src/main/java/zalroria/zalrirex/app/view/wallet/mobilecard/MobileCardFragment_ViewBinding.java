/*
 * Binds MobileCardFragment's views and click handlers to a source view. Each id is looked up,
 * checked for type and stored on the fragment. btnIcoinMC, layoutCover and lnMobileCard also get
 * debounced click listeners, and those views are kept here so unbind can detach them. unbind
 * clears the fragment's fields and the listeners, and may run only once.
 */
package zalroria.zalrirex.app.view.wallet.mobilecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class MobileCardFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private MobileCardFragment target;

  private View btnIcoinMCView;

  private View layoutCoverView;

  private View lnMobileCardView;

  @UiThread
  public MobileCardFragment_ViewBinding(final MobileCardFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btnIcoinMC is missing from the layout or is not a Button.
    view = Utils.findRequiredView(source, R.id.btnIcoinMC, "field 'btnIcoinMC' and method 'btnIcoinMC'");
    target.btnIcoinMC = Utils.castView(view, R.id.btnIcoinMC, "field 'btnIcoinMC'", Button.class);
    btnIcoinMCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnIcoinMC();
      }
    });
    target.spinnerNetwordMC = Utils.findRequiredViewAsType(source, R.id.spinnerNetwordMC, "field 'spinnerNetwordMC'", Spinner.class);
    target.edtSeri = Utils.findRequiredViewAsType(source, R.id.edtSeri, "field 'edtSeri'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    // layoutCover gets a listener even though its handler is empty; the listener is what makes the
    // overlay take taps away from the form below.
    view = Utils.findRequiredView(source, R.id.layoutCover, "field 'layoutCover' and method 'layoutCover'");
    target.layoutCover = Utils.castView(view, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    layoutCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutCover();
      }
    });
    target.statusCover = Utils.findRequiredViewAsType(source, R.id.statusCover, "field 'statusCover'", TextView.class);
    // lnMobileCard has no fragment field, so it is only found and given a listener, and its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.lnMobileCard, "method 'lnMobileCard'");
    lnMobileCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnMobileCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileCardFragment target = this.target;
    // Throws when called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnIcoinMC = null;
    target.spinnerNetwordMC = null;
    target.edtSeri = null;
    target.edtCardNumber = null;
    target.layoutCover = null;
    target.statusCover = null;

    // Listeners are removed so the views no longer reach the fragment through these anonymous
    // classes.
    btnIcoinMCView.setOnClickListener(null);
    btnIcoinMCView = null;
    layoutCoverView.setOnClickListener(null);
    layoutCoverView = null;
    lnMobileCardView.setOnClickListener(null);
    lnMobileCardView = null;
  }
}
