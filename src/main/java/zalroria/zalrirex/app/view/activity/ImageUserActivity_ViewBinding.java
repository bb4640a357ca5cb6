/*
 * Binds ImageUserActivity's views by id, wires its click handlers, and undoes both in unbind. The
 * constructor looks up each required view under the given root, failing if one is missing or of
 * the wrong type, and assigns it to the activity's field. imgPlayOnline and lnPlayOnline both call
 * lnPlayOnline, and lnBack and btnBack both call btnBack, through debouncing listeners. The four
 * clicked views are kept in fields so unbind can clear their listeners after it nulls the
 * activity's view fields.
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

import zalroria.zalrirex.common.AutofitRecyclerView;

public class ImageUserActivity_ViewBinding implements Unbinder {
  private ImageUserActivity target;

  private View view7f090242;

  private View view7f0902e7;

  private View view7f09029c;

  private View view7f090087;

  @UiThread
  public ImageUserActivity_ViewBinding(ImageUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageUserActivity_ViewBinding(final ImageUserActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutofitRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'loadingProgressBar'", ProgressBar.class);
    target.tvErrorText1 = Utils.findRequiredViewAsType(source, R.id.tvErrorText1, "field 'tvErrorText1'", TextView.class);
    target.tvErrorText2 = Utils.findRequiredViewAsType(source, R.id.tvErrorText2, "field 'tvErrorText2'", TextView.class);
    // Looked up once and used both for the field and for the click handler, so the cast is a
    // separate step.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view7f090087 = view;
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
    ImageUserActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyView = null;
    target.loadingProgressBar = null;
    target.tvErrorText1 = null;
    target.tvErrorText2 = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Clearing the listeners drops their hold on the activity, which each captured as target.
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
