/*
 * Looks up the five footer views by id inside the inflated footer layout and stores them in the
 * matching fields of a FooterView; unbind later clears those same fields.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GetHotDuetRecordingsOfRecordingFragment$FooterView_ViewBinding implements Unbinder {
  private GetHotDuetRecordingsOfRecordingFragment.FooterView target;

  @UiThread
  public GetHotDuetRecordingsOfRecordingFragment$FooterView_ViewBinding(GetHotDuetRecordingsOfRecordingFragment.FooterView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, so the footer layout must
    // contain all five ids.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    // The load-more row is declared as a plain View, so this lookup needs no cast.
    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetHotDuetRecordingsOfRecordingFragment.FooterView target = this.target;
    // Unbinding works only once, because target is set to null right below and a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rlLoadmore = null;
    target.gifLoadmore = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
  }
}
