/*
 * Binds an avatar-frame row into an AvatarAdapter.MyViewHolder and wires its click. Four views are
 * found by id and cast. The avatarItem layout also gets a debouncing listener that calls the
 * holder's avatarItem method, so quick repeated taps trigger it only once. unbind nulls the fields
 * and removes that listener.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class AvatarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AvatarAdapter.MyViewHolder target;

  /**
   * Keeps the clicked view so unbind can still detach its listener after the holder's field has
   * been cleared.
   */
  private View view2131296349;

  @UiThread
  public AvatarAdapter$MyViewHolder_ViewBinding(final AvatarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgImageRow = Utils.findRequiredViewAsType(source, R.id.imgImageRow, "field 'imgImageRow'", ImageView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.textRow = Utils.findRequiredViewAsType(source, R.id.textRow, "field 'textRow'", TextView.class);
    // The view is fetched uncast first, so the same reference serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.avatarItem, "field 'avatarItem' and method 'avatarItem'");
    target.avatarItem = Utils.castView(view, R.id.avatarItem, "field 'avatarItem'", LinearLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.avatarItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImageRow = null;
    target.frameAvatar = null;
    target.textRow = null;
    target.avatarItem = null;

    // Removing the listener stops taps on this view from reaching a holder whose fields are now
    // null.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
