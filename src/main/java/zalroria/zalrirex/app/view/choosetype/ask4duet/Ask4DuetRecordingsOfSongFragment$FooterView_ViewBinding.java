/*
 * Binds the five footer widgets of the FooterView by resource id from the given source view, and
 * clears them again on unbind. Each quoted field name is used only to describe the field in the
 * error raised when a required lookup fails.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class Ask4DuetRecordingsOfSongFragment$FooterView_ViewBinding implements Unbinder {
  private Ask4DuetRecordingsOfSongFragment.FooterView target;

  @UiThread
  public Ask4DuetRecordingsOfSongFragment$FooterView_ViewBinding(
      Ask4DuetRecordingsOfSongFragment.FooterView target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    // rlLoadmore is looked up as a plain View with no type check, unlike the other four fields,
    // because the footer code only toggles its visibility.
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ask4DuetRecordingsOfSongFragment.FooterView target = this.target;
    // The first unbind nulls target, so a second call finds nothing to clear and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
  }
}
