/*
 * Shows the user's ask-for-duet recordings in a paged list that merges rows from the local
 * database with pages fetched from the server. Setup binds the presenter and list. It then reads
 * every local recording row, rewrites some status values in the database, and rebuilds each row as
 * a Recording with its song and lyric data, keeping only ASK4DUET rows with status 4. It then
 * requests server pages through the presenter, and each success callback merges results into the
 * same shared list by _id or recordingId and re-sorts it by recording time. The `loading` flag and
 * `lastLengthOfResult` together decide when scrolling may request the next page.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.GetMyAsk4DuetRecordingsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetMyAsk4DuetRecordingsResponse;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.NewEffects;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.ResUtils;

public class GetMyAsk4DuetRecordingsActivity extends BaseActivity implements GetMyAsk4DuetRecordingsView {
    /**
     * Wraps myAskDuetRecording directly, so additions to that list appear once
     * notifyDataSetChanged is called.
     */
    private GetMyAsk4DuetRecordingsAdapter adapter;
    /**
     * True from loadData until the success or failure callback; while it is set, the scroll
     * listener requests no further page.
     */
    public boolean loading;
    /**
     * Page index sent to the presenter; reset to 0 in initActivity and advanced only after a
     * success whose response carries a recordings list.
     */
    private int currentPage = 0;
    /**
     * Size of the last server page; it starts at 0 and is left unchanged on failure, and a value
     * of 0 keeps scrolling from loading more pages.
     */
    public long lastLengthOfResult = 0;
    /**
     * Single list filled by the local database pass and by server merges, and shown by the
     * adapter.
     */
    public ArrayList<Recording> myAskDuetRecording = new ArrayList<>();

    /**
     * Injected presenter; initActivity must call setView before the first loadData so the
     * callbacks reach this activity.
     */
    @Inject
    GetMyAsk4DuetRecordingsPresenter getMyAsk4DuetRecordingsPresenter;

    @BindView(R.id.lvAsk4Duet)
    RecyclerView lvAsk4Duet;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvErrorText1)
    TextView tvErrorText1;
    @BindView(R.id.tvErrorText2)
    TextView tvErrorText2;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the play-online image is refreshed each time the screen returns
        // to the foreground.
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {
        // Registers this view before fillData, which ends in loadData and the presenter callbacks.
        getMyAsk4DuetRecordingsPresenter.setView(this);
        name.setText(ResUtils.getString(this, R.string.main_user_waiting_feat));
        tvErrorText1.setText(R.string.msg_empty_no_ask_duet);
        tvErrorText2.setText(R.string.msg_empty_des_myrecording);
        // The adapter must exist before fillData runs, because that method notifies it and
        // loadData toggles its load-more state.
        adapter = new GetMyAsk4DuetRecordingsAdapter(this, myAskDuetRecording);
        lvAsk4Duet.setItemAnimator(new DefaultItemAnimator());
        lvAsk4Duet.setLayoutManager(new LinearLayoutManager(this));
        lvAsk4Duet.setAdapter(adapter);
        // The scroll listener casts the layout manager to LinearLayoutManager, which holds because
        // of the layout manager set just above.
        lvAsk4Duet.addOnScrollListener(new EndlessScrollListener());
        adapter.setIsLoadmore(true);
        // Restarting at page 0 makes the first server request fetch the first page.
        currentPage = 0;
        fillData();
    }

    /**
     * Rebuilds Recording objects from every local recordings row, fills song and lyric data from
     * the songs and lyrics providers, keeps qualifying rows, then starts the first server load.
     */
    private void fillData() {
        ContentResolver contentResolver = this.getContentResolver();
        // Null projection and selection return all columns of all rows, ordered by _id with the
        // highest first.
        Cursor cRecordings = contentResolver.query(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, null, null, null, "_id DESC");
        // On an empty cursor isAfterLast is already true, so the loop body never runs and only
        // loadData follows.
        cRecordings.moveToFirst();
        Recording rec = null;

        // These three column indexes are looked up once, while the rest are resolved on each row.
        int statusIndex = cRecordings.getColumnIndex("status");
        int onlineRecordingUrlIndex = cRecordings.getColumnIndex("onlineRecordingUrl");
        int performanceTypeIndex = cRecordings.getColumnIndex("performanceType");
        try {

            for (; !cRecordings.isAfterLast(); cRecordings.moveToNext()) {

                int status = cRecordings.getInt(statusIndex);
                String onlineRecordingUrl = cRecordings.getString(onlineRecordingUrlIndex);
                String performanceType = cRecordings.getString(performanceTypeIndex);
                // Column 0 is taken as the local row id and is used for both _id and _idLocal,
                // which later server merges compare against.
                long idLocal = cRecordings.getLong(0);
                // Rows with status 3 are written back with status 2, matched by their local row
                // id.
                if (status == 3) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", 2);
                    contentResolver.update(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(cRecordings.getLong(0))});
                }

                // Rows that have an online recording URL and a performance type other than DUET
                // are written back with status 4.
                if (onlineRecordingUrl != null && "DUET".compareTo(performanceType) != 0) {

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", 4);
                    contentResolver.update(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(cRecordings.getLong(0))});

                }

                rec = new Recording();
                rec._id = idLocal;
                rec._idLocal = idLocal;
                rec.song = new Song();
                int songIdIndex = cRecordings.getColumnIndex("songId");
                rec.song._id = cRecordings.getLong(songIdIndex);

                //getSongName
                int songNameIndex = cRecordings.getColumnIndex("songName");
                rec.song.songName = cRecordings.getString(songNameIndex);

                //getSingerName
                int singerNameIndex = cRecordings.getColumnIndex("singerName");
                rec.song.singerName = cRecordings.getString(singerNameIndex);
                int vocalUrlIndex = cRecordings.getColumnIndex("vocalUrl");
                rec.vocalUrl = cRecordings.getString(vocalUrlIndex);
                int recordingIdIndex = cRecordings.getColumnIndex("recordingId");
                rec.recordingId = cRecordings.getString(recordingIdIndex);

                //getRecordingTime
                int recordingTimeIndex = cRecordings.getColumnIndex("recordingTime");
                // Parses stored text in the pattern hour:minute day/month/year; unparsable text
                // falls back to the current time, which puts that item first after the sort in
                // getMyAsk4DuetSuccess.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
                try {

                    rec.recordingTime = dateFormat.parse(cRecordings.getString(recordingTimeIndex));
                } catch (ParseException e) {
                    rec.recordingTime = new Date();
                }
                rec.delay = cRecordings.getInt(cRecordings.getColumnIndex("delay"));

                //getEffects
                String jsonString = cRecordings.getString(cRecordings.getColumnIndex("effects"));

                // Missing effects JSON, or JSON that fails to deserialize or yields null, falls
                // back to a default NewEffects that carries the row's delay.
                if (jsonString == null) {
                    rec.newEffects = new NewEffects();
                    rec.newEffects.delay = rec.delay;
                } else {
                    try {
                        rec.newEffects = GsonUtils.deserialize(jsonString, NewEffects.class);

                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        ex.printStackTrace();
                    }
                    if (rec.newEffects == null) {
                        rec.newEffects = new NewEffects();
                        rec.newEffects.delay = rec.delay;
                    }
                }
                // Starts an empty lyric list that the song lookup below appends to.
                rec.song.lyrics = new ArrayList<>();
                rec.status = cRecordings.getInt(cRecordings.getColumnIndex("status"));
                rec.onlineVocalUrl = cRecordings.getString(cRecordings.getColumnIndex("onlineVocalUrl"));
                rec.onlineVideoUrl = cRecordings.getString(cRecordings.getColumnIndex("onlineVideoUrl"));
                int pitchShiftIndex = cRecordings.getColumnIndex("picthShift");
                rec.song.pitchShift = cRecordings.getLong(pitchShiftIndex);
                int videoIdIndex = cRecordings.getColumnIndex("videoId");
                rec.song.videoId = cRecordings.getString(videoIdIndex);

                int mp4linkIndex = cRecordings.getColumnIndex("mp4Link");
                rec.song.mp4link = cRecordings.getString(mp4linkIndex);

                int songUrlIndex = cRecordings.getColumnIndex("songUrl");
                rec.song.songUrl = cRecordings.getString(songUrlIndex);
                rec.language = cRecordings.getString(cRecordings.getColumnIndex("language"));
                rec.onlineRecordingUrl = cRecordings.getString(onlineRecordingUrlIndex);
                rec.ownerId = cRecordings.getString(cRecordings.getColumnIndex("ownerId"));
                rec.owner = new User();
                // The first owner's name comes from the shared main user, while the second owner
                // is filled from the owner2name and owner2profile columns below.
                rec.owner.name = MainActivity.mainUser.name;
                rec.owner2 = new User();
                rec.totalRating = cRecordings.getLong(cRecordings.getColumnIndex("totalrRating"));
                rec.ratingCount = cRecordings.getLong(cRecordings.getColumnIndex("ratingCount"));
                rec.yourRating = cRecordings.getInt(cRecordings.getColumnIndex("yourRating"));
                rec.bitRate = cRecordings.getInt(cRecordings.getColumnIndex("bitRate"));
                rec.noChannels = cRecordings.getInt(cRecordings.getColumnIndex("noChannel"));
                rec.playWithMusic = cRecordings.getInt(cRecordings.getColumnIndex("playWithMusic"));
                rec.selectedLyric = cRecordings.getString(cRecordings.getColumnIndex("selectedLyric"));
                rec.typeRecoring = cRecordings.getString(cRecordings.getColumnIndex("typeRecoring"));
                rec.performanceType = cRecordings.getString(cRecordings.getColumnIndex("performanceType"));
                rec.recordDevice = cRecordings.getString(cRecordings.getColumnIndex("recordDevice"));
                rec.onlineMp3Recording = cRecordings.getString(cRecordings.getColumnIndex("onlineMp3Recording"));
                rec.newRecordTech = cRecordings.getInt(cRecordings.getColumnIndex("newRecordTech")) == 1;
                rec.localDuetSongUrl = cRecordings.getString(cRecordings.getColumnIndex("localDuetSongUrl"));
                rec.mixedRecordingVideoUrl = cRecordings.getString(cRecordings.getColumnIndex("mixedRecordingVideoUrl"));
                rec.localVideoUrl = cRecordings.getString(cRecordings.getColumnIndex("localVideoUrl"));
                int thumbnailUrlIndex = cRecordings.getColumnIndex("thumbnailUrl");
                rec.song.thumbnailUrl = cRecordings.getString(thumbnailUrlIndex);
                rec.originalRecording = cRecordings.getString(cRecordings.getColumnIndex("originalRecording"));

                int owner2nameIndex = cRecordings.getColumnIndex("owner2name");
                rec.owner2.name = cRecordings.getString(owner2nameIndex);
                int owner2ProfileIndex = cRecordings.getColumnIndex("owner2profile");
                rec.owner2.profileImageLink = cRecordings.getString(owner2ProfileIndex);
                //load song:
                Uri songsURI = Uri.parse("content://com.selvoza.simple/songs/" + rec.song._id);
                Cursor cSongs = this.getContentResolver().query(songsURI, null, null, null, null);
                if (cSongs.moveToFirst()) {
                    int songUrlIndex1 = cSongs.getColumnIndex("songurl");

                    rec.song.songUrl = cSongs.getString(songUrlIndex1);
                    int songLocalUrlIndex = cSongs.getColumnIndex("localSongUrl");

                    rec.song.localSongUrl = cSongs.getString(songLocalUrlIndex);

                    String selectedLyric = cSongs.getString(cSongs.getColumnIndex("selectedlyric"));
                    int lyricUrlIndex = cSongs.getColumnIndex("approvedlyric");

                    rec.song.approvedLyric = cSongs.getString(lyricUrlIndex);
                    lyricUrlIndex = cSongs.getColumnIndex("lyricurl");

                    String lyricUrl = cSongs.getString(lyricUrlIndex);

                    // A non-null lyric URL adds a fixed-field lyric first and makes it the
                    // selected lyric; that lyric has no key, so the key matching below never
                    // reuses it.
                    if (lyricUrl != null) {
                        Lyric lyr = new Lyric();
                        lyr.url = lyricUrl;
                        lyr.ownerId = "admin";
                        lyr.privatedId = 1L;
                        lyr.ratingCount = 1L;
                        lyr.type = 1L;
                        lyr.totalRating = 5L;
                        lyr.date = new Date(0);
                        lyr.yourRating = null;
                        lyr.openningNo = 0L;
                        rec.song.lyrics.add(lyr);
                        rec.song.approvedLyric = "7777777";
                        rec.song.selectedLyric = lyr;
                    }
                    // Reads the whole lyrics table for each recording and filters it by the song
                    // column in the loop, so the work grows with recordings times lyrics.
                    Cursor cLyrics = this.getContentResolver().query(ZalrirexContentProvider.LYRICS_CONTENT_URI, null, null, null, null);

                    cLyrics.moveToFirst();
                    // a failure while reading lyrics is reported and the recording is still processed
                    try {
                        int idIndex = cLyrics.getColumnIndex("_id");
                        int keyIndex = cLyrics.getColumnIndex("key");
                        int ownerIdIndex = cLyrics.getColumnIndex("ownerid");
                        int urlIndex = cLyrics.getColumnIndex("url");
                        int privateIdIndex = cLyrics.getColumnIndex("privateid");
                        int contentIndex = cLyrics.getColumnIndex("content");
                        int openningNoIndex = cLyrics.getColumnIndex("openningno");
                        int totalRatingIndex = cLyrics.getColumnIndex("totalrating");
                        int ratingCountIndex = cLyrics.getColumnIndex("ratingcount");
                        int yourRatingIndex = cLyrics.getColumnIndex("yourrating");
                        int typeIndex = cLyrics.getColumnIndex("type");
                        int dateIndex = cLyrics.getColumnIndex("date");
                        int songIndex = cLyrics.getColumnIndex("song");
                        int performanceTypeIndex1 = cLyrics.getColumnIndex("performanceType");
                        // For each lyric row of this song, an existing lyric with the same key
                        // only has its _id updated; otherwise a new Lyric is built from the row
                        // and appended.
                        while (!cLyrics.isAfterLast()) {
                            long songIdInLyric = cLyrics.getLong(songIndex);
                            if (songIdInLyric == rec.song._id) {
                                String key = cLyrics.getString(keyIndex);
                                Lyric lyric = null;
                                if (rec.song.lyrics != null) {
                                    for (Lyric l :
                                            rec.song.lyrics) {
                                        if (l.key != null && l.key.equals(key)) {
                                            lyric = l;
                                            l._id = cLyrics.getLong(idIndex);
                                            break;
                                        }
                                    }
                                }

                                if (lyric == null) {

                                    lyric = new Lyric();
                                    lyric.url = cLyrics.getString(urlIndex);
                                    lyric._id = cLyrics.getLong(idIndex);
                                    lyric.privatedId = cLyrics.getLong(privateIdIndex);
                                    lyric.ownerId = cLyrics.getString(ownerIdIndex);
                                    lyric.ratingCount = cLyrics.getLong(ratingCountIndex);
                                    lyric.type = cLyrics.getLong(typeIndex);
                                    lyric.totalRating = cLyrics.getLong(totalRatingIndex);
                                    lyric.date = new Date(cLyrics.getLong(dateIndex));
                                    lyric.yourRating = cLyrics.getInt(yourRatingIndex);
                                    lyric.openningNo = cLyrics.getLong(openningNoIndex);
                                    lyric.performanceType = cLyrics.getString(performanceTypeIndex1);
                                    lyric.key = key;
                                    rec.song.lyrics.add(lyric);
                                }
                                // A lyric whose key equals the song row's selectedlyric value
                                // replaces the selection made above, so the last matching row
                                // wins.
                                if (lyric.key.equals(selectedLyric)) {
                                    rec.song.selectedLyric = lyric;
                                }

                            }
                            cLyrics.moveToNext();
                        }
                    } catch (Exception ex) {
                        Utils.handleException(ex);
                    }
                    cLyrics.close();

                    // Song status is read only when the song row exists; otherwise it is set to 0.
                    int songStatusIndex = cSongs.getColumnIndex("status");
                    rec.song.status = cSongs.getInt(songStatusIndex);
                } else {
                    rec.song.status = 0;
                }
                cSongs.close();


                //check cursor if this song is ASK4DUET
                if ("ASK4DUET".compareTo(rec.performanceType) == 0) {

                    if (rec.status == 4 && !myAskDuetRecording.contains(rec))
                        myAskDuetRecording.add(rec);

                }
            }
            // The adapter is notified once, after all rows are processed.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
        cRecordings.close();
        // The server load runs after the local pass, so its results merge into the local items
        // rather than replacing them.
        loadData();
    }

    @OnClick({R.id.lnPlayOnline, R.id.container})
    void lnPlayOnline() {
        // Opens the player with the shared player's current recording, which may not be an item
        // from this list.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.imgBack, R.id.imgBack1})
    void btnBack() {
        // Refreshes the shared player's recording table before finishing, the same as
        // onBackPressed does.
        MainActivity.zalrirexPlayer.refreshRecordingTableView();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Here the refresh runs after super.onBackPressed, which has already started finishing the
        // activity.
        MainActivity.zalrirexPlayer.refreshRecordingTableView();
    }

    /**
     * Marks a request as in flight, hides the load-more row, and asks the presenter for
     * currentPage; getMyAsk4DuetSuccess or getMyAsk4DuetFailed later clears the flag.
     */
    protected void loadData() {
        loading = true;
        adapter.setIsLoadmore(false);
        getMyAsk4DuetRecordingsPresenter.getMyAsk4DuetRecordings(this, currentPage);
    }

    /**
     * Requests the next page as the list scrolls, unless a request is in flight or the last page
     * was empty.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // All three values are read on every scroll event, and with no vertical movement as
            // well.
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            if (!GetMyAsk4DuetRecordingsActivity.this.loading) {
                int threshold = 10;
                // For example, with 40 items, first visible 15 and last visible 22, 18 <= 25 and the
                // next page loads; with first visible 5 and last visible 12, 28 <= 15 and nothing
                // loads. A zero lastLengthOfResult stops paging.
                if ((totalItemCount - lastVisibleItem) <= (pastVisibleItems + threshold) && GetMyAsk4DuetRecordingsActivity.this.lastLengthOfResult != 0) {
                    loadData();
                }
            }
        }
    }

    @Override
    public void getMyAsk4DuetSuccess(GetMyAsk4DuetRecordingsResponse rs) {
        if (rs != null && rs.recordings != null) {
            // An empty page sets this to 0, which stops further scroll-triggered loads.
            lastLengthOfResult = rs.recordings.size();

            for (Recording res :
                    rs.recordings) {
                Recording selectedItem = null;
                boolean isExist = false;
                // Linear search for each returned recording, matching on _id or on a non-null
                // recordingId; local items hold their local row id in _id, so a server _id matches
                // only when the two numbers are equal.
                for (int i = 0; i < myAskDuetRecording.size(); i++) {
                    selectedItem = myAskDuetRecording.get(i);
                    if (res != null) {
                        if ((selectedItem._id.equals(res._id)) || ((selectedItem.recordingId != null) && (selectedItem.recordingId.equals(res.recordingId)))) {
                            isExist = true;
                            break;
                        }
                    }
                }

                // Unmatched recordings are appended, while a matched item keeps its local _id and
                // takes the server id as onlineId, along with the listed server fields.
                if (!isExist) {
                    myAskDuetRecording.add(res);
                } else {
                    selectedItem.onlineId = res._id;
                    selectedItem.mixedRecordingVideoUrl = res.mixedRecordingVideoUrl;
                    selectedItem.onlineMp3Recording = res.onlineMp3Recording;
                    selectedItem.noComment = res.noComment;
                    selectedItem.noLike = res.noLike;
                    selectedItem.viewCounter = res.viewCounter;
                    selectedItem.statusOfProcessing = res.statusOfProcessing;
                    selectedItem.owner = res.owner;
                    selectedItem.privacyLevel = res.privacyLevel;
                    selectedItem.isLiked = res.isLiked;
                    selectedItem.rank = res.rank;
                    selectedItem.thumbnailImageUrl = res.thumbnailImageUrl;
                    selectedItem.rankType = res.rankType;
                    selectedItem.lyric = res.lyric;
                    // Each match also overwrites the shared main user's name and profile image
                    // with the returned owner's.
                    MainActivity.mainUser.name = res.owner.name;
                    MainActivity.mainUser.profileImageLink = res.owner.profileImageLink;
                }
            }

            // The page advances only when the response holds a recordings list, so a null response
            // repeats the same page on the next load.
            currentPage++;
        }

        // Sorts by recordingTime, newest first, across local and server items; this runs even when
        // the response was null.
        Collections.sort(myAskDuetRecording, (obj1, obj2) -> obj2.recordingTime.compareTo(obj1.recordingTime));
        // Restores the load-more row and clears loading, so the scroll listener may request the
        // next page.
        adapter.setIsLoadmore(true);
        loading = false;

        // The empty view shows only when neither the local pass nor any server page added an item.
        if (myAskDuetRecording.size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyAsk4DuetFailed() {
        // Failure leaves currentPage and lastLengthOfResult unchanged, so the next
        // scroll-triggered load asks for the same page again.
        adapter.setIsLoadmore(true);
        loading = false;
        if (myAskDuetRecording.size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout provides all views bound above, including the list, the empty view and its
        // two texts.
        return R.layout.activity_ask4_duet_recording;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refreshTableView() {
        // The adapter is created only in initActivity, so a call before setup does nothing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
