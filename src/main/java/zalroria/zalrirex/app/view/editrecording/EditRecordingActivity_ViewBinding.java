/*
 * Connects the views of the recording editor screen to fields of an EditRecordingActivity, routes
 * their taps to the activity's handler methods, and later undoes both. The constructor looks up
 * each view by resource ID in a source view tree and casts it where a typed field needs it. It
 * stores the view in the activity and, for clickable views, installs a debouncing listener that
 * calls a no-argument method on the activity. Every view that gets a listener is also kept in a
 * private field of this class, and that is the state unbind() needs to detach the listeners later.
 * Construction must finish before the activity relies on its fields, and unbind() may run only
 * once per instance.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.discreteseekbar.DiscreteSeekBar;
import com.google.android.exoplayerofikara.ui.SimpleExoPlayerView;
import com.selvoza.simple.R;

import zalroria.zalrirex.common.RealVolumeView;

/**
 * Implements Unbinder, so the owner can hold one handle and release every binding made here with a
 * single unbind() call. The constructor writes straight into fields of the activity, so those
 * fields must be reachable from this package and must not be final.
 */
public class EditRecordingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and methods are bound. unbind() sets it to null and then treats that
   * null as the sign that the bindings are already gone.
   */
  private EditRecordingActivity target;

  /**
   * Each View field below holds a view that got a click listener, whether or not the activity also
   * stores it, so unbind() can remove that listener. Views that are only bound to activity fields
   * need no entry here.
   */
  private View btnPlayEditView;
  private View lnPlayEditView;
  private View processButtonView;

  private View karaokeEffectView;
  private View studioEffectView;
  private View liveEffectView;
  private View superbassEffectView;
  private View boleroEffectView;
  private View remixEffectView;

  /**
   * Image counterparts of the effect views. Each one forwards to the same handler as the effect
   * view of the same name, so a tap on either selects that effect.
   */
  private View img_karaokeEffectView;
  private View img_studioEffectView;
  private View img_liveEffectView;
  private View img_superbassEffectView;
  private View img_boleroEffectView;
  private View img_remixEffectView;

  /**
   * Single clickable controls. lnProcessButton is held only here because the activity has no field
   * for it, only the processButton() handler.
   */
  private View rlAddEffectView;
  private View delaydesView;
  private View rlShowDoneVipView;
  private View lnProcessButtonView;

  /**
   * Each auto-tune, denoise and voice-change option has a pair of views, an rl-prefixed one and a
   * plain one, both wired to one handler. Neither is stored in the activity, so these fields are
   * the only references this class keeps to them.
   */
  private View rlAutoTuneNoneView;
  private View autoTuneNoneView;
  private View rlAutoTuneLowView;
  private View autoTuneLowView;
  private View rlAutoTuneMidView;
  private View autoTuneMidView;
  private View rlAutoTuneHighView;
  private View autoTuneHighView;
  private View rlAutoTuneVeryHighView;
  private View autoTuneVeryHighView;

  private View rlDenoiseNoneView;
  private View denoiseNoneView;
  private View rlDenoiseLowView;
  private View denoiseLowView;
  private View rlDenoiseMidView;
  private View denoiseMidView;
  private View rlDenoiseHighView;
  private View denoiseHighView;

  private View rlVoiceChangeNoneView;
  private View voiceChangeNoneView;
  private View rlMale2FemaleView;
  private View male2FemaleView;
  private View rlFemale2MaleView;
  private View female2MaleView;
  private View rlBabyView;
  private View babyView;
  private View rlOldPersonView;
  private View oldPersonView;
  /**
   * The back control and lnBack both call btnBack().
   */
  private View btnBackView;
  private View lnBackView;

  /**
   * Convenience constructor that binds directly from the activity's window.
   */
  @UiThread
  public EditRecordingActivity_ViewBinding(EditRecordingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found. The activity's layout must already be set, or the required lookups
    // below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding pass. Every lookup is required: Utils.findRequiredView throws
   * IllegalStateException when an ID is missing from source, and castView throws when the view is
   * not of the stated class, with the quoted description naming the field or method in the
   * message. Nothing is rolled back, so a failure partway leaves the earlier fields assigned and
   * the earlier listeners attached.
   */
  @UiThread
  public EditRecordingActivity_ViewBinding(final EditRecordingActivity target, View source) {
    // Stored first so unbind() can reach the activity. The parameter is final because every
    // anonymous listener below captures it.
    this.target = target;

    // Field-only bindings use findRequiredViewAsType, which does the required lookup and the cast
    // in one call.
    target.currentPositionEdit = Utils.findRequiredViewAsType(source, R.id.currentPositionEdit, "field 'currentPositionEdit'", TextView.class);
    target.durationEdit = Utils.findRequiredViewAsType(source, R.id.durationEdit, "field 'durationEdit'", TextView.class);
    target.seekBarEdit = Utils.findRequiredViewAsType(source, R.id.seekBarEdit, "field 'seekBarEdit'", DiscreteSeekBar.class);
    // A view that has both a field and a handler is looked up untyped first. The same View object
    // can then be cast for the activity field and also kept here for removing its listener.
    View btnPlayEdit = Utils.findRequiredView(source, R.id.btnPlayEdit, "field 'btnPlayEdit' and method 'btnPlayEdit'");
    // castView checks the runtime class. If the layout element is changed to something other than
    // an ImageButton, binding fails here instead of at first use.
    target.btnPlayEdit = Utils.castView(btnPlayEdit, R.id.btnPlayEdit, "field 'btnPlayEdit'", ImageButton.class);
    // Kept because unbind() nulls the activity fields before it clears listeners, so the activity
    // field can't be used to detach this listener.
    btnPlayEditView = btnPlayEdit;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any such listener is still waiting for its reset on the main thread. A quick double tap
    // therefore reaches the activity once.
    btnPlayEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The handler takes no argument, so the activity cannot tell which of the two play views
        // was tapped.
        target.btnPlayEdit();
      }
    });
    // lnPlayEdit leads to the same btnPlayEdit() handler, so a tap on either view runs one code
    // path. Its description names method 'btnPlayEdit', so a missing ID is reported against that
    // handler.
    View lnPlayEdit = Utils.findRequiredView(source, R.id.lnPlayEdit, "field 'lnPlayEdit' and method 'btnPlayEdit'");
    target.lnPlayEdit = Utils.castView(lnPlayEdit, R.id.lnPlayEdit, "field 'lnPlayEdit'", LinearLayout.class);
    lnPlayEditView = lnPlayEdit;
    lnPlayEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnPlayEdit();
      }
    });
    // Field-only lookups get no listener and no private copy, so unbind() only nulls them on the
    // activity.
    target.rlPlayerDetail = Utils.findRequiredViewAsType(source, R.id.rlPlayerDetail, "field 'rlPlayerDetail'", RelativeLayout.class);
    // The beat and vocal volume seek bars come from the DiscreteSeekBar package. Binding only
    // fetches them and attaches no change listener, so any value handling is the activity's own
    // work.
    target.seekBarBeatVolume = Utils.findRequiredViewAsType(source, R.id.seekBarBeatVolume, "field 'seekBarBeatVolume'", DiscreteSeekBar.class);
    target.seekBarVocalVolume = Utils.findRequiredViewAsType(source, R.id.seekBarVocalVolume, "field 'seekBarVocalVolume'", DiscreteSeekBar.class);
    target.txtVocalVolume = Utils.findRequiredViewAsType(source, R.id.txtVocalVolume, "field 'txtVocalVolume'", TextView.class);
    target.txtBeatVolume = Utils.findRequiredViewAsType(source, R.id.txtBeatVolume, "field 'txtBeatVolume'", TextView.class);
    // processButton is one of two views that call processButton(). The other, lnProcessButton, is
    // bound further down and has no activity field.
    View processButton = Utils.findRequiredView(source, R.id.processButton, "field 'processButton' and method 'processButton'");
    target.processButton = Utils.castView(processButton, R.id.processButton, "field 'processButton'", Button.class);
    processButtonView = processButton;
    processButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.processButton();
      }
    });
    // The player view comes from an ExoPlayer UI package. This step only stores the reference and
    // does not attach a player to it.
    target.myVideo = Utils.findRequiredViewAsType(source, R.id.myVideo, "field 'myVideo'", SimpleExoPlayerView.class);
    target.statusConvert = Utils.findRequiredViewAsType(source, R.id.statusConvert, "field 'statusConvert'", TextView.class);
    // frameYoutube, layoutCover and progressBarFirst are bound without listeners, so their
    // visibility and content are left to the activity.
    target.frameYoutube = Utils.findRequiredViewAsType(source, R.id.frameYoutube, "field 'frameYoutube'", RelativeLayout.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    target.progressBarFirst = Utils.findRequiredViewAsType(source, R.id.progressBarFirst, "field 'progressBarFirst'", ProgressBar.class);
    // The field name and the resource ID differ here: the activity's toolbar field is filled from
    // R.id.main_toolbar. Renaming either side means keeping this line in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", RelativeLayout.class);
    // The six effect views follow one pattern: cast to LinearLayout for the field, keep the raw
    // view for unbind(), and forward clicks to the method of the same name.
    View karaokeEffect = Utils.findRequiredView(source, R.id.karaokeEffect, "field 'karaokeEffect' and method 'karaokeEffect'");
    target.karaokeEffect = Utils.castView(karaokeEffect, R.id.karaokeEffect, "field 'karaokeEffect'", LinearLayout.class);
    karaokeEffectView = karaokeEffect;
    karaokeEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.karaokeEffect();
      }
    });
    View studioEffect = Utils.findRequiredView(source, R.id.studioEffect, "field 'studioEffect' and method 'studioEffect'");
    target.studioEffect = Utils.castView(studioEffect, R.id.studioEffect, "field 'studioEffect'", LinearLayout.class);
    studioEffectView = studioEffect;
    studioEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.studioEffect();
      }
    });
    View liveEffect = Utils.findRequiredView(source, R.id.liveEffect, "field 'liveEffect' and method 'liveEffect'");
    target.liveEffect = Utils.castView(liveEffect, R.id.liveEffect, "field 'liveEffect'", LinearLayout.class);
    liveEffectView = liveEffect;
    liveEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.liveEffect();
      }
    });
    View superbassEffect = Utils.findRequiredView(source, R.id.superbassEffect, "field 'superbassEffect' and method 'superbassEffect'");
    target.superbassEffect = Utils.castView(superbassEffect, R.id.superbassEffect, "field 'superbassEffect'", LinearLayout.class);
    superbassEffectView = superbassEffect;
    superbassEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.superbassEffect();
      }
    });
    View boleroEffect = Utils.findRequiredView(source, R.id.boleroEffect, "field 'boleroEffect' and method 'boleroEffect'");
    target.boleroEffect = Utils.castView(boleroEffect, R.id.boleroEffect, "field 'boleroEffect'", LinearLayout.class);
    boleroEffectView = boleroEffect;
    boleroEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.boleroEffect();
      }
    });
    View remixEffect = Utils.findRequiredView(source, R.id.remixEffect, "field 'remixEffect' and method 'remixEffect'");
    target.remixEffect = Utils.castView(remixEffect, R.id.remixEffect, "field 'remixEffect'", LinearLayout.class);
    remixEffectView = remixEffect;
    remixEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.remixEffect();
      }
    });
    // The six img_ views are bound in the same order as the effect views above and call the same
    // handlers, so each effect has two tap targets and one code path.
    View img_karaokeEffect = Utils.findRequiredView(source, R.id.img_karaokeEffect, "field 'img_karaokeEffect' and method 'karaokeEffect'");
    target.img_karaokeEffect = Utils.castView(img_karaokeEffect, R.id.img_karaokeEffect, "field 'img_karaokeEffect'", ImageView.class);
    img_karaokeEffectView = img_karaokeEffect;
    img_karaokeEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.karaokeEffect();
      }
    });
    View img_studioEffect = Utils.findRequiredView(source, R.id.img_studioEffect, "field 'img_studioEffect' and method 'studioEffect'");
    target.img_studioEffect = Utils.castView(img_studioEffect, R.id.img_studioEffect, "field 'img_studioEffect'", ImageView.class);
    img_studioEffectView = img_studioEffect;
    img_studioEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.studioEffect();
      }
    });
    View img_liveEffect = Utils.findRequiredView(source, R.id.img_liveEffect, "field 'img_liveEffect' and method 'liveEffect'");
    target.img_liveEffect = Utils.castView(img_liveEffect, R.id.img_liveEffect, "field 'img_liveEffect'", ImageView.class);
    img_liveEffectView = img_liveEffect;
    img_liveEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.liveEffect();
      }
    });
    View img_superbassEffect = Utils.findRequiredView(source, R.id.img_superbassEffect, "field 'img_superbassEffect' and method 'superbassEffect'");
    target.img_superbassEffect = Utils.castView(img_superbassEffect, R.id.img_superbassEffect, "field 'img_superbassEffect'", ImageView.class);
    img_superbassEffectView = img_superbassEffect;
    img_superbassEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.superbassEffect();
      }
    });
    View img_boleroEffect = Utils.findRequiredView(source, R.id.img_boleroEffect, "field 'img_boleroEffect' and method 'boleroEffect'");
    target.img_boleroEffect = Utils.castView(img_boleroEffect, R.id.img_boleroEffect, "field 'img_boleroEffect'", ImageView.class);
    img_boleroEffectView = img_boleroEffect;
    img_boleroEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.boleroEffect();
      }
    });
    View img_remixEffect = Utils.findRequiredView(source, R.id.img_remixEffect, "field 'img_remixEffect' and method 'remixEffect'");
    target.img_remixEffect = Utils.castView(img_remixEffect, R.id.img_remixEffect, "field 'img_remixEffect'", ImageView.class);
    img_remixEffectView = img_remixEffect;
    img_remixEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.remixEffect();
      }
    });
    // The tick and vip images are bound as fields only. They get no listener here, so any change
    // to them comes from the activity's own code.
    target.tick_karaokeEffect = Utils.findRequiredViewAsType(source, R.id.tick_karaokeEffect, "field 'tick_karaokeEffect'", ImageView.class);
    target.tick_studioEffect = Utils.findRequiredViewAsType(source, R.id.tick_studioEffect, "field 'tick_studioEffect'", ImageView.class);
    // No vip image is looked up for karaoke. Studio, live, superbass, bolero and remix each get
    // both a tick and a vip image.
    target.vip_studioEffect = Utils.findRequiredViewAsType(source, R.id.vip_studioEffect, "field 'vip_studioEffect'", ImageView.class);
    target.tick_liveEffect = Utils.findRequiredViewAsType(source, R.id.tick_liveEffect, "field 'tick_liveEffect'", ImageView.class);
    target.vip_liveEffect = Utils.findRequiredViewAsType(source, R.id.vip_liveEffect, "field 'vip_liveEffect'", ImageView.class);
    target.tick_superbassEffect = Utils.findRequiredViewAsType(source, R.id.tick_superbassEffect, "field 'tick_superbassEffect'", ImageView.class);
    target.vip_superbassEffect = Utils.findRequiredViewAsType(source, R.id.vip_superbassEffect, "field 'vip_superbassEffect'", ImageView.class);
    target.tick_boleroEffect = Utils.findRequiredViewAsType(source, R.id.tick_boleroEffect, "field 'tick_boleroEffect'", ImageView.class);
    target.vip_boleroEffect = Utils.findRequiredViewAsType(source, R.id.vip_boleroEffect, "field 'vip_boleroEffect'", ImageView.class);
    // Line containers for all six effects are bound as RelativeLayout. Each lookup is independent,
    // so the order, with remix before bolero, has no effect.
    target.rlLineKaraokeEffect = Utils.findRequiredViewAsType(source, R.id.rlLineKaraokeEffect, "field 'rlLineKaraokeEffect'", RelativeLayout.class);
    target.rlLineStudioEffect = Utils.findRequiredViewAsType(source, R.id.rlLineStudioEffect, "field 'rlLineStudioEffect'", RelativeLayout.class);
    target.rlLineLiveEffect = Utils.findRequiredViewAsType(source, R.id.rlLineLiveEffect, "field 'rlLineLiveEffect'", RelativeLayout.class);
    target.rlLineSuperbassEffect = Utils.findRequiredViewAsType(source, R.id.rlLineSuperbassEffect, "field 'rlLineSuperbassEffect'", RelativeLayout.class);
    target.rlLineRemixEffect = Utils.findRequiredViewAsType(source, R.id.rlLineRemixEffect, "field 'rlLineRemixEffect'", RelativeLayout.class);
    target.rlLineBoleroEffect = Utils.findRequiredViewAsType(source, R.id.rlLineBoleroEffect, "field 'rlLineBoleroEffect'", RelativeLayout.class);
    target.tick_remixEffect = Utils.findRequiredViewAsType(source, R.id.tick_remixEffect, "field 'tick_remixEffect'", ImageView.class);
    target.vip_remixEffect = Utils.findRequiredViewAsType(source, R.id.vip_remixEffect, "field 'vip_remixEffect'", ImageView.class);
    // Tick markers for the option groups: five auto-tune levels, four denoise levels and five
    // voice-change options. These match the handlers wired further down one for one.
    target.tick_autoTuneNone = Utils.findRequiredViewAsType(source, R.id.tick_autoTuneNone, "field 'tick_autoTuneNone'", ImageView.class);
    target.tick_autoTuneLow = Utils.findRequiredViewAsType(source, R.id.tick_autoTuneLow, "field 'tick_autoTuneLow'", ImageView.class);
    target.tick_autoTuneMid = Utils.findRequiredViewAsType(source, R.id.tick_autoTuneMid, "field 'tick_autoTuneMid'", ImageView.class);
    target.tick_autoTuneHigh = Utils.findRequiredViewAsType(source, R.id.tick_autoTuneHigh, "field 'tick_autoTuneHigh'", ImageView.class);
    target.tick_autoTuneVeryHigh = Utils.findRequiredViewAsType(source, R.id.tick_autoTuneVeryHigh, "field 'tick_autoTuneVeryHigh'", ImageView.class);
    target.tick_denoiseNone = Utils.findRequiredViewAsType(source, R.id.tick_denoiseNone, "field 'tick_denoiseNone'", ImageView.class);
    target.tick_denoiseLow = Utils.findRequiredViewAsType(source, R.id.tick_denoiseLow, "field 'tick_denoiseLow'", ImageView.class);
    target.tick_denoiseMid = Utils.findRequiredViewAsType(source, R.id.tick_denoiseMid, "field 'tick_denoiseMid'", ImageView.class);
    target.tick_denoiseHigh = Utils.findRequiredViewAsType(source, R.id.tick_denoiseHigh, "field 'tick_denoiseHigh'", ImageView.class);
    target.tick_voiceChangeNone = Utils.findRequiredViewAsType(source, R.id.tick_voiceChangeNone, "field 'tick_voiceChangeNone'", ImageView.class);
    target.tick_baby = Utils.findRequiredViewAsType(source, R.id.tick_baby, "field 'tick_baby'", ImageView.class);
    target.tick_oldPerson = Utils.findRequiredViewAsType(source, R.id.tick_oldPerson, "field 'tick_oldPerson'", ImageView.class);
    target.tick_female2Male = Utils.findRequiredViewAsType(source, R.id.tick_female2Male, "field 'tick_female2Male'", ImageView.class);
    target.tick_male2Female = Utils.findRequiredViewAsType(source, R.id.tick_male2Female, "field 'tick_male2Female'", ImageView.class);
    // The tab strip and the four horizontal scroll rows are bound without listeners. Nothing here
    // links tab selection to the rows, so any switching happens in the activity.
    target.tabEffect = Utils.findRequiredViewAsType(source, R.id.tabEffect, "field 'tabEffect'", TabLayout.class);
    target.lnVolume = Utils.findRequiredViewAsType(source, R.id.lnVolume, "field 'lnVolume'", LinearLayout.class);
    target.hsrVoiceChange = Utils.findRequiredViewAsType(source, R.id.hsrVoiceChange, "field 'hsrVoiceChange'", HorizontalScrollView.class);
    target.hsrEffectDenoise = Utils.findRequiredViewAsType(source, R.id.hsrEffectDenoise, "field 'hsrEffectDenoise'", HorizontalScrollView.class);
    target.hsrEffectAutotune = Utils.findRequiredViewAsType(source, R.id.hsrEffectAutotune, "field 'hsrEffectAutotune'", HorizontalScrollView.class);
    target.hsrEffectNormal = Utils.findRequiredViewAsType(source, R.id.hsrEffectNormal, "field 'hsrEffectNormal'", HorizontalScrollView.class);
    // rlAddEffect is the only view that calls rlAddEffect(); it has no paired second view as the
    // play and process controls do.
    View rlAddEffect = Utils.findRequiredView(source, R.id.rlAddEffect, "field 'rlAddEffect' and method 'rlAddEffect'");
    target.rlAddEffect = Utils.castView(rlAddEffect, R.id.rlAddEffect, "field 'rlAddEffect'", RelativeLayout.class);
    rlAddEffectView = rlAddEffect;
    rlAddEffect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rlAddEffect();
      }
    });
    target.rlEffect = Utils.findRequiredViewAsType(source, R.id.rlEffect, "field 'rlEffect'", RelativeLayout.class);
    // delaydes receives clicks only through this listener. The cast target is TextView, so
    // changing the layout element to another widget class makes binding fail here.
    View delaydes = Utils.findRequiredView(source, R.id.delaydes, "field 'delaydes' and method 'delaydes'");
    target.delaydes = Utils.castView(delaydes, R.id.delaydes, "field 'delaydes'", TextView.class);
    delaydesView = delaydes;
    delaydes.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.delaydes();
      }
    });
    // The Lottie animation view is stored for the activity to drive; no listener or playback is
    // set up here.
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    // rlShowDoneVip is the only view that reaches its handler of the same name.
    View rlShowDoneVip = Utils.findRequiredView(source, R.id.rlShowDoneVip, "field 'rlShowDoneVip' and method 'rlShowDoneVip'");
    target.rlShowDoneVip = Utils.castView(rlShowDoneVip, R.id.rlShowDoneVip, "field 'rlShowDoneVip'", RelativeLayout.class);
    rlShowDoneVipView = rlShowDoneVip;
    rlShowDoneVip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rlShowDoneVip();
      }
    });
    // These two use findRequiredView with no cast because the activity fields are plain View, so
    // any widget class in the layout is accepted.
    target.line100Beat = Utils.findRequiredView(source, R.id.line100Beat, "field 'line100Beat'");
    target.line100Vocal = Utils.findRequiredView(source, R.id.line100Vocal, "field 'line100Vocal'");
    target.beatVolume = Utils.findRequiredViewAsType(source, R.id.beatVolume, "field 'beatVolume'", RelativeLayout.class);
    // RealVolumeView is the app's own class from the common package. The typed lookup makes sure
    // the layout really uses that class.
    target.pbRealVolume = Utils.findRequiredViewAsType(source, R.id.pbRealVolume, "field 'pbRealVolume'", RealVolumeView.class);
    target.imgRealVolume = Utils.findRequiredViewAsType(source, R.id.imgRealVolume, "field 'imgRealVolume'", ImageView.class);
    // From here on, views are bound for clicks only: the description names just a method, nothing
    // is written to the activity, and the private field is the only reference kept.
    View lnProcessButton = Utils.findRequiredView(source, R.id.lnProcessButton, "method 'processButton'");
    lnProcessButtonView = lnProcessButton;
    lnProcessButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.processButton();
      }
    });
    // Auto-tune has five levels, None through VeryHigh. Each level is reachable from its rl view
    // and its plain view, and both call the same handler.
    View rlAutoTuneNone = Utils.findRequiredView(source, R.id.rlAutoTuneNone, "method 'autoTuneNone'");
    rlAutoTuneNoneView = rlAutoTuneNone;
    rlAutoTuneNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneNone();
      }
    });
    // The plain autoTuneNone view also routes to autoTuneNone(), so the activity gets the same
    // call whichever of the pair was tapped.
    View autoTuneNone = Utils.findRequiredView(source, R.id.autoTuneNone, "method 'autoTuneNone'");
    autoTuneNoneView = autoTuneNone;
    autoTuneNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneNone();
      }
    });
    View rlAutoTuneLow = Utils.findRequiredView(source, R.id.rlAutoTuneLow, "method 'autoTuneLow'");
    rlAutoTuneLowView = rlAutoTuneLow;
    rlAutoTuneLow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneLow();
      }
    });
    View autoTuneLow = Utils.findRequiredView(source, R.id.autoTuneLow, "method 'autoTuneLow'");
    autoTuneLowView = autoTuneLow;
    autoTuneLow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneLow();
      }
    });
    View rlAutoTuneMid = Utils.findRequiredView(source, R.id.rlAutoTuneMid, "method 'autoTuneMid'");
    rlAutoTuneMidView = rlAutoTuneMid;
    rlAutoTuneMid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneMid();
      }
    });
    View autoTuneMid = Utils.findRequiredView(source, R.id.autoTuneMid, "method 'autoTuneMid'");
    autoTuneMidView = autoTuneMid;
    autoTuneMid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneMid();
      }
    });
    View rlAutoTuneHigh = Utils.findRequiredView(source, R.id.rlAutoTuneHigh, "method 'autoTuneHigh'");
    rlAutoTuneHighView = rlAutoTuneHigh;
    rlAutoTuneHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneHigh();
      }
    });
    View autoTuneHigh = Utils.findRequiredView(source, R.id.autoTuneHigh, "method 'autoTuneHigh'");
    autoTuneHighView = autoTuneHigh;
    autoTuneHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneHigh();
      }
    });
    View rlAutoTuneVeryHigh = Utils.findRequiredView(source, R.id.rlAutoTuneVeryHigh, "method 'autoTuneVeryHigh'");
    rlAutoTuneVeryHighView = rlAutoTuneVeryHigh;
    rlAutoTuneVeryHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneVeryHigh();
      }
    });
    View autoTuneVeryHigh = Utils.findRequiredView(source, R.id.autoTuneVeryHigh, "method 'autoTuneVeryHigh'");
    autoTuneVeryHighView = autoTuneVeryHigh;
    autoTuneVeryHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.autoTuneVeryHigh();
      }
    });
    // Denoise has four levels, None through High, wired the same way as the auto-tune levels.
    View rlDenoiseNone = Utils.findRequiredView(source, R.id.rlDenoiseNone, "method 'denoiseNone'");
    rlDenoiseNoneView = rlDenoiseNone;
    rlDenoiseNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseNone();
      }
    });
    View denoiseNone = Utils.findRequiredView(source, R.id.denoiseNone, "method 'denoiseNone'");
    denoiseNoneView = denoiseNone;
    denoiseNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseNone();
      }
    });
    View rlDenoiseLow = Utils.findRequiredView(source, R.id.rlDenoiseLow, "method 'denoiseLow'");
    rlDenoiseLowView = rlDenoiseLow;
    rlDenoiseLow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseLow();
      }
    });
    View denoiseLow = Utils.findRequiredView(source, R.id.denoiseLow, "method 'denoiseLow'");
    denoiseLowView = denoiseLow;
    denoiseLow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseLow();
      }
    });
    View rlDenoiseMid = Utils.findRequiredView(source, R.id.rlDenoiseMid, "method 'denoiseMid'");
    rlDenoiseMidView = rlDenoiseMid;
    rlDenoiseMid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseMid();
      }
    });
    View denoiseMid = Utils.findRequiredView(source, R.id.denoiseMid, "method 'denoiseMid'");
    denoiseMidView = denoiseMid;
    denoiseMid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseMid();
      }
    });
    View rlDenoiseHigh = Utils.findRequiredView(source, R.id.rlDenoiseHigh, "method 'denoiseHigh'");
    rlDenoiseHighView = rlDenoiseHigh;
    rlDenoiseHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseHigh();
      }
    });
    View denoiseHigh = Utils.findRequiredView(source, R.id.denoiseHigh, "method 'denoiseHigh'");
    denoiseHighView = denoiseHigh;
    denoiseHigh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.denoiseHigh();
      }
    });
    // Voice change has five options, none plus four presets. Each option has an rl view and a
    // plain view that share one handler.
    View rlVoiceChangeNone = Utils.findRequiredView(source, R.id.rlVoiceChangeNone, "method 'voiceChangeNone'");
    rlVoiceChangeNoneView = rlVoiceChangeNone;
    rlVoiceChangeNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.voiceChangeNone();
      }
    });
    View voiceChangeNone = Utils.findRequiredView(source, R.id.voiceChangeNone, "method 'voiceChangeNone'");
    voiceChangeNoneView = voiceChangeNone;
    voiceChangeNone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.voiceChangeNone();
      }
    });
    // The male2Female pair calls male2Female(); its tick marker, tick_male2Female, was bound
    // earlier as a field.
    View rlMale2Female = Utils.findRequiredView(source, R.id.rlMale2Female, "method 'male2Female'");
    rlMale2FemaleView = rlMale2Female;
    rlMale2Female.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.male2Female();
      }
    });
    View male2Female = Utils.findRequiredView(source, R.id.male2Female, "method 'male2Female'");
    male2FemaleView = male2Female;
    male2Female.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.male2Female();
      }
    });
    View rlFemale2Male = Utils.findRequiredView(source, R.id.rlFemale2Male, "method 'female2Male'");
    rlFemale2MaleView = rlFemale2Male;
    rlFemale2Male.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.female2Male();
      }
    });
    View female2Male = Utils.findRequiredView(source, R.id.female2Male, "method 'female2Male'");
    female2MaleView = female2Male;
    female2Male.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.female2Male();
      }
    });
    // The baby pair calls baby(), following the same rl-plus-plain pattern as the other options.
    View rlBaby = Utils.findRequiredView(source, R.id.rlBaby, "method 'baby'");
    rlBabyView = rlBaby;
    rlBaby.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.baby();
      }
    });
    View baby = Utils.findRequiredView(source, R.id.baby, "method 'baby'");
    babyView = baby;
    baby.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.baby();
      }
    });
    // The oldPerson pair is the last option in the voice-change group.
    View rlOldPerson = Utils.findRequiredView(source, R.id.rlOldPerson, "method 'oldPerson'");
    rlOldPersonView = rlOldPerson;
    rlOldPerson.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.oldPerson();
      }
    });
    View oldPerson = Utils.findRequiredView(source, R.id.oldPerson, "method 'oldPerson'");
    oldPersonView = oldPerson;
    oldPerson.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.oldPerson();
      }
    });
    // Back is wired from two views to btnBack(); neither view is stored in the activity.
    View btnBack = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = btnBack;
    btnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnBack();
      }
    });
    View lnBack = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = lnBack;
    lnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the remaining steps can still reach the
    // activity.
    EditRecordingActivity target = this.target;
    // A second call fails fast with a clear message instead of dereferencing null further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a repeat call reports the bindings
    // as cleared instead of running again.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity no
    // longer holds these views. Activity code that uses these fields after unbind() will see null.
    target.currentPositionEdit = null;
    target.durationEdit = null;
    target.seekBarEdit = null;
    target.btnPlayEdit = null;
    target.lnPlayEdit = null;
    target.rlPlayerDetail = null;
    target.seekBarBeatVolume = null;
    target.seekBarVocalVolume = null;
    target.txtVocalVolume = null;
    target.txtBeatVolume = null;
    target.processButton = null;
    target.myVideo = null;
    target.statusConvert = null;
    target.frameYoutube = null;
    target.layoutCover = null;
    target.progressBarFirst = null;
    target.toolbar = null;
    target.karaokeEffect = null;
    target.studioEffect = null;
    target.liveEffect = null;
    target.superbassEffect = null;
    target.boleroEffect = null;
    target.remixEffect = null;
    target.img_karaokeEffect = null;
    target.img_studioEffect = null;
    target.img_liveEffect = null;
    target.img_superbassEffect = null;
    target.img_boleroEffect = null;
    target.img_remixEffect = null;
    target.tick_karaokeEffect = null;
    target.tick_studioEffect = null;
    target.vip_studioEffect = null;
    target.tick_liveEffect = null;
    target.vip_liveEffect = null;
    target.tick_superbassEffect = null;
    target.vip_superbassEffect = null;
    target.tick_boleroEffect = null;
    target.vip_boleroEffect = null;
    target.rlLineKaraokeEffect = null;
    target.rlLineStudioEffect = null;
    target.rlLineLiveEffect = null;
    target.rlLineSuperbassEffect = null;
    target.rlLineRemixEffect = null;
    target.rlLineBoleroEffect = null;
    target.tick_remixEffect = null;
    target.vip_remixEffect = null;
    target.tick_autoTuneNone = null;
    target.tick_autoTuneLow = null;
    target.tick_autoTuneMid = null;
    target.tick_autoTuneHigh = null;
    target.tick_autoTuneVeryHigh = null;
    target.tick_denoiseNone = null;
    target.tick_denoiseLow = null;
    target.tick_denoiseMid = null;
    target.tick_denoiseHigh = null;
    target.tick_voiceChangeNone = null;
    target.tick_baby = null;
    target.tick_oldPerson = null;
    target.tick_female2Male = null;
    target.tick_male2Female = null;
    target.tabEffect = null;
    target.lnVolume = null;
    target.hsrVoiceChange = null;
    target.hsrEffectDenoise = null;
    target.hsrEffectAutotune = null;
    target.hsrEffectNormal = null;
    target.rlAddEffect = null;
    target.rlEffect = null;
    target.delaydes = null;
    target.lottieView = null;
    target.rlShowDoneVip = null;
    target.line100Beat = null;
    target.line100Vocal = null;
    target.beatVolume = null;
    target.pbRealVolume = null;
    target.imgRealVolume = null;

    // Listeners are removed through the private copies because the activity fields were just
    // nulled and some clickable views never had an activity field. Each anonymous listener
    // captures the activity, so detaching it stops these views from keeping the activity
    // reachable.
    btnPlayEditView.setOnClickListener(null);
    btnPlayEditView = null;
    lnPlayEditView.setOnClickListener(null);
    lnPlayEditView = null;
    processButtonView.setOnClickListener(null);
    processButtonView = null;
    karaokeEffectView.setOnClickListener(null);
    karaokeEffectView = null;
    studioEffectView.setOnClickListener(null);
    studioEffectView = null;
    liveEffectView.setOnClickListener(null);
    liveEffectView = null;
    superbassEffectView.setOnClickListener(null);
    superbassEffectView = null;
    boleroEffectView.setOnClickListener(null);
    boleroEffectView = null;
    remixEffectView.setOnClickListener(null);
    remixEffectView = null;
    img_karaokeEffectView.setOnClickListener(null);
    img_karaokeEffectView = null;
    img_studioEffectView.setOnClickListener(null);
    img_studioEffectView = null;
    img_liveEffectView.setOnClickListener(null);
    img_liveEffectView = null;
    img_superbassEffectView.setOnClickListener(null);
    img_superbassEffectView = null;
    img_boleroEffectView.setOnClickListener(null);
    img_boleroEffectView = null;
    img_remixEffectView.setOnClickListener(null);
    img_remixEffectView = null;
    rlAddEffectView.setOnClickListener(null);
    rlAddEffectView = null;
    delaydesView.setOnClickListener(null);
    delaydesView = null;
    rlShowDoneVipView.setOnClickListener(null);
    rlShowDoneVipView = null;
    // lnProcessButton and the option views below exist only in these private fields, so this is
    // the only place their listeners can be detached.
    lnProcessButtonView.setOnClickListener(null);
    lnProcessButtonView = null;
    rlAutoTuneNoneView.setOnClickListener(null);
    rlAutoTuneNoneView = null;
    autoTuneNoneView.setOnClickListener(null);
    autoTuneNoneView = null;
    rlAutoTuneLowView.setOnClickListener(null);
    rlAutoTuneLowView = null;
    autoTuneLowView.setOnClickListener(null);
    autoTuneLowView = null;
    rlAutoTuneMidView.setOnClickListener(null);
    rlAutoTuneMidView = null;
    autoTuneMidView.setOnClickListener(null);
    autoTuneMidView = null;
    rlAutoTuneHighView.setOnClickListener(null);
    rlAutoTuneHighView = null;
    autoTuneHighView.setOnClickListener(null);
    autoTuneHighView = null;
    rlAutoTuneVeryHighView.setOnClickListener(null);
    rlAutoTuneVeryHighView = null;
    autoTuneVeryHighView.setOnClickListener(null);
    autoTuneVeryHighView = null;
    rlDenoiseNoneView.setOnClickListener(null);
    rlDenoiseNoneView = null;
    denoiseNoneView.setOnClickListener(null);
    denoiseNoneView = null;
    rlDenoiseLowView.setOnClickListener(null);
    rlDenoiseLowView = null;
    denoiseLowView.setOnClickListener(null);
    denoiseLowView = null;
    rlDenoiseMidView.setOnClickListener(null);
    rlDenoiseMidView = null;
    denoiseMidView.setOnClickListener(null);
    denoiseMidView = null;
    rlDenoiseHighView.setOnClickListener(null);
    rlDenoiseHighView = null;
    denoiseHighView.setOnClickListener(null);
    denoiseHighView = null;
    rlVoiceChangeNoneView.setOnClickListener(null);
    rlVoiceChangeNoneView = null;
    voiceChangeNoneView.setOnClickListener(null);
    voiceChangeNoneView = null;
    rlMale2FemaleView.setOnClickListener(null);
    rlMale2FemaleView = null;
    male2FemaleView.setOnClickListener(null);
    male2FemaleView = null;
    rlFemale2MaleView.setOnClickListener(null);
    rlFemale2MaleView = null;
    female2MaleView.setOnClickListener(null);
    female2MaleView = null;
    rlBabyView.setOnClickListener(null);
    rlBabyView = null;
    babyView.setOnClickListener(null);
    babyView = null;
    rlOldPersonView.setOnClickListener(null);
    rlOldPersonView = null;
    oldPersonView.setOnClickListener(null);
    oldPersonView = null;
    // The last pair. After it, all 49 views that got a listener in the constructor have been
    // detached and dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
  }
}
