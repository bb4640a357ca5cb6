/*
 * Binds the fragment's list view by resource id from the source view, and clears that reference on
 * unbind.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class Ask4DuetRecordingsOfSongFragment_ViewBinding implements Unbinder {
  private Ask4DuetRecordingsOfSongFragment target;

  @UiThread
  public Ask4DuetRecordingsOfSongFragment_ViewBinding(
      Ask4DuetRecordingsOfSongFragment target, View source) {
    this.target = target;

    target.lvAsk4Duet = Utils.findRequiredViewAsType(source, R.id.lvAsk4Duet, "field 'lvAsk4Duet'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ask4DuetRecordingsOfSongFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAsk4Duet = null;
  }
}
