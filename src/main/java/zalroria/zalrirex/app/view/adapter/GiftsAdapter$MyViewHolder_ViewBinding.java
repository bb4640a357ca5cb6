/*
 * Binds the four views of a gift row holder by their ids when built, and clears those fields again
 * on unbind. Construction must come first, and unbind can succeed only once per binding.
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

public class GiftsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is what marks the bindings as already
   * cleared.
   */
  private GiftsAdapter.MyViewHolder target;

  @UiThread
  public GiftsAdapter$MyViewHolder_ViewBinding(GiftsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row layout or the
    // view has another type, with the quoted field name in the message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.textRow = Utils.findRequiredViewAsType(source, R.id.textRow, "field 'textRow'", TextView.class);
    target.noRow = Utils.findRequiredViewAsType(source, R.id.noRow, "field 'noRow'", TextView.class);
    target.avatarItem = Utils.findRequiredViewAsType(source, R.id.avatarItem, "field 'avatarItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.textRow = null;
    target.noRow = null;
    target.avatarItem = null;
  }
}
