/*
 * Wires a click on the header's lnNearby view to HeaderViews.lnNearby() through a debouncing
 * listener, and removes that listener again on unbind. The found view is kept in a field so unbind
 * can reach it after binding.
 */
package zalroria.zalrirex.app.view.friendlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class FriendsListActivity$HeaderViews_ViewBinding implements Unbinder {
  private FriendsListActivity.HeaderViews target;

  private View lnNearbyView;

  @UiThread
  public FriendsListActivity$HeaderViews_ViewBinding(final FriendsListActivity.HeaderViews target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnNearby, "method 'lnNearby'");
    lnNearbyView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap produces a single lnNearby() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnNearby();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the retained view from calling into the HeaderViews whose target
    // was just dropped.
    lnNearbyView.setOnClickListener(null);
    lnNearbyView = null;
  }
}
