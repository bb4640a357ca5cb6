/*
 * Connects the fragment's footer row fields to views found in an inflated layout, and later
 * releases them. The constructor looks up four required views by id and assigns them to the
 * target. unbind must run only once, and it sets those footer fields back to null.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class TopAsk4DuetRecordingsFragment$FooterView_ViewBinding implements Unbinder {
  private TopAsk4DuetRecordingsFragment.FooterView target;

  @UiThread
  public TopAsk4DuetRecordingsFragment$FooterView_ViewBinding(TopAsk4DuetRecordingsFragment.FooterView target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type, so a layout without these ids cannot be bound.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAsk4DuetRecordingsFragment.FooterView target = this.target;
    // A second call throws instead of doing nothing, because the first call clears the stored
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
  }
}
