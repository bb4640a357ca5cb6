/*
 * Binds EffectAutotuneFragment's fields to views in its layout and routes clicks to its handler
 * methods in the ButterKnife style. The constructor looks up each required view, casts it, stores
 * it on the fragment and attaches a click listener; unbind undoes all of that. Each clickable view
 * is also kept in a private field here so unbind can detach its listener. The constructor is
 * marked for the UI thread, and unbind works only once.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class EffectAutotuneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EffectAutotuneFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the spinners, layouts and
   * tick images get no listener and are not stored here.
   */
  private View btnChuamAndAmgiaiView;
  private View btnVibratoView;
  private View lnCloseEffectView;
  private View btnCloseEffectView;
  private View rlVibrateLowView;
  private View vibrateLowView;
  private View rlVibrateMidView;
  private View vibrateMidView;
  private View rlVibrateHighView;
  private View vibrateHighView;

  /**
   * Every lookup uses a findRequired method, so a layout lacking any listed id fails here rather
   * than later; the quoted strings only describe the field or method in that error.
   */
  @UiThread
  public EffectAutotuneFragment_ViewBinding(final EffectAutotuneFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerChuam = Utils.findRequiredViewAsType(source, R.id.spinnerChuam, "field 'spinnerChuam'", Spinner.class);
    target.spinnerAmgiai = Utils.findRequiredViewAsType(source, R.id.spinnerAmgiai, "field 'spinnerAmgiai'", Spinner.class);
    // One lookup serves both the field and its click handler: the view is cast to Button for the
    // field and also gets a DebouncingOnClickListener, which drops rapid repeat clicks before
    // calling target.btnChuamAndAmgiai().
    view = Utils.findRequiredView(source, R.id.btnChuamAndAmgiai, "field 'btnChuamAndAmgiai' and method 'btnChuamAndAmgiai'");
    target.btnChuamAndAmgiai = Utils.castView(view, R.id.btnChuamAndAmgiai, "field 'btnChuamAndAmgiai'", Button.class);
    btnChuamAndAmgiaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnChuamAndAmgiai();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVibrato, "field 'btnVibrato' and method 'btnVibrato'");
    target.btnVibrato = Utils.castView(view, R.id.btnVibrato, "field 'btnVibrato'", Button.class);
    btnVibratoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnVibrato();
      }
    });
    target.lnChuamAndAmgiai = Utils.findRequiredViewAsType(source, R.id.lnChuamAndAmgiai, "field 'lnChuamAndAmgiai'", LinearLayout.class);
    target.lnVibrate = Utils.findRequiredViewAsType(source, R.id.lnVibrate, "field 'lnVibrate'", LinearLayout.class);
    target.tick_vibrateLow = Utils.findRequiredViewAsType(source, R.id.tick_vibrateLow, "field 'tick_vibrateLow'", ImageView.class);
    target.tick_vibrateMid = Utils.findRequiredViewAsType(source, R.id.tick_vibrateMid, "field 'tick_vibrateMid'", ImageView.class);
    target.tick_vibrateHigh = Utils.findRequiredViewAsType(source, R.id.tick_vibrateHigh, "field 'tick_vibrateHigh'", ImageView.class);
    // The close views have no field on the fragment and only get a listener, so two separate views
    // both call btnBack.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    lnCloseEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    btnCloseEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnBack();
      }
    });
    // Each vibrato level has two clickable views, the row and the inner view, and both forward to
    // the same fragment method.
    view = Utils.findRequiredView(source, R.id.rlVibrateLow, "method 'vibrateLow'");
    rlVibrateLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateLow();
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrateLow, "method 'vibrateLow'");
    vibrateLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateLow();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVibrateMid, "method 'vibrateMid'");
    rlVibrateMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateMid();
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrateMid, "method 'vibrateMid'");
    vibrateMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateMid();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVibrateHigh, "method 'vibrateHigh'");
    rlVibrateHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrateHigh, "method 'vibrateHigh'");
    vibrateHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.vibrateHigh();
      }
    });
  }

  /**
   * Throws IllegalStateException if already unbound; otherwise it clears the reference first, then
   * nulls every bound field on the fragment so the fragment no longer holds views. Subclasses that
   * override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    EffectAutotuneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerChuam = null;
    target.spinnerAmgiai = null;
    target.btnChuamAndAmgiai = null;
    target.btnVibrato = null;
    target.lnChuamAndAmgiai = null;
    target.lnVibrate = null;
    target.tick_vibrateLow = null;
    target.tick_vibrateMid = null;
    target.tick_vibrateHigh = null;

    // Listeners are removed before each reference is dropped, because the anonymous listener
    // classes hold the fragment and would otherwise keep it reachable from the views.
    btnChuamAndAmgiaiView.setOnClickListener(null);
    btnChuamAndAmgiaiView = null;
    btnVibratoView.setOnClickListener(null);
    btnVibratoView = null;
    lnCloseEffectView.setOnClickListener(null);
    lnCloseEffectView = null;
    btnCloseEffectView.setOnClickListener(null);
    btnCloseEffectView = null;
    rlVibrateLowView.setOnClickListener(null);
    rlVibrateLowView = null;
    vibrateLowView.setOnClickListener(null);
    vibrateLowView = null;
    rlVibrateMidView.setOnClickListener(null);
    rlVibrateMidView = null;
    vibrateMidView.setOnClickListener(null);
    vibrateMidView = null;
    rlVibrateHighView.setOnClickListener(null);
    rlVibrateHighView = null;
    vibrateHighView.setOnClickListener(null);
    vibrateHighView = null;
  }
}
