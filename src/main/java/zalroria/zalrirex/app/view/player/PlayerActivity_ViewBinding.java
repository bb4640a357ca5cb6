/*
 * Connects PlayerActivity to its layout. The constructor looks up each required view in a source
 * view and stores it in the activity's fields. Where a view has a handler, it also attaches a
 * click listener that forwards to the matching activity method. unbind() reverses all of that. The
 * private View fields keep every clickable view so unbind() can remove its listener, including the
 * two views that are never stored on the activity. The layout must exist before construction, and
 * unbind() works once per binding; a second call throws.
 */
package zalroria.zalrirex.app.view.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private PlayerActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, kept only so unbind()
   * can detach it.
   */
  private View lnCommentView;

  private View lnGiftView;

  private View lnSingView;

  private View lnLikeView;

  private View lnShareView;

  private View submitButtonView;

  private View inputBoxView;

  private View lnMoreView;

  private View imgToolbarView;

  private View btnBackToolbarView;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Binds against the window's decor view so the whole content hierarchy is searched, which only
    // succeeds once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent or the view has another type, so a layout edit that drops or retypes one of these ids
    // fails here at bind time.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Views with a handler are looked up once as a plain View, cast for the activity field, and
    // kept locally for unbind(); the description names both the field and the method so the error
    // covers either use.
    view = Utils.findRequiredView(source, R.id.lnComment, "field 'lnComment' and method 'lnComment'");
    target.lnComment = Utils.castView(view, R.id.lnComment, "field 'lnComment'", LinearLayout.class);
    lnCommentView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap runs lnComment() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnGift, "field 'lnGift' and method 'lnGift'");
    target.lnGift = Utils.castView(view, R.id.lnGift, "field 'lnGift'", LinearLayout.class);
    lnGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSing, "field 'lnSing' and method 'lnSing'");
    // lnSing is cast to RelativeLayout, unlike the LinearLayout rows around it; the layout must
    // declare it that way or the cast throws.
    target.lnSing = Utils.castView(view, R.id.lnSing, "field 'lnSing'", RelativeLayout.class);
    lnSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnSing();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnLike, "field 'lnLike' and method 'lnLike'");
    target.lnLike = Utils.castView(view, R.id.lnLike, "field 'lnLike'", LinearLayout.class);
    lnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnShare, "field 'lnShare' and method 'lnShare'");
    target.lnShare = Utils.castView(view, R.id.lnShare, "field 'lnShare'", LinearLayout.class);
    lnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnShare();
      }
    });
    target.tvSing = Utils.findRequiredViewAsType(source, R.id.tvSing, "field 'tvSing'", TextView.class);
    target.imgMic = Utils.findRequiredViewAsType(source, R.id.imgMic, "field 'imgMic'", ImageView.class);
    target.emojiconEditText = Utils.findRequiredViewAsType(source, R.id.emojiconEditText, "field 'emojiconEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitButton'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.inputBox, "field 'inputBox' and method 'inputBox'");
    target.inputBox = Utils.castView(view, R.id.inputBox, "field 'inputBox'", RelativeLayout.class);
    inputBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputBox();
      }
    });
    target.lnFooterOnline = Utils.findRequiredViewAsType(source, R.id.lnFooterOnline, "field 'lnFooterOnline'", RelativeLayout.class);
    target.lvCommentAndLike = Utils.findRequiredViewAsType(source, R.id.lvCommentAndLike, "field 'lvCommentAndLike'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lnMore, "field 'lnMore' and method 'lnMore'");
    target.lnMore = Utils.castView(view, R.id.lnMore, "field 'lnMore'", LinearLayout.class);
    lnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnMore();
      }
    });
    target.avatarPostComment = Utils.findRequiredViewAsType(source, R.id.avatarPostComment, "field 'avatarPostComment'", ImageView.class);
    target.rlAddGiftShop = Utils.findRequiredViewAsType(source, R.id.rlAddGiftShop, "field 'rlAddGiftShop'", RelativeLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    // imgToolbar and btnBackToolbar both call btnBackToolbar(), and neither is stored on the
    // activity, so these two lookups only attach listeners.
    view = Utils.findRequiredView(source, R.id.imgToolbar, "method 'btnBackToolbar'");
    imgToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackToolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackToolbar, "method 'btnBackToolbar'");
    btnBackToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackToolbar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching anything, so a second call hits the null check and
    // throws instead of working on cleared fields.
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so any use of them after unbind()
    // fails as a null reference rather than reaching a detached view.
    target.contentView = null;
    target.toolbar = null;
    target.name = null;
    target.lnComment = null;
    target.lnGift = null;
    target.lnSing = null;
    target.lnLike = null;
    target.lnShare = null;
    target.tvSing = null;
    target.imgMic = null;
    target.emojiconEditText = null;
    target.submitButton = null;
    target.inputBox = null;
    target.lnFooterOnline = null;
    target.lvCommentAndLike = null;
    target.lnMore = null;
    target.avatarPostComment = null;
    target.rlAddGiftShop = null;
    target.imgLike = null;
    target.tvLike = null;

    // Each anonymous listener holds the activity, so listeners are removed before the references
    // are dropped; a view that outlived this binding would otherwise keep calling into it.
    lnCommentView.setOnClickListener(null);
    lnCommentView = null;
    lnGiftView.setOnClickListener(null);
    lnGiftView = null;
    lnSingView.setOnClickListener(null);
    lnSingView = null;
    lnLikeView.setOnClickListener(null);
    lnLikeView = null;
    lnShareView.setOnClickListener(null);
    lnShareView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    inputBoxView.setOnClickListener(null);
    inputBoxView = null;
    lnMoreView.setOnClickListener(null);
    lnMoreView = null;
    imgToolbarView.setOnClickListener(null);
    imgToolbarView = null;
    btnBackToolbarView.setOnClickListener(null);
    btnBackToolbarView = null;
  }
}
