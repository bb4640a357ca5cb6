/*
 * Shows the signed-in user's friends in a paged ListView, with a search box, a nearby-users header
 * row and a footer that shows either a loading GIF or an empty-state message. initActivity builds
 * the list and loads the first page only when the main user has a facebookId. loadData asks the
 * presenter for followed users, or for search results when a keyword is set, and the presenter
 * answers through getFriendListSuccess. updateUI merges the new users, advances currentPage and
 * clears the loading flag, which the scroll listener checks before asking for the next page.
 * Submitting a search resets the page counter and the list before reloading.
 */
package zalroria.zalrirex.app.view.friendlist;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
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
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.FriendsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.ResUtils;

public class FriendsListActivity extends BaseActivity implements FriendsListView {

    @Inject
    FriendsListPresenter friendsListPresenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.editText1)
    EditText editText1;

    public ArrayList<User> friends = new ArrayList<>();
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    private FriendsAdapter adapter;
    private FooterView mFooterViews;
    /**
     * Set while a request is in flight; it starts true so no scroll event can request a page
     * before initActivity has decided whether to fetch, and only updateUI clears it.
     */
    private boolean loading = true;

    /**
     * Count of pages received for the current query; the presenter sends its saved cursor only
     * when this is above zero.
     */
    private int currentPage = 0;
    /**
     * Size of the most recent page; a value of zero stops the scroll listener from requesting
     * further pages.
     */
    private int lastLengthOfResult = 0;
    /**
     * An empty keyword selects the followed-users request, and any other value selects user
     * search.
     */
    private String keyword = "";

    @BindView(R.id.name)
    TextView name;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        friendsListPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.friendslist_title));
        adapter = new FriendsAdapter(this);

        // The header and footer are added before setAdapter, the order ListView expects for extra
        // rows.
        View header = getLayoutInflater().inflate(R.layout.header_nearby, null);

        HeaderViews headerViews = new HeaderViews(header);
        ButterKnife.bind(headerViews, header);
        listView.addHeaderView(header);

        View footer = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footer);
        ButterKnife.bind(mFooterViews, footer);

            listView.addFooterView(footer);
            // The loading animation comes from a drawable and is loaded as a GIF with disk caching
            // turned off.
            Glide.with(this).asGif().load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);


        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_friends);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        // Without a facebookId no request is made: the footer shows the empty message, and loading
        // stays true, so scrolling never requests a page.
        if ((MainActivity.mainUser!=null && MainActivity.mainUser.facebookId != null)) {
            loadData();
        } else {
            mFooterViews.rlLoadmore.setVisibility(View.INVISIBLE);
            if (friends.size() != 0) mFooterViews.emptyView.setVisibility(View.GONE);
            else mFooterViews.emptyView.setVisibility(View.VISIBLE);
        }
        // On key-up of Enter or Search a new search runs; if it throws, the spinner is hidden, the
        // empty view follows the current list, and the key is reported as unhandled.
        editText1.setOnKeyListener((view, i, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && (i == KeyEvent.KEYCODE_ENTER || i == KeyEvent.KEYCODE_SEARCH)) {
                try {
                    return search(FriendsListActivity.this);
                } catch (Exception e) {
                    Utils.handleException(e);
                    mFooterViews.rlLoadmore.setVisibility(View.INVISIBLE);
                    if (friends.size() != 0) mFooterViews.emptyView.setVisibility(View.GONE);
                    else mFooterViews.emptyView.setVisibility(View.VISIBLE);
                    return false;
                }
            }
            return false;
        });
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    class HeaderViews {
        @OnClick(R.id.lnNearby)
        void lnNearby() {
            try {
                if (MainActivity.mainUser.facebookId != null) {
                    Intent intent = new Intent(FriendsListActivity.this, NearByUserActivity.class);
                    startActivity(intent);
                } else {
                    new FacebookConnectDialog(FriendsListActivity.this).show();
                }
            } catch (Exception e) {
                Utils.handleException(e);
            }
        }

        public HeaderViews(View view) {
            ButterKnife.bind(this, view);
        }
    }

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

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hides the keyboard, takes the trimmed text as the new keyword and restarts paging at page 0
     * with an emptied list, so the presenter sends no cursor on this first request. Returning true
     * consumes the key event.
     */
    private boolean search(Context context) {
        KeyboardUtils.hideKeyboard(context, editText1);

        keyword = editText1.getText().toString().trim();

        currentPage = 0;
        friends.clear();
        adapter.notifyDataSetChanged();
        loadData();

        return true;
    }

    /**
     * The loading flag and the spinner are set before the presenter call, so scroll events that
     * arrive while the request runs are ignored. This reads mainUser.facebookId and so needs a
     * main user.
     */
    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        if (keyword.equals(""))
            friendsListPresenter.getFollowingUsers(this, MainActivity.mainUser.facebookId, currentPage);
        else
            friendsListPresenter.searchUser(this, MainActivity.mainUser.facebookId, keyword, currentPage);
    }

    @Override
    public void getFriendListSuccess(ArrayList<User> list) {
        updateUI(list);
    }

    /**
     * Adds only users not already in friends, checked by indexOf and therefore by equals, then
     * records the page size and advances currentPage. A null list leaves the data and the page
     * unchanged but still ends loading. Example: friends holds 20 users after 2 pages and a page
     * of 10 arrives with 2 duplicates: 8 are added, lastLengthOfResult becomes 10 and currentPage
     * goes from 2 to 3.
     */
    public void updateUI(List<User> list) {
        if (list != null) {
            lastLengthOfResult = list.size();

            for (User user : list) {
                if (friends.indexOf(user) < 0) {
                    friends.add(user);
                }
            }

            adapter.setData(friends);
            currentPage++;
        }
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.INVISIBLE);
        // The empty view is shown only when no user has been collected.
        if (friends.size() != 0) mFooterViews.emptyView.setVisibility(View.GONE);
        else mFooterViews.emptyView.setVisibility(View.VISIBLE);

    }

    /**
     * Left empty; the presenter shows the error message itself right after calling this.
     */
    @Override
    public void getFriendListFailed() {

    }

    /**
     * Asks for the next page when the user scrolls close to the end of the list.
     */
    private class EndlessScrollListener implements AbsListView.OnScrollListener {

        // How many items before the end start loading the next page
        private int visibleThreshold = 10;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (loading) {
                return;
            }

            // totalItemCount includes the header and footer rows. Example: 42 rows, 8 visible,
            // first visible at 24 gives 42 - 8 = 34 <= 24 + 10 = 34, so the next page loads. No
            // load happens once the last page came back empty.
            if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
