/*
 * Runs the recording screen: initActivity reads zalrirexPlayer.typePerformance ("SOLO", "ASK4DUET"
 * or "DUET"), sets up the seek bars and duet avatars, can embed a camera surface, and asks the
 * shared zalrirexPlayer to start. A countdown (showCounterView or showCounterViewDuet) then loads
 * the backing video, either through the YouTube player fragment or through PlayYoutubeDuetPlayer
 * playing an MP4 link; the stored isYoutubeError preference picks which. Once playback starts, the
 * old recorders are started directly, or for the new recorder syncStartRecordNewRunnable starts
 * recording and stores a measured delay on the current recording. sync2PlayerRunnable polls
 * positions, and videoPositonOnline receives them, to drive the time labels, seek bars and singer
 * avatars. Back, destroy and error paths end in onBack, RecordingOptionDialog or finish.
 */
package zalroria.zalrirex.app.view.record;

import static zalroria.zalrirex.app.view.main.MainActivity.zalrirexPlayer;
import static zalroria.zalrirex.app.view.main.MainActivity.mainUser;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.cainfilter.camerarender.ColorFilterManager;
import com.cyranor.cainfilter.camerarender.DrawerManager;
import com.cyranor.cainfilter.camerarender.ParamsManager;
import com.cyranor.cainfilter.camerarender.RecordManager;
import com.cyranor.utilslibrary.AspectFrameLayout;
import com.cyranor.utilslibrary.CainSurfaceView;
import com.cyranor.utilslibrary.CameraUtils;
import com.crashlytics.android.Crashlytics;
import com.discreteseekbar.DiscreteSeekBar;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.selvoza.simple.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zalroria.zalrirex.app.main.AppConfig;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.RecordingOptionDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.common.CustomSeekBar;
import zalroria.zalrirex.common.OnlineListener;
import zalroria.zalrirex.common.PlayBeatDuetPlayer;
import zalroria.zalrirex.common.PlayYoutubeDuetPlayer;
import zalroria.zalrirex.common.ProgressWheel;
import zalroria.zalrirex.common.UpdateSeekbarListener;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetBpmAndKeySongResponse;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.data.session.response.Lyrics;
import zalroria.zalrirex.data.session.response.XmlLine;
import zalroria.zalrirex.data.session.response.XmlWord;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class RecordActivity extends BaseActivity implements RecordView, OnlineListener,
        UpdateSeekbarListener {

    /**
     * Created while the Activity is constructed, so it posts to the main looper; the runnables it
     * runs may therefore touch views directly.
     */
    public android.os.Handler sync2PlayerHandler = new android.os.Handler();
    /**
     * Polls the native YouTube player, or the MP4 player when isYoutubeError is set, about once a
     * second. It updates the time labels and both seek bars, and in ASK4DUET mode it also updates
     * the singer avatars.
     */
    public Runnable sync2PlayerRunnable = new Runnable() {
        // Cache for the lyric search: nextLineStart is the start of the next line and currentLineIndex is the
        // index of the current line. While the position stays before nextLineStart, the loop below
        // is skipped and currentLineIndex is reused.
        float nextLineStart = 0;
        int currentLineIndex = 0;
        // Each pass reads position and duration in milliseconds. It reposts itself only when the
        // read succeeds, so a null player or an IllegalStateException ends the loop. That final
        // pass still runs the view updates below with both values at 0.
        public void run() {
            int currentPositionMp4 = 0;
            int durationMp4 = 0;
            // The preference chooses the source: when true, positions come from the MP4 player
            // embedded by addYoutubeMp4; otherwise they come from the YouTube player that
            // addYoutubeNative stores in zalrirexPlayer.youtubePlayer.
            if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
                if (playYoutubeDuetPlayer != null) {
                    try {
                        currentPositionMp4 = playYoutubeDuetPlayer.getCurrentPositionMp4();
                        durationMp4 = playYoutubeDuetPlayer.getDurationMp4();
                        // Rescheduling sits inside the try, after both reads, so the loop keeps
                        // running only while the player answers.
                        sync2PlayerHandler.postDelayed(this, 1000);
                    } catch (IllegalStateException ise) {
                        // Removes any copy still pending, for example one posted by an onStart or
                        // onPlaying callback, so the loop stops fully.
                        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                    }
                } else {
                    sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                }
            } else {
                // zalrirexPlayer.youtubePlayer is set in onInitializationSuccess and cleared to
                // null by removeListener, which ends this branch.
                if (zalrirexPlayer.youtubePlayer != null) {
                    try {
                        currentPositionMp4 = zalrirexPlayer.youtubePlayer.getCurrentTimeMillis();
                        durationMp4 = zalrirexPlayer.youtubePlayer.getDurationMillis();
                        sync2PlayerHandler.postDelayed(this, 1000);
                    } catch (IllegalStateException ise) {
                        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                    }
                } else {
                    sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                }
            }
            // Integer division runs before the widening to float, so the value holds whole
            // seconds: 61500 ms gives 61, then 61.0.
            float second = currentPositionMp4 / 1000;
            // Only ASK4DUET follows lyric lines here; DUET and the MP4 path get avatar updates
            // through videoPositonOnline instead.
            if(zalrirexPlayer.typePerformance.equals("ASK4DUET")) {
                if (second < nextLineStart) {
                    setAvaUser(currentLineIndex);
                } else {
                    if (zalrirexPlayer.lyric != null) {
                        for (int i = 0; i < zalrirexPlayer.lyric.size(); i++) {
                            if (i < zalrirexPlayer.lyric.size() - 1) {
                                if (second < zalrirexPlayer.lyric.get(i + 1).start) {
                                    nextLineStart = zalrirexPlayer.lyric
                                            .get(i + 1).start;
                                    currentLineIndex = i;
                                    setAvaUser(i);
                                    break;
                                }
                            } else {
                                // The last line has no following start, so the cache bound becomes
                                // the duration. That value is in milliseconds while second is in
                                // seconds, so every later pass takes the cached branch and stays
                                // on this line.
                                nextLineStart = durationMp4;
                                currentLineIndex = i;
                                setAvaUser(i);
                            }
                        }
                    }
                }
            }
            // Both values are formatted by Utils.convertMilisecond2String for the current time and
            // total time labels.
            String duration = Utils.convertMilisecond2String(durationMp4);
            String sec = Utils.convertMilisecond2String(currentPositionMp4);
            currentPosition.setText(sec);
            tvDuration.setText(duration);
            // The maximum is set before the progress, so the new position is not held to an older,
            // smaller maximum.
            seekBar1.setMax(durationMp4);
            seekBar1.setProgress(currentPositionMp4);
            seekBar0.setMax(durationMp4);
            seekBar0.setProgress(currentPositionMp4);
        }
    };
    @BindView(R.id.tvCurrentPosition)
    TextView currentPosition;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    /**
     * Progress bar shown for SOLO; the duet modes hide it and show seekBar1 instead.
     */
    @BindView(R.id.seekBar0)
    DiscreteSeekBar seekBar0;
    /**
     * Lyric-aware progress bar used in ASK4DUET and DUET; initData gives it the lyric lines, and
     * setAvaUser recolours its thumb for each singer.
     */
    @BindView(R.id.seekBar1)
    CustomSeekBar seekBar1;
    @BindView(R.id.seekbarRelativeLayout)
    RelativeLayout seekbarRelativeLayout;
    @BindView(R.id.name)
    TextView name;
    // Control GUI
    @BindView(R.id.imageButton1)
    ImageButton imageButton1;
    @BindView(R.id.imageButton2)
    ImageButton imageButton2;

    @BindView(R.id.aspectFrameLayout)
    AspectFrameLayout aspectFrameLayout;

    @BindView(R.id.imgEarBack)
    ImageView imgEarBack;
    @BindView(R.id.imgEchoRecord)
    ImageView imgEchoRecord;
    @BindView(R.id.btnEarBack)
    LinearLayout btnEarBack;
    @BindView(R.id.btnEchoRecord)
    LinearLayout btnEchoRecord;
    /**
     * Large avatar of the singer of the current line; setAvaUser and updatePlayerView set its
     * colour and profile image.
     */
    @BindView(R.id.imageUserMain)
    ShineButton imageUserMain;
    /**
     * Second avatar; setAvaUser grows it to the same size as the main one for lines sung by
     * "both".
     */
    @BindView(R.id.imageUserSub)
    ShineButton imageUserSub;

    /**
     * Container of both avatars, shown only in portrait for the duet modes.
     */
    @BindView(R.id.rlImageDuet)
    public RelativeLayout rlImageDuet;


    /**
     * Set in onResume and cleared in onStop. The countdowns finish, and the start callbacks act,
     * only while it is true.
     */
    boolean isResumed = false;
    public static int SONG_MODE;
    /**
     * Mode values passed as the second argument of ShineButton.setBtnColor, so the avatars can
     * draw differently for ASK4DUET and DUET.
     */
    public static int SONG_ASKDUET_MODE = 4;
    public static int SONG_DUET_MODE = 5;
    @BindView(R.id.btnPlay)
    RelativeLayout btnPlay;
    @BindView(R.id.rlCounter)
    RelativeLayout rlCounter;
    @BindView(R.id.counter)
    ProgressWheel counter;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    /**
     * Countdown value shared by both countdowns. Ticks come at 400, 1600, 2800 and 4000 ms and
     * show 3, 2, 1 and 0; the fourth tick finishes the countdown if the screen is resumed. After
     * that it drops to -1, so later ticks do not fire the finish again.
     */
    public int count = 3;
    /**
     * True from the first onPlaying until the player pauses, stops, buffers or fails. It keeps
     * onPlaying from starting the sync loop and the recorder a second time.
     */
    public boolean isPlayYoutube = false;
    /**
     * When true, onPaused skips both the stop and the error dialog, and only sets the error
     * preference.
     */
    public boolean isHeaphoneUnplugYoutubeError = false;

    @BindView(R.id.progressBarFirst)
    ProgressBar progressBarFirst;
    @BindView(R.id.youtubePlayer)
    RelativeLayout youtubePlayer;
    @BindView(R.id.main_toolbar)
    RelativeLayout toolbar;

    /**
     * Left empty; the size of the MP4 video is handled by the listeners set on
     * playYoutubeDuetPlayer, which call addViewYoutube.
     */
    @Override
    public void updateSizeVideo(int width, int height) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }
    /**
     * Created in initActivity. onDestroy calls methods on both players with no null check, so
     * initActivity must run before the Activity is destroyed.
     */
    public PlayYoutubeDuetPlayer playYoutubeDuetPlayer;
    public PlayBeatDuetPlayer playBeatDuetPlayer;

    /**
     * Builds the players, shows the song name, sets the visible controls for the mode and starts
     * playback through zalrirexPlayer. Any exception in the mode setup is logged, and the rest of
     * the setup, including the camera, is skipped.
     */
    @Override
    public void initActivity() {
        // The view is attached before any presenter request, so getYoutubeMp4Success,
        // getSongSuccess and the other callbacks reach this Activity.
        recordPresenter.setView(this);
        playYoutubeDuetPlayer = new PlayYoutubeDuetPlayer(this);
        playBeatDuetPlayer  =  new PlayBeatDuetPlayer(this);
        String nameOfSong = "";
        // The name of the recording's song is preferred; otherwise currentSong is used. If both
        // are missing, the exception is logged and the label shows the empty string.
        try {
            if(zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.song != null) {
                nameOfSong = zalrirexPlayer.currentRecording.song.songName;
            } else {
                nameOfSong = zalrirexPlayer.currentSong.songName;
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
        name.setText(nameOfSong);
        // The echo and ear-back buttons open popups that drive zalrirexRecorderNew, so they are
        // shown only when the new recorder is in use.
        if(Utils.isNewRecorder()) {
            btnEchoRecord.setVisibility(View.VISIBLE);
            btnEarBack.setVisibility(View.VISIBLE);
        } else {
            btnEchoRecord.setVisibility(View.GONE);
            btnEarBack.setVisibility(View.GONE);
        }
        try {
            // The screen context is registered before the play calls below, which come after it.
            zalrirexPlayer.setScreenContext(this);
            if(zalrirexPlayer.typePerformance.equals("SOLO")) {
                seekBar1.setVisibility(View.GONE);
                seekBar0.setVisibility(View.VISIBLE);

                zalrirexPlayer.playSong(zalrirexPlayer.currentSong);
            }
            if(zalrirexPlayer.typePerformance.equals("ASK4DUET")) {
                // The avatars are shown only in portrait; onConfigurationChanged keeps this in
                // step when the device rotates.
                if (getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    rlImageDuet.setVisibility(View.VISIBLE);
                } else {
                    rlImageDuet.setVisibility(View.GONE);
                }
                // Needs zalrirexPlayer.lyrics to be non-null; otherwise the exception falls to the
                // outer catch and playSongAskDuet is never called.
                seekBar1.initData(zalrirexPlayer.lyrics.lines);
                seekBar1.setVisibility(View.VISIBLE);
                seekBar0.setVisibility(View.INVISIBLE);

                zalrirexPlayer.playSongAskDuet(zalrirexPlayer.currentSong, zalrirexPlayer.typeRecording);
            }
            // DUET hides the progress spinner at once. Its lyrics are given to seekBar1 later,
            // when showCounterViewDuet finishes counting.
            if(zalrirexPlayer.typePerformance.equals("DUET")) {
                if (getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    rlImageDuet.setVisibility(View.VISIBLE);
                } else {
                    rlImageDuet.setVisibility(View.GONE);
                }
                progressBarFirst.setVisibility(View.GONE);
                seekBar1.setVisibility(View.VISIBLE);
                seekBar0.setVisibility(View.INVISIBLE);
                zalrirexPlayer.playSongDuet(zalrirexPlayer.currentRecording, zalrirexPlayer.typeRecording);
            }

            // The camera is embedded only after the mode's play call, and only when the current
            // recording is a camera recording.
            if (Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
                addCamera();
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Locks portrait and puts the camera frame below a full-width 16:9 strip kept for the video.
     * For a 1080 px wide screen, 1080*9/16 = 607.5, which truncates to 607 px of top margin. It
     * then moves the avatars and seek bars around the frame and attaches the shared camera
     * surface.
     */
    public void addCamera(){
        if (Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            seekbarRelativeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            int height = Utils.getSize(this).x * 9 / 16;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) aspectFrameLayout
                    .getLayoutParams();
            params.setMargins(0, height, 0, 0);
            aspectFrameLayout.setLayoutParams(params);
            aspectFrameLayout.setVisibility(View.VISIBLE);
            // 0.75 matches the ratio given to CameraUtils.setCurrentRatio below, so the frame and
            // the camera output keep the same shape.
            aspectFrameLayout.setAspectRatio(0.75);

            // The avatars sit dp_30 in from the left and dp_30 below the video strip, on top of
            // the camera image.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) rlImageDuet
                    .getLayoutParams();
            params1.setMargins((int) getResources().getDimension(R.dimen.dp_30), height +
                    (int) getResources().getDimension(R.dimen.dp_30), 0, 0);
            rlImageDuet.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)
                    seekBar0.getLayoutParams();
            // The ABOVE rule is removed before BELOW is added, so each bar is anchored only under
            // the camera frame; the negative dpminus_17 margins pull it slightly outward and
            // upward.
            params2.removeRule(RelativeLayout.ABOVE);
            params2.addRule(RelativeLayout.BELOW, R.id.aspectFrameLayout);
            params2.setMargins((int) getResources().getDimension(R.dimen.dpminus_17),
                    (int) getResources().getDimension(R.dimen.dpminus_17),
                    (int) getResources().getDimension(R.dimen.dpminus_17), 0);
            seekBar0.setLayoutParams(params2);
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams)
                    seekBar1.getLayoutParams();
            params3.removeRule(RelativeLayout.ABOVE);
            params3.addRule(RelativeLayout.BELOW, R.id.aspectFrameLayout);
            params3.setMargins((int) getResources().getDimension(R.dimen.dpminus_17),
                    (int) getResources().getDimension(R.dimen.dpminus_17),
                    (int) getResources().getDimension(R.dimen.dpminus_17), 0);
            seekBar1.setLayoutParams(params3);

            CameraUtils.setCurrentRatio(0.75f);
            // The callback is added before the surface is put into aspectFrameLayout, so
            // surfaceCreated can fire after the add and is not missed.
            zalrirexPlayer.mCameraSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The surface is handed to DrawerManager, the colour filter for mColorIndex is
                    // applied and the logo is shown before the recorder is set up.
                    DrawerManager.getInstance().surfaceCreated(holder);
                    DrawerManager.getInstance().changeFilterType(ColorFilterManager
                            .getInstance().getColorFilterType(zalrirexPlayer.mColorIndex));
                    DrawerManager.getInstance().showHideLogo(true);

                    // RecordManager is set up in this order: worker thread, output file, audio
                    // flag, high definition and size. The output path is saved in mRecordingPath,
                    // which hideCameraWhenDone and the YouTube error dialog later delete when the
                    // take is dropped.
                    RecordManager.getInstance().initThread();
                    zalrirexPlayer.mRecordingPath = zalrirexPlayer.getOutputMediaFile().getPath();
                    RecordManager.getInstance().setOutputPath(zalrirexPlayer.mRecordingPath);
                    RecordManager.getInstance().setEnableAudioRecording(ParamsManager.canRecordingAudio);
                    RecordManager.getInstance().enableHighDefinition(true);
                    RecordManager.getInstance().initRecorder(ParamsManager.outPutWidth,
                            ParamsManager.outPutHeight, null);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // Builds the intro overlay data. A null or empty user name becomes the
                    // common_tobeupdate string, and the song name comes from the current recording
                    // when it has one.
                    String userNameInput = mainUser.name;
                    if (userNameInput == null || userNameInput.compareTo("") == 0) {
                        userNameInput = getString(R.string.common_tobeupdate);
                    }
                    String songNameInput = getString(R.string.common_tobeupdate);
                    if((zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.song != null && zalrirexPlayer.currentRecording.song.songName != null) || userNameInput.compareTo("") == 0) {
                        songNameInput = zalrirexPlayer.currentRecording.song.songName;
                    }
                    Bundle data = new Bundle();
                    data.putString("profile", mainUser.profileImageLink);
                    data.putString("name", userNameInput);
                    data.putString("song", songNameInput);
                    // The intro data is prepared before the new size is passed to DrawerManager.
                    DrawerManager.getInstance().prepareIntro(data);
                    DrawerManager.getInstance().surfacrChanged(width, height);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    DrawerManager.getInstance().surfaceDestroyed();
                }
            });
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the shared surface is removed from any earlier container first.
            if (zalrirexPlayer.mCameraSurfaceView != null) {
                ViewGroup parent = (ViewGroup) zalrirexPlayer.mCameraSurfaceView.getParent();
                if (parent != null) {
                    parent.removeView(zalrirexPlayer.mCameraSurfaceView);
                }
            }
            if (aspectFrameLayout.getChildCount() > 0) {
                aspectFrameLayout.removeAllViews();
            }
            aspectFrameLayout.addView(zalrirexPlayer.mCameraSurfaceView);
            aspectFrameLayout.requestLayout();
            zalrirexPlayer.mCameraSurfaceView.addOnTouchScroller(null);
            // Swipe gestures on the camera surface pick one of four touch effects in
            // DrawerManager: back for petal, frontal for dandelion, up for bubble and down for
            // ribbon.
            zalrirexPlayer.mCameraSurfaceView.addOnTouchScroller(new CainSurfaceView.OnTouchScroller() {
                @Override
                public void swipeBack() {
                    DrawerManager.getInstance().setTouchPetal();
                }

                @Override
                public void swipeFrontal() {
                    DrawerManager.getInstance().setTouchDandelion();
                }

                @Override
                public void swipeUpper(boolean b, float fraction) {
                    DrawerManager.getInstance().setTouchBubble();
                }

                @Override
                public void swipeDown(boolean b, float fraction) {
                    DrawerManager.getInstance().setTouchRibbon();
                }
            });
        }
    }

    /**
     * With a running recording that already has a vocalUrl, the choice goes through onBack, which
     * may offer RecordingOptionDialog. Otherwise the music stops and the screen closes.
     */
    void clickButtonBackToolbar() {
        try {
            if (zalrirexPlayer.recording && zalrirexPlayer.currentRecording != null && zalrirexPlayer.currentRecording.vocalUrl != null) {
                onBack();
            } else {
                zalrirexPlayer.stopMusic();
                Utils.printStacktrace("finish");
                finish();
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Stops whatever is active without saving: it frees the orientation lock set by addCamera,
     * stops each recorder that exists, stops camera capture and hides its frame, then stops the
     * beat player.
     */
    public void hideCamera()
    {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        if(zalrirexPlayer.zalrirexRecorderOldWithYoutube != null){
            zalrirexPlayer.zalrirexRecorderOldWithYoutube.stop();
        }
        if(zalrirexPlayer.zalrirexRecorderOldWithBeat != null){
            zalrirexPlayer.zalrirexRecorderOldWithBeat.stop();
        }
        if(Utils.isNewRecorder()) {
            if (zalrirexPlayer.zalrirexRecorderNew != null) {
                zalrirexPlayer.zalrirexRecorderNew.stopRecord();
            }
        }
        //video
        if(Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
            DrawerManager.getInstance().stopRecording();
            aspectFrameLayout.setVisibility(View.GONE);
        }
        //beat
        if (playBeatDuetPlayer != null) {
            playBeatDuetPlayer.stop();
        }
    }
    /**
     * Set just before a deliberate stop. onCompleteRecord then clears it and skips its own
     * stopMusic call, so the save or discard flow is not stopped a second time.
     */
    public boolean isShowOptionClickSave = false;
    /**
     * Stops the take, and when isSaveWhenDone is false it first deletes the vocal, local video and
     * camera files. With the camera, capture is stopped before the frame is hidden and the
     * recording is saved on the UI thread. Without it, saving happens at once.
     */
    public void hideCameraWhenDone(final boolean isSaveWhenDone) {
        if (!isSaveWhenDone) {
            Utils.removeFileFromSdcard(zalrirexPlayer.currentRecording.vocalUrl);
            Utils.removeFileFromSdcard(zalrirexPlayer.currentRecording.localVideoUrl);
            Utils.removeFileFromSdcard(zalrirexPlayer.mRecordingPath);
        }
        isShowOptionClickSave = true;
        if(Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
            DrawerManager.getInstance().stopRecording();
            runOnUiThread(() -> {
                aspectFrameLayout.setVisibility(View.GONE);
                if (isSaveWhenDone)
                    zalrirexPlayer.stopAndSaveRecording();
            });
        }
        else {
            if (isSaveWhenDone)
                zalrirexPlayer.stopAndSaveRecording();
        }
    }

    @Inject
    RecordPresenter recordPresenter;

    /**
     * Resolved MP4 address of the backing video. showCounterViewDuet fills it from the song data,
     * and getYoutubeMp4Success sets it on a background thread.
     */
    String mp4link = null;

    /**
     * Wall-clock time, in ms, at which the new recorder was started; syncStartRecordNewRunnable
     * uses it to measure the start delay.
     */
    long timeStartRecord = 0;

    /**
     * Countdown timer of showCounterView or showCounterViewDuet, cancelled in onDestroy.
     */
    private Timer counterTimer;

    /**
     * Shows a cover and a spinning counter, then after the count embeds the backing video for SOLO
     * or ASK4DUET. The Timer runs on its own thread, so each tick moves its work to the UI thread
     * with runOnUiThread.
     */
    public void showCounterView() {
        layoutCover.setVisibility(View.VISIBLE);
        progressBarFirst.setVisibility(View.GONE);
        rlCounter.setVisibility(View.VISIBLE);
        counter.startSpinning();
        Timer t = new Timer();
        // Kept so onDestroy can cancel the Timer if the screen closes during the count.
        counterTimer = t;
        TimerTask task = new TimerTask() {
            public void run() {
                runOnUiThread(() -> {
                    counter.setText(count + "");
                    // Finishing needs count 0 and a resumed screen. If the screen is in the
                    // background at 0, later ticks keep showing 0 until it resumes.
                    if (count == 0 && isResumed) {
                        Log.e("Youtube", "stopSpinning ");
                        counter.stopSpinning();
                        t.cancel();
                        layoutCover.setVisibility(View.GONE);
                        rlCounter.setVisibility(View.GONE);
                        int width=Utils.getSize(RecordActivity.this).x;
                        // The video container takes the full screen width and wraps its height.
                        // Without the camera it is centred; with the camera, the camera frame's
                        // top margin is set again to the 16:9 height of that width.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);


                        if (!Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        } else {
                            int height = width * 9 / 16;
                            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) aspectFrameLayout.getLayoutParams();
                            params1.setMargins(0, height, 0, 0);
                            aspectFrameLayout.setLayoutParams(params1);
                        }
                        youtubePlayer.setLayoutParams(params);
                        Log.e("Youtube", "setLayoutParams ");
                        // A stored YouTube error sends this and later sessions to the MP4 player;
                        // otherwise the YouTube player fragment is used.
                        if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
                            addYoutubeMp4();
                        } else {
                            addYoutubeNative();
                        }

                    }
                    // The decrement also runs at 0 while resumed, so count becomes -1 and the
                    // finish block cannot run again. While paused at 0 it stays 0, so the finish
                    // is retried.
                    if (count > 0 || isResumed) {
                        count -= 1;
                    }
                });
            }
        };
        // First tick after 400 ms, then one every 1200 ms, which makes the count of 3 last about
        // 3.6 s.
        t.scheduleAtFixedRate(task, 400, 1200);
    }
    /**
     * MP4 route: shows the spinner, fits the container, registers playback callbacks, then asks
     * the presenter for the MP4 address. The answer comes back in getYoutubeMp4Success, which
     * starts playVideoMp4; that in turn calls onStart below.
     */
    private void addYoutubeMp4() {
        progressBarFirst.setVisibility(View.VISIBLE);
        setlayoutVideoBeatForDuet();

        playYoutubeDuetPlayer.setCustomObjectListener(new PlayYoutubeDuetPlayer.OnlineListener() {
            public void onComplete(){
                // The end of the backing video ends the performance through the shared player.
                zalrirexPlayer.stopMusic();
            }
            // Each new video size re-embeds the MP4 surface on the UI thread at 16:9.
            public void updateSizeVideo(int width, int height){
                runOnUiThread(() -> {
                    addViewYoutube();
                });
            }
            // With the old recorder, the MP4 sound is muted and zalrirexRecorderOldWithBeat is
            // started with this Activity as its playback listener. With the new recorder, the
            // position loop and the recording-start sync both start 100 ms later. Any failure
            // shows the YouTube loading error and closes the screen.
            public void onStart(){
                runOnUiThread(() -> {
                    if (isResumed) {
                        try {
                            progressBarFirst.setVisibility(View.GONE);

                            if(!Utils.isNewRecorder()) {
                                playYoutubeDuetPlayer.muteMp4();
                                zalrirexPlayer.zalrirexRecorderOldWithBeat.setPlaybackListener(RecordActivity.this);
                                zalrirexPlayer.zalrirexRecorderOldWithBeat.start();
                            } else {
                                sync2PlayerHandler.postDelayed(sync2PlayerRunnable, 100);
                                syncStartRecordNewHandler.postDelayed(syncStartRecordNewRunnable, 100);
                            }
                            Log.e("Youtube", "updatePlayerView ");
                            updatePlayerView();

                        } catch(Exception e){
                            Utils.handleException(e);
                            Utils.displayMessage(RecordActivity.this,R.string.msg_error_youtube_loading);
                            finish();
                        }
                    }
                });
            }
            // Playback errors close the screen with the beat error message.
            public void onError(){
                Utils.displayMessage(RecordActivity.this,getString(R.string.msg_error_not_play_beat));
                Utils.printStacktrace("finish");
                finish();
            }

            @Override
            public void videoPositon(int duration, int currentPosition) {

            }
        });
        // Needs currentRecording.song to be non-null.
        recordPresenter.getYoutubeMp4Url(zalrirexPlayer.currentRecording.song.videoId);
    }
    /**
     * Native route: puts a YouTube player fragment into the youtubePlayer container and
     * initializes it with the app key. On success the player is stored in zalrirexPlayer, loads
     * currentSong.videoId with no controls, and drives recording from its playback events.
     */
    private void addYoutubeNative() {
        YouTubePlayerSupportFragment fragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.youtubePlayer, fragment);

        // commitAllowingStateLoss does not throw if the Activity state has already been saved,
        // which can happen because this runs from a Timer callback.
        transaction.commitAllowingStateLoss();
        Log.e("Youtube", "commitAllowingStateLoss ");

        fragment.initialize(AppConfig.YOUTUBE_APIKEY,
                new YouTubePlayer.OnInitializedListener() {

                    @Override
                    public void onInitializationSuccess(
                            YouTubePlayer.Provider provider,
                            YouTubePlayer youtubePlayer, boolean wasRestored) {
                        zalrirexPlayer.youtubePlayer = youtubePlayer;

                        zalrirexPlayer.youtubePlayer.loadVideo(zalrirexPlayer.currentSong.videoId);
                        zalrirexPlayer.youtubePlayer.setPlayerStyle(
                                YouTubePlayer.PlayerStyle.CHROMELESS);
                        Log.e("Youtube", "setPlayerStyle ");

                        zalrirexPlayer.youtubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                            @Override
                            public void onPlaying() {
                                Log.e("Youtube", "onPlaying ");
                                if (isResumed) {
                                    try {
                                        if(!isPlayYoutube) {
                                            isPlayYoutube = true;
                                            sync2PlayerHandler.postDelayed(sync2PlayerRunnable, 1000);
                                            if(!Utils.isNewRecorder()) {
                                                zalrirexPlayer.zalrirexRecorderOldWithYoutube.setPlaybackListener(RecordActivity.this);
                                                zalrirexPlayer.zalrirexRecorderOldWithYoutube.start();
                                            } else {
                                                syncStartRecordNewHandler.postDelayed(syncStartRecordNewRunnable, 10);
                                            }
                                            Log.e("Youtube", "updatePlayerView ");
                                            updatePlayerView();
                                        }
                                    } catch (Exception e) {
                                        Utils.handleException(e);
                                    }
                                }
                            }

                            @Override
                            public void onPaused() {
                                Log.e("Youtube", "onPaused ");
                                if(!isHeaphoneUnplugYoutubeError) {
                                    if (isPlayYoutube && zalrirexPlayer.youtubePlayer != null) {
                                        isPlayYoutube = false;
                                        if (zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() > 60000) {
                                            zalrirexPlayer.stopMusic();
                                        } else {
                                            showDialogErrorYoutubeWhenRecord(getString(R.string.msg_error_youtube_loading));
                                        }
                                    }
                                }
                                SharedPreferencesUtils.getSharedPreferencesUtils().setIsYoutubeError(true);
                            }

                            @Override
                            public void onStopped() {
                                Log.e("Youtube", "onStopped ");
                                if (isPlayYoutube) {
                                    isPlayYoutube = false;
                                    zalrirexPlayer.stopMusic();
                                }
                            }

                            @Override
                            public void onBuffering(boolean arg0) {
                                Log.e("Youtube", "onBuffering ");
                                if (isPlayYoutube && zalrirexPlayer.youtubePlayer != null) {
                                    if (zalrirexPlayer.youtubePlayer
                                            .getCurrentTimeMillis() > 60000) {
                                        zalrirexPlayer.stopMusic();
                                    } else {
                                        showDialogErrorYoutubeWhenRecord(getString(R.string.msg_error_network_slow));
                                    }
                                }
                                isPlayYoutube = false;
                            }

                            @Override
                            public void onSeekTo(int arg0) {
                                Log.e("Youtube", "onSeekTo ");
                            }
                        });
                    }

                    // Failed initialization shows the loading error and switches later sessions to
                    // the MP4 route.
                    @Override
                    public void onInitializationFailure(
                            YouTubePlayer.Provider provider,
                            YouTubeInitializationResult arg1) {
                        isPlayYoutube = false;
                        showDialogErrorYoutubeWhenRecord(getString(R.string.msg_error_youtube_loading));
                        SharedPreferencesUtils.getSharedPreferencesUtils().setIsYoutubeError(true);
                    }
                });
    }

    /**
     * Builds a StandardDialog with msg. Its confirm action sets the save flag, stops everything
     * through hideCamera, deletes the take's three files, clears the recording state in
     * zalrirexPlayer and closes the screen.
     */
    void showDialogErrorYoutubeWhenRecord(String msg){
        try {
            new StandardDialog(this, msg)
                    .setConfirmClickListener(() -> {
                        isShowOptionClickSave = true;
                        hideCamera();
                        try {
                            Utils.removeFileFromSdcard(zalrirexPlayer.currentRecording.vocalUrl);
                            Utils.removeFileFromSdcard(zalrirexPlayer.currentRecording.localVideoUrl);
                            Utils.removeFileFromSdcard(zalrirexPlayer.mRecordingPath);
                            zalrirexPlayer.recording = false;
                            zalrirexPlayer.currentRecording = null;
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                        Utils.printStacktrace("finish");
                        finish();
                    }).setYesButton(R.string.common_ok);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Countdown for DUET. When count reaches 0 while resumed, it makes sure lyrics exist for
     * seekBar1, embeds the partner's video through the MP4 player and starts it. The address is
     * taken from the song data or requested from the presenter.
     */
    public void showCounterViewDuet() {
        layoutCover.setVisibility(View.VISIBLE);
        rlCounter.setVisibility(View.VISIBLE);
        counter.startSpinning();
        Timer t = new Timer();
        counterTimer = t;
        TimerTask task = new TimerTask() {
            public void run() {
                runOnUiThread(() -> {
                    counter.setText(count + "");
                    if (count == 0 && isResumed) {
                        layoutCover.setVisibility(View.GONE);
                        counter.stopSpinning();
                        t.cancel();

                        try {
                            if (zalrirexPlayer.lyrics != null) {
                                seekBar1.initData(zalrirexPlayer.lyrics.lines);
                            } else {
                                // With no lyrics, a single placeholder line is built: one empty
                                // word at time 0, sung by the sex opposite the recording's. A
                                // recording sex of "f" gives "m"; anything else, null included,
                                // gives "f".
                                zalrirexPlayer.lyrics = new Lyrics();
                                zalrirexPlayer.lyrics.lines = new ArrayList();
                                if (zalrirexPlayer.lyrics.lines.size() == 0) {
                                    XmlLine line = new XmlLine();
                                    line.words = new ArrayList<>();
                                    XmlWord xmlWord = new XmlWord();
                                    xmlWord.setStartTime(0f);
                                    xmlWord.text = "";
                                    line.words.add(xmlWord);
                                    if (zalrirexPlayer.currentRecording.sex != null && zalrirexPlayer.currentRecording.sex.compareTo("f") == 0) {
                                        line.sex = "m";
                                    } else {
                                        line.sex = "f";
                                    }
                                    zalrirexPlayer.lyrics.lines.add(line);
                                }
                                seekBar1.initData(zalrirexPlayer.lyrics.lines);
                            }
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }

                        rlCounter.setVisibility(View.GONE);
                        youtubePlayer.setVisibility(View.VISIBLE);
                        progressBarFirst.setVisibility(View.VISIBLE);
                        setlayoutVideoBeatForDuet();

                        // Here onComplete is empty, so the end of the video alone does not stop
                        // the performance.
                        playYoutubeDuetPlayer.setCustomObjectListener(new PlayYoutubeDuetPlayer.OnlineListener() {
                            public void onComplete(){}
                            public void updateSizeVideo(int width, int height){
                                runOnUiThread(() -> {
                                    addViewYoutube();
                                });
                            }
                            // The partner video is always muted here. The old recorder plays the
                            // beat itself; with the new recorder, playBeatDuetPlayer plays
                            // localDuetSongUrl and reports back to this Activity through
                            // onUpdatePosition, onStartOnline and onCompleteOnline.
                            public void onStart(){
                                runOnUiThread(() -> {
                                    if(isResumed) {
                                        progressBarFirst.setVisibility(View.GONE);
                                        playYoutubeDuetPlayer.muteMp4();
                                        if (!Utils.isNewRecorder()) {
                                            zalrirexPlayer.zalrirexRecorderOldWithBeat.setPlaybackListener(RecordActivity.this);
                                            zalrirexPlayer.zalrirexRecorderOldWithBeat.start();
                                        } else {
                                            playBeatDuetPlayer.setCustomObjectListener(RecordActivity.this);
                                            playBeatDuetPlayer.play(zalrirexPlayer.currentRecording.localDuetSongUrl);
                                        }

                                        updatePlayerView();
                                    }
                                });
                            }
                            public void onError(){
                                Utils.displayMessage(RecordActivity.this,getString(R.string.msg_error_not_play_beat));
                                Utils.printStacktrace("finish");
                                finish();
                            }

                            @Override
                            public void videoPositon(int duration, int currentPosition) {

                            }
                        });

                        // Address order: the recording's song first, then currentSong, and only
                        // when both are null a request to the presenter.
                        if(zalrirexPlayer.currentRecording.song.mp4link != null){
                            mp4link = zalrirexPlayer.currentRecording.song.mp4link;
                        }else if(zalrirexPlayer.currentSong.mp4link != null){
                            mp4link = zalrirexPlayer.currentSong.mp4link;
                        }
                        if(mp4link == null){
                            recordPresenter.getYoutubeMp4Url(zalrirexPlayer.currentRecording.song.videoId);
                        } else {
                            playYoutubeDuetPlayer.playVideoMp4(mp4link);
                        }
                    }
                    if (count > 0 || isResumed) {
                        count -= 1;
                    }
                });
            }
        };
        t.scheduleAtFixedRate(task, 400, 1200);
    }

    /**
     * Centres the video container and the spinner when there is no camera; with a camera their
     * rules are left as they are.
     */
    private void setlayoutVideoBeatForDuet() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) youtubePlayer.getLayoutParams();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) progressBarFirst.getLayoutParams();
        if (!Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        youtubePlayer.setLayoutParams(params);
        progressBarFirst.setLayoutParams(params1);
    }

    /**
     * Failure to get an MP4 address ends the screen with the beat error message.
     */
    @Override
    public void getYoutubeMp4Failed() {
        Utils.displayMessage(this,getString(R.string.msg_error_not_play_beat));
        Utils.printStacktrace("finish");
        finish();
    }

    /**
     * Uses the first video entry. The URL is resolved on a new thread, since Android does not
     * allow network work on the main thread, and playback starts from that thread. An empty list
     * or bad URL is caught here and closes the screen; errors inside the thread are not caught by
     * this try.
     */
    @Override
    public void getYoutubeMp4Success(YoutubeMp4Respone youtubeMp4) {
        try {
            URL url = new URL(youtubeMp4.videos.get(0).url);
            new Thread(() -> {
                mp4link = Utils.getFinalURL(url).toString();
                playYoutubeDuetPlayer.playVideoMp4(mp4link);
            }).start();
        } catch (Exception e) {
            Utils.displayMessage(this,getString(R.string.msg_error_not_play_beat));
            Utils.handleException(e);
            Utils.printStacktrace("finish");
            finish();
        }
    }

    /**
     * Starts camera capture and its intro only for camera recordings; audio-only takes skip it.
     */
    private void startRecordVideo() {
        if (Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
            DrawerManager.getInstance().startRecording();
            DrawerManager.getInstance().showIntro();
        }
    }

    /**
     * Embeds the MP4 player's surface at full width and 16:9: 1080 px gives 1080*9/16 = 607 px
     * high. The surface is first detached from any earlier parent, the container is emptied, and
     * the buffer size is fixed to the same size.
     */
    private void addViewYoutube() {
        int height;
        int width=Utils.getSize(this).x;
        height=width*9/16;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        if(playYoutubeDuetPlayer.surfaceView != null) {
            ViewGroup parent = (ViewGroup) playYoutubeDuetPlayer.surfaceView.getParent();
            if (parent != null) {
                parent.removeView(playYoutubeDuetPlayer.surfaceView);
            }
        }
        if(youtubePlayer.getChildCount() > 0) {
            youtubePlayer.removeAllViews();
        }
        youtubePlayer.addView(playYoutubeDuetPlayer.surfaceView);
        playYoutubeDuetPlayer.surfaceView.setLayoutParams(params);
        playYoutubeDuetPlayer.surfaceView.getHolder().setFixedSize(width,height);
    }
    /**
     * Created with the Activity, so it posts to the main looper, like sync2PlayerHandler.
     */
    final Handler syncStartRecordNewHandler = new Handler();
    /**
     * Polls every 10 ms in two phases. While the player position is 0, it only reposts. The first
     * positive position is saved, the new recorder and camera capture start, and the wall-clock
     * start is noted. It then waits until the position moves and stores the offset from the stored
     * latency as the recording delay.
     */
    Runnable syncStartRecordNewRunnable = new Runnable() {
        public void run() {
            long latency = 0;
            // DUET reads the local beat player; the other modes read the MP4 or YouTube player,
            // whichever the error preference selects.
            if (zalrirexPlayer.typePerformance.equals("DUET")) {
                    if(playBeatDuetPlayer != null) {
                        latency = playBeatDuetPlayer.getCurrentPosition();
                    }
            } else {
                if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()) {
                    if(playYoutubeDuetPlayer != null) {
                        latency = playYoutubeDuetPlayer.getCurrentPositionMp4();
                    }
                } else {
                    if(zalrirexPlayer.youtubePlayer != null) {
                        latency = zalrirexPlayer.youtubePlayer.getCurrentTimeMillis();
                    }
                }
            }
            if (latency > 0) {
                // The start branch runs only while firstCurrentTimeYoutube is 0; this class never
                // sets it back to 0.
                if (firstCurrentTimeYoutube == 0) {
                    firstCurrentTimeYoutube = latency;
                    zalrirexPlayer.zalrirexRecorderNew.startRecord();
                    startRecordVideo();
                    timeStartRecord = new Date().getTime();
                    syncStartRecordNewHandler.postDelayed(this, 10);
                } else {
                    if (latency != firstCurrentTimeYoutube) {
                        // Example: recording starts when the player first reads 200; 150 ms later
                        // it reads 340, so delaySec = 340 - 150 = 190. With a stored latency of
                        // 100, the delay saved is 100 - 190 = -90, and the same value goes into
                        // newEffects.delay.
                        long delaySec = latency - (new Date().getTime() - timeStartRecord);
                        Log.e("getLatency", "getLatency" + SharedPreferencesUtils.getSharedPreferencesUtils().getLatency());
                        zalrirexPlayer.currentRecording.delay = (int) (SharedPreferencesUtils.getSharedPreferencesUtils().getLatency() - delaySec);
                        zalrirexPlayer.currentRecording.newEffects.delay = (int) (SharedPreferencesUtils.getSharedPreferencesUtils().getLatency() - delaySec);

                        syncStartRecordNewHandler.removeCallbacks(this);
                    } else {
                        syncStartRecordNewHandler.postDelayed(this, 10);
                    }
                }
            } else {
                syncStartRecordNewHandler.postDelayed(this, 10);
            }
        }
    };
    /**
     * Player position, in ms, seen at the moment the new recorder started; 0 means the recorder
     * has not been started by the sync loop.
     */
    public long firstCurrentTimeYoutube = 0;

    @Override
    public void getBpmAndKeyFailed() {
    }
    @Override
    public void getSongFailed() {
    }

    @Override
    public void finishRecord() {
    }

    /**
     * Shows who sings lyric line position. The line's sex picks the seekBar1 thumb colour and the
     * sex, mode and profile image for each avatar, and lastSex makes the main avatar animate only
     * when the singer changes. Any failure, such as a bad index or a null sex, is sent to
     * Crashlytics and ignored.
     */
    void setAvaUser(int position){
        try {
            if (zalrirexPlayer.typePerformance.equals("ASK4DUET")) {
                // ASK4DUET uses no profile images: a "male" line gives a blue_sky thumb with the
                // main avatar male, and a "female" line gives a white thumb with the main avatar
                // female.
                if (zalrirexPlayer.lyric.get(position).sex.compareTo("male") == 0) {
                    int color = ContextCompat.getColor(this, R.color.blue_sky);
                    seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    imageUserMain.setBtnColor("male", SONG_ASKDUET_MODE, null);
                    imageUserSub.setBtnColor("female", SONG_ASKDUET_MODE, null);
                    if (lastSex.compareTo("male") != 0) {
                        imageUserMain.showAnim();
                    }
                    lastSex = "male";
                }
                if (zalrirexPlayer.lyric.get(position).sex.compareTo("female") == 0) {
                    int color = ContextCompat.getColor(this, R.color.white);
                    seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    imageUserMain.setBtnColor("female", SONG_ASKDUET_MODE, null);
                    imageUserSub.setBtnColor("male", SONG_ASKDUET_MODE, null);
                    if (lastSex.compareTo("female") != 0) {
                        imageUserMain.showAnim();
                    }
                    lastSex = "female";
                }
            } else {
                // DUET where the recording's sex is "f": on "male" lines the partner, owner2, is
                // the main avatar; on "female" lines the current user is the main avatar with a
                // pink thumb. The user's avatar falls back to null when there is no profile link.
                if ("f".equals(zalrirexPlayer.currentRecording.sex)) {
                    if (zalrirexPlayer.lyric.get(position).sex.compareTo("male") == 0) {
                        int color = ContextCompat.getColor(this, R.color.white);
                        seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        imageUserMain.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                        if (mainUser!=null && mainUser.profileImageLink != null) {
                            imageUserSub.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                        }
                        else
                        imageUserSub.setBtnColor("female", SONG_DUET_MODE, null);
                        if (lastSex.compareTo("male") != 0) {
                            imageUserMain.showAnim();
                        }
                        lastSex = "male";
                    }
                    if (zalrirexPlayer.lyric.get(position).sex.compareTo("female") == 0) {
                        int color = ContextCompat.getColor(this, R.color.pink);
                        seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        if (mainUser!=null && mainUser.profileImageLink != null) {
                            imageUserMain.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                        }
                        else
                        imageUserMain.setBtnColor("female", SONG_DUET_MODE, null);
                        imageUserSub.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                        if (lastSex.compareTo("female") != 0) {
                            imageUserMain.showAnim();
                        }
                        lastSex = "female";
                    }
                } else {
                    // DUET for any other sex: "male" lines make the current user the main avatar,
                    // shown with "female" colours, and give a white thumb; "female" lines make
                    // owner2 the main avatar, shown as "male", with a blue_sky thumb.
                    if (zalrirexPlayer.lyric.get(position).sex.compareTo("male") == 0) {
                        int color = ContextCompat.getColor(this, R.color.white);
                        seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        if (mainUser!=null && mainUser.profileImageLink != null) {
                            imageUserMain.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                        }
                        else
                        imageUserMain.setBtnColor("female", SONG_DUET_MODE, null);
                        imageUserSub.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                        if (lastSex.compareTo("male") != 0) {
                            imageUserMain.showAnim();
                        }
                        lastSex = "male";
                    }
                    if (zalrirexPlayer.lyric.get(position).sex.compareTo("female") == 0) {
                        int color = ContextCompat.getColor(this, R.color.blue_sky);
                        seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        imageUserMain.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                        if (mainUser!=null && mainUser.profileImageLink != null) {
                            imageUserSub.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                        }
                        else
                        imageUserSub.setBtnColor("female", SONG_DUET_MODE, null);
                        if (lastSex.compareTo("female") != 0) {
                            imageUserMain.showAnim();
                        }
                        lastSex = "female";
                    }
                }

            }
            // "both" lines use a green thumb and make both avatars dp_80, and both animate when
            // this starts. Any other line shrinks the second avatar to dp_40 and sets a dp_13
            // margin on the main one; lastSex is not changed on that branch.
            if (zalrirexPlayer.lyric.get(position).sex.compareTo("both") == 0) {
                int color = ContextCompat.getColor(this, R.color.green);
                seekBar1.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources()
                        .getDimension(R.dimen.dp_80), (int) getResources()
                        .getDimension(R.dimen.dp_80));
                imageUserSub.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((int) getResources()
                        .getDimension(R.dimen.dp_80), (int) getResources()
                        .getDimension(R.dimen.dp_80));
                params1.setMargins((int) getResources().getDimension(R.dimen.dp_30), 0, 0, 0);
                imageUserMain.setLayoutParams(params1);

                if (lastSex.compareTo("both") != 0) {
                    imageUserMain.showAnim();
                    imageUserSub.showAnim();
                }
                lastSex = "both";
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources()
                        .getDimension(R.dimen.dp_40), (int) getResources()
                        .getDimension(R.dimen.dp_40));
                imageUserSub.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((int) getResources()
                        .getDimension(R.dimen.dp_80), (int) getResources()
                        .getDimension(R.dimen.dp_80));
                params1.setMargins((int) getResources().getDimension(R.dimen.dp_13), (int) getResources()
                        .getDimension(R.dimen.dp_13), 0, 0);
                imageUserMain.setLayoutParams(params1);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Starts empty, so the first line always animates its singer.
     */
    String lastSex = "";

    public void updateRealVolume(float volume) {
    }

    /**
     * Runs when playback has started. It sets the first avatars, requests bpm and key when the
     * song has neither, starts the record button's pulsing, registers the seek bar handlers and
     * requests the full song when it has fewer than two lyrics. It expects currentRecording.song
     * and currentSong to be non-null.
     */
    public void updatePlayerView() {
        if (zalrirexPlayer.typePerformance.equals("ASK4DUET")) {
            imageUserMain.setBtnColor("male", SONG_ASKDUET_MODE, null);
            imageUserSub.setBtnColor("female",SONG_ASKDUET_MODE, null);

        }
        if (zalrirexPlayer.typePerformance.equals("DUET")) {
            // A null recording sex leaves the DUET avatars unchanged until setAvaUser runs.
            if (zalrirexPlayer.currentRecording.sex != null) {
                if (zalrirexPlayer.currentRecording.sex.compareTo("f") == 0) {
                    if (mainUser!=null && mainUser.profileImageLink != null) {
                        imageUserMain.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                    }
                    else
                    imageUserMain.setBtnColor("female", SONG_DUET_MODE, null);
                    imageUserSub.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                } else {
                    imageUserMain.setBtnColor("male", SONG_DUET_MODE, zalrirexPlayer.currentRecording.owner2.profileImageLink);
                    if (mainUser!=null && mainUser.profileImageLink != null) {
                        imageUserSub.setBtnColor("female", SONG_DUET_MODE, mainUser.profileImageLink);
                    }
                    else
                    imageUserSub.setBtnColor("female", SONG_DUET_MODE, null);
                }
            }

        }
        // Both must be null for the request to go out; getBpmAndKeySuccess stores the answer.
        if (zalrirexPlayer.currentRecording.song.bpm == null && zalrirexPlayer.currentRecording.song.key == null) {
            recordPresenter.getBpmAndKeySong(this, zalrirexPlayer.currentRecording.song.videoId, zalrirexPlayer.currentRecording.song._id);
        }

        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.record);
        Animation bounce_down = AnimationUtils.loadAnimation(this, R.anim.record_down);
        // The two animations start each other when they end, so imageButton1 pulses up and down
        // without stopping.
        bounce.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                imageButton1.startAnimation(bounce_down);
            }
            public void onAnimationRepeat(Animation arg0) { }
            public void onAnimationStart(Animation arg0) { }
        });
        bounce_down.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                imageButton1.startAnimation(bounce);
            }
            public void onAnimationRepeat(Animation arg0) { }
            public void onAnimationStart(Animation arg0) { }
        });
        imageButton1.startAnimation(bounce);

        seekBar1
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        try {
                            if(zalrirexPlayer.currentSong == null && zalrirexPlayer.currentRecording == null){
                            } else {
                                // The bar cannot be used to seek during a recording. Otherwise
                                // releasing it seeks the MP4 player to the bar position in ms; the
                                // YouTube fragment player is not moved.
                                if (zalrirexPlayer.recording){
                                    Utils.displayMessage(RecordActivity.this,R.string.msg_error_cannot_using_seekbar);
                                }  else {
                                   if(playYoutubeDuetPlayer != null)
                                       playYoutubeDuetPlayer.seekToMp4(seekBar.getProgress());
                                }
                            }
                        } catch (IllegalStateException ex) {
                            Utils.handleException(ex);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }
                });

        seekBar0.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                try {
                    // seekBar0 never seeks; it only warns while recording.
                    if(zalrirexPlayer.currentSong == null && zalrirexPlayer.currentRecording == null){
                    } else {
                        if (zalrirexPlayer.recording){
                            Utils.displayMessage(RecordActivity.this,R.string.msg_error_cannot_using_seekbar);
                        }
                    }
                } catch (IllegalStateException ex) {
                    Utils.handleException(ex);
                }
            }
        });
        // A null lyrics list skips the request; a list of 0 or 1 entries asks the presenter for
        // the full song, and getSongSuccess stores its lyrics.
        if (zalrirexPlayer.currentSong.lyrics!=null&&zalrirexPlayer.currentSong.lyrics.size() < 2) {
            recordPresenter.getSong(this, zalrirexPlayer.currentSong._id);
        }
    }

    public void updateLyricUI() {
    }

    @Override
    public void getSongSuccess(GetSongResponse responseObserver) {
        try {
            // The fetched lyrics replace currentSong.lyrics; a failure only prints the stack
            // trace.
            zalrirexPlayer.currentSong.lyrics = responseObserver.song.lyrics;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void getBpmAndKeySuccess(GetBpmAndKeySongResponse response) {
        try {
            // Stores the answer on the recording's song and passes it to
            // zalrirexPlayer.updateStatus; any exception is ignored.
            zalrirexPlayer.currentRecording.song.bpm = response.bpm;
            zalrirexPlayer.currentRecording.song.key = response.key;
            zalrirexPlayer.updateStatus(zalrirexPlayer.currentRecording.song, true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }
    /**
     * Runs only when there is no camera, since addCamera locks portrait. DUET centres the video
     * again, landscape hides the avatars, and portrait shows them for both duet modes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if(!Utils.isRecordCamera(zalrirexPlayer.currentRecording)) {
                if (zalrirexPlayer.typePerformance.equals("DUET")) {
                    setlayoutVideoBeatForDuet();
                }
                if (newConfig.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    rlImageDuet.setVisibility(View.GONE);
                } else {
                    if (zalrirexPlayer.typePerformance.equals("ASK4DUET") || zalrirexPlayer.typePerformance.equals("DUET")) {
                        rlImageDuet.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnClick(R.id.btnEarBack)
    void btnEarBack() {
        showEarback();
    }
    @OnClick(R.id.imgEarBack)
    void imgEarBack() {
        showEarback();
    }
    /**
     * Shows a full-screen popup with an ear-back switch. Tapping the backdrop, rlView, dismisses
     * it, while the empty listener on lnView keeps taps on the panel from reaching the backdrop.
     * The switch starts from the stored setting; each change goes straight to zalrirexRecorderNew
     * and is saved.
     */
    void showEarback() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_earback, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(btnEarBack, Gravity.CENTER, 0, 0);
        popupView.findViewById(R.id.rlView).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.lnView).setOnClickListener(view -> {
        });
        Switch sw = (Switch) popupView.findViewById(R.id.swEarBack);
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getPlayThough()) {
            sw.setChecked(true);
        } else {
            sw.setChecked(false);
        }
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            zalrirexPlayer.zalrirexRecorderNew.setEarBack(isChecked);
            SharedPreferencesUtils.getSharedPreferencesUtils().setIsPlaythough(isChecked);
        });
    }

    /**
     * Popup with echo and mic sliders from 0 to 100, both driving zalrirexRecorderNew. The
     * starting values of 60 and 100 are set before the listeners are attached, so they are not
     * sent to the recorder until the user moves a slider, and nothing here is saved.
     */
    void showEcho(){
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_echo_and_mic, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(btnEarBack, Gravity.CENTER, 0, 0);

        popupView.findViewById(R.id.rlView).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.lnView).setOnClickListener(view -> {
        });

        TextView vlEchoRecord = (TextView)popupView.findViewById(R.id.vlEchoRecord);
        DiscreteSeekBar seekBarEchoRecord = (DiscreteSeekBar)popupView.findViewById(R.id.seekBarEchoRecord);
        seekBarEchoRecord.setMax (100);
        seekBarEchoRecord.setProgress (60);
        seekBarEchoRecord.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progressValue, boolean fromUser) {
                zalrirexPlayer.zalrirexRecorderNew.setEchoVolume(progressValue);
                vlEchoRecord.setText(String.valueOf(progressValue));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        TextView vlMicRecord = (TextView)popupView.findViewById(R.id.vlMicRecord);
        DiscreteSeekBar seekBarMicRecord = (DiscreteSeekBar)popupView.findViewById(R.id.seekBarMicRecord);
        seekBarMicRecord.setMax (100);
        seekBarMicRecord.setProgress(100);
        seekBarMicRecord.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progressValue, boolean fromUser) {
                zalrirexPlayer.zalrirexRecorderNew.setMicVolume(progressValue);
                vlMicRecord.setText("" + progressValue);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }
    @OnClick(R.id.btnEchoRecord)
    void btnEchoRecord() {
        showEcho();
    }
    @OnClick(R.id.imgEchoRecord)
    void imgEchoRecord() {
        showEcho();
    }
    @OnClick(R.id.btnBack)
    void btnBack() {
        clickButtonBackToolbar();
    }
    @OnClick(R.id.lnBack)
    void lnBack() {
        clickButtonBackToolbar();
    }
    @OnClick(R.id.btnPlay)
    void btnPlay() {
        clickPlay();
    }
    @OnClick(R.id.imageButton1)
    void imageButton1() {
        clickPlay();
    }
    @OnClick(R.id.imageButton2)
    void imageButton2() {
        clickPlay();
    }
    /**
     * During a running take, a press offers RecordingOptionDialog. ASK4DUET and SOLO check the old
     * beat or YouTube recorder by the error preference, or the new recorder; DUET checks the old
     * beat recorder or the new one. Any other state makes the press do nothing.
     */
    void clickPlay(){
        try {
            if (zalrirexPlayer.typePerformance.equals("ASK4DUET") || zalrirexPlayer.typePerformance.equals("SOLO")) {
                if(!Utils.isNewRecorder()) {
                    if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
                        if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithBeat.isPlaying()) {
                            try {
                                new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                            } catch (Exception e) {
                                Utils.handleException(e);
                            }
                        }
                    } else {
                        if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithYoutube.isPlaying()) {
                            try {
                                new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                            } catch (Exception e) {
                                Utils.handleException(e);
                            }
                        }
                    }
                }  else {
                    if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderNew.isRecorded()) {
                        try {
                            new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }
                }
            }
            if (zalrirexPlayer.typePerformance.equals("DUET")) {
                if (!Utils.isNewRecorder()) {
                    if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithBeat.isPlaying()) {
                        try {
                            new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }
                } else {
                    if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderNew.isRecorded()) {
                        try {
                            new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }
                }
            }
        } catch (Exception e){
            Utils.handleException(e);
        }
    }

    /**
     * Cancels the countdown and the recording-start sync, then detaches this Activity from both
     * old recorders and both players so they cannot call back into it. onBack then shows the
     * option dialog or runs removeListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (counterTimer != null) {
            counterTimer.cancel();
        }
        syncStartRecordNewHandler.removeCallbacks(syncStartRecordNewRunnable);
        if(zalrirexPlayer.zalrirexRecorderOldWithYoutube != null){
            zalrirexPlayer.zalrirexRecorderOldWithYoutube.setPlaybackListener(null);
        }
        if(zalrirexPlayer.zalrirexRecorderOldWithBeat != null){
            zalrirexPlayer.zalrirexRecorderOldWithBeat.setPlaybackListener(null);
        }
        playYoutubeDuetPlayer.setCustomObjectListener(null);
        playBeatDuetPlayer.setCustomObjectListener(null);
        onBack();
    }

    @Override
    public void onBackPressed() {
        clickButtonBackToolbar();
    }

    /**
     * Leaving the screen: in native YouTube mode the MP4 player is stopped and unhooked first. If
     * the recorder for the mode is still running, RecordingOptionDialog is offered and the screen
     * stays open; otherwise removeListener closes it. If the dialog fails, the screen closes.
     */
    void onBack() {
        if(playYoutubeDuetPlayer != null && !SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
            playYoutubeDuetPlayer.stopMp4();
            playYoutubeDuetPlayer.setCustomObjectListener(null);
        }
        if (zalrirexPlayer.typePerformance.equals("ASK4DUET") || zalrirexPlayer.typePerformance.equals("SOLO")) {
            if(!Utils.isNewRecorder()) {
                if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
                    if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithBeat != null && zalrirexPlayer.zalrirexRecorderOldWithBeat.isPlaying()) {
                        try {
                            new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                        } catch (Exception e) {
                            Utils.printStacktrace("finish");
                            finish();
                            Utils.handleException(e);
                        }
                    } else {
                        removeListener();
                    }
                }  else {
                    if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithYoutube != null && zalrirexPlayer.zalrirexRecorderOldWithYoutube.isPlaying()) {
                        try {
                            new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                        } catch (Exception e) {
                            Utils.printStacktrace("finish");
                            finish();
                            Utils.handleException(e);
                        }
                    } else {
                        removeListener();
                    }
                }
            }  else {
                if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderNew != null && zalrirexPlayer.zalrirexRecorderNew.isRecorded()) {
                    try {
                        new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                    } catch (Exception e) {
                        Utils.printStacktrace("finish");
                        finish();
                        Utils.handleException(e);
                    }
                } else {
                    removeListener();
                }
            }
        } else if (zalrirexPlayer.typePerformance.equals("DUET")) {
            if(!Utils.isNewRecorder()) {
                if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderOldWithBeat != null && zalrirexPlayer.zalrirexRecorderOldWithBeat.isPlaying()) {
                    try {
                        new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                    } catch (Exception e) {
                        removeListener();
                        Utils.handleException(e);
                    }
                } else {
                    removeListener();
                }
            } else {
                if (zalrirexPlayer.recording && zalrirexPlayer.zalrirexRecorderNew != null && zalrirexPlayer.zalrirexRecorderNew.isRecorded()) {
                    try {
                        new RecordingOptionDialog(this, zalrirexPlayer.currentRecording).show();
                    } catch (Exception e) {
                        Utils.printStacktrace("finish");
                        finish();
                        Utils.handleException(e);
                    }
                } else {
                    removeListener();
                }
            }
        } else {
            removeListener();
        }
    }

    /**
     * Clears the shared YouTube player reference, so a pending position pass stops too, removes
     * the position loop and closes the screen.
     */
    private void removeListener() {
        zalrirexPlayer.youtubePlayer = null;
        sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
        Utils.printStacktrace("finish");
        finish();
    }

    /**
     * Separate copies used by videoPositonOnline; the runnable above keeps its own nextLineStart
     * and currentLineIndex fields.
     */
    float nextLineStart = 0;
    int currentLineIndex = 0;
    /**
     * Called from onUpdatePosition with positions from the beat or MP4 player. It uses the same
     * cached lyric lookup as sync2PlayerRunnable, here for both duet modes, updates labels and
     * bars, then keeps the MP4 video near the position shifted by lyricDelay.
     */
    public void videoPositonOnline(int duration, int position) {
        // Integer division first: 20999 ms becomes 20 whole seconds.
        float timeSec = position/1000;
        if (zalrirexPlayer.typePerformance.equals("ASK4DUET") || zalrirexPlayer.typePerformance.equals("DUET")) {
            if (timeSec < nextLineStart) {
                setAvaUser(currentLineIndex);
            } else {
                if (zalrirexPlayer.lyric != null) {
                    for (int i = 0; i < zalrirexPlayer.lyric.size(); i++) {
                        if (i < zalrirexPlayer.lyric.size() - 1) {
                            if (timeSec < zalrirexPlayer.lyric.get(i + 1).start) {
                                nextLineStart = zalrirexPlayer.lyric.get(i + 1).start;
                                currentLineIndex = i;
                                setAvaUser(i);
                                break;
                            }
                        } else {
                            nextLineStart = duration;
                            currentLineIndex = i;
                            setAvaUser(i);
                        }
                    }
                }
            }
        }
        String duration1 = Utils.convertMilisecond2String(duration);
        String sec = Utils.convertMilisecond2String(position);

        currentPosition.setText(sec);
        tvDuration.setText(duration1);
        seekBar1.setProgress(position);
        seekBar1.setMax(duration);
        seekBar0.setProgress(position);
        seekBar0.setMax(duration);
        try {
            if (playYoutubeDuetPlayer != null) {
                // Resync happens only past 1000 ms of drift. Example: position 20000 and
                // lyricDelay 500 target 19500; an MP4 at 18800 is 700 ms off and left alone, while
                // one at 18000 is 1500 ms off and is moved to 19500.
                if (Math.abs(position - zalrirexPlayer.currentRecording.lyricDelay-playYoutubeDuetPlayer.getCurrentPositionMp4()) > 1000) {
                    playYoutubeDuetPlayer.seekToMp4((int) (position-zalrirexPlayer.currentRecording.lyricDelay));
                }
            }
        } catch (Exception e){
            Utils.handleException(e);
        }
    }

    /**
     * The end of the online source stops the beat player and ends the performance.
     */
    @Override
    public void onCompleteOnline() {
        if (playBeatDuetPlayer != null) {
            playBeatDuetPlayer.stop();
        }
        zalrirexPlayer.stopMusic();
    }

    /**
     * DUET and the MP4 route both pass positions on. The second check is a separate if, so when
     * both hold, videoPositonOnline runs twice with the same values.
     */
    @Override
    public void onUpdatePosition(int currPos, int duration) {
        if (zalrirexPlayer.typePerformance.equals("DUET")) {
            videoPositonOnline(duration, currPos);
        } if(SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()){
            videoPositonOnline(duration, currPos);
        }
    }

    /**
     * The old recorder reports that playback began, so camera capture starts with it.
     */
    @Override
    public void onPlayRecord() {
        startRecordVideo();
    }

    @Override
    public void onStopRecord() {

    }

    /**
     * Runs on the UI thread. A take that completes on its own ends the music; a completion that
     * follows a deliberate stop only clears isShowOptionClickSave.
     */
    @Override
    public void onCompleteRecord() {
        runOnUiThread(() -> {
            if (!isShowOptionClickSave) {
                zalrirexPlayer.stopMusic();
            } else {
                isShowOptionClickSave = false;
            }
        });
    }

    /**
     * The message is shown on the UI thread, while finish is called at once on the calling thread.
     */
    @Override
    public void onErrorRecord(String msg) {
        runOnUiThread(() -> {
            Utils.displayMessage(this, msg);
        });
        Utils.printStacktrace("finish");
        finish();
    }

    @Override
    public void onErrorOnline() {

    }

    /**
     * The DUET beat player has started: the muted MP4 is rewound to 0, camera capture starts, and
     * the recording-start sync begins 100 ms later.
     */
    @Override
    public void onStartOnline() {
        playYoutubeDuetPlayer.seekToMp4(0);
        startRecordVideo();
        syncStartRecordNewHandler.postDelayed(syncStartRecordNewRunnable, 100);
    }

}
