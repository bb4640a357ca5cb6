/*
 * Shows notifications from NotificationPresenter in a RecyclerView page by page, and opens a
 * tapped recording in the player. loadSongs marks loading and asks for currentPage.
 * getNotificationsSuccess merges the reply into notifications, advances currentPage and calls
 * checkLoadmore, which clears loading and sets the adapter's load-more flag when the last page was
 * empty. EndlessScrollListener calls loadSongs while nothing is loading and the last page had
 * entries. Row taps go to getRecording, whose progress dialog both recording callbacks dismiss.
 */
package zalroria.zalrirex.app.view.notification;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.NotificationAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.Notification;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class NotificationActivity extends BaseActivity implements NotificationView {
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @BindView(R.id.listView)
    RecyclerView listView;

    @BindView(R.id.name)
    TextView name;
    private NotificationAdapter adapter;

    public boolean loading;

    /**
     * Next page to request; it advances only after a non-null response, so a failed page is asked
     * for again.
     */
    public int currentPage = 0;
    public ArrayList<Notification> notifications = new ArrayList<>();
    ProgressDialog dialog;
    /**
     * Starts at 20 so scrolling can load before the first reply; 0 after an empty page stops
     * further loads.
     */
    public long lastLengthOfResult = 20;

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Inject
    NotificationPresenter notificationPresenter;

    @Override
    public void initActivity() {
        notificationPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.main_message_notification));
        listView.addOnScrollListener(new EndlessScrollListener());
        adapter = new NotificationAdapter(this, notifications);
        adapter.setClickListener( this::getRecording);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);
        // Runs after the adapter exists, since loadSongs calls adapter.setIsLoadmore.
        loadSongs();

    }

    public void getRecording(String recordingId) {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.msg_info_get_link_notification));
        dialog.show();
        notificationPresenter.getRecording(this, recordingId);
    }

    @Override
    public void getRecordingFailed() {
        dialog.dismiss();
    }

    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {
        dialog.dismiss();
        Recording recording = response.recording;
        if (recording != null) {
            Utils.showPlayer(this, recording);
        } else {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_network));
        }
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    private class EndlessScrollListener extends RecyclerView.OnScrollListener {    // how many entries earlier to start loading next page

        private int visibleThreshold = 50;

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int totalItemCount = ((LinearLayoutManager) view.getLayoutManager()).getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
            // For example, 100 items with first 40 and last 50 gives 50 <= 90, so it loads.
            int lastVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            // With 30 items, first 0 and last 9, 21 <= 50, so a short list asks for the next page
            // on its first scroll event.
            if (!loading && (totalItemCount - lastVisibleItem) <= (firstVisibleItem + visibleThreshold)) {
                if (lastLengthOfResult != 0) {
                    loadSongs();
                }
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }


    private void loadSongs() {
        loading = true;
        // The load-more flag stays off while a request is in flight; checkLoadmore sets it from
        // the reply.
        adapter.setIsLoadmore(false);
        notificationPresenter.getNotifications(this, currentPage);
    }

    private void checkLoadmore() {
        loading = false;
        if (lastLengthOfResult == 0) {
            adapter.setIsLoadmore(true);
        } else {
            adapter.setIsLoadmore(false);
        }
    }

    @Override
    public void getNotificationsFailed() {
        checkLoadmore();
    }

    @Override
    public void getNotificationsSuccess(GetNotificationsResponse response) {
        // Page 0 replaces the list rather than adding to it.
        if (currentPage == 0) {
            notifications.clear();
        }
        if (response != null) {
            // response.notifications is read without a null check, so a non-null response must
            // carry a list.
            lastLengthOfResult = response.notifications.size();
            for (Notification notification : response.notifications) {
                // Skips entries equal, by Notification.equals, to one already shown.
                if (!notifications.contains(notification))
                    notifications.add(notification);
            }
            adapter.notifyDataSetChanged();
            currentPage += 1;
        }
        // Runs for a null response too, so loading is released and scrolling can ask for the same
        // page again.
        checkLoadmore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void refreshTableView() {
        // adapter is null until initActivity, so earlier calls do nothing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Offset 0 puts row 0 flush with the top edge.
     */
    public void scrollToTop() {
        ((LinearLayoutManager) listView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }
}
