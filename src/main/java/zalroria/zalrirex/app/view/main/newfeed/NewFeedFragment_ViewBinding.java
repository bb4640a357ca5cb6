/*
 * Binds NewFeedFragment's lvOther to the RecyclerView with that id in source, and throws in the
 * constructor if the view is missing or of another type. unbind clears the field once and throws
 * if it is called again.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class NewFeedFragment_ViewBinding implements Unbinder {
  private NewFeedFragment target;

  @UiThread
  public NewFeedFragment_ViewBinding(NewFeedFragment target, View source) {
    this.target = target;

    target.lvOther = Utils.findRequiredViewAsType(source, R.id.lvOther, "field 'lvOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOther = null;
  }
}
