/*
 * Attaches GiftNotificationActivity's views and click handlers: it looks up the list, the
 * play-online icon and the title by id, and wires imgPlayOnline and lnPlayOnline to lnPlayOnline,
 * and lnBack and btnBack to btnBack. Each clicked view is kept in a field so unbind can detach its
 * listener and drop the activity reference; a second unbind throws.
 */
package zalroria.zalrirex.app.view.notification;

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

public class GiftNotificationActivity_ViewBinding implements Unbinder {
  private GiftNotificationActivity target;

  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public GiftNotificationActivity_ViewBinding(GiftNotificationActivity target) {
    // With no source given, lookups search the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftNotificationActivity_ViewBinding(final GiftNotificationActivity target, View source) {
    this.target = target;

    View view;
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    // imgPlayOnline is both a bound field and a click target, so it is fetched once as a plain
    // View, then cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // The debouncing listener ignores clicks that arrive before the main thread's next pass, so a
    // fast double tap calls lnPlayOnline once.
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
    GiftNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComment = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Listeners are removed before the view references are dropped so the views no longer call
    // back into the released activity.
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
