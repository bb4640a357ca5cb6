/*
 * Binds CommentNotificationActivity's name, play icon and comment list from its layout, and sends
 * taps on four views to lnPlayOnline or btnBack. Construction throws if any id is missing or of
 * the wrong type, and unbind() clears the fields and listeners once.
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

public class CommentNotificationActivity_ViewBinding implements Unbinder {
  private CommentNotificationActivity target;

  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public CommentNotificationActivity_ViewBinding(CommentNotificationActivity target) {
    // Lookups start from the window's decor view, which holds the content view only after it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNotificationActivity_ViewBinding(final CommentNotificationActivity target, View source) {
    this.target = target;

    View view;
    // This view has no click handler, so the typed lookup is enough.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    // The icon is both a field and a click target, so it is found once, then cast and kept for
    // unbind().
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // Debouncing lets a rapid double tap call lnPlayOnline only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // Two separate ids, lnBack and btnBack, share the btnBack handler, and each keeps its own
    // field so its listener can be removed.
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
    CommentNotificationActivity target = this.target;
    // Binding happens once per instance, so a second unbind() is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imgPlayOnline = null;
    target.lvComment = null;

    // The listeners capture target, and clearing them keeps the views from holding the activity
    // after unbind().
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
