/*
 * Connects a GetMyAsk4DuetRecordingsActivity to its layout with Butter Knife, and unbind reverses
 * all of it. The constructor looks up each required view by id, stores the typed views in the
 * activity's fields and attaches debounced click listeners. The four clickable views are also kept
 * in this object's own fields, so unbind can remove their listeners after the activity's fields
 * are cleared. Two views lead to lnPlayOnline and two lead to btnBack, so either view of a pair
 * triggers the same action.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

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

public class GetMyAsk4DuetRecordingsActivity_ViewBinding implements Unbinder {
  private GetMyAsk4DuetRecordingsActivity target;

  private View imgPlayOnlineView;

  private View lnPlayOnlineView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public GetMyAsk4DuetRecordingsActivity_ViewBinding(GetMyAsk4DuetRecordingsActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMyAsk4DuetRecordingsActivity_ViewBinding(final GetMyAsk4DuetRecordingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvAsk4Duet = Utils.findRequiredViewAsType(source, R.id.lvAsk4Duet, "field 'lvAsk4Duet'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string is what appears in
    // that error. The same view is both stored as imgPlayOnline and wired to lnPlayOnline.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // This view is only wired as a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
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
    GetMyAsk4DuetRecordingsActivity target = this.target;
    // A second unbind call fails fast here. target is set to null before anything else is cleared,
    // so any later call always takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAsk4Duet = null;
    target.emptyView = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
    target.imgPlayOnline = null;
    target.name = null;

    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
