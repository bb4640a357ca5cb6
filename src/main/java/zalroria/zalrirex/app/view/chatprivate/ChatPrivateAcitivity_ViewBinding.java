/*
 * Binds ChatPrivateAcitivity's layout views to its fields and routes their clicks to its methods,
 * then undoes both in unbind. The constructor looks up each view by id under the source view and
 * fails if one is missing or has the wrong type. Every clickable view is also kept in a field of
 * its own, because some have no field on the target, and unbind needs them to remove the
 * listeners. unbind may run only once: it clears target first, so a second call throws.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ChatPrivateAcitivity_ViewBinding implements Unbinder {
  private ChatPrivateAcitivity target;

  private View viewSubmitButton;

  private View viewAvatar;

  private View viewBanned;

  private View viewLnBack;

  private View viewBtnBack;

  private View viewLnMore;

  private View viewBtnMore;

  @UiThread
  public ChatPrivateAcitivity_ViewBinding(ChatPrivateAcitivity target) {
    // This form searches the whole window from its decor view, so it has to run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPrivateAcitivity_ViewBinding(final ChatPrivateAcitivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the quoted description when
    // the id is absent or the view has another class.
    target.emojiconEditText = Utils.findRequiredViewAsType(source, R.id.emojiconEditText, "field 'emojiconEditText'", EditText.class);
    // submitButton is both a field and a click target, so the view is found once, cast for the
    // field, and kept in viewSubmitButton for unbind.
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitButton'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    viewSubmitButton = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a double tap calls submitButton() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitButton();
      }
    });
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lvChat, "field 'lvChat'", RecyclerView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
    target.timeAgo = Utils.findRequiredViewAsType(source, R.id.timeAgo, "field 'timeAgo'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatar();
      }
    });
    // The banned image has no handler of its own; its click calls avatar(), the same as the avatar
    // image.
    view = Utils.findRequiredView(source, R.id.banned, "field 'banned' and method 'avatar'");
    target.banned = Utils.castView(view, R.id.banned, "field 'banned'", ImageView.class);
    viewBanned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatar();
      }
    });
    // lnBack and btnBack set no field and both call btnBack(), so either view acts as the back
    // control; lnMore and btnMore below share btnMore() the same way.
    view = Utils.findRequiredView(source, R.id.lnBack, "method 'btnBack'");
    viewLnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnMore, "method 'btnMore'");
    viewLnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMore, "method 'btnMore'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPrivateAcitivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind stops at this check
    // instead of calling methods on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiconEditText = null;
    target.submitButton = null;
    target.lvChat = null;
    target.progressBarLoading = null;
    target.timeAgo = null;
    target.contentView = null;
    target.name = null;
    target.avatar = null;
    target.banned = null;

    // Removing the listeners drops the anonymous classes' hold on target, so views that outlive
    // the activity do not keep it reachable.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewBanned.setOnClickListener(null);
    viewBanned = null;
    viewLnBack.setOnClickListener(null);
    viewLnBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLnMore.setOnClickListener(null);
    viewLnMore = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
