/*
 * Wires the Android views of one recording-comment list row to a MyRecordingCommentViewHolder,
 * using ButterKnife helpers. The constructor looks up each view in the row's root view by resource
 * id and casts it to the expected widget type. It stores each view in a field of the holder and
 * attaches debounced click listeners that call handler methods on the holder. Views that get a
 * listener are also kept in this object's own fields, so that unbind can later detach those
 * listeners and release every reference. Build it once per row on the UI thread, and call unbind
 * at most once.
 */
package zalroria.zalrirex.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

/**
 * Keeps the state that unbind reverses: the holder whose fields were filled, plus each view that
 * got a click listener.
 */
public class MyRecordingCommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    private MyRecordingCommentViewHolder target;

    /**
     * Kept here rather than read back from target.pauseButton, because unbind nulls the holder's
     * fields before it detaches the listeners.
     */
    private View pauseButtonView;

    private View playButtonView;

    private View avatarView;

    private View avatar1View;

    private View avatar2View;

    private View avatarSuggestByView;

    private View btnAskDuetView;

    private View moreButtonView;

    /**
     * The moreButton and lnMoreButton views are only held here, since the holder has no field for
     * either of them.
     */
    private View lnMoreButtonView;

    /**
     * Must run on the UI thread, because it calls setOnClickListener on live views; the target and
     * source must be non-null.
     */
    @UiThread
    public MyRecordingCommentViewHolder_ViewBinding(final MyRecordingCommentViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description when the
        // id is not found under source, so a layout missing any bound id fails here instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.pauseButton, "field 'pauseButton' and method 'pauseButton'");
        // castView throws if the found view is not a Button, which keeps the holder's typed field
        // consistent with the layout.
        target.pauseButton = Utils.castView(view, R.id.pauseButton, "field 'pauseButton'", Button.class);
        pauseButtonView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap triggers pauseButton() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pauseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'playButton'");
        target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", Button.class);
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatarClick'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        // Uses the same handler as avatar, so a tap on either avatar or avatar1 runs
        // target.avatarClick(); only avatar2 routes to a separate handler.
        view = Utils.findRequiredView(source, R.id.avatar1, "field 'avatar1' and method 'avatarClick'");
        target.avatar1 = Utils.castView(view, R.id.avatar1, "field 'avatar1'", ImageView.class);
        avatar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar2, "field 'avatar2' and method 'avatarClick2'");
        target.avatar2 = Utils.castView(view, R.id.avatar2, "field 'avatar2'", ImageView.class);
        avatar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick2();
            }
        });
        // The views from here to lnPrivacy are display-only: they are found and cast in one step
        // and get no listener, so they need no entry in this object's fields.
        target.frameAvatar = Utils.findRequiredViewAsType(source, R.id.frameAvatar, "field 'frameAvatar'", ImageView.class);
        target.frameAvatar1 = Utils.findRequiredViewAsType(source, R.id.frameAvatar1, "field 'frameAvatar1'", ImageView.class);
        target.imgUseKaraoke = Utils.findRequiredViewAsType(source, R.id.imgUseKaraoke, "field 'imgUseKaraoke'", ImageView.class);
        target.imgUseStudio = Utils.findRequiredViewAsType(source, R.id.imgUseStudio, "field 'imgUseStudio'", ImageView.class);
        target.imgUseLive = Utils.findRequiredViewAsType(source, R.id.imgUseLive, "field 'imgUseLive'", ImageView.class);
        target.imgUseDenoise = Utils.findRequiredViewAsType(source, R.id.imgUseDenoise, "field 'imgUseDenoise'", ImageView.class);
        target.imgUseAutotune = Utils.findRequiredViewAsType(source, R.id.imgUseAutotune, "field 'imgUseAutotune'", ImageView.class);
        target.imgUseVoiceChange = Utils.findRequiredViewAsType(source, R.id.imgUseVoiceChange, "field 'imgUseVoiceChange'", ImageView.class);
        target.imgUseSuperBass = Utils.findRequiredViewAsType(source, R.id.imgUseSuperBass, "field 'imgUseSuperBass'", ImageView.class);
        target.imgUseBolero = Utils.findRequiredViewAsType(source, R.id.imgUseBolero, "field 'imgUseBolero'", ImageView.class);
        target.imgUseRemix = Utils.findRequiredViewAsType(source, R.id.imgUseRemix, "field 'imgUseRemix'", ImageView.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
        target.lnNotDuet = Utils.findRequiredViewAsType(source, R.id.lnNotDuet, "field 'lnNotDuet'", RelativeLayout.class);
        target.lnDuet = Utils.findRequiredViewAsType(source, R.id.lnDuet, "field 'lnDuet'", RelativeLayout.class);
        target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", TextView.class);
        target.nameUser1 = Utils.findRequiredViewAsType(source, R.id.nameUser1, "field 'nameUser1'", TextView.class);
        target.nameUser2 = Utils.findRequiredViewAsType(source, R.id.nameUser2, "field 'nameUser2'", TextView.class);
        // This id is taken from com.facebook.R rather than the app's own R class, so the row
        // layout must use that same id for the view to be found.
        target.message = Utils.findRequiredViewAsType(source, com.facebook.R.id.message, "field 'message'", TextView.class);
        target.avatarSong = Utils.findRequiredViewAsType(source, R.id.avatarSong, "field 'avatarSong'", ImageView.class);
        target.nameSong = Utils.findRequiredViewAsType(source, R.id.nameSong, "field 'nameSong'", TextView.class);
        target.tvViewNo = Utils.findRequiredViewAsType(source, R.id.tvViewNo, "field 'tvViewNo'", TextView.class);
        target.tvCommentNo = Utils.findRequiredViewAsType(source, R.id.tvCommentNo, "field 'tvCommentNo'", TextView.class);
        target.tvLikeNo = Utils.findRequiredViewAsType(source, R.id.tvLikeNo, "field 'tvLikeNo'", TextView.class);
        target.tvGiftNo = Utils.findRequiredViewAsType(source, R.id.tvGiftNo, "field 'tvGiftNo'", TextView.class);
        target.levelUser = Utils.findRequiredViewAsType(source, R.id.levelUser, "field 'levelUser'", TextView.class);
        target.frameAvatar2 = Utils.findRequiredViewAsType(source, R.id.frameAvatar2, "field 'frameAvatar2'", ImageView.class);
        target.lnPrivacy = Utils.findRequiredViewAsType(source, R.id.lnPrivacy, "field 'lnPrivacy'", LinearLayout.class);
        // avatarSuggestBy is the only clickable view in the suggested-by group; the frame, name,
        // level, message, time and type views after it only display data.
        view = Utils.findRequiredView(source, R.id.avatarSuggestBy, "field 'avatarSuggestBy' and method 'avatarSuggestBy'");
        target.avatarSuggestBy = Utils.castView(view, R.id.avatarSuggestBy, "field 'avatarSuggestBy'", ImageView.class);
        avatarSuggestByView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarSuggestBy();
            }
        });
        target.frameAvatarSuggestBy = Utils.findRequiredViewAsType(source, R.id.frameAvatarSuggestBy, "field 'frameAvatarSuggestBy'", ImageView.class);
        target.nameUserSuggestBy = Utils.findRequiredViewAsType(source, R.id.nameUserSuggestBy, "field 'nameUserSuggestBy'", TextView.class);
        target.levelUserSuggestBy = Utils.findRequiredViewAsType(source, R.id.levelUserSuggestBy, "field 'levelUserSuggestBy'", TextView.class);
        target.messageSuggestBy = Utils.findRequiredViewAsType(source, R.id.messageSuggestBy, "field 'messageSuggestBy'", TextView.class);
        target.timeAgoSuggestBy = Utils.findRequiredViewAsType(source, R.id.timeAgoSuggestBy, "field 'timeAgoSuggestBy'", TextView.class);
        target.typeSuggestBy = Utils.findRequiredViewAsType(source, R.id.typeSuggestBy, "field 'typeSuggestBy'", TextView.class);
        // Clicks on btnAskDuet are forwarded to target.btnAskDuet(), using the same find, cast,
        // store and listen steps as the other buttons.
        view = Utils.findRequiredView(source, R.id.btnAskDuet, "field 'btnAskDuet' and method 'btnAskDuet'");
        target.btnAskDuet = Utils.castView(view, R.id.btnAskDuet, "field 'btnAskDuet'", Button.class);
        btnAskDuetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnAskDuet();
            }
        });
        // The description names only a method, because the holder has no field for this view;
        // nothing is cast, and the view is kept solely so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.moreButton, "method 'moreButton'");
        moreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreButton();
            }
        });
        // A second view, lnMoreButton, is wired to the same moreButton() handler, so a tap on
        // either view has the same effect.
        view = Utils.findRequiredView(source, R.id.lnMoreButton, "method 'moreButton'");
        lnMoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first, because the field is nulled right after the check
        // while the local is still needed to clear the holder.
        MyRecordingCommentViewHolder target = this.target;
        // A second call finds target null and throws instead of failing later on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a call that re-enters unbind during the clearing also
        // hits the check above.
        this.target = null;

        // Nulling the holder's fields releases its references to the row's views; the holder must
        // not touch these fields after unbind.
        target.pauseButton = null;
        target.playButton = null;
        target.avatar = null;
        target.avatar1 = null;
        target.avatar2 = null;
        target.frameAvatar = null;
        target.frameAvatar1 = null;
        target.imgUseKaraoke = null;
        target.imgUseStudio = null;
        target.imgUseLive = null;
        target.imgUseDenoise = null;
        target.imgUseAutotune = null;
        target.imgUseVoiceChange = null;
        target.imgUseSuperBass = null;
        target.imgUseBolero = null;
        target.imgUseRemix = null;
        target.tvDevice = null;
        target.lnNotDuet = null;
        target.lnDuet = null;
        target.nameUser = null;
        target.nameUser1 = null;
        target.nameUser2 = null;
        target.message = null;
        target.avatarSong = null;
        target.nameSong = null;
        target.tvViewNo = null;
        target.tvCommentNo = null;
        target.tvLikeNo = null;
        target.tvGiftNo = null;
        target.levelUser = null;
        target.frameAvatar2 = null;
        target.lnPrivacy = null;
        target.avatarSuggestBy = null;
        target.frameAvatarSuggestBy = null;
        target.nameUserSuggestBy = null;
        target.levelUserSuggestBy = null;
        target.messageSuggestBy = null;
        target.timeAgoSuggestBy = null;
        target.typeSuggestBy = null;
        target.btnAskDuet = null;

        // Removing each listener drops the anonymous listener's reference to the holder, so a view
        // that outlives the holder can no longer call its handlers.
        pauseButtonView.setOnClickListener(null);
        pauseButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        avatar1View.setOnClickListener(null);
        avatar1View = null;
        avatar2View.setOnClickListener(null);
        avatar2View = null;
        avatarSuggestByView.setOnClickListener(null);
        avatarSuggestByView = null;
        btnAskDuetView.setOnClickListener(null);
        btnAskDuetView = null;
        // Both more-button views are cleared the same way, even though neither was ever stored on
        // the holder.
        moreButtonView.setOnClickListener(null);
        moreButtonView = null;
        lnMoreButtonView.setOnClickListener(null);
        lnMoreButtonView = null;
    }
}
