/*
 * Binds a LocalRecordingViewHolder's view fields to views found inside a source view, wires three
 * click handlers, and undoes both in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. The three clickable views are also
 * kept in fields of this object so that unbind can detach their listeners. unbind can succeed only
 * once, because a second call throws.
 */
package zalroria.zalrirex.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class LocalRecordingViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LocalRecordingViewHolder target;

  /**
   * Holds the nameSong view only so unbind can remove its click listener.
   */
  private View view2131297122;

  /**
   * Holds the editButton view only so unbind can remove its click listener.
   */
  private View view2131296655;

  /**
   * Holds the deleteButton view only so unbind can remove its click listener.
   */
  private View view2131296601;

  @UiThread
  public LocalRecordingViewHolder_ViewBinding(final LocalRecordingViewHolder target, View source) {
    this.target = target;

    View view;
    // nameSong and editButton both call target.editButton(), so tapping the song name acts exactly
    // like the edit button.
    view = Utils.findRequiredView(source, R.id.nameSong, "field 'nameSong' and method 'editButton'");
    target.nameSong = Utils.castView(view, R.id.nameSong, "field 'nameSong'", TextView.class);
    view2131297122 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editButton();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'editButton'");
    target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", Button.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editButton();
      }
    });
    target.messageUpload = Utils.findRequiredViewAsType(source, R.id.messageUpload, "field 'messageUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'deleteButton'");
    target.deleteButton = Utils.castView(view, R.id.deleteButton, "field 'deleteButton'", Button.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteButton();
      }
    });
    target.avatarSong = Utils.findRequiredViewAsType(source, R.id.avatarSong, "field 'avatarSong'", ImageView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", TextView.class);
    target.timeAgo = Utils.findRequiredViewAsType(source, R.id.timeAgo, "field 'timeAgo'", TextView.class);
    target.levelUser = Utils.findRequiredViewAsType(source, R.id.levelUser, "field 'levelUser'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalRecordingViewHolder target = this.target;
    // This throws on a second unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameSong = null;
    target.message = null;
    target.editButton = null;
    target.messageUpload = null;
    target.deleteButton = null;
    target.avatarSong = null;
    target.nameUser = null;
    target.timeAgo = null;
    target.levelUser = null;
    target.avatar = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the target, reachable.
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
