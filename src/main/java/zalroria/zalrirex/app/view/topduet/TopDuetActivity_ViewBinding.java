/*
 * ButterKnife binding for TopDuetActivity. The constructor looks up the list, image and title
 * views in the given root view and stores them in the activity's fields. It attaches debouncing
 * click listeners that call lnPlayOnline or btnBack. It keeps each clicked view so unbind can
 * detach the listeners and null the fields.
 */
package zalroria.zalrirex.app.view.topduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.AutofitRecyclerView;

public class TopDuetActivity_ViewBinding implements Unbinder {
  private TopDuetActivity target;

  private View view2131296834;

  private View view2131296391;

  private View view2131296999;

  private View view2131296924;

  @UiThread
  public TopDuetActivity_ViewBinding(TopDuetActivity target) {
    // With no root given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopDuetActivity_ViewBinding(final TopDuetActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an IllegalStateException naming the quoted field or method
    // when the id is missing from the layout.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutofitRecyclerView.class);
    // imgPlayOnline is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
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
    TopDuetActivity target = this.target;
    // A second unbind call fails here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Listeners are detached before the stored views are dropped, so the views no longer point
    // back to the activity.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
