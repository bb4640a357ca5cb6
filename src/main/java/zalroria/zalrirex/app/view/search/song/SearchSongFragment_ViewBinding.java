/*
 * Finds the song list in the fragment's root view and assigns it to the fragment's field.
 */
package zalroria.zalrirex.app.view.search.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * Binds the list view from the fragment layout. unbind nulls it so the fragment stops holding the
 * view.
 */
public class SearchSongFragment_ViewBinding implements Unbinder {
  private SearchSongFragment target;

  @UiThread
  public SearchSongFragment_ViewBinding(SearchSongFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a ListView, with the field named in
    // the message.
    target.lvSearchSong = Utils.findRequiredViewAsType(source, R.id.lvSearchSong, "field 'lvSearchSong'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongFragment target = this.target;
    // Because target is nulled just after this check, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchSong = null;
  }
}
