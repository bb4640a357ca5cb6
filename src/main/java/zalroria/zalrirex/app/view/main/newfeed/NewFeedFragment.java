/*
 * Shows a paged list of Recording items in one RecyclerView, switching between an ALL feed and an
 * OWN feed that share one list and one adapter. initFragment restores the cached list and feed
 * type from SharedPreferencesUtils, then requests page 0 of that feed. The presenter answers
 * through getNewFeedAllSuccess, getNewFeedOwnSuccess or getNewFeedFailed. Each success appends
 * unseen recordings, advances that feed's page counter and caches the list and type again. The
 * loading flag is set before each request and cleared by the callbacks, which keeps
 * EndlessScrollListener from starting a second request while one is pending.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.DiscoverAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class NewFeedFragment extends BaseFragment implements NewFeedView {

    @Inject
    NewFeedPresenter newFeedPresenter;
    @BindView(R.id.lvOther)
    RecyclerView lvOther;

    Context mContext;
    /**
     * These are the next page to request for each feed. While a counter is 0, the next success for
     * that feed clears the list before adding.
     */
    public int currentPageAll = 0;
    public int currentPageOwn = 0;
    /**
     * This is compared against "ALL" everywhere, and any other value is treated as the OWN feed.
     */
    public String discoverType = "ALL";
    /**
     * Item count of the last non-null response. A value of 0 stops scroll-triggered paging.
     */
    public long lastLengthOfResult = 0;
    public boolean loading;
    /**
     * The single list behind the adapter for both feeds. initFragment replaces it with the cached
     * copy before building the adapter, because the adapter receives this reference.
     */
    public ArrayList<Recording> arrDiscover = new ArrayList<>();
    DiscoverAdapter adapter;


    @Override
    public void initFragment() {
        mContext = getActivity();
        newFeedPresenter.setView(this);
        lvOther.addOnScrollListener(new EndlessScrollListener());
        this.arrDiscover = SharedPreferencesUtils.getSharedPreferencesUtils().getDiscover();
        // A null cache result becomes an empty list, so the adapter and later add calls always
        // have a list.
        if (this.arrDiscover == null) {
            this.arrDiscover = new ArrayList<>();
        }
        this.discoverType = SharedPreferencesUtils.getSharedPreferencesUtils().getDiscoverType();

        adapter = new DiscoverAdapter(getContext(), this.arrDiscover);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lvOther.setLayoutManager(llm);
        lvOther.setAdapter(adapter);
        // Both counters are still 0 here, so the first response replaces the cached items instead
        // of appending to them.
        if (discoverType.compareTo("ALL") == 0) {
            loadDataAll();
        } else {
            loadDataOwn();
        }
    }

    /**
     * Index 0 restarts the ALL feed and index 1 restarts the OWN feed from page 0; any other index
     * does nothing.
     */
    public void switchItem(int index) {
        if (index == 0) {
            currentPageAll = 0;
            this.loadDataAll();
        }
        if (index == 1) {
            currentPageOwn = 0;
            this.loadDataOwn();
        }
    }

    public void refreshTableView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToTop() {
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) lvOther.getLayoutManager());
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public void loadDataOwn() {
        if (currentPageOwn == 0) {
            lvOther.setAdapter(adapter);
        }

        // The type switches before the request, so a late response for the other feed is dropped
        // by the success callbacks.
        this.discoverType = "OWN";
        loading = true;
        adapter.setIsLoadmore(false);
        newFeedPresenter.getNewFeedsOwn(mContext, currentPageOwn);
    }

    protected void loadDataAll() {
        if (currentPageAll == 0) {
            lvOther.setAdapter(adapter);
        }
        discoverType = "ALL";
        loading = true;
        adapter.setIsLoadmore(false);
        newFeedPresenter.getNewFeedsAll(mContext,currentPageAll);
    }

    @Override
    public void getNewFeedAllSuccess(GetNewFeedResponse response) {
        // A response arriving after a switch to OWN is ignored, and loading is left for the OWN
        // request's callback to clear.
        if (discoverType.compareTo("ALL") != 0) {
            return;
        }
        if (currentPageAll == 0) {
            arrDiscover.clear();
        }
        if (response != null) {
            lastLengthOfResult = response.recordings.size();
            for (Recording mRecording : response.recordings) {
                // contains uses Recording's equals, so an item already in the list from an earlier
                // page is not added twice.
                if (!arrDiscover.contains(mRecording)) {
                    arrDiscover.add(mRecording);
                }
            }

            adapter.notifyDataSetChanged();
            // The page advances only when a response arrived. A null response keeps the page
            // number and the old lastLengthOfResult.
            currentPageAll += 1;
        }

        // An empty page (0 recordings) turns the adapter's load-more state on and stops further
        // scroll paging.
        if (lastLengthOfResult == 0) {
            adapter.setIsLoadmore(true);
        } else {
            adapter.setIsLoadmore(false);
        }
        // The whole list is serialized on each success, so initFragment can show it again on the
        // next start.
        SharedPreferencesUtils.getSharedPreferencesUtils().setDiscover(GsonUtils.serialize(arrDiscover));
        SharedPreferencesUtils.getSharedPreferencesUtils().setDiscoverType(discoverType);
        loading = false;
    }

    @Override
    public void getNewFeedOwnSuccess(GetNewFeedResponse response) {
        if (discoverType.compareTo("ALL") == 0) {
            return;
        }
        if (currentPageOwn == 0) {
            arrDiscover.clear();
        }
        if (response != null) {
            lastLengthOfResult = response.recordings.size();
            for (Recording mRecording : response.recordings) {
                if (!arrDiscover.contains(mRecording)) {
                    arrDiscover.add(mRecording);
                }
            }

            adapter.notifyDataSetChanged();
            currentPageOwn += 1;
        }

        if (lastLengthOfResult == 0) {
            adapter.setIsLoadmore(true);
        } else {
            adapter.setIsLoadmore(false);
        }
        loading = false;
        SharedPreferencesUtils.getSharedPreferencesUtils().setDiscover(GsonUtils.serialize(arrDiscover));
        SharedPreferencesUtils.getSharedPreferencesUtils().setDiscoverType(discoverType);
    }

    @Override
    public void getNewFeedFailed() {
        // The page counters and lastLengthOfResult are untouched, so the next scroll trigger asks
        // for the same page again.
        adapter.setIsLoadmore(false);
        loading = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }


    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // visibleItemCount holds the last visible position. With 40 items, first 20 and last
            // 26, 40 - 26 = 14 <= 30, so the next page loads. With first 0 and last 5, 35 > 10, so
            // it waits.
            int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (!loading) {
                if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + 10)) {
                    if (lastLengthOfResult != 0) {
                        if (discoverType.compareTo("ALL") == 0) {
                            loadDataAll();
                        } else {
                            loadDataOwn();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }
    }
}
