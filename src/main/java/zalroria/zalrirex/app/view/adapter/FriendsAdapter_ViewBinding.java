/*
 * Sets FriendsAdapter's avatar, message, distance and frameAvatar fields from a friends row by id,
 * and nulls them on unbind. One binding serves one adapter until then.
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

public class FriendsAdapter_ViewBinding implements Unbinder {
  private FriendsAdapter target;

  @UiThread
  public FriendsAdapter_ViewBinding(FriendsAdapter target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so every row must carry all
    // four views.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // message resolves against a different R class than the other ids.
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsAdapter target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.distance = null;
    target.frameAvatar = null;
  }
}
