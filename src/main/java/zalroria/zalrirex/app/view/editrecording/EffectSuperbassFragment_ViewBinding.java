/*
 * Connects an EffectSuperbassFragment to the views of its layout, and later disconnects it. The
 * constructor finds each required view in `source` and stores the counters, seek bars, buttons and
 * row layouts in the fragment's fields. It attaches debouncing click listeners that forward taps
 * to the fragment's handler methods. Every clickable view is also kept in a field of this object
 * so that `unbind` can detach its listener. `unbind` may run once; a second call throws
 * IllegalStateException.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

public class EffectSuperbassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; null afterwards marks the bindings as cleared.
   */
  private EffectSuperbassFragment target;

  /**
   * The clickable views are stored here as well as on the fragment because `unbind` needs them to
   * remove listeners, and three of them (the close layout, the close button and the tab) have no
   * field on the fragment at all.
   */
  private View btnEchoSuperbassView;

  private View btnBassSuperbassView;

  private View btnTrebleSuperbassView;

  private View rlEchoSuperbassView;

  private View rlBassSuperbassView;

  private View rlTrebleSuperbassView;

  private View lnCloseEffectView;

  private View btnCloseEffectView;

  private View lnTabView;

  @UiThread
  public EffectSuperbassFragment_ViewBinding(final EffectSuperbassFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    // Each required lookup throws if the id is absent from `source` or the view has another type;
    // the quoted description names the field in that error.
    target.trebleCounter = Utils.findRequiredViewAsType(source, R.id.trebleCounter, "field 'trebleCounter'", TextView.class);
    target.bassCounter = Utils.findRequiredViewAsType(source, R.id.bassCounter, "field 'bassCounter'", TextView.class);
    target.echoCounter = Utils.findRequiredViewAsType(source, R.id.echoCounter, "field 'echoCounter'", TextView.class);
    target.seekBarEcho = Utils.findRequiredViewAsType(source, R.id.seekBarEcho, "field 'seekBarEcho'", DiscreteSeekBar.class);
    target.seekbarBass = Utils.findRequiredViewAsType(source, R.id.seekbarBass, "field 'seekbarBass'", DiscreteSeekBar.class);
    target.seekBarTreble = Utils.findRequiredViewAsType(source, R.id.seekBarTreble, "field 'seekBarTreble'", DiscreteSeekBar.class);
    // The button is found once as a plain View for its listener and then cast for the typed field,
    // so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.btnEchoSuperbass, "field 'btnEcho' and method 'btnEchoSuperbass'");
    target.btnEcho = Utils.castView(view, R.id.btnEchoSuperbass, "field 'btnEcho'", Button.class);
    btnEchoSuperbassView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap calls `btnEchoSuperbass` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEchoSuperbass();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBassSuperbass, "field 'btnBass' and method 'btnBassSuperbass'");
    target.btnBass = Utils.castView(view, R.id.btnBassSuperbass, "field 'btnBass'", Button.class);
    btnBassSuperbassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBassSuperbass();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrebleSuperbass, "field 'btnTreble' and method 'btnTrebleSuperbass'");
    target.btnTreble = Utils.castView(view, R.id.btnTrebleSuperbass, "field 'btnTreble'", Button.class);
    btnTrebleSuperbassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTrebleSuperbass();
      }
    });
    // The row layouts get click handlers of their own, separate from the buttons with the same
    // effect names.
    view = Utils.findRequiredView(source, R.id.rlEchoSuperbass, "field 'rlEcho' and method 'rlEchoSuperbass'");
    target.rlEcho = Utils.castView(view, R.id.rlEchoSuperbass, "field 'rlEcho'", RelativeLayout.class);
    rlEchoSuperbassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEchoSuperbass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBassSuperbass, "field 'rlBass' and method 'rlBassSuperbass'");
    target.rlBass = Utils.castView(view, R.id.rlBassSuperbass, "field 'rlBass'", RelativeLayout.class);
    rlBassSuperbassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBassSuperbass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTrebleSuperbass, "field 'rlTreble' and method 'rlTrebleSuperbass'");
    target.rlTreble = Utils.castView(view, R.id.rlTrebleSuperbass, "field 'rlTreble'", RelativeLayout.class);
    rlTrebleSuperbassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTrebleSuperbass();
      }
    });
    // The close layout and the close button both call `btnBack`, so either one closes the effect
    // panel.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    lnCloseEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    btnCloseEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // Bound only for its click; the fragment gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.lnTab, "method 'lnTab'");
    lnTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnTab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and clears the field before any other work, so a repeated call fails at
    // the null check instead of running against views that are already released.
    EffectSuperbassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read null; code in the fragment that runs after
    // unbinding must not use them.
    target.trebleCounter = null;
    target.bassCounter = null;
    target.echoCounter = null;
    target.seekBarEcho = null;
    target.seekbarBass = null;
    target.seekBarTreble = null;
    target.btnEcho = null;
    target.btnBass = null;
    target.btnTreble = null;
    target.rlEcho = null;
    target.rlBass = null;
    target.rlTreble = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // fragment.
    btnEchoSuperbassView.setOnClickListener(null);
    btnEchoSuperbassView = null;
    btnBassSuperbassView.setOnClickListener(null);
    btnBassSuperbassView = null;
    btnTrebleSuperbassView.setOnClickListener(null);
    btnTrebleSuperbassView = null;
    rlEchoSuperbassView.setOnClickListener(null);
    rlEchoSuperbassView = null;
    rlBassSuperbassView.setOnClickListener(null);
    rlBassSuperbassView = null;
    rlTrebleSuperbassView.setOnClickListener(null);
    rlTrebleSuperbassView = null;
    lnCloseEffectView.setOnClickListener(null);
    lnCloseEffectView = null;
    btnCloseEffectView.setOnClickListener(null);
    btnCloseEffectView = null;
    lnTabView.setOnClickListener(null);
    lnTabView = null;
  }
}
