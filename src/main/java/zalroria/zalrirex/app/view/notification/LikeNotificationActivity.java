/*
 * Lists like entries for the signed-in user from the Firebase Realtime Database, and opens a
 * tapped recording in the player. initActivity builds the list and footer, then calls
 * reloadNotiComment, which puts GetAllCommentListener on a page query. That listener merges the
 * page into arrComment, then swaps in a one-entry query watched by GetOneCommentNotiListener.
 * EndlessScrollListener calls reloadNotiComment again near the bottom, and these share loading,
 * commentNode, indexLast, isFirst and queryRef on the main thread, where Firebase delivers
 * callbacks.
 */
package zalroria.zalrirex.app.view.notification;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.LikeNotificationAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.ViewNotification;

/**
 * Shows entries from zalrirex/userLikes/<facebookId> newest first. It pages back through them,
 * limitPage at a time by dateTime, and keeps a child listener on the newest entry so new ones are
 * prepended.
 */
public class LikeNotificationActivity extends BaseActivity implements NotificationView {
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @BindView(R.id.lvComment)
    ListView lvComment;

    @BindView(R.id.name)
    TextView name;

    LikeNotificationAdapter adapter;
    GetAllCommentListener getAllCommentListener;
    GetOneCommentNotiListener getOneCommentNotiListener;
    /**
     * Footer row holding the loading spinner and the empty-state view; both are shown or hidden as
     * pages start and finish.
     */
    private FooterView mFooterViews;
    /**
     * True while a page query is pending; the scroll listener starts no new page while it is set.
     */
    public boolean loading;

    public ArrayList<ViewNotification> arrComment;

    /**
     * The query that currently holds a listener: a page query during a load, otherwise the
     * one-entry query on the newest item.
     */
    Query queryRef;
    public long lastLengthOfResult = 0;

    DatabaseReference userCommentsRef;
    ProgressDialog dialog;
    /**
     * Oldest loaded entry, whose dateTime minus 1 bounds the next page. It is null before the
     * first page and after a page shorter than 10, which ends paging.
     */
    ViewNotification commentNode;
    /**
     * Set after a non-empty page so the child listener skips its first onChildAdded, which reports
     * the newest entry already in the list.
     */
    boolean isFirst;
    /**
     * Position where the next older page is inserted: the list size after the last page plus one
     * for each entry prepended since.
     */
    int indexLast;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Inject
    NotificationPresenter notificationPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_notification;
    }

    @Override
    public void initActivity() {
        notificationPresenter.setView(this);
        name.setText(getResources().getString(R.string.main_message_like));
        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(header);
        ButterKnife.bind(mFooterViews, header);
        // The footer is added before setAdapter, which ListView requires on older Android
        // versions.
        lvComment.addFooterView(header);
        Glide.with(getApplicationContext()).asGif().load(R.drawable.loadmore).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.main_message_no_like);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);

        arrComment = new ArrayList<>();
        adapter = new LikeNotificationAdapter(this);
        adapter.setClickListener(new LikeNotificationAdapter.ClickListener() {
            @Override
            public void onClick(String recordingId) {
                getRecording(recordingId);
            }
        });
        lvComment.setAdapter(adapter);
        lvComment.setOnScrollListener(new EndlessScrollListener());
        getAllCommentListener = new GetAllCommentListener();
        getOneCommentNotiListener = new GetOneCommentNotiListener();
        reloadNotiComment();
    }

    public void getRecording(String recordingId) {
        // A new dialog is made on each tap; getRecordingSuccess and getRecordingFailed dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_info_get_link_notification));
        dialog.show();
        notificationPresenter.getRecording(this, recordingId);

    }


    @Override
    public void getNotificationsSuccess(GetNotificationsResponse response) {
    }

    @Override
    public void getNotificationsFailed() {
    }

    @Override
    public void getRecordingFailed() {
        dialog.dismiss();
    }

    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {
        dialog.dismiss();
        Recording recording = response.recording;
        if (recording != null) {
            Utils.showPlayer(this, recording);
        } else {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_network));
        }
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        // how many entries earlier to start loading next page
        private int visibleThreshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Compares the rows not on screen with firstVisibleItem plus 5, and the footer counts
            // in totalItemCount. With 21 items, 8 visible and first 8, 13 <= 13, so it loads.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                // A page of exactly 10 means more may remain; a shorter page ends paging.
                if (lastLengthOfResult == 10)
                    reloadNotiComment();
            }
        }
    }

    int limitPage = 10;

    public void reloadNotiComment() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        // Without a user id there is nothing to query, so the empty view shows. loading stays
        // true, so scrolling does not call again.
        if (MainActivity.mainUser == null || MainActivity.mainUser.facebookId == null) {
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (queryRef != null) {
            // Detaches the live one-entry listener while a page loads; onDataChange attaches a new
            // one afterwards.
            queryRef.removeEventListener(getOneCommentNotiListener);
        }
        userCommentsRef = FirebaseDatabase.getInstance().getReference("zalrirex/userLikes").child(MainActivity.mainUser.facebookId);
        if (commentNode == null) {
            // Firebase orders numbers before strings, so this string bound admits every numeric
            // dateTime and the page is the limitPage newest entries.
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRef.addValueEventListener(getAllCommentListener);
        } else {
            // Subtracting 1 leaves out commentNode itself, so the page holds the limitPage entries
            // just older than it.
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(limitPage).endAt(commentNode.dateTime - 1L);
            queryRef.addValueEventListener(getAllCommentListener);
        }
    }


    /**
     * One-shot page reader: it is removed from the query after its first onDataChange.
     */
    private class GetAllCommentListener implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Children arrive oldest first. With no commentNode each goes to index 0, so the page
            // ends newest first; otherwise each goes to the fixed indexLast, which also reverses
            // them. For example, [30, 20] with indexLast 2 and children 5, 10, 15 becomes [30, 20,
            // 15, 10, 5].
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                ViewNotification comment = data.getValue(ViewNotification.class);
                comment.userProfile = comment.userProfile.replace("http://", "https://");
                if (commentNode != null) {
                    arrComment.add(indexLast, comment);

                } else {
                    arrComment.add(0, comment);

                }
            }

            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (arrComment.size() != 0) {
                commentNode = arrComment.get(arrComment.size() - 1);
                indexLast = arrComment.size();
                // The new child listener will first report the current newest entry, which is
                // already in the list, so that call is skipped.
                isFirst = true;
                mFooterViews.emptyView.setVisibility(View.GONE);
            } else {
                mFooterViews.emptyView.setVisibility(View.VISIBLE);
                isFirst = false;
            }
            // A short page means the start was reached, so paging stops and a later
            // reloadNotiComment would begin from the newest page again.
            if (lastLengthOfResult < 10) {
                commentNode = null;
            }
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            adapter.setData(arrComment);
            // Both listeners come off the page query before queryRef is swapped, so no later
            // change to that page is merged twice.
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
            // Watches just the newest entry; each like added later triggers onChildAdded once and
            // is prepended.
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRef.addChildEventListener(getOneCommentNotiListener);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
        }
    }

    private class GetOneCommentNotiListener implements ChildEventListener {

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // With isFirst clear the entry is new. It goes on top, and indexLast moves up by one
            // so older pages still land at the end.
            if (!isFirst) {
                ViewNotification comment = dataSnapshot.getValue(ViewNotification.class);
                comment.userProfile = comment.userProfile.replace("http://", "https://");
                arrComment.add(0, comment);
                indexLast++;
                adapter.setData(arrComment);
            }
            isFirst = false;
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both listeners from whichever query is current, so no Firebase callback touches
        // the destroyed activity.
        if (queryRef != null) {
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
        }
    }

    class FooterView {
        @BindView(R.id.rlLoadmore)
        View rlLoadmore;
        @BindView(R.id.gifLoadmore)
        ImageView gifLoadmore;
        @BindView(R.id.tvErrorText1)
        TextView tvErrorText1;
        @BindView(R.id.tvErrorText2)
        TextView tvErrorText2;

        @BindView(R.id.emptyView)
        RelativeLayout emptyView;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
