/*
 * Connects a contact row's holder to its views: it finds the checkbox and the name label by id.
 * Clicks on the lnContact view go to the holder's lnContact method through a
 * DebouncingOnClickListener. unbind clears the fields, removes that listener and throws if called
 * twice.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ContactsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131296942;

  @UiThread
  public ContactsAdapter$MyViewHolder_ViewBinding(final ContactsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ckChooseContact = Utils.findRequiredViewAsType(source, R.id.ckChooseContact, "field 'ckChooseContact'", CheckBox.class);
    target.nameContact = Utils.findRequiredViewAsType(source, R.id.nameContact, "field 'nameContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnContact, "method 'lnContact'");
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckChooseContact = null;
    target.nameContact = null;

    // The listener is detached before the reference is dropped, so the row view no longer calls
    // into the released holder.
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
