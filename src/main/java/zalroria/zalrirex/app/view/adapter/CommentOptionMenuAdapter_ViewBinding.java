/*
 * Binds, with Butter Knife, the required title text view found in the source view to the field of
 * CommentOptionMenuAdapter, and unbind clears that field again.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class CommentOptionMenuAdapter_ViewBinding implements Unbinder {
  private CommentOptionMenuAdapter target;

  @UiThread
  public CommentOptionMenuAdapter_ViewBinding(CommentOptionMenuAdapter target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOptionMenuAdapter target = this.target;
    // A second unbind finds target already nulled by the first and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
