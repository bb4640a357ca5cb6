/*
 * Shows a contest's recordings in a list, loads more pages as the user scrolls, and lets the user
 * take one of their own recordings out of the contest. initFragment connects the presenter,
 * adapter and scroll listener, then requests the first page. Each successful page is merged into
 * the single getRecordingsForContest object, and the adapter is always refreshed from that object.
 * The loading flag and lastLengthOfResult are shared with the scroll listener and decide whether
 * another page is requested. The host activity must be a ContestDetailsActivity, because its
 * contest field is read through a cast.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.RecordingsForContestViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;

public class ContestRecordingsFragment extends BaseFragment implements ContestRecordingsView {

    @Inject
    ContestRecordingsPresenter contestRecordingsPresenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;
    private Context mContext;
    private RecordingsForContestViewRowAdapter adapter;
    /**
     * While true, the scroll listener starts no further page load; it is cleared by both the
     * success and the failure callback.
     */
    private boolean loading = true;
    /**
     * Size of the last recordings page. It starts at 20 so the first scroll check can pass, and
     * paging continues only while a page had exactly 20 entries; a page of 13 stops further loads.
     */
    public int lastLengthOfResult = 20;
    /**
     * Counts successful page loads; the presenter attaches its saved cursor only when this is
     * above 0.
     */
    public int currentPage = 0;
    GetRecordingsForContestResponse getRecordingsForContest = new GetRecordingsForContestResponse();
    /**
     * The recording whose removal was requested, held until the server confirms it.
     */
    public Recording deleteRecording;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contest_recordings;
    }

    @Override
    public void initFragment() {
        mContext = getActivity();
        // Must run before the first presenter call, since both presenter callbacks call getView().
        contestRecordingsPresenter.setView(this);
        adapter = new RecordingsForContestViewRowAdapter(mContext);
        adapter.setContest(((ContestDetailsActivity) mContext).contest);
        // Tapping leave only sends the request; the list changes in
        // removeRecordingFromContestSuccess.
        adapter.setLeaveContestListener(new RecordingsForContestViewRowAdapter.LeaveContestListener() {
            @Override
            public void onLeave(Recording recording) {
                deleteRecording = recording;
                contestRecordingsPresenter.removeRecordingFromContest(mContext, ((ContestDetailsActivity) mContext).contest.contestId, deleteRecording.recordingId);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new EndlessScrollListener());
        loadData(((ContestDetailsActivity) mContext).contest);
    }

    public void loadData(Contest contest) {
        loading = true;
        progressBarLoading.setVisibility(View.VISIBLE);
        contestRecordingsPresenter.getRecordingsForContest(mContext, contest.contestId, currentPage);
    }

    /**
     * Merges one page into the accumulated response, skipping entries already present according to
     * Recording.equals, then refreshes the adapter and advances currentPage.
     */
    @Override
    public void getContestRecordingSuccess(GetRecordingsForContestResponse response) {
        try {
            // Own recordings are tagged before merging so the adapter receives the status.
            if (response.myRecordings != null){
                for(Recording recording: response.myRecordings){
                    recording.contestStatus = "ADDED";
                }
            }
            if (response.recordings != null) {
                // Counted before duplicates are skipped, so a full page of 20 still allows paging
                // even if some entries were already present. If recordings is null, the previous
                // value stays.
                lastLengthOfResult = response.recordings.size();
                for (Recording recording : response.recordings) {
                    if(!getRecordingsForContest.recordings.contains(recording)){
                        getRecordingsForContest.recordings.add(recording);
                    }
                }
            }
            if(response.myRecordings != null){
                for(Recording recording: response.myRecordings){
                    if(!getRecordingsForContest.myRecordings.contains(recording)){
                        getRecordingsForContest.myRecordings.add(recording);
                    }
                }
            }
            adapter.setData(getRecordingsForContest);
            currentPage++;
        }catch (Exception e){
            Crashlytics.logException(e);
        }
        loading = false;
        progressBarLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * currentPage and lastLengthOfResult stay as they were, so the next scroll near the end
     * requests the same page again.
     */
    @Override
    public void getContestRecordingFailed() {
        loading = false;
        progressBarLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeRecordingFromContestSuccess(RemoveRecordingFromContestResponse response) {
        Utils.displayMessage(mContext, response.message);
        if (deleteRecording != null) {
            // Only myRecordings is changed; the same recording in recordings stays.
            getRecordingsForContest.myRecordings.remove(deleteRecording);
        }
        deleteRecording = null;
        refreshTableView();
    }

    @Override
    public void removeRecordingFromContestFailed() {

    }

    /**
     * Local edits with no server call; addRecording does not check for duplicates.
     */
    public void removeRecording(Recording deleteRecording) {
        getRecordingsForContest.myRecordings.remove(deleteRecording);
        refreshTableView();
    }

    public void addRecording(Recording newRecording) {
        getRecordingsForContest.myRecordings.add(newRecording);
        refreshTableView();
    }

    public void refreshTableView() {
        adapter.setData(getRecordingsForContest);
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 10;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the list is within 10 items of its end: with 40 items, 8 visible and the
            // first visible at 22, 32 <= 32 triggers a load, while at 21 it does not.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                if (lastLengthOfResult == 20) {
                    loadData(((ContestDetailsActivity) mContext).contest);
                }
            }
        }
    }
}
