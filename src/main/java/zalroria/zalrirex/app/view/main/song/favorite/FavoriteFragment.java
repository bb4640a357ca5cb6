/*
 * Shows the user's favorite songs in a list topped by an auto-advancing banner slider, and filters
 * that list by search text. fillFavoriteSongs reads every song row from the content provider and
 * attaches its lyric rows. It sends songs with status 2 to PlaylistFragment.songList and keeps the
 * other songs marked favorite, without duplicate videoIds, in the static favoriteSongs list,
 * alongside a parallel list of lowercase, accent-free names. The adapter is fed from that static
 * list when the page becomes visible, in refreshTableView, or through FilterSongs, which search
 * schedules after a 500 ms pause. initFragment must run before search, since it creates the
 * adapter and the filter runnable.
 */
package zalroria.zalrirex.app.view.main.song.favorite;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvoza.simple.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import ss.com.bannerslider.Slider;

import zalroria.zalrirex.app.view.adapter.FavoriteSongsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.PlaylistFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.db.ZalrirexContentProvider;

public class FavoriteFragment extends BaseFragment {

    /**
     * Shared by every instance and index-aligned with simplifiedFavoriteSongsName: entry i of each
     * describes the same song, which FilterSongs relies on when it maps a name match back to a
     * song. fillFavoriteSongs replaces both lists instead of editing them.
     */
    public static ArrayList<Song> favoriteSongs = new ArrayList<>();
    public static ArrayList<String> simplifiedFavoriteSongsName = new ArrayList<>();

    private FavoriteSongsViewRowAdapter adapter;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;
    /**
     * Main-thread handler used only to delay and cancel the filter runnable, giving search its
     * debounce.
     */
    final Handler filterSongsHandler = new Handler();
    private FilterSongs filterSongsRunable;
    private String stringSearch;
    private boolean _hasLoadedOnce = false;

    public static FavoriteFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteFragment fragment = new FavoriteFragment();
        // The arguments bundle is empty; the fragment takes its data from the static lists.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    /**
     * Position 0 is the slider header added in initFragment, so this shows the banner as well as
     * the first song.
     */
    public void scrollToTop() {
        listView.setSelection(0);
    }

    /**
     * Each call drops any pending filter and schedules a new one 500 ms later, so typing a, ab and
     * abc within half a second runs FilterSongs once, with abc. Needs initFragment to have created
     * filterSongsRunable.
     */
    public void search(String toString) {
        stringSearch = toString;
        filterSongsHandler.removeCallbacks(filterSongsRunable);
        filterSongsHandler.postDelayed(filterSongsRunable, 500);
    }

    @Override
    public void initFragment() {
        // Inflated without a parent and then added as a list header, so the slider scrolls
        // together with the songs.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_slider, null);

        HeaderViews headerViews = new HeaderViews(header);
        ButterKnife.bind(headerViews, header);
        listView.addHeaderView(header);
        headerViews.sliderLayout.setAdapter(new Utils.MainSliderAdapter());
        headerViews.sliderLayout.setInterval(4000);
        headerViews.sliderLayout.hideIndicators();
        // The slide position is used as an index into MainActivity.banners, so that list must line
        // up with the slides from MainSliderAdapter; the banner's url is passed on to
        // HandleClickNotificationActivity.
        headerViews.sliderLayout.setOnSlideClickListener(position -> {
            Intent intent = new Intent(getActivity(), HandleClickNotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("url", MainActivity.banners.get(position).url);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        });

        tvErrorText1.setText(R.string.msg_empty_no_favo);
        filterSongsRunable = new FilterSongs();
        adapter = new FavoriteSongsViewRowAdapter(getActivity());
        listView.setAdapter(adapter);

        // Because favoriteSongs is static, only the first instance that finds it empty reads the
        // database; later instances reuse the loaded list.
        if (FavoriteFragment.favoriteSongs.size() == 0) {
            fillFavoriteSongs(getContext());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only while the fragment is actually shown and is becoming visible to the user,
        // then toggles the empty view to match the list size.
        if (isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            adapter.setData(FavoriteFragment.favoriteSongs);
            if (FavoriteFragment.favoriteSongs.size() != 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds both static lists from new objects. For every song row it scans the whole lyrics
     * table, so the work grows with songs times lyrics. Any exception outside the lyric loop is
     * logged and ends the load; if it happens before the final assignments, the previous lists
     * stay in place.
     */
    public void fillFavoriteSongs(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            ArrayList<Song> songs = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // Rows arrive sorted by song name, so favoriteSongs is alphabetical without a later
            // sort.
            String order = "songname ASC";
            cursor = contentResolver.query(ZalrirexContentProvider.SONGS_CONTENT_URI, null,
                    null, null, order);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                Song song = new Song();
                song._id = cursor.getLong(cursor.getColumnIndex("_id"));
                song.songName = cursor.getString(cursor.getColumnIndex("songname"));
                song.singerName = cursor.getString(cursor.getColumnIndex("singername"));
                song.songUrl = cursor.getString(cursor.getColumnIndex("songurl"));
                song.localSongUrl = cursor.getString(cursor.getColumnIndex("localSongUrl"));
                File file = null;
                // A stored local path whose file no longer exists is cleared, so a stale path is
                // not kept on the song.
                if (song.localSongUrl != null) {
                    file = new File(song.localSongUrl);
                    if (!file.exists()) {
                        song.localSongUrl = null;
                    }
                }
                song.lyrics = new ArrayList<>();
                song.approvedLyric = cursor.getString(cursor.getColumnIndex("approvedlyric"));
                String selectedLyric = cursor.getString(cursor
                        .getColumnIndex("selectedlyric"));
                song.thumbnailUrl = cursor.getString(cursor.getColumnIndex("thumbnailUrl"));
                song.key = cursor.getString(cursor.getColumnIndex("key"));
                song.bpm = cursor.getLong(cursor.getColumnIndex("bpm"));
                song.viewCounter = cursor.getString(cursor.getColumnIndex("viewCounter"));
                song.videoId = cursor.getString(cursor.getColumnIndex("videoId"));
                int ownerName = cursor.getColumnIndex("ownerName");
                if (song.owner == null) {
                    song.owner = new User();
                }
                song.owner.name = cursor.getString(ownerName);

                // A lyricurl value produces a Lyric with fixed field values that becomes the
                // selected lyric. Its key stays null, so rows from the lyrics table below never
                // match it and are added as separate entries.
                String lyricUrl = cursor.getString(cursor.getColumnIndex("lyricurl"));
                if (lyricUrl != null) {
                    Lyric lyric = new Lyric();
                    lyric.url = lyricUrl;
                    lyric.privatedId = 1L;
                    lyric.ownerId = "admin";
                    lyric.ratingCount = 1L;
                    lyric.totalRating = 5L;
                    lyric.date = new Date(0);
                    lyric.yourRating = null;
                    lyric.openningNo = 0L;
                    lyric.type = 1L;
                    lyric.key = lyric.key;
                    song.lyrics.add(lyric);
                    song.approvedLyric = "7777777";
                    song.selectedLyric = lyric;
                }

                Cursor lyricCursor = context.getContentResolver()
                        .query(ZalrirexContentProvider.LYRICS_CONTENT_URI, null, null, null, null);
                // The lyrics table is queried without a filter for every song; the loop below
                // keeps only rows whose song column equals this song's _id.
                lyricCursor.moveToFirst();
                try {
                    int _idId = lyricCursor.getColumnIndex("_id");
                    int keyId = lyricCursor.getColumnIndex("key");
                    int ownerIdId = lyricCursor.getColumnIndex("ownerid");
                    int urlId = lyricCursor.getColumnIndex("url");
                    int privateIdId = lyricCursor.getColumnIndex("privateid");
                    lyricCursor.getColumnIndex("content");
                    int openningNoId = lyricCursor.getColumnIndex("openningno");
                    int totalRatingId = lyricCursor.getColumnIndex("totalrating");
                    int ratingCountId = lyricCursor.getColumnIndex("ratingcount");
                    int yourRatingId = lyricCursor.getColumnIndex("yourrating");
                    int typeId = lyricCursor.getColumnIndex("type");
                    int dateId = lyricCursor.getColumnIndex("date");
                    int songId = lyricCursor.getColumnIndex("song");
                    int performanceTypeId = lyricCursor.getColumnIndex("performanceType");
                    while (!lyricCursor.isAfterLast()) {
                        // only lyrics belonging to this song
                        if (lyricCursor.getLong(songId) == song._id) {
                            String key = lyricCursor.getString(keyId);
                            Lyric lyric = null;
                            if (song.lyrics != null) {
                                // A lyric already in the list with the same key is reused and only
                                // its _id is updated from the row, so a non-null key appears at
                                // most once per song.
                                for (Lyric l : song.lyrics) {
                                    if (l.key != null && l.key.equals(key)) {
                                        lyric = l;
                                        long _id = lyricCursor.getLong(_idId);
                                        lyric._id = _id;
                                        break;
                                    }
                                }
                            }

                            if (lyric == null) {
                                lyric = new Lyric();
                                lyric.url = lyricCursor.getString(urlId);
                                long _Id = lyricCursor.getLong(_idId);
                                lyric._id = _Id;
                                lyric.privatedId = lyricCursor.getLong(privateIdId);
                                lyric.ownerId = lyricCursor.getString(ownerIdId);
                                lyric.ratingCount = lyricCursor.getLong(ratingCountId);
                                lyric.totalRating = lyricCursor.getLong(totalRatingId);
                                lyric.type = lyricCursor.getLong(typeId);
                                lyric.date = new Date(lyricCursor.getLong(dateId));
                                lyric.yourRating = lyricCursor.getInt(yourRatingId);
                                lyric.openningNo = lyricCursor.getLong(openningNoId);
                                lyric.key = key;
                                lyric.performanceType = lyricCursor.getString(performanceTypeId);
                                song.lyrics.add(lyric);
                            }

                            // The row whose key equals the song's selectedlyric column becomes
                            // song.selectedLyric, overriding any lyric set from lyricurl.
                            if (lyric.key.equals(selectedLyric)) {
                                song.selectedLyric = lyric;
                            }
                        }
                        lyricCursor.moveToNext();
                    }
                } catch (IllegalStateException ise) {
                    Utils.handleException(ise);
                    Utils.displayMessage(context, R.string.msg_error_cannot_access_sdcard);
                } catch (SQLiteDiskIOException sqliteException) {
                    Utils.handleException(sqliteException);
                    Utils.displayMessage(context, R.string.msg_error_cannot_access_sdcard);
                } finally {
                    lyricCursor.close();
                }

                song.status = cursor.getInt(cursor.getColumnIndex("status"));
                // A song with status 2 that is not yet in the playlist list is added there and
                // never to favorites. A song with status 2 that is already present, or a song with
                // any other status, falls to the else branch. There, isFavorite 1 leads to the
                // videoId duplicate check before the song is added.
                if (!PlaylistFragment.songList.contains(song) && song.status == 2)
                    PlaylistFragment.songList.add(song);
                else {
                    int isFavorite = cursor.getInt(cursor.getColumnIndex("isFavorite"));
                    song.isFavorite = isFavorite == 1;
                    if (song.isFavorite) {
                        // The first favorite skips the duplicate check. Later ones compare
                        // videoId; a song without a videoId is never treated as a duplicate.
                        if (songs.size() == 0) {
                            songs.add(song);
                            names
                                    .add(Utils.lowerCaseAndRemoveAccents(song.songName));
                        } else {
                            boolean isExist = false;
                            for (Song s : songs) {
                                if (song.videoId != null && song.videoId.equals(s.videoId)) isExist = true;
                            }
                            if (!isExist) {
                                songs.add(song);
                                names.add(Utils.lowerCaseAndRemoveAccents(song.songName));
                            }
                        }
                    }
                }
                cursor.moveToNext();
            }

            // isHavePlaylist reflects the whole shared playlist list, including songs added before
            // this call.
            if (PlaylistFragment.songList.size() == 0)
                PlaylistFragment.isHavePlaylist = false;
            else
                PlaylistFragment.isHavePlaylist = true;

            // The lists are assigned as new objects, so code still holding the old list objects
            // does not see the new ones. The adapter gets the new data only when setData runs
            // again, as in refreshTableView. The next call needs context to be a BaseActivity; if
            // the cast fails, the outer catch runs after the lists are already replaced.
            FavoriteFragment.simplifiedFavoriteSongsName = names;
            FavoriteFragment.favoriteSongs = songs;
            ((BaseActivity) context).checkSongStatus(context, TopSongFragment.songList);

        } catch (Exception e) {
            Utils.handleException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The null checks let this run before initFragment has bound the views. It always shows the
     * full favorites list, dropping any active search filter.
     */
    public void refreshTableView() {
        if (adapter != null) adapter.setData(FavoriteFragment.favoriteSongs);
        if (emptyView != null) {
            if (FavoriteFragment.favoriteSongs.size() != 0)
                emptyView.setVisibility(View.GONE);
            else
                emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread from filterSongsHandler and reads stringSearch when it fires, not
     * when it was scheduled.
     */
    public final class FilterSongs implements Runnable {
        @Override
        @SuppressLint("StaticFieldLeak")
        public void run() {
            final String query = stringSearch;
            // An empty query restores the full list directly; any other query is matched on a
            // background thread.
            if (!query.equals("")) {
                new AsyncTask<String, String, ArrayList<Song>>() {
                    @Override
                    protected ArrayList<Song> doInBackground(String... params) {
                        ArrayList<Song> songs = new ArrayList<>();
                        String string = Utils.lowerCaseAndRemoveAccents(query.toString());
                        // Matching ignores case and accents and looks for a substring: a query of
                        // Hello becomes hello and matches the stored name hello world, and index i
                        // then picks favoriteSongs.get(i).
                        for (int i = 0; i < simplifiedFavoriteSongsName.size(); i++)
                            if (simplifiedFavoriteSongsName.get(i).contains(string))
                                songs.add(favoriteSongs.get(i));
                        return songs;
                    }

                    @Override
                    protected void onPostExecute(ArrayList<Song> filteredList) {
                        // Runs on the main thread and replaces the adapter contents with the
                        // filtered songs.
                        adapter.setData(filteredList);
                    }
                }.execute("");
            } else adapter.setData(favoriteSongs);
        }
    }

    /**
     * Holds the header's banner slider; the HeaderViews binding fills its field from the inflated
     * header.
     */
    class HeaderViews {
        @BindView(R.id.sliderLayout)
        Slider sliderLayout;

        public HeaderViews(View header) {
            ButterKnife.bind(this, header);
        }
    }
}
