package zalroria.zalrirex.app.view.player;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;
import co.zalrirex.stream.StreamPlayer;
import co.zalrirex.stream.StreamResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.discreteseekbar.DiscreteSeekBar;
import com.goka.kenburnsview.KenBurnsView;
import com.google.android.exoplayerofikara.ui.SimpleExoPlayerView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.here.oksse.OkSse;
import com.here.oksse.ServerSentEvent;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import zalroria.zalrirex.app.view.AudioVideoPlayer;
import zalroria.zalrirex.app.view.adapter.CommentAdapter;
import zalroria.zalrirex.app.view.adapter.CommentOptionMenuAdapter;
import zalroria.zalrirex.app.view.adapter.GiftRecordingAdapter;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.dialog.EffectDialog;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.ShareRecordingDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.player.gift.GiftShopFragment;
import zalroria.zalrirex.app.view.service.MusicService;
import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.constant.Action;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.request.BlockNickResponse;
import zalroria.zalrirex.data.session.response.Comment;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.Like;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.RecordingGift;
import zalroria.zalrirex.data.session.response.RecordingGiftUserNode;
import zalroria.zalrirex.data.session.response.RecordingGiftUserNodeGiftNode;
import zalroria.zalrirex.data.session.response.SendCommentResponse;
import zalroria.zalrirex.data.session.response.SendLikeResponse;
import zalroria.zalrirex.data.session.response.StatusUploadRecording;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * As PlayerView it receives the presenter's results for comments, likes, blocking and recording
 * lookup; as OnItemClickListener it handles taps on rows of lvCommentAndLike. Views outside the
 * list header are bound to this class and views inside the header to HeaderViews.
 */
public class PlayerActivity extends HasFragmentInjectorActivity implements AdapterView.OnItemClickListener, PlayerView {

    /**
     * Paging and new-item queries collect here so clearListener can detach their listeners. Each
     * reload and each parent comment's reply watch appends another entry, and only clearListener
     * empties the list.
     */
    ArrayList<Query> arrQuery = new ArrayList<>();
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.emojiconEditText)
    EditText emojiconEditText;
    @BindView(R.id.submitButton)
    Button submitButton;
    @BindView(R.id.inputBox)
    RelativeLayout inputBox;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvSing)
    TextView tvSing;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.lnLike)
    LinearLayout lnLike;
    @BindView(R.id.imgMic)
    ImageView imgMic;
    @BindView(R.id.avatarPostComment)
    ImageView avatarPostComment;
    @BindView(R.id.lnComment)
    LinearLayout lnComment;
    @BindView(R.id.lvCommentAndLike)
    ListView lvCommentAndLike;
    @BindView(R.id.lnSing)
    RelativeLayout lnSing;
    @BindView(R.id.lnFooterOnline)
    RelativeLayout lnFooterOnline;
    @BindView(R.id.lnShare)
    LinearLayout lnShare;
    @Inject
    PlayerPresenter playerPresenter;
    /**
     * Comment tab rows: top-level comments newest first, each directly followed by its replies.
     * Row i of lvCommentAndLike maps to index i - 1 because the header occupies row 0.
     */
    public ArrayList<Comment> arrComment = new ArrayList<>();
    /**
     * Likes and views end up newest first through the sort in their page listeners; single new
     * items from the child listeners are prepended.
     */
    public ArrayList<Like> usersLike = new ArrayList<>();
    public ArrayList<ViewNotification> usersView = new ArrayList<>();
    public ArrayList<ViewNotification> usersGift = new ArrayList<>();
    /**
     * Owner images in reverse of the query's dateTime order, rebuilt on each delivery and shown by
     * the KenBurnsView of audio recordings.
     */
    public ArrayList<ImageUser> arrImage = new ArrayList<>();
    /**
     * Each loading flag is set by its reload method and cleared by the matching page listener, so
     * the scroll listener does not start a second page while one is pending.
     */
    public boolean loadingView = false;
    public boolean loadingLike = false;
    /**
     * Child count of the last delivered page. CustomScrollListener asks for another page only
     * while this equals 10; a shorter page means the oldest items were reached.
     */
    public long lastLengthOfResultLike = 0;
    public long lastLengthOfResultView = 0;
    public boolean loadingComment = false;
    public long lastLengthOfResultComment = 0;
    /**
     * Holder for the views inside the list header; it is created in initActivity, so code that
     * touches it earlier would fail.
     */
    public HeaderViews mHeaderViews;
    @BindView(R.id.lnGift)
    LinearLayout lnGift;
    @BindView(R.id.lnMore)
    LinearLayout lnMore;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Database locations for the current recording, assigned in updatePlayerView and
     * getStatusRecording; recordingComments, recordingLike and recordingView must be set before
     * the matching reload method runs.
     */
    DatabaseReference recordingComments, checkLike, statusRef, likeRef, commentRef, photoRef, recordingLike, recordingView, recordingGift;
    /**
     * One listener object per role, built once in initActivity and reused across queries, so
     * clearListener can remove them by identity.
     */
    GetAllCommentListener getAllCommentListener;
    GetAllLikeListener getAllLikeListener;
    GetAllViewListener getAllViewListener;
    GetAllImageListener getAllImageListener;
    GetStatusUploadRecordingListener getStatusUploadRecordingListener;
    GetOneCommentFatherListener getOneCommentFatherListener;
    GetOneCommentSonListener getOneCommentSonListener;
    GetOneLikeListener getOneLikeListener;
    GetOneViewListener getOneViewListener;
    GetLikeCounterListener getLikeCounterListener;
    GetCommentCounterListener getCommentCounterListener;
    CheckLikeListener checkLikeListener;
    /**
     * Paging cursors: the oldest item loaded so far in each list. A null cursor makes the next
     * reload start from the newest items; the page listeners set it to null again when a page
     * comes back shorter than limitPage.
     */
    Comment commentNode;
    Like likeNode;
    ViewNotification viewNode;
    /**
     * Reply target for the comment box. With type 0 a top-level comment is posted and idRef holds
     * recordingId; with type 1 a reply is posted and idRef holds the id of the top-level comment
     * being answered, even when the user tapped a reply.
     */
    String idRef;
    int type;
    /**
     * queryRef watches the owner's images; queryRefLike, queryRefView and queryRefComment are the
     * page queries whose listeners remove themselves after one delivery.
     */
    Query queryRef, queryRefLike, queryRefView, queryRefComment;
    Comment commentBeReply;
    /**
     * True while the player controls are hidden; showHideControl reads it to pick the direction of
     * the toggle and then flips it.
     */
    boolean isControlHide;
    /**
     * Page size for comments, likes, views and owner images. CustomScrollListener compares page
     * sizes with the literal 10, so both values have to agree for paging to continue.
     */
    int limitPage = 10;
    GiftShopFragment giftShopFragment;
    @BindView(R.id.rlAddGiftShop)
    RelativeLayout rlAddGiftShop;
    /**
     * Set when the global layout listener sees the keyboard open, so its closing is detected once
     * and used to hide the comment box.
     */
    boolean isShowKeyboard;
    GetAllGiftListener getAllGiftListener;
    /**
     * Latest gift snapshot for the recording; while it is null (no gifts, or before the first
     * delivery) the top-gift view does not open.
     */
    RecordingGift recordingGiftValue;
    DatabaseReference checkView;
    CheckViewListener checkViewListener;
    /**
     * Position in arrComment where an older comment page is inserted: the list size after the
     * previous page, reset after a deletion.
     */
    int indexLast;
    /**
     * Current upload process state, either read whole from the database listener or built up field
     * by field from server-sent events.
     */
    StatusUploadRecording statusUploadRecording;
    /**
     * Open event stream, used when MainActivity.firebaseOnline is false; clearListener closes it.
     */
    ServerSentEvent statusSse;

    /**
     * Request code 7 comes from HeaderViews.message, which opens EnterMessageRecordingActivity for
     * the owner. The result code and data are ignored; the caption is reread from the shared
     * currentRecording in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                mHeaderViews.message.setText(MainActivity.zalrirexPlayer.currentRecording.message);
                break;
        }
    }

    /**
     * Builds the list, header and input box, hooks the shared player's callbacks, creates every
     * listener object, hides the gift shop and then either resumes an existing session or starts
     * loading. Any exception stops the remaining setup and goes to Utils.handleException, so a
     * failure early on leaves the later parts unset.
     */
    @Override
    public void initActivity() {
        try {
            playerPresenter.setView(this);
            // Drives both paging and the toolbar fade; see CustomScrollListener.
            lvCommentAndLike.setOnScrollListener(new CustomScrollListener());
            // The header takes row 0 and the footer the row after the last item, which is why
            // onItemClick shifts and bounds its index.
            View viewHeader = getLayoutInflater().inflate(R.layout.header_player, null);
            mHeaderViews = new HeaderViews(viewHeader);
            ButterKnife.bind(mHeaderViews, viewHeader);
            lvCommentAndLike.addHeaderView(viewHeader);
            View viewFooter = getLayoutInflater().inflate(R.layout.footer_information, null);
            lvCommentAndLike.addFooterView(viewFooter);
            commentAdapter = new CommentAdapter(this);
            lvCommentAndLike.setAdapter(commentAdapter);
            lvCommentAndLike.setOnItemClickListener(this);

            // Makes the player area a square as wide as the screen, for example 1080 by 1080 on a
            // screen 1080 pixels wide.
            Point size = Utils.getSize(this);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(size.x, size.x);
            mHeaderViews.rlPlayer.setLayoutParams(parms);

            // mutate() gives this toolbar its own drawable state, so changing alpha does not
            // affect other views sharing the same background; it starts fully transparent over the
            // header.
            toolbar.getBackground().mutate().setAlpha(0);
            mHeaderViews.tvCommentTab.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            mHeaderViews.tvLikeTab.setTextColor(ContextCompat.getColor(this, R.color.textcolor));
            mHeaderViews.tvViewTab.setTextColor(ContextCompat.getColor(this, R.color.textcolor));

            // The keyboard action sends the text as typed, while submitButton trims it first;
            // sendMessage skips only an exactly empty string.
            emojiconEditText.setOnEditorActionListener((v, actionId, event) ->
            {
                String message = emojiconEditText.getText().toString();
                emojiconEditText.getText().clear();
                emojiconEditText.setHint("");
                sendMessage(message);
                return true;
            });

            // Enables the submit button only while the trimmed text is non-empty, so three spaces
            // leave it disabled and grey.
            emojiconEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String input = emojiconEditText.getText().toString().trim();
                    if (input.length() > 0) {
                        submitButton.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.blue_sky));
                        submitButton.setEnabled(true);
                    } else {
                        submitButton.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                        submitButton.setEnabled(false);
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The shared player may already own a SurfaceView from an earlier screen; it is moved
            // into this header instead of being recreated.
            if (MainActivity.zalrirexPlayer.audioVideoPlayer.isAddSurface) {
                addSurfaceView();
            }

            name.setSelected(true);
            // Hands this activity to the shared player as its current screen before the listener
            // below is set.
            MainActivity.zalrirexPlayer.setScreenContext(this);
            // Playback events from the shared AudioVideoPlayer; each one only updates this header
            // or the shared player's list.
            MainActivity.zalrirexPlayer.audioVideoPlayer.setCustomObjectListener(new AudioVideoPlayer.OnlineListener() {
                @Override
                public void videoPositon(int duration, int position) {
                    videoPositonOnline(duration, position);
                }

                @Override
                public void onError() {
                    Utils.displayMessage(PlayerActivity.this, R.string.msg_error_online_recording);
                }

                // Records the video size only the first time, while widthVideo is still 0, and
                // turns replay off. A frame no wider than it is tall gets rotate 90: 720 x 1280
                // gives 90, 1280 x 720 gives 0.
                @Override
                public void updateSizeVideo(int widthVideo, int heighVideo) {
                    if (isVideoRecording()) {
                        if (MainActivity.zalrirexPlayer.currentRecording.widthVideo == 0) {
                            Log.e("switchPlayerNormal", "updateSizeVideo");
                            MainActivity.zalrirexPlayer.audioVideoPlayer.setReplay(false);
                            //draw video
                            int rotate = 0;
                            final int widthVideoRecording;
                            final int heighVideoRecording;
                            widthVideoRecording = widthVideo;
                            heighVideoRecording = heighVideo;
                            if (widthVideoRecording <= heighVideoRecording) {
                                rotate = 90;
                            }
                            MainActivity.zalrirexPlayer.currentRecording.heighVideo = heighVideoRecording;
                            MainActivity.zalrirexPlayer.currentRecording.widthVideo = widthVideoRecording;
                            MainActivity.zalrirexPlayer.currentRecording.rotate = rotate;
                            updateSizeSurfaceViewVideoOnline();
                        }
                    }
                }


                // Resets the controls, then lets the shared player refresh its recording list.
                @Override
                public void onComplete() {
                    onCompleteOnline();
                    MainActivity.zalrirexPlayer.refreshRecordingTableView();
                }

                // Runs on the UI thread because it touches views; the SurfaceView is attached here
                // only if initActivity did not already attach it.
                @Override
                public void onStart() {
                    runOnUiThread(() -> {
                        onStartOnline();
                        MainActivity.zalrirexPlayer.refreshRecordingTableView();
                        if (!MainActivity.zalrirexPlayer.audioVideoPlayer.isAddSurface) {
                            Log.e("switchPlayerNormal", "isAddSurface false");
                            addSurfaceView();
                        } else {
                            Log.e("switchPlayerNormal", "isAddSurface true");
                        }
                    });
                }
            });
            // Created before updatePlayerView and the reload methods run, because those register
            // these exact objects and clearListener removes them by identity.
            checkLikeListener = new CheckLikeListener();
            getLikeCounterListener = new GetLikeCounterListener();
            getCommentCounterListener = new GetCommentCounterListener();
            getAllImageListener = new GetAllImageListener();
            getAllCommentListener = new GetAllCommentListener();
            getAllLikeListener = new GetAllLikeListener();
            getAllViewListener = new GetAllViewListener();
            getOneCommentFatherListener = new GetOneCommentFatherListener();
            getOneCommentSonListener = new GetOneCommentSonListener();
            getOneLikeListener = new GetOneLikeListener();
            getOneViewListener = new GetOneViewListener();
            checkViewListener = new CheckViewListener();
            getAllGiftListener = new GetAllGiftListener();
            getStatusUploadRecordingListener = new GetStatusUploadRecordingListener();

            // The gift shop fragment is added once and kept. Hiding works by fading rlAddGiftShop
            // to alpha 0 over 100 ms and disabling it, and showGiftShop fades it back;
            // commitAllowingStateLoss avoids an exception if the activity state was already saved.
            giftShopFragment = new GiftShopFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.rlAddGiftShop, giftShopFragment);
            transaction.commitAllowingStateLoss();
            rlAddGiftShop.setEnabled(false);
            rlAddGiftShop.animate().setDuration(100).alpha(0.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();

            // hideProgress is set by onStartOnline, so true means playback started before this
            // screen opened: views are rebound, the spinner is removed, and controls are shown
            // because isControlHide true makes showHideControl show them.
            if (MainActivity.zalrirexPlayer.audioVideoPlayer.hideProgress) {
                updatePlayerView();
                mHeaderViews.progressBar.setVisibility(View.GONE);
                isControlHide = true;
                showHideControl();
                // A running StreamPlayer is kept. For video, the picture moves from the
                // SurfaceView container to myVideo bound to cameraPlayer, and the sync runnable is
                // restarted.
                if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                    mHeaderViews.btnPause.setVisibility(View.VISIBLE);
                    mHeaderViews.btnPlay.setVisibility(View.GONE);

                    if (isVideoRecording()) {
                        mHeaderViews.videoContainer.setVisibility(View.GONE);
                        mHeaderViews.myVideo.setVisibility(View.VISIBLE);
                        mHeaderViews.myVideo.setPlayer(MainActivity.zalrirexPlayer.cameraPlayer.getPlayer());
                        MainActivity.zalrirexPlayer.cameraPlayer.play();
                    }
                    // Removing pending callbacks first keeps a single sync runnable queued, due
                    // 100 ms from now.
                    isWrite10s = false;
                    syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
                    syncStreamPlayerHandler.postDelayed(syncStreamPlayerRunnable, 100);
                }
            } else {
                // Nothing has started yet: the recording is loaded, the spinner shown, and
                // controls hidden until playback begins.
                getRecordingForOnline(this, MainActivity.zalrirexPlayer.currentRecording);
                mHeaderViews.progressBar.setVisibility(View.VISIBLE);
                isControlHide = false;
                showHideControl();
            }

            // Detects the keyboard by height: if the root view is more than dp_200 taller than
            // contentView, the keyboard counts as shown. When the gap falls below dp_200 after
            // that, the comment box is hidden. Example: root 1920 and content 1100 give 820, above
            // a dp_200 of 525 px.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(() ->
            {

                int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
                if (heightDiff > (int) getResources().getDimension(R.dimen.dp_200)) {
                    isShowKeyboard = true;

                }

                if (heightDiff < (int) getResources().getDimension(R.dimen.dp_200) && isShowKeyboard) {
                    isShowKeyboard = false;
                    hideCommentLayout();
                }

            });

        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * A View can have only one parent, so the shared SurfaceView is first detached from wherever
     * it sits; adding it while still attached would throw IllegalStateException. videoContainer is
     * emptied so it holds only this surface.
     */
    private void addSurfaceView() {
        if (MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView != null) {
            ViewGroup parentSurfaceView = (ViewGroup) MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView.getParent();
            if (parentSurfaceView != null) {
                parentSurfaceView.removeView(MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView);
            }
        }
        if (mHeaderViews.videoContainer.getChildCount() > 0) {
            mHeaderViews.videoContainer.removeAllViews();
        }
        mHeaderViews.videoContainer.addView(MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView);
    }

    /**
     * Only a user with facebookId may open the shop; others get FacebookConnectDialog. setValueXu
     * refreshes the fragment before it appears, and visibility is switched on at the start of the
     * 500 ms fade-in.
     */
    public void showGiftShop() {
        if (MainActivity.mainUser.facebookId != null) {
            if (giftShopFragment != null) {
                giftShopFragment.setValueXu();
            }

            rlAddGiftShop.animate().setDuration(500).alpha(1.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    rlAddGiftShop.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        } else {
            new FacebookConnectDialog(this).show();
        }

    }

    /**
     * Fades out over 500 ms and sets GONE only when the animation ends, so the panel remains
     * visible while it fades.
     */
    public void hideGiftShop() {
        rlAddGiftShop.animate().setDuration(500).alpha(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlAddGiftShop.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Only the comment tab reacts. Row 0 is the header, so the comment index is i - 1, and the
     * bounds check rejects both the header and the footer row. Example with 3 comments: row 2
     * opens arrComment.get(1), while row 4, the footer, does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            if (commentAdapter.getType() == 0) {
                if (arrComment.size() > 0 && i > 0 && i - 1 < arrComment.size()) {
                    sendComment(arrComment.get(i - 1));
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Adapter type 0 shows comments, 1 likes and 2 views; tab handlers and listeners check it
     * before pushing data.
     */
    CommentAdapter commentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    /**
     * Pushes arrComment to the adapter; called after every change to that list.
     */
    public void updateComment() {
        commentAdapter.setDataComment(arrComment);
    }

    /**
     * Fed by the shared player with duration and position in milliseconds; each update also clears
     * the spinner and shows the pause button.
     */
    public void videoPositonOnline(int duration, int position) {
        mHeaderViews.progressBar.setVisibility(View.GONE);
        mHeaderViews.btnPlay.setVisibility(View.GONE);
        mHeaderViews.btnPause.setVisibility(View.VISIBLE);
        String time = Utils.convertMilisecond2String(duration);
        String currentPosition = Utils.convertMilisecond2String(position);
        mHeaderViews.tvCurrentPosition.setText(currentPosition);
        mHeaderViews.tvDuration.setText(time);
        mHeaderViews.seekBar.setProgress(position);
        mHeaderViews.seekBar.setMax(duration);
    }

    /**
     * Pause and play both call Utils.playPausePlayer; only the action sent to MusicService
     * differs, so the buttons and the service state follow whichever handler was tapped.
     */
    void pauseRecording() {
        try {
            Utils.playPausePlayer();
            startService(new Intent(this, MusicService.class).setAction(Action.PAUSE_USER_ACTION));
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    void playRecording() {
        try {
            Utils.playPausePlayer();
            startService(new Intent(this, MusicService.class).setAction(Action.PLAY_USER_ACTION));
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * On completion the seek bar returns to 0, the play button comes back, and MusicService
     * receives COMPLETE_ACTION.
     */
    public void onCompleteOnline() {
        mHeaderViews.seekBar.setProgress(0);
        mHeaderViews.btnPause.setVisibility(View.GONE);
        mHeaderViews.btnPlay.setVisibility(View.VISIBLE);
        startService(new Intent(this, MusicService.class).setAction(Action.COMPLETE_ACTION));
    }

    /**
     * Setting hideProgress makes a later initActivity treat playback as already running.
     */
    public void onStartOnline() {
        MainActivity.zalrirexPlayer.audioVideoPlayer.hideProgress = true;
        mHeaderViews.progressBar.setVisibility(View.GONE);
        mHeaderViews.btnPause.setVisibility(View.VISIBLE);
        mHeaderViews.btnPlay.setVisibility(View.GONE);
        // The playback notification, which MusicService shows while the recording plays.
        startService(new Intent(this, MusicService.class).setAction(Action.STARTFOREGROUND_ACTION));
    }

    /**
     * Called from status listeners, including the event stream's own thread, so the view work runs
     * on the UI thread. The stream video view is torn down, and if the player is playing, its
     * position is saved to shared preferences before getRecordingForOnline reloads the recording
     * for normal playback.
     */
    void switchPlayerNormal(String mp4) {
        try {
            runOnUiThread(() ->
            {
                mHeaderViews.myVideo.setVisibility(View.GONE);
                mHeaderViews.myVideo.removeAllViews();
                mHeaderViews.videoContainer.setVisibility(View.VISIBLE);
                mHeaderViews.videoContainer.removeAllViews();
                //replay
                if (Utils.checkPlayerPlaying()) {
                    // Saved before removeRunableStream so the position survives the switch.
                    SharedPreferencesUtils.getSharedPreferencesUtils().setLastPositionPlayerForSwitch(lastPositionPlayer);
                    removeRunableStream();
                    getRecordingForOnline(this, MainActivity.zalrirexPlayer.currentRecording);
                }
            });
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    public void getStatusRecording() {
        try {
            statusRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(MainActivity.zalrirexPlayer.currentRecording._id)).child("process");

            // With firebaseOnline the process node of recordings/<_id> is watched by a
            // ValueEventListener; otherwise it is read as a server-sent event stream.
            if (MainActivity.firebaseOnline) {
                statusRef.addValueEventListener(getStatusUploadRecordingListener);
            } else {
                // The reference URL plus .json addresses the same node over REST; each event's
                // JSON carries the node's new value under data.
                Request request = new Request.Builder()
                        .url(statusRef.toString() + ".json")
                        .build();
                OkSse okSse = new OkSse();

                statusSse = okSse.newServerSentEvent(request, new ServerSentEvent.Listener() {

                    @Override
                    public void onOpen(ServerSentEvent sse, Response response) {
                        // A new status object per connection; later messages only overwrite the
                        // fields they contain.
                        statusUploadRecording = new StatusUploadRecording();
                    }

                    @Override
                    public void onMessage(ServerSentEvent sse, String id, String event, String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            if (jsonObject.has("data")) {
                                JSONObject jsonData = jsonObject.getJSONObject("data");
                                if (jsonData != null) {
                                    if (jsonData.has("dateTime")) {
                                        statusUploadRecording.dateTime = jsonData.getLong("dateTime");
                                    }
                                    if (jsonData.has("message")) {
                                        statusUploadRecording.message = jsonData.getString("message");
                                    }
                                    if (jsonData.has("status")) {
                                        statusUploadRecording.status = jsonData.getString("status");
                                    }
                                    if (jsonData.has("mp4")) {
                                        statusUploadRecording.mp4 = jsonData.getString("mp4");
                                    }
                                }
                            }

                            // ERROR closes the stream; MIXED first switches to normal playback and
                            // then closes it. Any other status keeps listening.
                            if (statusUploadRecording != null) {
                                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                                    // Close it

                                    if (sse != null) {
                                        sse.close();
                                    }
                                }

                                if (statusUploadRecording.status.compareTo("MIXED") == 0) {
                                    switchPlayerNormal(statusUploadRecording.mp4);
                                    // Close it
                                    if (sse != null) {
                                        sse.close();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            Crashlytics.logException(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComment(ServerSentEvent sse, String comment) {
                    }

                    // Both retry hooks answer false and onPreRetry returns null; an error also
                    // closes the stream.
                    @Override
                    public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {

                        if (sse != null) {
                            sse.close();
                        }
                        return false;
                    }

                    @Override
                    public void onClosed(ServerSentEvent sse) {
                        if (sse != null) {
                            sse.close();
                        }
                    }

                    @Override
                    public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                        return null;
                    }
                });
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }

    }

    /**
     * Starts playback through a StreamPlayer: shows controls, rebinds views, watches the process
     * status, prepares a raw file under streams/ and registers callbacks. Playback begins only
     * when the stream reports READY.
     */
    public void updatePlayerStream() {
        try {
            isControlHide = true;
            showHideControl();

            if (isFinishing()) {
                return;
            }

            if (MainActivity.zalrirexPlayer.currentRecording == null) {
                return;
            }

            updatePlayerView();

            getStatusRecording();
            // Timestamped file name; the folder is cleared right after, before the StreamPlayer
            // receives the new path.
            String path = MainActivity.ikarafolder + "streams/" + new Date().getTime() + ".raw";

            Utils.removeAllFileInForder(MainActivity.ikarafolder + "streams/");

            MainActivity.zalrirexPlayer.currentRecording.newEffects.hashCode = 0;

            String songUrl = "";
            String vocalUrl = "";
            int delay = 0;

            // Duets take their backing track from localDuetSongUrl and solos from
            // song.localSongUrl; vocalUrl and delay come from the recording in both cases.
            if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && MainActivity.zalrirexPlayer.currentRecording.performanceType.compareTo("DUET") == 0) {
                songUrl = MainActivity.zalrirexPlayer.currentRecording.localDuetSongUrl;
                vocalUrl = MainActivity.zalrirexPlayer.currentRecording.vocalUrl;
                delay = MainActivity.zalrirexPlayer.currentRecording.delay;
            } else {
                songUrl = MainActivity.zalrirexPlayer.currentRecording.song.localSongUrl;
                vocalUrl = MainActivity.zalrirexPlayer.currentRecording.vocalUrl;
                delay = MainActivity.zalrirexPlayer.currentRecording.delay;
            }

            if (isVideoRecording()) {
                // The mode string picks video or audio; for video the picture is shown in myVideo
                // through cameraPlayer instead of the SurfaceView container.
                MainActivity.zalrirexPlayer.streamPlayer = new StreamPlayer(this, path, "VIDEO", MainActivity.zalrirexPlayer.currentRecording.newEffects, songUrl, vocalUrl, delay);
                mHeaderViews.videoContainer.setVisibility(View.GONE);
                mHeaderViews.myVideo.setVisibility(View.VISIBLE);
            } else {
                MainActivity.zalrirexPlayer.streamPlayer = new StreamPlayer(this, path, "AUDIO", MainActivity.zalrirexPlayer.currentRecording.newEffects, songUrl, vocalUrl, delay);
            }

            MainActivity.zalrirexPlayer.streamPlayer.setStreamListener(new StreamPlayer.StreamListener() {

                @Override
                public void onStatus(StreamResponse streamResponse) {
                    runOnUiThread(() ->
                    {
                        // READY starts the matching player, marks playback started through
                        // onStartOnline, stamps lastDoNothing and begins the sync loop 100 ms
                        // later.
                        if (streamResponse != null && streamResponse.status != null && streamResponse.status.compareTo("READY") == 0) {
                            if (isVideoRecording()) {
                                MainActivity.zalrirexPlayer.cameraPlayer.playStream(MainActivity.zalrirexPlayer.currentRecording, path, mHeaderViews.myVideo);
                            } else {
                                MainActivity.zalrirexPlayer.streamPlayer.playPlayer();
                            }

                            onStartOnline();

                            lastDoNothing = new Date().getTime();
                            syncStreamPlayerHandler.postDelayed(syncStreamPlayerRunnable, 100);
                        }
                    });
                }

                // Once connected, asks the server to build the stream. For a duet the first
                // argument is originalRecording and for a solo it is song.videoId; the pitch URL
                // is song.songUrl in both.
                @Override
                public void onConnectSuccess() {
                    String latencyUrl = "";
                    String pitchUrl = "";
                    if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && MainActivity.zalrirexPlayer.currentRecording.performanceType.compareTo("DUET") == 0) {
                        latencyUrl = MainActivity.zalrirexPlayer.currentRecording.originalRecording;
                        pitchUrl = MainActivity.zalrirexPlayer.currentRecording.song.songUrl;
                    } else {
                        latencyUrl = MainActivity.zalrirexPlayer.currentRecording.song.videoId;
                        pitchUrl = MainActivity.zalrirexPlayer.currentRecording.song.songUrl;
                    }
                    MainActivity.zalrirexPlayer.streamPlayer.creatStream(latencyUrl, MainActivity.zalrirexPlayer.currentRecording.performanceType, pitchUrl, MainActivity.zalrirexPlayer.currentRecording.onlineVocalUrl, MainActivity.zalrirexPlayer.currentRecording.key, MainActivity.zalrirexPlayer.currentRecording.bpm, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                }

                @Override
                public void onConnectFail() {
                }

                @Override
                public void onRealVolume(float volume) {
                }

                // Re-requests the stream from the current frame with the current effects.
                @Override
                public void onUpdateEffectWhenLoadSlow() {
                    if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                        MainActivity.zalrirexPlayer.streamPlayer.changeStream(MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame(), false, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                    }
                }

                @Override
                public void onStopPlayer() {
                    runOnUiThread(() -> onCompleteOnline());
                }

                @Override
                public void onShowUIWhenLoadSlow() {
                    runOnUiThread(() -> mHeaderViews.progressBar.setVisibility(View.VISIBLE));
                }

                @Override
                public void onHideUIWhenLoadSlow() {
                    runOnUiThread(() -> mHeaderViews.progressBar.setVisibility(View.GONE));
                }

                // Stores the buffered package count and a derived value using long division from
                // left to right: 1000 packages give 1000 * 1024 = 1024000, then / 44100 = 23, then
                // / 4 = 5.
                @Override
                public void onUpdateBufferSeekbar(long packageBuffer) {

                    PlayerActivity.this.packageBuffer = packageBuffer;
                    PlayerActivity.this.miliBuffer = packageBuffer * 1024 / 44100 / 4;

                }

                // Any stream error stops the sync loop and the shared player, then closes this
                // screen.
                @Override
                public void onError() {
                    runOnUiThread(() ->
                    {
                        syncStreamPlayerHandler.removeCallbacks(syncStreamPlayerRunnable);
                        MainActivity.zalrirexPlayer.stopMusic();
                        finish();
                    });
                }
            }, MainActivity.bestServerDomain);
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Rebinds every header field and Firebase query for MainActivity.zalrirexPlayer.currentRecording.
     * It returns early while finishing or when no recording is set.
     */
    public void updatePlayerView() {
        try {
            if (isFinishing()) {
                return;
            }

            if (MainActivity.zalrirexPlayer.currentRecording == null) {
                return;
            }

            // The comment list is emptied before the new recording's queries attach, so rows from
            // a previously shown recording do not mix in.
            arrComment.clear();
            recordingComments = FirebaseDatabase.getInstance().getReference("zalrirex/recordingComments").child("" + MainActivity.zalrirexPlayer.currentRecording._id);

            // The comment cursor must be null before reloadComment, so the first page starts at
            // the newest comment.
            clearNodeComment();
            reloadComment();

            // Like and view lists are cleared here but loaded later: after CheckLikeListener and
            // CheckViewListener for a signed-in user, or directly by reloadLike and reloadView for
            // a guest.
            usersLike.clear();
            recordingLike = FirebaseDatabase.getInstance().getReference("zalrirex/recordingLikes").child("" + MainActivity.zalrirexPlayer.currentRecording._id);

            usersView.clear();
            recordingView = FirebaseDatabase.getInstance().getReference("zalrirex/recordingViews").child("" + MainActivity.zalrirexPlayer.currentRecording._id);

            usersGift.clear();
            recordingGift = FirebaseDatabase.getInstance().getReference("zalrirex/recordingGifts").child("" + MainActivity.zalrirexPlayer.currentRecording._id);
            // The gift listener stays attached until clearListener, so gift changes redraw the
            // header live.
            recordingGift.addValueEventListener(getAllGiftListener);

            // Only audio recordings fetch the owner's latest limitPage images, for the
            // KenBurnsView behind the audio player.
            if (!isVideoRecording() && MainActivity.zalrirexPlayer.currentRecording.owner != null) {
                photoRef = FirebaseDatabase.getInstance().getReference("zalrirex/users").child("" + MainActivity.zalrirexPlayer.currentRecording.owner.facebookId).child("images");
                queryRef = photoRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
                queryRef.addValueEventListener(getAllImageListener);
            }

            // Counter nodes are watched continuously and overwrite the initial noLike and
            // noComment values set further down once data arrives.
            commentRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child("" + MainActivity.zalrirexPlayer.currentRecording._id).child("commentCounter");
            likeRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child("" + MainActivity.zalrirexPlayer.currentRecording._id).child("likeCounter");

            commentRef.addValueEventListener(getCommentCounterListener);
            likeRef.addValueEventListener(getLikeCounterListener);
            // For a signed-in user, their own like and view nodes are checked first; each check
            // listener removes itself and then starts its list load.
            if (MainActivity.mainUser.facebookId != null) {
                checkLike = FirebaseDatabase.getInstance().getReference("zalrirex/recordingLikes").child("" + MainActivity.zalrirexPlayer.currentRecording._id).child(MainActivity.mainUser.facebookId);
                checkLike.addValueEventListener(checkLikeListener);
                checkView = FirebaseDatabase.getInstance().getReference("zalrirex/recordingViews").child("" + MainActivity.zalrirexPlayer.currentRecording._id).child(MainActivity.mainUser.facebookId);
                checkView.addValueEventListener(checkViewListener);
            } else {
                reloadLike();
                reloadView();
            }
            if (MainActivity.zalrirexPlayer.currentRecording.song != null) {
                name.setSelected(true);
                name.setText(MainActivity.zalrirexPlayer.currentRecording.song.songName);
            }

            // widthVideo is nonzero once updateSizeVideo has recorded a size, and
            // updateSizeSurfaceViewVideoOnline divides by heighVideo.
            if (MainActivity.zalrirexPlayer.currentRecording.widthVideo != 0) {
                updateSizeSurfaceViewVideoOnline();
            }

            //set giao diện cho phần user camera trên recording
            //check nếu là ca đôi
            if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && "DUET".compareTo(MainActivity.zalrirexPlayer.currentRecording.performanceType) == 0 && MainActivity.zalrirexPlayer.currentRecording.owner2 != null && MainActivity.zalrirexPlayer.currentRecording.owner2.type != 0l) {
                // btnAddFriend1 is shown to a guest or when the first singer is someone else; the
                // friendStatus switch below may override it.
                if (MainActivity.mainUser.facebookId == null || (MainActivity.zalrirexPlayer.currentRecording.owner.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0)) {
                    mHeaderViews.btnAddFriend1.setVisibility(View.VISIBLE);
                }
                // Reached only for performanceType DUET with an owner2 whose type is nonzero;
                // anything else takes the single-singer layout.
                mHeaderViews.lnNotDuet.setVisibility(View.GONE);
                mHeaderViews.lnDuet.setVisibility(View.VISIBLE);
                if (MainActivity.zalrirexPlayer.currentRecording.owner.friendStatus != null) {
                    switch (MainActivity.zalrirexPlayer.currentRecording.owner.friendStatus) {
                        // NOTFRIEND shows the follow button to everyone except the singer; FRIEND
                        // hides it and shows chat under the same condition.
                        case "NOTFRIEND":
                            if (MainActivity.mainUser.facebookId != null && (MainActivity.zalrirexPlayer.currentRecording.owner.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0)) {
                                mHeaderViews.btnAddFriend1.setVisibility(View.VISIBLE);
                            } else if (MainActivity.mainUser.facebookId == null) {
                                mHeaderViews.btnAddFriend1.setVisibility(View.VISIBLE);
                            } else {
                                mHeaderViews.btnAddFriend1.setVisibility(View.GONE);
                            }


                            mHeaderViews.btnAddFriend1.setText(getResources().getString(R.string.player_button_follow));

                            break;
                        case "FRIEND":
                            mHeaderViews.btnAddFriend1.setVisibility(View.GONE);
                            if (MainActivity.mainUser.facebookId != null && (MainActivity.zalrirexPlayer.currentRecording.owner.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0)) {
                                mHeaderViews.btnChat1.setVisibility(View.VISIBLE);
                            } else if (MainActivity.mainUser.facebookId == null) {
                                mHeaderViews.btnChat1.setVisibility(View.VISIBLE);
                            } else {
                                mHeaderViews.btnChat1.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Without a friendStatus the follow button stays hidden.
                    mHeaderViews.btnAddFriend1.setVisibility(View.GONE);
                    mHeaderViews.btnAddFriend1.setText(getResources().getString(R.string.player_button_follow));
                }
                if (MainActivity.zalrirexPlayer.currentRecording.owner2.friendStatus != null) {
                    switch (MainActivity.zalrirexPlayer.currentRecording.owner2.friendStatus) {

                        case "NOTFRIEND":
                            if (MainActivity.mainUser.facebookId != null && (MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0)) {
                                mHeaderViews.btnAddFriend2.setVisibility(View.VISIBLE);
                            } else if (MainActivity.mainUser.facebookId == null) {
                                mHeaderViews.btnAddFriend2.setVisibility(View.VISIBLE);
                            } else {
                                mHeaderViews.btnAddFriend2.setVisibility(View.GONE);
                            }


                            mHeaderViews.btnAddFriend2.setText(getResources().getString(R.string.player_button_follow));

                            break;
                        case "FRIEND":

                            mHeaderViews.btnAddFriend2.setVisibility(View.GONE);
                            if (MainActivity.mainUser.facebookId != null && (MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0)) {
                                mHeaderViews.btnChat2.setVisibility(View.VISIBLE);
                            } else if (MainActivity.mainUser.facebookId == null) {
                                mHeaderViews.btnChat2.setVisibility(View.VISIBLE);
                            } else {
                                mHeaderViews.btnChat2.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    mHeaderViews.btnAddFriend2.setVisibility(View.GONE);
                    mHeaderViews.btnAddFriend2.setText(getResources().getString(R.string.player_button_follow));
                }

            } else {
                // Single singer: follow or chat is decided only when a signed-in viewer is not the
                // owner.
                mHeaderViews.lnNotDuet.setVisibility(View.VISIBLE);
                mHeaderViews.lnDuet.setVisibility(View.GONE);
                if (MainActivity.zalrirexPlayer.currentRecording.owner != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId != null && MainActivity.mainUser.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId.compareTo(MainActivity.mainUser.facebookId) != 0) {
                    switch (MainActivity.zalrirexPlayer.currentRecording.owner.friendStatus) {
                        case "NOTFRIEND":
                            mHeaderViews.btnAddFriend.setVisibility(View.VISIBLE);
                            mHeaderViews.btnAddFriend.setText(getResources().getString(R.string.player_button_follow));
                            break;
                        case "FRIEND":
                            mHeaderViews.btnAddFriend.setVisibility(View.GONE);
                            mHeaderViews.btnChat.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A guest sees the follow button, and tapping it opens FacebookConnectDialog;
                    // the owner sees neither button.
                    if (MainActivity.mainUser.facebookId == null) {
                        mHeaderViews.btnAddFriend.setVisibility(View.VISIBLE);
                    } else {
                        mHeaderViews.btnAddFriend.setVisibility(View.GONE);
                    }
                }

            }

            mHeaderViews.tvTime.setText(Utils.createTimeAgo(MainActivity.zalrirexPlayer.currentRecording.recordingTime));

            mHeaderViews.tvDevice.setText(MainActivity.zalrirexPlayer.currentRecording.deviceName);

            // All nine effect icons are loaded, but this method only ever makes them visible: an
            // icon appears when onOffEffect finds its key in newEffects.effects.
            Glide.with(getApplicationContext()).load(R.drawable.karaoke).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseKaraoke);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_studio).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseStudio);
            Glide.with(getApplicationContext()).load(R.drawable.live).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseLive);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_denoise).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseDenoise);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_autotune).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseAutotune);
            Glide.with(getApplicationContext()).load(R.drawable.voicechanger).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseVoiceChange);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_superbass).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseSuperBass);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_bolero).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseBolero);
            Glide.with(getApplicationContext()).load(R.drawable.edit_effect_remix).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.imgUseRemix);

            if (onOffEffect("AUTOTUNE") > 0) {
                mHeaderViews.imgUseAutotune.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("DENOISE") > 0) {
                mHeaderViews.imgUseDenoise.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("KARAOKE") > 0) {
                mHeaderViews.imgUseKaraoke.setVisibility(View.VISIBLE);
            }


            if (onOffEffect("STUDIO") > 0) {
                mHeaderViews.imgUseStudio.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("LIVE") > 0) {
                mHeaderViews.imgUseLive.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("VOICECHANGER") > 0) {
                mHeaderViews.imgUseVoiceChange.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("SUPERBASS") > 0) {
                mHeaderViews.imgUseSuperBass.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("BOLERO") > 0) {
                mHeaderViews.imgUseBolero.setVisibility(View.VISIBLE);
            }

            if (onOffEffect("REMIX") > 0) {
                mHeaderViews.imgUseRemix.setVisibility(View.VISIBLE);
            }

            // Initial counts from the recording object; the counter listeners replace the like and
            // comment counts when their data arrives.
            mHeaderViews.tvLikeTab.setText(MainActivity.zalrirexPlayer.currentRecording.noLike + "");
            mHeaderViews.tvCommentTab.setText(MainActivity.zalrirexPlayer.currentRecording.noComment + "");
            mHeaderViews.tvViewTab.setText(MainActivity.zalrirexPlayer.currentRecording.viewCounter + "");

            // A null or blank caption falls back to a default text.
            if (MainActivity.zalrirexPlayer.currentRecording.message != null && !MainActivity.zalrirexPlayer.currentRecording.message.trim().equals("")) {
                mHeaderViews.message.setText(MainActivity.zalrirexPlayer.currentRecording.message);

            } else {
                mHeaderViews.message.setText(getResources().getString(R.string.msg_info_message_recording_default));
            }

            mHeaderViews.tvCurrentPosition.setText(getResources().getString(R.string.common_default_current_position));
            mHeaderViews.tvDuration.setText(getResources().getString(R.string.common_default_current_position));

            // Owner avatar for both layouts; without a link both show the default user image.
            if (MainActivity.zalrirexPlayer.currentRecording.owner != null && MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink != null) {
                Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(mHeaderViews.avatar);
                Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(mHeaderViews.avatar1);
            } else {
                Glide.with(getApplicationContext()).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.avatar);
                Glide.with(getApplicationContext()).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.avatar1);
            }

            if (MainActivity.zalrirexPlayer.currentRecording.owner != null) {
                mHeaderViews.singerName.setText(MainActivity.zalrirexPlayer.currentRecording.owner.name);
                mHeaderViews.singerName1.setText(MainActivity.zalrirexPlayer.currentRecording.owner.name);
                mHeaderViews.tvLocation.setText(MainActivity.zalrirexPlayer.currentRecording.owner.location);
                // Level badge: the text Lv plus the level, colored by levelColor. Color.parseColor
                // throws on an unparseable value; the catch then uses blue_sky and also skips the
                // width fitting.
                if (MainActivity.zalrirexPlayer.currentRecording.owner.level != null) {
                    mHeaderViews.levelUser.setVisibility(View.VISIBLE);
                    mHeaderViews.levelUser.setText("Lv" + MainActivity.zalrirexPlayer.currentRecording.owner.level);
                    try {
                        mHeaderViews.levelUser.setBackgroundColor(Color.parseColor(MainActivity.zalrirexPlayer.currentRecording.owner.levelColor));
                        // measure(0, 0) measures with UNSPECIFIED specs to get natural widths. If
                        // name plus badge exceed dp_140, the name is narrowed to leave room: with
                        // dp_140 at 140 px, name 120 and badge 40, the name gets 100. Otherwise it
                        // keeps its natural width.
                        mHeaderViews.singerName.measure(0, 0);
                        mHeaderViews.levelUser.measure(0, 0);
                        if ((mHeaderViews.singerName.getMeasuredWidth() + mHeaderViews.levelUser.getMeasuredWidth()) > (int) getResources().getDimension(R.dimen.dp_140)) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderViews.singerName.getLayoutParams();
                            layoutParams.width = (int) getResources().getDimension(R.dimen.dp_140) - mHeaderViews.levelUser.getMeasuredWidth();
                            mHeaderViews.singerName.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderViews.singerName.getLayoutParams();
                            layoutParams.width = mHeaderViews.singerName.getMeasuredWidth();
                            mHeaderViews.singerName.setLayoutParams(layoutParams);
                        }
                    } catch (Exception ex) {
                        mHeaderViews.levelUser.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_sky));
                    }
                } else {
                    mHeaderViews.levelUser.setVisibility(View.GONE);
                }

                if (MainActivity.zalrirexPlayer.currentRecording.owner.frameUrl != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.frameAvatar);
                    Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.frameAvatar1);
                }

            }

            // Duet and ask-for-duet recordings relabel the sing button and use the duet mic icon.
            if ("ASK4DUET".equals(MainActivity.zalrirexPlayer.currentRecording.performanceType) || "DUET".equals(MainActivity.zalrirexPlayer.currentRecording.performanceType)) {
                tvSing.setText(getString(R.string.common_duet));
                imgMic.setBackgroundResource(R.drawable.icn_mic_duet);
            }

            if (MainActivity.zalrirexPlayer.currentRecording.owner2 != null) {
                if (MainActivity.zalrirexPlayer.currentRecording.owner2.profileImageLink != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner2.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(mHeaderViews.avatar2);
                } else {
                    Glide.with(getApplicationContext()).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(mHeaderViews.avatar2);
                }

                if (MainActivity.zalrirexPlayer.currentRecording.owner2.frameUrl != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner2.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.frameAvatar2);
                }
                mHeaderViews.singerName2.setText(MainActivity.zalrirexPlayer.currentRecording.owner2.name);
            }

            // Video shows the container and video row; audio shows the audio panel with a blurred
            // owner avatar (radius 25, sampling 3) or a blurred default cover.
            if (isVideoRecording()) {
                mHeaderViews.videoContainer.setVisibility(View.VISIBLE);
                mHeaderViews.lnVideo.setVisibility(View.VISIBLE);
                mHeaderViews.rlAudio.setVisibility(View.GONE);
            } else {
                mHeaderViews.rlAudio.setVisibility(View.VISIBLE);
                mHeaderViews.videoContainer.setVisibility(View.GONE);
                mHeaderViews.lnVideo.setVisibility(View.GONE);
                if (MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink != null) {
                    Glide.with(getApplicationContext()).load(MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(mHeaderViews.fadeImage);
                } else {
                    Glide.with(getApplicationContext()).load(R.drawable.feed_default_cover).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(mHeaderViews.fadeImage);
                }
            }

            // Registered again on every rebind. Only onStopTrackingTouch acts, so the player seeks
            // once when the finger lifts rather than during the drag.
            mHeaderViews.seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                    // With a StreamPlayer, a video recording seeks cameraPlayer to the millisecond
                    // value and converts it for the stream: 10000 ms gives round(441000.0) =
                    // 441000, then 441000 * 4 / 4096 = 430, plus 30 = 460. Audio passes the
                    // progress value directly. Without a StreamPlayer, both seek calls of
                    // AudioVideoPlayer receive it.
                    if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                        isWrite10s = false;
                        if (isVideoRecording()) {
                            int positionVideo = seekBar.getProgress();
                            MainActivity.zalrirexPlayer.cameraPlayer.seekTo(positionVideo);
                            long framecount = Math.round(positionVideo * 44.1);
                            long packageCount = framecount * 4 / 4096;
                            int position = (int) (packageCount + 30);
                            MainActivity.zalrirexPlayer.streamPlayer.seekTo(position);
                        } else {
                            MainActivity.zalrirexPlayer.streamPlayer.seekTo(seekBar.getProgress());
                        }
                    } else {
                        MainActivity.zalrirexPlayer.audioVideoPlayer.seekTo(seekBar.getProgress());
                        MainActivity.zalrirexPlayer.audioVideoPlayer.seekToMp4(seekBar.getProgress());
                    }
                }
            });
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Returns 1 when the effect key is present and -1 otherwise; a missing newEffects or effects
     * map raises an exception that also yields -1.
     */
    int onOffEffect(String effect) {
        try {
            return MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.containsKey(effect) ? 1 : -1;
        } catch (Exception e) {
            return -1;
        }

    }

    /**
     * Shows the KenBurnsView and loads arrImage into it; called only after at least one image
     * arrived.
     */
    private void initializeKenBurnsView() {
        try {
            mHeaderViews.kenBurnsView.setVisibility(View.VISIBLE);
            mHeaderViews.kenBurnsView.loadStrings(arrImage);
            mHeaderViews.kenBurnsView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Fits video to the square header: the height equals the screen width, and the width keeps the
     * video's aspect ratio, centered by a left margin. Example on a 1080-wide screen with a 720 x
     * 1280 video: width 1080 * 720 / 1280 = 607, margin (1080 - 607) / 2 = 236. A zero heighVideo
     * throws ArithmeticException, which the catch passes to Utils.handleException.
     */
    public void updateSizeSurfaceViewVideoOnline() {
        try {
            if (isVideoRecording()) {
                int maxHeight = Utils.getSize(this).x;
                int maxWidth = (maxHeight * (MainActivity.zalrirexPlayer.currentRecording.widthVideo)) / MainActivity.zalrirexPlayer.currentRecording.heighVideo;
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(maxWidth, maxHeight);
                mParams.setMargins((Utils.getSize(this).x - maxWidth) / 2, 0, 0, 0);
                mHeaderViews.videoContainer.setLayoutParams(mParams);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(maxWidth, maxHeight);
                MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView.setLayoutParams(param);
                MainActivity.zalrirexPlayer.audioVideoPlayer.setMaxHeight(maxHeight);
                // The surface buffer size is set to the full screen, separately from the view's
                // layout size above.
                MainActivity.zalrirexPlayer.audioVideoPlayer.surfaceView.getHolder().setFixedSize(Utils.getSize(this).x, Utils.getSize(this).y);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }


    /**
     * Stays attached to queryRef until clearListener, so each change rebuilds both arrImage and
     * currentRecording.images.
     */
    private class GetAllImageListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                arrImage.clear();
                if (MainActivity.zalrirexPlayer.currentRecording != null) {
                    // images and arrImage are rebuilt from scratch on each delivery.
                    MainActivity.zalrirexPlayer.currentRecording.images = new ArrayList<>();
                }
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    ImageUser image = snapshot.getValue(ImageUser.class);
                    if (image != null) {
                        // Prepending reverses the query's dateTime order to newest first, while
                        // currentRecording.images keeps the delivered order.
                        arrImage.add(0, image);
                        if (MainActivity.zalrirexPlayer.currentRecording != null) {

                            MainActivity.zalrirexPlayer.currentRecording.images.add(image.imageUrl);

                        }
                    }
                }

                if (arrImage != null && arrImage.size() > 0) {
                    initializeKenBurnsView();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * Hides the keyboard, then posts through the presenter. An exactly empty message only closes
     * the box. A reply sends idRef as the parent id; a top-level comment sends null. The result
     * arrives in sendCommentSuccess or sendCommentFailed.
     */
    private void sendMessage(String message) {
        try {
            KeyboardUtils.hideKeyboard(this, emojiconEditText);
            if (message.compareTo("") == 0) {
                hideCommentLayout();
                return;
            }
            Comment comment = new Comment(message, MainActivity.mainUser.facebookId, MainActivity.mainUser.name, MainActivity.mainUser.profileImageLink, idRef);
            if (type == 0) {
                comment.type = 0;
                playerPresenter.sendComment(this, message, null, MainActivity.zalrirexPlayer.currentRecording.recordingId);
            } else {
                comment.type = 1;
                playerPresenter.sendComment(this, message, idRef, MainActivity.zalrirexPlayer.currentRecording.recordingId);
            }

        } catch (Exception ex) {
            // Any exception here shows a generic send error as well as being logged.
            Utils.displayMessage(this, getString(R.string.msg_error_not_send_message));
            Utils.handleException(ex);
        }
    }

    /**
     * Status FAILED shows the server's message; otherwise the tab shows the returned count. The
     * new comment itself appears through the database child listeners, not through this response.
     */
    @Override
    public void sendCommentSuccess(SendCommentResponse sendCommentResponse) {
        if (sendCommentResponse.status.equals("FAILED")) {
            Utils.displayMessage(this, sendCommentResponse.message);
        } else {
            mHeaderViews.tvCommentTab.setText(String.valueOf(sendCommentResponse.commentCounter));
        }
    }

    @Override
    public void sendCommentFailed() {

    }

    /**
     * Builds a new borderless dialog on each call, listing CommentOptionMenuAdapter's items; the
     * item id picks the action.
     */
    private void showOptionCommentDialog(Comment comment) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.popup_menu, null);
        ListView dialogMenuListView = (ListView) dialogLayout.findViewById(R.id.menuListView);
        CommentOptionMenuAdapter adapter = new CommentOptionMenuAdapter(this);
        dialogMenuListView.setAdapter(adapter);
        dialog.setContentView(dialogLayout);
        dialogMenuListView.setOnItemClickListener((arg0, arg1, position, id) ->
        {
            // item ids come from CommentOptionMenuAdapter: 35 reply, 36 delete, 37 ban user
            switch ((int) id) {
                // A reply to a reply still targets the top-level comment through parentCommentId,
                // so threads stay one level deep.
                case 35: {
                    showCommentLayout();
                    emojiconEditText.setHint(String.format(ResUtils.getString(this, R.string.player_comment_reply), comment.userName));
                    if (comment.type == 0) {
                        idRef = comment.idFirebase;
                    } else {
                        idRef = comment.parentCommentId;
                    }
                    type = 1;
                    commentBeReply = comment;
                }
                break;
                // After confirmation, the commentCounter transaction and the node removal start
                // independently of each other. The transaction turns a missing counter into 0 and
                // otherwise subtracts 1. Replies live under parent/childs, and top-level comments
                // directly under the recording.
                case 36: {
                    new StandardDialog(this, String.format(getString(R.string.msg_info_delete_comment), comment.userName))
                            .setConfirmClickListener(() ->
                            {
                                commentRef.runTransaction(new Transaction.Handler() {
                                    @NonNull
                                    @Override
                                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                                        if (mutableData.getValue() == null) {
                                            mutableData.setValue(0);
                                        } else {
                                            mutableData.setValue((Long) mutableData.getValue() - 1);
                                        }
                                        return Transaction.success(mutableData);
                                    }

                                    @Override
                                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                                    }


                                });
                                DatabaseReference recordingCommentsLocal;
                                if (comment.parentCommentId.compareTo("") != 0) {
                                    recordingCommentsLocal = FirebaseDatabase.getInstance().getReference("zalrirex/recordingComments").child("" + MainActivity.zalrirexPlayer.currentRecording._id).child(comment.parentCommentId).child("childs");
                                } else {
                                    recordingCommentsLocal = FirebaseDatabase.getInstance().getReference("zalrirex/recordingComments").child("" + MainActivity.zalrirexPlayer.currentRecording._id);
                                }
                                recordingCommentsLocal.child(comment.idFirebase).setValue(null, (firebaseError, firebase) ->
                                {
                                    // The row is dropped locally only after the removal succeeds;
                                    // indexLast moves to the new size so the next older page lands
                                    // at the end.
                                    if (firebaseError == null) {
                                        arrComment.remove(comment);
                                        indexLast = arrComment.size();
                                        commentAdapter.notifyDataSetChanged();
                                        Utils.displayMessage(this, R.string.msg_success_delete_comment);
                                    } else {
                                        Utils.displayMessage(this, R.string.msg_error_delete_comment);
                                    }
                                });
                            });
                }
                break;
                // After confirmation, blockNick runs through the presenter, and blockNickSuccess
                // shows the server's message.
                case 37: {
                    new StandardDialog(this, String.format(getString(R.string.msg_info_banned_user), comment.userName)).setConfirmClickListener(() ->
                    {
                        playerPresenter.blockNick(this, comment.userId);
                    });
                }
                break;
            }
            // The menu closes for every item, including right after a confirmation dialog has
            // opened.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Swaps the footer bar for the input box and shows the keyboard after a delay.
     */
    private void showCommentLayout() {
        inputBox.setVisibility(View.VISIBLE);
        lnFooterOnline.setVisibility(View.GONE);
        emojiconEditText.requestFocus();
        KeyboardUtils.showDelayedKeyboard(this, emojiconEditText);
    }

    /**
     * Also resets the reply state to a top-level comment (type 0, idRef = recordingId), so every
     * close cancels a pending reply.
     */
    private void hideCommentLayout() {
        inputBox.setVisibility(View.GONE);
        lnFooterOnline.setVisibility(View.VISIBLE);
        try {
            type = 0;
            idRef = MainActivity.zalrirexPlayer.currentRecording.recordingId;
            emojiconEditText.setHint(ResUtils.getString(this, R.string.player_hint_comment_recording));
            emojiconEditText.clearFocus();
            KeyboardUtils.hideKeyboard(this, emojiconEditText);
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Toggles controls. When hiding, the toolbar disappears only while the list is scrolled less
     * than dp_300, so the player is still on screen; if the list has no child yet, the exception
     * path keeps the toolbar visible.
     */
    public void showHideControl() {
        if (isControlHide) {
            toolbar.setVisibility(View.VISIBLE);
            mHeaderViews.rlControl.setVisibility(View.VISIBLE);
            mHeaderViews.seekBar.setVisibility(View.VISIBLE);
            mHeaderViews.tvCurrentPosition.setVisibility(View.VISIBLE);
            mHeaderViews.tvDuration.setVisibility(View.VISIBLE);
            isControlHide = false;
        } else {
            try {
                if (-lvCommentAndLike.getChildAt(0).getTop() < (int) getResources().getDimension(R.dimen.dp_300)) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                toolbar.setVisibility(View.VISIBLE);
            }
            mHeaderViews.rlControl.setVisibility(View.GONE);
            mHeaderViews.seekBar.setVisibility(View.GONE);
            mHeaderViews.tvCurrentPosition.setVisibility(View.GONE);
            mHeaderViews.tvDuration.setVisibility(View.GONE);
            isControlHide = true;
        }
    }

    /**
     * Loads the next page of whichever tab is showing when the user nears the end of the list, and
     * fades the toolbar in as the header scrolls away.
     */
    private class CustomScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Near the end means (total - visible) <= first + 5. Example: 22 rows with 8 visible
            // start loading once the first visible row is 9, since 14 <= 14. A load must not be
            // pending, and the last page must have been full.
            if (commentAdapter != null && commentAdapter.getType() == 1 && !loadingLike && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResultLike == 10L) {

                reloadLike();
            }

            if (commentAdapter != null && commentAdapter.getType() == 0 && !loadingComment && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResultComment == 10L) {

                reloadComment();
            }

            if (commentAdapter != null && commentAdapter.getType() == 2 && !loadingView && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResultView == 10L) {

                reloadView();
            }

            // Past dp_300 of scroll the toolbar is opaque. Near the top its alpha is a quarter of
            // the scroll offset, so 400 px gives 100 out of 255; while controls are hidden it
            // stays hidden there. Any other first row shows it opaque.
            try {
                if (-listView.getChildAt(0).getTop() > (int) getResources().getDimension(R.dimen.dp_300)) {
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.getBackground().mutate().setAlpha(255);
                } else {
                    if (firstVisibleItem == 0) {
                        if (isControlHide) {
                            toolbar.setVisibility(View.GONE);
                        } else {
                            toolbar.setVisibility(View.VISIBLE);
                        }
                        int alpha = -listView.getChildAt(0).getTop() / 4;
                        toolbar.getBackground().mutate().setAlpha(alpha);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.getBackground().mutate().setAlpha(255);
                    }
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }
    }

    /**
     * A missing node shows 0, and the value is shown as its absolute value, so -3 shows as 3.
     */
    private class GetCommentCounterListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                Long commentCounter = dataSnapshot.getValue(Long.class);
                if (commentCounter == null) {
                    commentCounter = 0l;
                }
                mHeaderViews.tvCommentTab.setText(String.valueOf(Math.abs(commentCounter)));
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * Same handling as the comment counter: null shows 0, and negative values lose their sign.
     */
    private class GetLikeCounterListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                Long likeCounter = dataSnapshot.getValue(Long.class);
                if (likeCounter == null) {
                    likeCounter = 0l;
                }
                mHeaderViews.tvLikeTab.setText(String.valueOf(Math.abs(likeCounter)));
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * Same rules as the event-stream path: ERROR detaches this listener, and MIXED switches to
     * normal playback and then detaches it.
     */
    private class GetStatusUploadRecordingListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                statusUploadRecording = dataSnapshot.getValue(StatusUploadRecording.class);
                if (statusUploadRecording != null) {
                    if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                        statusRef.removeEventListener(this);
                    }

                    if (statusUploadRecording.status.compareTo("MIXED") == 0) {
                        switchPlayerNormal(statusUploadRecording.mp4);
                        statusRef.removeEventListener(this);
                    }
                }

            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }

    /**
     * Delivers one page of top-level comments with their replies, inserts them into arrComment,
     * updates the paging state, removes itself from queryRefComment and attaches a new-comment
     * watch.
     */
    private class GetAllCommentListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                // Children arrive in ascending dateTime. Each parent and its replies are inserted
                // at one position (0 for the first page, indexLast for older ones), so newer
                // parents end up before earlier ones and each block reads parent first, then its
                // replies.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Comment comment = snapshot.getValue(Comment.class);
                    if (comment != null) {
                        comment.type = 0;
                        comment.parentCommentId = "";
                        comment.idFirebase = snapshot.getKey();
                        if (comment.userProfile != null) {
                            // Profile links are upgraded to https; a value that is still not a
                            // valid URL is treated as a relative path under a fixed site prefix.
                            comment.userProfile = comment.userProfile.replace("http://", "https://");
                            if (!URLUtil.isValidUrl(comment.userProfile)) {
                                comment.userProfile = "https://www.karaoke.example/" + comment.userProfile;
                            }
                        }
                        // Replies are read from the childs snapshot, tagged with their parent,
                        // deduplicated by Comment.equals within this parent, then reversed.
                        // Inserting each at one position then restores their order: R3, R2, R1
                        // inserted at 0 give R1, R2, R3.
                        if (comment.childs != null && comment.childs.size() > 0) {
                            comment.numberOfChild = comment.childs.size();
                            ArrayList<Comment> arrCommentSon = new ArrayList<>();
                            for (DataSnapshot snapshotSon : snapshot.child("childs").getChildren()) {
                                Comment commentSon = snapshotSon.getValue(Comment.class);
                                if (commentSon != null) {
                                    commentSon.type = 1;
                                    commentSon.parentCommentId = snapshot.getKey();
                                    commentSon.commentFather = comment;
                                    commentSon.idFirebase = snapshotSon.getKey();
                                    if (commentSon.userProfile != null) {
                                        commentSon.userProfile = commentSon.userProfile.replace("http://", "https://");
                                    }
                                    if (arrCommentSon.indexOf(commentSon) < 0) {
                                        arrCommentSon.add(commentSon);
                                    }
                                }
                            }
                            Collections.reverse(arrCommentSon);
                            for (Comment comment1 : arrCommentSon) {
                                if (commentNode != null) {
                                    arrComment.add(indexLast, comment1);
                                } else {
                                    arrComment.add(0, comment1);
                                }
                            }
                        }

                        // The parent is inserted after its replies at the same position, which
                        // puts it in front of them; a parent already present is not added again.
                        if (arrComment.indexOf(comment) < 0) {
                            if (commentNode != null) {
                                arrComment.add(indexLast, comment);
                            } else {
                                arrComment.add(0, comment);
                            }
                        }
                        // Each parent gets its own limitToLast(1) watch on its replies;
                        // GetOneCommentSonListener places the replies it reports.
                        Query query = recordingComments.child(snapshot.getKey()).child("childs").orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
                        query.addChildEventListener(getOneCommentSonListener);
                        arrQuery.add(query);
                    }
                }
                lastLengthOfResultComment = dataSnapshot.getChildrenCount();
                // Cursor for the next older page: the last row, or that row's parent if it is a
                // reply, since the page query orders top-level comments.
                if (arrComment.size() != 0) {
                    Comment comment = arrComment.get(arrComment.size() - 1);
                    if (comment.type == 0) {
                        commentNode = comment;
                    } else {
                        commentNode = comment.commentFather;
                    }
                    indexLast = arrComment.size();
                }

                // A short page means no older comments remain, so the cursor is dropped; the
                // scroll listener stops paging because the count is not 10.
                if (lastLengthOfResultComment < limitPage) {
                    commentNode = null;
                }
                loadingComment = false;
                updateComment();
                // One-shot: removing the listener keeps this page from being applied again on
                // later changes. The limitToLast(1) watch on top-level comments then reports the
                // newest one and each new one, and GetOneCommentFatherListener prepends any not
                // yet present.
                queryRefComment.removeEventListener(this);
                Query query = recordingComments.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
                query.addChildEventListener(getOneCommentFatherListener);
                arrQuery.add(query);
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            Utils.displayMessage(PlayerActivity.this, databaseError.getMessage());
        }
    }

    /**
     * Like page: rows are added, the whole list is sorted newest first by dateTime, and the last
     * (oldest) row becomes the cursor. The listener then detaches and watches for new likes, as
     * the comment page listener does.
     */
    private class GetAllLikeListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Like like = snapshot.getValue(Like.class);
                    if (like != null) {
                        like.userId = snapshot.getKey();
                        like.userProfile = like.userProfile.replace("http://", "https://");
                        if (likeNode != null) {
                            usersLike.add(like);
                        } else {
                            usersLike.add(0, like);
                        }
                    }
                }
                lastLengthOfResultLike = dataSnapshot.getChildrenCount();
                loadingLike = false;
                // reverseOrder flips the ascending comparator, so dateTime values 300, 100, 200
                // sort to 300, 200, 100.
                Collections.sort(usersLike, Collections.reverseOrder((object1, object2) -> Double.compare(object1.dateTime, object2.dateTime)));

                if (usersLike.size() != 0) {
                    likeNode = usersLike.get(usersLike.size() - 1);
                }
                if (lastLengthOfResultLike < limitPage) {
                    likeNode = null;
                }
                if (commentAdapter.getType() == 1) {
                    commentAdapter.setDataLike(usersLike);
                }
                queryRefLike.removeEventListener(this);
                Query query = recordingLike.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
                query.addChildEventListener(getOneLikeListener);
                arrQuery.add(query);
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            Utils.displayMessage(PlayerActivity.this, databaseError.getMessage());
        }
    }

    /**
     * View page: same flow as likes, except rows already in usersView are skipped and dateTime is
     * compared as Float values.
     */
    private class GetAllViewListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    ViewNotification view = snapshot.getValue(ViewNotification.class);
                    if (view != null) {
                        view.userId = snapshot.getKey();
                        view.userProfile = view.userProfile.replace("http://", "https://");
                        if (usersView.indexOf(view) < 0) {
                            if (viewNode != null) {
                                usersView.add(view);
                            } else {
                                usersView.add(0, view);
                            }
                        }
                    }
                }
                lastLengthOfResultView = dataSnapshot.getChildrenCount();
                loadingView = false;
                Collections.sort(usersView, Collections.reverseOrder((object1, object2) -> Float.valueOf(object1.dateTime).compareTo(Float.valueOf(object2.dateTime))));

                if (usersView.size() != 0) {
                    viewNode = usersView.get(usersView.size() - 1);
                }
                if (lastLengthOfResultView < limitPage) {
                    viewNode = null;
                }
                if (commentAdapter.getType() == 2) {
                    commentAdapter.setDataView(usersView);
                }
                queryRefView.removeEventListener(this);
                Query query = recordingView.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
                query.addChildEventListener(getOneViewListener);
                arrQuery.add(query);
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            Utils.displayMessage(PlayerActivity.this, databaseError.getMessage());
        }
    }

    /**
     * Binds the views inside header_player and handles their clicks; as an inner class it reads
     * and changes the activity's state directly.
     */
    public class HeaderViews {
        @BindView(R.id.rlPlayer)
        RelativeLayout rlPlayer;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.myVideo)
        SimpleExoPlayerView myVideo;
        @BindView(R.id.btnPause)
        Button btnPause;
        @BindView(R.id.btnPlay)
        Button btnPlay;
        @BindView(com.facebook.R.id.message)
        TextView message;
        @BindView(R.id.singerName)
        TextView singerName;
        @BindView(R.id.singerName1)
        TextView singerName1;
        @BindView(R.id.avatar1)
        ImageView avatar1;
        @BindView(R.id.btnAddFriend1)
        Button btnAddFriend1;
        @BindView(R.id.btnChat1)
        Button btnChat1;
        @BindView(R.id.lnNameAndLevel)
        LinearLayout lnNameAndLevel;
        @BindView(R.id.frameAvatar1)
        ImageView frameAvatar1;
        @BindView(R.id.singerName2)
        TextView singerName2;
        @BindView(R.id.avatar2)
        ImageView avatar2;
        @BindView(R.id.btnAddFriend2)
        Button btnAddFriend2;
        @BindView(R.id.btnChat2)
        Button btnChat2;
        @BindView(R.id.btnLike)
        Button btnLike;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDevice)
        TextView tvDevice;
        @BindView(R.id.imgUseStudio)
        ImageView imgUseStudio;
        @BindView(R.id.imgUseKaraoke)
        ImageView imgUseKaraoke;
        @BindView(R.id.imgUseLive)
        ImageView imgUseLive;
        @BindView(R.id.imgUseAutotune)
        ImageView imgUseAutotune;
        @BindView(R.id.imgUseDenoise)
        ImageView imgUseDenoise;
        @BindView(R.id.imgUseSuperBass)
        ImageView imgUseSuperBass;
        @BindView(R.id.imgUseVoiceChange)
        ImageView imgUseVoiceChange;
        @BindView(R.id.imgUseBolero)
        ImageView imgUseBolero;
        @BindView(R.id.imgUseRemix)
        ImageView imgUseRemix;
        @BindView(R.id.tvCurrentPosition)
        public TextView tvCurrentPosition;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.seekBar)
        public DiscreteSeekBar seekBar;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.frameAvatar)
        ImageView frameAvatar;
        @BindView(R.id.frameAvatar2)
        ImageView frameAvatar2;
        @BindView(R.id.fadeImage)
        ImageView fadeImage;
        @BindView(R.id.lnVideo)
        LinearLayout lnVideo;
        @BindView(R.id.videoContainer)
        RelativeLayout videoContainer;
        @BindView(R.id.rlAudio)
        RelativeLayout rlAudio;
        @BindView(R.id.btnAddFriend)
        Button btnAddFriend;
        @BindView(R.id.btnChat)
        Button btnChat;
        @BindView(R.id.kenBurnsView)
        KenBurnsView kenBurnsView;
        @BindView(R.id.levelUser)
        TextView levelUser;
        @BindView(R.id.lnCommentTab)
        RelativeLayout lnCommentTab;
        @BindView(R.id.lnLikeTab)
        RelativeLayout lnLikeTab;
        @BindView(R.id.lnViewTab)
        RelativeLayout lnViewTab;
        @BindView(R.id.tvCommentTab)
        TextView tvCommentTab;
        @BindView(R.id.tvLikeTab)
        TextView tvLikeTab;
        @BindView(R.id.tvViewTab)
        TextView tvViewTab;
        @BindView(R.id.imgCommentTab)
        ImageView imgCommentTab;
        @BindView(R.id.imgLikeTab)
        ImageView imgLikeTab;
        @BindView(R.id.imgViewTab)
        ImageView imgViewTab;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.lnDuet)
        LinearLayout lnDuet;
        @BindView(R.id.lnNotDuet)
        LinearLayout lnNotDuet;
        @BindView(R.id.lvGift)
        RecyclerView lvGift;
        @BindView(R.id.rlControl)
        RelativeLayout rlControl;
        @BindView(R.id.rlTopGift)
        RelativeLayout rlTopGift;
        @BindView(R.id.tvNoGift)
        TextView tvNoGift;
        @BindView(R.id.tvTotalGiftScore)
        TextView tvTotalGiftScore;

        public HeaderViews(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Only the owner, matched by facebookId, can edit the caption; the result for request code
         * 7 is handled in onActivityResult.
         */
        @OnClick(R.id.message)
        void message() {
            try {
                hideCommentLayout();
                if (MainActivity.mainUser.facebookId != null && MainActivity.zalrirexPlayer.currentRecording.owner != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId != null && MainActivity.mainUser.facebookId.compareTo(MainActivity.zalrirexPlayer.currentRecording.owner.facebookId) == 0) {
                    Intent intent = new Intent(PlayerActivity.this, EnterMessageRecordingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 7);
                }

            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        /**
         * Opens EffectDialog on the recording's shared newEffects object.
         */
        @OnClick(R.id.lnEffect)
        void lnEffect() {
            try {
                if (MainActivity.zalrirexPlayer.currentRecording != null) {
                    EffectDialog dialog = new EffectDialog(PlayerActivity.this, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                    dialog.show();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        /**
         * Taps on the picture toggle controls only once playback has started, as marked by
         * hideProgress.
         */
        @OnClick({R.id.rlAudio, R.id.videoContainer, R.id.myVideo})
        void videoUser() {
            try {
                if (MainActivity.zalrirexPlayer.audioVideoPlayer.hideProgress) {
                    hideCommentLayout();
                    showHideControl();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        /**
         * Opens the ranking only once a gift snapshot exists, passing it as JSON from GsonUtils.
         */
        @OnClick({R.id.rlTopGift, R.id.tvNoGift, R.id.rlArrow, R.id.lvGift})
        void rlTopGift() {
            try {
                if (recordingGiftValue != null) {
                    Intent intent = new Intent(PlayerActivity.this, TopGiftsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("recordingGift", GsonUtils.serialize(recordingGiftValue));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @OnClick({R.id.tabLayout, R.id.infoOther})
        void infoOther() {
            hideCommentLayout();
        }

        /**
         * Shared by the duet and solo follow buttons, both acting on owner. For a signed-in viewer
         * and status NOTFRIEND it calls addFriend, then at once sets FRIEND and swaps both button
         * pairs without waiting for the server. A null friendStatus raises an exception that is
         * only logged.
         */
        @OnClick({R.id.btnAddFriend1, R.id.btnAddFriend})
        void btnAddFriend1() {
            try {
                if (MainActivity.mainUser.facebookId != null) {
                    try {
                        if (MainActivity.zalrirexPlayer.currentRecording.owner.friendStatus.compareTo("NOTFRIEND") == 0) {
                            playerPresenter.addFriend(PlayerActivity.this, MainActivity.mainUser.facebookId, MainActivity.mainUser.password, MainActivity.zalrirexPlayer.currentRecording.owner.facebookId);
                            MainActivity.zalrirexPlayer.currentRecording.owner.friendStatus = "FRIEND";
                            mHeaderViews.btnAddFriend1.setVisibility(View.GONE);
                            mHeaderViews.btnChat1.setVisibility(View.VISIBLE);
                            mHeaderViews.btnAddFriend.setVisibility(View.GONE);
                            mHeaderViews.btnChat.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        ex.printStackTrace();
                    }
                } else {
                    new FacebookConnectDialog(PlayerActivity.this).show();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        /**
         * Same as btnAddFriend1 but for owner2, changing only the second singer's buttons.
         */
        @OnClick(R.id.btnAddFriend2)
        void btnAddFriend2() {
            try {
                if (MainActivity.mainUser.facebookId != null) {
                    try {
                        if (MainActivity.zalrirexPlayer.currentRecording.owner2.friendStatus.compareTo("NOTFRIEND") == 0) {
                            playerPresenter.addFriend(PlayerActivity.this, MainActivity.mainUser.facebookId, MainActivity.mainUser.password, MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId);
                            MainActivity.zalrirexPlayer.currentRecording.owner2.friendStatus = "FRIEND";
                            mHeaderViews.btnAddFriend2.setVisibility(View.GONE);
                            mHeaderViews.btnChat2.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        ex.printStackTrace();
                    }
                } else {
                    new FacebookConnectDialog(PlayerActivity.this).show();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        /**
         * Passes the private chat a User holding only the owner's facebookId, name and
         * profileImageLink.
         */
        @OnClick({R.id.btnChat1, R.id.btnChat})
        void btnChat1() {
            try {
                if (MainActivity.mainUser.facebookId != null) {
                    Intent intent = new Intent(PlayerActivity.this, ChatPrivateAcitivity.class);
                    Bundle bundle = new Bundle();
                    User user1 = new User();
                    user1.facebookId = MainActivity.zalrirexPlayer.currentRecording.owner.facebookId;
                    user1.name = MainActivity.zalrirexPlayer.currentRecording.owner.name;
                    user1.profileImageLink = MainActivity.zalrirexPlayer.currentRecording.owner.profileImageLink;
                    bundle.putSerializable("user", user1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new FacebookConnectDialog(PlayerActivity.this).show();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        /**
         * Same as btnChat1 but for owner2.
         */
        @OnClick(R.id.btnChat2)
        void btnChat2() {
            try {
                if (MainActivity.mainUser.facebookId != null) {
                    Intent intent = new Intent(PlayerActivity.this, ChatPrivateAcitivity.class);
                    Bundle bundle = new Bundle();
                    User user1 = new User();
                    user1.facebookId = MainActivity.zalrirexPlayer.currentRecording.owner2.facebookId;
                    user1.name = MainActivity.zalrirexPlayer.currentRecording.owner2.name;
                    user1.profileImageLink = MainActivity.zalrirexPlayer.currentRecording.owner2.profileImageLink;
                    bundle.putSerializable("user", user1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    new FacebookConnectDialog(PlayerActivity.this).show();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        /**
         * Fills owner.userId from ownerId when it is missing, before the owner goes to
         * UserActivity; this screen then finishes.
         */
        @OnClick({R.id.avatar, R.id.avatar1})
        void avatar1() {
            try {
                if (MainActivity.zalrirexPlayer.currentRecording.owner != null && MainActivity.zalrirexPlayer.currentRecording.owner.userId == null) {
                    MainActivity.zalrirexPlayer.currentRecording.owner.userId = MainActivity.zalrirexPlayer.currentRecording.ownerId;
                }
                Intent intent = new Intent(PlayerActivity.this, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", MainActivity.zalrirexPlayer.currentRecording.owner);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        @OnClick(R.id.avatar2)
        void avatar2() {
            try {
                Intent intent = new Intent(PlayerActivity.this, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", MainActivity.zalrirexPlayer.currentRecording.owner2);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }

        /**
         * Tab handlers recolor the icons and counts; adapter data is replaced only when switching
         * from another tab.
         */
        @OnClick(R.id.lnCommentTab)
        void lnCommentTab() {
            try {
                mHeaderViews.imgCommentTab.setBackgroundResource(R.drawable.player_comment_red);
                mHeaderViews.imgLikeTab.setBackgroundResource(R.drawable.player_like_gray);
                mHeaderViews.imgViewTab.setBackgroundResource(R.drawable.player_view_gray);
                mHeaderViews.tvCommentTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.blue_sky));
                mHeaderViews.tvLikeTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                mHeaderViews.tvViewTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                if (commentAdapter.getType() != 0) {
                    commentAdapter.setDataComment(arrComment);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        /**
         * Opening the like tab also likes the recording for a signed-in user who has not liked it
         * yet.
         */
        @OnClick(R.id.lnLikeTab)
        void lnLikeTab() {
            try {
                if (MainActivity.mainUser.facebookId != null && MainActivity.zalrirexPlayer.currentRecording != null && !MainActivity.zalrirexPlayer.currentRecording.isLiked) {
                    excecuteLike();
                }
                mHeaderViews.imgCommentTab.setBackgroundResource(R.drawable.player_comment_gray);
                mHeaderViews.imgLikeTab.setBackgroundResource(R.drawable.player_like_red);
                mHeaderViews.imgViewTab.setBackgroundResource(R.drawable.player_view_gray);
                mHeaderViews.tvCommentTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                mHeaderViews.tvLikeTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.blue_sky));
                mHeaderViews.tvViewTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                if (commentAdapter.getType() != 1) {
                    commentAdapter.setDataLike(usersLike);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @OnClick(R.id.lnViewTab)
        void lnViewTab() {
            try {
                mHeaderViews.imgCommentTab.setBackgroundResource(R.drawable.player_comment_gray);
                mHeaderViews.imgLikeTab.setBackgroundResource(R.drawable.player_like_gray);
                mHeaderViews.imgViewTab.setBackgroundResource(R.drawable.player_view_red);
                mHeaderViews.tvCommentTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                mHeaderViews.tvLikeTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.textcolor));
                mHeaderViews.tvViewTab.setTextColor(ContextCompat.getColor(PlayerActivity.this, R.color.blue_sky));
                if (commentAdapter.getType() != 2) {
                    commentAdapter.setDataView(usersView);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        /**
         * The buttons swap before the shared player is toggled.
         */
        @OnClick(R.id.btnPlay)
        void btnPlay() {
            try {
                MainActivity.zalrirexPlayer.refreshRecordingTableView();
                btnPause.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);
                playRecording();
            } catch (Exception ex) {

                Utils.handleException(ex);
            }
        }

        @OnClick(R.id.btnPause)
        void btnPause() {
            try {
                MainActivity.zalrirexPlayer.refreshRecordingTableView();
                btnPlay.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                pauseRecording();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }

        }
    }

    @OnClick(R.id.inputBox)
    void inputBox() {
        hideCommentLayout();
    }

    /**
     * Trims the text before sending, unlike the keyboard action.
     */
    @OnClick(R.id.submitButton)
    void submitButton() {
        String message = emojiconEditText.getText().toString().trim();
        emojiconEditText.getText().clear();
        emojiconEditText.setHint("");
        sendMessage(message);
    }

    /**
     * Opens a top-level comment for a signed-in user; a guest gets FacebookConnectDialog.
     */
    @OnClick({R.id.lnComment})
    void lnComment() {
        if (MainActivity.mainUser.facebookId != null) {
            sendCommentFather();
        } else {
            new FacebookConnectDialog(this).show();
        }
    }

    /**
     * Routes the sing button by performanceType and language. Every route finishes this screen,
     * including DUET, whose AskDuetActivity opens later from getRecordingSuccess.
     */
    @OnClick({R.id.lnSing})
    void lnSing() {
        try {
            if ("DUET".equals(MainActivity.zalrirexPlayer.currentRecording.performanceType)) {
                playerPresenter.getRecording(this, MainActivity.zalrirexPlayer.currentRecording.originalRecording);
            } else if ("ASK4DUET".equals(MainActivity.zalrirexPlayer.currentRecording.performanceType)) {
                Intent intent = new Intent(this, AskDuetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("recording", GsonUtils.serialize(MainActivity.zalrirexPlayer.currentRecording));
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (MainActivity.zalrirexPlayer.currentRecording.language != null && MainActivity.zalrirexPlayer.currentRecording.language.toLowerCase().contains("en.selvoza")) {
                // A matching language opens ChooseTypeRecordingActivity for the same song.
                Intent intent = new Intent(this, ChooseTypeRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("song", MainActivity.zalrirexPlayer.currentRecording.song);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Otherwise the recording is sent as JSON, titled solo, to an explicit activity of
                // another app package when that package is installed; if not, its store page
                // opens.
                if (Utils.isAppInstalled(this, "net.ukara")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    ComponentName cn = new ComponentName("net.ukara", "zalroria.zalrirex.app.view.main.MainActivity");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, GsonUtils.serialize(MainActivity.zalrirexPlayer.currentRecording));
                    sendIntent.putExtra(Intent.EXTRA_TITLE, "solo");
                    sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    sendIntent.setComponent(cn);
                    startActivity(sendIntent);
                } else {
                    Utils.linkToMarket(this, "market://details?id=net.ukara");
                }
            }

            // Reached after every route above, so this screen always closes once the button works.
            finish();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * Listeners are detached before finishing so database callbacks stop touching this screen's
     * views.
     */
    @OnClick({R.id.imgToolbar, R.id.btnBackToolbar})
    void btnBackToolbar() {
        hideCommentLayout();
        clearListener();
        MainActivity.zalrirexPlayer.refreshRecordingTableView();
        finish();
    }

    @OnClick(R.id.lnLike)
    void lnLike() {
        excecuteLike();
    }

    @OnClick(R.id.lnShare)
    void lnShare() {
        try {
            new ShareRecordingDialog(this, MainActivity.zalrirexPlayer.currentRecording).show();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    @OnClick(R.id.lnMore)
    void lnMore() {
        showDialogRecording(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    /**
     * Sending a gift needs a signed-in sender and an owner with a facebookId; for an owner without
     * one, a message is shown instead of the shop.
     */
    @OnClick(R.id.lnGift)
    void lnGift() {
        if (MainActivity.mainUser.facebookId == null) {
            new FacebookConnectDialog(this).show();
            return;
        }
        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.owner != null && MainActivity.zalrirexPlayer.currentRecording.owner.facebookId == null) {
            //nhắc nhở chủ bài hát login
            Utils.displayMessage(this, R.string.msg_error_send_gift_but_user_no_login);
        } else {
            showGiftShop();
        }
    }

    /**
     * Sets up a top-level comment: type 0 with idRef = recordingId, then opens the box with the
     * default hint.
     */
    public void sendCommentFather() {
        try {
            type = 0;
            idRef = MainActivity.zalrirexPlayer.currentRecording.recordingId;
            showCommentLayout();
            emojiconEditText.setHint(getString(R.string.player_hint_comment_recording));
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

    }

    /**
     * Result of getRecording from the DUET sing route: the original recording opens in
     * AskDuetActivity. A null response does nothing.
     */
    @Override
    public void getRecordingSuccess(GetRecordingResponse newRecordingResponse) {
        if (newRecordingResponse == null) {
            return;
        }
        Recording recording = newRecordingResponse.recording;
        Intent intent = new Intent(this, AskDuetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recording", GsonUtils.serialize(recording));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows whatever message the server returned for the ban.
     */
    @Override
    public void blockNickSuccess(BlockNickResponse blockNickResponse) {
        Utils.displayMessage(this, blockNickResponse.message);
    }

    /**
     * Sets isLiked and the red icon at once, before the server replies through sendLikeSuccess. A
     * guest who has not liked gets FacebookConnectDialog, and an already liked recording does
     * nothing.
     */
    public void excecuteLike() {
        try {
            if (MainActivity.mainUser.facebookId != null && !MainActivity.zalrirexPlayer.currentRecording.isLiked) {
                MainActivity.zalrirexPlayer.currentRecording.isLiked = true;
                imgLike.setBackgroundResource(R.drawable.player_like_red);
                playerPresenter.sendLike(this, MainActivity.zalrirexPlayer.currentRecording.recordingId);
            } else {
                if (!MainActivity.zalrirexPlayer.currentRecording.isLiked) {
                    new FacebookConnectDialog(this).show();
                }
            }
        } catch (Exception ex) {
            Crashlytics.log(ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Shows the like count returned by the server.
     */
    @Override
    public void sendLikeSuccess(SendLikeResponse sendLikeResponse) {
        try {
            mHeaderViews.tvLikeTab.setText(String.valueOf(sendLikeResponse.likeCounter));
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    @Override
    public void sendLikeFailed() {

    }

    /**
     * For a tapped comment, its author or the recording owner get the options dialog; other
     * signed-in users go straight to replying, with the same one-level targeting as the reply
     * option; guests get FacebookConnectDialog.
     */
    public void sendComment(Comment comment) {
        if (MainActivity.mainUser.facebookId != null && MainActivity.mainUser.facebookId.compareTo(comment.userId) == 0) {
            showOptionCommentDialog(comment);
        } else if (MainActivity.mainUser.facebookId != null && MainActivity.mainUser.facebookId.equals(MainActivity.zalrirexPlayer.currentRecording.owner.facebookId)) {
            showOptionCommentDialog(comment);
        } else if (MainActivity.mainUser.facebookId != null && !MainActivity.mainUser.facebookId.equals(MainActivity.zalrirexPlayer.currentRecording.owner.facebookId)) {
            emojiconEditText.setHint(String.format(ResUtils.getString(this, R.string.player_comment_reply), comment.userName));
            if (comment.type == 0) {
                idRef = comment.idFirebase;
            } else {
                idRef = comment.parentCommentId;
            }
            type = 1;
            commentBeReply = comment;
            showCommentLayout();
        } else {
            new FacebookConnectDialog(this).show();
        }
    }

    /**
     * Cursor resets used before reloading a list from its newest item.
     */
    public void clearNodeView() {
        viewNode = null;
    }

    public void clearNodeLike() {
        likeNode = null;
    }

    public void clearNodeComment() {
        commentNode = null;
    }

    /**
     * Detaches every list listener from every tracked query, then the counter, gift, image and
     * status listeners, and closes the event stream. Because arrQuery is emptied, loading again
     * needs new queries.
     */
    public void clearListener() {
        for (Query query : arrQuery) {
            query.removeEventListener(getAllCommentListener);
            query.removeEventListener(getAllLikeListener);
            query.removeEventListener(getAllViewListener);
            query.removeEventListener(getOneLikeListener);
            query.removeEventListener(getOneViewListener);
            query.removeEventListener(getOneCommentFatherListener);
            query.removeEventListener(getOneCommentSonListener);
        }
        arrQuery.clear();
        if (likeRef != null) {
            likeRef.removeEventListener(getLikeCounterListener);
        }

        if (commentRef != null) {
            commentRef.removeEventListener(getCommentCounterListener);
        }

        if (recordingGift != null) {
            recordingGift.removeEventListener(getAllGiftListener);
        }

        if (queryRef != null) {
            queryRef.removeEventListener(getAllImageListener);
        }

        if (statusRef != null) {
            statusRef.removeEventListener(getStatusUploadRecordingListener);
        }

        if (statusSse != null) {
            statusSse.close();
            statusSse = null;
        }
    }

    /**
     * Starts a comment page: from the newest when commentNode is null, otherwise up to
     * commentNode.dateTime - 1, which excludes the cursor row. Example: an oldest loaded comment
     * at dateTime 5000 asks for the last 10 with dateTime up to 4999.
     */
    public void reloadComment() {
        loadingComment = true;
        if (commentNode == null) {
            queryRefComment = recordingComments.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRefComment.addValueEventListener(getAllCommentListener);
        } else {
            queryRefComment = recordingComments.orderByChild("dateTime").limitToLast(limitPage).endAt(commentNode.dateTime - 1);
            queryRefComment.addValueEventListener(getAllCommentListener);
        }
        arrQuery.add(queryRefComment);
    }

    /**
     * Same paging rule for likes, with likeNode as the cursor and loadingLike as the pending flag.
     */
    public void reloadLike() {
        loadingLike = true;
        if (likeNode == null) {
            queryRefLike = recordingLike.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRefLike.addValueEventListener(getAllLikeListener);
        } else {
            queryRefLike = recordingLike.orderByChild("dateTime").limitToLast(limitPage).endAt(likeNode.dateTime - 1);
            queryRefLike.addValueEventListener(getAllLikeListener);
        }
        arrQuery.add(queryRefLike);
    }

    /**
     * Same paging rule for views, with viewNode as the cursor and loadingView as the pending flag.
     */
    public void reloadView() {
        loadingView = true;
        if (viewNode == null) {
            queryRefView = recordingView.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRefView.addValueEventListener(getAllViewListener);
        } else {
            queryRefView = recordingView.orderByChild("dateTime").limitToLast(limitPage).endAt(viewNode.dateTime - 1);
            queryRefView.addValueEventListener(getAllViewListener);
        }
        arrQuery.add(queryRefView);
    }

    /**
     * Fed by the per-parent limitToLast(1) watches: called with each parent's current newest reply
     * when the watch attaches, then with each new reply.
     */
    private class GetOneCommentSonListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            try {
                int indexCommentFather = -1;
                Comment comment = dataSnapshot.getValue(Comment.class);
                if (comment == null) {
                    return;
                }
                comment.type = 1;
                comment.idFirebase = dataSnapshot.getKey();
                if (comment.userProfile != null) {
                    comment.userProfile = comment.userProfile.replace("http://", "https://");
                    if (!URLUtil.isValidUrl(comment.userProfile)) {
                        comment.userProfile = "https://www.karaoke.example/" + comment.userProfile;
                    }
                }
                // Finds the parent by the reply's stored parentCommentId; if several rows match,
                // the last one wins. Without a loaded parent the reply is dropped and only the
                // comment box closes.
                for (int i = 0; i < arrComment.size(); i++) {
                    Comment commentFather = arrComment.get(i);
                    if (comment.parentCommentId != null && comment.parentCommentId.compareTo(commentFather.idFirebase) == 0) {
                        comment.commentFather = commentFather;
                        indexCommentFather = i;
                    }
                }
                if (indexCommentFather < 0) {
                    hideCommentLayout();
                    return;
                }
                // A reply to a parent with no replies yet goes directly after the parent.
                // numberOfChild is bumped just before inserting a reply not already listed, in
                // both branches.
                if (arrComment.get(indexCommentFather).numberOfChild == 0) {
                    int index = arrComment.indexOf(comment);
                    if (index < 0) {
                        arrComment.get(indexCommentFather).numberOfChild++;
                        arrComment.add(indexCommentFather + 1, comment);
                    }
                    updateComment();
                    hideCommentLayout();
                } else if (arrComment.get(indexCommentFather).numberOfChild > 0) {
                    int index = arrComment.indexOf(comment);
                    if (index < 0) {
                        arrComment.get(indexCommentFather).numberOfChild++;
                        arrComment.add(indexCommentFather + arrComment.get(indexCommentFather).numberOfChild, comment);
                    }
                    updateComment();
                    // Each placed reply also closes the comment box and resets the reply state.
                    hideCommentLayout();
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    }

    /**
     * Called with the newest top-level comment when the watch attaches and then with each new one;
     * it is prepended unless Comment.equals finds it, and it gets its own reply watch.
     */
    private class GetOneCommentFatherListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            try {
                Comment comment = dataSnapshot.getValue(Comment.class);
                if (comment == null) {
                    return;
                }
                comment.type = 0;
                comment.parentCommentId = "";
                comment.idFirebase = dataSnapshot.getKey();
                if (comment.userProfile != null) {
                    comment.userProfile = comment.userProfile.replace("http://", "https://");
                }
                if (!URLUtil.isValidUrl(comment.userProfile)) {
                    comment.userProfile = "https://www.karaoke.example/" + comment.userProfile;
                }
                Query query = recordingComments.child(comment.idFirebase).child("childs").orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
                query.addChildEventListener(getOneCommentSonListener);
                arrQuery.add(query);
                int index = arrComment.indexOf(comment);
                if (index < 0) {
                    arrComment.add(0, comment);
                }
                updateComment();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * New likes are prepended unless already in usersLike; the adapter is refreshed only while the
     * like tab is showing.
     */
    private class GetOneLikeListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            try {
                Like like = dataSnapshot.getValue(Like.class);
                if (like == null) {
                    return;
                }
                like.userId = dataSnapshot.getKey();
                if (like.userProfile != null) {
                    like.userProfile = like.userProfile.replace("http://", "https://");
                }
                int index = usersLike.indexOf(like);
                if (index < 0) {
                    usersLike.add(0, like);
                }
                if (commentAdapter.getType() == 1) {
                    commentAdapter.setDataLike(usersLike);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * New views are prepended unless already in usersView; the adapter is refreshed only while the
     * view tab is showing.
     */
    private class GetOneViewListener implements ChildEventListener {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            try {
                ViewNotification view = dataSnapshot.getValue(ViewNotification.class);
                if (view == null) {
                    return;
                }
                view.userId = dataSnapshot.getKey();
                if (view.userProfile != null) {
                    view.userProfile = view.userProfile.replace("http://", "https://");
                }
                int index = usersView.indexOf(view);
                if (index < 0) {
                    usersView.add(0, view);
                }
                if (commentAdapter.getType() == 2) {
                    commentAdapter.setDataView(usersView);
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * One-shot check of the viewer's own like node: it sets isLiked and both like icons, removes
     * itself, then loads likes from the newest.
     */
    private class CheckLikeListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                if (dataSnapshot.getValue() == null) {
                    mHeaderViews.btnLike.setBackgroundResource(R.drawable.player_like_white);
                    imgLike.setBackgroundResource(R.drawable.player_like_white);
                    MainActivity.zalrirexPlayer.currentRecording.isLiked = false;

                } else {
                    MainActivity.zalrirexPlayer.currentRecording.isLiked = true;
                    mHeaderViews.btnLike.setBackgroundResource(R.drawable.player_like_red);
                    imgLike.setBackgroundResource(R.drawable.player_like_red);
                }
                checkLike.removeEventListener(checkLikeListener);
                clearNodeLike();
                reloadLike();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * Rebuilds the gift summary on every change. A null snapshot or any exception shows the
     * no-gift text; otherwise a new horizontal adapter is set with givers sorted by totalScore,
     * highest first, and the total score is shown.
     */
    private class GetAllGiftListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                mHeaderViews.tvTotalGiftScore.setVisibility(View.VISIBLE);
                mHeaderViews.lvGift.setVisibility(View.VISIBLE);
                mHeaderViews.tvNoGift.setVisibility(View.GONE);

                recordingGiftValue = dataSnapshot.getValue(RecordingGift.class);
                if (recordingGiftValue != null) {
                    recordingGiftValue.users = new ArrayList<>();
                    int i = 0;
                    // Each giver's key becomes its userId and each gift's key its giftId, since
                    // the stored values do not carry them.
                    for (DataSnapshot snapshotUser : dataSnapshot.child("users").getChildren()) {
                        RecordingGiftUserNode recordingGiftUserNode = snapshotUser.getValue(RecordingGiftUserNode.class);
                        if (recordingGiftUserNode != null) {
                            recordingGiftUserNode.userId = snapshotUser.getKey();
                            recordingGiftValue.users.add(recordingGiftUserNode);

                            recordingGiftValue.users.get(i).gifts = new ArrayList<>();
                            for (DataSnapshot snapshotGift : snapshotUser.child("gifts").getChildren()) {
                                RecordingGiftUserNodeGiftNode recordingGiftUserNodeGiftNode = snapshotGift.getValue(RecordingGiftUserNodeGiftNode.class);

                                if (recordingGiftUserNodeGiftNode != null) {
                                    recordingGiftUserNodeGiftNode.giftId = snapshotGift.getKey();
                                    recordingGiftValue.users.get(i).gifts.add(recordingGiftUserNodeGiftNode);
                                }
                            }
                            Collections.sort(recordingGiftValue.users, (object1, object2) -> object2.totalScore.compareTo(object1.totalScore));

                            i++;
                        }
                    }

                    GiftRecordingAdapter giftRecordingAdapter = new GiftRecordingAdapter(PlayerActivity.this, recordingGiftValue);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(PlayerActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mHeaderViews.lvGift.setAdapter(giftRecordingAdapter);
                    mHeaderViews.lvGift.setLayoutManager(layoutManager);
                    mHeaderViews.tvTotalGiftScore.setText("" + recordingGiftValue.totalScore);
                } else {
                    mHeaderViews.tvTotalGiftScore.setVisibility(View.GONE);
                    mHeaderViews.lvGift.setVisibility(View.GONE);
                    mHeaderViews.tvNoGift.setVisibility(View.VISIBLE);
                }

            } catch (Exception ex) {
                mHeaderViews.tvTotalGiftScore.setVisibility(View.GONE);
                mHeaderViews.lvGift.setVisibility(View.GONE);
                mHeaderViews.tvNoGift.setVisibility(View.VISIBLE);
                Crashlytics.logException(ex);
                ex.printStackTrace();
            }

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            Utils.displayMessage(PlayerActivity.this, databaseError.getMessage());
        }
    }

    /**
     * One-shot check of the viewer's own view node. If it is absent, the view is written first and
     * views reload in the write callback, so the first page can include it; otherwise views reload
     * at once.
     */
    private class CheckViewListener implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {

                if (dataSnapshot.getValue() == null) {
                    if (MainActivity.mainUser.facebookId != null) {
                        ViewNotification viewNotification = new ViewNotification(MainActivity.zalrirexPlayer.currentRecording.recordingId, MainActivity.zalrirexPlayer.currentRecording.song.songName, MainActivity.mainUser.facebookId, MainActivity.mainUser.name, MainActivity.mainUser.profileImageLink);
                        recordingView.child(MainActivity.mainUser.facebookId).setValue(viewNotification.toMapRecordingViews(), (firebaseError, firebase) ->
                        {
                            clearNodeView();
                            reloadView();
                        });
                    } else {
                        clearNodeView();
                        reloadView();
                    }
                } else {
                    clearNodeView();
                    reloadView();
                }

                checkView.removeEventListener(checkViewListener);

            } catch (Exception ex) {
                Utils.handleException(ex);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    }

    /**
     * Back closes the innermost layer first: the gift shop, then the comment box, and only then
     * detaches listeners and leaves.
     */
    @Override
    public void onBackPressed() {
        try {
            if (rlAddGiftShop.getVisibility() == View.VISIBLE) {
                rlAddGiftShop.setVisibility(View.GONE);
            } else if (inputBox.getVisibility() == View.VISIBLE) {
                hideCommentLayout();
            } else {
                clearListener();
                MainActivity.zalrirexPlayer.refreshRecordingTableView();
                finish();
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Every resume reloads the comment-box avatar from mainUser.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideRlCoverEditText();
    }

    /**
     * A signed-in user sees their own avatar; a guest sees the default user image.
     */
    public void hideRlCoverEditText() {
        try {
            if (MainActivity.mainUser.facebookId != null) {
                Glide.with(getApplicationContext()).load(MainActivity.mainUser.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarPostComment);
            } else {
                Glide.with(getApplicationContext()).load(R.drawable.facebook_user).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarPostComment);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
        }

    }
}
