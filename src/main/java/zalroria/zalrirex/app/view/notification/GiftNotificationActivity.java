/*
 * Shows the signed-in user's gifts as a newest-first list, paging older entries in from the
 * Firebase database as the list nears its end. reloadNotiComment starts a value query for one
 * page; GetAllCommentListener merges that page into arrComment, records the oldest entry in
 * commentNode, then swaps the query for a one-item child watch that GetOneCommentNotiListener uses
 * to push new gifts onto the top. The scroll listener calls reloadNotiComment again only when no
 * load is running and the last page was full. Tapping a row asks the presenter for its recording
 * and plays it.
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

import zalroria.zalrirex.app.view.adapter.GiftNotificationAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.GiftNotification;

/**
 * Lists gift notifications stored under zalrirex/userGifts/<facebookId>, newest first. It loads them
 * in pages of ten, ordered by dateTime, then watches for new gifts arriving.
 */
public class GiftNotificationActivity extends BaseActivity implements NotificationView {

    @BindView(R.id.lvComment)
    ListView lvComment;
    GiftNotificationAdapter adapter;
    /**
     * Newest first: index 0 holds the most recent gift, the last index the oldest loaded.
     */
    public ArrayList<GiftNotification> arrComment;
    /**
     * Child count of the last page read; below ten marks the end of the data.
     */
    public long lastLengthOfResult = 0;
    ProgressDialog dialog;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;
    /**
     * Holds whichever query currently has a listener attached so it can be removed later: a page
     * query while loading, otherwise the one-item watch.
     */
    Query queryRef;
    DatabaseReference userGiftRef;
    /**
     * Oldest entry loaded so far, which bounds the next page; set back to null once a short page
     * shows nothing older remains.
     */
    GiftNotification commentNode;
    /**
     * True from the start of a page request until its result or error arrives, which keeps the
     * scroll listener from requesting the same page twice.
     */
    public boolean loading;
    private FooterView mFooterViews;
    /**
     * Position where the next page's items are inserted: the list size after the last page, plus
     * one for each new gift pushed on top since.
     */
    int indexLast;
    /**
     * Tells GetOneCommentNotiListener whether its next onChildAdded is an entry already shown;
     * true only after a page leaves the list non-empty.
     */
    boolean isFirst;
    GetAllCommentListener getAllCommentListener;
    GetOneCommentNotiListener getOneCommentNotiListener;
    int limitPage = 10;
    @Inject
    NotificationPresenter notificationPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        notificationPresenter.setView(this);
        name.setText(getResources().getString(R.string.main_message_gift));
        // Inflated without a parent; the row is then attached as the list footer and holds both
        // the loading spinner and the empty message.
        View v = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(v);
        ButterKnife.bind(mFooterViews, v);
        lvComment.addFooterView(v);
        Glide.with(getApplicationContext()).asGif().load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.main_message_no_gift);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);
        arrComment = new ArrayList<GiftNotification>();
        adapter = new GiftNotificationAdapter(this);
        adapter.setClickListener(new GiftNotificationAdapter.ClickListener() {
            @Override
            public void onClick(String id) {
                getRecording(id);
            }
        });
        lvComment.setAdapter(adapter);
        lvComment.setOnScrollListener(new EndlessScrollListener());
        // Both listeners must exist before reloadNotiComment runs, since it attaches
        // getAllCommentListener at once.
        getAllCommentListener = new GetAllCommentListener();
        getOneCommentNotiListener = new GetOneCommentNotiListener();
        reloadNotiComment();
    }

    public void getRecording(String id) {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_info_get_link_notification));
        dialog.show();
        notificationPresenter.getRecording(this, id);
    }

    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {
        dialog.dismiss();
        // A response without a recording is reported as a network error rather than played.
        if (response.recording != null) {
            Utils.showPlayer(this, response.recording);
        }
        else {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_network));
        }
    }

    @Override
    public void getRecordingFailed() {
        dialog.dismiss();
    }

    @OnClick({R.id.imgPlayOnline, R.id. lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id. btnBack})
    void btnBack() {
        finish();
    }

    public void reloadNotiComment() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        // Without a signed-in user there is nothing to query: the empty message shows and loading
        // stays true, so scrolling never starts another load.
        if (MainActivity.mainUser == null || MainActivity.mainUser.facebookId == null) {
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        userGiftRef = FirebaseDatabase.getInstance().getReference("zalrirex/userGifts").child(MainActivity.mainUser.facebookId);
        // first page starts from the newest entry, later pages continue below the oldest one loaded
        if (commentNode == null) {
            queryRef = userGiftRef.orderByChild("dateTime").limitToLast(limitPage).endAt("999999999999999");
            queryRef.addValueEventListener(getAllCommentListener);
        }
        else {
            // Here queryRef is the one-item watch set up after the previous page, so its child
            // listener is detached before queryRef is replaced.
            queryRef.removeEventListener(getOneCommentNotiListener);
            // Subtracting one excludes the oldest entry already shown; e.g. if it has dateTime
            // 5000, the page holds the ten latest entries at or below 4999.
            queryRef = userGiftRef.orderByChild("dateTime").limitToLast(limitPage).endAt(commentNode.dateTime - 1);
            queryRef.addValueEventListener(getAllCommentListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queryRef != null) {
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_notification;
    }

    @Override
    public void getNotificationsSuccess(GetNotificationsResponse response) {

    }

    @Override
    public void getNotificationsFailed() {

    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 5;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Counts include the footer row. Example: with 11 rows (10 gifts plus footer), 8
            // visible and the first at 0, 11 - 8 = 3 is within 0 + 5, so the next page loads.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult == 10) {
                reloadNotiComment();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    private class GetOneCommentNotiListener implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // the first callback repeats the newest entry already loaded, so it is skipped
            if (!isFirst) {
                GiftNotification item = dataSnapshot.getValue(GiftNotification.class);
                item.userProfile = item.userProfile.replace("http://", "https://");
                arrComment.add(0, item);
                // Shifting indexLast keeps the next page's insertion point after every older item
                // already in the list.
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

    private class GetAllCommentListener implements ValueEventListener {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Children come in ascending dateTime order. A first page inserts each at 0, so dates
            // 1, 2, 3 end as [3, 2, 1]; a later page inserts each at the fixed indexLast, so
            // 11..20 after [30..21] end as [30..21, 20..11], keeping newest first.
            for (DataSnapshot dataValues : dataSnapshot.getChildren()) {
                GiftNotification item = dataValues.getValue(GiftNotification.class);
                item.userProfile = item.userProfile.replace("http://", "https://");
                if (commentNode != null) {
                    arrComment.add(indexLast, item);
                } else {
                    arrComment.add(0, item);
                }
            }
            lastLengthOfResult = dataSnapshot.getChildrenCount();
            if (arrComment.size() != 0) {
                // The last element is the oldest loaded, which the next page query ends just
                // below.
                commentNode = arrComment.get(arrComment.size() - 1);
                indexLast = arrComment.size();
                isFirst = true;
                mFooterViews.emptyView.setVisibility(View.GONE);
            }
            else {
                mFooterViews.emptyView.setVisibility(View.VISIBLE);
                isFirst = false;
            }
            // A page shorter than ten means nothing older remains; clearing commentNode together
            // with the scroll check on lastLengthOfResult stops further paging.
            if (lastLengthOfResult < 10) {
                commentNode = null;
            }
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
            adapter.setData(arrComment);
            // A value listener stays attached after its first result, so removing it here makes
            // each page a single read.
            queryRef.removeEventListener(getAllCommentListener);
            queryRef.removeEventListener(getOneCommentNotiListener);
            // keep listening for newly arriving gifts
            queryRef = userGiftRef.orderByChild("dateTime").limitToLast(1).endAt("999999999999999");
            queryRef.addChildEventListener(getOneCommentNotiListener);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A failed or denied read shows the empty message and ends the load state.
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
            loading = false;
            mFooterViews.rlLoadmore.setVisibility(View.GONE);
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
        public FooterView(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
