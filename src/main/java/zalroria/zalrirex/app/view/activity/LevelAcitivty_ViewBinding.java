/*
 * Connects LevelAcitivty to its layout through Butter Knife. The two-argument constructor finds
 * each required view by resource id in the source tree, casts it and stores it in the activity's
 * fields. It also attaches debouncing click listeners that route the play views to lnPlayOnline
 * and the back views to btnBack. Views that receive listeners are also kept in this object's own
 * fields so that unbind can detach them. unbind then clears every activity field and listener, and
 * it may succeed only once.
 */
package zalroria.zalrirex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class LevelAcitivty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value marks this binding
   * as already cleared.
   */
  private LevelAcitivty target;

  /**
   * Each of these view fields keeps a clicked view so that unbind can remove its listener without
   * searching the tree again.
   */
  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public LevelAcitivty_ViewBinding(LevelAcitivty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelAcitivty_ViewBinding(final LevelAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException, naming the field in its message, if
    // the id is missing from the tree or the view has another type.
    target.levelBackground = Utils.findRequiredViewAsType(source, R.id.a3z, "field 'levelBackground'", ImageView.class);
    target.circleBehindAvatar = Utils.findRequiredViewAsType(source, R.id.a_n, "field 'circleBehindAvatar'", ImageView.class);
    target.ux = Utils.findRequiredViewAsType(source, R.id.ux, "field 'ux'", ImageView.class);
    target.myname = Utils.findRequiredViewAsType(source, R.id.myname, "field 'myname'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.progressLevel = Utils.findRequiredViewAsType(source, R.id.progressLevel, "field 'progressLevel'", ProgressBar.class);
    target.progressBarFirst = Utils.findRequiredViewAsType(source, R.id.progressBarFirst, "field 'progressBarFirst'", ProgressBar.class);
    target.nextLevel = Utils.findRequiredViewAsType(source, R.id.nextLevel, "field 'nextLevel'", TextView.class);
    target.myLevel = Utils.findRequiredViewAsType(source, R.id.myLevel, "field 'myLevel'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", RelativeLayout.class);
    // imgPlayOnline is both a field and a click target, so it is looked up once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // The debouncing listener drops repeat clicks that arrive too close together, so a double tap
    // runs lnPlayOnline only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // This container has no field, only a listener; it triggers the same lnPlayOnline as
    // imgPlayOnline, so either view starts playback.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // lnBack and btnBack below both call btnBack, giving two touch areas for one action.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelAcitivty target = this.target;
    // A second unbind call fails here instead of running into null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelBackground = null;
    target.circleBehindAvatar = null;
    target.ux = null;
    target.myname = null;
    target.avatar = null;
    target.progressLevel = null;
    target.progressBarFirst = null;
    target.nextLevel = null;
    target.myLevel = null;
    target.levelView = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
