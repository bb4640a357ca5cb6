/*
 * Shows a paged list of duet recordings made for one recording, which is passed in as JSON in the
 * arguments. initFragment wires the presenter, builds a footer row that holds both a spinner and
 * an empty message, attaches the adapter and the scroll listener, and then requests page 0.
 * loadData raises the loading flag, and the presenter answers through the success or failure
 * callback. Both callbacks end in hideLoadmoreAndCheckEmpty, which clears the flag. The scroll
 * listener asks for the next page near the bottom of the list, unless a request is pending or the
 * last page came back empty.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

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

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.GetHotDuetAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetHotDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;

public class GetHotDuetRecordingsOfRecordingFragment extends BaseFragment implements GetHotDuetRecordingsOfRecordingView {
    /**
     * Grows across pages; every page is merged in here, and the adapter is given this list.
     */
    public ArrayList<Recording> arrSong = new ArrayList<>();
    @Inject
    GetHotDuetRecordingsOfRecordingPresenter getHotDuetRecordingsOfRecordingPresenter;
    @BindView(R.id.lvHotDuet)
    ListView lvHotDuet;
    Recording recording;
    /**
     * Blocks new scroll-triggered requests while one is in flight; it is set in loadData and
     * cleared only in hideLoadmoreAndCheckEmpty.
     */
    public boolean loading;
    private GetHotDuetAdapter adapter;
    /**
     * Page 0 makes the presenter send no cursor. The page only advances after a success that
     * carries a non-null list.
     */
    private int currentPage = 0;
    private zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment.FooterView mFooterViews;
    /**
     * Size of the latest page, duplicates included. A value of 0 stops scroll loading, so after an
     * empty page, or a failure before any success, no more pages load.
     */
    public long lastLengthOfResult = 0l;

    @Override
    public void initFragment() {
        getHotDuetRecordingsOfRecordingPresenter.setView(this);
        Bundle arg = getArguments();
        if (arg != null) {
            // The later steps read recording.song and recording.recordingId, so the fragment needs
            // a "recording" argument.
            recording = GsonUtils.deserialize(arg.getString("recording"), Recording.class);
        }
        View loadMoreLayout = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
        mFooterViews = new zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment.FooterView(loadMoreLayout);
        ButterKnife.bind(mFooterViews, loadMoreLayout);
        lvHotDuet.addFooterView(loadMoreLayout);

        // The spinner GIF comes from a bundled drawable and skips the disk cache.
        Glide.with(this).asGif().load(R.drawable.loadmore).apply(RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_recording);
        // The second empty-message line inserts the song name into a format string.
        mFooterViews.tvErrorText2.setText(String.format(getString(R.string.msg_empty_des_ask_duet), recording.song.songName));
        adapter = new GetHotDuetAdapter(getContext());
        lvHotDuet.setAdapter(adapter);
        lvHotDuet.setOnScrollListener(new GetHotDuetRecordingsOfRecordingFragment.CustomScrollListener());
        currentPage = 0;
        loadData();
    }

    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        getHotDuetRecordingsOfRecordingPresenter.
                getHotDuetRecordingsOfRecording(getContext(), currentPage, recording.recordingId);
    }

    @Override
    public void getHotDuetRecordingsOfRecordingSuccess(GetHotDuetRecordingsOfRecordingResponse getByCoupleSongResponse) {
        if (null != getByCoupleSongResponse) {
            if (null != getByCoupleSongResponse.recordings) {
                lastLengthOfResult = getByCoupleSongResponse.recordings.size();
                for (Recording recording : getByCoupleSongResponse.recordings) {
                    // Recordings already in the list are skipped, so overlapping pages do not show
                    // twice.
                    if (!arrSong.contains(recording)) {
                        this.arrSong.add(recording);
                    }
                }
                adapter.setData(arrSong);
                // A response with a null list leaves the page unchanged, so the next load asks for
                // the same page again.
                currentPage++;
            }
        }
        hideLoadmoreAndCheckEmpty();
    }

    /**
     * Hides the spinner and shows the empty view only when nothing has loaded yet. For example, a
     * first page with 0 items shows it, while an error after 20 items keeps it hidden.
     */
    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        if (arrSong.size() != 0) {
            mFooterViews.emptyView.setVisibility(View.GONE);
        } else {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHotDuetRecordingsOfRecordingFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    /**
     * Redraws the rows from the adapter's current data without fetching anything.
     */
    public void refreshTableView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Loads when the hidden rows are within 10 of the first visible row. For example, with
            // total 25 (24 items plus the footer), 8 visible and first at 7, 17 <= 17 triggers a
            // load.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_duet;
    }

    /**
     * Holds the footer's views so the fragment can switch the spinner and the empty message.
     */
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

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
