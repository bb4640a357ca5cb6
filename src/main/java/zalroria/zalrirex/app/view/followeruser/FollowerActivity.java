/*
 * Shows a paged list of users tied to the facebookId passed in the intent extras, with a footer
 * row that shows a loading GIF while a page is in flight and an empty state when nothing was
 * found. initActivity attaches the presenter, builds the footer and adapter, installs an endless
 * scroll listener and requests page 0. Each success appends unseen users to friends, refreshes the
 * adapter and advances currentPage. Success and failure both clear the loading flag, which the
 * scroll listener checks before asking for the next page.
 */
package zalroria.zalrirex.app.view.followeruser;

import android.os.Bundle;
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
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.FollowerAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetFollowedUsersResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class FollowerActivity extends BaseActivity implements FollowerView {
    @Inject
    FollowerPresenter followerPresenter;
    /**
     * Accumulates the users from every page loaded so far and is what the adapter displays.
     */
    public ArrayList<User> friends = new ArrayList<>();
    @BindView(R.id.listView)
    ListView listView;
    private FollowerAdapter adapter;
    private FooterView mFooterViews;
    /**
     * Starts true so the scroll listener, installed before the first request, cannot fire its own
     * request before page 0 has been handled.
     */
    private boolean loading = true;
    /**
     * Zero-based page counter; the presenter attaches a cursor only when this is above 0.
     */
    private int currentPage = 0;
    /**
     * Size of the last page received; while it is 0, including before the first page arrives,
     * scrolling never loads more.
     */
    private int lastLengthOfResult = 0;
    String facebookId;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;
    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follower;
    }

    @Override
    public void initActivity() {
        followerPresenter.setView(this);
        name.setText(ResUtils.getString(this,R.string.main_user_follower));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // facebookId stays null when the activity was started without extras.
            facebookId = bundle.getString("facebookId");
        }
        LayoutInflater mInflater = getLayoutInflater();
        View footerView = mInflater.inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footerView);
        ButterKnife.bind(mFooterViews, footerView);
        listView.addFooterView(footerView);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_friends);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);
        Glide.with(this).asGif().load(R.drawable.loadmore)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);
        adapter = new FollowerAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        loadData();
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    /**
     * Sets loading and shows the spinner before the request so the scroll listener does not issue
     * a second request for the same page while this one is in flight.
     */
    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        followerPresenter.getFollowedUsers(this,facebookId, currentPage);
    }

    @Override
    public void getFollowerUserSuccess(GetFollowedUsersResponse data) {
        if (data != null) {
            lastLengthOfResult = data.users.size();
            for (User user : data.users) {
                // indexOf compares with User's equals, so a user already present from an earlier
                // page is not added twice.
                if (friends.indexOf(user) < 0) {
                    friends.add(user);
                }
            }
            adapter.setData(friends);
            // The page advances only on non-null data; after a failure or null data, the next load
            // asks for the same page again.
            currentPage += 1;
        }
        hideLoadmoreAndCheckEmpty();
    }
    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        // The empty view depends on all users gathered so far, so an empty later page leaves
        // earlier results visible.
        if (friends.size() == 0) {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        } else {
            mFooterViews.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFollowerUserFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * How many rows from the end of the list the user may get before the next page is
         * requested.
         */
        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads when the rows beyond the visible ones are no more than firstVisibleItem plus
            // the threshold; with 30 users plus the footer (31 rows), 8 visible and the first
            // visible at 13, 31 - 8 = 23 <= 23, so it loads. An empty last page stops further
            // loads.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    /**
     * Holds the footer row's views; FollowerActivity$FooterView_ViewBinding fills these fields.
     */
    class FooterView {
        @BindView(R.id.gifLoadmore)
        ImageView gifLoadmore;
        @BindView(R.id.rlLoadmore)
        View rlLoadmore;
        @BindView(R.id.emptyView)
        RelativeLayout emptyView;
        @BindView(R.id.tvErrorText1)
        TextView tvErrorText1;
        @BindView(R.id.tvErrorText2)
        TextView tvErrorText2;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
