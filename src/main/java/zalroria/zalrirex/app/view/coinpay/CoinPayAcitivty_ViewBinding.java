/*
 * Connects CoinPayAcitivty's annotated fields and click handlers to views in the activity's layout
 * using ButterKnife. The constructor looks up each required view by id and stores it in the
 * activity's field. For clickable ids it also installs a DebouncingOnClickListener that calls the
 * matching handler, and it keeps those views here so they can be detached later. unbind reverses
 * this once: it clears the activity's fields, removes every listener it installed and drops its
 * own references.
 */
package zalroria.zalrirex.app.view.coinpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class CoinPayAcitivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CoinPayAcitivty target;

  /**
   * Views that received click listeners, held so unbind can remove them. supportEmail, rlIcoin,
   * addIcoin, lnBack and btnBack are referenced only here, with no field on the activity.
   */
  private View rlOneWeekView;

  private View rlOneMonthView;

  private View rlThreeMonthView;

  private View rlUpgradebyGoogleView;

  private View supportEmailView;

  private View rlIcoinView;

  private View addIcoinView;

  private View lnBackView;

  private View btnBackView;

  /**
   * Binds against the window's decor view, so each id is searched for anywhere in the activity's
   * view tree.
   */
  @UiThread
  public CoinPayAcitivty_ViewBinding(CoinPayAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an exception naming the field or method when its id is absent,
   * so a layout missing any of these ids cannot be bound. The local view variable is reused for
   * each clickable lookup.
   */
  @UiThread
  public CoinPayAcitivty_ViewBinding(final CoinPayAcitivty target, View source) {
    this.target = target;

    View view;
    target.title_oneweek = Utils.findRequiredViewAsType(source, R.id.titleOneweek, "field 'title_oneweek'", TextView.class);
    target.des_oneweek = Utils.findRequiredViewAsType(source, R.id.desOneweek, "field 'des_oneweek'", TextView.class);
    target.title_onemonth = Utils.findRequiredViewAsType(source, R.id.titleOnemonth, "field 'title_onemonth'", TextView.class);
    target.des_onemonth = Utils.findRequiredViewAsType(source, R.id.desOnemonth, "field 'des_onemonth'", TextView.class);
    target.title_threemonth = Utils.findRequiredViewAsType(source, R.id.titleThreemonth, "field 'title_threemonth'", TextView.class);
    target.des_threemonth = Utils.findRequiredViewAsType(source, R.id.desThreemonth, "field 'des_threemonth'", TextView.class);
    // When a view has both a field and a handler, it is found, cast to RelativeLayout and stored,
    // then given its listener. rlOneWeek, rlOneMonth, rlThreeMonth and rlUpgradebyGoogle all
    // follow this pattern.
    view = Utils.findRequiredView(source, R.id.rlOneWeek, "field 'rlOneWeek' and method 'rlOneWeek'");
    target.rlOneWeek = Utils.castView(view, R.id.rlOneWeek, "field 'rlOneWeek'", RelativeLayout.class);
    rlOneWeekView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlOneWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOneMonth, "field 'rlOneMonth' and method 'rlOneMonth'");
    target.rlOneMonth = Utils.castView(view, R.id.rlOneMonth, "field 'rlOneMonth'", RelativeLayout.class);
    rlOneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlOneMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThreeMonth, "field 'rlThreeMonth' and method 'rlThreeMonth'");
    target.rlThreeMonth = Utils.castView(view, R.id.rlThreeMonth, "field 'rlThreeMonth'", RelativeLayout.class);
    rlThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlThreeMonth();
      }
    });
    // Views with no click handler are only looked up, typed and stored.
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    target.valueXuCoinPay = Utils.findRequiredViewAsType(source, R.id.valueXuCoinPay, "field 'valueXuCoinPay'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlUpgradebyGoogle, "field 'rlUpgradebyGoogle' and method 'rlUpgradebyGoogle'");
    target.rlUpgradebyGoogle = Utils.castView(view, R.id.rlUpgradebyGoogle, "field 'rlUpgradebyGoogle'", RelativeLayout.class);
    rlUpgradebyGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlUpgradebyGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.supportEmail, "method 'supportEmail'");
    supportEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportEmail();
      }
    });
    // rlIcoin and addIcoin get separate listeners that both call addIcoin; below, lnBack and
    // btnBack likewise both call btnBack.
    view = Utils.findRequiredView(source, R.id.rlIcoin, "method 'addIcoin'");
    rlIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIcoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.addIcoin, "method 'addIcoin'");
    addIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIcoin();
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
  }

  /**
   * May be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinPayAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released; the steps below work on the local
    // copy.
    this.target = null;

    // Nulling the activity's fields lets its views be collected, but any later use of them in the
    // activity throws NullPointerException.
    target.title_oneweek = null;
    target.des_oneweek = null;
    target.title_onemonth = null;
    target.des_onemonth = null;
    target.title_threemonth = null;
    target.des_threemonth = null;
    target.rlOneWeek = null;
    target.rlOneMonth = null;
    target.rlThreeMonth = null;
    target.layoutCover = null;
    target.valueXuCoinPay = null;
    target.name = null;
    target.lnPlayOnline = null;
    target.rlUpgradebyGoogle = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    rlOneWeekView.setOnClickListener(null);
    rlOneWeekView = null;
    rlOneMonthView.setOnClickListener(null);
    rlOneMonthView = null;
    rlThreeMonthView.setOnClickListener(null);
    rlThreeMonthView = null;
    rlUpgradebyGoogleView.setOnClickListener(null);
    rlUpgradebyGoogleView = null;
    supportEmailView.setOnClickListener(null);
    supportEmailView = null;
    rlIcoinView.setOnClickListener(null);
    rlIcoinView = null;
    addIcoinView.setOnClickListener(null);
    addIcoinView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
