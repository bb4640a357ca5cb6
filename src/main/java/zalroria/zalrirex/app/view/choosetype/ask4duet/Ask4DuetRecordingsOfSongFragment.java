/*
 * Shows the recordings of one song, read from the "song" argument, as a list that loads more pages
 * through the presenter while the user scrolls. initFragment connects the presenter, adds a footer
 * with a loading GIF and an empty-state message, sets the adapter and scroll listener, then
 * requests page 0. Each successful response merges new recordings into arrRecoding, advances
 * currentPage and hides the spinner; a failure only hides it. The loading flag and
 * lastLengthOfResult together decide whether the scroll listener may start another request.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.Ask4DuetRecordingsOfSongAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;

public class Ask4DuetRecordingsOfSongFragment extends BaseFragment implements Ask4DuetRecordingsOfSongView {

    @Inject
    Ask4DuetRecordingsOfSongPresenter ask4DuetRecordingsOfSongPresenter;

    @BindView(R.id.lvAsk4Duet)
    ListView lvAsk4Duet;

    /**
     * Holds every recording from all pages loaded so far; the whole list is passed to the adapter
     * after each page.
     */
    public ArrayList<Recording> arrRecoding = new ArrayList<>();

    Song song;
    private Ask4DuetRecordingsOfSongAdapter adapter;
    /**
     * Page index sent to the presenter; it rises only after a response that carries a recordings
     * list.
     */
    private int currentPage = 0;
    /**
     * Set in loadData and cleared by either callback, so the scroll listener never starts a second
     * request while one is running.
     */
    public boolean loading;
    /**
     * Size of the last received recordings list. It is 0 before the first page and after an empty
     * page, and either case stops scroll-triggered loading.
     */
    public long lastLengthOfResult = 0;
    private FooterView mFooterViews;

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

    @SuppressLint("InflateParams")
    @Override
    public void initFragment() {
        ask4DuetRecordingsOfSongPresenter.setView(this);

        Bundle bundle = getArguments();

        if (bundle != null)
            song = (Song) bundle.getSerializable("song");

        // Inflated without a parent because it is attached as a list footer instead of into a
        // container, which is why the InflateParams lint warning is suppressed.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);

        mFooterViews = new FooterView(footer);
        ButterKnife.bind(mFooterViews, footer);

        lvAsk4Duet.addFooterView(footer);

        // The animated loading indicator is loaded without disk caching.
        Glide.with(this)
                .asGif()
                .load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);

        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_ask_duet);
        mFooterViews.tvErrorText2.setText(String.format(getString(R.string.msg_empty_des_ask_duet), song.songName));

        adapter = new Ask4DuetRecordingsOfSongAdapter(getContext());

        lvAsk4Duet.setAdapter(adapter);
        lvAsk4Duet.setOnScrollListener(new CustomScrollListener());

        // Resetting to 0 makes the first request go out without a cursor.
        currentPage = 0;

        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask4_duet_recordings_of_song;
    }

    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        ask4DuetRecordingsOfSongPresenter.getAsk4DuetRecordingsOfSong(getActivity(), currentPage, song);

    }

    @Override
    public void getAsk4DuetRecordingsOfSongSuccess(GetAsk4DuetRecordingsOfSongResponse response) {
        // A null response or list leaves the data, the page and lastLengthOfResult untouched, but
        // the spinner is still hidden below.
        if (response != null && response.recordings != null) {
            lastLengthOfResult = response.recordings.size();
            for (Recording recording : response.recordings) {
                // Recordings already present from an earlier page are skipped. For example, a page
                // of 3 with 1 repeat adds 2, yet lastLengthOfResult records 3.
                if (!arrRecoding.contains(recording))
                    arrRecoding.add(recording);
            }

            adapter.setData(arrRecoding);

            // The page advances even when every recording on it was a duplicate.
            currentPage++;
        }

        hideLoadmoreAndCheckEmpty();
    }

    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);

        // The empty view appears only while no recording has been loaded at all.
        if (arrRecoding.size() != 0)
            mFooterViews.emptyView.setVisibility(View.GONE);
        else
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAsk4DuetRecordingsOfSongFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    public void refreshTableView() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads when the rows beyond the visible ones number no more than the first visible
            // index plus 10. For example, with 30 rows, 8 visible and the first at 12, 22 <= 22
            // triggers the next page.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }
}
