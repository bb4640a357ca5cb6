/*
 * Attaches one notification row's views to the public fields of the gift notification adapter. The
 * constructor looks up each required view by id, using the Facebook library's R for the message
 * text and the app's R for the rest. unbind sets every field back to null, and each new binding
 * replaces the fields written by the one before.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GiftNotificationAdapter_ViewBinding implements Unbinder {
  private GiftNotificationAdapter target;

  @UiThread
  public GiftNotificationAdapter_ViewBinding(GiftNotificationAdapter target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.timeAgo = Utils.findRequiredViewAsType(source, R.id.timeAgo, "field 'timeAgo'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.lnCommentItem = Utils.findRequiredViewAsType(source, R.id.lnCommentItem, "field 'lnCommentItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftNotificationAdapter target = this.target;
    // A binding that has already been cleared cannot be unbound again; the second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.timeAgo = null;
    target.frameAvatar = null;
    target.lnCommentItem = null;
  }
}
