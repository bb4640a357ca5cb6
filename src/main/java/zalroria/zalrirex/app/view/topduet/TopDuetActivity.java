/*
 * Shows a paged grid of duet recordings. initActivity connects the presenter, adapter, spacing,
 * span rules and an endless-scroll listener, then requests the first page. Each page returns
 * through getTopDuetSuccess, which appends recordings to topDuetRecording, the list the adapter
 * also holds, and inserts null placeholders at the positions the span lookup stretches to the full
 * row. The fields loading, currentPage and lastLengthOfResult are shared by loadSong, the result
 * callbacks and the scroll listener. While a request is pending, scrolling starts no new one, and
 * it stops asking once a page comes back empty.
 */
package zalroria.zalrirex.app.view.topduet;

import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.TopDuetRecordingsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.AutofitRecyclerView;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.utils.ResUtils;

public class TopDuetActivity extends BaseActivity implements TopDuetView {
    @BindView(R.id.listView)
    AutofitRecyclerView listView;
    @Inject
    TopDuetPresenter topDuetPresenter;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;

    /**
     * Stays null until initActivity runs, which is why refreshTableView checks it.
     */
    private TopDuetRecordingsViewRowAdapter adapter = null;
    /**
     * Starts true, so the scroll listener requests nothing before the first result arrives. Each
     * result callback clears it.
     */
    public boolean loading = true;
    /**
     * Counts pages that returned a non-null result. The presenter sends the stored cursor only
     * when this is non-zero.
     */
    public int currentPage = 0;
    /**
     * Size of the last page received. It starts at 0 and stays 0 after an empty page, and either
     * way the scroll listener will not request more.
     */
    public int lastLengthOfResult = 0;
    /**
     * Passed into the adapter, so changes here show after notifyDataSetChanged. It can hold null
     * placeholder entries.
     */
    public ArrayList<Recording> topDuetRecording = new ArrayList<>();

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline(){
        // Opens the player on whatever MainActivity's static player currently holds.
        Utils.showPlayer(TopDuetActivity.this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack(){
        this.finish();
    }

    @Override
    public void initActivity() {
        name.setText(ResUtils.getString(TopDuetActivity.this, R.string.common_duet));
        // This must come before loadSong, because the presenter's callbacks reach this activity
        // through getView.
        topDuetPresenter.setView(this);
        // setup adapter
        adapter = new TopDuetRecordingsViewRowAdapter(TopDuetActivity.this, topDuetRecording);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.addOnScrollListener(new EndlessScrollListener());
        // The item decoration adds this many pixels below each item.
        int space = 20;
        listView.addItemDecoration(new VerticalSpaceItemDecoration(space));
        listView.setAdapter(adapter);
        // The cast assumes the list uses a GridLayoutManager and throws ClassCastException
        // otherwise.
        GridLayoutManager layoutManager = (GridLayoutManager) listView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position just past the last list entry spans the whole row.
                if (position == topDuetRecording.size()) {
                    return listView.getSpanCount();
                }
                if (position == 0) {
                    return 1;
                }
                if (position == 1) {
                    return 1;
                }
                // Positions 10, 30, 50... take the full width, matching the null slots added in
                // getTopDuetSuccess.
                if (position % 10 == 0 && position % 20 != 0) {
                    return listView.getSpanCount();
                }
                // Positions 19, 39, 59... also take the full width.
                if (position % 10 == 9 && (position + 1) % 20 == 0) {
                    return listView.getSpanCount();
                }
                return 1;
            }
        });
        // The first request goes out with currentPage 0, so it carries no cursor.
        loadSong();
    }

    public void refreshTableView() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    protected void loadSong() {
        // Set before the request so the scroll listener does not fire a second one while this one
        // is pending.
        loading = true;
        topDuetPresenter.getTopDuet(TopDuetActivity.this, currentPage);
    }

    @Override
    public void getTopDuetSuccess(TrendRecordingsResponse trendRecordingsResponse) {
        if (trendRecordingsResponse != null && trendRecordingsResponse.recordings != null) {
            lastLengthOfResult = trendRecordingsResponse.recordings.size();
            for (Recording recording : trendRecordingsResponse.recordings) {
                // A placeholder is added before the recording when the list size is 10, 30, 50 and
                // so on. For example, at size 10 the null lands at index 10 and the recording at
                // 11. Size 20 falls through to the plain branch.
                if (topDuetRecording.size() % 10 == 0 && topDuetRecording.size() % 20 != 0) {
                    topDuetRecording.add(null);
                    // contains uses Recording's equals. A duplicate is skipped, but the
                    // placeholder before it has already been added.
                    if (!topDuetRecording.contains(recording)) {
                        topDuetRecording.add(recording);
                    }
                } else if (topDuetRecording.size() % 10 == 9 && (topDuetRecording.size() + 1) % 20 == 0) {
                    topDuetRecording.add(null);
                    if (!topDuetRecording.contains(recording)) {
                        topDuetRecording.add(recording);
                    }
                } else {
                    if (!topDuetRecording.contains(recording)) {
                        topDuetRecording.add(recording);
                    }
                }
            }

            // An empty page puts the adapter into its load-more state.
            if (lastLengthOfResult == 0) {
                adapter.setIsLoadmore(true);
            }

            adapter.notifyDataSetChanged();
            // The page advances only when the response and its list are non-null.
            currentPage++;
        }
        // Cleared even for a null response, which leaves currentPage unchanged so the same page
        // can be requested again.
        loading = false;
    }

    @Override
    public void getTopDuetFailed() {
        // On failure currentPage and lastLengthOfResult stay as they were, so later scrolling can
        // retry the same page.
        adapter.setIsLoadmore(true);
        adapter.notifyDataSetChanged();
        loading = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_duet;
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Example: with 100 items, first visible 20 and last visible 31, the sum 20 + 31 + 50 =
         * 101 reaches 100, so the next page loads.
         */
        private int visibleThreshold = 50;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int totalItemCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            if (!loading && (lastVisibleItem + firstVisibleItem) + visibleThreshold >= totalItemCount
                    && lastLengthOfResult != 0) {
                loadSong();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Leave blank
        }
    }

    /**
     * Adds a fixed gap under every item only. Top and side offsets are left unchanged.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
