/*
 * Connects the activity's bound fields and click methods to the views of a layout. The constructor
 * finds every view by id, failing if a required view is missing or has the wrong type, and
 * attaches click listeners that ignore rapid repeat clicks. It keeps each clicked view so that
 * unbind can detach its listener. unbind clears the fields and listeners once, and a second call
 * throws.
 */
package zalroria.zalrirex.app.view.avatar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.AutofitRecyclerView;

public class AvatarChangeAcitivty_ViewBinding implements Unbinder {
  private AvatarChangeAcitivty target;

  /**
   * These are kept only so that unbind can remove their listeners.
   */
  private View imgPlayOnlineClick;
  private View lnPlayOnlineClick;
  private View lnBackClick;
  private View btnBackClick;
  private View btnPayAvatarClick;

  @UiThread
  public AvatarChangeAcitivty_ViewBinding(AvatarChangeAcitivty target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarChangeAcitivty_ViewBinding(final AvatarChangeAcitivty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the given class. The string names the
    // field in that error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutofitRecyclerView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.frame_avatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frame_avatar'", ImageView.class);
    target.myname = Utils.findRequiredViewAsType(source, R.id.myname, "field 'myname'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'imgGender'", ImageView.class);
    // imgPlayOnline is both a bound field and a click target, so it is looked up once, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Two views trigger the same method: lnPlayOnline and imgPlayOnline both call lnPlayOnline,
    // and lnBack and btnBack both call btnBack.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayAvatar, "method 'btnPayAvatar'");
    btnPayAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPayAvatar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarChangeAcitivty target = this.target;
    // target is nulled next, so a repeated unbind fails here instead of clearing views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.listView = null;
    target.progressBarLoading = null;
    target.cover = null;
    target.avatar = null;
    target.frame_avatar = null;
    target.myname = null;
    target.imgGender = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Removing the listeners stops the views from keeping a reference to target through the
    // anonymous listener classes.
    imgPlayOnlineClick.setOnClickListener(null);
    imgPlayOnlineClick = null;
    lnPlayOnlineClick.setOnClickListener(null);
    lnPlayOnlineClick = null;
    lnBackClick.setOnClickListener(null);
    lnBackClick = null;
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    btnPayAvatarClick.setOnClickListener(null);
    btnPayAvatarClick = null;
  }
}
