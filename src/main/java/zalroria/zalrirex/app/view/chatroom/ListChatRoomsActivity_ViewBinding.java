/*
 * Connects ListChatRoomsActivity's annotated fields and click handlers to its layout. The
 * constructor finds each id under the source view, which defaults to the window's decor view,
 * fills the four view fields and attaches debounced listeners. imgPlayOnline and lnPlayOnline both
 * call lnPlayOnline, and lnBack and btnBack both call btnBack. unbind clears the fields and
 * listeners and may run only once.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ListChatRoomsActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, so a second unbind sees it and throws IllegalStateException.
     */
    private ListChatRoomsActivity target;

    /**
     * These references exist only so that unbind can detach the listeners.
     */
    private View imgPlayOnlineView;
    private View lnPlayOnlineView;
    private View lnBackView;
    private View btnBackView;

    @UiThread
    public ListChatRoomsActivity_ViewBinding(ListChatRoomsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListChatRoomsActivity_ViewBinding(final ListChatRoomsActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
        // imgPlayOnline is both a field and a click source, so one lookup serves both, and
        // castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
        target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
        imgPlayOnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lnPlayOnline();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // lnPlayOnline has no field in this class, so only its listener and view reference are
        // set.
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

    @CallSuper
    @Override
    public void unbind() {
        ListChatRoomsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.listView = null;
        target.progressBarLoading = null;
        target.imgPlayOnline = null;
        target.name = null;

        // Detaching the listeners stops taps on views that outlive the binding from reaching the
        // activity.
        imgPlayOnlineView.setOnClickListener(null);
        imgPlayOnlineView = null;
        lnPlayOnlineView.setOnClickListener(null);
        lnPlayOnlineView = null;
        lnBackView.setOnClickListener(null);
        lnBackView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
