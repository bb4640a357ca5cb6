/*
 * Binds the profile screen's views into UserActivity's fields and wires click handlers to its
 * methods, then undoes all of it in unbind. The constructor looks up each view by id under a root
 * view and stores typed references on the target. For clickable views it attaches a debouncing
 * listener that calls back into the activity. Several views share one handler: three trigger
 * addFriend, three trigger sendMessage and two trigger lnPlayOnline. Each clickable view is also
 * kept in a private field so unbind can detach its listener; unbind may run only once, and after
 * it the activity's view fields are null.
 */
package zalroria.zalrirex.app.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * One instance is created per activity instance, and it is the only holder of the clickable-view
 * references needed to release their listeners.
 */
public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private UserActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; four of them
   * (lnFollower, lnFollowing, lnPlayOnline, lnLevel) have no matching field on the activity.
   */
  private View addFriendViewRef;
  private View imgAddFriendViewRef;
  private View lnAddFriendViewRef;
  private View lnSendMessageViewRef;
  private View imgSendMessageViewRef;
  private View sendMessageViewRef;
  private View imgPlayOnlineViewRef;
  private View lnFollowerViewRef;
  private View lnFollowingViewRef;
  private View lnPlayOnlineViewRef;
  private View lnLevelViewRef;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity hierarchy and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message includes the quoted description
    // if the id is absent from the hierarchy or the view is not of the given class.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.imgEditProfile = Utils.findRequiredViewAsType(source, R.id.imgEditProfile, "field 'imgEditProfile'", ImageView.class);
    target.myname = Utils.findRequiredViewAsType(source, R.id.myname, "field 'myname'", TextView.class);
    target.tvNoFan = Utils.findRequiredViewAsType(source, R.id.tvNoFan, "field 'tvNoFan'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tvUid, "field 'tvUid'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.tvNoLevel = Utils.findRequiredViewAsType(source, R.id.tvNoLevel, "field 'tvNoLevel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvNoSub = Utils.findRequiredViewAsType(source, R.id.tvNoSub, "field 'tvNoSub'", TextView.class);
    // Looked up once as a plain View so the same reference can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.addFriend, "field 'addFriend' and method 'addFriend'");
    target.addFriend = Utils.castView(view, R.id.addFriend, "field 'addFriend'", Button.class);
    addFriendViewRef = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls addFriend once; the anonymous class captures target, so the view holds the activity
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriend();
      }
    });
    // Second of three views routed to addFriend; each calls the same activity method with no
    // argument, so the handler cannot tell which view was tapped.
    view = Utils.findRequiredView(source, R.id.imgAddFriend, "field 'imgAddFriend' and method 'addFriend'");
    target.imgAddFriend = Utils.castView(view, R.id.imgAddFriend, "field 'imgAddFriend'", ImageView.class);
    imgAddFriendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnAddFriend, "field 'lnAddFriend' and method 'addFriend'");
    target.lnAddFriend = Utils.castView(view, R.id.lnAddFriend, "field 'lnAddFriend'", LinearLayout.class);
    lnAddFriendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriend();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'imgGender'", ImageView.class);
    // lnSendMessage, imgSendMessage and sendMessage all route to the same sendMessage method.
    view = Utils.findRequiredView(source, R.id.lnSendMessage, "field 'lnSendMessage' and method 'sendMessage'");
    target.lnSendMessage = Utils.castView(view, R.id.lnSendMessage, "field 'lnSendMessage'", LinearLayout.class);
    lnSendMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSendMessage, "field 'imgSendMessage' and method 'sendMessage'");
    target.imgSendMessage = Utils.castView(view, R.id.imgSendMessage, "field 'imgSendMessage'", ImageView.class);
    imgSendMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMessage, "field 'sendMessage' and method 'sendMessage'");
    target.sendMessage = Utils.castView(view, R.id.sendMessage, "field 'sendMessage'", Button.class);
    sendMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.layoutGradient = Utils.findRequiredViewAsType(source, R.id.layoutGradient, "field 'layoutGradient'", LinearLayout.class);
    // imgPlayOnline shares the lnPlayOnline handler with the lnPlayOnline layout bound further
    // down.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.lnSetting = Utils.findRequiredViewAsType(source, R.id.lnSetting, "field 'lnSetting'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    // From here on the views are bound only for clicks: no activity field is assigned, so the
    // saved ref is the sole reference this class keeps to each of them.
    view = Utils.findRequiredView(source, R.id.lnFollower, "method 'lnFollower'");
    lnFollowerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnFollower();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFollowing, "method 'lnFollowing'");
    lnFollowingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnLevel, "method 'lnLevel'");
    lnLevelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnLevel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied before the field is cleared so the rest of the method can still reach
    // it.
    UserActivity target = this.target;
    // A second call finds target null and throws, which makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each injected view field so the activity no longer reaches the released view tree;
    // activity code that runs after this sees null.
    target.cover = null;
    target.avatar = null;
    target.frameAvatar = null;
    target.imgEditProfile = null;
    target.myname = null;
    target.tvNoFan = null;
    target.tvUid = null;
    target.tvSignature = null;
    target.tvNoLevel = null;
    target.tvLocation = null;
    target.tvNoSub = null;
    target.addFriend = null;
    target.imgAddFriend = null;
    target.lnAddFriend = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.imgGender = null;
    target.lnSendMessage = null;
    target.imgSendMessage = null;
    target.sendMessage = null;
    target.layoutGradient = null;
    target.imgPlayOnline = null;
    target.lnSetting = null;
    target.btnLogin = null;
    target.rlUser = null;

    // Removing each listener drops the listener's captured reference to the activity; the refs are
    // non-null here because the constructor either assigns all of them or throws.
    addFriendViewRef.setOnClickListener(null);
    addFriendViewRef = null;
    imgAddFriendViewRef.setOnClickListener(null);
    imgAddFriendViewRef = null;
    lnAddFriendViewRef.setOnClickListener(null);
    lnAddFriendViewRef = null;
    lnSendMessageViewRef.setOnClickListener(null);
    lnSendMessageViewRef = null;
    imgSendMessageViewRef.setOnClickListener(null);
    imgSendMessageViewRef = null;
    sendMessageViewRef.setOnClickListener(null);
    sendMessageViewRef = null;
    imgPlayOnlineViewRef.setOnClickListener(null);
    imgPlayOnlineViewRef = null;
    lnFollowerViewRef.setOnClickListener(null);
    lnFollowerViewRef = null;
    lnFollowingViewRef.setOnClickListener(null);
    lnFollowingViewRef = null;
    lnPlayOnlineViewRef.setOnClickListener(null);
    lnPlayOnlineViewRef = null;
    lnLevelViewRef.setOnClickListener(null);
    lnLevelViewRef = null;
  }
}
