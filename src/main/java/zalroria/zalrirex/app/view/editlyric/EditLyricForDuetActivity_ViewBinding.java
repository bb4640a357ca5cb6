/*
 * Butter Knife binding that looks up the activity's views, assigns them to its fields and sends
 * each button's clicks to the matching activity method; unbind reverses both. Every lookup is
 * required, so a layout missing any of these ids throws while binding. The click views are kept in
 * fields only so that unbind can detach their listeners.
 */
package zalroria.zalrirex.app.view.editlyric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import zalroria.zalrirex.common.CustomSeekBar;

public class EditLyricForDuetActivity_ViewBinding implements Unbinder {
  private EditLyricForDuetActivity target;

  private View btnStartDuetView;

  private View btnIsingView;

  private View btnDuetView;

  private View btnUSingView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public EditLyricForDuetActivity_ViewBinding(EditLyricForDuetActivity target) {
    // Searches the activity's decor view, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLyricForDuetActivity_ViewBinding(final EditLyricForDuetActivity target, View source) {
    this.target = target;

    View view;
    target.lnChooseTypeLyricDuet = Utils.findRequiredViewAsType(source, R.id.lnChooseTypeLyricDuet, "field 'lnChooseTypeLyricDuet'", LinearLayout.class);
    // btnStartDuet is both a field and a click target, so one lookup fills the field and also gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnStartDuet, "field 'btnStartDuet' and method 'btnStartDuet'");
    target.btnStartDuet = Utils.castView(view, R.id.btnStartDuet, "field 'btnStartDuet'", Button.class);
    btnStartDuetView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap starts the duet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnStartDuet();
      }
    });
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tvCurrentPosition, "field 'tvCurrentPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.customSeekBar = Utils.findRequiredViewAsType(source, R.id.customSeekBar, "field 'customSeekBar'", CustomSeekBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The three part buttons and both back views have no fields; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.btnIsing, "method 'btnIsing'");
    btnIsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnIsing();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDuet, "method 'btnDuet'");
    btnDuetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDuet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUSing, "method 'btnUSing'");
    btnUSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUSing();
      }
    });
    // lnBack and btnBack both call btnBack, so either one closes the screen.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works once only; a second call finds target null and throws. Nulling the fields and the
    // listeners stops these views from calling into the activity after unbinding.
    EditLyricForDuetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnChooseTypeLyricDuet = null;
    target.btnStartDuet = null;
    target.tvCurrentPosition = null;
    target.tvDuration = null;
    target.customSeekBar = null;
    target.name = null;

    btnStartDuetView.setOnClickListener(null);
    btnStartDuetView = null;
    btnIsingView.setOnClickListener(null);
    btnIsingView = null;
    btnDuetView.setOnClickListener(null);
    btnDuetView = null;
    btnUSingView.setOnClickListener(null);
    btnUSingView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
