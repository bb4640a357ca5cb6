/*
 * Connects a RecordingsOfSongAdapter to the views of one row. The constructor finds each required
 * view inside the given root by id and stores it in the adapter's matching field, and unbind later
 * sets those fields back to null.
 */
package zalroria.zalrirex.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class RecordingsOfSongAdapter_ViewBinding implements Unbinder {
    private RecordingsOfSongAdapter target;

    @UiThread
    public RecordingsOfSongAdapter_ViewBinding(RecordingsOfSongAdapter target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or has the wrong
        // type, so a row layout must contain all six ids.
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.tvViewNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvViewNo, "field 'tvViewNo'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.avatar, "field 'avatar'", ImageView.class);
        target.frameAvatar = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
        target.tvCommentNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvCommentNo, "field 'tvCommentNo'", TextView.class);
        target.tvLikeNo = Utils.findRequiredViewAsType(source, com.selvoza.simple.R.id.tvLikeNo, "field 'tvLikeNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordingsOfSongAdapter target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.tvViewNo = null;
        target.avatar = null;
        target.frameAvatar = null;
        target.tvCommentNo = null;
        target.tvLikeNo = null;
    }
}
