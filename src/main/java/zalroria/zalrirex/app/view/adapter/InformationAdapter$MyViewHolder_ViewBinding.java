/*
 * Wires an InformationAdapter.MyViewHolder to the views of its inflated row and routes clicks back
 * to it. The constructor looks up each required view in source and stores it on the holder's
 * fields. For the eight clickable rows it also keeps its own reference to the view and installs a
 * debouncing click listener that calls the holder's method of the same name. unbind reverses this
 * once: it nulls the holder's fields, detaches the listeners through the kept references, and
 * refuses a second call.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class InformationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InformationAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view, since the holder's matching
   * field is nulled before the listeners are detached.
   */
  private View rlSeeMoreView;

  private View rlVipView;

  private View rlCoinView;

  private View rlFrameView;

  private View rlLevelView;

  private View rlGiftsView;

  private View rlInviteFriendView;

  private View rlEnterCodeView;

  /**
   * Must run on the UI thread. Each lookup throws an exception carrying the quoted description if
   * the id is missing from source or the view is not of the requested type, so a layout lacking
   * any of these ids cannot be bound.
   */
  @UiThread
  public InformationAdapter$MyViewHolder_ViewBinding(InformationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // lvImage and emptyImage are typed lookups and lineVip and linePromotion stay plain View. Each
    // clickable row is found once as a View, so the same object serves as the cast field, the kept
    // reference and the listener's host.
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lvImage, "field 'lvImage'", RecyclerView.class);
    // The same four steps repeat for every clickable row: find the view, cast it onto the holder
    // field, remember it, then hook a click listener.
    view = Utils.findRequiredView(source, R.id.rlSeeMore, "field 'rlSeeMore' and method 'rlSeeMore'");
    target.rlSeeMore = Utils.castView(view, R.id.rlSeeMore, "field 'rlSeeMore'", RelativeLayout.class);
    rlSeeMoreView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread re-enables clicking, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the listener, not this.target, so
        // nulling the field in unbind does not stop these calls; only detaching the listener does.
        target.rlSeeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVip, "field 'rlVip' and method 'rlVip'");
    target.rlVip = Utils.castView(view, R.id.rlVip, "field 'rlVip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCoin, "field 'rlCoin' and method 'rlCoin'");
    target.rlCoin = Utils.castView(view, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
    rlCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlCoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFrame, "field 'rlFrame' and method 'rlFrame'");
    target.rlFrame = Utils.castView(view, R.id.rlFrame, "field 'rlFrame'", RelativeLayout.class);
    rlFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlFrame();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLevel, "field 'rlLevel' and method 'rlLevel'");
    target.rlLevel = Utils.castView(view, R.id.rlLevel, "field 'rlLevel'", RelativeLayout.class);
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGifts, "field 'rlGifts' and method 'rlGifts'");
    target.rlGifts = Utils.castView(view, R.id.rlGifts, "field 'rlGifts'", RelativeLayout.class);
    rlGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlGifts();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlInviteFriend, "field 'rlInviteFriend' and method 'rlInviteFriend'");
    target.rlInviteFriend = Utils.castView(view, R.id.rlInviteFriend, "field 'rlInviteFriend'", RelativeLayout.class);
    rlInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlInviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEnterCode, "field 'rlEnterCode' and method 'rlEnterCode'");
    target.rlEnterCode = Utils.castView(view, R.id.rlEnterCode, "field 'rlEnterCode'", RelativeLayout.class);
    rlEnterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlEnterCode();
      }
    });
    // These two lines have no click handler, so no view reference is kept for them.
    target.lineVip = Utils.findRequiredView(source, R.id.lineVip, "field 'lineVip'");
    target.linePromotion = Utils.findRequiredView(source, R.id.linePromotion, "field 'linePromotion'");
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvImage = null;
    target.rlSeeMore = null;
    target.rlVip = null;
    target.rlCoin = null;
    target.rlFrame = null;
    target.rlLevel = null;
    target.rlGifts = null;
    target.rlInviteFriend = null;
    target.rlEnterCode = null;
    target.lineVip = null;
    target.linePromotion = null;
    target.emptyImage = null;

    // Detaching the listeners stops the rows from keeping a path back to the holder after unbind.
    rlSeeMoreView.setOnClickListener(null);
    rlSeeMoreView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlCoinView.setOnClickListener(null);
    rlCoinView = null;
    rlFrameView.setOnClickListener(null);
    rlFrameView = null;
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    rlGiftsView.setOnClickListener(null);
    rlGiftsView = null;
    rlInviteFriendView.setOnClickListener(null);
    rlInviteFriendView = null;
    rlEnterCodeView.setOnClickListener(null);
    rlEnterCodeView = null;
  }
}
