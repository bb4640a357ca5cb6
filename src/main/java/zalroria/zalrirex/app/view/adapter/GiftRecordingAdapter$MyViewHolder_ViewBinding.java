/*
 * Wires a gift row holder to its layout. The constructor stores the user image, the crown image
 * and the total text in the holder's fields, and routes clicks on the item container to the
 * holder's itemGift method. unbind clears those fields and removes the click listener. It keeps
 * its own reference to the container because the holder has no field for it.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class GiftRecordingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GiftRecordingAdapter.MyViewHolder target;

  private View itemGiftView;

  @UiThread
  public GiftRecordingAdapter$MyViewHolder_ViewBinding(GiftRecordingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.imgFirst, "field 'imgFirst'", ImageView.class);
    target.tvTotalGift = Utils.findRequiredViewAsType(source, R.id.tvTotalGift, "field 'tvTotalGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemGift, "method 'itemGift'");
    itemGiftView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, then
    // forwards the click to itemGift.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemGift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftRecordingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.imgFirst = null;
    target.tvTotalGift = null;

    // The listener is removed before the reference is dropped, so the view stops calling into a
    // holder whose fields are already cleared.
    itemGiftView.setOnClickListener(null);
    itemGiftView = null;
  }
}
