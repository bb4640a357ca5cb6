/*
 * Looks up the search ListView in the fragment's layout and stores it in the fragment, failing at
 * bind time if the id is missing; unbind nulls the field again.
 */
package zalroria.zalrirex.app.view.search.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    target.lvSearchUser = Utils.findRequiredViewAsType(source, R.id.lvSearchUser, "field 'lvSearchUser'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchUser = null;
  }
}
