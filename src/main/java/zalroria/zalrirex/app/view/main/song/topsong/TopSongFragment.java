package zalroria.zalrirex.app.view.main.song.topsong;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import ss.com.bannerslider.Slider;

import zalroria.zalrirex.app.view.adapter.SearchViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.dialog.HotAppsDialog;
import zalroria.zalrirex.app.view.dialog.ShowHotApp;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;
import zalroria.zalrirex.data.session.response.GetLastestVersionResponse;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * First songs tab: the top songs, paged by scrolling. It also asks once per process whether a
 * newer version or a promoted app should be shown.
 */
public class TopSongFragment extends BaseFragment implements TopSongView {
    @BindView(R.id.lvTopSong)
    ListView lvTopSong;
    @Inject
    TopSongPresenter searchPresenter;
    /**
     * Shared with the screens that update a song's download or playlist state. Null entries are
     * spacers at the adapter's ad rows.
     */
    public static ArrayList<Song> songList = new ArrayList<>();
    private static boolean isCheckedVersion = false;
    private SearchViewRowAdapter adapter;
    private FooterView mFooterViews;
    private int currentPage = 0;
    public boolean loading;
    /**
     * Size of the last page received. Zero stops further paging from the scroll listener.
     */
    public long lastLengthOfResult = 0;

    class FooterView {
        View rlLoadmore;
        ImageView gifLoadmore;
        RelativeLayout emptyView;
        TextView tvErrorText1;

        FooterView(View view) {
            rlLoadmore = view.findViewById(R.id.rlLoadmore);
            gifLoadmore = view.findViewById(R.id.gifLoadmore);
            emptyView = view.findViewById(R.id.emptyView);
            tvErrorText1 = view.findViewById(R.id.tvErrorText1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topsong;
    }

    @Override
    public void initFragment() {
        searchPresenter.setView(this);
        // The header is added before setAdapter, as older ListView versions require.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_slider, null);
        Slider sliderLayout = header.findViewById(R.id.sliderLayout);
        lvTopSong.addHeaderView(header);
        sliderLayout.setAdapter(new Utils.MainSliderAdapter());
        sliderLayout.setInterval(4000);
        sliderLayout.hideIndicators();
        sliderLayout.setOnSlideClickListener(position -> {
            Intent intent = new Intent(getActivity(), HandleClickNotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("url", MainActivity.banners.get(position).url);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        });

        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(footer);
        lvTopSong.addFooterView(footer);
        Glide.with(this).asGif().load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);
        mFooterViews.tvErrorText1.setText(R.string.msg_empty_no_song);

        adapter = new SearchViewRowAdapter(getActivity(), songList);
        lvTopSong.setAdapter(adapter);
        lvTopSong.setOnScrollListener(new CustomScrollListener());

        // A new view starts again from the first page, so the cursor and the list stay in step.
        songList.clear();
        adapter.notifyDataSetChanged();
        currentPage = 0;
        loadData();

        if (!isCheckedVersion) {
            isCheckedVersion = true;
            searchPresenter.getLastestVersion(getActivity());
            String exclusionApps = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("exclusionApps", "");
            searchPresenter.getHotApps(getActivity(), new ArrayList<>(Arrays.asList(exclusionApps.split(","))));
        }
    }

    protected void loadData() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        searchPresenter.getTopSongs(getActivity(), currentPage);
    }

    @Override
    public void getTopSongsSuccess(GetSongsResponse response) {
        // The answer can arrive after the tab was left; a detached fragment has no screen for it.
        if (!isAdded()) {
            return;
        }
        if (response != null && response.songs != null) {
            lastLengthOfResult = response.songs.size();
            // Marks favourites, downloads and playlist entries before the rows are drawn.
            ((BaseActivity) getActivity()).checkSongStatus(getActivity(), response.songs);
            for (Song song : response.songs) {
                int size = songList.size();
                // Odd multiples of 5 (5, 15, 25 ...) are ad rows in the adapter, so a null spacer
                // takes that slot.
                if (size % 5 == 0 && size % 2 != 0) {
                    songList.add(null);
                }
                if (!songList.contains(song)) {
                    songList.add(song);
                }
            }
            adapter.notifyDataSetChanged();
            currentPage++;
        }
        hideLoadmoreAndCheckEmpty();
    }

    @Override
    public void getTopSongsFailed() {
        hideLoadmoreAndCheckEmpty();
    }

    private void hideLoadmoreAndCheckEmpty() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        if (songList.size() != 0) {
            mFooterViews.emptyView.setVisibility(View.GONE);
        } else {
            mFooterViews.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLastestVersionSuccess(GetLastestVersionResponse response) {
        if (response == null || getActivity() == null) {
            return;
        }
        SharedPreferencesUtils.getSharedPreferencesUtils().setGetLastestVersionResponse(GsonUtils.serialize(response));
        // A forced update cannot be dismissed; any other status than the two below shows nothing.
        boolean forceUpdate = "FORCEUPDATE".equals(response.status);
        if (forceUpdate || "UPDATE".equals(response.status)) {
            new ShowHotApp(getActivity(), response.message, "market://details?id=" + getActivity().getPackageName(), forceUpdate).show();
        }
    }

    @Override
    public void getHotAppsSuccess(GetHotAppsResponse response) {
        // Only the first app offered is shown.
        if (response != null && response.apps != null && response.apps.size() > 0 && getActivity() != null) {
            new HotAppsDialog(getActivity(), response.apps.get(0)).show();
        }
    }

    public void scrollToTop() {
        lvTopSong.setSelection(0);
    }

    public void refreshTableView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 10;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads when the last row is within visibleThreshold rows of the visible window.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
