/*
 * Binds the fragment's playlist container, list view, empty view and error text fields to views
 * found by id in the inflated layout, and fails if any of them is missing. unbind nulls those
 * fields so the fragment stops holding its views. A second unbind throws, because the target
 * reference is cleared first.
 */
package zalroria.zalrirex.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class PlaylistFragment_ViewBinding implements Unbinder {
  private PlaylistFragment target;

  @UiThread
  public PlaylistFragment_ViewBinding(PlaylistFragment target, View source) {
    this.target = target;

    target.rlPlaylist = Utils.findRequiredViewAsType(source, R.id.rlPlaylist, "field 'rlPlaylist'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPlaylist = null;
    target.listView = null;
    target.emptyView = null;
    target.tvErrorText1 = null;
  }
}
