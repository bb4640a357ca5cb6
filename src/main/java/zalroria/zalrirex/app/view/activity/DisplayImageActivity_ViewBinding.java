/*
 * Connects DisplayImageActivity to its layout. The constructor finds each view by id in the source
 * view, stores the ones the activity keeps as fields, and attaches click listeners that call the
 * matching activity method. The save button and the lnSaveImage row both call btnSaveImage, and
 * both delete views call btnDeleteImage. unbind undoes this by clearing the activity's fields and
 * the listeners, so the views no longer reach the activity.
 */
package zalroria.zalrirex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class DisplayImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is why a second unbind call throws IllegalStateException.
   */
  private DisplayImageActivity target;

  /**
   * Each view that has a listener is kept here only so unbind can detach that listener.
   */
  private View imgDisplayView;
  private View btnSaveImageView;
  private View btnDeleteImageView;
  private View btnNextView;
  private View btnPrevView;
  private View lnSaveImageView;
  private View lnDeleteImageView;

  @UiThread
  public DisplayImageActivity_ViewBinding(DisplayImageActivity target) {
    // The decor view contains the whole window, so ids from the activity's content layout are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayImageActivity_ViewBinding(final DisplayImageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // lacking any of these ids fails at bind time.
    target.lnImage = Utils.findRequiredViewAsType(source, R.id.lnImage, "field 'lnImage'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgDisplay, "field 'imgDisplay' and method 'imgDisplay'");
    target.imgDisplay = Utils.castView(view, R.id.imgDisplay, "field 'imgDisplay'", ImageView.class);
    imgDisplayView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so a burst of clicks reaches imgDisplay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgDisplay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveImage, "field 'btnSaveImage' and method 'btnSaveImage'");
    target.btnSaveImage = Utils.castView(view, R.id.btnSaveImage, "field 'btnSaveImage'", Button.class);
    btnSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeleteImage, "field 'btnDeleteImage' and method 'btnDeleteImage'");
    target.btnDeleteImage = Utils.castView(view, R.id.btnDeleteImage, "field 'btnDeleteImage'", Button.class);
    btnDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'btnPrev'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", Button.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrev();
      }
    });
    // lnSaveImage and lnDeleteImage have no field in the activity, so only a listener is attached
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.lnSaveImage, "method 'btnSaveImage'");
    lnSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDeleteImage, "method 'btnDeleteImage'");
    lnDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references; @CallSuper requires any subclass
    // that overrides unbind to call this one.
    target.lnImage = null;
    target.progressBar = null;
    target.imgDisplay = null;
    target.btnSaveImage = null;
    target.btnDeleteImage = null;
    target.btnNext = null;
    target.btnPrev = null;

    imgDisplayView.setOnClickListener(null);
    imgDisplayView = null;
    btnSaveImageView.setOnClickListener(null);
    btnSaveImageView = null;
    btnDeleteImageView.setOnClickListener(null);
    btnDeleteImageView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    lnSaveImageView.setOnClickListener(null);
    lnSaveImageView = null;
    lnDeleteImageView.setOnClickListener(null);
    lnDeleteImageView = null;
  }
}
