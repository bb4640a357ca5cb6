/*
 * Binds the fragment's list and progress bar fields to the views found by id in the source view.
 * Each lookup fails if the view is missing or has the wrong type, and unbind sets both fields back
 * to null.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ContestRecordingsFragment_ViewBinding implements Unbinder {
  private ContestRecordingsFragment target;

  @UiThread
  public ContestRecordingsFragment_ViewBinding(ContestRecordingsFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestRecordingsFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBarLoading = null;
  }
}
