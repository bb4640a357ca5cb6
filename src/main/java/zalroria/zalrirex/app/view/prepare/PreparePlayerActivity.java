/*
 * Prepares a recording session for one song, or for an existing recording when no song is passed
 * in. initActivity reads the launch extras, sets up the filtered camera preview through the shared
 * DrawerManager, and asks for storage permission before calling downloadBeat. downloadBeat either
 * finds the backing track on disk or starts DownloadService, whose broadcasts reach the receiver
 * only between onResume and onPause. Pressing start asks for microphone permission, and playSong
 * then passes the song or recording to the shared player in MainActivity and closes the screen.
 * Filter index and camera surface live in static fields of MainActivity.zalrirexPlayer, so other
 * screens share that state.
 */
package zalroria.zalrirex.app.view.prepare;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyranor.cainfilter.camerarender.ColorFilterManager;
import com.cyranor.cainfilter.camerarender.DrawerManager;
import com.cyranor.cainfilter.camerarender.ParamsManager;
import com.cyranor.utilslibrary.AspectFrameLayout;
import com.cyranor.utilslibrary.CainSurfaceView;
import com.cyranor.utilslibrary.CameraUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.polyak.iconswitch.IconSwitch;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.prepare.prepare.PreparePlayerPresenter;
import zalroria.zalrirex.app.view.prepare.prepare.PreparePlayerView;
import zalroria.zalrirex.app.view.service.DownloadService;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.common.WheelView;
import zalroria.zalrirex.data.session.response.GetYoutubeMp3LinkResponse;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Acts both as the SurfaceHolder callback for the camera surface it creates and as the view that
 * PreparePlayerPresenter reports lookup results to.
 */
public class PreparePlayerActivity extends BaseActivity implements SurfaceHolder.Callback, PreparePlayerView {

    @BindView(R.id.btnClosePrepare)
    Button btnClosePrepare;
    @BindView(R.id.aspectFrameLayout)
    AspectFrameLayout aspectFrameLayout;
    @BindView(R.id.tvSongName)
    TextView tvSongName;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.lnFooter)
    LinearLayout lnFooter;
    @BindView(R.id.progressBarPrepare)
    ProgressBar progressBarPrepare;
    @BindView(R.id.btnStartPrepare)
    Button btnStartPrepare;
    @BindView(R.id.btnBeauTyCamera)
    Button btnBeauTyCamera;
    @BindView(R.id.btnRotateCamera)
    Button btnRotateCamera;
    @BindView(R.id.lnStatusPrepare)
    LinearLayout lnStatusPrepare;
    @BindView(R.id.tvStatusPrepare)
    TextView tvStatusPrepare;
    @BindView(R.id.swTypeRecord)
    IconSwitch swTypeRecord;
    @BindView(R.id.rlCamera)
    RelativeLayout rlCamera;
    @BindView(R.id.lnHeader)
    RelativeLayout lnHeader;
    /**
     * Starts false, so the first press of the beauty button turns smoothing on.
     */
    boolean isBeauty;
    @BindView(R.id.rlCenter)
    RelativeLayout rlCenter;
    @BindView(R.id.lnSlideChangeFilter)
    LinearLayout lnSlideChangeFilter;
    @BindView(R.id.mEffectList)
    WheelView mEffectList;
    @BindView(R.id.lnAudioView)
    LinearLayout lnAudioView;

    /**
     * Set from the "song" extra, or from recording.song when only a recording was passed; most
     * methods dereference it without a null check.
     */
    Song song;
    /**
     * Null unless a recording was passed in; download, broadcast matching and playback branch on
     * this field.
     */
    Recording recording;
    /**
     * Paired with a local bounce_down animation in initActivity, and each one starts the other
     * when it ends, so starting this one loops the start button.
     */
    Animation bounce;
    /**
     * Holds at most one pending hide of the filter hint; startTimerHideDes and lnSlideChangeFilter
     * cancel it before replacing or dismissing it.
     */
    Timer myTimer;
    @Inject
    PreparePlayerPresenter preparePlayerPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prepare_player;
    }

    /**
     * Runs the setup in a fixed order: presenter, render thread, filter wheel, camera surface,
     * extras, avatar, animations, storage check, bundled asset copy and audio mode. Any exception
     * is passed to Utils.handleException, so a failure part way leaves the later steps undone.
     */
    @Override
    public void initActivity() {
        try {
            // Set before any presenter call below, because getYoutubeMp4Url reports back through
            // this view.
            preparePlayerPresenter.setView(this);

            // Stops the shared player's music before the preview and its own playback take over.
            MainActivity.zalrirexPlayer.stopMusic();
            DrawerManager.getInstance().createRenderThread(PreparePlayerActivity.this);
            ParamsManager.context = PreparePlayerActivity.this;
            mEffectList.setItems(ColorFilterManager.getInstance().getFilterName());
            // Every visit starts on filter 0, whatever the previous screen left in the shared
            // index.
            MainActivity.zalrirexPlayer.mColorIndex = 0;
            mEffectList.selectIndex(MainActivity.zalrirexPlayer.mColorIndex);
            // Choosing on the wheel writes the shared index first, then updates the wheel and the
            // renderer from it, so swipes and wheel stay in step.
            mEffectList.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void onWheelItemSelected(WheelView wheelView, int colorIndex) {
                    MainActivity.zalrirexPlayer.mColorIndex = colorIndex;
                    mEffectList.selectIndex(MainActivity.zalrirexPlayer.mColorIndex);
                    DrawerManager.getInstance().changeFilterType(ColorFilterManager.getInstance()
                            .getColorFilterType(MainActivity.zalrirexPlayer.mColorIndex));
                }

                @Override
                public void onWheelItemChanged(WheelView wheelView, int position) {

                }
            });

            // Preview size is full screen width with a 4:3 height, e.g. width 1080 gives height
            // 1080 * 4 / 3 = 1440; integer division drops any remainder.
            ParamsManager.widthVideo = Utils.getSize(this).x;
            ParamsManager.heightVideo = ParamsManager.widthVideo * 4 / 3;
            ParamsManager.typeVideo = SharedPreferencesUtils.getSharedPreferencesUtils()
                    .getVideoQuality();

            // 0.75 is width over height, the same 3:4 shape as the size computed above, applied to
            // both the frame and the camera helper.
            aspectFrameLayout.setAspectRatio(0.75);
            CameraUtils.setCurrentRatio(0.75f);
            // The surface is stored on the shared player and registers this activity as its
            // callback, so surfaceCreated and surfaceChanged below drive the renderer.
            MainActivity.zalrirexPlayer.mCameraSurfaceView = new CainSurfaceView(this);
            MainActivity.zalrirexPlayer.mCameraSurfaceView.getHolder().addCallback(this);
            aspectFrameLayout.addView(MainActivity.zalrirexPlayer.mCameraSurfaceView);
            aspectFrameLayout.requestLayout();

            MainActivity.zalrirexPlayer.mCameraSurfaceView.
                    addOnTouchScroller(new CainSurfaceView.OnTouchScroller() {
                        @Override
                        public void swipeBack() {
                            // Moves to the next filter and wraps to 0 after the last one, e.g.
                            // with 10 filters index 9 becomes 10 and then 0.
                            MainActivity.zalrirexPlayer.mColorIndex++;
                            if (MainActivity.zalrirexPlayer.mColorIndex >= ColorFilterManager
                                    .getInstance().getColorFilterCount()) {
                                MainActivity.zalrirexPlayer.mColorIndex = 0;
                            }
                            mEffectList.selectIndex(MainActivity.zalrirexPlayer.mColorIndex);
                            DrawerManager.getInstance().changeFilterType(ColorFilterManager.getInstance()
                                    .getColorFilterType(MainActivity.zalrirexPlayer.mColorIndex));

                        }

                        @Override
                        public void swipeFrontal() {
                            // Moves to the previous filter and wraps to the last one, e.g. with 10
                            // filters index 0 becomes -1 and then 9; with no filters it stays at
                            // 0.
                            MainActivity.zalrirexPlayer.mColorIndex--;
                            if (MainActivity.zalrirexPlayer.mColorIndex < 0) {
                                MainActivity.zalrirexPlayer.mColorIndex =
                                        ColorFilterManager.getInstance().getColorFilterCount()
                                                > 0 ? ColorFilterManager.getInstance()
                                                .getColorFilterCount() - 1 : 0;
                            }
                            mEffectList.selectIndex(MainActivity.zalrirexPlayer.mColorIndex);
                            DrawerManager.getInstance().changeFilterType(ColorFilterManager.getInstance()
                                    .getColorFilterType(MainActivity.zalrirexPlayer.mColorIndex));

                        }

                        @Override
                        public void swipeDown(boolean isFullScreen, float distance) {
                        }

                        @Override
                        public void swipeUpper(boolean isFullScreen, float distance) {

                        }
                    });

            MainActivity.zalrirexPlayer.mCameraSurfaceView.addMultiClickListener(new CainSurfaceView.OnMultiClickListener() {
                @Override
                public void onSurfaceSingleClick(float focusX, float focusY) {
                    // A tap on the preview shows the swipe hint again and restarts its 5 second
                    // hide countdown.
                    startTimerHideDes();
                }

                @Override
                public void onSurfaceDoubleClick(float focusX, float focusY) {

                }
            });

            // The "recording" extra is a JSON string, while "song" is a Serializable object.
            Bundle intent = getIntent().getExtras();
            song = (Song) intent.getSerializable("song");
            recording = GsonUtils.deserialize(intent.getString("recording"), Recording.class);
            // When only a recording arrives, its song is used and a video lookup starts; the
            // result lands in getYoutubeMp4Success.
            if (song == null && recording != null) {
                song = recording.song;
                preparePlayerPresenter.getYoutubeMp4Url(recording.song.videoId);
            }
            // The avatar shows the user's profile picture if known, else the song thumbnail, else
            // the placeholder.
            if (MainActivity.mainUser != null && MainActivity.mainUser.profileImageLink != null) {

                Glide.with(getApplicationContext())
                        .load(MainActivity.mainUser.profileImageLink).apply(new RequestOptions()
                        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle)).into(avatar);

            } else if (song.thumbnailUrl != null) {
                Glide.with(getApplicationContext())
                        .load(song.thumbnailUrl).apply(new RequestOptions()
                        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle)).into(avatar);

            } else {
                Glide.with(getApplicationContext())
                        .load(R.drawable.placeholder_circle).into(avatar);
            }
            // bounce and bounce_down each start the other when they end, so the start button
            // pulses until the screen closes.
            bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            final Animation bounce_down = AnimationUtils.loadAnimation(this, R.anim.bounce_down);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    btnStartPrepare.startAnimation(bounce_down);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            bounce_down.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    btnStartPrepare.startAnimation(bounce);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Right on the switch means camera mode and left means audio mode; playSong and
            // btnRotateCamera read the switch in the same way.
            swTypeRecord.setCheckedChangeListener(new IconSwitch.CheckedChangeListener() {
                @Override
                public void onCheckChanged(IconSwitch.Checked current) {
                    if (swTypeRecord.getChecked() == IconSwitch.Checked.RIGHT) {
                        viewCamera();
                    } else {
                        viewAudio();
                    }
                }
            });
            tvSongName.setText(song.songName);

            // The backing track is fetched only after storage permission is granted, because
            // downloadBeat may write into the app folder.
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            downloadBeat();

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial leads to the settings dialog; a plain denial
                            // leaves the track unfetched until the screen opens again.
                            if (response.isPermanentlyDenied()) {
                                Utils.showSettingsDialog(PreparePlayerActivity.this
                                        , zalroria.zalrirex.utils.ResUtils.getString(PreparePlayerActivity.this,R.string.setting_permission_storage));
                            }
                        }

                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(error -> {
                Utils.showSettingsDialog(this,zalroria.zalrirex.utils.ResUtils.getString(this,R.string.setting_permission_storage));
            }).onSameThread()
                    .check();

            // The bundled beat.m4a asset is copied into the app folder only when that file is not
            // there yet.
            File directoryBeat = new File(MainActivity.ikarafolder + "beat.m4a");
            if (!directoryBeat.exists()) {
                copyFileOrDir("beat.m4a", MainActivity.ikarafolder);
            }
            if(!Utils.isNewRecorder()&&!SharedPreferencesUtils.getSharedPreferencesUtils().getForceOldTech()){
                StandardDialog standardDialog = new StandardDialog(this, getString(R.string.msg_info_suggest_new_record_tech));
                standardDialog.setConfirmClickListener(() -> startActivity(new Intent(this, SettingActivity.class)));
            }
            // The screen always opens in audio mode; the camera view appears only when the switch
            // is moved right.
            viewAudio();
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Tapping the hint hides it and cancels the pending hide.
     */
    @OnClick(R.id.lnSlideChangeFilter)
    void lnSlideChangeFilter() {
        lnSlideChangeFilter.setVisibility(View.GONE);
        if (myTimer != null) {
            myTimer.cancel();
        }
    }

    @OnClick({R.id.btnBeauTyCamera, R.id.btnBeauTyCameraBlack})
    void btnBeauTyCamera() {
        setBeautyCamera();
    }

    /**
     * Switching cameras is ignored in audio mode, since the preview is hidden there.
     */
    @OnClick({R.id.btnRotateCamera, R.id.btnRotateCameraBlack})
    void btnRotateCamera() {
        if (swTypeRecord.getChecked() == IconSwitch.Checked.RIGHT) {
            DrawerManager.getInstance().switchCamera();
        }
    }

    /**
     * Playback starts only once microphone permission is granted, in either mode.
     */
    @OnClick(R.id.btnStartPrepare)
    void btnStartPrepare() {
        Log.e("selvoza", SharedPreferencesUtils.getSharedPreferencesUtils().getTypeRecord());
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        playSong();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            Utils.showSettingsDialog(PreparePlayerActivity.this,zalroria.zalrirex.utils.ResUtils.getString(PreparePlayerActivity.this,R.string.setting_permission_audio));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {
            Utils.showSettingsDialog(this, zalroria.zalrirex.utils.ResUtils.getString(this,R.string.setting_permission_audio));
        }).onSameThread()
                .check();

    }

    /**
     * Gives the light audio look: it sets the switch left, hides both camera buttons, hides the
     * camera area and shows the audio panel.
     */
    private void viewAudio() {
        swTypeRecord.setIconLeft();
        btnRotateCamera.setVisibility(View.GONE);
        btnBeauTyCamera.setVisibility(View.GONE);
        rlCenter.setBackgroundColor(ContextCompat.getColor(PreparePlayerActivity.this, R.color.white));
        tvSongName.setTextColor(ContextCompat.getColor(PreparePlayerActivity.this, R.color.textcolorheader));
        btnClosePrepare.setBackgroundResource(R.drawable.icn_cancel);
        lnFooter.setBackgroundColor(Color.WHITE);
        lnHeader.setBackgroundColor(Color.TRANSPARENT);
        tvStatusPrepare.setTextColor(Color.GRAY);
        rlCamera.setVisibility(View.GONE);
        lnAudioView.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the switch right at once, but the dark camera look appears only after camera
     * permission is granted; the beauty button stays hidden here too.
     */
    private void viewCamera() {
        btnRotateCamera.setVisibility(View.VISIBLE);
        btnBeauTyCamera.setVisibility(View.GONE);
        swTypeRecord.setIconRight();
        // Below Lollipop the screen goes back to audio mode, resets the switch and shows a message
        // instead of the camera.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            viewAudio();
            swTypeRecord.setChecked(IconSwitch.Checked.LEFT);
            StandardDialog standardDialog = new StandardDialog(this, getString(R.string.msg_error_record_camera));
            standardDialog.setConfirmClickListener(() -> {
            });
            standardDialog.setYesButton(R.string.common_ok);
            return;
        }

        // The grant callback does all the visual switching, so a denial leaves the switch on the
        // right while the audio view stays visible.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        startTimerHideDes();
                        rlCenter.setBackgroundColor(ContextCompat.getColor(PreparePlayerActivity.this, R.color.black));
                        lnFooter.setBackgroundColor(ContextCompat.getColor(PreparePlayerActivity.this, R.color.black));
                        lnHeader.setBackgroundColor(ContextCompat.getColor(PreparePlayerActivity.this, R.color.black));
                        btnClosePrepare.setBackgroundResource(R.drawable.icn_cancle_white);
                        tvSongName.setTextColor(Color.WHITE);
                        rlCamera.setVisibility(View.VISIBLE);
                        lnAudioView.setVisibility(View.GONE);
                        tvStatusPrepare.setTextColor(Color.WHITE);

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            Utils.showSettingsDialog(PreparePlayerActivity.this,zalroria.zalrirex.utils.ResUtils.getString(PreparePlayerActivity.this,R.string.setting_permission_camera));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {
            Utils.showSettingsDialog(this,zalroria.zalrirex.utils.ResUtils.getString(this,R.string.setting_permission_camera));
        }).onSameThread()
                .check();
    }


    /**
     * Stops the shared renderer's surface before the activity finishes.
     */
    @OnClick({R.id.btnClosePrepare, R.id.btnClosePrepareBlack})
    void btnClosePrepare() {
        DrawerManager.getInstance().surfaceDestroyed();
        finish();

    }


    /**
     * Shows the swipe hint and schedules its hide after 5 seconds. Any earlier timer is cancelled
     * first, so repeated taps restart the countdown rather than stack.
     */
    private void startTimerHideDes() {
        lnSlideChangeFilter.setVisibility(View.VISIBLE);
        if (myTimer != null) {
            myTimer.cancel();
        }
        myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view change is posted to the UI
                // thread; cancelling inside run stops the 5 second repeat after the first hide.
                runOnUiThread(() -> lnSlideChangeFilter.setVisibility(View.GONE));
                myTimer.cancel();
            }

        }, 5000, 5000);
    }

    /**
     * Toggles between full smoothing at level 100 and none at level 0, and swaps the button icon
     * to match the new state.
     */
    private void setBeautyCamera() {
        if (!isBeauty) {
            isBeauty = true;
            btnBeauTyCamera.setBackgroundResource(R.drawable.prepare_beauty);
            DrawerManager.getInstance().setBeautifyLevel(100);
        } else {
            isBeauty = false;
            btnBeauTyCamera.setBackgroundResource(R.drawable.ic_nonbeauty);
            DrawerManager.getInstance().setBeautifyLevel(0);
        }

    }

    /**
     * Hands the new surface to the shared renderer and hides its logo overlay.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DrawerManager.getInstance().surfaceCreated(holder);
        DrawerManager.getInstance().showHideLogo(false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int type, int w, int h) {
        // Passes the new surface size to the renderer.
        DrawerManager.getInstance().surfacrChanged(w, h);

    }

    /**
     * Does nothing here; the renderer's surface is released explicitly in the close, back and play
     * paths.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * AssetManager.list returns an empty array for a plain file, so that case copies one file;
     * otherwise a folder is created and each child is copied by recursion. IO errors go to
     * Utils.handleException and are not rethrown.
     */
    public void copyFileOrDir(String assetPath, String sdcardPath) {
        AssetManager assetManager = this.getAssets();
        String assets[];
        try {
            assets = assetManager.list(assetPath);
            if (assets.length == 0) {
                copyFile(assetPath, sdcardPath);
            } else {
                String fullPath = sdcardPath + "/" + assetPath;
                File dir = new File(fullPath);
                if (!dir.exists())
                    dir.mkdir();
                for (int i = 0; i < assets.length; ++i) {
                    copyFileOrDir(assetPath + "/" + assets[i], sdcardPath + assetPath + "/" + assets[i]);
                }
            }
        } catch (IOException ex) {
            Utils.handleException(ex);
        }

    }

    /**
     * The target is sdcardPath + filename with no separator added, so sdcardPath must end in one,
     * e.g. ikarafolder + "beat.m4a".
     */
    private void copyFile(String filename, String sdcardPath) {
        AssetManager assetManager = this.getAssets();

        String newFileName = sdcardPath + filename;
        try (InputStream in = assetManager.open(filename);
             OutputStream out = new FileOutputStream(newFileName)) {

            // Copies in 1024-byte chunks until read returns -1; both streams are closed by
            // try-with-resources.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            Utils.handleException(e);
            // Deletes a partial file so a later exists() check does not take it as complete.
            new File(newFileName).delete();
        }
        File exe_file = new File(newFileName);
        // Marks the file executable for all users, not only the owner.
        exe_file.setExecutable(true, false);
    }

    /**
     * The cached track name depends on pitch: videoId "abc" gives "abc.mp3" at pitch 0, while
     * pitch 2 gives "abc#2.mp3". The same key is sent as "songid" to DownloadService and checked
     * by the receiver. Every branch ends by telling the shared player about the song.
     */
    void downloadSong() {
        if (song.pitchShift == 0) {
            // A valid local path means the track is ready, so the bar is filled and the start
            // button pulses.
            if (song.localSongUrl != null && Utils.checkFileExists(song.localSongUrl)) {
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);
            } else if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3")) {

                // A track found in the temporary folder is adopted as the song's local file and
                // marked with status 0 and as favorite.
                song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3";
                song.status = 0;
                song.isFavorite = true;
                // Applies the same change to every entry with this videoId in the top song list,
                // so that list shows the download too.
                for (int i = 0; i < TopSongFragment.songList.size(); i++) {
                    if (TopSongFragment.songList.get(i) != null && TopSongFragment.songList.get(i).videoId.compareTo(song.videoId) == 0) {
                        TopSongFragment.songList.get(i).localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ".mp3";
                        TopSongFragment.songList.get(i).status = 0;
                        TopSongFragment.songList.get(i).isFavorite = true;
                    }
                }
                MainActivity.zalrirexPlayer.refreshFavorite();
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);
            } else {
                // The start button stays hidden while downloading; the receiver shows it again
                // when the result broadcast arrives.
                btnStartPrepare.setVisibility(View.GONE);
                lnStatusPrepare.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, DownloadService.class);
                intent.putExtra("urlpath", song.songUrl); // pass your values and retrieve them in the service
                intent.putExtra("songid", "" + song.videoId);
                intent.putExtra("song", song);
                intent.putExtra("type", DownloadService.TYPE_BEAT_SOLO);
                startService(intent);
            }
        } else {
            // A shifted pitch checks only the "#pitch" file in the temporary folder and does not
            // use song.localSongUrl.
            if (Utils.checkFileExists(MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ("#" + song.pitchShift) + ".mp3")) {
                song.localSongUrl = MainActivity.ikarafolder + "tempYoutubeMP3/" + song.videoId + ("#" + song.pitchShift) + ".mp3";
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);

            } else {
                btnStartPrepare.setVisibility(View.GONE);
                lnStatusPrepare.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, DownloadService.class);
                intent.putExtra("urlpath", song.songUrl); // pass your values and retrieve them in the service
                intent.putExtra("songid", ("" + song.videoId + "#" + song.pitchShift));
                intent.putExtra("song", song);
                intent.putExtra("type", DownloadService.TYPE_BEAT_SOLO);
                startService(intent);
            }
        }
        MainActivity.zalrirexPlayer.updateStatus(song, true);
    }

    /**
     * Duet backing tracks are kept under beatforduet and named by recordingId, with the pitch
     * appended straight after it and no separator, e.g. "r1" and pitch 2 give "r12". The receiver
     * builds the same key to match progress broadcasts.
     */
    void downloadSongofRecording() {
        if (recording.song.pitchShift == 0) {
            if (recording.localDuetSongUrl != null && Utils.checkFileExists(recording.localDuetSongUrl)) {
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);
            } else if (Utils.checkFileExists(MainActivity.ikarafolder + "beatforduet/" + recording.recordingId + ".mp3")) {
                recording.localDuetSongUrl = MainActivity.ikarafolder + "beatforduet/" + recording.recordingId + ".mp3";
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);
            } else {
                btnStartPrepare.setVisibility(View.GONE);
                lnStatusPrepare.setVisibility(View.VISIBLE);
                // Without an online track URL nothing is downloaded; the user gets a message and
                // the start button stays hidden.
                if (recording.onlineMp3Recording != null) {
                    Intent intent = new Intent(this, DownloadService.class);
                    intent.putExtra("urlpath", recording.onlineMp3Recording); // pass your values and retrieve them in the service
                    intent.putExtra("songid", ("" + recording.recordingId));
                    intent.putExtra("recording", GsonUtils.serialize(recording));
                    intent.putExtra("type", DownloadService.TYPE_BEAT_DUET);
                    startService(intent);
                } else {
                    Utils.displayMessage(this, getString(R.string.msg_info_recording_processing));
                }
            }
        } else {
            if (Utils.checkFileExists(MainActivity.ikarafolder + "beatforduet/" + recording.recordingId + recording.song.pitchShift + ".mp3")) {
                recording.localDuetSongUrl = MainActivity.ikarafolder + "beatforduet/" + recording.recordingId + ("" + recording.song.pitchShift) + ".mp3";
                progressBarPrepare.setProgress(100);
                btnStartPrepare.startAnimation(bounce);
                lnStatusPrepare.setVisibility(View.GONE);

            } else {
                btnStartPrepare.setVisibility(View.GONE);
                lnStatusPrepare.setVisibility(View.VISIBLE);
                if (recording.onlineMp3Recording != null) {
                    Intent intent = new Intent(this, DownloadService.class);
                    intent.putExtra("urlpath", recording.onlineMp3Recording); // pass your values and retrieve them in the service
                    intent.putExtra("songid", "" + recording.recordingId + recording.song.pitchShift);
                    intent.putExtra("recording", GsonUtils.serialize(recording));
                    intent.putExtra("type", DownloadService.TYPE_BEAT_DUET);
                    startService(intent);
                } else {
                    Utils.displayMessage(this, getString(R.string.msg_info_recording_processing));
                }
            }
        }
        // The recording's song is marked as favorite before the shared player is told about it, on
        // every path here.
        recording.song.isFavorite = true;

        MainActivity.zalrirexPlayer.updateStatus(recording.song, true);
    }

    /**
     * Picks the download path: recordings use the duet download, songs with a URL download
     * directly, and songs without one first ask the presenter for a URL, which comes back in
     * getSongMp3Success.
     */
    void downloadBeat() {
        if (recording == null) {
            if (song.songUrl != null) {
                downloadSong();
            } else {
                preparePlayerPresenter.getSongMp3Url(this, song);
            }
        } else {
            downloadSongofRecording();
        }

    }

    /**
     * Handles every DownloadService broadcast but acts only on the one whose "songid" matches the
     * key this screen asked for. A progress of -1 with an error shows a dialog, a true result
     * marks the track ready, and anything else updates the progress text.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String songid = bundle.getString("songid");
            boolean compareSong;
            if (recording == null) {
                // Builds the same key used when the download started, e.g. videoId "abc" with
                // pitch 2 must match "abc#2".
                compareSong = songid != null && songid.compareTo(song.pitchShift == 0 ? song.videoId : song.videoId + "#" + song.pitchShift) == 0;
            } else {
                compareSong = songid != null && songid.compareTo(recording.song.pitchShift == 0 ? recording.recordingId : recording.recordingId + recording.song.pitchShift) == 0;
            }
            if (compareSong) {
                int progress = bundle.getInt("progress");
                boolean result = bundle.getBoolean("result");
                String path = bundle.getString("path");
                String error = bundle.getString("error");
                // On error both dialog buttons delete the file at the broadcast path, so a failed
                // download does not look cached later.
                if (progress == -1 && error != null) {
                    StandardDialog cancelInvite = new StandardDialog(PreparePlayerActivity.this, error);
                    cancelInvite.setConfirmClickListener(() -> {
                        Utils.removeFileFromSdcard(path);

                    }).setCancelClickListener(() -> Utils.removeFileFromSdcard(path));
                } else if (result) {
                    // Shows the start button again, which the download branches hid.
                    btnStartPrepare.setVisibility(View.VISIBLE);
                    lnStatusPrepare.setVisibility(View.GONE);
                    progressBarPrepare.setProgress(100);
                    btnStartPrepare.startAnimation(bounce);
                    if (recording == null) {
                        song.localSongUrl = path;
                        song.status = 0;
                    } else {
                        recording.localDuetSongUrl = path;
                    }
                    // In the recording case song is the recording's song when no separate song was
                    // passed, so this updates that object.
                    MainActivity.zalrirexPlayer.updateStatus(song, true);

                    MainActivity.zalrirexPlayer.refreshFavorite();
                } else {
                    // Moves the bar and fills the percentage into the localized status text.
                    progressBarPrepare.setProgress(progress);
                    tvStatusPrepare.setText(String.format(ResUtils.getString(PreparePlayerActivity.this,R.string.msg_info_prepare_recording), progress));
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered here and removed in onPause, so progress broadcasts sent while the screen is
        // hidden are missed.
        registerReceiver(receiver, new IntentFilter("zalroria.zalrirex.downloadservices"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    /**
     * The record type comes from the switch: right gives camera, otherwise audio. The shared
     * player's typePerformance chooses the playback call; a value other than the three names
     * checked starts nothing but still closes the screen.
     */
    void playSong() {
        String recordType = "AUDIO_RECORDING";
        if (swTypeRecord.getChecked() == IconSwitch.Checked.RIGHT) {
            recordType = "CAMERA_RECORDING";
        }
        if (MainActivity.zalrirexPlayer.typePerformance.equals("SOLO")) {
            MainActivity.zalrirexPlayer.playSongRef(song
                    , recordType);
        }
        if (MainActivity.zalrirexPlayer.typePerformance.equals("ASK4DUET")) {
            MainActivity.zalrirexPlayer.playSongAskDuetRef(song
                    , recordType);
        }
        if (MainActivity.zalrirexPlayer.typePerformance.equals("DUET")) {
            // Clears the recording's vocal URL on this screen's copy before it goes to the duet
            // player.
            recording.vocalUrl = null;
            MainActivity.zalrirexPlayer.playSongDuetRef(recording
                    , recordType);
        }
        // Releases the renderer's surface before finishing, as the other exit paths do.
        DrawerManager.getInstance().surfaceDestroyed();
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also releases the renderer's surface, like the close button.
        DrawerManager.getInstance().surfaceDestroyed();

        finish();
    }

    /**
     * A null response is ignored, so the song stays without a URL and no download starts.
     */
    @Override
    public void getSongMp3Success(GetYoutubeMp3LinkResponse respone) {
        if (respone != null) {
            song.songUrl = respone.url;
            downloadSong();
        }
    }

    /**
     * A failed URL lookup changes nothing on screen.
     */
    @Override
    public void getSongMp3Failed() {

    }

    /**
     * Takes the first entry of the video list and resolves its final URL on a new thread. The
     * result is written into both song objects, which are the same object when only a recording
     * was passed; nothing waits for the thread, and errors before it starts go to
     * Utils.handleException.
     */
    @Override
    public void getYoutubeMp4Success(YoutubeMp4Respone respone) {
        try {
            URL url = new URL(respone.videos.get(0).url);
            Thread thread = new Thread(() -> {
                recording.song.mp4link = Utils.getFinalURL(url).toString();
                song.mp4link = Utils.getFinalURL(url).toString();
            });
            thread.start();
        } catch (Exception ex) {
            Utils.handleException(ex);
        }
    }

    /**
     * A failed video lookup changes nothing on screen.
     */
    @Override
    public void getYoutubeMp4Failed() {

    }
}
