package zalroria.zalrirex.app.view.main.song.topsong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * Binds lvTopSong from the fragment layout. It throws if the id is missing or is not a ListView.
 */
public class TopSongFragment_ViewBinding implements Unbinder {
  private TopSongFragment target;

  @UiThread
  public TopSongFragment_ViewBinding(TopSongFragment target, View source) {
    this.target = target;

    target.lvTopSong = Utils.findRequiredViewAsType(source, R.id.lvTopSong, "field 'lvTopSong'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopSongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTopSong = null;
  }
}
