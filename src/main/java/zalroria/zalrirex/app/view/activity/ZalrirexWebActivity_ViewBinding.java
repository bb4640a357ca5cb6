/*
 * Links ZalrirexWebActivity's annotated fields and click methods to views in a layout, and undoes
 * this in unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one fills each field, and findRequiredView fails when an id is missing or a view has the wrong
 * type. It also attaches debounced click listeners. Views that have listeners are kept in fields
 * so unbind can detach them later.
 */
package zalroria.zalrirex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ZalrirexWebActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private ZalrirexWebActivity target;

  private View imgPlayOnlineView;

  private View chatWithStoreView;

  private View lnPlayOnlineView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public ZalrirexWebActivity_ViewBinding(ZalrirexWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZalrirexWebActivity_ViewBinding(final ZalrirexWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // imgPlayOnline is both a bound field and a click source, so it is looked up once, cast, and
    // given the lnPlayOnline handler. The lnPlayOnline view below calls the same method.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatwithStore, "field 'chatwithStore' and method 'chatwithStore'");
    target.chatwithStore = Utils.castView(view, R.id.chatwithStore, "field 'chatwithStore'", ImageView.class);
    chatWithStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatwithStore();
      }
    });
    target.lnMenuWebShop = Utils.findRequiredViewAsType(source, R.id.lnMenuWebShop, "field 'lnMenuWebShop'", LinearLayout.class);
    // lineShop is a plain View, so no cast is needed.
    target.lineShop = Utils.findRequiredView(source, R.id.lineShop, "field 'lineShop'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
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
    ZalrirexWebActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.name = null;
    target.tabLayout = null;
    target.imgPlayOnline = null;
    target.chatwithStore = null;
    target.lnMenuWebShop = null;
    target.lineShop = null;
    target.progressBar = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the activity.
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    chatWithStoreView.setOnClickListener(null);
    chatWithStoreView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
