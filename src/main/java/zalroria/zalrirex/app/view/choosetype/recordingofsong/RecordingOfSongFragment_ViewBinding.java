/*
 * Butter Knife view binding for RecordingOfSongFragment. The constructor looks up
 * lvRecordingOfSong in the source view, and unbind sets it back to null so the fragment stops
 * holding the view.
 */
package zalroria.zalrirex.app.view.choosetype.recordingofsong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * Binds lvRecordingOfSong from the fragment layout. It throws if the id is missing or is not a
 * ListView.
 */
public class RecordingOfSongFragment_ViewBinding implements Unbinder {
  private RecordingOfSongFragment target;

  @UiThread
  public RecordingOfSongFragment_ViewBinding(RecordingOfSongFragment target, View source) {
    this.target = target;

    target.lvRecordingOfSong = Utils.findRequiredViewAsType(source, R.id.lvRecordingOfSong, "field 'lvRecordingOfSong'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingOfSongFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecordingOfSong = null;
  }
}
