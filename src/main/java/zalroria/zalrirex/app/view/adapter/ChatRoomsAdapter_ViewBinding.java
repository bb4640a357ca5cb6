/*
 * Binds the four views of a chat room row onto a ChatRoomsAdapter's fields and clears them on
 * unbind. Each view is found by id in the given row and cast to its type, and a missing view fails
 * with the quoted field name. unbind nulls the fields and may run only once.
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

public class ChatRoomsAdapter_ViewBinding implements Unbinder {
  private ChatRoomsAdapter target;

  @UiThread
  public ChatRoomsAdapter_ViewBinding(ChatRoomsAdapter target, View source) {
    this.target = target;

    // This constructor runs for every row that getView binds, repointing the same fields each
    // time.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.chatRoomRow = Utils.findRequiredViewAsType(source, R.id.chatRoomRow, "field 'chatRoomRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.description = null;
    target.chatRoomRow = null;
  }
}
