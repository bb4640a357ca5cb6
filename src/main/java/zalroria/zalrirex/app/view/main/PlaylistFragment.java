/*
 * Shows a playlist screen: a list view whose header holds the current song's name and thumbnail,
 * an auto-play switch and a record button. The songs live in the static songList, which is shared
 * by every instance. fillPlaylistSongs reads rows from the content provider's songs table, joins
 * each with its rows from the lyrics table, and keeps songs with status 2. When the list is empty
 * and a song is playing, loadData asks the activity's presenter for related videos, and
 * relatedToVideoIdSuccess appends them. nextSong walks the same list to pick the track after the
 * current one. initFragment has to run first, because it sets mContext, the header holder and the
 * adapter that the other methods use.
 */
package zalroria.zalrirex.app.view.main;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.main.AppConfig;
import zalroria.zalrirex.app.view.adapter.PlayListViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.YoutubeRelatedVideo;
import zalroria.zalrirex.data.session.response.YoutubeRelatedVideoItem;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class PlaylistFragment extends BaseFragment {
    /**
     * Static, so it outlives the fragment. It turns true only when fillPlaylistSongs ends with at
     * least one song, and while it stays false, loadData empties songList.
     */
    public static boolean isHavePlaylist = false;
    /**
     * Static and public, so its contents persist across fragment instances. The adapter is built
     * over this list and is refreshed with notifyDataSetChanged after it changes.
     */
    public static ArrayList<Song> songList = new ArrayList<Song>();
    @BindView(R.id.rlPlaylist)
    RelativeLayout rlPlaylist;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;

    /**
     * Stays null until initFragment runs, which is why refreshTableView checks it.
     */
    private PlayListViewRowAdapter adapter = null;
    private Context mContext = null;
    private HeaderViews mHeaderViews;

    @Override
    protected int getLayoutId() {
        return R.layout.playlistview;
    }

    @Override
    public void initFragment() {
        // Later code casts mContext to MainActivity, so the fragment must be hosted by that
        // activity.
        mContext = getActivity();
        // Takes the smaller screen dimension. For example, a 1080x1920 screen gives 1080, and the
        // padding below becomes 1080*9/16 = 607 after integer division.
        int heightScreen = Utils.getSize(((MainActivity) mContext)).x < Utils.getSize(((MainActivity) mContext)).y ? Utils.getSize(((MainActivity) mContext)).x : Utils.getSize(((MainActivity) mContext)).y;
        FrameLayout.LayoutParams rlPlaylistLp = (FrameLayout.LayoutParams) rlPlaylist.getLayoutParams();
        rlPlaylist.setPadding(0, 0, 0, heightScreen * 9 / 16);
        // The same params object is set back unchanged, so the padding is the only change to the
        // layout.
        rlPlaylist.setLayoutParams(rlPlaylistLp);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_playlistview, null);
        mHeaderViews = new HeaderViews(headerView);
        ButterKnife.bind(mHeaderViews, headerView);
        // The header is added before setAdapter, because older ListView versions reject
        // addHeaderView once an adapter is set.
        listView.addHeaderView(headerView);
        isAutoPlay = SharedPreferencesUtils.getSharedPreferencesUtils().getIsAutoPlay();
        // When the stored value is true, this changes the switch state, so the bound listener
        // fires and writes the same value back to preferences.
        mHeaderViews.swAutoPlay.setChecked(isAutoPlay);
        tvErrorText1.setText(R.string.msg_empty_no_song);
        // Both branches build the adapter over songList. Only a null list triggers a reload from
        // the content provider, and otherwise loadData works on the list as it stands.
        if (songList == null) {
            adapter = new PlayListViewRowAdapter(mContext, songList);
            listView.setAdapter(adapter);
            this.fillPlaylistSongs(mContext);
        } else {
            adapter = new PlayListViewRowAdapter(mContext, songList);
            listView.setAdapter(adapter);
            loadData();
        }
        updatePlayerView();
    }

    public void refreshTableView() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void updatePlayerView() {
        // With no song playing, the header keeps its inflated contents.
        if (MainActivity.zalrirexPlayer.currentSong == null) {
            return;
        }
        mHeaderViews.nameSong.setText(MainActivity.zalrirexPlayer.currentSong.songName);
        // DiskCacheStrategy.ALL caches both the downloaded image and its resized form, so the
        // thumbnail reloads from disk on later calls.
        Glide.with(mContext).load(MainActivity.zalrirexPlayer.currentSong.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHeaderViews.listImage);
    }

    public void fillPlaylistSongs(Context ctx) {
        ContentResolver cr = ctx.getContentResolver();
        Cursor itemcursor = null;
        try {
            ArrayList<String> removeList = new ArrayList<String>();
            // Rows come sorted by songname ascending, so new songs are appended in name order.
            itemcursor = cr.query(ZalrirexContentProvider.SONGS_CONTENT_URI, null, null, null, "songname" + " ASC");
            // On an empty cursor, isAfterLast is already true, so the loop is skipped and loadData
            // still runs.
            itemcursor.moveToFirst();
            while (!itemcursor.isAfterLast()) {
                Song song = new Song();
                song._id = itemcursor.getLong(itemcursor.getColumnIndex("_id"));
                song.songName = itemcursor.getString(itemcursor.getColumnIndex("songname"));
                song.singerName = itemcursor.getString(itemcursor.getColumnIndex("singername"));
                song.songUrl = itemcursor.getString(itemcursor.getColumnIndex("songurl"));
                song.localSongUrl = itemcursor.getString(itemcursor.getColumnIndex("localSongUrl"));

                // A local path whose file no longer exists is cleared rather than kept on the
                // song.
                if (song.localSongUrl != null) {
                    File fileObj = new File(song.localSongUrl);

                    if (!fileObj.exists()) {
                        song.localSongUrl = null;
                    }
                }

                song.lyrics = new ArrayList<Lyric>();

                song.approvedLyric = itemcursor.getString(itemcursor.getColumnIndex("approvedlyric"));

                // Holds the key of the user's chosen lyric, which is compared against each lyric
                // key further down.
                String selectedLyric = itemcursor.getString(itemcursor.getColumnIndex("selectedlyric"));

                song.thumbnailUrl = itemcursor.getString(itemcursor.getColumnIndex("thumbnailUrl"));

                song.key = itemcursor.getString(itemcursor.getColumnIndex("key"));
                song.bpm = itemcursor.getLong(itemcursor.getColumnIndex("bpm"));

                song.viewCounter = itemcursor.getString(itemcursor.getColumnIndex("viewCounter"));
                song.videoId = itemcursor.getString(itemcursor.getColumnIndex("videoId"));
                int ownerNameColIndex = itemcursor.getColumnIndex("ownerName");
                if (song.owner == null) {
                    song.owner = new User();
                }
                song.owner.name = itemcursor.getString(ownerNameColIndex);

                String lyricUrl = itemcursor.getString(itemcursor.getColumnIndex("lyricurl"));

                // A lyricurl column produces a lyric with fixed values. It becomes the selected
                // lyric and sets approvedLyric to a fixed marker, though a matching lyrics row
                // below can still replace the selection.
                if (lyricUrl != null) {
                    Lyric lyric = new Lyric();
                    lyric.url = lyricUrl;
                    lyric.privatedId = 1L;
                    lyric.ownerId = "admin";
                    lyric.ratingCount = 1L;
                    lyric.totalRating = 5L;
                    lyric.date = new Date(0L);
                    lyric.yourRating = null;
                    lyric.openningNo = 0L;

                    lyric.type = 1L;
                    lyric.key = lyric.key;
                    song.lyrics.add(lyric);

                    song.approvedLyric = "7777777";
                    song.selectedLyric = lyric;
                }

                // The whole lyrics table is queried once per song and filtered here by its song
                // column, so the cost grows with songs times lyric rows.
                Cursor cursor = ctx.getContentResolver().query(ZalrirexContentProvider.LYRICS_CONTENT_URI, null, null, null, null);
                cursor.moveToFirst();
                try {

                    // Column indexes are resolved once per query instead of once per row.
                    int idColIndex = cursor.getColumnIndex("_id");
                    int keyColIndex = cursor.getColumnIndex("key");
                    int ownerIdColIndex = cursor.getColumnIndex("ownerid");
                    int urlColIndex = cursor.getColumnIndex("url");
                    int privateIdColIndex = cursor.getColumnIndex("privateid");
                    cursor.getColumnIndex("content");
                    int openningNoColumIndex = cursor.getColumnIndex("openningno");
                    int totalRatingColumnIndex = cursor.getColumnIndex("totalrating");
                    int ratingCountColumnIndex = cursor.getColumnIndex("ratingcount");
                    int yourRatingColumnIndex = cursor.getColumnIndex("yourrating");
                    int typeColIndex = cursor.getColumnIndex("type");
                    int lydateColIndex = cursor.getColumnIndex("date");
                    int songIdColIndex = cursor.getColumnIndex("song");
                    int performanceTypeColIndex = cursor.getColumnIndex("performanceType");
                    while (!cursor.isAfterLast()) {
                        long songId = cursor.getLong(songIdColIndex);
                        // Only lyric rows whose song column equals this song's _id are merged.
                        if (songId == song._id) {
                            String lykey = cursor.getString(keyColIndex);
                            Lyric lyricVal = null;
                            if (song.lyrics != null) {
                                // A lyric already in the list with the same key is reused and only
                                // takes this row's _id, so one key never appears twice.
                                for (Lyric lyricItem : song.lyrics) {
                                    if (lyricItem.key != null && lyricItem.key.equals(lykey)) {
                                        lyricVal = lyricItem;
                                        lyricVal._id = cursor.getLong(idColIndex);
                                        break;
                                    }
                                }
                            }
                            if (lyricVal == null) {
                                lyricVal = new Lyric();
                                lyricVal.url = cursor.getString(urlColIndex);
                                lyricVal._id = cursor.getLong(idColIndex);
                                lyricVal.privatedId = cursor.getLong(privateIdColIndex);
                                lyricVal.ownerId = cursor.getString(ownerIdColIndex);
                                lyricVal.ratingCount = cursor.getLong(ratingCountColumnIndex);
                                lyricVal.totalRating = cursor.getLong(totalRatingColumnIndex);
                                lyricVal.type = cursor.getLong(typeColIndex);
                                lyricVal.date = new Date(cursor.getLong(lydateColIndex));
                                lyricVal.yourRating = cursor.getInt(yourRatingColumnIndex);
                                lyricVal.openningNo = cursor.getLong(openningNoColumIndex);
                                lyricVal.key = lykey;
                                lyricVal.performanceType = cursor.getString(performanceTypeColIndex);
                                song.lyrics.add(lyricVal);
                            }
                            // A later row with the matching key overrides an earlier selection.
                            if (lyricVal.key.equals(selectedLyric)) {
                                song.selectedLyric = lyricVal;
                            }
                        }
                        cursor.moveToNext();
                    }
                } catch (SQLiteDiskIOException e1) {
                    // Storage errors on the lyrics table skip the remaining lyrics of this song only
                    Utils.handleException(e1);
                    Utils.displayMessage(ctx, R.string.msg_error_cannot_access_sdcard);
                } catch (IllegalStateException ex) {
                    Utils.handleException(ex);
                    Utils.displayMessage(ctx, R.string.msg_error_cannot_access_sdcard);
                } catch (Exception e) {
                    // Any other error stops the whole load: the songs cursor is closed and the
                    // method returns without calling loadData.
                    Utils.handleException(e);
                    Utils.displayMessage(ctx, R.string.msg_error_cannot_access_sdcard);
                    itemcursor.close();
                    return;
                } finally {
                    // The finally block closes the per-song lyrics cursor on every path, including
                    // the early return above.
                    cursor.close();
                }

                song.status = itemcursor.getInt(itemcursor.getColumnIndex("status"));

                // The duplicate check relies on Song's equality; songs whose status is anything
                // other than 2 are never added.
                if ((!songList.contains(song)) && song.status == 2) {
                    songList.add(song);
                }
                itemcursor.moveToNext();
            }
            // Setting the flag here keeps loadData from clearing the songs just loaded.
            if (songList.size() != 0) {
                isHavePlaylist = true;
            }
            loadData();
            if (itemcursor != null) {
                itemcursor.close();
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.displayMessage(ctx, R.string.msg_error_cannot_access_sdcard);
            if (itemcursor != null) {
                itemcursor.close();
            }
            return;
        }
    }

    /**
     * While isHavePlaylist is false, the list is cleared first, so related videos from an earlier
     * call are dropped. An empty list with a current song asks for up to 50 related videos, which
     * arrive in relatedToVideoIdSuccess, which also hides emptyView.
     */
    public void loadData() {
        adapter.notifyDataSetChanged();
        if (isHavePlaylist == false) {
            songList.clear();
        }
        // When the list is empty, emptyView keeps its current visibility until related videos
        // arrive.
        if (songList.size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            if (MainActivity.zalrirexPlayer.currentSong != null) {
                ((MainActivity) mContext).mainPresenter.relatedToVideoId("snippet", MainActivity.zalrirexPlayer.currentSong.videoId, "video", AppConfig.YOUTUBE_APIKEY, "50");
            }
        }
    }

    public void relatedToVideoIdSuccess(ResponseBody responseBody) {
        // Reading the body, parsing it with Gson or reaching a missing snippet can throw. The
        // exception is only logged, and songs appended before the failure stay in the list without
        // an adapter refresh.
        try {
            YoutubeRelatedVideo youtubeRelatedVideo = GsonUtils.deserialize(responseBody.string(), YoutubeRelatedVideo.class);
            if (youtubeRelatedVideo != null && youtubeRelatedVideo.items != null) {
                for (YoutubeRelatedVideoItem ytItem : youtubeRelatedVideo.items
                ) {
                    Song song = new Song();
                    song.songName = ytItem.snippet.title;
                    song.thumbnailUrl = ytItem.snippet.thumbnails.high.url;
                    // Each video becomes a Song: its title is the song name, its high thumbnail
                    // the image, its description the singer, and its view counter is "0".
                    song.singerName = ytItem.snippet.description;
                    song.viewCounter = "0";
                    song.videoId = ytItem.id.videoId;
                    // Videos are appended to what the list already holds, not swapped in for it.
                    songList.add(song);
                }
            }
            if (songList.size() != 0) {
                emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Utils.handleException(e);
        }

    }

    /**
     * Mirrors the header switch and the stored preference, and is read only by nextSong.
     */
    boolean isAutoPlay = false;

    /**
     * When auto-play is on, finds the current song by videoId and plays the following one,
     * wrapping around. For example, with 3 songs and the current one at index 2, index 0 is shown.
     * If the current song is not in the list, the first song plays, and an empty list does
     * nothing.
     */
    public void nextSong() {
        if (isAutoPlay) {
            for (int i = 0; i < songList.size(); i++) {
                if (songList.get(i) != null && songList.get(i).videoId.compareTo(MainActivity.zalrirexPlayer.currentSong.videoId) == 0) {
                    if (i == songList.size() - 1) {
                        MainActivity.zalrirexPlayer.showPanel(songList.get(0));
                    } else {
                        MainActivity.zalrirexPlayer.showPanel(songList.get(i + 1));
                    }
                    return;
                }
            }
            if(songList.size()>0){
                MainActivity.zalrirexPlayer.showPanel(songList.get(0));
            }
        }
    }

    /**
     * An inner class, so its handlers can write isAutoPlay and reach mContext and startActivity on
     * the fragment.
     */
    class HeaderViews {
        @BindView(R.id.swAutoPlay)
        Switch swAutoPlay;
        @BindView(R.id.nameSong)
        TextView nameSong;
        @BindView(R.id.listImage)
        ImageView listImage;


        public HeaderViews(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @OnCheckedChanged(R.id.swAutoPlay)
        void autoPlaySelected(CompoundButton button, boolean checked){
            if (checked) {
                isAutoPlay = true;
            } else {
                isAutoPlay = false;
            }
            // The choice is persisted so that the next initFragment restores the switch.
            SharedPreferencesUtils.getSharedPreferencesUtils().setIsAutoPlay(isAutoPlay);
        }

        @OnClick(R.id.btnRecordSongPlaylist)
        void btnRecordSongPlaylist() {
            Intent intent = new Intent(mContext, ChooseTypeRecordingActivity.class);
            Bundle b = new Bundle();
            // The current song goes in as the "song" extra, which is null when nothing is playing.
            b.putSerializable("song", MainActivity.zalrirexPlayer.currentSong);
            intent.putExtras(b);
            startActivity(intent);
        }
    }


}
