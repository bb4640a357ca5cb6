/*
 * Attaches the banner slider from the header layout to the fragment's header holder, and detaches
 * it again on unbind. Binding happens in the constructor. unbind clears the stored target first,
 * so calling it again throws.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import ss.com.bannerslider.Slider;

public class TopAsk4DuetRecordingsFragment$HeaderViews_ViewBinding implements Unbinder {
  private TopAsk4DuetRecordingsFragment.HeaderViews target;

  @UiThread
  public TopAsk4DuetRecordingsFragment$HeaderViews_ViewBinding(TopAsk4DuetRecordingsFragment.HeaderViews target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a Slider.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAsk4DuetRecordingsFragment.HeaderViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
  }
}
