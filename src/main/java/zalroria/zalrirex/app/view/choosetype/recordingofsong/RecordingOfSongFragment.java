/*
 * Shows a paged list of one song's recordings. initFragment reads the song from the arguments,
 * adds a footer with a spinner and an empty message, sets the adapter and asks for page 0. The
 * presenter answers through getRecordingsOfSongSuccess or getRecordingsOfSongFailed. Scrolling
 * near the end asks for the next page; loading lets only one request run at a time, and
 * lastLengthOfResult stops paging after an empty page.
 */
package zalroria.zalrirex.app.view.choosetype.recordingofsong;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.RecordingsOfSongAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;

/**
 * Paged list of the recordings other users made of one song. The list footer holds the load-more
 * spinner and the empty message.
 */
public class RecordingOfSongFragment extends BaseFragment implements RecordingOfSongView {

    @Inject
    RecordingOfSongPresenter recordingOfSongPresenter;

    @BindView(R.id.lvRecordingOfSong)
    ListView lvRecordingOfSong;

    /**
     * Every recording shown, in arrival order and without duplicates. The adapter is handed this
     * same list after each page.
     */
    public ArrayList<Recording> arrRecording = new ArrayList<>();

    Song song;
    private RecordingsOfSongAdapter adapter;
    /**
     * Zero-based page to ask for next. It advances only after a page arrives, so a failed request
     * asks for the same page again on the next scroll.
     */
    private int currentPage = 0;
    /**
     * Set by loadData and cleared when either answer arrives, so scrolling cannot start a second
     * request while one is running.
     */
    public boolean loading;
    /**
     * Size of the last page received. Once a page comes back empty, scrolling no longer asks for
     * more.
     */
    public long lastLengthOfResult = 0;
    private FooterView mFooterViews;

    class FooterView {
        RelativeLayout emptyView;
        View rlLoadmore;
        ImageView gifLoadmore;
        TextView tvErrorText1;

        FooterView(View view) {
            emptyView = view.findViewById(R.id.emptyView);
            rlLoadmore = view.findViewById(R.id.rlLoadmore);
            gifLoadmore = view.findViewById(R.id.gifLoadmore);
            tvErrorText1 = view.findViewById(R.id.tvErrorText1);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void initFragment() {
        // The presenter needs its view before loadData, at the end of this method, sends the first
        // request.
        recordingOfSongPresenter.setView(this);

        Bundle bundle = getArguments();
        if (bundle != null)
            song = (Song) bundle.getSerializable("song");

        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footer);
        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        lvRecordingOfSong.addFooterView(footer);

        Glide.with(this)
                .asGif()
                .load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);

        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_recording);

        adapter = new RecordingsOfSongAdapter(getContext());
        lvRecordingOfSong.setAdapter(adapter);
        lvRecordingOfSong.setOnScrollListener(new CustomScrollListener());

        // The first page is asked for directly, because lastLengthOfResult is still 0 and the
        // scroll listener would never ask for it.
        currentPage = 0;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recording_of_song;
    }

    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        recordingOfSongPresenter.getRecordingsOfSong(getActivity(), currentPage, song);
    }

    @Override
    public void getRecordingsOfSongSuccess(GetRecordingsOfSongResponse response) {
        if (response != null && response.recordings != null) {
            // The page size is taken before duplicates are dropped, so a page holding only
            // recordings already shown still keeps paging going.
            lastLengthOfResult = response.recordings.size();
            for (Recording recording : response.recordings) {
                if (!arrRecording.contains(recording))
                    arrRecording.add(recording);
            }
            adapter.setData(arrRecording);
            currentPage++;
        }
        hideLoadmoreAndCheckEmpty();
    }

    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        if (arrRecording.size() != 0)
            mFooterViews.emptyView.setVisibility(View.GONE);
        else
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRecordingsOfSongFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 30 rows counting the footer, 8 visible and the first visible at 12 give 22
            // <= 22, so the next page loads once ten rows, footer included, remain below the
            // visible ones.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }
}
