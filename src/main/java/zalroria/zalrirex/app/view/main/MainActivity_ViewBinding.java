/*
 * Binds MainActivity's view fields to views found by ID under a root view, wires two click
 * handlers, and undoes all of it in unbind. Construction belongs on the UI thread, and each lookup
 * throws an exception naming the field if its ID is absent. The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind clears the target and every bound field, and
 * a second call throws.
 */
package zalroria.zalrirex.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.pedrovgs.DraggablePanel;
import com.selvoza.simple.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090440;

  private View view7f0900ad;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lineTabs = Utils.findRequiredView(source, R.id.lineTabs, "field 'lineTabs'");
    target.lnTabs = Utils.findRequiredViewAsType(source, R.id.lnTabs, "field 'lnTabs'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.rlProgressUpload, "field 'rlProgressUpload' and method 'rlProgressUpload'");
    target.rlProgressUpload = Utils.castView(view, R.id.rlProgressUpload, "field 'rlProgressUpload'", LinearLayout.class);
    view7f090440 = view;
    // A debouncing listener ignores further clicks until it re-enables on the main thread, so
    // rapid taps call rlProgressUpload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlProgressUpload();
      }
    });
    target.statusUploadTabBar = Utils.findRequiredViewAsType(source, R.id.statusUploadTabBar, "field 'statusUploadTabBar'", TextView.class);
    target.progressUpload = Utils.findRequiredViewAsType(source, R.id.progressUpload, "field 'progressUpload'", ProgressBar.class);
    target.draggablePanel = Utils.findRequiredViewAsType(source, R.id.draggable_panel, "field 'draggablePanel'", DraggablePanel.class);
    target.webConnect = Utils.findRequiredViewAsType(source, R.id.webConnect, "field 'webConnect'", WebView.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rlWeb, "field 'rlWeb'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnHideWeb, "field 'btnHideWeb' and method 'btnHideWeb'");
    target.btnHideWeb = Utils.castView(view, R.id.btnHideWeb, "field 'btnHideWeb'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHideWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineTabs = null;
    target.lnTabs = null;
    target.rlProgressUpload = null;
    target.statusUploadTabBar = null;
    target.progressUpload = null;
    target.draggablePanel = null;
    target.webConnect = null;
    target.rlWeb = null;
    target.fab = null;
    target.btnHideWeb = null;

    // Detaching the listeners drops the anonymous handlers' captured reference to the activity.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
