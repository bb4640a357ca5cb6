/*
 * Binds the playlist header's views to a PlaylistFragment.HeaderViews holder and forwards their
 * events to it. The constructor looks up each required view by id in the source tree and fills the
 * holder's switch, song-name and image fields. It sends the switch's checked changes to
 * autoPlaySelected and the record button's clicks to btnRecordSongPlaylist. unbind reverses all of
 * this and can succeed only once.
 */
package zalroria.zalrirex.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class PlaylistFragment$HeaderViews_ViewBinding implements Unbinder {
  private PlaylistFragment.HeaderViews target;

  /**
   * Kept only so unbind can detach the checked-change listener; the holder's own field is nulled
   * separately.
   */
  private View viewSwAutoPlay;

  private View viewBtnRecordSongPlaylist;

  @UiThread
  public PlaylistFragment$HeaderViews_ViewBinding(final PlaylistFragment.HeaderViews target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup fails, and the description string names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.swAutoPlay, "field 'swAutoPlay' and method 'autoPlaySelected'");
    target.swAutoPlay = Utils.castView(view, R.id.swAutoPlay, "field 'swAutoPlay'", Switch.class);
    viewSwAutoPlay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.autoPlaySelected(button, checked);
      }
    });
    target.nameSong = Utils.findRequiredViewAsType(source, R.id.nameSong, "field 'nameSong'", TextView.class);
    target.listImage = Utils.findRequiredViewAsType(source, R.id.listImage, "field 'listImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRecordSongPlaylist, "method 'btnRecordSongPlaylist'");
    viewBtnRecordSongPlaylist = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so rapid
    // taps do not start several recordings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnRecordSongPlaylist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment.HeaderViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.swAutoPlay = null;
    target.nameSong = null;
    target.listImage = null;

    ((CompoundButton) viewSwAutoPlay).setOnCheckedChangeListener(null);
    viewSwAutoPlay = null;
    viewBtnRecordSongPlaylist.setOnClickListener(null);
    viewBtnRecordSongPlaylist = null;
  }
}
