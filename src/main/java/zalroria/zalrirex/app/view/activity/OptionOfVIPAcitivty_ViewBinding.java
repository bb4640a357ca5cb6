/*
 * Binds the @BindView fields and @OnClick methods of OptionOfVIPAcitivty to its layout through
 * Butter Knife. The two-argument constructor looks up each required view in the source tree and
 * casts it into the activity's field. It also attaches debouncing listeners that route the pay
 * buttons to btnPayVip, the play views to lnPlayOnline and the back views to btnBack. Clicked
 * views are also kept in this object's fields so that unbind can detach their listeners. unbind
 * clears all of this and may succeed only once.
 */
package zalroria.zalrirex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class OptionOfVIPAcitivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OptionOfVIPAcitivty target;

  /**
   * These fields keep each view that has a listener so unbind can remove it.
   */
  private View view2131296444;

  private View view2131296445;

  private View view2131296834;

  private View view2131296999;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public OptionOfVIPAcitivty_ViewBinding(OptionOfVIPAcitivty target) {
    // The decor view is the search root, so the layout must already be inflated and set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionOfVIPAcitivty_ViewBinding(final OptionOfVIPAcitivty target, View source) {
    this.target = target;

    View view;
    // Both pay buttons are stored as fields and both call btnPayVip, so either one starts the same
    // payment flow.
    view = Utils.findRequiredView(source, R.id.btnPayVip1, "field 'btnPayVip1' and method 'btnPayVip'");
    target.btnPayVip1 = Utils.castView(view, R.id.btnPayVip1, "field 'btnPayVip1'", Button.class);
    view2131296445 = view;
    // Debouncing ignores rapid repeat taps, so one burst of taps opens one payment screen or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPayVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayVip, "field 'btnPayVip' and method 'btnPayVip'");
    target.btnPayVip = Utils.castView(view, R.id.btnPayVip, "field 'btnPayVip'", Button.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPayVip();
      }
    });
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain every one of these views.
    target.desVip = Utils.findRequiredViewAsType(source, R.id.desVip, "field 'desVip'", TextView.class);
    target.desSku = Utils.findRequiredViewAsType(source, R.id.desSku, "field 'desSku'", TextView.class);
    target.webViewOption = Utils.findRequiredViewAsType(source, R.id.webViewOption, "field 'webViewOption'", WebView.class);
    target.imgStateVip = Utils.findRequiredViewAsType(source, R.id.imgStateVip, "field 'imgStateVip'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.listImage = Utils.findRequiredViewAsType(source, R.id.listImage, "field 'listImage'", ImageView.class);
    target.listImageBg = Utils.findRequiredViewAsType(source, R.id.listImageBg, "field 'listImageBg'", ImageView.class);
    // imgPlayOnline is both a field and a click target, so it is cast for the field and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The container is bound only for clicks; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // lnBack and btnBack both finish the activity through btnBack.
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
    OptionOfVIPAcitivty target = this.target;
    // Throws on a second call rather than dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.btnPayVip1 = null;
    target.btnPayVip = null;
    target.desVip = null;
    target.desSku = null;
    target.webViewOption = null;
    target.imgStateVip = null;
    target.progressBar = null;
    target.songName = null;
    target.listImage = null;
    target.listImageBg = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Detaching listeners breaks the link from the views back to the activity held by the
    // anonymous listeners.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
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
