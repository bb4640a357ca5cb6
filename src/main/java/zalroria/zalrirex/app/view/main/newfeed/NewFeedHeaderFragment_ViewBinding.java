/*
 * Connects the fragment to its inflated layout for ButterKnife. The constructor looks up each view
 * the fragment names, stores it in its field, and attaches click and item-selected listeners that
 * call the fragment's handler methods. Every view that carries a listener is also kept in this
 * class so unbind can detach it. unbind clears the fragment's view fields and every listener, and
 * it can run only once per binding.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import ss.com.bannerslider.Slider;

public class NewFeedHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private NewFeedHeaderFragment target;

  private View viewImgPlayOnline;

  private View viewSpinnerPackage;

  private View viewRefreshUser;

  private View viewRlSeeMore;

  private View viewLnFriendList;

  private View viewRlSeeMoreAcademy;

  private View viewLnContest;

  private View viewLnStore;

  private View viewLnPlayOnline;

  @UiThread
  public NewFeedHeaderFragment_ViewBinding(final NewFeedHeaderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different type, throws at once, and the message names the
    // field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the handler, since this one view serves as both.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'imgPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    viewImgPlayOnline = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgPlayOnline();
      }
    });
    target.progressSuggestUser = Utils.findRequiredViewAsType(source, R.id.progressSuggestUser, "field 'progressSuggestUser'", ProgressBar.class);
    target.lvSuggestUser = Utils.findRequiredViewAsType(source, R.id.lvSuggestUser, "field 'lvSuggestUser'", RecyclerView.class);
    target.suggestUser = Utils.findRequiredViewAsType(source, R.id.suggestUser, "field 'suggestUser'", LinearLayout.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lvProduct, "field 'lvProduct'", RecyclerView.class);
    target.lvAcademy = Utils.findRequiredViewAsType(source, R.id.lvAcademy, "field 'lvAcademy'", RecyclerView.class);
    target.zalrirexStore = Utils.findRequiredViewAsType(source, R.id.zalrirexStore, "field 'zalrirexStore'", LinearLayout.class);
    target.zalrirexAcademy = Utils.findRequiredViewAsType(source, R.id.zalrirexAcademy, "field 'zalrirexAcademy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spinnerPackage, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    viewSpinnerPackage = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent is cast to Spinner and passed with the position to match the
        // spinnerItemSelected signature; the cast throws if the parent is not a Spinner.
        target.spinnerItemSelected(Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.discoverType = Utils.findRequiredViewAsType(source, R.id.discoverType, "field 'discoverType'", TextView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", Slider.class);
    // Views bound only to a method are not stored on the fragment; they are kept here only so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.refreshUser, "method 'refreshUser'");
    viewRefreshUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSeeMore, "method 'rlSeeMore'");
    viewRlSeeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSeeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFriendList, "method 'lnFriendList'");
    viewLnFriendList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSeeMoreAcademy, "method 'rlSeeMoreAcademy'");
    viewRlSeeMoreAcademy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSeeMoreAcademy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnContest, "method 'lnContest'");
    viewLnContest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnContest();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnStore, "method 'lnStore'");
    viewLnStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnStore();
      }
    });
    // lnPlayOnline and imgPlayOnline both route to the same imgPlayOnline handler, each through
    // its own listener.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'imgPlayOnline'");
    viewLnPlayOnline = view;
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
    NewFeedHeaderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree it no longer uses.
    target.viewPager = null;
    target.imgPlayOnline = null;
    target.progressSuggestUser = null;
    target.lvSuggestUser = null;
    target.suggestUser = null;
    target.lvProduct = null;
    target.lvAcademy = null;
    target.zalrirexStore = null;
    target.zalrirexAcademy = null;
    target.spinnerPackage = null;
    target.discoverType = null;
    target.sliderLayout = null;

    // Removing the listeners also drops the views' references back to the fragment.
    viewImgPlayOnline.setOnClickListener(null);
    viewImgPlayOnline = null;
    ((AdapterView<?>) viewSpinnerPackage).setOnItemSelectedListener(null);
    viewSpinnerPackage = null;
    viewRefreshUser.setOnClickListener(null);
    viewRefreshUser = null;
    viewRlSeeMore.setOnClickListener(null);
    viewRlSeeMore = null;
    viewLnFriendList.setOnClickListener(null);
    viewLnFriendList = null;
    viewRlSeeMoreAcademy.setOnClickListener(null);
    viewRlSeeMoreAcademy = null;
    viewLnContest.setOnClickListener(null);
    viewLnContest = null;
    viewLnStore.setOnClickListener(null);
    viewLnStore = null;
    viewLnPlayOnline.setOnClickListener(null);
    viewLnPlayOnline = null;
  }
}
