/*
 * Connects EnterCodeAcitivty to its layout. It assigns the name label and the code input. It wires
 * the enter button and the two back views to the activity's handlers through debouncing listeners.
 * `unbind` reverses all of this once; a second call throws IllegalStateException.
 */
package zalroria.zalrirex.app.view.entercode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class EnterCodeAcitivty_ViewBinding implements Unbinder {
  private EnterCodeAcitivty target;

  private View btnEnterCodeView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public EnterCodeAcitivty_ViewBinding(EnterCodeAcitivty target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterCodeAcitivty_ViewBinding(final EnterCodeAcitivty target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // The enter button is needed only for its click listener, so the activity keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.btnEnterCode, "method 'btnEnterCode'");
    btnEnterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEnterCode();
      }
    });
    // Both back views call `btnBack`, which hides the keyboard and finishes the activity.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterCodeAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail at the null check above.
    this.target = null;

    target.name = null;
    target.edtCode = null;

    // Listeners are detached before the views are dropped, so a late tap cannot reach the unbound
    // activity.
    btnEnterCodeView.setOnClickListener(null);
    btnEnterCodeView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
