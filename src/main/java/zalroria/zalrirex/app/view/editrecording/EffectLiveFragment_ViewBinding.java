/*
 * Looks up the fragment's views inside the given root view, stores them into the fragment's
 * fields, and wires click listeners that call the fragment's handler methods. The constructor does
 * all the binding in one pass, and unbind() reverses it. The fragment and the private view fields
 * are the state shared between the two. unbind() must be called at most once after construction,
 * because a second call throws.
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

public class EffectLiveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private EffectLiveFragment target;

  /**
   * These private fields keep each view that received a listener. unbind() can then detach those
   * listeners, including ones on views the fragment has no field for.
   */
  private View view2131296418;

  private View view2131296395;

  private View view2131296469;

  private View view2131296477;

  private View view2131296466;

  private View view2131297301;

  private View view2131297280;

  private View view2131297365;

  private View view2131297380;

  private View view2131297359;

  private View view2131296937;

  private View view2131296405;

  private View view2131297041;

  @UiThread
  public EffectLiveFragment_ViewBinding(final EffectLiveFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup that needs both a field assignment and a listener.
    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class. The quoted description only feeds that error message, so a layout mismatch
    // fails here at bind time rather than later as a null field.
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
    // Lookup and cast are split because the same uncast view is needed twice: once cast into the
    // fragment's Button field and once to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnEchoLive, "field 'btnEchoLive' and method 'btnEchoLive'");
    target.btnEchoLive = Utils.castView(view, R.id.btnEchoLive, "field 'btnEchoLive'", Button.class);
    view2131296418 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has settled, so a
    // fast double tap runs btnEchoLive() once. The anonymous listener captures the final target
    // parameter, not this.target, so clearing this.target does not stop it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEchoLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBassLive, "field 'btnBassLive' and method 'btnBassLive'");
    target.btnBassLive = Utils.castView(view, R.id.btnBassLive, "field 'btnBassLive'", Button.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBassLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrebleLive, "field 'btnTrebleLive' and method 'btnTrebleLive'");
    target.btnTrebleLive = Utils.castView(view, R.id.btnTrebleLive, "field 'btnTrebleLive'", Button.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTrebleLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWarmLive, "field 'btnWarmLive' and method 'btnWarmLive'");
    target.btnWarmLive = Utils.castView(view, R.id.btnWarmLive, "field 'btnWarmLive'", Button.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWarmLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThickLive, "field 'btnThickLive' and method 'btnThickLive'");
    target.btnThickLive = Utils.castView(view, R.id.btnThickLive, "field 'btnThickLive'", Button.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnThickLive();
      }
    });
    // The RelativeLayout rows follow the same pattern as the buttons. Each row is stored in a
    // typed field and routes its clicks to a handler method of the same name.
    view = Utils.findRequiredView(source, R.id.rlEchoLive, "field 'rlEchoLive' and method 'rlEchoLive'");
    target.rlEchoLive = Utils.castView(view, R.id.rlEchoLive, "field 'rlEchoLive'", RelativeLayout.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEchoLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBassLive, "field 'rlBassLive' and method 'rlBassLive'");
    target.rlBassLive = Utils.castView(view, R.id.rlBassLive, "field 'rlBassLive'", RelativeLayout.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBassLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTrebleLive, "field 'rlTrebleLive' and method 'rlTrebleLive'");
    target.rlTrebleLive = Utils.castView(view, R.id.rlTrebleLive, "field 'rlTrebleLive'", RelativeLayout.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTrebleLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWarmLive, "field 'rlWarmLive' and method 'rlWarmLive'");
    target.rlWarmLive = Utils.castView(view, R.id.rlWarmLive, "field 'rlWarmLive'", RelativeLayout.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlWarmLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThickLive, "field 'rlThickLive' and method 'rlThickLive'");
    target.rlThickLive = Utils.castView(view, R.id.rlThickLive, "field 'rlThickLive'", RelativeLayout.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlThickLive();
      }
    });
    // Only a listener is bound here, with no fragment field. lnCloseEffect and btnCloseEffect both
    // invoke btnBack(), so either area of the close control works.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // lnTab is likewise bound for clicks only; its handler is target.lnTab().
    view = Utils.findRequiredView(source, R.id.lnTab, "method 'lnTab'");
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnTab();
      }
    });
  }

  /**
   * Clears every fragment field this binding set and removes every listener it attached. After
   * this the views no longer hold listeners that reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    EffectLiveFragment target = this.target;
    // Reading this.target into a local first lets the check and the rest of the method use the
    // same reference. A second call finds null and throws instead of failing on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clean-up so the binding is marked spent even if a later step fails.
    this.target = null;

    // Only the fields assigned in the constructor are cleared. The close views and lnTab had no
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
    target.btnEchoLive = null;
    target.btnBassLive = null;
    target.btnTrebleLive = null;
    target.btnWarmLive = null;
    target.btnThickLive = null;
    target.rlEchoLive = null;
    target.rlBassLive = null;
    target.rlTrebleLive = null;
    target.rlWarmLive = null;
    target.rlThickLive = null;

    // Each listener is removed and its view reference dropped, in the same order they were
    // attached. The listeners capture the fragment, so leaving them on the views would keep the
    // fragment reachable for as long as the views live.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    // btnCloseEffect's listener is detached separately from lnCloseEffect's, because each view got
    // its own listener instance even though both call btnBack().
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    // Detaching lnTab's listener is the last step, and it leaves every private view field null.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
