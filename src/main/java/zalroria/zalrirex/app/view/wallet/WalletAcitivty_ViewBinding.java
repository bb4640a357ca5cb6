/*
 * Connects a WalletAcitivty to the widgets of its layout and routes taps on them to the activity's
 * handler methods. The constructor looks up each required view by resource id and stores fourteen
 * of them in the activity's fields. It attaches debounced click listeners to eight views and keeps
 * those eight so the listeners can be removed later. unbind undoes all of it and may run only
 * once; a second call throws.
 */
package zalroria.zalrirex.app.view.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class WalletAcitivty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WalletAcitivty target;

  /**
   * Views that carry a click listener, kept only so unbind can detach the listener; rlIcoin and
   * the other listener-only views are not stored on the activity.
   */
  private View imgPlayOnlineView;

  private View rlIcoinView;

  private View historyIcoinView;

  private View lnBackView;

  private View btnBackView;

  private View lnPlayOnlineView;

  private View btnIcoinView;

  private View btnIcoinOtpView;

  @UiThread
  public WalletAcitivty_ViewBinding(WalletAcitivty target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window; the content must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAcitivty_ViewBinding(final WalletAcitivty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.lnSms = Utils.findRequiredViewAsType(source, R.id.lnSms, "field 'lnSms'", LinearLayout.class);
    target.lnBank = Utils.findRequiredViewAsType(source, R.id.lnBank, "field 'lnBank'", LinearLayout.class);
    target.lnSmsOtp = Utils.findRequiredViewAsType(source, R.id.lnSmsOtp, "field 'lnSmsOtp'", LinearLayout.class);
    target.lnInappPurchase = Utils.findRequiredViewAsType(source, R.id.lnInappPurchase, "field 'lnInappPurchase'", LinearLayout.class);
    target.chargeOtp = Utils.findRequiredViewAsType(source, R.id.chargeOtp, "field 'chargeOtp'", LinearLayout.class);
    target.valueXuWallet = Utils.findRequiredViewAsType(source, R.id.valueXuWallet, "field 'valueXuWallet'", TextView.class);
    target.spinnerNetword = Utils.findRequiredViewAsType(source, R.id.spinnerNetword, "field 'spinnerNetword'", Spinner.class);
    target.spinnerPrice = Utils.findRequiredViewAsType(source, R.id.spinnerPrice, "field 'spinnerPrice'", Spinner.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.progressBarFirst = Utils.findRequiredViewAsType(source, R.id.progressBarFirst, "field 'progressBarFirst'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // imgPlayOnline is both a field and a click target, so it is looked up untyped first, then
    // cast for the field while the raw view receives the listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted reset runs, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // rlIcoin and historyIcoin both call historyIcoin. Likewise lnBack and btnBack share btnBack,
    // and lnPlayOnline shares its handler with imgPlayOnline.
    view = Utils.findRequiredView(source, R.id.rlIcoin, "method 'historyIcoin'");
    rlIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyIcoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.historyIcoin, "method 'historyIcoin'");
    historyIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyIcoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    lnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIcoin, "method 'btnIcoin'");
    btnIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnIcoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIcoinOtp, "method 'btnIcoinOtp'");
    btnIcoinOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnIcoinOtp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAcitivty target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // After this, any access to these fields in the activity sees null.
    target.lnSms = null;
    target.lnBank = null;
    target.lnSmsOtp = null;
    target.lnInappPurchase = null;
    target.chargeOtp = null;
    target.valueXuWallet = null;
    target.spinnerNetword = null;
    target.spinnerPrice = null;
    target.edtPhoneNumber = null;
    target.progressBarFirst = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Detaching each listener drops the anonymous class that captured the activity, and the stored
    // view reference is then cleared as well.
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    rlIcoinView.setOnClickListener(null);
    rlIcoinView = null;
    historyIcoinView.setOnClickListener(null);
    historyIcoinView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    btnIcoinView.setOnClickListener(null);
    btnIcoinView = null;
    btnIcoinOtpView.setOnClickListener(null);
    btnIcoinOtpView = null;
  }
}
