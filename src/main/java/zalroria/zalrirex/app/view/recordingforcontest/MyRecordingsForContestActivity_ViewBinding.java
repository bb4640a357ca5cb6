/*
 * Binds the activity's layout views and click handlers, and undoes all of it in unbind. The
 * constructor fills the seven view fields and attaches debounced click listeners for the two back
 * controls and the sing button. unbind nulls those fields and removes the listeners, so the
 * activity holds no bound views afterwards.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class MyRecordingsForContestActivity_ViewBinding implements Unbinder {
  private MyRecordingsForContestActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131296924;

  private View view2131296391;

  private View view2131296462;

  @UiThread
  public MyRecordingsForContestActivity_ViewBinding(MyRecordingsForContestActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordingsForContestActivity_ViewBinding(final MyRecordingsForContestActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup fail with an error naming the
    // field.
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.noRecordings = Utils.findRequiredViewAsType(source, R.id.noRecordings, "field 'noRecordings'", TextView.class);
    target.rlNoRecording = Utils.findRequiredViewAsType(source, R.id.rlNoRecording, "field 'rlNoRecording'", RelativeLayout.class);
    target.rlRecording = Utils.findRequiredViewAsType(source, R.id.rlRecording, "field 'rlRecording'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imgPlayOnline = Utils.findRequiredViewAsType(source, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    // Both the back row and the back button call btnBack; the debouncing listener ignores clicks
    // that come too soon after another.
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
    view = Utils.findRequiredView(source, R.id.btnSing, "method 'btnSing'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordingsForContestActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLoading = null;
    target.listView = null;
    target.noRecordings = null;
    target.rlNoRecording = null;
    target.rlRecording = null;
    target.name = null;
    target.imgPlayOnline = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
