/*
 * Connects GooglePayIcoinFragment's annotated fields and click handlers to the views under a
 * source view. The constructor looks up each id, casts the view to the field's type, stores it on
 * the fragment and, for the four clickable ids, installs a DebouncingOnClickListener that calls
 * the matching fragment method. Those four views are also kept in private fields, so unbind can
 * detach their listeners. The six text views are only assigned. unbind clears everything and may
 * run once.
 */
package zalroria.zalrirex.app.view.wallet.googlepay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GooglePayIcoinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null then marks this binding as already cleared.
   */
  private GooglePayIcoinFragment target;

  private View rlPackage500View;

  private View rlPackage1000View;

  private View rlPackage5000View;

  private View btnRevertPayView;

  @UiThread
  public GooglePayIcoinFragment_ViewBinding(final GooglePayIcoinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text to name the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.rlPackage500, "field 'rlPackage500' and method 'rlPackage500'");
    // castView throws if the found view is not a RelativeLayout, so the layout's view types must
    // match the fragment's field types.
    target.rlPackage500 = Utils.castView(view, R.id.rlPackage500, "field 'rlPackage500'", RelativeLayout.class);
    rlPackage500View = view;
    // The debouncing wrapper ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches rlPackage500 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPackage500();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPackage1000, "field 'rlPackage1000' and method 'rlPackage1000'");
    target.rlPackage1000 = Utils.castView(view, R.id.rlPackage1000, "field 'rlPackage1000'", RelativeLayout.class);
    rlPackage1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPackage1000();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPackage5000, "field 'rlPackage5000' and method 'rlPackage5000'");
    target.rlPackage5000 = Utils.castView(view, R.id.rlPackage5000, "field 'rlPackage5000'", RelativeLayout.class);
    rlPackage5000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlPackage5000();
      }
    });
    // These text views are only restyled by the fragment, so they are looked up and typed in one
    // step and get no listener.
    target.titlePackage500 = Utils.findRequiredViewAsType(source, R.id.titlePackage500, "field 'titlePackage500'", TextView.class);
    target.desPackage500 = Utils.findRequiredViewAsType(source, R.id.desPackage500, "field 'desPackage500'", TextView.class);
    target.titlePackage1000 = Utils.findRequiredViewAsType(source, R.id.titlePackage1000, "field 'titlePackage1000'", TextView.class);
    target.desPackage1000 = Utils.findRequiredViewAsType(source, R.id.desPackage1000, "field 'desPackage1000'", TextView.class);
    target.titlePackage5000 = Utils.findRequiredViewAsType(source, R.id.titlePackage5000, "field 'titlePackage5000'", TextView.class);
    target.desPackage5000 = Utils.findRequiredViewAsType(source, R.id.desPackage5000, "field 'desPackage5000'", TextView.class);
    // btnRevertPay is bound as a TextView and made clickable through the listener below.
    view = Utils.findRequiredView(source, R.id.btnRevertPay, "field 'btnRevertPay' and method 'btnRevertPay'");
    target.btnRevertPay = Utils.castView(view, R.id.btnRevertPay, "field 'btnRevertPay'", TextView.class);
    btnRevertPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRevertPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePayIcoinFragment target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above also stops any reentrant call.
    this.target = null;

    // After this, any fragment handler that touches these fields would hit null, so unbinding must
    // come after the last UI use.
    target.rlPackage500 = null;
    target.rlPackage1000 = null;
    target.rlPackage5000 = null;
    target.titlePackage500 = null;
    target.desPackage500 = null;
    target.titlePackage1000 = null;
    target.desPackage1000 = null;
    target.titlePackage5000 = null;
    target.desPackage5000 = null;
    target.btnRevertPay = null;

    // Removing the listeners drops the views' references to the anonymous classes that still
    // capture the fragment.
    rlPackage500View.setOnClickListener(null);
    rlPackage500View = null;
    rlPackage1000View.setOnClickListener(null);
    rlPackage1000View = null;
    rlPackage5000View.setOnClickListener(null);
    rlPackage5000View = null;
    btnRevertPayView.setOnClickListener(null);
    btnRevertPayView = null;
  }
}
