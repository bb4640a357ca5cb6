/*
 * Connects GetAsk4DuetRecordingsActivity to its layout. The constructor looks up six views into
 * the activity's fields and attaches click listeners to four views: two call lnPlayOnline and two
 * call btnBack. unbind reverses this by nulling the fields and detaching the listeners, and it may
 * run only once per binding. The single-argument constructor binds against the activity's window
 * decor view.
 */
package zalroria.zalrirex.app.view.getaskduet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GetAsk4DuetRecordingsActivity_ViewBinding implements Unbinder {
  private GetAsk4DuetRecordingsActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners. This first one is
   * the same view stored in the activity's imgPlayOnline field.
   */
  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public GetAsk4DuetRecordingsActivity_ViewBinding(GetAsk4DuetRecordingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetAsk4DuetRecordingsActivity_ViewBinding(final GetAsk4DuetRecordingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the source or the view has
    // the wrong type; the quoted text names the field in the error.
    target.lvAsk4Duet = Utils.findRequiredViewAsType(source, R.id.lvAsk4Duet, "field 'lvAsk4Duet'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
    // imgPlayOnline is both a field and a click target, so it is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a
    // quick double tap calls lnPlayOnline once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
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
    GetAsk4DuetRecordingsActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAsk4Duet = null;
    target.emptyView = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Detaching the listeners stops these views from holding callbacks that reference the
    // activity.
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
