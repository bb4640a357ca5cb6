/*
 * Butter Knife binding for SelectRecordingToChatRoomActivity: the constructor looks up the list,
 * title and play-online views by id in a source view and wires both back controls to btnBack, and
 * unbind later drops those references and listeners. The single-argument constructor uses the
 * activity window's decor view as the source.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SelectRecordingToChatRoomActivity_ViewBinding implements Unbinder {
  private SelectRecordingToChatRoomActivity target;

  private View view2131296924;

  private View view2131296391;

  @UiThread
  public SelectRecordingToChatRoomActivity_ViewBinding(SelectRecordingToChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRecordingToChatRoomActivity_ViewBinding(final SelectRecordingToChatRoomActivity target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
    // lnBack and btnBack both route to btnBack; a layout lacking either id makes the required
    // lookup fail.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    view2131296924 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps across bound views, so a quick
    // double tap calls btnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    view2131296391 = view;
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
    SelectRecordingToChatRoomActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.name = null;
    target.lnPlayOnline = null;

    // Listeners are removed so the views no longer reach the activity through the click handlers.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
