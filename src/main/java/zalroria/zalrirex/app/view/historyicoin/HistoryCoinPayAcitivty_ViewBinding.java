/*
 * Binds the coin-history screen's views and click handlers to the activity. The constructor looks
 * up each required view by id in the source view, casts it, stores it on the target, and attaches
 * debouncing click listeners that call the activity's handlers. Two ids lead to lnPlayOnline and
 * two lead to btnBack. The one-argument constructor uses the window's decor view as the source.
 * unbind clears fields and listeners and may run only once.
 */
package zalroria.zalrirex.app.view.historyicoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class HistoryCoinPayAcitivty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HistoryCoinPayAcitivty target;

  /**
   * Each of these views is kept only so unbind can detach its listener; lvHistory and name have no
   * click handler and need no such field.
   */
  private View imgPlayOnlineView;

  private View desIcoinView;

  private View lnPlayOnlineView;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public HistoryCoinPayAcitivty_ViewBinding(HistoryCoinPayAcitivty target) {
    // Binding against the decor view means every id is looked up in the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryCoinPayAcitivty_ViewBinding(final HistoryCoinPayAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout, so layout and fields must stay in step.
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lvHistory, "field 'lvHistory'", RecyclerView.class);
    // imgPlayOnline is both a field and a click source, so one lookup serves both, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.desIcoin, "field 'desIcoin' and method 'desIcoin'");
    target.desIcoin = Utils.castView(view, R.id.desIcoin, "field 'desIcoin'", TextView.class);
    desIcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desIcoin();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // lnPlayOnline is only a click source with no matching field, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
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

  @Override
  @CallSuper
  public void unbind() {
    HistoryCoinPayAcitivty target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it drop its view references once unbound.
    target.lvHistory = null;
    target.imgPlayOnline = null;
    target.desIcoin = null;
    target.name = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous listener classes.
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    desIcoinView.setOnClickListener(null);
    desIcoinView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
