/*
 * Two Firebase listeners share the single queryRef field. GetAllCommentListener reads one page
 * through a value listener and then moves queryRef to a limitToLast(1) query watched by
 * GetOneCommentNotiListener. reloadNotiComment starts each page from commentNode, and the page
 * handler updates commentNode, indexLast, lastLengthOfResult and isFirst before it re-arms that
 * newest-entry watch. A row tap goes to the presenter's getRecording, with a progress dialog shown
 * until getRecordingSuccess or getRecordingFailed. onDestroy detaches both listeners from the
 * current query.
 */
package zalroria.zalrirex.app.view.notification;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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

import zalroria.zalrirex.app.view.adapter.CommentNotificationAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.CommentNotification;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;

/**
 * Shows entries from zalrirex/userComments/<facebookId> newest first. It pages back through them,
 * limitPage at a time by dateTime, and keeps a child listener on the newest entry so new ones are
 * prepended. Tapping an entry plays its recording.
 */
public class CommentNotificationActivity extends BaseActivity implements NotificationView {
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @BindView(R.id.lvComment)
    ListView lvComment;

    @BindView(R.id.name)
    TextView name;

    @Inject
    NotificationPresenter notificationPresenter;

    CommentNotificationAdapter adapter;
    GetAllCommentListener getAllCommentListener;
    GetOneCommentNotiListener getOneCommentNotiListener;
    private FooterView mFooterViews;
    /**
     * Set by reloadNotiComment and cleared by either outcome of the page listener; the scroll
     * listener does nothing while it is true.
     */
    public boolean loading;
    public ArrayList<CommentNotification> arrComment;
    /**
     * The query being listened to: a page query while a page loads, and afterwards the
     * newest-entry child query.
     */
    Query queryRef;
    /**
     * Size of the last page fetched. Scrolling asks for another page only while this is a full
     * page.
     */
    public long lastLengthOfResult = 0;
    DatabaseReference userCommentsRef;
    /**
     * A new dialog is created for each tap in getRecording and dismissed by either recording
     * callback.
     */
    ProgressDialog dialog;
    /**
     * Oldest entry loaded so far, the anchor for the next older page. Null starts from the newest.
     */
    CommentNotification commentNode;
    /**
     * True after a non-empty load, so the first onChildAdded, which replays the newest entry, is
     * skipped.
     */
    boolean isFirst;
    /**
     * Insertion point for the next older page, which is the list size after the previous load.
     */
    int indexLast;
    /**
     * Page size; only a page of exactly this many entries lets scrolling fetch more.
     */
    int limitPage = 10;

    class FooterView {
        View rlLoadmore;
        ImageView gifLoadmore;
        TextView tvErrorText1;
        TextView tvErrorText2;
        RelativeLayout emptyView;

        FooterView(View view) {
            rlLoadmore = view.findViewById(R.id.rlLoadmore);
            gifLoadmore = view.findViewById(R.id.gifLoadmore);
            tvErrorText1 = view.findViewById(R.id.tvErrorText1);
            tvErrorText2 = view.findViewById(R.id.tvErrorText2);
            emptyView = view.findViewById(R.id.emptyView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_notification;
    }

    @Override
    public void initActivity() {
        notificationPresenter.setView(this);
        name.setText(getResources().getString(R.string.main_message_comment));
        View footer = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footer);
        lvComment.addFooterView(footer);
        Glide.with(getApplicationContext()).asGif().load(R.drawable.loadmore).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.main_message_no_comment);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);

        arrComment = new ArrayList<>();
        adapter = new CommentNotificationAdapter(this);
        // Each row tap passes its recording id to getRecording.
        adapter.setClickListener(this::getRecording);
        lvComment.setAdapter(adapter);
        lvComment.setOnScrollListener(new EndlessScrollListener());
        getAllCommentListener = new GetAllCommentListener();
        getOneCommentNotiListener = new GetOneCommentNotiListener();
        reloadNotiComment();
    }

    public void getRecording(String recordingId) {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_info_get_link_notification));
        dialog.show();
        notificationPresenter.getRecording(this, recordingId);
    }

    /**
     * Left empty, because entries come from Firebase rather than from this presenter callback.
     */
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
        // A response without a recording shows the network error message instead of opening the
        // player.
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
        private int visibleThreshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Near the end when at most 5 rows remain below the window: with 40 items, 12 visible
            // and the first at 25, 40 - 12 = 28 <= 25 + 5 = 30. Another page then loads only if
            // the last one had exactly limitPage entries.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                if (lastLengthOfResult == limitPage)
                    reloadNotiComment();
            }
        }
    }

    public void reloadNotiComment() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        // Without a facebookId there is nothing to read; only the empty view is shown.
        if (MainActivity.mainUser == null || MainActivity.mainUser.facebookId == null) {
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The newest-entry listener is detached first, so it cannot prepend entries while a page
        // is loading.
        if (queryRef != null) queryRef.removeEventListener(getOneCommentNotiListener);
        userCommentsRef = FirebaseDatabase.getInstance().getReference("zalrirex/userComments").child(MainActivity.mainUser.facebookId);
        if (commentNode == null) {
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
        } else {
            // Ends one below the oldest loaded dateTime, so that entry is not fetched again.
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(limitPage).endAt(commentNode.dateTime - 1L);
        }
        // A value listener delivers the current data at once; onDataChange removes it after that
        // first delivery.
        queryRef.addValueEventListener(getAllCommentListener);
    }

    private class GetAllCommentListener implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Children arrive in ascending dateTime; inserting each at one fixed index keeps the
            // list newest first.
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                CommentNotification comment = data.getValue(CommentNotification.class);
                // Profile image links are rewritten from http to https before display.
                comment.userProfile = comment.userProfile.replace("http://", "https://");
                if (commentNode != null) {
                    // With an anchor, older entries go in at indexLast, the end of what was loaded
                    // before. Each later, newer child pushes the earlier one down, so with 10 rows
                    // loaded and a page d1 < d2 < d3, d1 lands at 10, d2 at 10 moves d1 to 11, and
                    // d3 at 10 gives d3, d2, d1.
                    arrComment.add(indexLast, comment);
                } else {
                    arrComment.add(0, comment);
                }
            }

            // Counts only this page's children, not the whole list.
            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (arrComment.size() != 0) {
                // The last list item is the oldest one loaded, so it anchors the next, older page.
                commentNode = arrComment.get(arrComment.size() - 1);
                indexLast = arrComment.size();
                isFirst = true;
                mFooterViews.emptyView.setVisibility(View.GONE);
            } else {
                mFooterViews.emptyView.setVisibility(View.VISIBLE);
                isFirst = false;
            }
            // A short page means there is nothing older.
            if (lastLengthOfResult < limitPage) {
                commentNode = null;
            }
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            adapter.setData(arrComment);
            // The value listener serves one page only; afterwards only the newest entry is
            // watched.
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
            // With limitToLast(1), the child listener first sees the current newest entry and then
            // each newer entry as it is added.
            queryRef = userCommentsRef.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRef.addChildEventListener(getOneCommentNotiListener);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Clears loading so a later scroll can request again; the list and anchor are left as
            // they were.
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
        }
    }

    private class GetOneCommentNotiListener implements ChildEventListener {

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // The first add after a non-empty load is the entry already shown, so it is skipped
            // once; every add after that is a new newest entry and is prepended.
            if (!isFirst) {
                CommentNotification comment = dataSnapshot.getValue(CommentNotification.class);
                comment.userProfile = comment.userProfile.replace("http://", "https://");
                arrComment.add(0, comment);
                // indexLast moves with the prepended row, so older pages still go in after the
                // last loaded entry.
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
        // Removes both listeners from the current query so their callbacks stop after the activity
        // is destroyed.
        if (queryRef != null) {
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
        }
    }
}
