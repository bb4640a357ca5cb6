/*
 * Shows a user's recordings in a vertical RecyclerView and loads them page by page. initFragment
 * reads the User from the arguments, attaches the adapter and scroll listener, and requests the
 * first page through the host UserActivity's userPresenter, so the fragment must be hosted by a
 * UserActivity. Results arrive in getRecordingsSuccess or getRecordingsFailed. The loading flag
 * blocks a second request while one is pending, and an empty page stops further loads.
 */
package zalroria.zalrirex.app.view.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.adapter.UserRecordingsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.User;

public class UserRecordingFragment extends BaseFragment {

    @BindView(R.id.listView)
    RecyclerView listView;
    private Context mContext;

    private UserRecordingsViewRowAdapter adapter;
    /**
     * Handed to the adapter when it is created; new items are appended here and the adapter is
     * then told to refresh.
     */
    private ArrayList<Recording> recordings = new ArrayList<>();
    private int currentPage;
    private boolean loading = false;
    /**
     * Starts non-zero so scrolling may request more before any response arrives; it is set to each
     * page's size, and 0 stops further loads.
     */
    private int lastLengthOfResult = 20;
    private User user;

    public UserRecordingFragment() {

    }

    @Override
    public void initFragment() {
        mContext = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            user = (User) bundle.getSerializable("user");
        }

        listView.setItemAnimator(new DefaultItemAnimator());
        listView.addOnScrollListener(new EndlessScrollListener());
        adapter = new UserRecordingsViewRowAdapter(mContext, recordings, user);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);

        listView.setAdapter(adapter);
        loadData();
    }

    protected void loadData() {
        // With no user, no request is made and loading stays false, so a fragment created without
        // a user in its arguments never loads.
        if (user == null)
            return;
        loading = true;
        ((UserActivity) mContext).userPresenter.getRecordings(mContext, user.userId, user.facebookId, currentPage);
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private int visibleThreshold = 10;
        private int firstVisibleItem, visibleItemCount, totalItemCount;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // visibleItemCount holds the last visible position. Example: with 20 items, first
            // visible 5 and last visible 12, 20 - 12 = 8 <= 5 + 10, so the next page loads; with
            // 60 items, 48 <= 15 fails.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

    }

    public void getRecordingsSuccess(GetRecordingsResponse response) {
        if (getActivity() != null && isAdded()) {
            if (response != null) {
                if (response.recordings != null) {
                    if (response.user != null) {
                        user = response.user;
                        ((UserActivity) mContext).updateProfileInfo(user);
                    }
                    lastLengthOfResult = response.recordings.size();
                    for (Recording song : response.recordings) {
                        // indexOf relies on Recording's equals and scans the whole list, so items
                        // already seen on an earlier page are skipped.
                        if (recordings.indexOf(song) < 0)
                            recordings.add(song);
                    }
                    adapter.notifyDataSetChanged();
                    // Advances only when the response had a recordings list, so from then on the
                    // presenter sends its saved cursor.
                    currentPage++;
                    if (lastLengthOfResult == 0) {
                        adapter.setIsLoadmore(true);
                    }
                }
            }
            // Reset only while attached; a response that arrives after detach leaves loading true.
            loading = false;
        }
    }

    public void getRecordingsFailed() {
        // currentPage is unchanged, so the next qualifying scroll retries the same page.
        loading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refreshTableView() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_userrecording;
    }
}
