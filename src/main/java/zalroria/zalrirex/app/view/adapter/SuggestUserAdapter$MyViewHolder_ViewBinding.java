/*
 * Connects the view fields of a SuggestUserAdapter row holder to the views of an inflated row, and
 * later releases them. The constructor looks up seven ids in the given source view, casts each one
 * to its expected widget class and assigns it to the matching holder field; unbind sets the same
 * fields back to null. The binding works once only: after unbind has run, a second call throws.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SuggestUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuggestUserAdapter.MyViewHolder target;

  @UiThread
  public SuggestUserAdapter$MyViewHolder_ViewBinding(SuggestUserAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with an error
    // naming the field, rather than later as a null field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvNameUser = Utils.findRequiredViewAsType(source, R.id.tvNameUser, "field 'tvNameUser'", TextView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tvAddUser, "field 'tvAddUser'", TextView.class);
    target.btnAddFriend = Utils.findRequiredViewAsType(source, R.id.btnAddFriend, "field 'btnAddFriend'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.processAddFriend = Utils.findRequiredViewAsType(source, R.id.processAddFriend, "field 'processAddFriend'", ProgressBar.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rlAvatar, "field 'rlAvatar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared, so a
    // repeat call reaches the IllegalStateException.
    SuggestUserAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvNameUser = null;
    target.tvAddUser = null;
    target.btnAddFriend = null;
    target.frameAvatar = null;
    target.processAddFriend = null;
    target.rlAvatar = null;
  }
}
