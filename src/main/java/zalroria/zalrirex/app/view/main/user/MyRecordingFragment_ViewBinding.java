/*
 * Assigns the fragment's listView field from the RecyclerView with id listView under the given
 * root, and unbind() clears that field and the stored target. The lookup throws if the id is
 * absent or not a RecyclerView.
 */
package zalroria.zalrirex.app.view.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class MyRecordingFragment_ViewBinding implements Unbinder {
  private MyRecordingFragment target;

  @UiThread
  public MyRecordingFragment_ViewBinding(MyRecordingFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordingFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
