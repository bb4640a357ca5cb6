/*
 * Connects SettingActivity's annotated fields to views found under a root view, using
 * ButterKnife's helpers. It also wires click listeners that call the activity's handler methods.
 * Every id is resolved in the constructor through required lookups, so a layout missing one fails
 * at bind time rather than leaving a null field. Views that get listeners are kept in this
 * object's own fields, so unbind can detach them after clearing the activity's fields. A second
 * unbind throws.
 */
package zalroria.zalrirex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null on unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each clickable view is held here apart from the activity's fields, because lnBack, btnBack and
   * the other click-only rows have no activity field to reach them through.
   */
  private View viewTvVersion;

  private View viewTvUpdate;

  private View viewLoginButton;

  private View viewLnBack;

  private View viewBtnBack;

  private View viewRlColorOfDuet;

  private View viewRlColorOfFemale;

  private View viewRlColorOfMale;

  private View viewTvHotApp;

  private View viewTvHelp;

  private View viewTvRemoveFile;

  private View viewRlLogin;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs a listener.
    View view;
    // Field-only views are found and cast in one required step.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rbVietnamese = Utils.findRequiredViewAsType(source, R.id.rbVietnamese, "field 'rbVietnamese'", RadioButton.class);
    target.rbEnglish = Utils.findRequiredViewAsType(source, R.id.rbEnglish, "field 'rbEnglish'", RadioButton.class);
    target.rbOld = Utils.findRequiredViewAsType(source, R.id.rbOld, "field 'rbOld'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rbNew, "field 'rbNew'", RadioButton.class);
    target.rbHigh = Utils.findRequiredViewAsType(source, R.id.rbHigh, "field 'rbHigh'", RadioButton.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rbNormal, "field 'rbNormal'", RadioButton.class);
    target.rbLow = Utils.findRequiredViewAsType(source, R.id.rbLow, "field 'rbLow'", RadioButton.class);
    // tvVersion is both a field and a click target. It is found once as a View, cast to TextView
    // for the field, and kept in viewTvVersion for unbind.
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'tvVersion'");
    target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    viewTvVersion = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable posted by the previous debounced click. The separate taps that the version
    // double-tap in tvVersion needs still get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvVersion();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvColorDuet = Utils.findRequiredViewAsType(source, R.id.tvColorDuet, "field 'tvColorDuet'", TextView.class);
    target.tvColorFemale = Utils.findRequiredViewAsType(source, R.id.tvColorFemale, "field 'tvColorFemale'", TextView.class);
    target.tvColorMale = Utils.findRequiredViewAsType(source, R.id.tvColorMale, "field 'tvColorMale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'tvUpdate'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvUpdate();
      }
    });
    // The login switch image and the login row bound below both call rlLogin.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'rlLogin'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", ImageView.class);
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlLogin();
      }
    });
    target.imgPlayOnline = Utils.findRequiredViewAsType(source, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    target.lnLyric = Utils.findRequiredViewAsType(source, R.id.lnLyric, "field 'lnLyric'", LinearLayout.class);
    // lnBack and btnBack are looked up only to carry a listener, and both call btnBack.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    viewLnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlColorOfDuet, "method 'rlColorOfDuet'");
    viewRlColorOfDuet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlColorOfDuet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlColorOfFemale, "method 'rlColorOfFemale'");
    viewRlColorOfFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlColorOfFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlColorOfMale, "method 'rlColorOfMale'");
    viewRlColorOfMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlColorOfMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHotApp, "method 'tvHotApp'");
    viewTvHotApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvHotApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'tvHelp'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemoveFile, "method 'tvRemoveFile'");
    viewTvRemoveFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRemoveFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLogin, "method 'rlLogin'");
    viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.name = null;
    target.rbVietnamese = null;
    target.rbEnglish = null;
    target.rbOld = null;
    target.rbNew = null;
    target.rbHigh = null;
    target.rbNormal = null;
    target.rbLow = null;
    target.tvVersion = null;
    target.tvStatus = null;
    target.tvColorDuet = null;
    target.tvColorFemale = null;
    target.tvColorMale = null;
    target.tvUpdate = null;
    target.loginButton = null;
    target.imgPlayOnline = null;
    target.lnLyric = null;

    // Each anonymous listener captures target, so removing them stops a view that outlives unbind
    // from keeping the activity reachable or calling its handlers.
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewLnBack.setOnClickListener(null);
    viewLnBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlColorOfDuet.setOnClickListener(null);
    viewRlColorOfDuet = null;
    viewRlColorOfFemale.setOnClickListener(null);
    viewRlColorOfFemale = null;
    viewRlColorOfMale.setOnClickListener(null);
    viewRlColorOfMale = null;
    viewTvHotApp.setOnClickListener(null);
    viewTvHotApp = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewTvRemoveFile.setOnClickListener(null);
    viewTvRemoveFile = null;
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
  }
}
