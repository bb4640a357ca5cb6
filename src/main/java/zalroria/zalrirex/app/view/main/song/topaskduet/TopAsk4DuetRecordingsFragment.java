/*
 * Shows a paged, endlessly scrolling list of recordings, with a banner slider above it and a
 * loading or empty footer below. initFragment builds the header, footer and adapter and wires the
 * scroll listener. The first time the fragment is visible to the user, setUserVisibleHint sets up
 * the slider and requests page 0. loadData marks a request as in flight and asks the presenter,
 * which calls back the success or failure method, and both end by clearing the loading flag and
 * updating the footer. The loading flag, the page counter and the size of the last page together
 * decide when scrolling asks for more.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import ss.com.bannerslider.Slider;

import zalroria.zalrirex.app.view.adapter.TopAsk4DuetRecordingsAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.TopAsk4DuetRecordingsResponse;

public class TopAsk4DuetRecordingsFragment extends BaseFragment implements TopAskDuetRecodingsView{
	@BindView(R.id.lvAsk4Duet) ListView lvAsk4Duet;
	@Inject TopAskDuetRecordingsPresenter topAskDuetRecordingsPresenter;
	private FooterView mFooterViews;
	private TopAsk4DuetRecordingsAdapter adapter;
	/**
	 * Holds every entry the adapter shows: the recordings from all pages so far, with null
	 * placeholder slots mixed in.
	 */
	public ArrayList<Recording> arrSong = new ArrayList<Recording>();
	/**
	 * Static, so every instance of the fragment shares this value; it is reset to 0 only on first
	 * visibility.
	 */
	public static int currentPage = 0;
	public boolean loading;
	/**
	 * Stays 0 until a non-empty page arrives, and a page with no recordings sets it back to 0,
	 * which stops further scroll-triggered loads.
	 */
	public long lastLengthOfResult = 0;

	public TopAsk4DuetRecordingsFragment() {}

	private HeaderViews mHeaderViews;

	class HeaderViews {
		@BindView(R.id.sliderLayout)
		  Slider sliderLayout;

		public HeaderViews(View view) {
			ButterKnife.bind(this, view);
		}

	}

	class FooterView {
		@BindView(R.id.rlLoadmore) View rlLoadmore;
		@BindView(R.id.gifLoadmore) ImageView gifLoadmore;
		@BindView(R.id.emptyView) RelativeLayout emptyView;
		@BindView(R.id.tvErrorText1) TextView tvErrorText1;
		public FooterView(View view) {
			ButterKnife.bind(this, view);
		}


	}

	public void scrollToTop() {
		lvAsk4Duet.setSelection(0);
	}

	@Override
	public void getTopAsk4DuetRecordingsSuccess(TopAsk4DuetRecordingsResponse response) {
		if(response != null && response.recordings != null) {
			lastLengthOfResult = response.recordings.size();
			for (Recording recording : response.recordings) {
				int size = arrSong.size();
				// A null slot goes in whenever the list size is an odd multiple of 5. At size 5
				// the null goes to index 5 and the recording to index 6, giving size 7; the next
				// null comes at size 15, then 25, and so on.
				if (size % 5 == 0 && size % 2 != 0) {
					/**
					 * trong này để insert 1 empty
					 */
					arrSong.add(null);
					// contains compares with equals, so a recording already in the list is
					// skipped, but the null slot is still added in that case.
					if (!(arrSong.contains(recording))) {
						arrSong.add(recording);
					}
				} else {
					if (!(arrSong.contains(recording))) {
						arrSong.add(recording);
					}
				}
			}
			adapter.setData(arrSong);
			// The counter advances even when the page was empty, as long as the response and its
			// list are non-null.
			currentPage++;
		}
		hideLoadmoreAndCheckEmpty();
	}

	private void hideLoadmoreAndCheckEmpty(){
		// Runs on both success and failure, so a failed request also unblocks the scroll listener.
		// The empty view shows only when no entry at all, placeholders included, has been
		// collected.
		loading = false;
		mFooterViews.rlLoadmore.setVisibility(View.GONE);
		if(arrSong.size() != 0) {
			mFooterViews.emptyView.setVisibility(View.GONE);
		} else {
			mFooterViews.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void getTopAsk4DuetRecordingsFailed() {
		hideLoadmoreAndCheckEmpty();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_topask4duetrecordings;
	}

	@Override
	public void initFragment() {
		// The presenter needs the view before any request is made, because it calls back into it.
		topAskDuetRecordingsPresenter.setView(this);
		View viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_slider, null);
		mHeaderViews = new HeaderViews(viewHeader);
		ButterKnife.bind(mHeaderViews, viewHeader);
		lvAsk4Duet.addHeaderView(viewHeader);

		View view = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
		mFooterViews = new FooterView(view);
		ButterKnife.bind(mFooterViews, view);
		lvAsk4Duet.addFooterView(view);

		// The loading GIF is decoded without disk caching.
		Glide
				.with(this)
				.asGif()
				.load(R.drawable.loadmore)
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
				.into(mFooterViews.gifLoadmore);

		mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_ask_duet);

		adapter = new TopAsk4DuetRecordingsAdapter(getActivity());
		lvAsk4Duet.setAdapter(adapter);
		// Scroll paging asks for nothing while lastLengthOfResult is 0, so the first page comes
		// from setUserVisibleHint instead.
		lvAsk4Duet.setOnScrollListener(new CustomScrollListener());
	}

	private boolean _hasLoadedOnce= false;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// When view is visible to user and has not been loaded once yet
		if (isVisible() && isVisibleToUser && !_hasLoadedOnce) {
			_hasLoadedOnce = true;
			mHeaderViews.sliderLayout.setAdapter(new Utils.MainSliderAdapter());
			mHeaderViews.sliderLayout.setInterval(4_000);
			mHeaderViews.sliderLayout.hideIndicators();
			mHeaderViews.sliderLayout.setOnSlideClickListener(position -> {
				Intent i = new Intent(getActivity(), HandleClickNotificationActivity.class);
				Bundle params = new Bundle();
				// The clicked position indexes MainActivity.banners, so the slider's pages must
				// line up with that list.
				params.putSerializable("url", MainActivity.banners.get(position).url);
				i.putExtras(params);
				getActivity().startActivity(i);
			});

			if(arrSong == null) {
				arrSong = new ArrayList<>();
			}
			currentPage = 0;
			loadData();
		}
	}

	private class CustomScrollListener implements AbsListView.OnScrollListener {

		/**
		 * Number of rows from the end of the list at which the next page is requested.
		 */
		private int visibleThreshold = 10;
		public CustomScrollListener() {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
		                     int visibleItemCount, int totalItemCount) {
			// Loads when the rows beyond the visible window are within the threshold of the first
			// visible row. With 30 items in total (header and footer included), 8 visible and the
			// first at row 12, 22 <= 22, so a page is requested; the loading flag blocks repeats
			// until the callback returns.
			if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
				if(lastLengthOfResult != 0)
					loadData();

			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {}

	}

	protected void loadData() {
		// Set before the request, so scroll events that arrive meanwhile do not start a second
		// one.
		loading = true;
		mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
		topAskDuetRecordingsPresenter.topAsk4DuetRecordings(getActivity(), currentPage);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void refreshTableView() {
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

}
