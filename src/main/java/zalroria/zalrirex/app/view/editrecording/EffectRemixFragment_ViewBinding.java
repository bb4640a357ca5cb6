/*
 * Connects the views of an inflated layout to an EffectRemixFragment. The constructor looks up
 * each id under source, stores seventeen typed views in the fragment's fields, and attaches a
 * click listener to fourteen views that calls the matching fragment method. Those fourteen
 * clickable views are also kept in this object's own view fields so that unbind can detach their
 * listeners later. unbind may be called only once: it clears the fragment's fields, removes every
 * listener and drops all the references.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

public class EffectRemixFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets this to null, and that null is how a second unbind
   * call is detected.
   */
  private EffectRemixFragment target;

  /**
   * Each of the fourteen view fields holds one view that got a click listener. It is kept only so
   * that unbind can remove that listener.
   */
  private View view2131296420;

  private View view2131296396;

  private View view2131296470;

  private View view2131296424;

  private View view2131297302;

  private View view2131297281;

  private View view2131297366;

  private View view2131296957;

  private View view2131296937;

  private View view2131296405;

  private View view2131297355;

  private View view2131297287;

  private View view2131297354;

  private View view2131297041;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated into source. A
   * required lookup throws if the id is not found under source, and the quoted text naming the
   * field or method goes into the message. castView also fails if the view is not of the given
   * class. A failure part-way leaves the fields assigned so far in place.
   */
  @UiThread
  public EffectRemixFragment_ViewBinding(final EffectRemixFragment target, View source) {
    this.target = target;

    View view;
    // These nine views get a field but no click handling, typed as TextView, ImageView or
    // DiscreteSeekBar.
    target.trebleCounter = Utils.findRequiredViewAsType(source, R.id.trebleCounter, "field 'trebleCounter'", TextView.class);
    target.bassCounter = Utils.findRequiredViewAsType(source, R.id.bassCounter, "field 'bassCounter'", TextView.class);
    target.echoCounter = Utils.findRequiredViewAsType(source, R.id.echoCounter, "field 'echoCounter'", TextView.class);
    target.tick_soft = Utils.findRequiredViewAsType(source, R.id.tick_soft, "field 'tick_soft'", ImageView.class);
    target.tick_classic = Utils.findRequiredViewAsType(source, R.id.tick_classic, "field 'tick_classic'", ImageView.class);
    target.tick_slowbass = Utils.findRequiredViewAsType(source, R.id.tick_slowbass, "field 'tick_slowbass'", ImageView.class);
    target.seekBarEcho = Utils.findRequiredViewAsType(source, R.id.seekBarEcho, "field 'seekBarEcho'", DiscreteSeekBar.class);
    target.seekbarBass = Utils.findRequiredViewAsType(source, R.id.seekbarBass, "field 'seekbarBass'", DiscreteSeekBar.class);
    target.seekBarTreble = Utils.findRequiredViewAsType(source, R.id.seekBarTreble, "field 'seekBarTreble'", DiscreteSeekBar.class);
    // Steps for each clickable view that has a field: find it once, cast it into the field,
    // remember the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btnEchoRemix, "field 'btnEcho' and method 'btnEchoRemix'");
    target.btnEcho = Utils.castView(view, R.id.btnEchoRemix, "field 'btnEcho'", Button.class);
    view2131296420 = view;
    // The listener calls the constructor's target parameter rather than this.target, so it stays
    // tied to the fragment it was built for. The debouncing base class ignores clicks that come in
    // quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEchoRemix();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBassRemix, "field 'btnBass' and method 'btnBassRemix'");
    target.btnBass = Utils.castView(view, R.id.btnBassRemix, "field 'btnBass'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBassRemix();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrebleRemix, "field 'btnTreble' and method 'btnTrebleRemix'");
    target.btnTreble = Utils.castView(view, R.id.btnTrebleRemix, "field 'btnTreble'", Button.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTrebleRemix();
      }
    });
    // Here the field and the handler share the name btnFlangerType. The echo, bass and treble
    // buttons instead bind to fields without the Remix suffix.
    view = Utils.findRequiredView(source, R.id.btnFlangerType, "field 'btnFlangerType' and method 'btnFlangerType'");
    target.btnFlangerType = Utils.castView(view, R.id.btnFlangerType, "field 'btnFlangerType'", Button.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFlangerType();
      }
    });
    // The rl*Remix layouts have their own rl* handlers, separate from the btn*Remix handlers
    // above.
    view = Utils.findRequiredView(source, R.id.rlEchoRemix, "field 'rlEcho' and method 'rlEchoRemix'");
    target.rlEcho = Utils.castView(view, R.id.rlEchoRemix, "field 'rlEcho'", RelativeLayout.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEchoRemix();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBassRemix, "field 'rlBass' and method 'rlBassRemix'");
    target.rlBass = Utils.castView(view, R.id.rlBassRemix, "field 'rlBass'", RelativeLayout.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBassRemix();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTrebleRemix, "field 'rlTreble' and method 'rlTrebleRemix'");
    target.rlTreble = Utils.castView(view, R.id.rlTrebleRemix, "field 'rlTreble'", RelativeLayout.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlTrebleRemix();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnFlangerType, "field 'lnFlangerType' and method 'lnFlangerType'");
    target.lnFlangerType = Utils.castView(view, R.id.lnFlangerType, "field 'lnFlangerType'", LinearLayout.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnFlangerType();
      }
    });
    // From here on the views have no fragment field. Only the listener and the view reference
    // needed by unbind are kept.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // This is a second view wired to btnBack, so either close control runs the same method.
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // rlSoft, rlClassic and rlSlowbass only route clicks to the fragment. The matching tick_*
    // images were bound above as plain fields.
    view = Utils.findRequiredView(source, R.id.rlSoft, "method 'rlSoft'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSoft();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClassic, "method 'rlClassic'");
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlClassic();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSlowbass, "method 'rlSlowbass'");
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSlowbass();
      }
    });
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
   * target is read and cleared before anything else. A second call then finds null and throws
   * IllegalStateException instead of dereferencing view fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EffectRemixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen views stored in fields are cleared here. The click-only views never had a
    // fragment field.
    target.trebleCounter = null;
    target.bassCounter = null;
    target.echoCounter = null;
    target.tick_soft = null;
    target.tick_classic = null;
    target.tick_slowbass = null;
    target.seekBarEcho = null;
    target.seekbarBass = null;
    target.seekBarTreble = null;
    target.btnEcho = null;
    target.btnBass = null;
    target.btnTreble = null;
    target.btnFlangerType = null;
    target.rlEcho = null;
    target.rlBass = null;
    target.rlTreble = null;
    target.lnFlangerType = null;

    // Each listener is removed before its view reference is dropped because the anonymous listener
    // holds the fragment. A view that outlives this binding could otherwise keep the fragment
    // reachable and call into it after unbind.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
