/*
 * Reads view notifications from Firebase Realtime Database and keeps the list in step as pages and
 * live entries arrive. reloadNotiComment starts a one-page value query. GetAllViewNotiListener
 * merges that page, detaches itself and attaches GetOneViewNotiNotiListener to the newest entry.
 * EndlessScrollListener calls reloadNotiComment again near the list end. The fields loading,
 * commentNode, indexLast, isFirst and lastLengthOfResult carry paging state across these steps.
 * Tapping an entry fetches its recording through NotificationPresenter and opens the player.
 */
package zalroria.zalrirex.app.view.notification;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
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

import zalroria.zalrirex.app.view.adapter.ViewNotificationAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.ViewNotification;

/**
 * Lists view notifications from Firebase under zalrirex/userViews/<facebookId>, newest first, in
 * pages of limitPage. It then watches for new entries.
 */
public class ViewNotificationActivity extends BaseActivity implements NotificationView {
    /**
     * Position where the next older page is inserted: it equals the list size after each page and
     * grows by one for each live insertion at the top, so older items stay below newer ones.
     */
    int indexLast;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;
    Query queryRef;
    /**
     * Child count of the last page; the scroll listener pages only while this is 10, so a short
     * page ends paging.
     */
    public long lastLengthOfResult = 0;
    public ArrayList<ViewNotification> arrView;
    /**
     * True from a page request until its data arrives, which keeps scroll events from starting a
     * second load.
     */
    public boolean loading;
    /**
     * True when the live query's first onChildAdded will report an entry the list already holds,
     * so that call must be skipped.
     */
    boolean isFirst;
    /**
     * Oldest entry loaded so far. While it is null the next query starts from the newest end, and
     * it is reset to null when a page comes back short.
     */
    ViewNotification commentNode;
    @BindView(R.id.lvComment)
    ListView lvComment;
    ViewNotificationAdapter adapter;
    GetAllViewNotiListener getAllViewNotiListener;
    GetOneViewNotiNotiListener getOneViewNotiNotiListener;
    DatabaseReference userLikeRef;
    private FooterView mFooterViews;
    /**
     * Number of entries asked for in each page query.
     */
    int limitPage = 10;
    @Inject
    NotificationPresenter notificationPresenter;
    ProgressDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_notification;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        // The presenter needs its view before any getRecording call, and such calls can come from
        // the adapter click listener set a few lines below.
        notificationPresenter.setView(this);
        name.setText(getResources().getString(R.string.main_message_listen));
        arrView = new ArrayList<>();
        adapter = new ViewNotificationAdapter(this);
        // Each entry tap passes its recording ID to getRecording, which shows a progress dialog
        // while the presenter looks it up.
        adapter.setClickListener(this::getRecording);
        lvComment.setAdapter(adapter);
        lvComment.setOnScrollListener(new EndlessScrollListener());
        getAllViewNotiListener = new GetAllViewNotiListener();
        getOneViewNotiNotiListener = new GetOneViewNotiNotiListener();
        // The footer row holds both the loading GIF and the empty-state message, and it stays
        // attached below the list.
        View v = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(v);
        ButterKnife.bind(mFooterViews, v);
        lvComment.addFooterView(v);
        Glide
                .with(getApplicationContext())
                .asGif()
                .load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.main_message_no_view);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);
        // Starts the first page load only after the footer exists, because reloadNotiComment
        // toggles the footer's views.
        reloadNotiComment();
    }

    public void getRecording(String recordingId) {
        // A new dialog replaces the field on each call, and both the success and failure callbacks
        // dismiss the one stored here.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_info_get_link_notification));
        dialog.show();
        notificationPresenter.getRecording(this, recordingId);
    }

    @Override
    public void getRecordingFailed() {
        dialog.dismiss();
    }

    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {
        dialog.dismiss();
        Recording recording = response.recording;
        // A reply without a recording is reported with the network error message.
        if (recording != null) {
            Utils.showPlayer(this, recording);
        } else {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_network));
        }
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        // Opens the player on the recording that MainActivity's shared player currently holds.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    public void reloadNotiComment() {
        // Set first so that scroll events during the request cannot start another load. On the
        // no-user return below it stays true, so no paging follows.
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        // With no signed-in user or no facebookId there is nothing to query, so the empty state
        // replaces the loader.
        if (MainActivity.mainUser == null || MainActivity.mainUser.facebookId == null) {
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        userLikeRef = FirebaseDatabase.getInstance().getReference("zalrirex/userViews").child(MainActivity.mainUser.facebookId);
        // Detaching the live listener first keeps new entries from being inserted at the top while
        // a page is being merged.
        if (queryRef != null) {
            queryRef.removeEventListener(getOneViewNotiNotiListener);
        }
        if (commentNode == null) {
            // First page: the newest limitPage entries by dateTime, up to a fixed upper bound.
            queryRef = userLikeRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRef.addValueEventListener(getAllViewNotiListener);
        } else {
            // Later pages end one below the oldest loaded dateTime, so the boundary entry is not
            // fetched twice. Example: an oldest loaded dateTime of 5000 gives a query ending at
            // 4999.
            queryRef = userLikeRef.orderByChild("dateTime").limitToLast(limitPage).endAt(commentNode.dateTime - 1);
            queryRef.addValueEventListener(getAllViewNotiListener);
        }
    }

    class FooterView {
        @BindView(R.id.rlLoadmore)
        View rlLoadmore;
        @BindView(R.id.emptyView)
        RelativeLayout emptyView;
        @BindView(R.id.gifLoadmore)
        ImageView gifLoadmore;
        @BindView(R.id.tvErrorText1)
        TextView tvErrorText1;
        @BindView(R.id.tvErrorText2)
        TextView tvErrorText2;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // region LISTENER

    // lắng nghe thông báo hiện tại
    private class GetOneViewNotiNotiListener implements ChildEventListener {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            // onChildAdded for a limitToLast(1) query first reports the current newest entry,
            // which the page already holds, and isFirst skips that one call.
            if (!isFirst) {
                ViewNotification node = dataSnapshot.getValue(ViewNotification.class);
                if (node == null)
                    return;
                // Profile links are switched from http to https before they are shown.
                node.userProfile = node.userProfile.replace("http://", "https://");
                arrView.add(0, node);
                // Keeps the next page's insertion point below the item just added at the top.
                indexLast++;
                adapter.setData(arrView);
            }
            // Once the first callback has passed, every added child is treated as new.
            isFirst = false;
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

    // xử lý các thông báo trước đây
    private class GetAllViewNotiListener implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // Firebase returns the children in ascending dateTime order, so on the first page
            // inserting each one at index 0 leaves the list newest first.
            for (DataSnapshot noti : dataSnapshot.getChildren()) {
                ViewNotification node = noti.getValue(ViewNotification.class);
                if (node == null)
                    return;
                node.userProfile = node.userProfile.replace("http://", "https://");
                // On later pages every child goes to the same index, indexLast, so each one pushes
                // the previous one down and the page ends up reversed below the existing items.
                // Example: with 10 items in the list, children with dateTimes 1, 2, 3 end at
                // positions 10, 11, 12 as 3, 2, 1.
                if (commentNode != null)
                    arrView.add(indexLast, node);
                else arrView.add(0, node);
            }
            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (arrView.size() != 0) {
                // The last list item is the oldest loaded entry, which anchors the next page
                // query.
                commentNode = arrView.get(arrView.size() - 1);
                indexLast = arrView.size();
                // A non-empty list means the live query's first callback repeats a known entry.
                // With an empty list, that first callback can only be a new entry.
                isFirst = true;
                mFooterViews.emptyView.setVisibility(View.GONE);
            } else {
                mFooterViews.emptyView.setVisibility(View.VISIBLE);
                isFirst = false;
            }
            // Fewer than 10 children means no older entries remain, so the anchor is dropped.
            if (lastLengthOfResult < 10) {
                commentNode = null;
            }
            loading = false;
            adapter.setData(arrView);
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            // A value listener fires again on every change in its range, so removing it makes each
            // page a one-time read before the switch to the live child query.
            queryRef.removeEventListener(getAllViewNotiListener);
            queryRef.removeEventListener(getOneViewNotiNotiListener);
            // Watches only the newest entry, so each later addition arrives as a single
            // onChildAdded call.
            queryRef = userLikeRef.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRef.addChildEventListener(getOneViewNotiNotiListener);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            // The error text is shown as it comes, and the paging fields are left unchanged.
            Utils.displayMessage(ViewNotificationActivity.this, databaseError.getMessage());
        }
    }

    // lắng nghe lăn scroll
    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        // biến số item cuối lúc load
        private int visibleThreshold = 5;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads once at most visibleThreshold rows remain below the visible ones and the last
            // page was full. Example: with 11 rows including the footer, 6 visible and the first
            // visible at 0, 11 − 6 = 5 ≤ 0 + 5, so a load starts.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult == 10) {
                reloadNotiComment();
            }
        }
    }
    //endregion

    @Override
    public void getNotificationsSuccess(GetNotificationsResponse response) {

    }

    @Override
    public void getNotificationsFailed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are removed because either one may be attached to the current query when
        // the activity ends.
        if (queryRef != null) {
            queryRef.removeEventListener(getAllViewNotiListener);
            queryRef.removeEventListener(getOneViewNotiNotiListener);
        }
    }
}
