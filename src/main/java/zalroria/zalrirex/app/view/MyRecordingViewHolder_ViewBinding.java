/*
 * Wires a MyRecordingViewHolder to the views of its row layout. The constructor looks up each
 * required view under source by id and stores it in the holder's matching field. For each
 * clickable view it attaches a listener that calls the holder's handler method, and it keeps that
 * view in one of the View fields here. unbind reverses all of this once: it nulls the holder's
 * fields, detaches the kept listeners and drops the kept views, and any later call throws.
 */
package zalroria.zalrirex.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * Implementing Unbinder lets whoever created this binding release the holder's views through
 * unbind.
 */
public class MyRecordingViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private MyRecordingViewHolder target;

  /**
   * This field and the nine View fields below each hold one view that got a click listener in the
   * constructor, so unbind can remove that listener; this one holds the pause button's view.
   */
  private View view2131297196;

  private View view2131297203;

  private View view2131296342;

  private View view2131296343;

  private View view2131297112;

  private View view2131296390;

  private View view2131296344;

  private View view2131296354;

  private View view2131297432;

  /**
   * Holds the lnMoreButton view; the holder has no field for it, so this is the only reference
   * unbind can use to detach its listener.
   */
  private View view2131296986;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing under source, and
   * castView throws if the view is not of the named class, so a layout lacking any of these views
   * fails here rather than later with a null field.
   */
  @UiThread
  public MyRecordingViewHolder_ViewBinding(final MyRecordingViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.pauseButton, "field 'pauseButton' and method 'pauseButton'");
    target.pauseButton = Utils.castView(view, R.id.pauseButton, "field 'pauseButton'", Button.class);
    view2131297196 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has finished handling
    // the first one, so a quick double tap calls pauseButton() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'playButton'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", Button.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playButton();
      }
    });
    // The avatar view's click runs avatar1(), the same handler the avatar1 view uses, so both
    // avatar images lead to one method.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar1'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar1();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar1, "field 'avatar1' and method 'avatar1'");
    target.avatar1 = Utils.castView(view, R.id.avatar1, "field 'avatar1'", ImageView.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar1();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step,
    // and nothing is kept here for them since unbind has no listener to remove.
    target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
    target.frameAvatar1 = Utils.findRequiredViewAsType(source, R.id.frameAvatar1, "field 'frameAvatar1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.moreButton, "field 'moreButton' and method 'moreButton'");
    target.moreButton = Utils.castView(view, R.id.moreButton, "field 'moreButton'", Button.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButton();
      }
    });
    target.timeAgo = Utils.findRequiredViewAsType(source, R.id.timeAgo, "field 'timeAgo'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAskDuet, "field 'btnAskDuet' and method 'btnAskDuet'");
    target.btnAskDuet = Utils.castView(view, R.id.btnAskDuet, "field 'btnAskDuet'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAskDuet();
      }
    });
    target.imgUseKaraoke = Utils.findRequiredViewAsType(source, R.id.imgUseKaraoke, "field 'imgUseKaraoke'", ImageView.class);
    target.imgUseStudio = Utils.findRequiredViewAsType(source, R.id.imgUseStudio, "field 'imgUseStudio'", ImageView.class);
    target.imgUseLive = Utils.findRequiredViewAsType(source, R.id.imgUseLive, "field 'imgUseLive'", ImageView.class);
    target.imgUseDenoise = Utils.findRequiredViewAsType(source, R.id.imgUseDenoise, "field 'imgUseDenoise'", ImageView.class);
    target.imgUseAutotune = Utils.findRequiredViewAsType(source, R.id.imgUseAutotune, "field 'imgUseAutotune'", ImageView.class);
    target.imgUseVoiceChange = Utils.findRequiredViewAsType(source, R.id.imgUseVoiceChange, "field 'imgUseVoiceChange'", ImageView.class);
    target.imgUseSuperBass = Utils.findRequiredViewAsType(source, R.id.imgUseSuperBass, "field 'imgUseSuperBass'", ImageView.class);
    target.imgUseBolero = Utils.findRequiredViewAsType(source, R.id.imgUseBolero, "field 'imgUseBolero'", ImageView.class);
    target.imgUseRemix = Utils.findRequiredViewAsType(source, R.id.imgUseRemix, "field 'imgUseRemix'", ImageView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    target.timeAgo1 = Utils.findRequiredViewAsType(source, R.id.timeAgo1, "field 'timeAgo1'", TextView.class);
    target.lnNotDuet = Utils.findRequiredViewAsType(source, R.id.lnNotDuet, "field 'lnNotDuet'", RelativeLayout.class);
    target.lnDuet = Utils.findRequiredViewAsType(source, R.id.lnDuet, "field 'lnDuet'", RelativeLayout.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", TextView.class);
    target.nameUser1 = Utils.findRequiredViewAsType(source, R.id.nameUser1, "field 'nameUser1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar2, "field 'avatar2' and method 'avatar2'");
    target.avatar2 = Utils.castView(view, R.id.avatar2, "field 'avatar2'", ImageView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar2();
      }
    });
    target.nameUser2 = Utils.findRequiredViewAsType(source, R.id.nameUser2, "field 'nameUser2'", TextView.class);
    // This id comes from com.facebook.R rather than the app's R, so the row layout must contain a
    // view with that id for the lookup to pass.
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatarSong, "field 'avatarSong' and method 'avatarSong'");
    target.avatarSong = Utils.castView(view, R.id.avatarSong, "field 'avatarSong'", ImageView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarSong();
      }
    });
    target.nameSong = Utils.findRequiredViewAsType(source, R.id.nameSong, "field 'nameSong'", TextView.class);
    target.tvViewNo = Utils.findRequiredViewAsType(source, R.id.tvViewNo, "field 'tvViewNo'", TextView.class);
    target.tvCommentNo = Utils.findRequiredViewAsType(source, R.id.tvCommentNo, "field 'tvCommentNo'", TextView.class);
    target.tvLikeNo = Utils.findRequiredViewAsType(source, R.id.tvLikeNo, "field 'tvLikeNo'", TextView.class);
    target.tvGiftNo = Utils.findRequiredViewAsType(source, R.id.tvGiftNo, "field 'tvGiftNo'", TextView.class);
    target.levelUser = Utils.findRequiredViewAsType(source, R.id.levelUser, "field 'levelUser'", TextView.class);
    target.frameAvatar2 = Utils.findRequiredViewAsType(source, R.id.frameAvatar2, "field 'frameAvatar2'", ImageView.class);
    target.privacyButton = Utils.findRequiredViewAsType(source, R.id.privacyButton, "field 'privacyButton'", Button.class);
    target.privacyButton1 = Utils.findRequiredViewAsType(source, R.id.privacyButton1, "field 'privacyButton1'", Button.class);
    // Last field-backed clickable view; each tap runs sendToChatRoom() on the holder.
    view = Utils.findRequiredView(source, R.id.sendToChatRoom, "field 'sendToChatRoom' and method 'sendToChatRoom'");
    target.sendToChatRoom = Utils.castView(view, R.id.sendToChatRoom, "field 'sendToChatRoom'", Button.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendToChatRoom();
      }
    });
    // lnMoreButton gets only a listener and no holder field; it runs moreButton(), the same
    // handler as the moreButton view, so tapping either does the same thing.
    view = Utils.findRequiredView(source, R.id.lnMoreButton, "method 'moreButton'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButton();
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing means a repeated
    // unbind sees null and throws instead of clearing again.
    MyRecordingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the holder's view fields drops its references to the layout's views.
    target.pauseButton = null;
    target.playButton = null;
    target.avatar = null;
    target.avatar1 = null;
    target.frameAvatar = null;
    target.frameAvatar1 = null;
    target.moreButton = null;
    target.timeAgo = null;
    target.rank = null;
    target.btnAskDuet = null;
    target.imgUseKaraoke = null;
    target.imgUseStudio = null;
    target.imgUseLive = null;
    target.imgUseDenoise = null;
    target.imgUseAutotune = null;
    target.imgUseVoiceChange = null;
    target.imgUseSuperBass = null;
    target.imgUseBolero = null;
    target.imgUseRemix = null;
    target.tvDevice = null;
    target.timeAgo1 = null;
    target.lnNotDuet = null;
    target.lnDuet = null;
    target.nameUser = null;
    target.nameUser1 = null;
    target.avatar2 = null;
    target.nameUser2 = null;
    target.message = null;
    target.avatarSong = null;
    target.nameSong = null;
    target.tvViewNo = null;
    target.tvCommentNo = null;
    target.tvLikeNo = null;
    target.tvGiftNo = null;
    target.levelUser = null;
    target.frameAvatar2 = null;
    target.privacyButton = null;
    target.privacyButton1 = null;
    target.sendToChatRoom = null;

    // Each anonymous listener captures target, so the listener is removed from every kept view;
    // otherwise a view would keep the holder reachable and a later tap would still call into it.
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
