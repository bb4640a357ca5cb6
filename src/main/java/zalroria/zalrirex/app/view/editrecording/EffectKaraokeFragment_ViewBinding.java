/*
 * Connects the karaoke effect fragment to its inflated layout: the constructor looks up each
 * required view in the source view, stores it in the matching field of the fragment, and attaches
 * click listeners that call the fragment's handler methods. Each clickable view is also kept in a
 * field of this class so that unbind can remove its listener later. Create one instance per
 * inflated layout and call unbind exactly once, when the fragment's views go away. After unbind,
 * the fragment's view fields are null and the listeners are detached.
 */
package zalroria.zalrirex.app.view.editrecording;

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

import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release every
 * binding through one unbind call.
 */
public class EffectKaraokeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private EffectKaraokeFragment target;

  /**
   * Each of these view fields holds one clickable view, kept only so that unbind can remove its
   * listener; nothing else reads them.
   */
  private View view7f0a007d;

  private View view7f0a007a;

  private View view7f0a007f;

  private View view7f0a0082;

  private View view7f0a007b;

  private View view7f0a0497;

  private View view7f0a0499;

  private View view7f0a0495;

  private View view7f0a049a;

  private View view7f0a0496;

  private View view7f0a00c8;

  private View view7f0a00c7;

  private View view7f0a03dd;

  @UiThread
  public EffectKaraokeFragment_ViewBinding(final EffectKaraokeFragment target, View source) {
    this.target = target;

    View view;
    // Counters, seek bars and image views get only a field assignment, with no listener;
    // findRequiredViewAsType also checks that each view has the stated class.
    target.trebleCounter = Utils.findRequiredViewAsType(source, R.id.trebleCounter, "field 'trebleCounter'", TextView.class);
    target.bassCounter = Utils.findRequiredViewAsType(source, R.id.bassCounter, "field 'bassCounter'", TextView.class);
    target.echoCounter = Utils.findRequiredViewAsType(source, R.id.echoCounter, "field 'echoCounter'", TextView.class);
    target.warmCounter = Utils.findRequiredViewAsType(source, R.id.warmCounter, "field 'warmCounter'", TextView.class);
    target.thickCounter = Utils.findRequiredViewAsType(source, R.id.thickCounter, "field 'thickCounter'", TextView.class);
    target.seekBarEcho = Utils.findRequiredViewAsType(source, R.id.seekBarEcho, "field 'seekBarEcho'", DiscreteSeekBar.class);
    target.seekbarBass = Utils.findRequiredViewAsType(source, R.id.seekbarBass, "field 'seekbarBass'", DiscreteSeekBar.class);
    target.seekBarTreble = Utils.findRequiredViewAsType(source, R.id.seekBarTreble, "field 'seekBarTreble'", DiscreteSeekBar.class);
    target.seekBarWarm = Utils.findRequiredViewAsType(source, R.id.seekBarWarm, "field 'seekBarWarm'", DiscreteSeekBar.class);
    target.seekBarThick = Utils.findRequiredViewAsType(source, R.id.seekBarThick, "field 'seekBarThick'", DiscreteSeekBar.class);
    target.imgWarmVip = Utils.findRequiredViewAsType(source, R.id.imgWarmVip, "field 'imgWarmVip'", ImageView.class);
    target.imgThickVip = Utils.findRequiredViewAsType(source, R.id.imgThickVip, "field 'imgThickVip'", ImageView.class);
    // Each button binding follows the same steps: find the view once, cast it to Button for the
    // fragment's field, keep the raw view here for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.btnEchoKaraoke, "field 'btnEchoKaraoke' and method 'btnEchoKaraoke'");
    target.btnEchoKaraoke = Utils.castView(view, R.id.btnEchoKaraoke, "field 'btnEchoKaraoke'", Button.class);
    view7f0a007d = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap reaches btnEchoKaraoke
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter rather than this.target, so clearing the
        // field in unbind does not stop this listener on its own; removing the listener does.
        target.btnEchoKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBassKaraoke, "field 'btnBassKaraoke' and method 'btnBassKaraoke'");
    target.btnBassKaraoke = Utils.castView(view, R.id.btnBassKaraoke, "field 'btnBassKaraoke'", Button.class);
    view7f0a007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBassKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrebleKaraoke, "field 'btnTrebleKaraoke' and method 'btnTrebleKaraoke'");
    target.btnTrebleKaraoke = Utils.castView(view, R.id.btnTrebleKaraoke, "field 'btnTrebleKaraoke'", Button.class);
    view7f0a007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTrebleKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWarmKaraoke, "field 'btnWarmKaraoke' and method 'btnWarmKaraoke'");
    target.btnWarmKaraoke = Utils.castView(view, R.id.btnWarmKaraoke, "field 'btnWarmKaraoke'", Button.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWarmKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThickKaraoke, "field 'btnThickKaraoke' and method 'btnThickKaraoke'");
    target.btnThickKaraoke = Utils.castView(view, R.id.btnThickKaraoke, "field 'btnThickKaraoke'", Button.class);
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnThickKaraoke();
      }
    });
    // The RelativeLayout rows are clickable in their own right and call their own handlers,
    // separate from the buttons with the same effect name.
    view = Utils.findRequiredView(source, R.id.rlEchoKaraoke, "field 'rlEchoKaraoke' and method 'rlEchoKaraoke'");
    target.rlEchoKaraoke = Utils.castView(view, R.id.rlEchoKaraoke, "field 'rlEchoKaraoke'", RelativeLayout.class);
    view7f0a0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEchoKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBassKaraoke, "field 'rlBassKaraoke' and method 'rlBassKaraoke'");
    target.rlBassKaraoke = Utils.castView(view, R.id.rlBassKaraoke, "field 'rlBassKaraoke'", RelativeLayout.class);
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBassKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTrebleKaraoke, "field 'rlTrebleKaraoke' and method 'rlTrebleKaraoke'");
    target.rlTrebleKaraoke = Utils.castView(view, R.id.rlTrebleKaraoke, "field 'rlTrebleKaraoke'", RelativeLayout.class);
    view7f0a0495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTrebleKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWarmKaraoke, "field 'rlWarmKaraoke' and method 'rlWarmKaraoke'");
    target.rlWarmKaraoke = Utils.castView(view, R.id.rlWarmKaraoke, "field 'rlWarmKaraoke'", RelativeLayout.class);
    view7f0a049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlWarmKaraoke();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThickKaraoke, "field 'rlThickKaraoke' and method 'rlThickKaraoke'");
    target.rlThickKaraoke = Utils.castView(view, R.id.rlThickKaraoke, "field 'rlThickKaraoke'", RelativeLayout.class);
    view7f0a0496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlThickKaraoke();
      }
    });
    // Close-effect views are bound only for clicks, with no field on the fragment, so the view is
    // kept here alone.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // A second view reaches the same btnBack handler, so tapping either the close layout or the
    // close button behaves the same.
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // The tab layout is also a click-only binding that calls lnTab.
    view = Utils.findRequiredView(source, R.id.lnTab, "method 'lnTab'");
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnTab();
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version, or its views
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second
    // unbind call fails at once instead of repeating the cleanup.
    EffectKaraokeFragment target = this.target;
    // Calling unbind twice is treated as a usage error and throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are nulled; the close and tab views had no fragment
    // field, so nothing is cleared for them here.
    target.trebleCounter = null;
    target.bassCounter = null;
    target.echoCounter = null;
    target.warmCounter = null;
    target.thickCounter = null;
    target.seekBarEcho = null;
    target.seekbarBass = null;
    target.seekBarTreble = null;
    target.seekBarWarm = null;
    target.seekBarThick = null;
    target.imgWarmVip = null;
    target.imgThickVip = null;
    target.btnEchoKaraoke = null;
    target.btnBassKaraoke = null;
    target.btnTrebleKaraoke = null;
    target.btnWarmKaraoke = null;
    target.btnThickKaraoke = null;
    target.rlEchoKaraoke = null;
    target.rlBassKaraoke = null;
    target.rlTrebleKaraoke = null;
    target.rlWarmKaraoke = null;
    target.rlThickKaraoke = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // fragment; every stored view is then nulled so this object keeps no view either.
    view7f0a007d.setOnClickListener(null);
    view7f0a007d = null;
    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;
    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a0495.setOnClickListener(null);
    view7f0a0495 = null;
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
    view7f0a0496.setOnClickListener(null);
    view7f0a0496 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
  }
}
