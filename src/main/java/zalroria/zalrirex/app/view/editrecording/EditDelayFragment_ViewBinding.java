/*
 * Connects EditDelayFragment's views to its fields and click handlers. The constructor looks up
 * each view in source and assigns the two TextView fields. It attaches a debouncing click listener
 * to fourteen views, several of which route to the same handler, and keeps each of those views in
 * a field. unbind undoes all of this in one pass and may run only once, because it clears target
 * and throws if called again.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class EditDelayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind treats null here as a sign of a repeated call.
   */
  private EditDelayFragment target;

  /**
   * Each of these fields holds one view that received a listener, so unbind can detach that
   * listener later.
   */
  private View view2131296630;

  private View view2131296936;

  private View view2131296404;

  private View view2131296945;

  private View view2131296983;

  private View view2131297106;

  private View view2131297105;

  private View view2131297000;

  private View view2131297206;

  private View view2131297204;

  private View view2131297050;

  private View view2131297759;

  private View view2131297051;

  private View view2131297760;

  /**
   * Must run on the UI thread. A required id that is absent from source makes the lookup fail
   * instead of leaving a field null.
   */
  @UiThread
  public EditDelayFragment_ViewBinding(final EditDelayFragment target, View source) {
    this.target = target;

    View view;
    // delay only needs its field set; it has no click handler.
    target.delay = Utils.findRequiredViewAsType(source, R.id.delay, "field 'delay'", TextView.class);
    // detectLatency is looked up once and used both as a field and as a click target, so the cast
    // and the listener share one view.
    view = Utils.findRequiredView(source, R.id.detectLatency, "field 'detectLatency' and method 'detectLatency'");
    target.detectLatency = Utils.castView(view, R.id.detectLatency, "field 'detectLatency'", TextView.class);
    view2131296630 = view;
    // The debouncing listener ignores clicks that arrive before its reset has run; the reset is
    // posted to the view after each handled click. A quick double tap on plus or minus therefore
    // changes the delay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detectLatency();
      }
    });
    // Both close views call btnBack, which saves the recording and hides the panel.
    view = Utils.findRequiredView(source, R.id.lnCloseDelay, "method 'btnBack'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseDelay, "method 'btnBack'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // The handler for lnDelayView is empty, so this listener only makes the row clickable.
    view = Utils.findRequiredView(source, R.id.lnDelayView, "method 'lnDelayView'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnDelayView();
      }
    });
    // minusDelay, lnMinusDelay and minus all lower the delay through the same handler, so any of
    // them counts as one step.
    view = Utils.findRequiredView(source, R.id.minusDelay, "method 'minusDelay'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusDelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnMinusDelay, "method 'minusDelay'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusDelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'minusDelay'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusDelay();
      }
    });
    // plusDelay, lnPlusDelay and plus all raise the delay through one handler.
    view = Utils.findRequiredView(source, R.id.plusDelay, "method 'plusDelay'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusDelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPlusDelay, "method 'plusDelay'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusDelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "method 'plusDelay'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusDelay();
      }
    });
    // The row and the icon of each tooltip open the same dialog.
    view = Utils.findRequiredView(source, R.id.lnVocalFasterTooltip, "method 'vocalFasterTooltip'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vocalFasterTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.vocalFasterTooltip, "method 'vocalFasterTooltip'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vocalFasterTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnVocalSlowerTooltip, "method 'vocalSlowerTooltip'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vocalSlowerTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.vocalSlowerTooltip, "method 'vocalSlowerTooltip'");
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vocalSlowerTooltip();
      }
    });
  }

  /**
   * Clears state in a fixed order: target first, then the two fragment fields, then each listener
   * and its stored view. After that, neither the fragment nor its views stay reachable from this
   * object.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditDelayFragment target = this.target;
    // A second call finds target null and throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delay = null;
    target.detectLatency = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this object has on that view.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
  }
}
