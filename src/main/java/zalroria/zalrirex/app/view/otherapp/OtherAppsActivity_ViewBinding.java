/*
 * Binds the activity's views and click handlers from a root view, and undoes that in unbind. The
 * constructor looks up each required view by id, assigns the three view fields on the activity,
 * and keeps the four clickable views in fields so unbind can clear their listeners. Two of those
 * views call lnPlayOnline and two call btnBack.
 */
package zalroria.zalrirex.app.view.otherapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class OtherAppsActivity_ViewBinding implements Unbinder {
  private OtherAppsActivity target;

  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public OtherAppsActivity_ViewBinding(OtherAppsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherAppsActivity_ViewBinding(final OtherAppsActivity target, View source) {
    this.target = target;

    View view;
    target.lvHotApp = Utils.findRequiredViewAsType(source, R.id.lvHotApp, "field 'lvHotApp'", ListView.class);
    // imgPlayOnline is both a field and a click target, so it is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives too soon after the
    // previous one.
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
    OtherAppsActivity target = this.target;
    // A second unbind fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHotApp = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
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
