/*
 * Binds the follower list footer's loading row, loading GIF, empty-state layout and two error
 * texts into a FollowerActivity.FooterView, and clears them again on unbind.
 */
package zalroria.zalrirex.app.view.followeruser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class FollowerActivity$FooterView_ViewBinding implements Unbinder {
  private FollowerActivity.FooterView target;

  @UiThread
  public FollowerActivity$FooterView_ViewBinding(FollowerActivity.FooterView target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent from source; the quoted string names the
    // field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerActivity.FooterView target = this.target;
    // unbind can run only once, because target is nulled just below and a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
  }
}
