/*
 * Connects ChatHeaderFragment to its inflated layout. The constructor looks up each required child
 * of source, stores the typed ones in the fragment's fields, and attaches click listeners that
 * forward taps to the fragment's handler methods. Each clickable view is also kept in a private
 * field here so that unbind can later detach its listener. unbind is meant to run once after
 * construction: it nulls the fragment's view fields and the held views, and a second call throws.
 */
package zalroria.zalrirex.app.view.main.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class ChatHeaderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, whose null check
   * on it detects a repeated unbind.
   */
  private ChatHeaderFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners; each is assigned once in
   * the constructor.
   */
  private View view2131296834;

  private View view2131296975;

  private View view2131296939;

  private View view2131296965;

  private View view2131297047;

  private View view2131296992;

  private View view2131296930;

  private View view2131296931;

  private View view2131296999;

  @UiThread
  public ChatHeaderFragment_ViewBinding(final ChatHeaderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and puts the quoted text in its message. A layout lacking any of these children
    // therefore fails here rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
    target.descriptionComment = Utils.findRequiredViewAsType(source, R.id.descriptionComment, "field 'descriptionComment'", TextView.class);
    target.descriptionLike = Utils.findRequiredViewAsType(source, R.id.descriptionLike, "field 'descriptionLike'", TextView.class);
    target.descriptionGift = Utils.findRequiredViewAsType(source, R.id.descriptionGift, "field 'descriptionGift'", TextView.class);
    target.avatarUserLike = Utils.findRequiredViewAsType(source, R.id.avatarUserLike, "field 'avatarUserLike'", ImageView.class);
    target.avatarUserComment = Utils.findRequiredViewAsType(source, R.id.avatarUserComment, "field 'avatarUserComment'", ImageView.class);
    target.avatarUserView = Utils.findRequiredViewAsType(source, R.id.avatarUserView, "field 'avatarUserView'", ImageView.class);
    target.avatarUserGift = Utils.findRequiredViewAsType(source, R.id.avatarUserGift, "field 'avatarUserGift'", ImageView.class);
    target.descriptionNotificaiton = Utils.findRequiredViewAsType(source, R.id.descriptionNotificaiton, "field 'descriptionNotificaiton'", TextView.class);
    target.avatarUserNotificaiton = Utils.findRequiredViewAsType(source, R.id.avatarUserNotificaiton, "field 'avatarUserNotificaiton'", ImageView.class);
    target.avatarZalrirex = Utils.findRequiredViewAsType(source, R.id.avatarZalrirex, "field 'avatarZalrirex'", ImageView.class);
    // imgPlayOnline is both a field and a click target, so it is found as a plain View first and
    // then cast for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    view2131296834 = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind clears
    // the listener. DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
    // Click-only views have no field in the fragment, so only the handler name appears in the
    // description.
    view = Utils.findRequiredView(source, R.id.lnLike, "method 'lnLike'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnComment, "method 'lnComment'");
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnView, "method 'lnView'");
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnGift, "method 'lnGift'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnNotificaiton, "method 'lnNotificaiton'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnNotificaiton();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChatroom, "method 'lnChatroom'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnChatroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChatwithSelvoza, "method 'lnChatwithSelvoza'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnChatwithSelvoza();
      }
    });
    // This is a second view bound to lnPlayOnline, so a tap on either this view or imgPlayOnline
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPlayOnline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before anything else, so a repeated unbind fails on the check instead
    // of touching the views again.
    ChatHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.descriptionView = null;
    target.descriptionComment = null;
    target.descriptionLike = null;
    target.descriptionGift = null;
    target.avatarUserLike = null;
    target.avatarUserComment = null;
    target.avatarUserView = null;
    target.avatarUserGift = null;
    target.descriptionNotificaiton = null;
    target.avatarUserNotificaiton = null;
    target.avatarZalrirex = null;
    target.imgPlayOnline = null;

    // Removing each listener drops the fragment reference captured by its anonymous class.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
  }
}
