/*
 * Links a load-more footer holder's rlLoadmore container and gifLoadmore image to the footer row's
 * views, and releases them on unbind. GetAsk4DuetRecordingAdapter relies on both being set: it
 * toggles rlLoadmore's visibility and loads the animation into gifLoadmore.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GetAsk4DuetRecordingAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private GetAsk4DuetRecordingAdapter.ProgressViewHolder target;

  @UiThread
  public GetAsk4DuetRecordingAdapter$ProgressViewHolder_ViewBinding(GetAsk4DuetRecordingAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    // Throws at once if the footer layout lacks either id or holds another view type there.
    target.rlLoadmore = Utils.findRequiredViewAsType(source, R.id.rlLoadmore, "field 'rlLoadmore'", RelativeLayout.class);
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAsk4DuetRecordingAdapter.ProgressViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadmore = null;
    target.gifLoadmore = null;
  }
}
