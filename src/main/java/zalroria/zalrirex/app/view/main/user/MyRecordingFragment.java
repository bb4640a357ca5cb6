/*
 * Shows the user's recordings in a vertical list, first filling a shared static list from the
 * local recordings content provider and then asking the injected presenter for further pages,
 * which are merged into the same list. initFragment points the adapter at the static myRecordings
 * list and calls fillData. fillData reads every local row, rewrites some stored status values,
 * joins each row with its song and lyric rows, and ends by calling loadData. The presenter answers
 * through getMyRecordingSuccess or getMyRecordingFailed. Success merges entries by _id or
 * recordingId, re-sorts newest first and clears the loading flag, which the scroll listener checks
 * before asking for the next page. myRecordings, currentPage, lastLengthOfResult and loading are
 * static, so they outlive a single fragment instance.
 */
package zalroria.zalrirex.app.view.main.user;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import co.zalrirex.stream.GsonUtils;

import com.crashlytics.android.Crashlytics;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.onesignal.OneSignal;
import com.selvoza.simple.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.MyRecordingsViewRowAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.InviteFriendDialog;
import zalroria.zalrirex.app.view.dialog.LevelUpDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.NewEffects;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class MyRecordingFragment extends BaseFragment implements MyRecordingView {

    /**
     * Injected presenter that fetches pages; initFragment registers this fragment as its view so
     * the success and failure callbacks land here.
     */
    @Inject
    MyRecordingPresenter myRecordingPresenter;

    @BindView(R.id.listView)
    RecyclerView listView;

    /**
     * Static and shared with the adapter, which is built on this same list object, so every add,
     * merge or sort must be followed by notifyDataSetChanged. Entries from an earlier fragment
     * instance are still present, which is why fillData checks contains before adding.
     */
    public static ArrayList<Recording> myRecordings = new ArrayList<>();
    /**
     * Passed to the presenter on each request; getMyRecordingSuccess raises it once per recording
     * received, not once per response, so a response of 20 recordings moves it from 0 to 20.
     */
    public static int currentPage = 0;
    /**
     * Size of the last response; starting at 20 lets scrolling request pages before any response
     * arrives, and 0 blocks further scroll-driven loads.
     */
    public static int lastLengthOfResult = 20;

    private MyRecordingsViewRowAdapter adapter;

    /**
     * The host activity; getMyRecordingSuccess casts it to MainActivity, so this fragment only
     * works inside that activity.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myrecording;
    }

    @Override
    public void initFragment() {
        // Must run before fillData, because fillData ends in loadData and the presenter needs a
        // view to call back.
        myRecordingPresenter.setView(this);
        mContext = getActivity();
        listView.addOnScrollListener(new EndlessScrollListener());
        // The adapter keeps a reference to the static list rather than its own copy of the rows.
        adapter = new MyRecordingsViewRowAdapter(mContext, myRecordings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adapter);
        // Local rows are shown first; the remote request starts only after the whole local scan.
        fillData();
    }

    private void fillData() {
        ContentResolver contentResolver = mContext.getContentResolver();
        // Newest local rows first by _id; the final order is later reset by recordingTime after a
        // remote response.
        Cursor cursor = contentResolver.query(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, null, null, null, "_id DESC");
        if (cursor != null) {
            // On an empty cursor isAfterLast is true right after moveToFirst, so the loop body
            // never runs.
            cursor.moveToFirst();
            int colStatusId = cursor.getColumnIndex("status");
            int colOnlineRecordingUrlId = cursor.getColumnIndex("onlineRecordingUrl");
            int colPerformanceTypeId = cursor.getColumnIndex("performanceType");
            try {
                while (!cursor.isAfterLast()) {
                    int status = cursor.getInt(colStatusId);
                    String onlineRecordingUrlId = cursor.getString(colOnlineRecordingUrlId);
                    String performanceType = cursor.getString(colPerformanceTypeId);
                    // Takes column 0 as the row id, so the provider must return _id as its first
                    // column.
                    long id = cursor.getLong(0);
                    // Status 3 is rewritten to 2 in the provider for this row.
                    if (status == 3) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("status", 2);
                        contentResolver.update(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(cursor.getLong(0))});
                    }
                    // A row with an online recording URL that is not a DUET is set to status 4;
                    // this runs after the check above, so a row stored with status 3 and an online
                    // URL ends up stored as 4.
                    if (onlineRecordingUrlId != null) {
                        if ("DUET".compareTo(performanceType) != 0) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("status", 4);
                            contentResolver.update(ZalrirexContentProvider.RECORDINGS_CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(cursor.getLong(0))});
                        }
                    }
                    // Both _id and _idLocal start as the local row id; a later merge with a remote
                    // entry may replace _id, while _idLocal keeps the local one.
                    Recording recording = new Recording();
                    recording._id = id;
                    recording._idLocal = id;
                    recording.song = new Song();
                    int colSongIdIndex = cursor.getColumnIndex("songId");
                    recording.song._id = cursor.getLong(colSongIdIndex);
                    int colSongNameId = cursor.getColumnIndex("songName");
                    recording.song.songName = cursor.getString(colSongNameId);
                    int colSingerNameId = cursor.getColumnIndex("singerName");
                    recording.song.singerName = cursor.getString(colSingerNameId);
                    recording.vocalUrl = cursor.getString(cursor.getColumnIndex("vocalUrl"));
                    recording.recordingId = cursor.getString(cursor.getColumnIndex("recordingId"));
                    int colAddedDateIndex = cursor.getColumnIndex("recordingTime");
                    // An unparseable time falls back to the current time, which puts that entry at
                    // the top of the newest-first sort.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
                    try {
                        recording.recordingTime = sdf.parse(cursor.getString(colAddedDateIndex));
                    } catch (ParseException e) {
                        recording.recordingTime = new Date();
                    }
                    recording.delay = cursor.getInt(cursor.getColumnIndex("delay"));
                    String effects = cursor.getString(cursor.getColumnIndex("effects"));
                    // With no stored effects, defaults are beat and vocal volume 80 plus the row's
                    // delay.
                    if (effects == null) {
                        NewEffects newEffects = new NewEffects();
                        newEffects.beatVolume = 80;
                        newEffects.vocalVolume = 80;
                        newEffects.delay = recording.delay;
                        recording.newEffects = newEffects;
                    } else {
                        try {
                            // A deserialize failure is logged and newEffects stays null, so the
                            // null check below applies the same defaults.
                            recording.newEffects = GsonUtils.deserialize(effects, NewEffects.class);
                        } catch (Exception ex) {
                            Crashlytics.logException(ex);
                            ThrowableExtension.printStackTrace(ex);
                        }
                        if (recording.newEffects == null) {
                            NewEffects newEffects = new NewEffects();
                            newEffects.beatVolume = 80;
                            newEffects.vocalVolume = 80;
                            newEffects.delay = recording.delay;
                            recording.newEffects = newEffects;
                        }
                    }
                    // Created empty here so the synthetic lyric and the lyric rows below can be
                    // appended.
                    recording.song.lyrics = new ArrayList<>();
                    recording.status = cursor.getInt(cursor.getColumnIndex("status"));
                    recording.onlineVocalUrl = cursor.getString(cursor.getColumnIndex("onlineVocalUrl"));
                    recording.onlineVideoUrl = cursor.getString(cursor.getColumnIndex("onlineVideoUrl"));
                    int colpitchShift = cursor.getColumnIndex("picthShift");
                    recording.song.pitchShift = cursor.getLong(colpitchShift);

                    int colVideoId = cursor.getColumnIndex("videoId");
                    recording.song.videoId = cursor.getString(colVideoId);

                    int colmp4link = cursor.getColumnIndex("mp4Link");
                    recording.song.mp4link = cursor.getString(colmp4link);

                    int colsongUrl = cursor.getColumnIndex("songUrl");
                    recording.song.songUrl = cursor.getString(colsongUrl);

                    recording.language = cursor.getString(cursor.getColumnIndex("language"));
                    recording.onlineRecordingUrl = cursor.getString(colOnlineRecordingUrlId);
                    recording.ownerId = cursor.getString(cursor.getColumnIndex("ownerId"));

                    // Every local recording is shown as owned by the current
                    // MainActivity.mainUser, so that user must already be set when fillData runs.
                    recording.owner = new User();
                    recording.owner.name = MainActivity.mainUser.name;

                    recording.owner2 = new User();
                    recording.totalRating = cursor.getLong(cursor.getColumnIndex("totalrRating"));
                    recording.ratingCount = cursor.getLong(cursor.getColumnIndex("ratingCount"));
                    recording.yourRating = cursor.getInt(cursor.getColumnIndex("yourRating"));
                    recording.bitRate = cursor.getInt(cursor.getColumnIndex("bitRate"));
                    recording.noChannels = cursor.getInt(cursor.getColumnIndex("noChannel"));
                    recording.playWithMusic = cursor.getInt(cursor.getColumnIndex("playWithMusic"));
                    recording.selectedLyric = cursor.getString(cursor.getColumnIndex("selectedLyric"));
                    recording.typeRecoring = cursor.getString(cursor.getColumnIndex("typeRecoring"));
                    recording.performanceType = cursor.getString(cursor.getColumnIndex("performanceType"));
                    // owner2.type is 1 for a DUET and 0 for any other performance type.
                    if ("DUET".compareTo(recording.performanceType) != 0) {
                        recording.owner2.type = 0L;
                    } else {
                        recording.owner2.type = 1L;
                    }
                    recording.recordDevice = cursor.getString(cursor.getColumnIndex("recordDevice"));
                    recording.onlineMp3Recording = cursor.getString(cursor.getColumnIndex("onlineMp3Recording"));
                    recording.localDuetSongUrl = cursor.getString(cursor.getColumnIndex("localDuetSongUrl"));
                    recording.mixedRecordingVideoUrl = cursor.getString(cursor.getColumnIndex("mixedRecordingVideoUrl"));
                    recording.newRecordTech = cursor.getInt(cursor.getColumnIndex("newRecordTech")) == 1;
                    recording.localVideoUrl = cursor.getString(cursor.getColumnIndex("localVideoUrl"));
                    int colThumbnailId = cursor.getColumnIndex("thumbnailUrl");
                    recording.song.thumbnailUrl = cursor.getString(colThumbnailId);
                    recording.originalRecording = cursor.getString(cursor.getColumnIndex("originalRecording"));
                    int colowner2name = cursor.getColumnIndex("owner2name");
                    recording.owner2.name = cursor.getString(colowner2name);
                    int colowner2profile = cursor.getColumnIndex("owner2profile");
                    recording.owner2.profileImageLink = cursor.getString(colowner2profile);
                    // One extra query per recording, for the song row matching recording.song._id.
                    Uri song = Uri.parse("content://com.selvoza.simple/songs/" + recording.song._id);
                    Cursor cur = mContext.getContentResolver().query(song, null, null, null, null);
                    if (cur != null) {
                        if (cur.moveToFirst()) {
                            int colIndexId = cur.getColumnIndex("songurl");
                            recording.song.songUrl = cur.getString(colIndexId);
                            colIndexId = cur.getColumnIndex("localSongUrl");
                            recording.song.localSongUrl = cur.getString(colIndexId);
                            // Key of the song's selected lyric, matched against lyric keys in the
                            // scan below.
                            String selecteedLyricKey = cur.getString(cur.getColumnIndex("selectedlyric"));
                            colIndexId = cur.getColumnIndex("approvedlyric");
                            recording.song.approvedLyric = cur.getString(colIndexId);
                            String url = cur.getString(cur.getColumnIndex("lyricurl"));
                            // When the song row has a lyric URL, a fixed admin lyric is added
                            // first and made the selected lyric; its key stays null, so the key
                            // matching below never reuses it, but a matching key later in the scan
                            // replaces it as selectedLyric.
                            if (url != null) {
                                Lyric otherLyric = new Lyric();
                                otherLyric.url = url;
                                otherLyric.ownerId = "admin";
                                otherLyric.privatedId = 1l;
                                otherLyric.ratingCount = 1l;
                                otherLyric.type = 1l;
                                otherLyric.totalRating = 5l;
                                otherLyric.date = new Date(0);
                                otherLyric.yourRating = null;
                                otherLyric.openningNo = 0l;
                                recording.song.lyrics.add(otherLyric);
                                recording.song.approvedLyric = "7777777";
                                recording.song.selectedLyric = otherLyric;
                            }

                            // Reads the whole lyrics table with no selection for each recording
                            // and keeps only rows whose song column equals this song's id.
                            Cursor cursorLyric = mContext.getContentResolver().query(ZalrirexContentProvider.LYRICS_CONTENT_URI, null, null, null, null);
                            if (cursorLyric != null) {
                                cursorLyric.moveToFirst();
                                try {
                                    int nId = cursorLyric.getColumnIndex("_id");
                                    int nKey = cursorLyric.getColumnIndex("key");
                                    int nOwnerId = cursorLyric.getColumnIndex("ownerid");
                                    int nURL = cursorLyric.getColumnIndex("url");
                                    int nPrivateId = cursorLyric.getColumnIndex("privateid");
                                    cursorLyric.getColumnIndex("content");
                                    int nOpenningNo = cursorLyric.getColumnIndex("openningno");
                                    int nTotalRating = cursorLyric.getColumnIndex("totalrating");
                                    int nRatingCount = cursorLyric.getColumnIndex("ratingcount");
                                    int nYourRating = cursorLyric.getColumnIndex("yourrating");
                                    int nType = cursorLyric.getColumnIndex("type");
                                    int nDate = cursorLyric.getColumnIndex("date");
                                    int nSongId = cursorLyric.getColumnIndex("song");
                                    int nPerformanceType = cursorLyric.getColumnIndex("performanceType");

                                    while (!cursorLyric.isAfterLast()) {
                                        long songId = cursorLyric.getLong(nSongId);
                                        if (songId == recording.song._id) {
                                            String keyLyric = cursorLyric.getString(nKey);
                                            //add if null
                                            Lyric existedLyric = null;
                                            // A lyric row whose key is already in the list updates
                                            // only that entry's _id instead of adding a second
                                            // entry with the same key.
                                            if (recording.song.lyrics != null) {
                                                for (Lyric lyric : recording.song.lyrics) {
                                                    if (lyric.key != null && lyric.key.equals(keyLyric)) {
                                                        existedLyric = lyric;
                                                        existedLyric._id = cursorLyric.getLong(nId);
                                                        break;
                                                    }
                                                }
                                            }
                                            if (existedLyric == null) {
                                                existedLyric = new Lyric();
                                                existedLyric.url = cursorLyric.getString(nURL);
                                                existedLyric._id = cursorLyric.getLong(nId);
                                                existedLyric.privatedId = cursorLyric.getLong(nPrivateId);
                                                existedLyric.ownerId = cursorLyric.getString(nOwnerId);
                                                existedLyric.ratingCount = cursorLyric.getLong(nRatingCount);
                                                existedLyric.type = cursorLyric.getLong(nType);
                                                existedLyric.totalRating = cursorLyric.getLong(nTotalRating);
                                                existedLyric.date = new java.util.Date(cursorLyric.getLong(nDate));
                                                existedLyric.yourRating = cursorLyric.getInt(nYourRating);
                                                existedLyric.openningNo = cursorLyric.getLong(nOpenningNo);
                                                existedLyric.performanceType = cursorLyric.getString(nPerformanceType);
                                                existedLyric.key = keyLyric;
                                                recording.song.lyrics.add(existedLyric);
                                            }
                                            // The lyric whose key equals the song's selected key
                                            // becomes the selected lyric, overriding the admin
                                            // lyric set above.
                                            if (existedLyric.key.equals(selecteedLyricKey)) {
                                                recording.song.selectedLyric = existedLyric;
                                            }
                                        }
                                        cursorLyric.moveToNext();
                                    }
                                } catch (Exception ex) {
                                    Utils.handleException(ex);
                                }
                                cursorLyric.close();
                            }

                            // Song status comes from the song row; it is 0 when the song query
                            // returns no cursor or no row.
                            colIndexId = cur.getColumnIndex("status");
                            recording.song.status = cur.getInt(colIndexId);
                        } else {
                            recording.song.status = 0;
                        }
                        cur.close();
                    } else {
                        recording.song.status = 0;
                    }

                    // A recording is kept unless it is both an ASK4DUET and status 4; contains
                    // relies on Recording's equals to skip entries already in the static list.
                    if ("ASK4DUET".compareTo(recording.performanceType) != 0 || recording.status != 4) {
                        if (!myRecordings.contains(recording)) {
                            myRecordings.add(recording);
                        }
                    }
                    cursor.moveToNext();
                }
                // One refresh after all rows, not one per row.
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                Utils.handleException(ex);
            }
            cursor.close();
        }
        // Runs even when the provider returns no cursor, so the remote load always starts.
        loadData();
    }

    @Override
    public void getMyRecordingSuccess(GetRecordingsResponse getRecordingsResponse) {
        // A null response or null list leaves the recordings untouched, but loading is still
        // cleared below.
        if (getRecordingsResponse != null && getRecordingsResponse.recordings != null) {
            if (getRecordingsResponse.user != null) {
                // Replaces the app-wide user, tags crash reports and push tags with its ids, and
                // reloads the player's user info.
                MainActivity.mainUser = getRecordingsResponse.user;
                Crashlytics.setString("user.uid", "" + MainActivity.mainUser.uid);
                OneSignal.sendTag("FACEBOOKID", MainActivity.mainUser.facebookId);
                OneSignal.sendTag("NAME", MainActivity.mainUser.name);
                OneSignal.sendTag("UID", "" + MainActivity.mainUser.uid);
                OneSignal.sendTag("ACCOUNTTYPE", MainActivity.mainUser.accountType);
                MainActivity.zalrirexPlayer.reloadMyInformation(getRecordingsResponse.user);
                // The level-up dialog needs a stored level other than 0, a higher new level and a
                // facebookId. Example: stored 3 and new 5 shows it; stored 0 shows nothing and
                // only stores the new level. A null server level counts as 0.
                Long currentLevel = SharedPreferencesUtils.getSharedPreferencesUtils().getLastLevel();
                if (MainActivity.mainUser.level == null) MainActivity.mainUser.level = 0l;
                if (currentLevel != 0l) {
                    if (currentLevel < MainActivity.mainUser.level && MainActivity.mainUser.facebookId != null) {
                        LevelUpDialog levelUpDialog = new LevelUpDialog(mContext, MainActivity.mainUser.level);
                        levelUpDialog.show();
                    }
                }
                // The stored level is overwritten every time, so each increase produces the dialog
                // once.
                SharedPreferencesUtils.getSharedPreferencesUtils().setLastLevel(MainActivity.mainUser.level);
                SharedPreferencesUtils.getSharedPreferencesUtils().setMainUser(GsonUtils.serialize(MainActivity.mainUser));
                ((MainActivity) mContext).initSendLogcat();
                // Non-null and non-empty token is handed to MainActivity for sign-in.
                if (MainActivity.mainUser.firebaseToken != null && !TextUtils.isEmpty(MainActivity.mainUser.firebaseToken)) {
                    ((MainActivity) mContext).handleFacebookAccessToken(MainActivity.mainUser.firebaseToken);
                }
                // Builds the first-login prompt only when the login counter is 4 to 6 and the
                // shared show-dialog flag is false; setting the flag blocks both prompts until it
                // is cleared.
                if (getRecordingsResponse.user.isFirstLogin
                        && SharedPreferencesUtils.getSharedPreferencesUtils().getCounterLogin() > 3
                        && SharedPreferencesUtils.getSharedPreferencesUtils().getCounterLogin() < 7
                        && !SharedPreferencesUtils.getSharedPreferencesUtils().getShowDialog())
                {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setShowDialog(true);
                    StandardDialog standardDialog = new StandardDialog(mContext, mContext.getString(R.string.msg_info_is_first_login));
                    // Confirming opens the Facebook connect dialog.
                    standardDialog.setConfirmClickListener(()->{
                        FacebookConnectDialog facebookConnectDialog = new FacebookConnectDialog(mContext);
                        facebookConnectDialog.show();
                    }).setCanceledOnTouchOutside(false);
                }
                // Same pattern for the phone prompt, with the counter in 7 to 9; the two counter
                // ranges do not overlap.
                if (getRecordingsResponse.user.isFirstRegisterPhoneNumber
                        && SharedPreferencesUtils.getSharedPreferencesUtils().getCounterLogin() > 6
                        && SharedPreferencesUtils.getSharedPreferencesUtils().getCounterLogin() < 10
                        && !SharedPreferencesUtils.getSharedPreferencesUtils().getShowDialog())
                {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setShowDialog(true);
                    StandardDialog standardDialog = new StandardDialog(mContext, mContext.getString(R.string.msg_info_is_first_register_phone));
                    // Confirming opens the user edit screen with linkPhone set to true.
                    standardDialog.setConfirmClickListener(()->{
                        Intent intent = new Intent(mContext, EditInfoUserActivity.class);
                        intent.putExtra("linkPhone",true);
                        mContext.startActivity(intent);
                    }).setCanceledOnTouchOutside(false);
                }
                // One-shot flag, cleared before the invite dialog is shown so it appears once.
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getShowInviteFriendDialogAfterLogin()){
                    SharedPreferencesUtils.getSharedPreferencesUtils().setShowInviteFriendDialogAfterLogin(false);
                    InviteFriendDialog inviteFriendDialog = new InviteFriendDialog(mContext);
                    inviteFriendDialog.show();
                }
            }
            // An empty page sets this to 0, which hides load-more below and stops the scroll
            // listener.
            lastLengthOfResult = getRecordingsResponse.recordings.size();
            for (Recording recording : getRecordingsResponse.recordings) {
                boolean isExisted = false;
                Recording existedRec = null;
                // A remote entry matches a listed one by equal _id or by equal non-null
                // recordingId; existedRec is only used when a match was found.
                for (int i = 0; i < myRecordings.size(); i++) {
                    existedRec = myRecordings.get(i);
                    if (recording != null && (existedRec._id.equals(recording._id) || (existedRec.recordingId != null && existedRec.recordingId.equals(recording.recordingId)))) {
                        isExisted = true;
                        break;
                    }
                }
                // Unmatched remote entries are appended as they arrive.
                if (!isExisted) {
                    myRecordings.add(recording);
                } else {
                    // Only server-side fields are copied onto the matched entry, so local fields
                    // such as file paths, effects and _idLocal survive; _id becomes the remote id.
                    existedRec._id = recording._id;
                    existedRec.mixedRecordingVideoUrl = recording.mixedRecordingVideoUrl;
                    existedRec.onlineMp3Recording = recording.onlineMp3Recording;
                    existedRec.noComment = recording.noComment;
                    existedRec.noLike = recording.noLike;
                    existedRec.viewCounter = recording.viewCounter;
                    existedRec.statusOfProcessing = recording.statusOfProcessing;
                    existedRec.owner = recording.owner;
                    existedRec.owner2 = recording.owner2;
                    existedRec.ownerId = recording.ownerId;
                    existedRec.privacyLevel = recording.privacyLevel;
                    existedRec.performanceType = recording.performanceType;
                    existedRec.isLiked = recording.isLiked;
                    existedRec.rank = recording.rank;
                    existedRec.recordingTime = recording.recordingTime;
                    existedRec.deviceName = recording.deviceName;
                    existedRec.thumbnailImageUrl = recording.thumbnailImageUrl;
                    existedRec.rankType = recording.rankType;
                }
                currentPage++;
            }
            // Re-sorts the whole list newest first by recordingTime; local entries always have a
            // time because of the parse fallback.
            Collections.sort(myRecordings, (q1, q2) -> q2.recordingTime.compareTo(q1.recordingTime));
            // Only an empty page hides load-more.
            if (lastLengthOfResult == 0) adapter.setHideLoadmore(true);
            adapter.notifyDataSetChanged();
        }
        // Cleared after every success callback, including a null response, so scrolling can
        // request again.
        loading = false;
    }

    @Override
    public void getMyRecordingFailed() {
        // Hides load-more on failure; loading is not cleared here, so the scroll listener sends no
        // more requests until a later success.
        adapter.setHideLoadmore(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests the next page while the user scrolls, throttled by the static loading flag.
     */
    private class EndlessScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The casts hold because initFragment installs a LinearLayoutManager.
            int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (!loading) {
                // Loads when the count of items after the last visible one is at most the first
                // visible position plus 10. Example: 30 items, first visible 12, last 18 gives 12
                // <= 22, so it loads; at the top with first 0 and last 7 it is 23 <= 10, so it
                // does not.
                if ((totalItemCount - lastVisibleItem) <= (pastVisibleItems + 10)) {
                    // After an empty page no further requests are made from scrolling.
                    if (lastLengthOfResult != 0) {
                        loadData();
                    }
                }
            }
        }
    }

    /**
     * Sets loading before the request so scroll events that arrive before the response send no
     * duplicate.
     */
    protected void loadData() {
        loading = true;
        myRecordingPresenter.getMyRecordings(mContext, currentPage);
    }

    /**
     * Starts true so scrolling sends nothing before the first loadData; being static, it carries
     * over to the next fragment instance.
     */
    private static boolean loading = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For other screens to redraw the list after changing myRecordings; does nothing before
     * initFragment creates the adapter.
     */
    public void refreshTableView() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Jumps to the first item; does nothing when the view is not bound or has no layout manager.
     */
    public void scrollToTop() {
        if (listView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }
}
