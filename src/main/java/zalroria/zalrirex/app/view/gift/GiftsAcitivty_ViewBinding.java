/*
 * Binds a GiftsAcitivty to its layout with Butter Knife, and unbind clears those fields and
 * listeners again. The constructor finds every required view by id, stores the typed views in the
 * activity's package-visible fields and attaches debounced click listeners. lnPlayOnline and
 * imgPlayOnline both call lnPlayOnline, and lnBack and btnBack both call btnBack. Each clickable
 * view is also held here, so its listener can be removed after the activity's references are gone.
 */
package zalroria.zalrirex.app.view.gift;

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

import zalroria.zalrirex.common.AutofitRecyclerView;

public class GiftsAcitivty_ViewBinding implements Unbinder {
  private GiftsAcitivty target;

  private View lnPlayOnlineView;

  private View imgPlayOnlineView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public GiftsAcitivty_ViewBinding(GiftsAcitivty target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsAcitivty_ViewBinding(final GiftsAcitivty target, View source) {
    this.target = target;

    View view;
    // The view is cast to AutofitRecyclerView, so the layout must declare that class for this id,
    // or binding throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutofitRecyclerView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.valueXu = Utils.findRequiredViewAsType(source, R.id.valueXu, "field 'valueXu'", TextView.class);
    target.rlXu = Utils.findRequiredViewAsType(source, R.id.rlXu, "field 'rlXu'", RelativeLayout.class);
    // lnPlayOnline is needed both as a field, which initActivity shows or hides, and as a click
    // target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "field 'lnPlayOnline' and method 'lnPlayOnline'");
    target.lnPlayOnline = Utils.castView(view, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    lnPlayOnlineView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap opens the player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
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
    GiftsAcitivty target = this.target;
    // Calling unbind twice throws here, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBarLoading = null;
    target.emptyView = null;
    target.valueXu = null;
    target.rlXu = null;
    target.lnPlayOnline = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Listeners are removed through the views saved here, because the activity's own fields were
    // already set to null above.
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
