/*
 * Looks up the six child views of a received-message row under the source view and stores them in
 * ReceivedMessageHolder's fields; unbind nulls them all and may run only once. The message id
 * comes from a library's R class, not the app's, so the row layout must carry a view with that id.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ChatPrivateAdapter$ReceivedMessageHolder_ViewBinding implements Unbinder {
  private ChatPrivateAdapter.ReceivedMessageHolder target;

  @UiThread
  public ChatPrivateAdapter$ReceivedMessageHolder_ViewBinding(
      ChatPrivateAdapter.ReceivedMessageHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.lnBubble = Utils.findRequiredViewAsType(source, R.id.lnBubble, "field 'lnBubble'", LinearLayout.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rlAvatar, "field 'rlAvatar'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.dateMessage = Utils.findRequiredViewAsType(source, R.id.dateMessage, "field 'dateMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPrivateAdapter.ReceivedMessageHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.lnBubble = null;
    target.rlAvatar = null;
    target.status = null;
    target.dateMessage = null;
  }
}
