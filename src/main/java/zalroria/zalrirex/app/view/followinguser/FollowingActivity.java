/*
 * Shows a paged list of the users a given account follows, with a list footer that serves as both
 * a loading spinner and an empty-state message. initActivity binds the footer, attaches the
 * adapter and a scroll listener, then asks the presenter for page 0. The presenter answers through
 * getFollowingUserSuccess or getFollowingUserFailed. The fields loading, currentPage and
 * lastLengthOfResult are shared between loadData, those callbacks and the scroll listener. That
 * listener asks for another page only when no request is running and the last page was non-empty.
 */
package zalroria.zalrirex.app.view.followinguser;

import android.os.Bundle;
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

import zalroria.zalrirex.app.view.adapter.FollowingAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetFollowingUsersResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class FollowingActivity extends BaseActivity implements FollowingView
{
    @Inject
    FollowingPresenter followingPresenter;

    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @BindView(R.id.listView)
    ListView listView;

    private FollowingAdapter adapter;
    /**
     * Read from the launching intent's extras. It stays null when there are no extras and is
     * passed to the presenter as it is.
     */
    String facebookId;
    /**
     * Users gathered across all pages so far. The whole list is handed to the adapter after each
     * page.
     */
    public ArrayList<User> friends = new ArrayList<>();

    /**
     * Starts true so the scroll listener cannot start a request before the first page has come
     * back.
     */
    private boolean loading = true;
    private int currentPage = 0;
    /**
     * Size of the most recent page. Once this is zero, the scroll listener stops asking for more
     * pages.
     */
    private int lastLengthOfResult = 0;
    @BindView(R.id.name)
    TextView name;

    private FooterView mFooterViews;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this,imgPlayOnline);
    }

    @Override
    public void initActivity()
    {
        followingPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.main_user_following));
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            facebookId = extras.getString("facebookId");
        }

        View v = getLayoutInflater().inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(v);
        ButterKnife.bind(mFooterViews,v);
        listView.addFooterView(v);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_friends);
        mFooterViews.tvErrorText2.setText(R.string.msg_empty_des_comment);

        Glide.with(this)
                .asGif()
                .load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);

        adapter = new FollowingAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        loadData();
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline()
    {

        // Opens the player with whatever recording MainActivity's shared player currently holds.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack,R.id.lnBack})
    void btnBack()
    {
        finish();
    }

    protected void loadData() {
        // Set before the request goes out, so the many onScroll events that follow cannot start a
        // second request for the same page.
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        followingPresenter.getFollowingUsers(this,facebookId,currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_following;
    }

    @Override
    public void getFollowingUserSuccess(GetFollowingUsersResponse response) {
        // A null response leaves currentPage and lastLengthOfResult unchanged, so the same page
        // number is asked for again on the next load.
        if(response != null) {
            // This counts the raw page size, repeats included. A page made only of users already
            // in the list therefore still keeps paging going.
            lastLengthOfResult = response.users.size();
            for (User u : response.users) {
                // indexOf compares with User.equals. For example, 20 known users plus a page of 20
                // that has 2 repeats gives 38 users, with lastLengthOfResult set to 20.
                if (friends.indexOf(u) < 0) {
                    friends.add(u);
                }
            }
            adapter.setData(friends);
            currentPage++;
        }
        hideLoadmoreAndCheckEmpty();
    }

    /**
     * Shared end step for success and failure. The empty view is shown only when no users have
     * been gathered across all pages.
     */
    private void hideLoadmoreAndCheckEmpty(){
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);

        if (friends.size() == 0) {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        } else {
            mFooterViews.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFollowingUserFailed() {
        // currentPage is not advanced. After a failed later page, lastLengthOfResult is still
        // non-zero, so the next scroll near the end requests the same page again. A failure on
        // page 0 leaves it at zero, so no retry happens.
        hideLoadmoreAndCheckEmpty();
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

        public FooterView(View v) {
            ButterKnife.bind(this, v);
        }
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        // how many entries earlier to start loading next page
        private int visibleThreshold = 10;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view,
                             int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // totalItemCount includes the footer row. With 31 items, 8 visible and the first
            // visible at 13, the check is 23 <= 23, so the next page loads ten rows before the
            // end.
            if (!loading
                    && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
                    && lastLengthOfResult != 0) {

                loadData();
            }
        }
    }
}
