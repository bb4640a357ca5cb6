/*
 * Binds the load-more row's holder to its layout. The constructor looks up each required view in
 * the source view and stores it in a field of the holder, and unbind later sets those fields back
 * to null. Binding has to happen before the fields are used, and unbind can run only once.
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

public class GetMyAsk4DuetRecordingsAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private GetMyAsk4DuetRecordingsAdapter.ProgressViewHolder target;

  @UiThread
  public GetMyAsk4DuetRecordingsAdapter$ProgressViewHolder_ViewBinding(
      GetMyAsk4DuetRecordingsAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.rlLoadmore = Utils.findRequiredViewAsType(source, R.id.rlLoadmore, "field 'rlLoadmore'", RelativeLayout.class);
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMyAsk4DuetRecordingsAdapter.ProgressViewHolder target = this.target;
    // A second call to unbind finds target already null and throws here, so the holder is cleared
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadmore = null;
    target.gifLoadmore = null;
  }
}
