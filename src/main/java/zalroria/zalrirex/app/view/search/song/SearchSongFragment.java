/*
 * Shows song search results for a keyword in a list that pages in more as the user nears its end.
 * loadSong resets the list and asks for channel songs; whatever that returns, the video search
 * follows, and each video page is sent on for view counts before its songs are appended. Once a
 * video search fails, isSearchSongs moves the keyword to the app's song search for all further
 * pages. The loading flag and lastLengthOfResult decide when the scroll listener may ask for the
 * next page.
 */
package zalroria.zalrirex.app.view.search.song;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.SearchSongRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.data.session.response.SearchListResponse;
import zalroria.zalrirex.data.session.response.SearchResult;
import zalroria.zalrirex.data.session.response.SearchSongsFromChannelsResponse;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.Video;
import zalroria.zalrirex.data.session.response.VideoListResponse;

/**
 * Songs tab of the search screen. A keyword lists the channel songs first, then video results with
 * their view counts, page by page. When the video search fails, the app's own song search takes
 * over for that keyword.
 */
public class SearchSongFragment extends BaseFragment implements SearchSongView {
    @Inject
    SearchSongPresenter searchSongPresenter;
    @BindView(R.id.lvSearchSong)
    ListView lvSearchSong;
    ArrayList<Song> arrSong = new ArrayList<>();
    SearchSongRowAdapter adapter;
    FooterView mFooterViews;
    /**
     * True from a request's start until its last callback hides the footer; it keeps the scroll
     * listener from starting a second load meanwhile.
     */
    boolean loading;
    int currentPage = 0;
    /**
     * Count of songs in the last page, or 0 once no further page is expected; the scroll listener
     * loads only while it is non-zero.
     */
    long lastLengthOfResult = 0;
    /**
     * Starts empty, so a first loadSong with an empty keyword returns early and requests nothing.
     */
    String currentKeyWord = "";
    /**
     * The video page waiting for its view counts, and the token of the page after it.
     */
    SearchListResponse searchList;
    String nextPageToken;
    boolean isSearchSongs;

    class FooterView {
        View rlLoadmore;
        ImageView gifLoadmore;

        FooterView(View view) {
            rlLoadmore = view.findViewById(R.id.rlLoadmore);
            gifLoadmore = view.findViewById(R.id.gifLoadmore);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchsong;
    }

    @Override
    public void initFragment() {
        // The view must be set first, since every presenter callback reaches this fragment through
        // it.
        searchSongPresenter.setView(this);
        View vFooter = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
        mFooterViews = new FooterView(vFooter);
        lvSearchSong.addFooterView(vFooter);
        Glide.with(this).asGif().load(R.drawable.loadmore)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(mFooterViews.gifLoadmore);
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
        adapter = new SearchSongRowAdapter(getActivity(), arrSong);
        lvSearchSong.setAdapter(adapter);
        lvSearchSong.setOnScrollListener(new CustomScrollListener());
    }

    public void loadSong(int currentPage, String currentKeyWord) {
        try {
            // Repeating the current keyword starts no request.
            if (this.currentKeyWord.equals(currentKeyWord)) {
                return;
            }
            arrSong.clear();
            adapter.notifyDataSetChanged();
            this.currentPage = currentPage;
            this.currentKeyWord = currentKeyWord;
            nextPageToken = null;
            isSearchSongs = false;
            loading = true;
            mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
            // The chain starts with channel songs, whose callbacks then start the video search.
            searchSongPresenter.searchSongsFromChannels(getActivity(), currentKeyWord);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    private void loadMore() {
        loading = true;
        mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);
        // Picks the source the keyword is on: the app's song search by page number once the video
        // search has failed, otherwise the next video page by token.
        if (isSearchSongs) {
            searchSongPresenter.searchSongs(getActivity(), currentKeyWord, currentPage);
        } else {
            searchSongPresenter.searchSongsByKeywordSelvoza(currentKeyWord, nextPageToken);
        }
    }

    /**
     * Appends the songs not yet listed. Odd multiples of 5 (5, 15, 25 ...) are ad rows in the
     * adapter, so a null spacer takes that slot.
     */
    private void addSongs(ArrayList<Song> songs) {
        for (Song song : songs) {
            int size = arrSong.size();
            // For example, with 5 items listed the next song first gets a null at index 5 and
            // lands at index 6; at size 10 no spacer is added, as 10 is even.
            if (size % 5 == 0 && size % 2 != 0) {
                arrSong.add(null);
            }
            // Songs already present, by Song.equals, are skipped.
            if (!arrSong.contains(song)) {
                arrSong.add(song);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void hideLoadmore() {
        loading = false;
        mFooterViews.rlLoadmore.setVisibility(View.GONE);
    }

    @Override
    public void searchSongsFromChannelsSuccess(SearchSongsFromChannelsResponse list) {
        if (list != null && list.songs != null) {
            addSongs(list.songs);
        }
        // The footer stays visible, as the first video page (null token) is requested right away.
        searchSongPresenter.searchSongsByKeywordSelvoza(currentKeyWord, null);
    }

    @Override
    public void searchSongsFromChannelsFailed() {
        searchSongPresenter.searchSongsByKeywordSelvoza(currentKeyWord, null);
    }

    @Override
    public void searchSongsByKeywordSelvozaSuccess(SearchListResponse list) {
        searchList = list;
        nextPageToken = list.nextPageToken;
        // Joins the page's video ids with commas, e.g. three results give "id1,id2,id3"; with no
        // items the string is empty and the count request is still sent.
        StringBuilder videoIds = new StringBuilder();
        if (list.items != null) {
            for (SearchResult result : list.items) {
                if (videoIds.length() > 0) {
                    videoIds.append(",");
                }
                videoIds.append(result.id.videoId);
            }
        }
        searchSongPresenter.addStatisticInfo(videoIds.toString());
    }

    @Override
    public void searchSongsByKeywordSelvozaFailed() {
        // The rest of this keyword's pages come from the app's own song search.
        isSearchSongs = true;
        searchSongPresenter.searchSongs(getActivity(), currentKeyWord, currentPage);
    }

    /**
     * Turns the waiting video page into songs. A video missing from videoList keeps a null view
     * count, which the row leaves blank.
     */
    @Override
    public void addStatisticInfoSuccess(VideoListResponse videoList) {
        ArrayList<Song> songs = new ArrayList<>();
        // Each result becomes one song in result order; view counts are found by comparing every
        // result with every returned video, so a 20-result page costs up to 400 comparisons.
        if (searchList.items != null) {
            for (SearchResult result : searchList.items) {
                Song song = new Song();
                song.videoId = result.id.videoId;
                song.songName = result.snippet.title;
                if (result.snippet.thumbnails != null && result.snippet.thumbnails.defaults != null) {
                    song.thumbnailUrl = result.snippet.thumbnails.defaults.url;
                }
                if (videoList != null && videoList.items != null) {
                    for (Video video : videoList.items) {
                        if (song.videoId.equals(video.id) && video.statistics != null) {
                            song.viewCounter = String.valueOf(video.statistics.viewCount);
                        }
                    }
                }
                songs.add(song);
            }
        }
        addSongs(songs);
        // Without a next page token there is nothing more to load.
        lastLengthOfResult = nextPageToken != null ? songs.size() : 0;
        // Counts finished pages on both paths; searchSongs sends a cursor only when this is above
        // 0.
        currentPage++;
        hideLoadmore();
    }

    @Override
    public void addStatisticInfoFailed() {
        // Without counts the page is still listed, every view count left null.
        addStatisticInfoSuccess(null);
    }

    @Override
    public void searchSongsSuccess(GetSongsResponse songs) {
        // A null response adds nothing and leaves the page number and lastLengthOfResult as they
        // were, but still ends loading.
        if (songs != null && songs.songs != null) {
            addSongs(songs.songs);
            // An empty page sets this to 0 and so ends paging for the keyword.
            lastLengthOfResult = songs.songs.size();
            currentPage++;
        }
        hideLoadmore();
    }

    @Override
    public void searchSongsFailed() {
        // Stops further scroll loads; the failed page is not retried by scrolling.
        lastLengthOfResult = 0;
        hideLoadmore();
    }

    private class CustomScrollListener implements AbsListView.OnScrollListener {
        /**
         * Loading starts when 10 or fewer rows are left below the last visible one.
         */
        private int visibleThreshold = 10;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Nothing loads before a keyword's first page has arrived, nor after an empty page.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && lastLengthOfResult != 0) {
                loadMore();
            }
        }
    }
}
