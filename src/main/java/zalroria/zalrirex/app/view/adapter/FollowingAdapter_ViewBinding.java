/*
 * Fills FollowingAdapter's four public view fields from a row view by id and clears them again on
 * unbind. One binding holds one adapter until unbind.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class FollowingAdapter_ViewBinding implements Unbinder {
  private FollowingAdapter target;

  @UiThread
  public FollowingAdapter_ViewBinding(FollowingAdapter target, View source) {
    this.target = target;

    // Each lookup throws at once if the row lacks that id or the view is of another type, so the
    // row layout must contain all four views.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // The message id comes from a different R class than the other three ids.
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'imgGender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingAdapter target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.distance = null;
    target.imgGender = null;
  }
}
