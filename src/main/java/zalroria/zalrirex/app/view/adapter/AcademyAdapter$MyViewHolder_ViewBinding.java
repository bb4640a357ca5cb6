/*
 * Binds the three views of an academy row into an AcademyAdapter.MyViewHolder and clears them
 * again on unbind. The constructor finds each view by id inside the row and casts it, and fails at
 * once if one is missing. unbind nulls the holder's fields and may run only once.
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

public class AcademyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AcademyAdapter.MyViewHolder target;

  @UiThread
  public AcademyAdapter$MyViewHolder_ViewBinding(AcademyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.productStore = Utils.findRequiredViewAsType(source, R.id.productStore, "field 'productStore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademyAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStore = null;
    target.tvStore = null;
    target.productStore = null;
  }
}
