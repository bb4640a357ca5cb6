/*
 * Points GetHotDuetAdapter's six view fields at a recording row's children by id and nulls them on
 * unbind, holding the adapter until then. The package-private fields are reachable because both
 * classes share the package.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class GetHotDuetAdapter_ViewBinding implements Unbinder {
  private GetHotDuetAdapter target;

  @UiThread
  public GetHotDuetAdapter_ViewBinding(GetHotDuetAdapter target, View source) {
    this.target = target;

    // R here is the imported library R, so message resolves from it, while the other five ids
    // spell out the app's R in full.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Each lookup throws if its id is absent or holds another view type, so the row must contain
    // all six views.
    target.tvViewNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvViewNo, "field 'tvViewNo'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.avatar, "field 'avatar'", ImageView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.tvCommentNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvCommentNo, "field 'tvCommentNo'", TextView.class);
    target.tvLikeNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvLikeNo, "field 'tvLikeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetHotDuetAdapter target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.tvViewNo = null;
    target.avatar = null;
    target.frameAvatar = null;
    target.tvCommentNo = null;
    target.tvLikeNo = null;
  }
}
