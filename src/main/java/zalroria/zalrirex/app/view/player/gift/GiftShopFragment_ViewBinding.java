/*
 * Finds each view of the fragment layout by id, stores it in the matching fragment field, and
 * attaches debounced click listeners that call rlXu, sendGift and rootView. The findRequired
 * helpers fail if a view is missing or has the wrong type. unbind reverses all of this, and
 * calling it a second time throws.
 */
package zalroria.zalrirex.app.view.player.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hado.indicatorlibrary.IndicatorView;
import com.selvoza.simple.R;

@SuppressWarnings("unchecked")
public class GiftShopFragment_ViewBinding implements Unbinder {
  private GiftShopFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the fragment fields
   * are cleared.
   */
  private View viewRlXu;

  private View viewSendGift;

  private View viewRootView;

  @UiThread
  public GiftShopFragment_ViewBinding(final GiftShopFragment target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener.
    View view;
    target.spinnerPackage = Utils.findRequiredViewAsType(source, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    target.valueXu = Utils.findRequiredViewAsType(source, R.id.valueXu, "field 'valueXu'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
    // The description strings only go into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rlXu, "field 'rlXu' and method 'rlXu'");
    target.rlXu = Utils.castView(view, R.id.rlXu, "field 'rlXu'", RelativeLayout.class);
    viewRlXu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlXu();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendGift, "field 'sendGift' and method 'sendGift'");
    target.sendGift = Utils.castView(view, R.id.sendGift, "field 'sendGift'", Button.class);
    viewSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendGift();
      }
    });
    target.rlSendGift = Utils.findRequiredViewAsType(source, R.id.rlSendGift, "field 'rlSendGift'", RelativeLayout.class);
    target.processSendGift = Utils.findRequiredViewAsType(source, R.id.processSendGift, "field 'processSendGift'", ProgressBar.class);
    // rootView gets only a listener, with no fragment field, so the lookup and cast steps are
    // skipped.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'rootView'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rootView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerPackage = null;
    target.valueXu = null;
    target.viewPager = null;
    target.indicatorView = null;
    target.rlXu = null;
    target.emptyView = null;
    target.tvErrorText1 = null;
    target.sendGift = null;
    target.rlSendGift = null;
    target.processSendGift = null;

    // Listeners are removed so the views no longer call back into the fragment.
    viewRlXu.setOnClickListener(null);
    viewRlXu = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;

    // Clearing the target makes any later unbind hit the guard above.
    this.target = null;
  }
}
