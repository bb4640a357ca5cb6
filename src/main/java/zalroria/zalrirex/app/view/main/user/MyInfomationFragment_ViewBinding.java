/*
 * Connects a MyInfomationFragment to the views of its inflated layout and to its click handlers,
 * and later releases both. The constructor looks up each view in source by id, stores typed
 * references in the fragment's fields, and keeps every clickable view in this class's own fields
 * so unbind can detach its listener. Several views share one handler: avatar, tvSignature,
 * imgEditProfile and rlSignature all call imgEditProfile(); lnSetting and btnSetting call
 * btnSetting(); imgPlayOnline and lnPlayOnline call lnPlayOnline(); imgStateVip and rlStateVip
 * call imgStateVip(). The constructor runs once, and unbind may then run only once.
 */
package zalroria.zalrirex.app.view.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MyInfomationFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind, which uses null here to mean the
   * bindings were already cleared.
   */
  private MyInfomationFragment target;

  /**
   * Each of these holds a view that was given a click listener, including views the fragment has
   * no field for, so unbind can remove every listener.
   */
  private View avatarView;
  private View tvUidView;
  private View tvSignatureView;
  private View btnLoginView;
  private View imgStateVipView;
  private View imgEditProfileView;
  private View lnSettingView;
  private View btnSettingView;
  private View imgPlayOnlineView;
  private View lnPlayOnlineView;
  private View lnLevelView;
  private View rlSignatureView;
  private View lnFollowingView;
  private View lnFollowerView;
  private View rlStateVipView;

  /**
   * Must run on the main thread because it touches views and sets listeners; every id below must
   * exist under source or construction fails.
   */
  @UiThread
  public MyInfomationFragment_ViewBinding(final MyInfomationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view is not an ImageView, instead of leaving cover null.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // The view is found once and used three ways: cast into the fragment's avatar field, kept in
    // avatarView for unbind, and given a click listener; the description names both bindings so a
    // failure message shows which one required it.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'imgEditProfile'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    // Every listener here is a DebouncingOnClickListener, which passes a click to doClick and then
    // ignores further clicks on any bound view until the main thread re-enables them, so a quick
    // double tap runs the handler once. The anonymous class captures target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEditProfile();
      }
    });
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.myname = Utils.findRequiredViewAsType(source, R.id.myname, "field 'myname'", TextView.class);
    target.tvNoFan = Utils.findRequiredViewAsType(source, R.id.tvNoFan, "field 'tvNoFan'", TextView.class);
    // The field and the handler share the name tvUid; tvUid() here is the fragment's method,
    // separate from the field assigned next.
    view = Utils.findRequiredView(source, R.id.tvUid, "field 'tvUid' and method 'tvUid'");
    target.tvUid = Utils.castView(view, R.id.tvUid, "field 'tvUid'", TextView.class);
    tvUidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvUid();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignature, "field 'tvSignature' and method 'imgEditProfile'");
    target.tvSignature = Utils.castView(view, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    tvSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEditProfile();
      }
    });
    target.tvNoSub = Utils.findRequiredViewAsType(source, R.id.tvNoSub, "field 'tvNoSub'", TextView.class);
    target.tvNoLevel = Utils.findRequiredViewAsType(source, R.id.tvNoLevel, "field 'tvNoLevel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLogin'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLogin();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'imgGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgStateVip, "field 'imgStateVip' and method 'imgStateVip'");
    target.imgStateVip = Utils.castView(view, R.id.imgStateVip, "field 'imgStateVip'", ImageView.class);
    imgStateVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgStateVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditProfile, "field 'imgEditProfile' and method 'imgEditProfile'");
    target.imgEditProfile = Utils.castView(view, R.id.imgEditProfile, "field 'imgEditProfile'", ImageView.class);
    imgEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEditProfile();
      }
    });
    target.layoutGradient = Utils.findRequiredViewAsType(source, R.id.layoutGradient, "field 'layoutGradient'", LinearLayout.class);
    // The settings row and the settings button are separate views that both call btnSetting();
    // each keeps its own listener field so both get detached.
    view = Utils.findRequiredView(source, R.id.lnSetting, "field 'lnSetting' and method 'btnSetting'");
    target.lnSetting = Utils.castView(view, R.id.lnSetting, "field 'lnSetting'", LinearLayout.class);
    lnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'btnSetting'");
    target.btnSetting = Utils.castView(view, R.id.btnSetting, "field 'btnSetting'", Button.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    // From here on views are bound only for clicks: the description names no field and nothing is
    // written to the fragment, so these views are reachable only through this class's fields.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnLevel, "method 'lnLevel'");
    lnLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSignature, "method 'imgEditProfile'");
    rlSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFollowing, "method 'lnFollowing'");
    lnFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFollower, "method 'lnFollower'");
    lnFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnFollower();
      }
    });
    // rlStateVip reaches the same imgStateVip() handler as the VIP icon, so a tap on the icon or
    // its surrounding row behaves alike.
    view = Utils.findRequiredView(source, R.id.rlStateVip, "method 'imgStateVip'");
    rlStateVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgStateVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfomationFragment target = this.target;
    // A second call stops here instead of hitting the already nulled listener fields below with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the fragment reachable for the field resets below.
    this.target = null;

    // Only fields the constructor assigned are reset; the six click-only views never had a
    // fragment field.
    target.cover = null;
    target.avatar = null;
    target.frameAvatar = null;
    target.myname = null;
    target.tvNoFan = null;
    target.tvUid = null;
    target.tvSignature = null;
    target.tvNoSub = null;
    target.tvNoLevel = null;
    target.tvLocation = null;
    target.tabLayout = null;
    target.rlUser = null;
    target.btnLogin = null;
    target.viewPager = null;
    target.imgGender = null;
    target.imgStateVip = null;
    target.imgEditProfile = null;
    target.layoutGradient = null;
    target.lnSetting = null;
    target.btnSetting = null;
    target.imgPlayOnline = null;

    // Removing each listener drops its reference to the fragment, so a view that outlives the
    // fragment cannot hold it in memory or call its handlers after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    tvUidView.setOnClickListener(null);
    tvUidView = null;
    tvSignatureView.setOnClickListener(null);
    tvSignatureView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgStateVipView.setOnClickListener(null);
    imgStateVipView = null;
    imgEditProfileView.setOnClickListener(null);
    imgEditProfileView = null;
    lnSettingView.setOnClickListener(null);
    lnSettingView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnLevelView.setOnClickListener(null);
    lnLevelView = null;
    rlSignatureView.setOnClickListener(null);
    rlSignatureView = null;
    lnFollowingView.setOnClickListener(null);
    lnFollowingView = null;
    lnFollowerView.setOnClickListener(null);
    lnFollowerView = null;
    rlStateVipView.setOnClickListener(null);
    rlStateVipView = null;
  }
}
