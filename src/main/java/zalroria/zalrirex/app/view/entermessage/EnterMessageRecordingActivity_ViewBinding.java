/*
 * Binds EnterMessageRecordingActivity to its layout using Butter Knife. The constructor finds each
 * annotated view in the source view, casts it into the matching activity field, and attaches click
 * listeners that call the @OnClick methods; unbind undoes all of it. A required lookup throws when
 * the view is missing or has the wrong type, and the error names the field or method. Click views
 * are kept in fields so unbind can remove their listeners. lnBack and btnBack each get their own
 * listener, and both call the same btnBack method.
 */
package zalroria.zalrirex.app.view.entermessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.selvoza.simple.R;

import zalroria.zalrirex.common.ProgressWheel;

public class EnterMessageRecordingActivity_ViewBinding implements Unbinder {
  private EnterMessageRecordingActivity target;

  private View view2131297730;

  private View view2131297352;

  private View view2131296955;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public EnterMessageRecordingActivity_ViewBinding(EnterMessageRecordingActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterMessageRecordingActivity_ViewBinding(final EnterMessageRecordingActivity target,
      View source) {
    this.target = target;

    View view;
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    // The message field is found by com.facebook.R.id.message, the same id the annotation uses,
    // not an id from the app's own R class.
    target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", EditText.class);
    target.swPrivacy = Utils.findRequiredViewAsType(source, R.id.swPrivacy, "field 'swPrivacy'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.uploadButton, "field 'uploadButton' and method 'uploadButton'");
    target.uploadButton = Utils.castView(view, R.id.uploadButton, "field 'uploadButton'", Button.class);
    view2131297730 = view;
    // Butter Knife's debouncing listener drops clicks that follow too quickly, so a double tap
    // calls uploadButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadButton();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    target.progressCounter = Utils.findRequiredViewAsType(source, R.id.progressCounter, "field 'progressCounter'", ProgressWheel.class);
    target.statusUpload = Utils.findRequiredViewAsType(source, R.id.statusUpload, "field 'statusUpload'", TextView.class);
    // rlShowDoneVip is bound both as a field and as a click target. Its listener also absorbs taps
    // on the overlay.
    view = Utils.findRequiredView(source, R.id.rlShowDoneVip, "field 'rlShowDoneVip' and method 'rlShowDoneVip'");
    target.rlShowDoneVip = Utils.castView(view, R.id.rlShowDoneVip, "field 'rlShowDoneVip'", RelativeLayout.class);
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlShowDoneVip();
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    // lnEnterMessage has a method binding but no field, so only its view is stored, to clear the
    // listener later.
    view = Utils.findRequiredView(source, R.id.lnEnterMessage, "method 'lnEnterMessage'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnEnterMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterMessageRecordingActivity target = this.target;
    // target is set to null before anything else, so a second unbind call fails this check instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the activity no longer holds views. Removing each stored
    // view's listener then drops the last reference from those views back to the activity.
    target.counter = null;
    target.message = null;
    target.swPrivacy = null;
    target.uploadButton = null;
    target.name = null;
    target.lottieView = null;
    target.progressCounter = null;
    target.statusUpload = null;
    target.rlShowDoneVip = null;
    target.contentView = null;
    target.lnPlayOnline = null;

    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
