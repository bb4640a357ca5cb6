/*
 * Connects ChatRoomActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each id under the source view, which defaults to the window's decor view,
 * stores the view in the activity field, and attaches debounced click listeners that call lnEmoji,
 * lnSubmit or btnBack. Each action has two ids, so both the icon and its surrounding layout
 * trigger it. unbind undoes all of this and may be called only once.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

import github.ankushsachdeva.emojicon.EmojiconEditText;

public class ChatRoomActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private ChatRoomActivity target;

    /**
     * These references are kept only so that unbind can remove the click listeners.
     */
    private View emojiButtonView;
    private View submitButtonView;
    private View lnSubmitView;
    private View lnEmojiView;
    private View lnBackView;
    private View btnBackView;

    @UiThread
    public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup fails at once, with a message naming the field, if the layout
        // lacks the id or the view has another type.
        target.emojiconEditText = Utils.findRequiredViewAsType(source, R.id.emojiconEditText, "field 'emojiconEditText'", EmojiconEditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // emojiButton is both a field and a click source, so it is found once and then cast, and
        // the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.emojiButton, "field 'emojiButton' and method 'lnEmoji'");
        target.emojiButton = Utils.castView(view, R.id.emojiButton, "field 'emojiButton'", ImageView.class);
        emojiButtonView = view;
        // The debouncing listener drops taps that arrive right after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lnEmoji();
            }
        });
        view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'lnSubmit'");
        target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", ImageView.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lnSubmit();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.lnPlayOnline = Utils.findRequiredViewAsType(source, R.id.lnPlayOnline, "field 'lnPlayOnline'", RelativeLayout.class);
        // lnSubmit has no field, only a listener, so only its view reference is kept.
        view = Utils.findRequiredView(source, R.id.lnSubmit, "method 'lnSubmit'");
        lnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lnSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.lnEmoji, "method 'lnEmoji'");
        lnEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lnEmoji();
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
        ChatRoomActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.emojiconEditText = null;
        target.rootView = null;
        target.webView = null;
        target.emojiButton = null;
        target.submitButton = null;
        target.progressBar = null;
        target.name = null;
        target.lnPlayOnline = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        emojiButtonView.setOnClickListener(null);
        emojiButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        lnSubmitView.setOnClickListener(null);
        lnSubmitView = null;
        lnEmojiView.setOnClickListener(null);
        lnEmojiView = null;
        lnBackView.setOnClickListener(null);
        lnBackView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
