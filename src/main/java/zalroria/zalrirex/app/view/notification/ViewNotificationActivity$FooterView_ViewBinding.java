/*
 * Fills ViewNotificationActivity's load-more footer holder with its empty-state layout, loading
 * row, loading GIF and two error texts, all found under the given root view. Every lookup is
 * required, so a footer layout missing one of these IDs fails at bind time. unbind nulls the five
 * fields and throws if it is called again.
 */
package zalroria.zalrirex.app.view.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ViewNotificationActivity$FooterView_ViewBinding implements Unbinder {
  private ViewNotificationActivity.FooterView target;

  @UiThread
  public ViewNotificationActivity$FooterView_ViewBinding(ViewNotificationActivity.FooterView target,
      View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    // rlLoadmore is kept as a plain View, so no type check is made for it.
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewNotificationActivity.FooterView target = this.target;
    // Clearing target first turns a repeated unbind into an exception rather than a silent second
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
  }
}
