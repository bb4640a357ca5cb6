/*
 * Shows a paged list of recordings for one recording passed in as JSON arguments, and loads
 * further pages as the user scrolls near the end. initFragment wires the presenter, adds a footer
 * holding a load-more spinner and an empty-state view, and starts the first load. The presenter
 * calls back with success or failure, and both paths hide the spinner and toggle the empty view.
 * The loading flag, currentPage and lastLengthOfResult are shared by loadData, the callbacks and
 * the scroll listener. Together they keep one request in flight and stop paging once a page comes
 * back empty.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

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

import zalroria.zalrirex.app.view.adapter.GetNewDuetAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.data.session.response.GetNewDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;

public class GetNewDuetRecordingsOfRecordingFragment extends BaseFragment implements GetNewDuetRecordingsOfRecordingView {

    public static GetNewDuetRecordingsOfRecordingResponse getNewDuetRecordingsOfRecordingResponse = new GetNewDuetRecordingsOfRecordingResponse();
    Recording recording;
    @Inject
    GetNewDuetRecordingsOfRecordingPresenter getNewDuetRecordingsOfRecordingPresenter;
    @BindView(R.id.lvNewDuet)
    ListView lvNewDuet;
    public ArrayList<Recording> arrSong = new ArrayList<>();
    private int currentPage = 0;
    private GetNewDuetAdapter adapter;
    private FooterView mFooterViews;
    /**
     * Size of the most recent non-null page, duplicates included. The scroll listener requests
     * more only while it is nonzero, so it stays 0 until a first page arrives, and an empty page
     * stops paging.
     */
    public long lastLengthOfResult = 0;

    /**
     * Set true by loadData and false by either callback, so scrolling cannot start a second
     * request while one is pending.
     */
    public boolean loading;

    @Override
    public void initFragment() {
        getNewDuetRecordingsOfRecordingPresenter.setView(this);
        Bundle args = getArguments();
        if (args != null) {
            String recordingJson = args.getString("recording");
            // The arguments must carry this JSON: recording is used below without a null check,
            // for both the song name and recordingId.
            recording = GsonUtils.deserialize(recordingJson, Recording.class);
        }
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footerView);
        ButterKnife.bind(mFooterViews, footerView);
        // The footer is added before setAdapter is called below.
        lvNewDuet.addFooterView(footerView);
        Glide.with(this)
                .asGif()
                .load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);

        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_recording);
        mFooterViews.tvErrorText2.setText(String.format(getString(R.string.msg_empty_des_ask_duet), recording.song.songName));

        adapter = new GetNewDuetAdapter(getContext());
        lvNewDuet.setAdapter(adapter);
        lvNewDuet.setOnScrollListener(new CustomScrollListener());
        // Page 0 makes the presenter send no cursor, so this first request starts from the
        // beginning.
        currentPage = 0;
        loadData();
        // The request above completes asynchronously, so this shows arrSong as it is now; the
        // success callback sets the data again once a page arrives.
        adapter.setData(arrSong);
    }

    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        getNewDuetRecordingsOfRecordingPresenter.getNewDuetRecordingsOfRecording(getContext(),currentPage, recording.recordingId);

    }

    @Override
    public void getNewDuetRecordingsOfRecordingSuccess(GetNewDuetRecordingsOfRecordingResponse the) {
        // A null response or list leaves currentPage and lastLengthOfResult unchanged, so the next
        // load repeats the same page.
        if(the != null && the.recordings != null) {
            lastLengthOfResult = the.recordings.size();
            for (Recording item : the.recordings) {
                // Dedup relies on Recording.equals. A page of 10 recordings already held adds
                // nothing, yet lastLengthOfResult becomes 10, so paging continues.
                if(!arrSong.contains(item))
                    arrSong.add(item);
            }
            adapter.setData(arrSong);
            // After the first successful page this is above 0, so every later request carries the
            // saved cursor.
            currentPage++;
        }

        hideLoadmoreAndCheckEmpty();
    }

    @Override
    public void getNewDuetRecordingsOfRecordingFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        // The empty view appears only when no recording has been loaded at all, even after a
        // failure.
        if(arrSong.size() != 0) mFooterViews.emptyView.setVisibility(View.GONE);
        else mFooterViews.emptyView.setVisibility(View.VISIBLE);
    }

    public void refreshTableView() {
        if(adapter != null) adapter.notifyDataSetChanged();
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 10;

        public CustomScrollListener() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // With 30 items and 8 visible, this loads once firstVisibleItem reaches 12, since 30 -
            // 8 = 22 <= 12 + 10.
            if (!loading
                    && totalItemCount - visibleItemCount <= (firstVisibleItem
                    + visibleThreshold)
                    && lastLengthOfResult != 0)
                loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_duet;
    }

    /**
     * Holds the footer row's views. Its constructor binds them, and initFragment uses them to show
     * the spinner and the empty-state texts.
     */
    class FooterView {

        @BindView(R.id.emptyView) RelativeLayout emptyView;
        @BindView(R.id.rlLoadmore) View rlLoadmore;
        @BindView(R.id.gifLoadmore) ImageView gifLoadmore;
        @BindView(R.id.tvErrorText1) TextView tvErrorText1;
        @BindView(R.id.tvErrorText2) TextView tvErrorText2;

        public FooterView(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
