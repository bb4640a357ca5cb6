/*
 * Shows a paged list of recordings for the User passed in the launching intent under the "user"
 * extra. Pages are loaded through GetAsk4DuetRecordingsPresenter and appended to arrSong, which
 * the adapter displays. initActivity wires up the list and makes the first request, and
 * EndlessScrollListener requests later pages as the user scrolls. The loading flag and
 * lastLengthOfResult are shared between the presenter callbacks and the scroll listener: loadData
 * sets loading, checkEmpty clears it after both success and failure, and a page of zero items
 * stops further scroll-driven requests. The empty view is shown whenever arrSong is still empty
 * after a load ends or when no user was supplied.
 */
package zalroria.zalrirex.app.view.getaskduet;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.GetAsk4DuetRecordingAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class GetAsk4DuetRecordingsActivity extends BaseActivity implements GetAsk4DuetRecordingsView {
    /**
     * Passed to the adapter in initActivity; getAsk4DuetSuccess appends to it and then notifies
     * the adapter, so new rows appear only after that notify.
     */
    public ArrayList<Recording> arrSong = new ArrayList<>();
    public boolean loading;
    /**
     * Size of the latest page as returned. It starts at 0, so the scroll listener requests nothing
     * until a first non-empty page has arrived, and a later empty page ends paging.
     */
    public long lastLengthOfResult = 0;
    @BindView(R.id.lvAsk4Duet)
    RecyclerView lvAsk4Duet;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;
    @BindView(R.id.tvErrorText2)
    TextView tvErrorText2;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;
    User user;

    /**
     * Page index sent to the presenter. Page 0 asks for the first page without a cursor, and the
     * index advances only after a response with a non-null recordings list, so a failed request
     * leaves it on the same page.
     */
    private int currentPage = 0;
    private GetAsk4DuetRecordingAdapter adapter;

    private int visibleThreshold = 10;

    @Inject
    GetAsk4DuetRecordingsPresenter getAsk4DuetRecordingsPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask4_duet_user_recording;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        getAsk4DuetRecordingsPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.main_user_waiting_feat));
        tvErrorText1.setText(R.string.msg_empty_no_recording);
        tvErrorText2.setText(R.string.msg_empty_des_myrecording);

        lvAsk4Duet.setItemAnimator(new DefaultItemAnimator());
        lvAsk4Duet.setLayoutManager(new LinearLayoutManager(this));
        lvAsk4Duet.addOnScrollListener(new EndlessScrollListener());
        adapter = new GetAsk4DuetRecordingAdapter(this, arrSong);

        // The user must be read before loadData runs, because loadData makes no request and shows
        // the empty view when it is null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            user = (User) b.getSerializable("user");
        }
        lvAsk4Duet.setAdapter(adapter);
        currentPage = 0;
        loadData();
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    protected void loadData() {
        // With no user, checkEmpty clears loading and shows the empty view, since arrSong is still
        // empty.
        if (user == null) {
            checkEmpty();
            return;
        }
        loading = true;
        getAsk4DuetRecordingsPresenter.getAsk4DuetRecordings(user.facebookId, currentPage);
    }

    @Override
    public void getAsk4DuetFailed() {
        checkEmpty();
    }

    @Override
    public void getAsk4DuetSuccess(GetAsk4DuetRecordingsResponse getAsk4DuetRecordingsResponse) {
        if (getAsk4DuetRecordingsResponse != null && getAsk4DuetRecordingsResponse.recordings != null) {
            // Counts the raw page size, duplicates included. The loop below skips recordings
            // already in arrSong by contains, which relies on Recording.equals.
            lastLengthOfResult = getAsk4DuetRecordingsResponse.recordings.size();
            for (Recording recording : getAsk4DuetRecordingsResponse.recordings) {
                if (!arrSong.contains(recording))
                    arrSong.add(recording);
            }
            // An empty page sets the adapter's load-more flag, and because lastLengthOfResult is
            // now 0 it also stops the scroll listener from loading again.
            if (lastLengthOfResult == 0)
                adapter.setIsLoadmore(true);
            adapter.notifyDataSetChanged();
            currentPage++;
        }
        checkEmpty();
    }

    private void checkEmpty() {
        loading = false;
        if (arrSong.size() != 0)
            emptyView.setVisibility(View.GONE);
        else
            emptyView.setVisibility(View.VISIBLE);
    }

    public void refreshTableView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // These casts assume the LinearLayoutManager set in initActivity.
            int totalItemCount = ((LinearLayoutManager) rv.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
            // Example: with 30 items, first visible 8 and last visible 14, 30 − 14 = 16 is not
            // above 8 + 10 = 18, so a load starts. Scrolling down shrinks the left side and grows
            // the right side, so the check passes more easily further down the list.
            if (!loading && (totalItemCount - lastVisibleItemPosition) <= (firstVisibleItem + visibleThreshold)) {
                if (GetAsk4DuetRecordingsActivity.this.lastLengthOfResult != 0)
                    loadData();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
