/*
 * Binds the two views of the load-more footer. The constructor finds the row and its GIF image in
 * the inflated footer and stores them in the footer holder, failing at bind time if either id is
 * missing. unbind clears both fields again.
 */
package zalroria.zalrirex.app.view.search.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SearchUserFragment$FooterView_ViewBinding implements Unbinder {
  private SearchUserFragment.FooterView target;

  @UiThread
  public SearchUserFragment$FooterView_ViewBinding(SearchUserFragment.FooterView target,
      View source) {
    this.target = target;

    target.rlLoadmore = Utils.findRequiredView(source, R.id.rlLoadmore, "field 'rlLoadmore'");
    target.gifLoadmore = Utils.findRequiredViewAsType(source, R.id.gifLoadmore, "field 'gifLoadmore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment.FooterView target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoadmore = null;
    target.gifLoadmore = null;
  }
}
