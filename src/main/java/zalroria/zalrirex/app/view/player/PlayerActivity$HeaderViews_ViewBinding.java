/*
 * Binds the header views of PlayerActivity.HeaderViews from an inflated view tree through
 * ButterKnife. The constructor looks up each required view by resource id, casts it into a field
 * of target, and attaches debounced click listeners that call target's handler methods. Several
 * views share one handler: myVideo, videoContainer and rlAudio all call videoUser. Views that
 * carry a listener are also kept in this class's own View fields so that unbind can detach them.
 * unbind may run only once; after it, target's bound fields are null and those views have no click
 * listener.
 */
package zalroria.zalrirex.app.view.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.discreteseekbar.DiscreteSeekBar;
import com.goka.kenburnsview.KenBurnsView;
import com.google.android.exoplayerofikara.ui.SimpleExoPlayerView;
import com.selvoza.simple.R;

public class PlayerActivity$HeaderViews_ViewBinding implements Unbinder {
  /**
   * Holds the object whose fields and handlers are bound. It is non-null from construction until
   * unbind, which relies on null to detect a second call.
   */
  private PlayerActivity.HeaderViews target;

  /**
   * Each View field below keeps a view that was given a click listener, so unbind can clear it.
   * Views bound only as fields, such as tvTotalGiftScore, have no matching field here.
   */
  private View myVideoView;

  private View lvGiftView;

  private View rlTopGiftView;

  private View tvNoGiftView;

  private View videoContainerView;

  private View rlAudioView;

  private View btnPauseView;

  private View btnPlayView;

  private View avatarView;

  private View avatar1View;

  private View avatar2View;

  private View btnAddFriendView;

  private View btnAddFriend1View;

  private View btnAddFriend2View;

  private View btnChatView;

  private View btnChat1View;

  private View btnChat2View;

  private View messageView;

  private View lnCommentTabView;

  private View lnLikeTabView;

  private View lnViewTabView;

  /**
   * rlArrowView, lnEffectView, tabLayoutView and infoOtherView hold views that have a click
   * handler but no matching field on target, so these fields are the only reference this class
   * keeps to them.
   */
  private View rlArrowView;

  private View lnEffectView;

  private View tabLayoutView;

  private View infoOtherView;

  /**
   * Must be called on the UI thread, with source as the inflated header root. Every lookup is
   * required, so a layout that lacks one of these ids, or holds one with an unexpected type, makes
   * ButterKnife throw IllegalStateException with the quoted description. Fields bound before the
   * failing lookup stay set on target.
   */
  @UiThread
  public PlayerActivity$HeaderViews_ViewBinding(final PlayerActivity.HeaderViews target, View source) {
    this.target = target;

    // view is reused for each lookup that also needs a listener. Lookup and cast are split so the
    // same raw View can be stored in a *View field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.myVideo, "field 'myVideo' and method 'videoUser'");
    target.myVideo = Utils.castView(view, R.id.myVideo, "field 'myVideo'", SimpleExoPlayerView.class);
    myVideoView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls videoUser once. The anonymous class captures
    // the final target parameter, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoUser();
      }
    });
    // The gift list, the rlTopGift layout, tvNoGift and later rlArrow all send clicks to
    // rlTopGift. Tapping anywhere on the gift strip, including its empty-state text, therefore
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.lvGift, "field 'lvGift' and method 'rlTopGift'");
    target.lvGift = Utils.castView(view, R.id.lvGift, "field 'lvGift'", RecyclerView.class);
    lvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTopGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTopGift, "field 'rlTopGift' and method 'rlTopGift'");
    target.rlTopGift = Utils.castView(view, R.id.rlTopGift, "field 'rlTopGift'", RelativeLayout.class);
    rlTopGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTopGift();
      }
    });
    // Views with no handler go through findRequiredViewAsType, which looks up and casts in one
    // step and keeps no reference here. unbind only nulls these views on target.
    target.tvTotalGiftScore = Utils.findRequiredViewAsType(source, R.id.tvTotalGiftScore, "field 'tvTotalGiftScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNoGift, "field 'tvNoGift' and method 'rlTopGift'");
    target.tvNoGift = Utils.castView(view, R.id.tvNoGift, "field 'tvNoGift'", TextView.class);
    tvNoGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTopGift();
      }
    });
    target.fadeImage = Utils.findRequiredViewAsType(source, R.id.fadeImage, "field 'fadeImage'", ImageView.class);
    target.kenBurnsView = Utils.findRequiredViewAsType(source, R.id.kenBurnsView, "field 'kenBurnsView'", KenBurnsView.class);
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rlPlayer, "field 'rlPlayer'", RelativeLayout.class);
    // myVideo, videoContainer and rlAudio share videoUser, so clicks on the video surface, its
    // container or the audio layout behave the same.
    view = Utils.findRequiredView(source, R.id.videoContainer, "field 'videoContainer' and method 'videoUser'");
    target.videoContainer = Utils.castView(view, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    videoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoUser();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rlAudio, "field 'rlAudio' and method 'videoUser'");
    target.rlAudio = Utils.castView(view, R.id.rlAudio, "field 'rlAudio'", RelativeLayout.class);
    rlAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoUser();
      }
    });
    target.lnVideo = Utils.findRequiredViewAsType(source, R.id.lnVideo, "field 'lnVideo'", LinearLayout.class);
    // btnPause and btnPlay each call their own handler of the same name on target.
    view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'btnPause'");
    target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", Button.class);
    btnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'btnPlay'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlay();
      }
    });
    // btnLike, the position and duration texts and seekBar get no listener here. Any reaction to
    // them has to be wired by target itself.
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", Button.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tvCurrentPosition, "field 'tvCurrentPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", DiscreteSeekBar.class);
    // avatar and avatar1 both call avatar1, while avatar2 calls avatar2. The first two avatars
    // share one handler and only the third has its own.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar1'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar1();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar1, "field 'avatar1' and method 'avatar1'");
    target.avatar1 = Utils.castView(view, R.id.avatar1, "field 'avatar1'", ImageView.class);
    avatar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar1();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar2, "field 'avatar2' and method 'avatar2'");
    target.avatar2 = Utils.castView(view, R.id.avatar2, "field 'avatar2'", ImageView.class);
    avatar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar2();
      }
    });
    // The duet layout, the frame images and the three singer name texts are field-only bindings.
    target.lnDuet = Utils.findRequiredViewAsType(source, R.id.lnDuet, "field 'lnDuet'", LinearLayout.class);
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.frameAvatar1 = Utils.findRequiredViewAsType(source, R.id.frameAvatar1, "field 'frameAvatar1'", ImageView.class);
    target.frameAvatar2 = Utils.findRequiredViewAsType(source, R.id.frameAvatar2, "field 'frameAvatar2'", ImageView.class);
    target.singerName = Utils.findRequiredViewAsType(source, R.id.singerName, "field 'singerName'", TextView.class);
    target.singerName1 = Utils.findRequiredViewAsType(source, R.id.singerName1, "field 'singerName1'", TextView.class);
    target.singerName2 = Utils.findRequiredViewAsType(source, R.id.singerName2, "field 'singerName2'", TextView.class);
    // Friend buttons follow the same pairing: btnAddFriend and btnAddFriend1 call btnAddFriend1,
    // and btnAddFriend2 calls btnAddFriend2.
    view = Utils.findRequiredView(source, R.id.btnAddFriend, "field 'btnAddFriend' and method 'btnAddFriend1'");
    target.btnAddFriend = Utils.castView(view, R.id.btnAddFriend, "field 'btnAddFriend'", Button.class);
    btnAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddFriend1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddFriend1, "field 'btnAddFriend1' and method 'btnAddFriend1'");
    target.btnAddFriend1 = Utils.castView(view, R.id.btnAddFriend1, "field 'btnAddFriend1'", Button.class);
    btnAddFriend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddFriend1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddFriend2, "field 'btnAddFriend2' and method 'btnAddFriend2'");
    target.btnAddFriend2 = Utils.castView(view, R.id.btnAddFriend2, "field 'btnAddFriend2'", Button.class);
    btnAddFriend2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddFriend2();
      }
    });
    // Chat buttons follow that pattern too: btnChat and btnChat1 call btnChat1, and btnChat2 calls
    // btnChat2.
    view = Utils.findRequiredView(source, R.id.btnChat, "field 'btnChat' and method 'btnChat1'");
    target.btnChat = Utils.castView(view, R.id.btnChat, "field 'btnChat'", Button.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChat1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChat1, "field 'btnChat1' and method 'btnChat1'");
    target.btnChat1 = Utils.castView(view, R.id.btnChat1, "field 'btnChat1'", Button.class);
    btnChat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChat1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChat2, "field 'btnChat2' and method 'btnChat2'");
    target.btnChat2 = Utils.castView(view, R.id.btnChat2, "field 'btnChat2'", Button.class);
    btnChat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChat2();
      }
    });
    target.lnNameAndLevel = Utils.findRequiredViewAsType(source, R.id.lnNameAndLevel, "field 'lnNameAndLevel'", LinearLayout.class);
    // This id comes from com.facebook.R rather than the app's R. The header layout must contain a
    // view with that library id, or the required lookup fails.
    view = Utils.findRequiredView(source, com.facebook.R.id.message, "field 'message' and method 'message'");
    target.message = Utils.castView(view, com.facebook.R.id.message, "field 'message'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    // Location, level, device, time and the imgUse icons are field-only bindings with no click
    // handling.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.levelUser = Utils.findRequiredViewAsType(source, R.id.levelUser, "field 'levelUser'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    target.imgUseKaraoke = Utils.findRequiredViewAsType(source, R.id.imgUseKaraoke, "field 'imgUseKaraoke'", ImageView.class);
    target.imgUseStudio = Utils.findRequiredViewAsType(source, R.id.imgUseStudio, "field 'imgUseStudio'", ImageView.class);
    target.imgUseLive = Utils.findRequiredViewAsType(source, R.id.imgUseLive, "field 'imgUseLive'", ImageView.class);
    target.imgUseDenoise = Utils.findRequiredViewAsType(source, R.id.imgUseDenoise, "field 'imgUseDenoise'", ImageView.class);
    target.imgUseAutotune = Utils.findRequiredViewAsType(source, R.id.imgUseAutotune, "field 'imgUseAutotune'", ImageView.class);
    target.imgUseVoiceChange = Utils.findRequiredViewAsType(source, R.id.imgUseVoiceChange, "field 'imgUseVoiceChange'", ImageView.class);
    target.imgUseSuperBass = Utils.findRequiredViewAsType(source, R.id.imgUseSuperBass, "field 'imgUseSuperBass'", ImageView.class);
    target.imgUseBolero = Utils.findRequiredViewAsType(source, R.id.imgUseBolero, "field 'imgUseBolero'", ImageView.class);
    target.imgUseRemix = Utils.findRequiredViewAsType(source, R.id.imgUseRemix, "field 'imgUseRemix'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.lnNotDuet = Utils.findRequiredViewAsType(source, R.id.lnNotDuet, "field 'lnNotDuet'", LinearLayout.class);
    target.rlControl = Utils.findRequiredViewAsType(source, R.id.rlControl, "field 'rlControl'", RelativeLayout.class);
    // Each of the three tab layouts has its own handler: lnCommentTab, lnLikeTab and lnViewTab.
    // Their texts and icons below are field-only.
    view = Utils.findRequiredView(source, R.id.lnCommentTab, "field 'lnCommentTab' and method 'lnCommentTab'");
    target.lnCommentTab = Utils.castView(view, R.id.lnCommentTab, "field 'lnCommentTab'", RelativeLayout.class);
    lnCommentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnCommentTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnLikeTab, "field 'lnLikeTab' and method 'lnLikeTab'");
    target.lnLikeTab = Utils.castView(view, R.id.lnLikeTab, "field 'lnLikeTab'", RelativeLayout.class);
    lnLikeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnLikeTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnViewTab, "field 'lnViewTab' and method 'lnViewTab'");
    target.lnViewTab = Utils.castView(view, R.id.lnViewTab, "field 'lnViewTab'", RelativeLayout.class);
    lnViewTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnViewTab();
      }
    });
    target.tvCommentTab = Utils.findRequiredViewAsType(source, R.id.tvCommentTab, "field 'tvCommentTab'", TextView.class);
    target.tvLikeTab = Utils.findRequiredViewAsType(source, R.id.tvLikeTab, "field 'tvLikeTab'", TextView.class);
    target.tvViewTab = Utils.findRequiredViewAsType(source, R.id.tvViewTab, "field 'tvViewTab'", TextView.class);
    target.imgCommentTab = Utils.findRequiredViewAsType(source, R.id.imgCommentTab, "field 'imgCommentTab'", ImageView.class);
    target.imgLikeTab = Utils.findRequiredViewAsType(source, R.id.imgLikeTab, "field 'imgLikeTab'", ImageView.class);
    target.imgViewTab = Utils.findRequiredViewAsType(source, R.id.imgViewTab, "field 'imgViewTab'", ImageView.class);
    // From here on, views are bound only for their click. The description names just the method,
    // and nothing is assigned on target.
    view = Utils.findRequiredView(source, R.id.rlArrow, "method 'rlTopGift'");
    rlArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTopGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnEffect, "method 'lnEffect'");
    lnEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnEffect();
      }
    });
    // tabLayout and infoOther both call infoOther.
    view = Utils.findRequiredView(source, R.id.tabLayout, "method 'infoOther'");
    tabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.infoOther, "method 'infoOther'");
    infoOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.HeaderViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a repeated unbind fails at once. The local
    // copy keeps the object reachable for the nulling that follows.
    this.target = null;

    // Nulling each bound field lets the header views be released while target lives on. Field-only
    // views are nulled here too; the four click-only views have no target field to clear.
    target.myVideo = null;
    target.lvGift = null;
    target.rlTopGift = null;
    target.tvTotalGiftScore = null;
    target.tvNoGift = null;
    target.fadeImage = null;
    target.kenBurnsView = null;
    target.rlPlayer = null;
    target.videoContainer = null;
    target.progressBar = null;
    target.rlAudio = null;
    target.lnVideo = null;
    target.btnPause = null;
    target.btnPlay = null;
    target.btnLike = null;
    target.tvCurrentPosition = null;
    target.tvDuration = null;
    target.seekBar = null;
    target.avatar = null;
    target.avatar1 = null;
    target.avatar2 = null;
    target.lnDuet = null;
    target.frameAvatar = null;
    target.frameAvatar1 = null;
    target.frameAvatar2 = null;
    target.singerName = null;
    target.singerName1 = null;
    target.singerName2 = null;
    target.btnAddFriend = null;
    target.btnAddFriend1 = null;
    target.btnAddFriend2 = null;
    target.btnChat = null;
    target.btnChat1 = null;
    target.btnChat2 = null;
    target.lnNameAndLevel = null;
    target.message = null;
    target.tvLocation = null;
    target.levelUser = null;
    target.tvDevice = null;
    target.imgUseKaraoke = null;
    target.imgUseStudio = null;
    target.imgUseLive = null;
    target.imgUseDenoise = null;
    target.imgUseAutotune = null;
    target.imgUseVoiceChange = null;
    target.imgUseSuperBass = null;
    target.imgUseBolero = null;
    target.imgUseRemix = null;
    target.tvTime = null;
    target.lnNotDuet = null;
    target.rlControl = null;
    target.lnCommentTab = null;
    target.lnLikeTab = null;
    target.lnViewTab = null;
    target.tvCommentTab = null;
    target.tvLikeTab = null;
    target.tvViewTab = null;
    target.imgCommentTab = null;
    target.imgLikeTab = null;
    target.imgViewTab = null;

    // Each stored view has its listener removed before the reference is dropped. Otherwise the
    // listener, which holds target, would keep calling its handlers on clicks after unbind.
    myVideoView.setOnClickListener(null);
    myVideoView = null;
    lvGiftView.setOnClickListener(null);
    lvGiftView = null;
    rlTopGiftView.setOnClickListener(null);
    rlTopGiftView = null;
    tvNoGiftView.setOnClickListener(null);
    tvNoGiftView = null;
    videoContainerView.setOnClickListener(null);
    videoContainerView = null;
    rlAudioView.setOnClickListener(null);
    rlAudioView = null;
    btnPauseView.setOnClickListener(null);
    btnPauseView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    avatar1View.setOnClickListener(null);
    avatar1View = null;
    avatar2View.setOnClickListener(null);
    avatar2View = null;
    btnAddFriendView.setOnClickListener(null);
    btnAddFriendView = null;
    btnAddFriend1View.setOnClickListener(null);
    btnAddFriend1View = null;
    btnAddFriend2View.setOnClickListener(null);
    btnAddFriend2View = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnChat1View.setOnClickListener(null);
    btnChat1View = null;
    btnChat2View.setOnClickListener(null);
    btnChat2View = null;
    messageView.setOnClickListener(null);
    messageView = null;
    lnCommentTabView.setOnClickListener(null);
    lnCommentTabView = null;
    lnLikeTabView.setOnClickListener(null);
    lnLikeTabView = null;
    lnViewTabView.setOnClickListener(null);
    lnViewTabView = null;
    rlArrowView.setOnClickListener(null);
    rlArrowView = null;
    lnEffectView.setOnClickListener(null);
    lnEffectView = null;
    tabLayoutView.setOnClickListener(null);
    tabLayoutView = null;
    infoOtherView.setOnClickListener(null);
    infoOtherView = null;
  }
}
