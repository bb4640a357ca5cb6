/*
 * Finds the ListView by id in the fragment's root view and stores it in lvHotDuet; unbind clears
 * it.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GetHotDuetRecordingsOfRecordingFragment_ViewBinding implements Unbinder {
  private GetHotDuetRecordingsOfRecordingFragment target;

  @UiThread
  public GetHotDuetRecordingsOfRecordingFragment_ViewBinding(GetHotDuetRecordingsOfRecordingFragment target, View source) {
    this.target = target;

    target.lvHotDuet = Utils.findRequiredViewAsType(source, R.id.lvHotDuet, "field 'lvHotDuet'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetHotDuetRecordingsOfRecordingFragment target = this.target;
    // A second unbind fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHotDuet = null;
  }
}
