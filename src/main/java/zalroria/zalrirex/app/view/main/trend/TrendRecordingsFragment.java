/*
 * Shows trending recordings in a grid that pages in more entries as the user scrolls, and caches
 * the list in shared preferences. initFragment first shows the cached list, then installs the
 * adapter, scroll listener, spacing and span rules, and calls loadSong. loadSong asks the
 * presenter for page currentPage, and the presenter answers through getTrendRecordingsSuccess or
 * getTrendRecordingsFailed. On success, null placeholders are inserted at the indexes the span
 * lookup draws full width. The static fields loading and lastLengthOfResult are shared by every
 * instance and gate the scroll listener.
 */
package zalroria.zalrirex.app.view.main.trend;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.TrendRecordingsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.common.AutofitRecyclerView;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class TrendRecordingsFragment extends BaseFragment implements TrendRecordingsView {
    @BindView(R.id.listView)
    AutofitRecyclerView listView;


    /**
     * Size of the most recent page. Zero stops the scroll listener from asking for more, and
     * because the field is static it carries over to new instances.
     */
    public static int lastLengthOfResult;
    /**
     * True while a request is outstanding, so scrolling cannot start a second one.
     */
    public static boolean loading = false;
    @Inject
    TrendRecordingsPresenter trendRecordingsPresenter;
    private TrendRecordingsViewRowAdapter adapter = null;
    /**
     * The next page to request; when it is 0, the response replaces the list instead of appending
     * to it.
     */
    public int currentPage = 0;
    private Context mContext = null;
    public ArrayList<Recording> trendRecording = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trendrecording;
    }

    @Override
    public void initFragment() {
        trendRecordingsPresenter.setView(this);
        this.mContext = getActivity();
        // The cached list, null placeholders included, is shown right away and is replaced once
        // page 0 arrives.
        trendRecording = SharedPreferencesUtils.getSharedPreferencesUtils().getTrendRecording();
        if (trendRecording == null){
            trendRecording = new ArrayList<>();
        }
        adapter = new TrendRecordingsViewRowAdapter(mContext,trendRecording);
        listView.setAdapter(adapter);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.addOnScrollListener(new EndlessScrollListener());
        listView.addItemDecoration(new VerticalSpaceItemDecoration(5));
        GridLayoutManager layoutManager = (GridLayoutManager) listView.getLayoutManager();
        // Full-width positions are 0, every multiple of 20, and every position p with p % 10 == 1
        // and (p - 11) % 20 == 0. For example, 0, 11, 20, 31, 40, 51 and 60 span the grid.
        // Position 1 and all others take one column. These are the same indexes where
        // getTrendRecordingsSuccess inserts null.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return listView.getSpanCount();
                } else if (position == 1) {
                    return 1;
                } else if (position % 20 == 0) {
                    return listView.getSpanCount();
                }
                else if (position % 10 == 1) {
                    // For example, p = 31 gives 20, which passes, so 31 is full width; p = 21
                    // gives 10, which fails, so 21 takes one column.
                    int newPosition = position - 11;
                    if (newPosition % 20 == 0 && newPosition % 2 == 0) {
                        return listView.getSpanCount();
                    }
                }
                return 1;
            }
        });
        loadSong();
    }

    public void refreshTableView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToTop() {
        GridLayoutManager layoutManager = ((GridLayoutManager) this.listView.getLayoutManager());
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    protected void loadSong() {
        // Set before the request so that scroll events arriving meanwhile do not start another
        // load.
        loading = true;
        trendRecordingsPresenter.getTrendRecordings(mContext,currentPage);
    }

    @Override
    public void getTrendRecordingsSuccess(TrendRecordingsResponse trendRecordingsResponse) {
        // The first page replaces the cached entries rather than appending to them.
        if(currentPage == 0)
            trendRecording.clear();
        if (trendRecordingsResponse != null) {
            if (trendRecordingsResponse.recordings != null) {
                lastLengthOfResult = trendRecordingsResponse.recordings.size();
                // Before adding an item, a null placeholder is appended when the list is empty,
                // when its size is a multiple of 20, or when the size is 11, 31, 51 and so on. For
                // example, an empty list becomes [null, item], and a 20-entry list gains null at
                // index 20 and the item at 21. An item already in the list (by equals) is skipped,
                // but its placeholder is still added.
                for(Recording item:trendRecordingsResponse.recordings) {
                    if (trendRecording.size() == 0) {
                        trendRecording.add(null);
                        if (!trendRecording.contains(item)){
                            trendRecording.add(item);
                        }

                        continue;
                    }
                    if (trendRecording.size() % 20 == 0) {
                        trendRecording.add(null);
                        if (!trendRecording.contains(item)){
                            trendRecording.add(item);
                        }

                        continue;
                    }
                    // to check large banner
                    int newPosition = trendRecording.size() - 11;
                    if (trendRecording.size() % 10 == 1 && newPosition % 20 == 0 && newPosition % 2 == 0) {
                        trendRecording.add(null);
                        if (!trendRecording.contains(item)){
                            trendRecording.add(item);
                        }

                        continue;
                    }
                    if (!trendRecording.contains(item)){
                        trendRecording.add(item);
                    }

                }
                // An empty page turns on the adapter's load-more flag, and the zero
                // lastLengthOfResult also stops the scroll listener.
                if (lastLengthOfResult == 0){
                    adapter.setIsLoadmore(true);

                }

                adapter.notifyDataSetChanged();
                currentPage++;
                // The whole list, null placeholders included, is stored so initFragment can
                // restore it as-is.
                SharedPreferencesUtils.getSharedPreferencesUtils().setTrendRecording(GsonUtils.serialize(trendRecording));
            }
        }
        // Cleared even when the response or its recordings is null; currentPage is then not
        // advanced, so the next scroll asks for the same page again.
        loading = false;
    }

    @Override
    public void getTrendRecordingsFailed() {
        // lastLengthOfResult is left unchanged, so unless the last page was empty, further
        // scrolling retries the same page.
        adapter.setIsLoadmore(true);
        adapter.notifyDataSetChanged();
        loading = false;
    }



    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private int visibleThreshold = 50;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int firstVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // Loads when the count of items after the last visible one is at most the first
            // visible index plus 50. For example, with 100 items, first 20 and last 30, 70 <= 70
            // triggers a load.
            if (!loading
                    && totalItemCount - lastVisibleItem <= firstVisibleItem + visibleThreshold
                    && lastLengthOfResult != 0) {
                loadSong();
            }
        }


    }

    /**
     * Adds a fixed bottom gap below every item; the value passed in is applied as raw pixels.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
