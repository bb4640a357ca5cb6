/*
 * Binds ViewNotificationActivity's play-online image, title text and lvComment ListView from a
 * root view, and routes clicks on four views to the activity's lnPlayOnline and btnBack handlers.
 * The one-argument constructor passes the activity window's decor view as the root. Every lookup
 * is required, so a layout missing any of these IDs fails at bind time. unbind clears the fields,
 * detaches all four listeners and throws if it is called a second time.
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

public class ViewNotificationActivity_ViewBinding implements Unbinder {
  private ViewNotificationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View viewImgPlayOnline;

  private View viewLnPlayOnline;

  private View viewLnBack;

  private View viewBtnBack;

  @UiThread
  public ViewNotificationActivity_ViewBinding(ViewNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewNotificationActivity_ViewBinding(final ViewNotificationActivity target, View source) {
    this.target = target;

    View view;
    // The image is found once as a plain View because it is both a field and a click source, and
    // the cast then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    viewImgPlayOnline = view;
    // A debouncing listener ignores a click that comes right after another, so a double tap opens
    // the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    viewLnPlayOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    // lnBack and btnBack both call btnBack, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    viewLnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    viewBtnBack = view;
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
    ViewNotificationActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than touch fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPlayOnline = null;
    target.name = null;
    target.lvComment = null;

    viewImgPlayOnline.setOnClickListener(null);
    viewImgPlayOnline = null;
    viewLnPlayOnline.setOnClickListener(null);
    viewLnPlayOnline = null;
    viewLnBack.setOnClickListener(null);
    viewLnBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
