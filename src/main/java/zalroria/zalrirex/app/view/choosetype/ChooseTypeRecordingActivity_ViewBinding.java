/*
 * Connects the activity to its layout. The constructor finds each view by id under a root view,
 * stores five of them in the activity's fields, and attaches click listeners that call the
 * activity's click methods. Several ids share one method, so the back, play-online, sing, solo and
 * duet actions can each be triggered from more than one view. Every view that gets a listener is
 * also kept here so unbind can detach it. unbind clears the activity's fields and these
 * references, and it may run only once.
 */
package zalroria.zalrirex.app.view.choosetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ChooseTypeRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which uses it to detect a second call.
   */
  private ChooseTypeRecordingActivity target;

  /**
   * Each View field holds a view that received a listener, kept only so unbind can remove that
   * listener.
   */
  private View imgPlayOnlineView;

  private View lnBackView;

  private View btnBackView;

  private View lnPlayOnlineView;

  private View lnSingView;

  private View imgSingView;

  private View tvSingView;

  private View lnSoloView;

  private View imgSoloView;

  private View tvSoloView;

  private View lnDuetView;

  private View imgDuetView;

  private View tvDuetView;

  private View subtractButtonView;

  private View plusButtonView;

  @UiThread
  public ChooseTypeRecordingActivity_ViewBinding(ChooseTypeRecordingActivity target) {
    // Searches from the window's decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTypeRecordingActivity_ViewBinding(final ChooseTypeRecordingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change shows up at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.toneValue = Utils.findRequiredViewAsType(source, R.id.toneValue, "field 'toneValue'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // imgPlayOnline is both a field and a click source, so it is found untyped, cast for the
    // field, and given the listener as the same view.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap normally runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // lnBack and btnBack both call btnBack, which finishes the activity.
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
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // Sing, solo and duet each bind three views to one method, so a tap on any of the three does
    // the same thing.
    view = Utils.findRequiredView(source, R.id.lnSing, "method 'lnSing'");
    lnSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSing();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSing, "method 'lnSing'");
    imgSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSing, "method 'lnSing'");
    tvSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSing();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSolo, "method 'lnSolo'");
    lnSoloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSolo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSolo, "method 'lnSolo'");
    imgSoloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSolo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSolo, "method 'lnSolo'");
    tvSoloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSolo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDuet, "method 'lnDuet'");
    lnDuetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnDuet();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDuet, "method 'lnDuet'");
    imgDuetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnDuet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDuet, "method 'lnDuet'");
    tvDuetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnDuet();
      }
    });
    // The minus and plus handlers are the only code here that changes the tone text lnSolo and
    // lnDuet parse.
    view = Utils.findRequiredView(source, R.id.subtractButton, "method 'subtractButton'");
    subtractButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subtractButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusButton, "method 'plusButton'");
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeRecordingActivity target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's bound fields are null, so code that reads them must not run
    // after unbind.
    target.viewPager = null;
    target.tabLayout = null;
    target.toneValue = null;
    target.name = null;
    target.imgPlayOnline = null;

    // Each listener captures the activity, so removing it stops a view that outlives the activity
    // from keeping the activity reachable.
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnSingView.setOnClickListener(null);
    lnSingView = null;
    imgSingView.setOnClickListener(null);
    imgSingView = null;
    tvSingView.setOnClickListener(null);
    tvSingView = null;
    lnSoloView.setOnClickListener(null);
    lnSoloView = null;
    imgSoloView.setOnClickListener(null);
    imgSoloView = null;
    tvSoloView.setOnClickListener(null);
    tvSoloView = null;
    lnDuetView.setOnClickListener(null);
    lnDuetView = null;
    imgDuetView.setOnClickListener(null);
    imgDuetView = null;
    tvDuetView.setOnClickListener(null);
    tvDuetView = null;
    subtractButtonView.setOnClickListener(null);
    subtractButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
  }
}
