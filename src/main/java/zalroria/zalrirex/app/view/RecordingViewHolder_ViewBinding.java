/*
 * Connects a RecordingViewHolder to its row views: the constructor finds and casts the five
 * required views into the holder's fields and makes a thumbnail tap call thumbnail(), and unbind
 * undoes this once.
 */
package zalroria.zalrirex.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class RecordingViewHolder_ViewBinding implements Unbinder {
  private RecordingViewHolder target;

  /**
   * Keeps the thumbnail view so unbind can remove the listener placed on it.
   */
  private View view2131297537;

  /**
   * Throws if any of the five ids is missing under source or is not of the named class.
   */
  @UiThread
  public RecordingViewHolder_ViewBinding(final RecordingViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", TextView.class);
    target.levelUser = Utils.findRequiredViewAsType(source, R.id.levelUser, "field 'levelUser'", TextView.class);
    target.nameSong = Utils.findRequiredViewAsType(source, R.id.nameSong, "field 'nameSong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail' and method 'thumbnail'");
    target.thumbnail = Utils.castView(view, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    view2131297537 = view;
    // Repeat taps before the main thread has handled the first are ignored, so one quick double
    // tap opens the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbnail();
      }
    });
    target.statusRecording = Utils.findRequiredViewAsType(source, R.id.statusRecording, "field 'statusRecording'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameUser = null;
    target.levelUser = null;
    target.nameSong = null;
    target.thumbnail = null;
    target.statusRecording = null;

    // The listener captures the holder, so removing it keeps the thumbnail view from calling into
    // an unbound holder.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
  }
}
