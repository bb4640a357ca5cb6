/*
 * Binds FollowingActivity's views and click handlers from its layout, and removes them again in
 * unbind. Four views get debounced click listeners: imgPlayOnline and lnPlayOnline both call
 * lnPlayOnline, while lnBack and btnBack both call btnBack. Each clickable view is kept in its own
 * field so that unbind can detach its listener.
 */
package zalroria.zalrirex.app.view.followinguser;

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

public class FollowingActivity_ViewBinding implements Unbinder {
  private FollowingActivity target;

  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public FollowingActivity_ViewBinding(FollowingActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowingActivity_ViewBinding(final FollowingActivity target, View source) {
    this.target = target;

    View view;
    // imgPlayOnline is both a bound field and a click target, so one lookup serves both. castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // lnPlayOnline has no field in the activity. It is held here only so that unbind can remove
    // its listener.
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
    FollowingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlayOnline = null;
    target.listView = null;
    target.name = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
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
