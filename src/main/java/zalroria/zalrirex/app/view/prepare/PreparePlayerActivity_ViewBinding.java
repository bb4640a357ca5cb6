/*
 * Binds the views in the activity's layout to the fields of PreparePlayerActivity and routes
 * clicks to its handler methods. The constructor looks up every view by id and casts it. It
 * attaches debouncing click listeners and keeps each clicked view in a field of its own. unbind
 * later clears those activity fields and listeners. unbind must be called at most once per
 * binding.
 */
package zalroria.zalrirex.app.view.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.utilslibrary.AspectFrameLayout;
import com.polyak.iconswitch.IconSwitch;
import com.selvoza.simple.R;

import zalroria.zalrirex.common.WheelView;

/**
 * One instance serves one activity, and the binding holds that activity in target until unbind
 * runs.
 */
public class PreparePlayerActivity_ViewBinding implements Unbinder {
  private PreparePlayerActivity target;

  /**
   * The clickable views are stored separately from the activity fields so unbind can still remove
   * their listeners after the activity's references are nulled.
   */
  private View btnStartPrepareView;

  private View btnRotateCameraView;

  private View btnClosePrepareView;

  private View btnBeauTyCameraView;

  private View lnSlideChangeFilterView;

  private View lnBeauTyCameraView;

  private View lnRotateCameraView;

  private View lnClosePrepareView;

  @UiThread
  public PreparePlayerActivity_ViewBinding(PreparePlayerActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreparePlayerActivity_ViewBinding(final PreparePlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not the given class. The
    // quoted text names the field in that failure message.
    target.lnHeader = Utils.findRequiredViewAsType(source, R.id.lnHeader, "field 'lnHeader'", RelativeLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rlCenter, "field 'rlCenter'", RelativeLayout.class);
    target.lnFooter = Utils.findRequiredViewAsType(source, R.id.lnFooter, "field 'lnFooter'", LinearLayout.class);
    target.lnAudioView = Utils.findRequiredViewAsType(source, R.id.lnAudioView, "field 'lnAudioView'", LinearLayout.class);
    // The view is looked up once and then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnStartPrepare, "field 'btnStartPrepare' and method 'btnStartPrepare'");
    target.btnStartPrepare = Utils.castView(view, R.id.btnStartPrepare, "field 'btnStartPrepare'", Button.class);
    btnStartPrepareView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession. Rapid
    // repeated taps therefore call btnStartPrepare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartPrepare();
      }
    });
    target.swTypeRecord = Utils.findRequiredViewAsType(source, R.id.swTypeRecord, "field 'swTypeRecord'", IconSwitch.class);
    target.progressBarPrepare = Utils.findRequiredViewAsType(source, R.id.progressBarPrepare, "field 'progressBarPrepare'", ProgressBar.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'tvSongName'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRotateCamera, "field 'btnRotateCamera' and method 'btnRotateCamera'");
    target.btnRotateCamera = Utils.castView(view, R.id.btnRotateCamera, "field 'btnRotateCamera'", Button.class);
    btnRotateCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRotateCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClosePrepare, "field 'btnClosePrepare' and method 'btnClosePrepare'");
    target.btnClosePrepare = Utils.castView(view, R.id.btnClosePrepare, "field 'btnClosePrepare'", Button.class);
    btnClosePrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClosePrepare();
      }
    });
    target.lnStatusPrepare = Utils.findRequiredViewAsType(source, R.id.lnStatusPrepare, "field 'lnStatusPrepare'", LinearLayout.class);
    target.tvStatusPrepare = Utils.findRequiredViewAsType(source, R.id.tvStatusPrepare, "field 'tvStatusPrepare'", TextView.class);
    target.aspectFrameLayout = Utils.findRequiredViewAsType(source, R.id.aspectFrameLayout, "field 'aspectFrameLayout'", AspectFrameLayout.class);
    // The effect list is bound as a WheelView from the common package, not as a standard Android
    // widget.
    target.mEffectList = Utils.findRequiredViewAsType(source, R.id.mEffectList, "field 'mEffectList'", WheelView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rlCamera, "field 'rlCamera'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBeauTyCamera, "field 'btnBeauTyCamera' and method 'btnBeauTyCamera'");
    target.btnBeauTyCamera = Utils.castView(view, R.id.btnBeauTyCamera, "field 'btnBeauTyCamera'", Button.class);
    btnBeauTyCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBeauTyCamera();
      }
    });
    // A LinearLayout is made clickable here, and tapping the filter strip calls
    // lnSlideChangeFilter on the activity.
    view = Utils.findRequiredView(source, R.id.lnSlideChangeFilter, "field 'lnSlideChangeFilter' and method 'lnSlideChangeFilter'");
    target.lnSlideChangeFilter = Utils.castView(view, R.id.lnSlideChangeFilter, "field 'lnSlideChangeFilter'", LinearLayout.class);
    lnSlideChangeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSlideChangeFilter();
      }
    });
    // This row has no activity field and only its listener is bound. Tapping the row or the button
    // calls the same btnBeauTyCamera handler.
    view = Utils.findRequiredView(source, R.id.lnBeauTyCamera, "method 'btnBeauTyCamera'");
    lnBeauTyCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBeauTyCamera();
      }
    });
    // Like the row above, this one shares btnRotateCamera with its button, so a change to that
    // handler affects both views.
    view = Utils.findRequiredView(source, R.id.lnRotateCamera, "method 'btnRotateCamera'");
    lnRotateCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRotateCamera();
      }
    });
    // Closing from the row or from btnClosePrepare goes through the same btnClosePrepare handler.
    view = Utils.findRequiredView(source, R.id.lnClosePrepare, "method 'btnClosePrepare'");
    lnClosePrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClosePrepare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreparePlayerActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding clears its own reference before touching fields, so it no longer holds the
    // activity even if a later step fails.
    this.target = null;

    target.lnHeader = null;
    target.rlCenter = null;
    target.lnFooter = null;
    target.lnAudioView = null;
    target.btnStartPrepare = null;
    target.swTypeRecord = null;
    target.progressBarPrepare = null;
    target.tvSongName = null;
    target.avatar = null;
    target.btnRotateCamera = null;
    target.btnClosePrepare = null;
    target.lnStatusPrepare = null;
    target.tvStatusPrepare = null;
    target.aspectFrameLayout = null;
    target.mEffectList = null;
    target.rlCamera = null;
    target.btnBeauTyCamera = null;
    target.lnSlideChangeFilter = null;

    // Listeners are removed because each anonymous listener captures target. Left attached, they
    // would keep the activity reachable through its views.
    btnStartPrepareView.setOnClickListener(null);
    btnStartPrepareView = null;
    btnRotateCameraView.setOnClickListener(null);
    btnRotateCameraView = null;
    btnClosePrepareView.setOnClickListener(null);
    btnClosePrepareView = null;
    btnBeauTyCameraView.setOnClickListener(null);
    btnBeauTyCameraView = null;
    lnSlideChangeFilterView.setOnClickListener(null);
    lnSlideChangeFilterView = null;
    lnBeauTyCameraView.setOnClickListener(null);
    lnBeauTyCameraView = null;
    lnRotateCameraView.setOnClickListener(null);
    lnRotateCameraView = null;
    lnClosePrepareView.setOnClickListener(null);
    lnClosePrepareView = null;
  }
}
