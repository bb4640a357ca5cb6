/*
 * Binds FriendsListActivity's list, search box, play image and title views and attaches debounced
 * click listeners: imgPlayOnline and lnPlayOnline both call lnPlayOnline(), while lnBack and
 * btnBack both call btnBack(). Each clickable view is kept in its own field so unbind can detach
 * its listener. unbind also nulls the activity's view fields and throws if it is called twice.
 */
package zalroria.zalrirex.app.view.friendlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class FriendsListActivity_ViewBinding implements Unbinder {
  private FriendsListActivity target;

  private View lnPlayOnlineView;

  private View lnPlayOnlineView1;

  private View lnBackView;

  private View btnBackView;

  @UiThread
  public FriendsListActivity_ViewBinding(FriendsListActivity target) {
    // The window's decor view is the root searched, so every id must lie in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsListActivity_ViewBinding(final FriendsListActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // imgPlayOnline is both a field and a click target, so it is found once, cast, and the same
    // view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // A second view tied to the same handler, held in its own field so unbind can clear both
    // listeners.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView1 = view;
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
    FriendsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.editText1 = null;
    target.imgPlayOnline = null;
    target.name = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity it calls.
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
    lnPlayOnlineView1.setOnClickListener(null);
    lnPlayOnlineView1 = null;
    lnBackView.setOnClickListener(null);
    lnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
