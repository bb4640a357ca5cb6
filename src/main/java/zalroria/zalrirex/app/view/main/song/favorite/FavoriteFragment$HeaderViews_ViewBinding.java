/*
 * Connects a FavoriteFragment.HeaderViews holder to its header layout: the constructor finds the
 * banner slider by id and stores it in the holder, and unbind clears it.
 */
package zalroria.zalrirex.app.view.main.song.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import ss.com.bannerslider.Slider;

public class FavoriteFragment$HeaderViews_ViewBinding implements Unbinder {
  private FavoriteFragment.HeaderViews target;

  @UiThread
  public FavoriteFragment$HeaderViews_ViewBinding(FavoriteFragment.HeaderViews target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source layout has no sliderLayout view or that view is
    // not a Slider, so a wrong header layout fails at bind time.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteFragment.HeaderViews target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
  }
}
