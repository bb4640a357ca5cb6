/*
 * Screen that lists the user's recordings so one can be picked for a chat room and returned to the
 * caller. initActivity attaches the presenter, sets up a vertical RecyclerView over arrSelect and
 * requests the first page; the presenter's callbacks append new recordings and reset the loading
 * flag, and a scroll listener asks for further pages near the end.
 */
package zalroria.zalrirex.app.view.chatroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.SelectRecordingViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class SelectRecordingToChatRoomActivity extends BaseActivity implements SelectRecordingToChatRoomView {
    /**
     * Scroll-triggered loading happens only while this is nonzero; see onScrolled.
     */
    public long lastLengthOfResult = 0;

    /**
     * Blocks scroll-triggered loads while true; hideLoadmore resets it after each response or
     * error.
     */
    public boolean loading;

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;
    SelectRecordingViewRowAdapter adapter;
    /**
     * Backing list shared with the adapter; responses append to it and the adapter sees the change
     * after notifyDataSetChanged.
     */
    public ArrayList<Recording> arrSelect = new ArrayList<>();

    @Inject
    SelectRecordingToChatRoomPresenter selectRecordingToChatRoomPresenter;

    @Override
    public void initActivity() {
        lnPlayOnline.setVisibility(View.GONE);
        name.setText(ResUtils.getString(this, R.string.contest_list_recordings));

        // The view must be attached before loadData runs, since the presenter reports back through
        // it.
        selectRecordingToChatRoomPresenter.setView(this);
        listView.addOnScrollListener(new EndlessScrollListener());

        adapter = new SelectRecordingViewRowAdapter(this, arrSelect);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(llm);
        listView.setAdapter(adapter);

        loadData();
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    protected void loadData() {
        // The adapter's load-more flag is cleared before the request; hideLoadmore sets it again
        // once a response or error arrives.
        adapter.setIsLoadmore(false);
        selectRecordingToChatRoomPresenter.getRecordings(this);
    }

    @Override
    public void getRecordingsFailed() {
        hideLoadmore();
    }

    private void hideLoadmore() {
        loading = false;
        // The flag is set only while arrSelect is empty, so a first request that fails leaves it
        // true.
        if (arrSelect.size() == 0)
            adapter.setIsLoadmore(true);
        else
            adapter.setIsLoadmore(false);
    }

    @Override
    public void getRecordingsSuccess(GetRecordingsResponse r) {
        if (r.recordings != null) {
            for (Recording item : r.recordings) {
                // contains relies on Recording's equals, so an item already present is skipped
                // rather than added twice; onlineId copies _id only for newly added items.
                if (!arrSelect.contains(item)) {
                    item.onlineId = item._id;
                    arrSelect.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
        hideLoadmore();
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // visibleItemCount holds the last visible position. Example: 30 items, first visible
            // 12, last visible 20 gives 30 - 20 = 10 <= 12 + 10, so a load is requested.
            int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (!loading) {
                if ((totalItemCount - visibleItemCount) <= (pastVisiblesItems + 10)
                        && lastLengthOfResult != 0) {
                    loadData();
                }
            }
        }
    }

    /**
     * The recording goes back as JSON under the key selected_recording with RESULT_OK, so the
     * caller must deserialize it.
     */
    public void finishWithResult(Recording recording) {
        Bundle conData = new Bundle();
        conData.putString("selected_recording", GsonUtils.serialize(recording));
        Intent intent = new Intent();
        intent.putExtras(conData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectrecordingtochatroom;
    }
}
