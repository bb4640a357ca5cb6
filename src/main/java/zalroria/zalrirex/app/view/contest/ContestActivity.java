/*
 * Shows the user's contests in a list, fetching them once through ContestPresenter and keeping the
 * response in the public contests field so later resumes re-render from that cache instead of
 * asking again. Tapping a contest opens ContestDetailsActivity with request code 1. When that
 * screen returns RESULT_OK with a contest serialized as JSON, a status of JOIN or WAITFORSTART is
 * copied onto the matching entry in each cached list. refreshData and the result handler both
 * depend on the adapter built in initActivity.
 */
package zalroria.zalrirex.app.view.contest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.ContestsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.GetContestsResponse;
import zalroria.zalrirex.utils.ResUtils;

public class ContestActivity extends BaseActivity implements ContestView {

    @Inject
    ContestPresenter contestPresenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;

    /**
     * Built in initActivity; it receives either a fresh response or the cached one.
     */
    private ContestsAdapter adapter;

    /**
     * Null until the first non-null response arrives; once set, refreshData skips the network and
     * onActivityResult patches statuses in it in place.
     */
    public GetContestsResponse contests = null;


    @Override
    public void initActivity() {
        contestPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.contest_title));
        adapter = new ContestsAdapter(this);
        // ContestDetailsActivity reads this extra back with getSerializable, so the Contest object
        // travels by serialization. Request code 1 is the value onActivityResult checks for.
        adapter.setClickContestListener(contest -> {
            Intent intent = new Intent(this, ContestDetailsActivity.class);
            intent.putExtra("contest", contest);
            startActivityForResult(intent, 1);
        });
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contests;
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        // Plays the current recording of the static MainActivity.zalrirexPlayer, which must already
        // be set.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
        // Android delivers onActivityResult before onResume, so on returning from the details
        // screen the statuses patched there are already in the cache this re-renders.
        refreshData();
    }

    private void loadData() {
        // The spinner stays visible until getContestsSuccess hides it.
        progressBarLoading.setVisibility(View.VISIBLE);
        contestPresenter.getContest(this);
    }

    @Override
    public void getContestsSuccess(GetContestsResponse contests) {
        // A null response leaves the cache and the list unchanged but still hides the spinner.
        if (contests != null) {
            this.contests = contests;
            adapter.setData(contests);
        }
        progressBarLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getContestsFailed() {

    }

    public void refreshData() {
        if (contests == null) {
            loadData();
        } else {
            adapter.setData(contests);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Statuses are only patched when a list is already cached; without one there is nothing to
        // update and the result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && contests != null) {
            Bundle bundle = data.getExtras();
            String contestSerialize = bundle.getString("contest");
            Contest contest = GsonUtils.deserialize(contestSerialize, Contest.class);
            if (contest != null && contest.status.equals("JOIN")) {
                // indexOf matches by Contest.equals, and all three lists are searched because the
                // contest may sit in any of them. For example, a contest at index 2 of
                // futureContests gets status JOIN there, while the other two lookups return -1 and
                // leave those lists untouched.
                int index = contests.futureContests.indexOf(contest);
                if (index >= 0)
                    contests.futureContests.get(index).status = "JOIN";
                index = contests.currentContest.indexOf(contest);
                if (index >= 0)
                    contests.currentContest.get(index).status = "JOIN";
                index = contests.pastContests.indexOf(contest);
                if (index >= 0)
                    contests.pastContests.get(index).status = "JOIN";
            }
            // Only these two statuses are copied back; any other returned status leaves the cached
            // lists as they were.
            if (contest != null && contest.status.equals("WAITFORSTART")) {
                int index = contests.futureContests.indexOf(contest);
                if (index >= 0)
                    contests.futureContests.get(index).status = "WAITFORSTART";
                index = contests.currentContest.indexOf(contest);
                if (index >= 0)
                    contests.currentContest.get(index).status = "WAITFORSTART";
                index = contests.pastContests.indexOf(contest);
                if (index >= 0)
                    contests.pastContests.get(index).status = "WAITFORSTART";
            }
        }
    }
}
