/*
 * Looks up the fragment's list view by id in the given root and assigns it to lvNewDuet. unbind
 * clears that field and the held target, so a second unbind throws.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GetNewDuetRecordingsOfRecordingFragment_ViewBinding implements Unbinder {
  private GetNewDuetRecordingsOfRecordingFragment target;

  @UiThread
  public GetNewDuetRecordingsOfRecordingFragment_ViewBinding(
      GetNewDuetRecordingsOfRecordingFragment target, View source) {
    this.target = target;

    // The inflated layout must contain lvNewDuet as a ListView, or this lookup fails.
    target.lvNewDuet = Utils.findRequiredViewAsType(source, R.id.lvNewDuet, "field 'lvNewDuet'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetNewDuetRecordingsOfRecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNewDuet = null;
  }
}
