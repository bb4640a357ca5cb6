/*
 * Binds SearchAcitivity's views and click handlers to the layout, and can undo that. The
 * constructor finds each required view by id and stores it in the activity's fields. It attaches
 * debounced click listeners so both clear views call btnClearText and both back views call
 * btnBack. Each clicked view is also kept in a field of its own so unbind can detach its listener.
 * unbind clears everything once and throws on a second call.
 */
package zalroria.zalrirex.app.view.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SearchAcitivity_ViewBinding implements Unbinder {
  private SearchAcitivity target;

  private View view2131296403;

  private View view2131296935;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public SearchAcitivity_ViewBinding(SearchAcitivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAcitivity_ViewBinding(final SearchAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvKeyWord = Utils.findRequiredViewAsType(source, R.id.tvKeyWord, "field 'tvKeyWord'", AutoCompleteTextView.class);
    // One lookup serves both the field and the click handler, and the message names both uses for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btnClearText, "field 'btnClearText' and method 'btnClearText'");
    target.btnClearText = Utils.castView(view, R.id.btnClearText, "field 'btnClearText'", Button.class);
    view2131296403 = view;
    // The debouncing listener drops repeated rapid clicks, so one tap calls btnClearText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearText();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.lnClearText, "method 'btnClearText'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view2131296391 = view;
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
    SearchAcitivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyWord = null;
    target.btnClearText = null;
    target.viewPager = null;
    target.tabLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
