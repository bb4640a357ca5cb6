/*
 * Connects TrendHeaderFragment's view fields and click handlers to the inflated layout, and undoes
 * that on unbind. The constructor looks up each view by id and assigns it to the fragment's field.
 * It also attaches click listeners that call the fragment's handlers, and both imgPlayOnline and
 * lnPlayOnline route to imgPlayOnline(). unbind nulls those fields, detaches the listeners, and
 * may run only once.
 */
package zalroria.zalrirex.app.view.main.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import ss.com.bannerslider.Slider;

public class TrendHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private TrendHeaderFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View imgPlayOnlineView;
  private View lnRankView;
  private View lnFriendView;
  private View lnDuetView;
  private View lnPlayOnlineView;

  @UiThread
  public TrendHeaderFragment_ViewBinding(final TrendHeaderFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error raised when the id is missing from the layout
    // or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'imgPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgPlayOnline();
      }
    });
    target.progressSuggestUser = Utils.findRequiredViewAsType(source, R.id.progressSuggestUser, "field 'progressSuggestUser'", ProgressBar.class);
    target.lvSuggestUser = Utils.findRequiredViewAsType(source, R.id.lvSuggestUser, "field 'lvSuggestUser'", RecyclerView.class);
    target.suggestUser = Utils.findRequiredViewAsType(source, R.id.suggestUser, "field 'suggestUser'", LinearLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", Slider.class);
    view = Utils.findRequiredView(source, R.id.lnRank, "method 'lnRank'");
    lnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFriend, "method 'lnFriend'");
    lnFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDuet, "method 'lnDuet'");
    lnDuetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnDuet();
      }
    });
    // A second listener that targets the same handler as the image view, so the row and its image
    // act alike.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'imgPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgPlayOnline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendHeaderFragment target = this.target;
    // A repeated unbind fails here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imgPlayOnline = null;
    target.progressSuggestUser = null;
    target.lvSuggestUser = null;
    target.suggestUser = null;
    target.sliderLayout = null;

    // Detaching the listeners drops the anonymous classes, and with them their hold on the
    // fragment.
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    lnRankView.setOnClickListener(null);
    lnRankView = null;
    lnFriendView.setOnClickListener(null);
    lnFriendView = null;
    lnDuetView.setOnClickListener(null);
    lnDuetView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
  }
}
