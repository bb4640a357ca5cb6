/*
 * Binds the fragment's list view from its root layout by id and nulls it on unbind. A second
 * unbind throws because the first one clears the stored target.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class TopAsk4DuetRecordingsFragment_ViewBinding implements Unbinder {
  private TopAsk4DuetRecordingsFragment target;

  @UiThread
  public TopAsk4DuetRecordingsFragment_ViewBinding(TopAsk4DuetRecordingsFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a ListView.
    target.lvAsk4Duet = Utils.findRequiredViewAsType(source, R.id.lvAsk4Duet, "field 'lvAsk4Duet'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAsk4DuetRecordingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAsk4Duet = null;
  }
}
