/*
 * Binds the VIP purchase screen's views to an activity and routes their clicks to its handler
 * methods, using ButterKnife helpers. The constructor looks up every required view under a root
 * view, stores most of them in the activity's fields, and attaches a debouncing click listener
 * wherever a handler exists. Each view that gets a listener is also kept in a field here, so
 * unbind() can detach the listeners later. unbind() then clears the activity's view fields. It may
 * run only once per binding.
 */
package zalroria.zalrirex.app.view.googlepay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GooglePayVIPAcitivty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and that null is how a second
   * unbind() is detected.
   */
  private GooglePayVIPAcitivty target;

  /**
   * This field and the nine like it below each hold one view that was given a click listener. They
   * exist only so unbind() can remove those listeners, and they are nulled there.
   */
  private View view2131297335;

  private View view2131297334;

  private View view2131297360;

  private View view2131297336;

  private View view2131297370;

  private View view2131296607;

  private View view2131296452;

  private View view2131297499;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public GooglePayVIPAcitivty_ViewBinding(GooglePayVIPAcitivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GooglePayVIPAcitivty_ViewBinding(final GooglePayVIPAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different class. The quoted description is only used in that error message.
    target.titleOneweek = Utils.findRequiredViewAsType(source, R.id.titleOneweek, "field 'titleOneweek'", TextView.class);
    target.desOneweek = Utils.findRequiredViewAsType(source, R.id.desOneweek, "field 'desOneweek'", TextView.class);
    target.titleOnemonth = Utils.findRequiredViewAsType(source, R.id.titleOnemonth, "field 'titleOnemonth'", TextView.class);
    target.desOnemonth = Utils.findRequiredViewAsType(source, R.id.desOnemonth, "field 'desOnemonth'", TextView.class);
    target.titleThreemonth = Utils.findRequiredViewAsType(source, R.id.titleThreemonth, "field 'titleThreemonth'", TextView.class);
    target.desThreemonth = Utils.findRequiredViewAsType(source, R.id.desThreemonth, "field 'desThreemonth'", TextView.class);
    target.titleOneyear = Utils.findRequiredViewAsType(source, R.id.titleOneyear, "field 'titleOneyear'", TextView.class);
    target.desOneyear = Utils.findRequiredViewAsType(source, R.id.desOneyear, "field 'desOneyear'", TextView.class);
    // Views with a handler follow four steps: find the view, cast it into the activity field,
    // remember it in a local field for unbind(), then attach a listener that calls the handler of
    // the same name.
    view = Utils.findRequiredView(source, R.id.rlOneWeek, "field 'rlOneWeek' and method 'rlOneWeek'");
    target.rlOneWeek = Utils.castView(view, R.id.rlOneWeek, "field 'rlOneWeek'", RelativeLayout.class);
    view2131297335 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts only
    // one purchase flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlOneWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOneMonth, "field 'rlOneMonth' and method 'rlOneMonth'");
    target.rlOneMonth = Utils.castView(view, R.id.rlOneMonth, "field 'rlOneMonth'", RelativeLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlOneMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThreeMonth, "field 'rlThreeMonth' and method 'rlThreeMonth'");
    target.rlThreeMonth = Utils.castView(view, R.id.rlThreeMonth, "field 'rlThreeMonth'", RelativeLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlThreeMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOneYear, "field 'rlOneYear' and method 'rlOneYear'");
    target.rlOneYear = Utils.castView(view, R.id.rlOneYear, "field 'rlOneYear'", RelativeLayout.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlOneYear();
      }
    });
    // Only a field is bound here. No click handler is attached to this layout.
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlUpgradebyXu, "field 'rlUpgradebyXu' and method 'rlUpgradebyXu'");
    target.rlUpgradebyXu = Utils.castView(view, R.id.rlUpgradebyXu, "field 'rlUpgradebyXu'", RelativeLayout.class);
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlUpgradebyXu();
      }
    });
    view = Utils.findRequiredView(source, R.id.desIcoin, "field 'desIcoin' and method 'desIcoin'");
    target.desIcoin = Utils.castView(view, R.id.desIcoin, "field 'desIcoin'", TextView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desIcoin();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRevertPay, "field 'btnRevertPay' and method 'btnRevertPay'");
    target.btnRevertPay = Utils.castView(view, R.id.btnRevertPay, "field 'btnRevertPay'", TextView.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRevertPay();
      }
    });
    target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    // Only a handler is bound here. The activity has no field for this view, so the view is
    // reachable only through view2131297499.
    view = Utils.findRequiredView(source, R.id.supportEmail, "method 'supportEmail'");
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportEmail();
      }
    });
    // Both the lnBack container and the btnBack view call the same btnBack() handler. A tap on
    // either one runs the same back action.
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
    GooglePayVIPAcitivty target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before it clears fields, so the activity is no longer held
    // through this object.
    this.target = null;

    // Nulls every field the constructor filled, so the activity stops referencing its views after
    // unbinding.
    target.titleOneweek = null;
    target.desOneweek = null;
    target.titleOnemonth = null;
    target.desOnemonth = null;
    target.titleThreemonth = null;
    target.desThreemonth = null;
    target.titleOneyear = null;
    target.desOneyear = null;
    target.rlOneWeek = null;
    target.rlOneMonth = null;
    target.rlThreeMonth = null;
    target.rlOneYear = null;
    target.layoutCover = null;
    target.rlUpgradebyXu = null;
    target.desIcoin = null;
    target.name = null;
    target.btnRevertPay = null;
    target.lnPlayOnline = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which holds
    // the final target. After that the field is dropped.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
