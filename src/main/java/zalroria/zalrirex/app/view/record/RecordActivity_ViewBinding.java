/*
 * Connects RecordActivity's view fields and click handlers to the views inside a layout. The
 * constructor looks up each view by id, stores it in the matching field of the activity and, for
 * clickable views, attaches a listener that calls the activity's method of the same name. It keeps
 * its own references to every view that got a listener, so that unbind can later null the
 * activity's fields and detach each listener. unbind may run at most once after construction.
 */
package zalroria.zalrirex.app.view.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.utilslibrary.AspectFrameLayout;
import com.discreteseekbar.DiscreteSeekBar;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selvoza.simple.R;

import zalroria.zalrirex.common.CustomSeekBar;
import zalroria.zalrirex.common.ProgressWheel;

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RecordActivity target;

  /**
   * Views that received click listeners are held here so that unbind can detach them after the
   * activity's fields are cleared. btnBack and lnBack appear only here, because the activity has
   * no field for them.
   */
  private View viewBtnPlay;

  private View viewImageButton1;

  private View viewImageButton2;

  private View viewBtnEchoRecord;

  private View viewBtnEarBack;

  private View viewImgEchoRecord;

  private View viewImgEarBack;

  private View viewBtnBack;

  private View viewLnBack;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.tvCurrentPosition, "field 'currentPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", CustomSeekBar.class);
    // Clickable views are first found untyped, because the same view is both cast into a typed
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.imageButton1, "field 'imageButton1' and method 'imageButton1'");
    target.imageButton1 = Utils.castView(view, R.id.imageButton1, "field 'imageButton1'", ImageButton.class);
    viewImageButton1 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so rapid repeat taps do not call imageButton1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageButton1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton2, "field 'imageButton2' and method 'imageButton2'");
    target.imageButton2 = Utils.castView(view, R.id.imageButton2, "field 'imageButton2'", ImageButton.class);
    viewImageButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageButton2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'btnPlay'");
    // btnPlay is a RelativeLayout rather than a button, yet it is clickable because it gets a
    // listener like the buttons do.
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", RelativeLayout.class);
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlay();
      }
    });
    // These are display-only views. Each is looked up and cast in one step, with no listener.
    target.seekBar0 = Utils.findRequiredViewAsType(source, R.id.seekBar0, "field 'seekBar0'", DiscreteSeekBar.class);
    target.rlCounter = Utils.findRequiredViewAsType(source, R.id.rlCounter, "field 'rlCounter'", RelativeLayout.class);
    target.seekbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.seekbarRelativeLayout, "field 'seekbarRelativeLayout'", RelativeLayout.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", ProgressWheel.class);
    target.aspectFrameLayout = Utils.findRequiredViewAsType(source, R.id.aspectFrameLayout, "field 'aspectFrameLayout'", AspectFrameLayout.class);
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youtubePlayer'", RelativeLayout.class);
    target.rlImageDuet = Utils.findRequiredViewAsType(source, R.id.rlImageDuet, "field 'rlImageDuet'", RelativeLayout.class);
    target.imageUserMain = Utils.findRequiredViewAsType(source, R.id.imageUserMain, "field 'imageUserMain'", ShineButton.class);
    target.imageUserSub = Utils.findRequiredViewAsType(source, R.id.imageUserSub, "field 'imageUserSub'", ShineButton.class);
    target.progressBarFirst = Utils.findRequiredViewAsType(source, R.id.progressBarFirst, "field 'progressBarFirst'", ProgressBar.class);
    // The field toolbar is bound to the id main_toolbar, so here the field name and the id differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEchoRecord, "field 'btnEchoRecord' and method 'btnEchoRecord'");
    target.btnEchoRecord = Utils.castView(view, R.id.btnEchoRecord, "field 'btnEchoRecord'", LinearLayout.class);
    viewBtnEchoRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEchoRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEarBack, "field 'btnEarBack' and method 'btnEarBack'");
    target.btnEarBack = Utils.castView(view, R.id.btnEarBack, "field 'btnEarBack'", LinearLayout.class);
    viewBtnEarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEchoRecord, "field 'imgEchoRecord' and method 'imgEchoRecord'");
    target.imgEchoRecord = Utils.castView(view, R.id.imgEchoRecord, "field 'imgEchoRecord'", ImageView.class);
    viewImgEchoRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEchoRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEarBack, "field 'imgEarBack' and method 'imgEarBack'");
    target.imgEarBack = Utils.castView(view, R.id.imgEarBack, "field 'imgEarBack'", ImageView.class);
    viewImgEarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgEarBack();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    // btnBack and lnBack have only handlers, so nothing is stored on the activity and unbind has
    // no field to clear for them.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'lnBack'");
    viewLnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // Only the first call after construction finds a target. Any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before touching the activity, so a repeat call stops at the
    // check above.
    this.target = null;

    // After this, the activity holds no reference to the bound views, and reading these fields
    // yields null.
    target.currentPosition = null;
    target.tvDuration = null;
    target.seekBar1 = null;
    target.imageButton1 = null;
    target.imageButton2 = null;
    target.btnPlay = null;
    target.seekBar0 = null;
    target.rlCounter = null;
    target.seekbarRelativeLayout = null;
    target.counter = null;
    target.aspectFrameLayout = null;
    target.youtubePlayer = null;
    target.rlImageDuet = null;
    target.imageUserMain = null;
    target.imageUserSub = null;
    target.progressBarFirst = null;
    target.toolbar = null;
    target.btnEchoRecord = null;
    target.btnEarBack = null;
    target.imgEchoRecord = null;
    target.imgEarBack = null;
    target.name = null;
    target.layoutCover = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener. The saved view reference is then dropped as well.
    viewImageButton1.setOnClickListener(null);
    viewImageButton1 = null;
    viewImageButton2.setOnClickListener(null);
    viewImageButton2 = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnEchoRecord.setOnClickListener(null);
    viewBtnEchoRecord = null;
    viewBtnEarBack.setOnClickListener(null);
    viewBtnEarBack = null;
    viewImgEchoRecord.setOnClickListener(null);
    viewImgEchoRecord = null;
    viewImgEarBack.setOnClickListener(null);
    viewImgEarBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLnBack.setOnClickListener(null);
    viewLnBack = null;
  }
}
