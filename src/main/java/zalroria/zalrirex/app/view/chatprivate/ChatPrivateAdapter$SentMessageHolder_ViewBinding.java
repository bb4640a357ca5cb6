/*
 * Looks up the three child views of a sent-message row (text, bubble and status) and stores them
 * in SentMessageHolder's fields; unbind nulls them and may run only once. Here the library R class
 * is the one imported as R, so the app's own ids are written out in full.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class ChatPrivateAdapter$SentMessageHolder_ViewBinding implements Unbinder {
  private ChatPrivateAdapter.SentMessageHolder target;

  @UiThread
  public ChatPrivateAdapter$SentMessageHolder_ViewBinding(ChatPrivateAdapter.SentMessageHolder target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Both of these ids come from the app's R class, spelled out because R names the library class
    // in this file.
    target.lnBubble = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.lnBubble, "field 'lnBubble'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPrivateAdapter.SentMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.lnBubble = null;
    target.status = null;
  }
}
