/*
 * Lists nearby users in a ListView whose footer row shows either a loading GIF or an empty
 * message. initActivity wires the presenter, footer, adapter and scroll listener, and then
 * loadData asks the presenter for page currentPage. The presenter answers through
 * getNearbyUsersSuccess or getNearbyUsersFailed, and both end in hideLoadmoreAndCheckEmpty. The
 * loading flag keeps the scroll listener from starting a second request while one is pending, and
 * users accumulates every page without duplicates.
 */
package zalroria.zalrirex.app.view.nearby;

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
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.NearByUserAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetNearbyUsersResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

/**
 * Users near the signed-in user, nearest first as the server sends them; more pages load while
 * scrolling. It shares the layout of the follower list.
 */
public class NearByUserActivity extends BaseActivity implements NearByUserView {
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.name)
    TextView name;
    @Inject
    NearByUserPresenter nearByUserPresenter;
    public ArrayList<User> users = new ArrayList<>();
    private NearByUserAdapter adapter;
    private FooterView mFooterViews;
    /**
     * True from loadData until either callback runs; while set, scrolling starts no request.
     */
    private boolean loading;
    /**
     * Sent to the presenter, where 0 means no cursor. It advances only on a success that carries a
     * user list, so a failed or null response leaves the next request on the same page.
     */
    private int currentPage = 0;
    /**
     * Size of the last page received; 0 stops paging.
     */
    private long lastLengthOfResult = 0;

    /**
     * Holds the views of the loadmore_row footer, each looked up once by id.
     */
    class FooterView {
        ImageView gifLoadmore;
        View rlLoadmore;
        RelativeLayout emptyView;
        TextView tvErrorText1;

        FooterView(View view) {
            gifLoadmore = view.findViewById(R.id.gifLoadmore);
            rlLoadmore = view.findViewById(R.id.rlLoadmore);
            emptyView = view.findViewById(R.id.emptyView);
            tvErrorText1 = view.findViewById(R.id.tvErrorText1);
        }
    }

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
        nearByUserPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.nearby_title));
        View footerView = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footerView);
        // Added as a list footer, so it sits below the last user row and counts toward
        // totalItemCount in onScroll.
        listView.addFooterView(footerView);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_user);
        Glide.with(this).asGif().load(R.drawable.loadmore)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);
        adapter = new NearByUserAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        // The first page is fetched here directly, because the scroll listener only loads once
        // lastLengthOfResult is non-zero.
        loadData();
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        // Opens the player on the recording held by the static player in MainActivity.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    protected void loadData() {
        // Set before the request so the scroll listener issues no second request until a callback
        // clears it.
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        nearByUserPresenter.getNearbyUsers(this, currentPage);
    }

    @Override
    public void getNearbyUsersSuccess(GetNearbyUsersResponse response) {
        // With a null response or user list, currentPage and lastLengthOfResult keep their earlier
        // values.
        if (response != null && response.users != null) {
            lastLengthOfResult = response.users.size();
            for (User user : response.users) {
                // contains uses User.equals, so a user already shown from an earlier page is
                // skipped and overlapping pages add no duplicate rows.
                if (!users.contains(user)) {
                    users.add(user);
                }
            }
            // The adapter always receives the whole accumulated list, not just the new page.
            adapter.setData(users);
            currentPage++;
        }
        hideLoadmoreAndCheckEmpty();
    }

    @Override
    public void getNearbyUsersFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    /**
     * Both callbacks end here, so loading is cleared and the footer shows either nothing or the
     * empty message.
     */
    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        if (users.size() == 0) {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        } else {
            mFooterViews.emptyView.setVisibility(View.GONE);
        }
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads when at most 10 rows remain below the visible window: with 30 items, 8 visible
            // and the first visible at 12, 30 - 8 = 22 <= 12 + 10 = 22, so the next page starts. A
            // last page of size 0 stops paging.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
