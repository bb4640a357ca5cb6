/*
 * Connects the views of an EffectStudioFragment's layout to that fragment's fields and click
 * methods, and undoes the connection in unbind. The constructor looks up each view in source by
 * id, assigns the typed ones to the fragment's fields and attaches debouncing click listeners that
 * forward to the fragment's methods. Several methods, such as btnBack, male, female, tram,
 * trungTinh and thanh, are wired to two views each. Every view that receives a listener is also
 * kept in a private field, so unbind can detach exactly those listeners later. The constructor
 * must run on the UI thread once the layout exists, and unbind may succeed only once.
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

public class EffectStudioFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind call is
   * detected.
   */
  private EffectStudioFragment target;

  /**
   * Each of these fields holds one view that was given a click listener, kept only so unbind can
   * remove that listener; views bound without a listener are not held here.
   */
  private View view7f0900a9;

  private View view7f0900db;

  private View view7f0900a5;

  private View view7f090417;

  private View view7f09031c;

  private View view7f0902c4;

  private View view7f0902a9;

  private View view7f090095;

  private View view7f09042f;

  private View view7f09033d;

  private View view7f09041b;

  private View view7f0901cc;

  private View view7f090452;

  private View view7f09054f;

  private View view7f090458;

  private View view7f090558;

  private View view7f09044d;

  private View view7f0904fd;

  private View view7f090311;

  /**
   * Any view missing from source makes the lookup throw, and the quoted description string is what
   * the error names, so the layout must contain every id used below.
   */
  @UiThread
  public EffectStudioFragment_ViewBinding(final EffectStudioFragment target, View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it to the given class in one step, failing if the view is absent
    // or of another type.
    target.echoCounter = Utils.findRequiredViewAsType(source, R.id.echoCounter, "field 'echoCounter'", TextView.class);
    target.seekBarEcho = Utils.findRequiredViewAsType(source, R.id.seekBarEcho, "field 'seekBarEcho'", DiscreteSeekBar.class);
    // A view that is both a field and a click target is first found untyped, so the same reference
    // can be cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnGender, "field 'btnGender' and method 'btnGender'");
    target.btnGender = Utils.castView(view, R.id.btnGender, "field 'btnGender'", Button.class);
    // Kept so unbind can clear this listener; dropping this assignment would make unbind fail on a
    // null field.
    view7f0900a9 = view;
    // The listener forwards to the fragment's method through the captured target, so the view
    // keeps a reference to the fragment until unbind clears it; debouncing means a rapid double
    // tap runs btnGender only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'btnVoice'");
    target.btnVoice = Utils.castView(view, R.id.btnVoice, "field 'btnVoice'", Button.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEchoStudio, "field 'btnEchoStudio' and method 'btnEchoStudio'");
    target.btnEchoStudio = Utils.castView(view, R.id.btnEchoStudio, "field 'btnEchoStudio'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEchoStudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEchoStudio, "field 'rlEchoStudio' and method 'rlEchoStudio'");
    target.rlEchoStudio = Utils.castView(view, R.id.rlEchoStudio, "field 'rlEchoStudio'", RelativeLayout.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEchoStudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnVoice, "field 'lnVoice' and method 'lnVoice'");
    target.lnVoice = Utils.castView(view, R.id.lnVoice, "field 'lnVoice'", LinearLayout.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnGender, "field 'lnGender' and method 'lnGender'");
    target.lnGender = Utils.castView(view, R.id.lnGender, "field 'lnGender'", LinearLayout.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnGender();
      }
    });
    // The five tick images are bound as fields only; they get no listener and so are not kept for
    // unbind.
    target.tick_male = Utils.findRequiredViewAsType(source, R.id.tick_male, "field 'tick_male'", ImageView.class);
    target.tick_female = Utils.findRequiredViewAsType(source, R.id.tick_female, "field 'tick_female'", ImageView.class);
    target.tick_tram = Utils.findRequiredViewAsType(source, R.id.tick_tram, "field 'tick_tram'", ImageView.class);
    target.tick_trungtinh = Utils.findRequiredViewAsType(source, R.id.tick_trungtinh, "field 'tick_trungtinh'", ImageView.class);
    target.tick_thanh = Utils.findRequiredViewAsType(source, R.id.tick_thanh, "field 'tick_thanh'", ImageView.class);
    // Bound for its click only, with no field on the fragment; this and btnCloseEffect both call
    // btnBack.
    view = Utils.findRequiredView(source, R.id.lnCloseEffect, "method 'btnBack'");
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseEffect, "method 'btnBack'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    // The row rlMale and the view male both call male, so either one selects the same option; the
    // same pairing repeats for female, tram, trungTinh and thanh below.
    view = Utils.findRequiredView(source, R.id.rlMale, "method 'male'");
    view7f09042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.male();
      }
    });
    view = Utils.findRequiredView(source, R.id.male, "method 'male'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.male();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFemale, "method 'female'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.female();
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "method 'female'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.female();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTram, "method 'tram'");
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tram();
      }
    });
    view = Utils.findRequiredView(source, R.id.tram, "method 'tram'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tram();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTrungTinh, "method 'trungTinh'");
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trungTinh();
      }
    });
    view = Utils.findRequiredView(source, R.id.trungTinh, "method 'trungTinh'");
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trungTinh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThanh, "method 'thanh'");
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thanh();
      }
    });
    view = Utils.findRequiredView(source, R.id.thanh, "method 'thanh'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thanh();
      }
    });
    // The last binding; lnTab has no field and only routes its clicks to lnTab.
    view = Utils.findRequiredView(source, R.id.lnTab, "method 'lnTab'");
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnTab();
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: the fragment's fields, then the
   * listeners of the held views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    EffectStudioFragment target = this.target;
    // A second call finds target already null and throws instead of touching fields that were
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases those views from the fragment once its view is
    // gone.
    target.echoCounter = null;
    target.seekBarEcho = null;
    target.btnGender = null;
    target.btnVoice = null;
    target.btnEchoStudio = null;
    target.rlEchoStudio = null;
    target.lnVoice = null;
    target.lnGender = null;
    target.tick_male = null;
    target.tick_female = null;
    target.tick_tram = null;
    target.tick_trungtinh = null;
    target.tick_thanh = null;

    // Removing each listener breaks the view-to-fragment reference that the anonymous listener
    // holds; the held field is then dropped too.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f09042f.setOnClickListener(null);
    view7f09042f = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
  }
}
