/*
 * Binds the join button and details WebView in a ContestDetailsFragment's inflated layout through
 * ButterKnife, sends button clicks to the fragment's joinContest, and clears these references on
 * unbind. The caller passes the root view to search, since the fragment has no window of its own.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ContestDetailsFragment_ViewBinding implements Unbinder {
  private ContestDetailsFragment target;

  private View joinContestView;

  @UiThread
  public ContestDetailsFragment_ViewBinding(ContestDetailsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the button field and its click handler. castView then fails if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.joinContest, "field 'joinContest' and method 'joinContest'");
    target.joinContest = Utils.castView(view, R.id.joinContest, "field 'joinContest'", Button.class);
    joinContestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinContest();
      }
    });
    target.detailsWebView = Utils.findRequiredViewAsType(source, R.id.detailsWebView, "field 'detailsWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinContest = null;
    target.detailsWebView = null;

    // Removing the listener drops the view's hold on the fragment, which the anonymous listener
    // keeps through target.
    joinContestView.setOnClickListener(null);
    joinContestView = null;
  }
}
