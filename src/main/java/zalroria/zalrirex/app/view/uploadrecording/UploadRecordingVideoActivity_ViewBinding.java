/*
 * Looks up the upload screen's views under a root view, stores them in the activity's fields, and
 * wires five clickable views to the activity's handlers. The constructor does all lookups at once
 * and fails on the first required view that is missing. unbind reverses the work: it clears the
 * fields and detaches every listener, and it can run only once per binding. Both lnBack and
 * btnBack route to the same btnBack handler.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

public class UploadRecordingVideoActivity_ViewBinding implements Unbinder {
  private UploadRecordingVideoActivity target;

  /**
   * Each of these five fields keeps a view that received a click listener, so unbind can detach it
   * later.
   */
  private View view2131296446;

  private View view2131297434;

  private View view2131296655;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public UploadRecordingVideoActivity_ViewBinding(UploadRecordingVideoActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecordingVideoActivity_ViewBinding(final UploadRecordingVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change surfaces here instead of as a later null.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    // Found once and then cast, because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'btnPlay'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", Button.class);
    view2131296446 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap calls btnPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlay();
      }
    });
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tvCurrentPosition, "field 'tvCurrentPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", DiscreteSeekBar.class);
    target.statusUpload = Utils.findRequiredViewAsType(source, R.id.statusUpload, "field 'statusUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareButton, "field 'shareButton' and method 'shareButton'");
    target.shareButton = Utils.castView(view, R.id.shareButton, "field 'shareButton'", Button.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'editButton'");
    target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", Button.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editButton();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    // lnBack gets only a listener and no field; together with btnBack below, both views call
    // btnBack.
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
    UploadRecordingVideoActivity target = this.target;
    // A second unbind call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work starts, so even a repeat call during teardown is
    // rejected.
    this.target = null;

    target.videoContainer = null;
    target.thumbnail = null;
    target.btnPlay = null;
    target.tvCurrentPosition = null;
    target.tvDuration = null;
    target.seekBar = null;
    target.statusUpload = null;
    target.shareButton = null;
    target.editButton = null;
    target.name = null;
    target.progressBar = null;
    target.lnPlayOnline = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
