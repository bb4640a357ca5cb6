/*
 * Binds, with Butter Knife, eight numbered slots of GiftsShopAdapter. Each slot has a picture, a
 * container, a title, a coin icon and an amount text. The constructor looks up all forty required
 * views inside the source view and stores them on the adapter's fields. unbind nulls those same
 * fields so the adapter stops holding the views. Each binding is made once per source view and can
 * be released once.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GiftsShopAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private GiftsShopAdapter target;

  /**
   * The annotation marks this for the main thread, where the view lookups belong.
   */
  @UiThread
  public GiftsShopAdapter_ViewBinding(GiftsShopAdapter target, View source) {
    this.target = target;

    // Slot 1. Each required lookup throws if the id is missing from source or the view is not of
    // the stated class, and the quoted field name goes into that error message.
    target.imgImageRow1 = Utils.findRequiredViewAsType(source, R.id.imgImageRow1, "field 'imgImageRow1'", ImageView.class);
    target.lnRow1 = Utils.findRequiredViewAsType(source, R.id.lnRow1, "field 'lnRow1'", LinearLayout.class);
    target.titleRow1 = Utils.findRequiredViewAsType(source, R.id.titleRow1, "field 'titleRow1'", TextView.class);
    target.noRow1iCoin = Utils.findRequiredViewAsType(source, R.id.noRow1iCoin, "field 'noRow1iCoin'", ImageView.class);
    target.noRow1 = Utils.findRequiredViewAsType(source, R.id.noRow1, "field 'noRow1'", TextView.class);
    // Slot 2 repeats the five-view order of slot 1 with Row2 ids. The layout must define every one
    // of these ids, even for an unused slot, or construction fails.
    target.imgImageRow2 = Utils.findRequiredViewAsType(source, R.id.imgImageRow2, "field 'imgImageRow2'", ImageView.class);
    target.lnRow2 = Utils.findRequiredViewAsType(source, R.id.lnRow2, "field 'lnRow2'", LinearLayout.class);
    target.titleRow2 = Utils.findRequiredViewAsType(source, R.id.titleRow2, "field 'titleRow2'", TextView.class);
    target.noRow2iCoin = Utils.findRequiredViewAsType(source, R.id.noRow2iCoin, "field 'noRow2iCoin'", ImageView.class);
    target.noRow2 = Utils.findRequiredViewAsType(source, R.id.noRow2, "field 'noRow2'", TextView.class);
    // Slots 3 to 8 follow the same order. Adding a slot means five more lookups here and five more
    // nulls in unbind.
    target.imgImageRow3 = Utils.findRequiredViewAsType(source, R.id.imgImageRow3, "field 'imgImageRow3'", ImageView.class);
    target.lnRow3 = Utils.findRequiredViewAsType(source, R.id.lnRow3, "field 'lnRow3'", LinearLayout.class);
    target.titleRow3 = Utils.findRequiredViewAsType(source, R.id.titleRow3, "field 'titleRow3'", TextView.class);
    target.noRow3iCoin = Utils.findRequiredViewAsType(source, R.id.noRow3iCoin, "field 'noRow3iCoin'", ImageView.class);
    target.noRow3 = Utils.findRequiredViewAsType(source, R.id.noRow3, "field 'noRow3'", TextView.class);
    target.imgImageRow4 = Utils.findRequiredViewAsType(source, R.id.imgImageRow4, "field 'imgImageRow4'", ImageView.class);
    target.lnRow4 = Utils.findRequiredViewAsType(source, R.id.lnRow4, "field 'lnRow4'", LinearLayout.class);
    target.titleRow4 = Utils.findRequiredViewAsType(source, R.id.titleRow4, "field 'titleRow4'", TextView.class);
    target.noRow4iCoin = Utils.findRequiredViewAsType(source, R.id.noRow4iCoin, "field 'noRow4iCoin'", ImageView.class);
    target.noRow4 = Utils.findRequiredViewAsType(source, R.id.noRow4, "field 'noRow4'", TextView.class);
    target.imgImageRow5 = Utils.findRequiredViewAsType(source, R.id.imgImageRow5, "field 'imgImageRow5'", ImageView.class);
    target.lnRow5 = Utils.findRequiredViewAsType(source, R.id.lnRow5, "field 'lnRow5'", LinearLayout.class);
    target.titleRow5 = Utils.findRequiredViewAsType(source, R.id.titleRow5, "field 'titleRow5'", TextView.class);
    target.noRow5iCoin = Utils.findRequiredViewAsType(source, R.id.noRow5iCoin, "field 'noRow5iCoin'", ImageView.class);
    target.noRow5 = Utils.findRequiredViewAsType(source, R.id.noRow5, "field 'noRow5'", TextView.class);
    target.imgImageRow6 = Utils.findRequiredViewAsType(source, R.id.imgImageRow6, "field 'imgImageRow6'", ImageView.class);
    target.lnRow6 = Utils.findRequiredViewAsType(source, R.id.lnRow6, "field 'lnRow6'", LinearLayout.class);
    target.titleRow6 = Utils.findRequiredViewAsType(source, R.id.titleRow6, "field 'titleRow6'", TextView.class);
    target.noRow6iCoin = Utils.findRequiredViewAsType(source, R.id.noRow6iCoin, "field 'noRow6iCoin'", ImageView.class);
    target.noRow6 = Utils.findRequiredViewAsType(source, R.id.noRow6, "field 'noRow6'", TextView.class);
    target.imgImageRow7 = Utils.findRequiredViewAsType(source, R.id.imgImageRow7, "field 'imgImageRow7'", ImageView.class);
    target.lnRow7 = Utils.findRequiredViewAsType(source, R.id.lnRow7, "field 'lnRow7'", LinearLayout.class);
    target.titleRow7 = Utils.findRequiredViewAsType(source, R.id.titleRow7, "field 'titleRow7'", TextView.class);
    target.noRow7iCoin = Utils.findRequiredViewAsType(source, R.id.noRow7iCoin, "field 'noRow7iCoin'", ImageView.class);
    target.noRow7 = Utils.findRequiredViewAsType(source, R.id.noRow7, "field 'noRow7'", TextView.class);
    target.imgImageRow8 = Utils.findRequiredViewAsType(source, R.id.imgImageRow8, "field 'imgImageRow8'", ImageView.class);
    target.lnRow8 = Utils.findRequiredViewAsType(source, R.id.lnRow8, "field 'lnRow8'", LinearLayout.class);
    target.titleRow8 = Utils.findRequiredViewAsType(source, R.id.titleRow8, "field 'titleRow8'", TextView.class);
    target.noRow8iCoin = Utils.findRequiredViewAsType(source, R.id.noRow8iCoin, "field 'noRow8iCoin'", ImageView.class);
    target.noRow8 = Utils.findRequiredViewAsType(source, R.id.noRow8, "field 'noRow8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsShopAdapter target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same slot order. A field added to
    // the constructor needs a matching line here.
    target.imgImageRow1 = null;
    target.lnRow1 = null;
    target.titleRow1 = null;
    target.noRow1iCoin = null;
    target.noRow1 = null;
    target.imgImageRow2 = null;
    target.lnRow2 = null;
    target.titleRow2 = null;
    target.noRow2iCoin = null;
    target.noRow2 = null;
    target.imgImageRow3 = null;
    target.lnRow3 = null;
    target.titleRow3 = null;
    target.noRow3iCoin = null;
    target.noRow3 = null;
    target.imgImageRow4 = null;
    target.lnRow4 = null;
    target.titleRow4 = null;
    target.noRow4iCoin = null;
    target.noRow4 = null;
    target.imgImageRow5 = null;
    target.lnRow5 = null;
    target.titleRow5 = null;
    target.noRow5iCoin = null;
    target.noRow5 = null;
    target.imgImageRow6 = null;
    target.lnRow6 = null;
    target.titleRow6 = null;
    target.noRow6iCoin = null;
    target.noRow6 = null;
    target.imgImageRow7 = null;
    target.lnRow7 = null;
    target.titleRow7 = null;
    target.noRow7iCoin = null;
    target.noRow7 = null;
    target.imgImageRow8 = null;
    target.lnRow8 = null;
    target.titleRow8 = null;
    target.noRow8iCoin = null;
    target.noRow8 = null;
  }
}
