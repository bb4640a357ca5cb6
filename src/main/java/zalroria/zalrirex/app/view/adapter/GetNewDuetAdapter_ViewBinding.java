/*
 * Connects the duet adapter's view fields to one row view. The constructor finds each required
 * view by id and assigns it to a field on the adapter, and unbind sets all six fields back to
 * null. The message id comes from the Facebook library's R class, while the other ids come from
 * the app's R. Each new construction overwrites the fields written by the previous one.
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

public class GetNewDuetAdapter_ViewBinding implements Unbinder {
  private GetNewDuetAdapter target;

  @UiThread
  public GetNewDuetAdapter_ViewBinding(GetNewDuetAdapter target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.tvViewNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvViewNo, "field 'tvViewNo'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.avatar, "field 'avatar'", ImageView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.tvCommentNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvCommentNo, "field 'tvCommentNo'", TextView.class);
    target.tvLikeNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvLikeNo, "field 'tvLikeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetNewDuetAdapter target = this.target;
    // Calling unbind a second time throws here instead of silently clearing nothing.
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
