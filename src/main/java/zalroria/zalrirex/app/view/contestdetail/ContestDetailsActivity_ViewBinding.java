/*
 * Binds the contest details screen's views to ContestDetailsActivity through ButterKnife and
 * undoes that binding on unbind. The constructor looks up the tab layout, view pager, name text
 * and play-online image by id, and fails if any of them is missing or has the wrong type. Clicks
 * on both lnBack and btnBack go to the activity's btnBack. The two clickable views are kept in
 * fields only so that unbind can detach their listeners.
 */
package zalroria.zalrirex.app.view.contestdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ContestDetailsActivity_ViewBinding implements Unbinder {
  private ContestDetailsActivity target;

  private View lnBackView;

  private View btnBackView;

  /**
   * Searches the activity's whole window decor view, so the layout must already be set when this
   * runs.
   */
  @UiThread
  public ContestDetailsActivity_ViewBinding(ContestDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContestDetailsActivity_ViewBinding(ContestDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imgPlayOnline = Utils.findRequiredViewAsType(source, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
    // double tap calls btnBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.name = null;
    target.imgPlayOnline = null;

    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
