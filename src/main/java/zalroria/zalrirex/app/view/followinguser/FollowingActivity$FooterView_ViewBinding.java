/*
 * Wires the load-more footer's views into a FollowingActivity.FooterView and later clears them.
 * The constructor looks up five views by id under the given source view and assigns them to the
 * holder's fields. unbind nulls the same fields so that the holder no longer refers to the views.
 */
package zalroria.zalrirex.app.view.followinguser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class FollowingActivity$FooterView_ViewBinding implements Unbinder {
  private FollowingActivity.FooterView target;

  @UiThread
  public FollowingActivity$FooterView_ViewBinding(FollowingActivity.FooterView target, View source) {
    this.target = target;

    // A missing id, or a view that is not a RelativeLayout, fails here with the quoted field name.
    // rlLoadmore on the next line is only checked for presence, because its field is a plain View.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingActivity.FooterView target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
  }
}
