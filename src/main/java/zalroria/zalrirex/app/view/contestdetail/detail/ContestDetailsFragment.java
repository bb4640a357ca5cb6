/*
 * Shows one contest's details page and a single action button whose label and behaviour follow the
 * contest's status. On setup it takes the Contest held by the hosting ContestDetailsActivity,
 * renders its HTML in a WebView and labels the button. A click routes by status: it sends a join
 * request through ContestDetailsPresenter, opens the user's recordings to post one, or opens the
 * contest's action URL. The presenter reports back through joinToContestSuccess, which updates
 * both the contest's status and the label, so later clicks follow the new status.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.JoinToContestResponse;

public class ContestDetailsFragment extends BaseFragment implements ContestDetailsView {

    @Inject
    ContestDetailsPresenter contestDetailsPresenter;
    @BindView(R.id.joinContest)
    Button joinContest;
    @BindView(R.id.detailsWebView)
    WebView detailsWebView;
    private Contest contest;

    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contest_details;
    }

    /**
     * Requires the host to be a ContestDetailsActivity whose contest is already set. The presenter
     * gets this view here, before any click can start a request.
     */
    @Override
    public void initFragment() {
        mContext = getActivity();
        contestDetailsPresenter.setView(this);
        // Keeps a reference to the activity's own object rather than a copy, so status changes
        // made below are visible to the activity too.
        contest = ((ContestDetailsActivity) mContext).contest;
        detailsWebView.loadDataWithBaseURL("", contest.html, "text/html", "UTF-8", "");
        updateData(contest);
    }

    /**
     * Maps each of the four known statuses to its label and any other value to the join label.
     * Status must be non-null, because a switch on a null String throws NullPointerException.
     */
    public void updateData(Contest contest) {
        switch (contest.status) {
            case "WAITFORSTART":
                joinContest.setText(mContext.getResources().getString(R.string.contest_wait_for_start));
                break;
            case "JUDGE":
                joinContest.setText(mContext.getResources().getString(R.string.contest_judge));
                break;
            case "JOIN":
                joinContest.setText(mContext.getResources().getString(R.string.contest_post));
                break;
            case "END":
                joinContest.setText(mContext.getResources().getString(R.string.contest_end));
                break;
            default:
                joinContest.setText(mContext.getResources().getString(R.string.contest_join));
        }
    }

    @OnClick(R.id.joinContest)
    void joinContest() {
        // If the main user has no Facebook id, no request is made and the connect dialog is shown
        // instead.
        if (MainActivity.mainUser.facebookId != null) {
            // Any status other than the four named ones reaches the last branch and sends a join
            // request, which matches the join label that updateData shows for it.
            if (contest.status.equals("JOIN")) {
                // For example, a contest in JOIN opens MyRecordingsForContestActivity with the
                // serialized contest as an extra. The result returns to the activity, not to this
                // fragment, under request code 2.
                Intent intent = new Intent(mContext, MyRecordingsForContestActivity.class);
                intent.putExtra("contest", GsonUtils.serialize(contest));
                ((ContestDetailsActivity) mContext).startActivityForResult(intent, 2);
            } else if (contest.status.equals("WAITFORSTART") || contest.status.equals("JUDGE") || contest.status.equals("END")) {
                Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", contest.actionUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            } else
                contestDetailsPresenter.joinToContest(mContext, contest.contestId);
        } else {
            new FacebookConnectDialog(mContext).show();
        }
    }

    @Override
    public void joinToContestSuccess(JoinToContestResponse response) {
        if (response != null) {
            Utils.displayMessage(mContext, response.message);
            // Only JOIN and WAITFORSTART responses change the cached status and the label. Any
            // other status just shows the message.
            if (response.status.equals("JOIN")) {
                contest.status = "JOIN";
                joinContest.setText(mContext.getResources().getString(R.string.contest_post));
            }
            if (response.status.equals("WAITFORSTART")) {
                contest.status = "WAITFORSTART";
                joinContest.setText(mContext.getResources().getString(R.string.contest_wait_for_start));
            }
        } else
            Utils.displayMessage(mContext, mContext.getResources().getString(R.string.msg_error_invalid));
    }

    @Override
    public void joinToContestFailed() {

    }
}
