/*
 * Connects EffectBoleroFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on the tab, close and lnTab
 * views to the fragment's handler methods. It keeps its own references to every clickable view so
 * that unbind can detach their listeners. unbind then clears both those references and the
 * fragment's view fields. Construction must happen before the fragment touches its views, and
 * unbind may run only once.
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

public class EffectBoleroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private EffectBoleroFragment target;

  /**
   * The views that get click listeners, held so unbind can detach them; lnCloseEffect,
   * btnCloseEffect and lnTab have no fragment field, so these are the only references to them.
   */
  private View btnEchoView;
  private View btnBassView;
  private View btnTrebleView;
  private View lnCloseEffectView;
  private View btnCloseEffectView;
  private View lnTabView;

  @UiThread
  public EffectBoleroFragment_ViewBinding(final EffectBoleroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.trebleCounter = Utils.findRequiredViewAsType(source, R.id.trebleCounter, "field 'trebleCounter'", TextView.class);
    target.bassCounter = Utils.findRequiredViewAsType(source, R.id.bassCounter, "field 'bassCounter'", TextView.class);
    target.echoCounter = Utils.findRequiredViewAsType(source, R.id.echoCounter, "field 'echoCounter'", TextView.class);
    target.seekBarEcho = Utils.findRequiredViewAsType(source, R.id.seekBarEcho, "field 'seekBarEcho'", DiscreteSeekBar.class);
    target.seekbarBass = Utils.findRequiredViewAsType(source, R.id.seekbarBass, "field 'seekbarBass'", DiscreteSeekBar.class);
    target.seekBarTreble = Utils.findRequiredViewAsType(source, R.id.seekBarTreble, "field 'seekBarTreble'", DiscreteSeekBar.class);
    // Each button is looked up once and serves as both the fragment field and the click source, so
    // the field and the listener belong to the same view.
    view = Utils.findRequiredView(source, R.id.btnEchoBolero, "field 'btnEcho' and method 'btnEchoBolero'");
    target.btnEcho = Utils.castView(view, R.id.btnEchoBolero, "field 'btnEcho'", Button.class);
    btnEchoView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEchoBolero();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBassBolero, "field 'btnBass' and method 'btnBassBolero'");
    target.btnBass = Utils.castView(view, R.id.btnBassBolero, "field 'btnBass'", Button.class);
    btnBassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBassBolero();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrebleBolero, "field 'btnTreble' and method 'btnTrebleBolero'");
    target.btnTreble = Utils.castView(view, R.id.btnTrebleBolero, "field 'btnTreble'", Button.class);
    btnTrebleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTrebleBolero();
      }
    });
    target.rlEcho = Utils.findRequiredViewAsType(source, R.id.rlEchoBolero, "field 'rlEcho'", RelativeLayout.class);
    target.rlBass = Utils.findRequiredViewAsType(source, R.id.rlBassBolero, "field 'rlBass'", RelativeLayout.class);
    target.rlTreble = Utils.findRequiredViewAsType(source, R.id.rlTrebleBolero, "field 'rlTreble'", RelativeLayout.class);
    // Two separate views both call btnBack, matching the two ids in the fragment's @OnClick.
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
    EffectBoleroFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    btnEchoView.setOnClickListener(null);
    btnEchoView = null;
    btnBassView.setOnClickListener(null);
    btnBassView = null;
    btnTrebleView.setOnClickListener(null);
    btnTrebleView = null;
    lnCloseEffectView.setOnClickListener(null);
    lnCloseEffectView = null;
    btnCloseEffectView.setOnClickListener(null);
    btnCloseEffectView = null;
    lnTabView.setOnClickListener(null);
    lnTabView = null;
  }
}
