/*
 * Assigns the fragment's listView field from the AutofitRecyclerView with id listView under the
 * given root, and unbind() clears both that field and the stored target. The lookup throws if the
 * view is missing or has another type.
 */
package zalroria.zalrirex.app.view.main.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.AutofitRecyclerView;

public class TrendRecordingsFragment_ViewBinding implements Unbinder {
  private TrendRecordingsFragment target;

  @UiThread
  public TrendRecordingsFragment_ViewBinding(TrendRecordingsFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutofitRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendRecordingsFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
