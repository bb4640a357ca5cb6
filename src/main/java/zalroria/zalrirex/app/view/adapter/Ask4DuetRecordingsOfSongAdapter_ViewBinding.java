/*
 * Binds the five views of a duet recording row onto the fields of an
 * Ask4DuetRecordingsOfSongAdapter and clears them on unbind. Each lookup finds the id inside the
 * given row and casts it, and fails with the quoted field name if the view is missing. The adapter
 * binds itself once per row, so each new binding repoints the same fields.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class Ask4DuetRecordingsOfSongAdapter_ViewBinding implements Unbinder {
  private Ask4DuetRecordingsOfSongAdapter target;

  @UiThread
  public Ask4DuetRecordingsOfSongAdapter_ViewBinding(Ask4DuetRecordingsOfSongAdapter target,
      View source) {
    this.target = target;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.btnSing = Utils.findRequiredViewAsType(source, R.id.btnSing, "field 'btnSing'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ask4DuetRecordingsOfSongAdapter target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.message = null;
    target.distance = null;
    target.frameAvatar = null;
    target.btnSing = null;
  }
}
