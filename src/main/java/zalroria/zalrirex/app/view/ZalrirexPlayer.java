/*
 * Runs a karaoke recording session: it holds the song being sung, the Recording being built, the
 * parsed lyrics and the players and recorders, and passes calls between the MainActivity held in
 * context and the screen held in screenContext. The solo, duet and ask-duet start methods each
 * build a Recording with default effects and headset state. Each then prepares either an old
 * recorder (m4a) or the new recorder (wav), and shows the counter on RecordActivity once
 * preparation is done. stopAndSaveRecording reads the delay from the old recorder chosen at
 * prepare time, fills in the metadata, saves the recording off the UI thread and opens
 * EditRecordingActivity. The constructor needs a MainActivity, and setScreenContext must run
 * before any start method, because they cast screenContext to specific activities.
 */
package zalroria.zalrirex.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import co.zalrirex.stream.GsonUtils;
import co.zalrirex.stream.StreamPlayer;

import com.cyranor.utilslibrary.CainSurfaceView;
import com.crashlytics.android.Crashlytics;
import com.google.android.youtube.player.YouTubePlayer;
import com.lannelor.ikarateam.ZalrirexRecorderNew;
import com.selvoza.simple.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.ConfirmSaveRecordingDialog;
import zalroria.zalrirex.app.view.dialog.NewFeaturesDialog;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.common.CameraPlayer;
import zalroria.zalrirex.common.ZalrirexRecorderOldWithBeat;
import zalroria.zalrirex.common.ZalrirexRecorderOldWithYoutube;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetLyricResponse;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.Lyric;
import zalroria.zalrirex.data.session.response.Lyrics;
import zalroria.zalrirex.data.session.response.NewEffect;
import zalroria.zalrirex.data.session.response.NewEffects;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.User;

import static com.lannelor.ikarateam.utils.HeadsetUtils.getHeadsetUtils;
import static zalroria.zalrirex.app.view.main.MainActivity.buffersize;
import static zalroria.zalrirex.app.view.main.MainActivity.ikarafolder;
import static zalroria.zalrirex.app.view.main.MainActivity.isConnectBluetooth;
import static zalroria.zalrirex.app.view.main.MainActivity.mainUser;
import static zalroria.zalrirex.app.view.main.MainActivity.samplerate;
import static zalroria.zalrirex.app.view.main.MainActivity.valuePlaythough;
import static zalroria.zalrirex.common.Utils.getUserId;
import static zalroria.zalrirex.common.Utils.isNewRecorder;
import static zalroria.zalrirex.common.Utils.isRecordCamera;
import static zalroria.zalrirex.utils.SharedPreferencesUtils.getSharedPreferencesUtils;

public class ZalrirexPlayer {

    /**
     * Screen that the current flow runs on, set through setScreenContext. Depending on the flow it
     * is cast to RecordActivity, EditRecordingActivity or EditLyricForDuetActivity, so it must
     * match the method being called.
     */
    private Context screenContext;

    /**
     * Released in stopMusic, which stops it and then sets it to null; nothing shown here creates
     * it.
     */
    public StreamPlayer streamPlayer;
    public AudioVideoPlayer audioVideoPlayer;
    public YouTubePlayer youtubePlayer;
    public CainSurfaceView mCameraSurfaceView;

    /**
     * Host activity. The constructor and most methods cast it to MainActivity or BaseActivity.
     */
    private Context context;
    /**
     * Both old recorders are null until the first old-tech prepare, which gets them through
     * getSingleton with MainActivity's shared samplerate and buffersize.
     */
    public ZalrirexRecorderOldWithYoutube zalrirexRecorderOldWithYoutube;
    public ZalrirexRecorderOldWithBeat zalrirexRecorderOldWithBeat;
    public ZalrirexRecorderNew zalrirexRecorderNew;
    public CameraPlayer cameraPlayer;
    /**
     * True from a start method until stopAndSaveRecording clears it, so a second stop call saves
     * nothing. playSongAndVocal sets it false because that flow plays back an existing recording.
     */
    public Boolean recording = false;
    public Song currentSong = null;
    public Recording currentRecording = null;
    /**
     * Copied into each Recording built by playSongModeWithPlayer.
     */
    public String typeRecording = "AUDIO_RECORDING";
    /**
     * When this is "DUET", stopAndSaveRecording takes its delay through setDelay from the beat
     * recorder; any other value uses the recorder picked through soloWithBeat. It is also saved as
     * the recording's performanceType.
     */
    public String typePerformance = "SOLO";
    public int mColorIndex = 0;
    /**
     * Line list built by Utils.convertLyricsInObjectToRKL from lyrics, rebuilt each time lyric
     * text is parsed.
     */
    public List<zalroria.zalrirex.data.session.response.Line> lyric;
    public Lyrics lyrics;
    /**
     * Raw lyric text, later passed to GsonUtils.deserialize. Each start method resets it to null
     * so text from an earlier session is not used again.
     */
    public String lyricInXml = null;
    /**
     * Copied to the Recording's localVideoUrl at save time, but only when isRecordCamera is true
     * for that recording.
     */
    public String mRecordingPath = null;
    /**
     * Set from the getIsYoutubeError preference when a solo old-tech session is prepared.
     * stopAndSaveRecording reads it again to stop the same recorder, so prepare and stop must see
     * the same value.
     */
    private boolean soloWithBeat = false;

    /**
     * Creates the audio/video player, the new recorder and the camera player up front; the old
     * recorders are created lazily. The cast means a non-MainActivity context fails here with
     * ClassCastException.
     */
    public ZalrirexPlayer(Context context) {
        this.context = context;
        audioVideoPlayer = new AudioVideoPlayer(context);
        zalrirexRecorderNew = new ZalrirexRecorderNew((MainActivity) context);
        cameraPlayer = new CameraPlayer(context);
    }

    public void setScreenContext(Context screenContext) {
        // Must point at the screen that is about to be used before playSong, playSongDuet,
        // playSongAskDuet or playSongAndVocal is called.
        this.screenContext = screenContext;
    }

    public void playSong(Song song) {
        // The how-to dialog is shown only once: the preference flag is set right after the first
        // showing.
        if (!getSharedPreferencesUtils().getShowedHowToRecordingTitle()) {
            NewFeaturesDialog dialog = new NewFeaturesDialog(screenContext, R.string.dialog_intro_how_to_recording_title, R.string.msg_info_how_to_recording_content);
            dialog.show();
            getSharedPreferencesUtils().setShowedHowToRecordingTitle(true);
        }
        ((BaseActivity) context).removeRunableOnlineRecording();
        // Clears state from any earlier session before the new one starts.
        lyricInXml = null;
        recording = true;
        currentSong = song;
        // With no songUrl, the session is marked as recording and currentSong is set, but no
        // recorder is prepared and no counter is shown.
        if (currentSong.songUrl != null) {
            playSongMode(song);
        }


    }

    /**
     * Copies the song's fields into currentSong and then prepares the player. When playSong calls
     * it, song and currentSong are the same object, so these copies leave the values unchanged.
     */
    public void playSongMode(Song song) {
        if (song.singerName == null) {
            currentSong.singerName = context.getResources().getString(R.string.common_tobeupdate);
        }
        currentSong.songUrl = song.songUrl;
        currentSong.singerName = song.singerName;
        currentSong.lyrics = song.lyrics;
        currentSong.songName = song.songName;
        currentSong.selectedLyric = song.selectedLyric;
        currentSong.approvedLyric = song.approvedLyric;
        playSongModeWithPlayer();

    }

    /**
     * Builds the new solo Recording and prepares a recorder for it. Lyrics are parsed only when
     * the selected lyric has type 1; otherwise lyrics and lyric keep whatever values they already
     * had.
     */
    public void playSongModeWithPlayer() {
        if (currentSong.selectedLyric != null && currentSong.selectedLyric.type == 1L) {
            lyrics = GsonUtils.deserialize(currentSong.selectedLyric.content, Lyrics.class);
            // Lines are split at the limit of 20 that Utils.splitTooLongLine applies, before
            // conversion to the line list.
            lyrics = Utils.splitTooLongLine(lyrics, 20);
            lyric = Utils.convertLyricsInObjectToRKL(lyrics);
        }
        currentRecording = new Recording();
        currentRecording.song = currentSong;
        currentRecording.newEffects = new NewEffects();
        // With a Bluetooth connection the beat starts muted (volume 0); otherwise both beat and
        // vocal start at 80.
        if (isConnectBluetooth) {
            currentRecording.newEffects.beatVolume = 0;
        } else {
            currentRecording.newEffects.beatVolume = 80;
        }
        currentRecording.newEffects.vocalVolume = 80;
        // The song's pitchShift is cast to int to become the default tone shift.
        currentRecording.newEffects.toneShift = (int) currentSong.pitchShift;
        currentRecording.typeRecoring = typeRecording;
        // Every new recording gets one vocal effect, stored under the key "KARAOKE", with bass,
        // treble and echo at "50".
        NewEffect newEffect = new NewEffect();
        newEffect.name = "KARAOKE";
        newEffect.type = "VOCAL";
        newEffect.preset = "DEFAULT";
        newEffect.parameters.put("BASS", "50");
        newEffect.parameters.put("TREBLE", "50");
        newEffect.parameters.put("ECHO", "50");
        currentRecording.newEffects.effects.put(newEffect.name, newEffect);

        // Playthrough follows the user's preference only while a headset is plugged in; without
        // one it is always off. The device label is saved with the recording.
        if (getHeadsetUtils().isHeadsetPlug(context)) {
            if (getSharedPreferencesUtils().getPlayThough()) {
                valuePlaythough = true;
            } else {
                valuePlaythough = false;
            }
            currentRecording.recordDevice = "HEADSET";
        } else {
            valuePlaythough = false;
            currentRecording.recordDevice = "NOHEADSET";
        }
        // Old tech writes an m4a file under ikarafolder with a random UUID name. The beat recorder
        // plays the song's local file, the YouTube recorder does not, and the counter is shown
        // right after prepare returns.
        if (!isNewRecorder()) {
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".m4a";
            soloWithBeat = getSharedPreferencesUtils().getIsYoutubeError();
            if (soloWithBeat) {
                if (zalrirexRecorderOldWithBeat == null)
                    zalrirexRecorderOldWithBeat = ZalrirexRecorderOldWithBeat.getSingleton(samplerate, buffersize);
                zalrirexRecorderOldWithBeat.prepare(currentRecording.song.localSongUrl, currentRecording.vocalUrl, false, (int) currentSong.pitchShift, Utils.isVipUser());
            } else {
                if (zalrirexRecorderOldWithYoutube == null)
                    zalrirexRecorderOldWithYoutube = ZalrirexRecorderOldWithYoutube.getSingleton(samplerate, buffersize);
                zalrirexRecorderOldWithYoutube.prepare(currentRecording.vocalUrl, false, (int) currentSong.pitchShift, Utils.isVipUser());
            }
            ((RecordActivity) screenContext).showCounterView();
        } else {
            // The new recorder writes a wav file. The counter appears only when the listener
            // reports success; failure goes to forceOldTech, which closes the screen.
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".wav";
            zalrirexRecorderNew.prepare(currentRecording.vocalUrl, valuePlaythough, new ZalrirexRecorderNew.ZalrirexRecorderListener() {
                @Override
                public void prepareRecorderSuccess() {
                    ((RecordActivity) screenContext).showCounterView();
                }

                @Override
                public void prepareRecorderFailed() {
                    forceOldTech();
                }
            });
        }
    }

    /**
     * Starts a duet against an existing recording. It copies the partner's lyric, id, mixed video
     * and local duet track, and shows the partner as owner2: taken from owner when present,
     * otherwise from the source's owner2.
     */
    public void playSongDuet(Recording recording, String typeRecording) {
        if (!getSharedPreferencesUtils().getShowedHowToRecordingTitle()) {
            NewFeaturesDialog dialog = new NewFeaturesDialog(screenContext, R.string.dialog_intro_how_to_recording_title, R.string.msg_info_how_to_recording_content);
            dialog.show();
            getSharedPreferencesUtils().setShowedHowToRecordingTitle(true);
        }
        lyricInXml = null;
        this.recording = true;
        currentRecording = new Recording();
        currentRecording.lyric = recording.lyric;
        currentRecording.originalRecording = recording.recordingId;
        currentRecording.typeRecoring = typeRecording;
        currentRecording.newEffects = new NewEffects();
        if (isConnectBluetooth) {
            currentRecording.newEffects.beatVolume = 0;
        } else {
            currentRecording.newEffects.beatVolume = 80;
        }
        currentRecording.newEffects.vocalVolume = 80;
        NewEffect newEffect = new NewEffect();
        newEffect.name = "KARAOKE";
        newEffect.type = "VOCAL";
        newEffect.preset = "DEFAULT";
        newEffect.parameters.put("BASS", "50");
        newEffect.parameters.put("TREBLE", "50");
        newEffect.parameters.put("ECHO", "50");
        currentRecording.newEffects.effects.put(newEffect.name, newEffect);
        currentRecording.mixedRecordingVideoUrl = recording.mixedRecordingVideoUrl;
        currentRecording.localDuetSongUrl = recording.localDuetSongUrl;

        currentRecording.owner2 = new User();
        currentRecording.owner2.type = 1L;
        if (recording.owner != null) {
            currentRecording.owner2.name = recording.owner.name;
            currentRecording.owner2.profileImageLink = recording.owner.profileImageLink;
        } else {
            currentRecording.owner2.name = recording.owner2.name;
            currentRecording.owner2.profileImageLink = recording.owner2.profileImageLink;
        }


        // currentSong is the source recording's own Song object, so the next lines also change
        // recording.song: its lyric, its URL (now the partner's online mp3) and its singer name
        // (now the current user).
        currentSong = recording.song;
        currentRecording.newEffects.toneShift = (int) currentSong.pitchShift;
        currentSong.selectedLyric = recording.lyric;
        currentSong.songUrl = recording.onlineMp3Recording;
        if (getHeadsetUtils().isHeadsetPlug(context)) {
            valuePlaythough = getSharedPreferencesUtils().getPlayThough();
            currentRecording.recordDevice = "HEADSET";
        } else {
            valuePlaythough = false;
            currentRecording.recordDevice = "NOHEADSET";
        }
        currentSong.singerName = mainUser.name;
        // The new part takes the opposite voice: a source marked "f" gives "m", and any other
        // value, null included, gives "f".
        if ("f".equals(recording.sex)) {
            currentRecording.sex = "m";
        } else {
            currentRecording.sex = "f";
        }

        ((BaseActivity) context).removeRunableOnlineRecording();
        zalroria.zalrirex.data.session.response.Lyric lyricLocal = null;
        // A lyric cached on the device for this recording id and lyric key is used first.
        if (recording.lyric != null) {
            lyricLocal = Utils.getLyricDuet(context, recording._id + "", recording.lyric.key);
        }

        if (lyricLocal != null) {
            lyricInXml = lyricLocal.content;
        }

        // With no cached text and a lyric key to fetch, the fetch goes to MainActivity. In the
        // code shown, getLyricSuccess is what then calls playSongDuetWithPlayer to finish the
        // setup; with no lyric key at all, setup goes on right away without lyrics.
        if (lyricInXml == null && currentRecording.lyric != null) {
            ((MainActivity) context).getLyric(currentRecording.lyric.key);
        } else {
            playSongDuetWithPlayer();
        }


    }

    /**
     * A null response or null content leaves lyricInXml null, and the duet still starts, without
     * lyrics.
     */
    public void getLyricSuccess(GetLyricResponse getLyricResponse) {
        if (getLyricResponse != null && getLyricResponse.content != null)
            lyricInXml = getLyricResponse.content;
        playSongDuetWithPlayer();
    }

    /**
     * Finishes duet setup. When lyric text is present, it is stored as a type 1 lyric, saved
     * locally under the original recording id with type "DUET", parsed, and split at 20.
     */
    public void playSongDuetWithPlayer() {
        if (lyricInXml != null) {
            if (currentSong.selectedLyric == null) {
                currentSong.selectedLyric = new zalroria.zalrirex.data.session.response.Lyric();
            }
            currentSong.selectedLyric.content = lyricInXml;
            currentSong.selectedLyric.type = 1L;
            Utils.insertAndUpdateLyricZalrirex(context, currentSong.selectedLyric, currentRecording.originalRecording, "DUET");
            lyrics = GsonUtils.deserialize(lyricInXml, Lyrics.class);
            lyrics = Utils.splitTooLongLine(lyrics, 20);
            lyric = Utils.convertLyricsInObjectToRKL(lyrics);
            // currentRecording.lyric and currentSong.selectedLyric become the same object, so
            // swapping in the serialized line list replaces the raw text on both. The raw text was
            // saved locally one step earlier.
            currentRecording.lyric = currentSong.selectedLyric;
            currentRecording.lyric.content = GsonUtils.serialize(lyric);
            if (currentRecording.lyric.ownerId == null) {
                currentRecording.lyric.ownerId = currentRecording.ownerId;
            }
        }

        currentRecording.song = currentSong;

        // Old tech in a duet always uses the beat recorder with the partner's local track,
        // whatever the YouTube-error preference says. stopAndSaveRecording stops it through
        // setDelay only when typePerformance is "DUET".
        if (!isNewRecorder()) {
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".m4a";
            if (zalrirexRecorderOldWithBeat == null)
                zalrirexRecorderOldWithBeat = ZalrirexRecorderOldWithBeat.getSingleton(samplerate, buffersize);
            zalrirexRecorderOldWithBeat.prepare(currentRecording.localDuetSongUrl, currentRecording.vocalUrl, false, (int) currentSong.pitchShift, Utils.isVipUser());
            ((RecordActivity) screenContext).showCounterViewDuet();
        } else {
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".wav";
            zalrirexRecorderNew.prepare(currentRecording.vocalUrl, valuePlaythough, new ZalrirexRecorderNew.ZalrirexRecorderListener() {
                @Override
                public void prepareRecorderSuccess() {
                    ((RecordActivity) screenContext).showCounterViewDuet();
                }

                @Override
                public void prepareRecorderFailed() {
                    forceOldTech();
                }
            });
        }
    }

    /**
     * Runs when the new recorder fails to prepare. It closes the recording screen, shows a
     * message, and stores the "old" record type and the force flag in preferences; the session is
     * not started again here.
     */
    private void forceOldTech() {
        ((RecordActivity) screenContext).finish();
        Utils.displayMessage(context, R.string.msg_info_force_old_tech);
        getSharedPreferencesUtils().setTypeRecord("old");
        getSharedPreferencesUtils().setForceOldTech(true);
    }

    /**
     * Same flow as playSong for a song that will later be offered for a duet, but with no songUrl
     * check and with the type passed in.
     */
    public void playSongAskDuet(Song song, String typeRecoring) {
        if (!getSharedPreferencesUtils().getShowedHowToRecordingTitle()) {
            NewFeaturesDialog dialog = new NewFeaturesDialog(screenContext, R.string.dialog_intro_how_to_recording_title, R.string.msg_info_how_to_recording_content);
            dialog.show();
            getSharedPreferencesUtils().setShowedHowToRecordingTitle(true);
        }
        ((BaseActivity) context).removeRunableOnlineRecording();
        lyricInXml = null;
        recording = true;
        currentSong = song;
        currentRecording = new Recording();
        currentRecording.song = currentSong;
        currentRecording.newEffects = new NewEffects();
        if (isConnectBluetooth) {
            currentRecording.newEffects.beatVolume = 0;
        } else {
            currentRecording.newEffects.beatVolume = 80;
        }
        currentRecording.newEffects.vocalVolume = 80;
        currentRecording.newEffects.toneShift = (int) currentSong.pitchShift;
        NewEffect newEffect = new NewEffect();
        newEffect.name = "KARAOKE";
        newEffect.type = "VOCAL";
        newEffect.preset = "DEFAULT";
        newEffect.parameters.put("BASS", "50");
        newEffect.parameters.put("TREBLE", "50");
        newEffect.parameters.put("ECHO", "50");
        currentRecording.newEffects.effects.put(newEffect.name, newEffect);
        currentRecording.typeRecoring = typeRecoring;
        // The lyric object is the song's own selectedLyric when there is one, so setting content
        // below changes the song's lyric too. The content is the serialized lyrics field, that is,
        // the last lyrics parsed on this player.
        currentRecording.lyric = currentSong.selectedLyric;
        if (currentRecording.lyric == null) {
            currentRecording.lyric = new zalroria.zalrirex.data.session.response.Lyric();
        }
        currentRecording.lyric.content = GsonUtils.serialize(lyrics);
        // Voice is taken from the user's profile: "female" gives "f", and any other value gives
        // "m".
        if ("female".equals(MainActivity.mainUser.gender)) {
            currentRecording.sex = "f";
        } else {
            currentRecording.sex = "m";
        }
        if (getHeadsetUtils().isHeadsetPlug(context)) {
            if (getSharedPreferencesUtils().getPlayThough()) {
                valuePlaythough = true;
            } else {
                valuePlaythough = false;
            }
            currentRecording.recordDevice = "HEADSET";
        } else {
            valuePlaythough = false;
            currentRecording.recordDevice = "NOHEADSET";
        }
        // Recorder choice and counter display follow the same rules as in playSongModeWithPlayer.
        if (!isNewRecorder()) {
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".m4a";
            soloWithBeat = getSharedPreferencesUtils().getIsYoutubeError();
            if (soloWithBeat) {
                if (zalrirexRecorderOldWithBeat == null)
                    zalrirexRecorderOldWithBeat = ZalrirexRecorderOldWithBeat.getSingleton(samplerate, buffersize);
                zalrirexRecorderOldWithBeat.prepare(currentRecording.song.localSongUrl, currentRecording.vocalUrl, false, (int) currentSong.pitchShift, Utils.isVipUser());
            } else {
                if (zalrirexRecorderOldWithYoutube == null)
                    zalrirexRecorderOldWithYoutube = ZalrirexRecorderOldWithYoutube.getSingleton(samplerate, buffersize);
                zalrirexRecorderOldWithYoutube.prepare(currentRecording.vocalUrl, false, (int) currentSong.pitchShift, Utils.isVipUser());
            }
            ((RecordActivity) screenContext).showCounterView();
        } else {
            currentRecording.vocalUrl = ikarafolder + UUID.randomUUID() + ".wav";
            zalrirexRecorderNew.prepare(currentRecording.vocalUrl, valuePlaythough, new ZalrirexRecorderNew.ZalrirexRecorderListener() {
                @Override
                public void prepareRecorderSuccess() {
                    ((RecordActivity) screenContext).showCounterView();
                }

                @Override
                public void prepareRecorderFailed() {
                    forceOldTech();
                }
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void stopAndSaveRecording() {
        // Returns without doing anything when no session is in progress or no vocal file was set.
        // Clearing recording right after makes repeated calls harmless.
        if (!recording || currentRecording == null || currentRecording.vocalUrl == null) {
            return;
        }
        recording = false;
        // Only the old recorders report a delay; the new tech just flags the recording.
        if (!isNewRecorder()) {
            currentRecording.newRecordTech = false;
            if (typePerformance.equals("DUET")) {
                setDelay();

            } else {
                // The recorder chosen in the prepare step is the one stopped here.
                if (soloWithBeat) {
                    zalrirexRecorderOldWithBeat.stop();
                    currentRecording.delay = zalrirexRecorderOldWithBeat.delay;
                    currentRecording.newEffects.delay = zalrirexRecorderOldWithBeat.delay;

                } else {
                    zalrirexRecorderOldWithYoutube.stop();
                    currentRecording.delay = zalrirexRecorderOldWithYoutube.delay;
                    currentRecording.newEffects.delay = zalrirexRecorderOldWithYoutube.delay;
                }
            }
        } else {
            currentRecording.newRecordTech = true;
        }
        // Fixed values for every saved recording: status 2, 44100 bit rate, 2 channels.
        currentRecording.status = 2;
        currentRecording.bitRate = 44100;
        currentRecording.noChannels = 2;

        if (isRecordCamera(currentRecording)) {
            currentRecording.localVideoUrl = mRecordingPath;
        }
        currentRecording.song = currentSong;
        currentRecording.ownerId = getUserId(context);
        currentRecording.owner = mainUser;
        // Rating fields start empty, and the owner and time are those of the current user and
        // moment.
        currentRecording.ratingCount = 0l;
        currentRecording.language = "en.selvoza";
        currentRecording.totalRating = 0l;
        currentRecording.yourRating = null;
        currentRecording.recordingTime = new Date();
        currentRecording.playWithMusic = 1;
        currentRecording.performanceType = typePerformance;
        // Stores only the lyric's key; the lyric object itself stays on the song.
        if (currentSong.selectedLyric != null) {
            currentRecording.selectedLyric = currentSong.selectedLyric.key;
        }


        // The database write runs in the background. The local row id returned is used as both
        // _idLocal and _id.
        new AsyncTask<Recording, Recording, Recording>() {
            @Override
            protected Recording doInBackground(Recording... params) {
                params[0]._idLocal = Utils.insertOrUpdateRecording(context, params[0]);
                params[0]._id = params[0]._idLocal;
                return params[0];
            }

            @Override
            protected void onPostExecute(Recording recording) {
                super.onPostExecute(recording);
                // The new recording goes to the top of MyRecordingFragment's shared list before
                // the editor opens.
                MyRecordingFragment.myRecordings.add(0, recording);
                // This runs on the UI thread. It opens the editor and then closes the recording
                // screen, so screenContext must be a RecordActivity.
                Intent intent = new Intent(screenContext, EditRecordingActivity.class);
                screenContext.startActivity(intent);
                ((RecordActivity) screenContext).finish();
            }
        }.execute(currentRecording);

    }

    /**
     * Reads the delay (through getDelayWithPitchShift) before calling stop; the solo path in
     * stopAndSaveRecording instead reads the delay field after stop.
     */
    private void setDelay() {
        currentRecording.delay = zalrirexRecorderOldWithBeat.getDelayWithPitchShift();
        currentRecording.newEffects.delay = zalrirexRecorderOldWithBeat.getDelayWithPitchShift();
        zalrirexRecorderOldWithBeat.stop();
    }


    /**
     * Loads an existing recording for playback or editing. screenContext must be an
     * EditRecordingActivity, and recording is set false so stopAndSaveRecording ignores this
     * session.
     */
    public void playSongAndVocal(Recording recording) {

        // The update how-to dialog shows once, and only for recordings with status 4.
        if (!getSharedPreferencesUtils().getShowedHowToUpdateTitle() && recording != null && recording.status == 4) {
            NewFeaturesDialog dialog = new NewFeaturesDialog(screenContext, R.string.dialog_intro_how_to_update_title, R.string.msg_info_how_to_update_content);
            dialog.show();
            getSharedPreferencesUtils().setShowedHowToUpdateTitle(true);
        }
        lyricInXml = null;
        ((BaseActivity) context).removeRunableOnlineRecording();
        this.recording = false;
        currentRecording = recording;
        // A missing song URL is looked up from the song's videoId before the view is refreshed.
        if (currentRecording.song.songUrl == null) {
            currentRecording.song.songUrl = Utils.getSongUrl(context, currentRecording.song.videoId);
        }
        currentSong = currentRecording.song;
        ((EditRecordingActivity) screenContext).updatePlayerView();
    }

    /**
     * Stops all playback and, if a vocal file was set up, stops the recorders and asks whether to
     * save. The stream player, camera player and recorders are reached through
     * MainActivity.zalrirexPlayer, while audioVideoPlayer and youtubePlayer are this object's own.
     */
    public void stopMusic() {
        // Everything runs in one try, so an exception at any step skips the steps after it and
        // goes to Utils.handleException.
        try {
            if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                MainActivity.zalrirexPlayer.streamPlayer.destroyStream();
                MainActivity.zalrirexPlayer.streamPlayer.stopAll();
                MainActivity.zalrirexPlayer.streamPlayer.stopReceivePcm();
                MainActivity.zalrirexPlayer.streamPlayer = null;
            }
            if (MainActivity.zalrirexPlayer.cameraPlayer != null) {
                MainActivity.zalrirexPlayer.cameraPlayer.stop();
            }

            if (audioVideoPlayer != null) {
                audioVideoPlayer.pauseMp4();
                audioVideoPlayer.pause();
                ((BaseActivity) context).runOnUiThread(() -> refreshRecordingTableView());
            }
            if (youtubePlayer != null) {
                youtubePlayer.pause();
            }
            ((BaseActivity) context).removeRunableStream();
            ((BaseActivity) context).removeRunableOnlineRecording();
            // Without a vocal file no recorder was prepared, so no recorder is stopped and no save
            // dialog is shown.
            if (currentRecording == null || currentRecording.vocalUrl == null)
                return;
            if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithYoutube != null) {
                MainActivity.zalrirexPlayer.zalrirexRecorderOldWithYoutube.stop();
            }
            if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat != null) {
                MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat.stop();
            }

            // The new recorder is stopped only when new tech is currently selected.
            if (Utils.isNewRecorder()) {
                if (MainActivity.zalrirexPlayer.zalrirexRecorderNew != null)
                    MainActivity.zalrirexPlayer.zalrirexRecorderNew.stopRecord();
            }
            showConfirmSaveRecording();
        } catch (Exception e) {
            Utils.handleException(e);
        }


    }

    /**
     * Posts the save dialog to the UI thread, but only when the current screen is a
     * RecordActivity; otherwise nothing happens.
     */
    public void showConfirmSaveRecording() {
        try {
            if (screenContext instanceof RecordActivity)
                ((RecordActivity) screenContext).runOnUiThread(() -> new ConfirmSaveRecordingDialog(((RecordActivity) screenContext)).show());
        } catch (Exception ex) {
            Utils.handleException(ex);
        }

    }


    /**
     * Picks a lyric for the song in this order: the one whose key matches the recording's
     * selectedLyric; then, among several, the first owned by the current user, then the approved
     * one, then the first in the list; a single lyric is taken as is. For example, with [A
     * approved, B owned by the user], the loop notes A, then picks B and stops.
     */
    public void getLyricforSongAndVocal(Recording recording) {
        Song song = recording.song;
        if (song.lyrics != null && recording.selectedLyric != null) {
            for (Lyric lyric : song.lyrics) {
                if (lyric.key.equals(recording.selectedLyric)) {
                    song.selectedLyric = lyric;
                    break;
                }
            }
        }
        // A selectedLyric that is already set, and not replaced by the key match, is kept; an
        // empty list selects nothing.
        if (song.selectedLyric == null && song.lyrics != null) {
            if (song.lyrics.size() > 1) {
                Lyric approveLyric = null;
                for (Lyric lyric : song.lyrics) {
                    if (song.approvedLyric != null && song.approvedLyric.equals(lyric.key)) {
                        approveLyric = lyric;
                    }
                    if (lyric.ownerId.equals(getUserId(context))) {
                        song.selectedLyric = lyric;
                        break;
                    }
                }
                if (song.selectedLyric == null && approveLyric != null) {
                    song.selectedLyric = approveLyric;
                }
                if (song.selectedLyric == null) {
                    song.selectedLyric = song.lyrics.get(0);
                }
            } else if (song.lyrics.size() == 1) {
                song.selectedLyric = song.lyrics.get(0);
            }
        }

        // Only lyric text already present is copied into lyricInXml; no fetch is started here.
        if (song.selectedLyric != null) {
            if (song.selectedLyric.content != null) {
                lyricInXml = song.selectedLyric.content;
            } else {
                Long id = song.selectedLyric._id;
            }
        }
    }


    /**
     * Uses the response text when present. Otherwise it reads the "content" column of the first
     * row that the app's content provider returns for the lyric's _id; with no row, lyricInXml
     * keeps its previous value.
     */
    public void getLyricSuccess(GetLyricResponse getLyricResponse, Song song) {
        if (getLyricResponse != null && getLyricResponse.content != null) {
            lyricInXml = getLyricResponse.content;
        } else {
            Uri uri = Uri.parse("content://com.selvoza.simple/lyrics_id/" + currentSong.selectedLyric._id);
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                lyricInXml = cursor.getString(cursor.getColumnIndex("content"));
            }
            cursor.close();
        }
        // The chosen text is written back to currentSong's selected lyric, whichever branch
        // supplied it.
        currentSong.selectedLyric.content = lyricInXml;
    }

    /**
     * Lyric text is parsed only for an EditLyricForDuetActivity screen, with the duet splitter at
     * 20, and then handed to that screen. With no text and no _id, MainActivity is asked to load
     * it; with no text but an _id, nothing happens.
     */
    public void getLyricForEditLyric(Song song) {
        currentSong = song;
        if (currentSong.selectedLyric != null) {
            if (currentSong.selectedLyric.content != null) {
                if (screenContext instanceof EditLyricForDuetActivity) {
                    lyrics = GsonUtils.deserialize(currentSong.selectedLyric.content, Lyrics.class);
                    lyrics = Utils.splitTooLongLineDuet(lyrics, 20);
                    lyric = Utils.convertLyricsInObjectToRKL(lyrics);
                    ((EditLyricForDuetActivity) screenContext).updateLyric(lyrics);
                }
            } else {
                Long id = currentSong.selectedLyric._id;
                if (id == null) {
                    ((MainActivity) context).getLyricForEditLyric(context, song);
                }

            }
        }
    }


    /**
     * Returns null only when the CameraRecording folder cannot be created.
     */
    public File getOutputMediaFile() {
        File mediaStorageDir = new File(ikarafolder, "CameraRecording/");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // The name is VID_ followed by an 8-digit date, an underscore and a 6-digit time in local
        // time, so two calls in the same second give the same file. createNewFile leaves an
        // existing file in place.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");

        // An IOException is logged, and the File is still returned even though it may not exist.
        try {
            mediaFile.createNewFile();
        } catch (IOException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return mediaFile;
    }

    /*** call MainActivity ***/
    public boolean isTabPersonal() {
        // Every method from here to the end casts context to MainActivity and forwards its
        // arguments unchanged. Most keep the same name, the Ref ones drop that suffix, and a few
        // map to other names.
        return ((MainActivity) context).isTabPersonal();
    }

    public void updateRecordingFragment() {
        ((MainActivity) context).updateRecordingFragment();
    }

    public void refreshRecordingTableView() {
        ((MainActivity) context).refreshRecordingTableView();
    }

    /**
     * Hands playback of an online recording to MainActivity; nothing in this class changes.
     */
    public void playOnlineRecordingRef(Recording recording) {
        ((MainActivity) context).playOnlineRecording(recording);
    }

    public void playSongAndVocalRef(Recording recording) {
        ((MainActivity) context).playSongAndVocal(recording);
    }

    public void showInterstitialAd() {
        ((MainActivity) context).showInterstitialAd();
    }

    public void updateStatus(Song song, boolean myFavourite) {
        ((MainActivity) context).updateStatus(song, myFavourite);
    }

    public void refreshFavorite() {
        ((MainActivity) context).refreshFavorite();
    }

    public void setListener() {
        ((MainActivity) context).setListener();
    }

    public void reloadMyInformation(User user) {
        ((MainActivity) context).reloadMyInformation(user);
    }

    public void getInformationAfterLogin() {
        ((MainActivity) context).getInformationAfterLogin();
    }

    /**
     * Goes through MainActivity's two-argument playSong, not through this class's playSong(Song).
     */
    public void playSongRef(Song song, String typeRecording) {
        ((MainActivity) context).playSong(song, typeRecording);
    }

    public void updateLocation() {
        ((MainActivity) context).updateLocation();
    }

    /**
     * Started from MainActivity, so the result is delivered to MainActivity's onActivityResult.
     */
    public void startActivityForResult(Intent intent, int i) {
        ((MainActivity) context).startActivityForResult(intent, i);
    }

    public void updateRecording() {
        ((MainActivity) context).updateRecording();
    }

    /**
     * Same arguments as playSongAskDuet here, but the call goes to MainActivity's version.
     */
    public void playSongAskDuetRef(Song song, String typeRecording) {
        ((MainActivity) context).playSongAskDuet(song, typeRecording);
    }

    /**
     * Same arguments as playSongDuet here, but the call goes to MainActivity's version.
     */
    public void playSongDuetRef(Recording recording, String typeRecording) {
        ((MainActivity) context).playSongDuet(recording, typeRecording);
    }

    public void setListenerUploadActivity() {
        ((MainActivity) context).setListenerUploadActivity();
    }

    public void removeListenerUploadActivity() {
        ((MainActivity) context).removeListenerUploadActivity();
    }

    public void hideUploadStatusView() {
        ((MainActivity) context).hideUploadStatusView();
    }

    public void removeImage(ImageUser imageUser) {
        ((MainActivity) context).removeImage(imageUser);
    }

    /**
     * Forwards to MainActivity's showDraggablePanel.
     */
    public void showPanel(Song song) {
        ((MainActivity) context).showDraggablePanel(song);
    }

    /**
     * The position is passed to MainActivity unchanged; no range check is made here.
     */
    public void addSongSelvozaTV(int pos,Song song) {
        ((MainActivity) context).addSongSelvozaTV(pos,song);
    }

    public void playSongSelvozaTV(int pos,Song song) {
        ((MainActivity) context).playSongSelvozaTV(pos, song);
    }

    public void openSelvozaTV() {
        ((MainActivity) context).openSelvozaTV();
    }

    public void closeDragpanel() {
        ((MainActivity) context).closeDragpanel();
    }

    public void minimizeDragpanel() {
        ((MainActivity) context).minimizeDragpanel();
    }

    public void setBottomFragment() {
        ((MainActivity) context).setBottomFragment();
    }

    public void updateAccountInfo() {
        ((MainActivity) context).updateAccountInfo();
    }

    /**
     * Forwards to a MainActivity logout method with a different name.
     */
    public void logoutExe() {
        ((MainActivity) context).logoutFacebook();
    }

    public void reloadSuggestUser() {
        ((MainActivity) context).reloadSuggestUser();
    }

    public void showStatusMessage(String message) {
        ((MainActivity) context).showStatusMessage(message);
    }

    public boolean getOnPause() {
        // Returns MainActivity's pause state as it is at the moment of the call.
        return ((MainActivity) context).getOnPause();
    }
}
