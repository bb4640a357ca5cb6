/*
 * Shows a paged ranking of users with day, week and month tabs. initActivity adds a footer row
 * that holds the loading spinner and the empty message, attaches a TopUserAdapter and an endless
 * scroll listener, and asks TopUsersPresenter for page 0 of the day list. Each tab click resets
 * paging and the list, then loads page 0 for its type. The presenter calls back getTopUsersSuccess
 * or getTopUsersFailed; these append results, advance currentPage and, through
 * hideLoadmoreAndCheckEmpty, clear the loading flag that gates the next scroll-triggered load.
 */
package zalroria.zalrirex.app.view.topuser;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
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

import zalroria.zalrirex.app.view.adapter.TopUserAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.TopUsersResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class TopUsersActivity extends BaseActivity implements TopUsersView {

    @BindView(R.id.btnDay)
    Button btnDay;
    @BindView(R.id.btnWeek)
    Button btnWeek;
    @BindView(R.id.btnMonth)
    Button btnMonth;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.name)
    TextView name;

    /**
     * Rows accumulated across pages for the current tab; besides users, it holds null entries
     * inserted by getTopUsersSuccess.
     */
    public ArrayList<User> friends = new ArrayList<>();
    @Inject
    TopUsersPresenter topUserPresenter;
    private TopUserAdapter adapter;
    /**
     * Starts true, so the scroll listener requests nothing before the first response arrives.
     * loadData sets it and hideLoadmoreAndCheckEmpty clears it, so scrolling starts no second
     * request while one is pending.
     */
    private boolean loading = true;
    /**
     * Page number sent to the presenter. It grows only on a non-null response, so after a failure
     * the same page is requested again.
     */
    private int currentPage = 0;
    /**
     * User count of the last non-null response; zero stops the scroll listener from asking for
     * more, and a failure leaves it unchanged.
     */
    private int lastLengthOfResult = 0;
    private FooterView mFooterViews;
    /**
     * Selected tab, and the type sent to the server: 0 is day, 1 is week, 2 is month, matching the
     * button handlers.
     */
    int type = 0;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        topUserPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.topuser_title));
        LayoutInflater inflater = getLayoutInflater();
        // The footer row is inflated without a parent and added before setAdapter, which ListView
        // requires on older platform levels.
        View convertView = inflater.inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(convertView);
        ButterKnife.bind(mFooterViews, convertView);
        listView.addFooterView(convertView);

        // Glide plays the loadmore GIF in the footer spinner with disk caching turned off.
        Glide.with(getApplicationContext()).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_user);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);
        adapter = new TopUserAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        loadData(0);
    }


    @OnClick(R.id.btnDay)
    void btnDay() {
        // Clicking the tab that is already selected does nothing. Otherwise the tab styles switch,
        // the empty message is hidden, paging restarts at 0 and friends is emptied before the new
        // type loads, so the first page of the new type starts from an empty list.
        if (type != 0) {
            mFooterViews.emptyView.setVisibility(View.GONE);
            btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_select);
            btnDay.setTextColor(ContextCompat.getColor(this, R.color.white));
            btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_unselect);
            btnWeek.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_unselect);
            btnMonth.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            currentPage = 0;
            friends.clear();
            adapter.notifyDataSetChanged();
            type = 0;
            loadData(0);
        }
    }

    @OnClick(R.id.btnWeek)
    void btnWeek() {
        // Same steps as btnDay, for type 1.
        if (type != 1) {
            mFooterViews.emptyView.setVisibility(View.GONE);
            btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_unselect);
            btnDay.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_select);
            btnWeek.setTextColor(ContextCompat.getColor(this, R.color.white));
            btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_unselect);
            btnMonth.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            currentPage = 0;
            friends.clear();
            adapter.notifyDataSetChanged();
            type = 1;
            loadData(1);
        }
    }

    @OnClick(R.id.btnMonth)
    void btnMonth() {
        // Same steps, for type 2.
        if (type != 2) {
            mFooterViews.emptyView.setVisibility(View.GONE);
            btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_unselect);
            btnDay.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_unselect);
            btnWeek.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
            btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_select);
            btnMonth.setTextColor(ContextCompat.getColor(this, R.color.white));
            currentPage = 0;
            friends.clear();
            adapter.notifyDataSetChanged();
            type = 2;
            loadData(2);
        }
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        // Opens the player with the current recording of the static MainActivity.zalrirexPlayer.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    /**
     * Marks a request as pending and shows the footer spinner before calling the presenter; when
     * currentPage is above 0, the presenter sends the cursor it kept from the last response of
     * this type.
     */
    protected void loadData(int type) {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        topUserPresenter.getTopUser(this, type, currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_user;
    }

    @Override
    public void getTopUsersSuccess(TopUsersResponse topUsersResponse) {
        // A null response still runs hideLoadmoreAndCheckEmpty, but currentPage and
        // lastLengthOfResult stay unchanged.
        if (topUsersResponse != null) {
            lastLengthOfResult = topUsersResponse.users.size();
            for (User friend : topUsersResponse.users) {
                int size = friends.size();
                // True when the size is an odd multiple of 5 (5, 15, 25 and so on), so a null
                // entry goes in at those indexes. Example: with 5 rows, a null lands at index 5
                // and the user at index 6; the size reaches 15 only after 8 more adds. The null is
                // added before the duplicate check, so it is inserted even when this user is
                // skipped.
                if (size % 5 == 0 && (size % 2) != 0) {
                    friends.add(null);
                    // contains uses User equality to skip users already listed from an earlier
                    // page.
                    if (!friends.contains(friend)) {
                        friends.add(friend);
                    }
                } else {
                    if (!friends.contains(friend)) {
                        friends.add(friend);
                    }
                }
            }
            adapter.setData(friends);
            currentPage++;
        }
        hideLoadmoreAndCheckEmpty();
    }

    @Override
    public void getTopUsersFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 10; // The minimum amount of items to have below your current scroll position before loading more.

        public EndlessScrollListener() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view,
                             int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // This is the same as total minus first minus visible being at most 10, and
            // totalItemCount includes the footer. With 40 items and 8 visible, loading starts once
            // firstVisibleItem reaches 22. The three type checks just call loadData with the
            // current type.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                if (type == 0) {
                    loadData(0);
                }
                if (type == 1) {
                    loadData(1);
                }
                if (type == 2) {
                    loadData(2);
                }

            }
        }
    }

    /**
     * Ends the pending request either way. It clears loading so scrolling can load again, shows
     * the empty message only when friends holds nothing, and hides the spinner.
     */
    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        if (friends.size() != 0) {
            mFooterViews.emptyView.setVisibility(View.GONE);
        } else {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        }
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
    }


    /**
     * Holds the footer row's views. The constructor binds them, and initActivity binds the same
     * row a second time.
     */
    class FooterView {
        @BindView(R.id.emptyView)
        RelativeLayout emptyView;
        @BindView(R.id.rlLoadmore)
        View rlLoadmore;
        @BindView(R.id.gifLoadmore)
        ImageView gifLoadmore;
        @BindView(R.id.tvErrorText1)
        TextView tvErrorText1;
        @BindView(R.id.tvErrorText2)
        TextView tvErrorText2;

        public FooterView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
