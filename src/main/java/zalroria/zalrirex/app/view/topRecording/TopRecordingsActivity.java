/*
 * Shows a paged, scrolling list of top recordings for three periods, selected by tabs that set
 * type to 0, 1 or 2. initActivity attaches this view to the presenter, wires the adapter, the
 * scroll listener and a "PLAYSTOPCHANGE" receiver, and loads the first page. Each page arrives in
 * getTopSuccess, which appends new items to the recordings list the adapter reads. The loading
 * flag and lastLengthOfResult gate the scroll listener, so scrolling starts no request while one
 * is pending and stops paging after an empty page. Switching tabs resets currentPage and the list
 * before loading again.
 */
package zalroria.zalrirex.app.view.topRecording;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.TopRecordingsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.TopRecordingsResponse;
import zalroria.zalrirex.utils.ResUtils;

public class TopRecordingsActivity extends BaseActivity implements TopRecordingView {
	@BindView(R.id.listView)
	RecyclerView listView;
	@BindView(R.id.btnDay)
	Button btnDay;
	@BindView(R.id.btnWeek)
	Button btnWeek;
	@BindView(R.id.btnMonth)
	Button btnMonth;
	BroadcastReceiver br;
	@BindView(R.id.imgPlayOnline)
	ImageView imgPlayOnline;
	@BindView(R.id.name)
	TextView name;

	@Inject
	TopRecordingPresenter topRecordingPresenter;
	/**
	 * Null until initActivity; refreshTableView checks for null, but loadSong and both result
	 * callbacks call it directly, so they rely on initActivity having run.
	 */
	private TopRecordingsViewRowAdapter adapter = null;
	/**
	 * Starts true, so the scroll listener cannot request a page before the first response arrives.
	 */
	public boolean loading = true;
	/**
	 * Sent to the presenter as its cursor flag: 0 asks for the first page, and a positive value
	 * continues from the presenter's saved cursor.
	 */
	public int currentPage = 0;
	int type = 0;
	/**
	 * The same instance is handed to the adapter, so it is changed in place with add and clear and
	 * never replaced.
	 */
	public ArrayList<Recording> recordings = new ArrayList<>();
	/**
	 * Size of the last page received; starting non-zero lets paging run until a page with zero
	 * recordings arrives.
	 */
	public int lastLengthOfResult = 20;

	@Override
	public void getTopSuccess(TopRecordingsResponse response) {
		// A null response leaves loading true, which blocks further scroll loads until a tab
		// switch calls loadSong.
		if (response != null) {
			if (response.recordings != null) {
				lastLengthOfResult = response.recordings.size();
				for (Iterator<Recording> iterator = response.recordings.iterator(); iterator.hasNext();) {
					Recording childrenData = iterator.next();
					// contains uses Recording's equals, so repeats across pages are skipped, while
					// lastLengthOfResult still counts them: a page of 20 holding 5 repeats adds 15
					// rows but records 20.
					if (!recordings.contains(childrenData)) {
						recordings.add(childrenData);
					}
				}
				refreshTableView();
				// currentPage grows only when a recordings list came back, so a response without
				// one keeps the next request on the same cursor flag.
				currentPage++;
			}
			if (recordings.size() == 0) {
				adapter.setIsLoadmore(true);

			} else {
				adapter.setIsLoadmore(false);
			}
			loading = false;
		}
	}

	@Override
	public void getTopFailed() {
		refreshTableView();
		if (recordings.size() == 0) {
			adapter.setIsLoadmore(true);

		} else {
			adapter.setIsLoadmore(false);
		}
		loading = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.setSoundbaronImage(this, imgPlayOnline);
	}

	@OnClick({ R.id.lnPlayOnline, R.id.imgPlayOnline })
	void lnPlayOnline() {
		// Opens the player with the recording currently held by the static
		// MainActivity.zalrirexPlayer.
		Utils.showPlayer(TopRecordingsActivity.this, MainActivity.zalrirexPlayer.currentRecording);
	}

	@OnClick({ R.id.lnBack, R.id.btnBack })
	void btnBack() {
		finish();
	}

	@OnClick(R.id.btnDay)
	void btnDay() {
		// Tapping the tab that is already selected does nothing. Otherwise the tabs are restyled,
		// currentPage is reset to 0 so no cursor is sent, and the list is cleared and redrawn
		// before loading.
		if (type != 0) {
			btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_select);
			btnDay.setTextColor(ContextCompat.getColor(this, R.color.white));
			btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_unselect);
			btnWeek.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_unselect);
			btnMonth.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			currentPage = 0;
			recordings.clear();
			refreshTableView();
			// The field must change here as well, because the scroll listener reads it to decide
			// which period to page.
			type = 0;
			loadSong(type);
		}
	}

	@OnClick(R.id.btnWeek)
	void btnWeek() {
		if (type != 1) {
			btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_unselect);
			btnDay.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_select);
			btnWeek.setTextColor(ContextCompat.getColor(this, R.color.white));
			btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_unselect);
			btnMonth.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			currentPage = 0;
			recordings.clear();
			refreshTableView();
			type = 1;
			loadSong(type);
		}
	}

	@OnClick(R.id.btnMonth)
	void btnMonth() {
		if (type != 2) {
			btnDay.setBackgroundResource(R.drawable.round_tab_left_of_top_unselect);
			btnDay.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			btnWeek.setBackgroundResource(R.drawable.round_tab_midle_of_top_unselect);
			btnWeek.setTextColor(ContextCompat.getColor(this, R.color.blue_sky));
			btnMonth.setBackgroundResource(R.drawable.round_tab_right_of_top_select);
			btnMonth.setTextColor(ContextCompat.getColor(this, R.color.white));
			currentPage = 0;
			recordings.clear();
			refreshTableView();
			type = 2;
			loadSong(type);
		}
	}

	@Override
	public void initActivity() {
		// setView comes first because loadSong(0) at the end starts a request whose callbacks call
		// getView().
		topRecordingPresenter.setView(this);
		name.setText(ResUtils.getString(this, R.string.main_top_recording));
		// The receiver only redraws the list on each "PLAYSTOPCHANGE" broadcast; onDestroy
		// unregisters it.
		br = new MyBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("PLAYSTOPCHANGE");
		registerReceiver(br, filter);
		listView.addOnScrollListener(new EndlessScrollListener());
		// The adapter must exist before loadSong(0), which calls adapter.setIsLoadmore without a
		// null check.
		adapter = new TopRecordingsViewRowAdapter(this, recordings);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		listView.setLayoutManager(linearLayoutManager);
		listView.setAdapter(adapter);
		loadSong(0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initActivity.
		unregisterReceiver(br);
	}

	public class MyBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context c, Intent i) {
			refreshTableView();
		}
	}

	public void refreshTableView() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	protected void loadSong(int type) {
		refreshTableView();
		// loading is set before the request goes out, so scroll events arriving while it is
		// pending start no second request.
		adapter.setIsLoadmore(false);
		loading = true;
		topRecordingPresenter.getTopRecding(this, type, currentPage);
	}

	private class EndlessScrollListener extends RecyclerView.OnScrollListener {
		private int visibleThreshold = 50;

		@Override
		public void onScrolled(RecyclerView recyclerView, int i, int i1) {
			int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
			int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
					.findFirstVisibleItemPosition();
			int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
					.findLastVisibleItemPosition();
			// Loads when the items left after the last visible one are at most the first visible
			// position plus 50. With 60 items, first 5 and last 12: 48 ≤ 55, so it loads. With 200
			// items, first 0 and last 8: 192 > 50, so it does not. A zero-length last page stops
			// paging.
			if (!loading && (totalItemCount - lastVisibleItem) <= (firstVisibleItem + visibleThreshold)
					&& lastLengthOfResult != 0) {
				// The three branches amount to loadSong(type) for types 0 to 2; any other value
				// loads nothing.
				if (type == 0) {
					loadSong(0);
				}
				if (type == 1) {
					loadSong(1);
				}
				if (type == 2) {
					loadSong(2);
				}
			}
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_top_recording;
	}
}
