/*
 * Shows the signed-in user's recordings for one contest and lets the user add a recording to it or
 * take one out. initActivity reads the contest from the launching intent, wires the adapter's
 * add/leave callbacks to the injected presenter and starts the first load. The presenter answers
 * through the MyRecordingsForContestView callbacks below. List responses are merged into
 * recordingList, and more are requested on scroll while the last response held 20 items. A
 * successful add or remove returns the chosen recording and an ADD or REMOVE type to the caller
 * and finishes; a failed one just finishes.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.SelectRecordingForContestViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.AddRecordingToContestResponse;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.MyRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;
import zalroria.zalrirex.utils.ResUtils;

public class MyRecordingsForContestActivity extends BaseActivity implements MyRecordingsForContestView {

    /**
     * Built in initActivity with the contest; every successful list response replaces its data
     * with the whole of recordingList.
     */
    private SelectRecordingForContestViewRowAdapter adapter = null;

    @Inject
    MyRecordingsForContestPresenter myRecordingsForContestPresenter;

    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.noRecordings)
    TextView noRecordings;

    @BindView(R.id.rlNoRecording)
    RelativeLayout rlNoRecording;

    @BindView(R.id.rlRecording)
    RelativeLayout rlRecording;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    /**
     * Grows across responses; an item already present according to contains() is not added again.
     */
    public ArrayList<Recording> recordingList = new ArrayList<Recording>();
    /**
     * Starts true so the scroll listener cannot request before the first load begins. loadData
     * sets it and both list callbacks clear it, so scrolling never starts a second list request
     * while one is pending.
     */
    private boolean loading = true;
    int currentPage = 0;
    /**
     * Size of the last non-null list response. Starting at 20 lets scrolling trigger loads, and
     * any response whose size is not 20 stops further scroll-driven loads.
     */
    private int lastLengthOfResult = 20;


    private Context context = null;
    private Contest contest;
    /**
     * Recording from the row last tapped; the add and remove success callbacks serialize it into
     * the result.
     */
    Recording recordingSelect;

    @Override
    public void initActivity() {

        name.setText(ResUtils.getString(this, R.string.contest_list_recordings));
        Utils.setSoundbaronImage(this,imgPlayOnline);


        // Precondition: the launching intent must carry the contest as a JSON string extra named
        // "contest", since getExtras() and contest.contestId are used without null checks.
        this.contest = GsonUtils.deserialize(getIntent().getExtras().getString("contest"), Contest.class);

        // The view is attached before any request, because every presenter callback reaches this
        // activity through getView().
        myRecordingsForContestPresenter.setView(this);
        adapter = new SelectRecordingForContestViewRowAdapter(this, this.contest);
        // Each callback stores the recording before sending the request, so the success handler
        // can return that same recording.
        adapter.setAddAndLeaveContestListener(new SelectRecordingForContestViewRowAdapter.AddAndLeaveContestListener() {
            @Override
            public void onLeave(Recording recording) {
                recordingSelect = recording;
                myRecordingsForContestPresenter.removeRecordingFromContest(MyRecordingsForContestActivity.this, contest.contestId, recording.recordingId);
            }

            @Override
            public void onAdd(Recording recording) {
                recordingSelect = recording;
                myRecordingsForContestPresenter.addRecordingToContest(MyRecordingsForContestActivity.this, contest.contestId, recording.recordingId);
            }
        });
        listView.setAdapter(adapter);

        // The listener is attached before the first load, but loading is still true then, so it
        // cannot start a second request until that load answers.
        listView.setOnScrollListener(new EndlessScrollListener());
        loadData();

    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @OnClick({R.id.btnSing})
    void btnSing() {
        // The static flag is set before MainActivity starts so that MainActivity can read it.
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an already running MainActivity
        // instead of stacking a new one.
        MainActivity.isClickSingContest = true;
        Intent refresh = new Intent(MyRecordingsForContestActivity.this, MainActivity.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
    }

    /**
     * Marks a load in progress and shows the spinner, then asks the presenter for this contest's
     * list.
     */
    protected void loadData() {
        loading = true;
        progressBarLoading.setVisibility(View.VISIBLE);
        myRecordingsForContestPresenter.myRecordingsForContest(this, this.contest.contestId);

    }

    @Override
    public void getMyRecordingsForContestSuccess(MyRecordingsForContestResponse response) {
        // A null list leaves the data, page count and panels untouched; only loading and the
        // spinner are reset below.
        if (response.recordings != null) {
            // For example, 20 items keep scroll loading on, while 7 items turn it off for the rest
            // of this screen's life.
            lastLengthOfResult = response.recordings.size();
            for (Recording item : response.recordings) {
                if(!recordingList.contains(item)) {
                    recordingList.add(item);
                }

            }

            currentPage = currentPage + 1;
            adapter.setData(recordingList);

            // An empty merged list swaps to the empty panel, whose message is filled with the
            // contest start date formatted by Utils.dateTimeConvertForContest.
            if (recordingList.size() == 0) {
                noRecordings.setText(String.format(getResources().getString(R.string.msg_info_recording_contest), Utils.dateTimeConvertForContest(this.contest.startDate)));
                rlNoRecording.setVisibility(View.VISIBLE);
                rlRecording.setVisibility(View.GONE);
            } else {
                rlRecording.setVisibility(View.VISIBLE);
                rlNoRecording.setVisibility(View.GONE);

            }
            progressBarLoading.setVisibility(View.GONE);

        }
        // Cleared whether or not recordings came back, so the scroll listener can ask again.
        loading = false;
        progressBarLoading.setVisibility(View.GONE);

    }

    @Override
    public void getMyRecordingsForContestFailed() {
        // Failure only ends the load; lastLengthOfResult is unchanged, so if the last page was
        // full, scrolling can retry.
        loading = false;
        progressBarLoading.setVisibility(View.GONE);

    }

    @Override
    public void removeRecordingFromContestSuccess(RemoveRecordingFromContestResponse response) {
        // Shows the server message, then returns RESULT_OK with the chosen recording as JSON under
        // "selected_recording" and "REMOVE" under "type", and closes.
        Utils.displayMessage(this, response.message);
        Bundle resultDatas = new Bundle();
        resultDatas.putString("selected_recording", GsonUtils.serialize(recordingSelect));
        resultDatas.putString("type", "REMOVE");
        Intent intent = new Intent();
        intent.putExtras(resultDatas);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void removeRecordingFromContestFailed() {
        // Closes without setResult, so the caller gets the default canceled result; the presenter
        // shows the error after this call.
        finish();
    }

    @Override
    public void addRecordingToContestSuccess(AddRecordingToContestResponse response) {
        // Same result layout as removal, with "ADD" as the type.
        Utils.displayMessage(this, response.message);
        Bundle resultDatas = new Bundle();
        resultDatas.putString("selected_recording", GsonUtils.serialize(recordingSelect));
        resultDatas.putString("type", "ADD");
        Intent intent = new Intent();
        intent.putExtras(resultDatas);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addRecordingToContestFailed() {
        finish();
    }

    private class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * Number of items left below the visible window at or under which another load starts.
         */
        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // Loads only when idle, within 10 items of the end, and after a full last page. For
            // example, total 20, visible 8 and first 2 give 12 <= 12, so loadData runs.
            if (!loading
                    && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
                    && lastLengthOfResult == 20) {
                loadData();
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recording_for_contest;
    }

}
