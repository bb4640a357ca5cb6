/*
 * Lets the user set beat and vocal volume and pick vocal effects for the shared current recording,
 * then save it or send it on for processing. initActivity calls editSong. editSong sets stream
 * mode from VIP status, converts a WAV vocal to m4a when needed, uploads the vocal in stream mode
 * and hands the recording to the shared player. updatePlayerView wires the sliders, muxes an
 * unconverted camera video with a generated audio track, and then starts either a StreamPlayer or
 * the local players. Effect and slider handlers edit newEffects in place and, in stream mode, call
 * updateStream. A 500 ms handler loop keeps labels, the muted mp4 and the stream buffer in step.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.codec.AacEncoder;
import co.zalrirex.stream.StreamPlayer;
import co.zalrirex.stream.StreamResponse;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.coremedia.iso.boxes.Container;
import com.crashlytics.android.Crashlytics;
import com.discreteseekbar.DiscreteSeekBar;
import com.google.android.exoplayerofikara.ui.PlaybackControlView;
import com.google.android.exoplayerofikara.ui.SimpleExoPlayerView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.selvoza.simple.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.service.MixClientService;
import zalroria.zalrirex.app.view.service.UpdateAudioService;
import zalroria.zalrirex.app.view.service.UpdateVideoService;
import zalroria.zalrirex.common.EditAudioVideoPlayer;
import zalroria.zalrirex.common.MultiAudioPlayer;
import zalroria.zalrirex.common.OnlineListener;
import zalroria.zalrirex.common.ProgressRequestBody;
import zalroria.zalrirex.common.RealVolumeView;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.common.WavFile;
import zalroria.zalrirex.common.WavFileException;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.GetBpmAndKeySongResponse;
import zalroria.zalrirex.data.session.response.NewEffect;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.UploadDownloadRecordingItem;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

/**
 * Screen for editing a finished recording's volumes and vocal effects. It plays either a
 * server-side effect stream (VIP, stream mode) or the local song and vocal players. It also keeps
 * a muted mp4 or a camera video in step with the audio. The state it edits is
 * MainActivity.zalrirexPlayer.currentRecording, shared with the rest of the app.
 */
public class EditRecordingActivity extends HasFragmentInjectorActivity implements PlaybackControlView.VisibilityListener, EditRecordingView, OnlineListener, ProgressRequestBody.UploadCallbacks {

    //Inject
    @Inject
    EditRecordingPresenter editRecordingPresenter;

    //Common
    @BindView(R.id.main_toolbar)
    RelativeLayout toolbar;
    /**
     * Effect picker panel. showEffectDetail makes it INVISIBLE while a detail fragment is on
     * screen, and hideEffectDetail makes it visible again at the start of the slide-down.
     */
    @BindView(R.id.rlEffect)
    RelativeLayout rlEffect;
    /**
     * Container for the effect detail fragments. prepareUISongAndVocal parks it below the screen,
     * showEffectDetail slides it to y 0, and hideEffectDetail slides it back down and sets it GONE
     * when the animation ends.
     */
    @BindView(R.id.rlAddEffect)
    RelativeLayout rlAddEffect;
    @BindView(R.id.rlPlayerDetail)
    RelativeLayout rlPlayerDetail;
    @BindView(R.id.lnVolume)
    LinearLayout lnVolume;
    /**
     * One status line shared by several jobs: camera-video mux progress, WAV conversion progress,
     * vocal upload percent and server stream messages. Whichever job writes last wins, and several
     * of them hide it when they finish.
     */
    @BindView(R.id.statusConvert)
    TextView statusConvert;
    /**
     * True between onResume and onStop; only those two lifecycle methods write it.
     */
    boolean isResumed = false;
    /**
     * True while a background conversion runs (the camera mux task or the WAV to m4a task).
     * processButton returns early while it is set, and the back button then shows only an
     * information dialog instead of saving.
     */
    private boolean isMixFile = false;
    public float intensity = 0.0f;

    //Video
    @BindView(R.id.myVideo)
    SimpleExoPlayerView myVideo;
    /**
     * Local two-track player for non-camera recordings outside stream mode. stopMusic stops it and
     * sets it to null, so after that call the local play, volume and seek paths cannot reach it
     * again on this screen.
     */
    public MultiAudioPlayer multiAudioPlayer;

    //YouTube
    public EditAudioVideoPlayer editAudioVideoPlayer;
    @BindView(R.id.frameYoutube)
    RelativeLayout frameYoutube;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.progressBarFirst)
    ProgressBar progressBarFirst;

    //bottom
    @BindView(R.id.durationEdit)
    TextView durationEdit;
    @BindView(R.id.currentPositionEdit)
    TextView currentPositionEdit;
    @BindView(R.id.seekBarEdit)
    DiscreteSeekBar seekBarEdit;
    @BindView(R.id.btnPlayEdit)
    ImageButton btnPlayEdit;
    @BindView(R.id.lnPlayEdit)
    LinearLayout lnPlayEdit;
    @BindView(R.id.rlLineKaraokeEffect)
    RelativeLayout rlLineKaraokeEffect;
    @BindView(R.id.rlLineStudioEffect)
    RelativeLayout rlLineStudioEffect;
    @BindView(R.id.rlLineLiveEffect)
    RelativeLayout rlLineLiveEffect;
    @BindView(R.id.rlLineSuperbassEffect)
    RelativeLayout rlLineSuperbassEffect;
    @BindView(R.id.rlLineRemixEffect)
    RelativeLayout rlLineRemixEffect;
    @BindView(R.id.rlLineBoleroEffect)
    RelativeLayout rlLineBoleroEffect;

    //Volume
    @BindView(R.id.beatVolume)
    RelativeLayout beatVolume;
    @BindView(R.id.txtBeatVolume)
    TextView txtBeatVolume;
    @BindView(R.id.seekBarBeatVolume)
    DiscreteSeekBar seekBarBeatVolume;
    @BindView(R.id.txtVocalVolume)
    TextView txtVocalVolume;
    @BindView(R.id.seekBarVocalVolume)
    DiscreteSeekBar seekBarVocalVolume;
    @BindView(R.id.pbRealVolume)
    RealVolumeView pbRealVolume;
    @BindView(R.id.imgRealVolume)
    ImageView imgRealVolume;
    @BindView(R.id.line100Beat)
    View line100Beat;
    @BindView(R.id.line100Vocal)
    View line100Vocal;
    /**
     * Peak meter reading in percent since the last volume slider change. Both slider listeners
     * reset it to 0, and updateRealVolume picks the meter colour from it rather than from the
     * current reading.
     */
    float maxVolume = 0.0f;
    /**
     * Latest buffer value from onUpdateBufferSeekbar, converted to milliseconds for the camera
     * branch of the sync loop; packageBuffer holds the same value unconverted for the audio
     * branch.
     */
    long miliBuffer = 0;
    long packageBuffer = 0;
    /**
     * Snapshots of the buffer taken when the sync loop pauses the stream. The loop resumes the
     * stream once playback comes close enough to the snapshot, then resets it to 0.
     */
    long lastPackageBuffer = 0;
    long lastMiliBuffer = 0;
    //Show Done Vip
    @BindView(R.id.rlShowDoneVip)
    RelativeLayout rlShowDoneVip;
    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;

    //Tablayout
    @BindView(R.id.tabEffect)
    TabLayout tabEffect;

    //Normal
    @BindView(R.id.hsrEffectNormal)
    HorizontalScrollView hsrEffectNormal;

    //Karaoke
    @BindView(R.id.karaokeEffect)
    LinearLayout karaokeEffect;
    /**
     * Last KARAOKE entry taken out of the effects map by removeEffectKaraoke. Choosing karaoke
     * again puts this same object back, so parameters edited in the detail fragment survive a
     * switch to another effect and back; the other *Old fields work the same way.
     */
    public NewEffect karaokeOld;
    @BindView(R.id.tick_karaokeEffect)
    ImageView tick_karaokeEffect;
    /**
     * Effect type codes passed to showEffectDetail. Its switch uses the literal values 1 to 8, so
     * these constants and the case labels must stay equal.
     */
    public final int KARAOKE = 1;

    //Studio
    @BindView(R.id.studioEffect)
    LinearLayout studioEffect;
    public NewEffect studioOld;
    @BindView(R.id.tick_studioEffect)
    ImageView tick_studioEffect;
    public final int STUDIO = 2;

    //Live
    @BindView(R.id.liveEffect)
    LinearLayout liveEffect;
    public NewEffect liveOld;
    @BindView(R.id.tick_liveEffect)
    ImageView tick_liveEffect;
    public final int LIVE = 3;

    //Superbass
    @BindView(R.id.superbassEffect)
    LinearLayout superbassEffect;

    public NewEffect superbassOld;
    @BindView(R.id.tick_superbassEffect)
    ImageView tick_superbassEffect;
    public final int SUPERBASS = 4;

    //bolero
    @BindView(R.id.boleroEffect)
    LinearLayout boleroEffect;
    public NewEffect boleroOld;
    @BindView(R.id.tick_boleroEffect)
    ImageView tick_boleroEffect;
    public final int BOLERO = 5;

    //Remix
    @BindView(R.id.remixEffect)
    LinearLayout remixEffect;
    public NewEffect remixOld;
    @BindView(R.id.tick_remixEffect)
    ImageView tick_remixEffect;
    public final int REMIX = 6;

    //Vippro
    @BindView(R.id.vip_liveEffect)
    ImageView vip_liveEffect;
    @BindView(R.id.vip_studioEffect)
    ImageView vip_studioEffect;
    @BindView(R.id.vip_boleroEffect)
    ImageView vip_boleroEffect;
    @BindView(R.id.vip_superbassEffect)
    ImageView vip_superbassEffect;
    @BindView(R.id.vip_remixEffect)
    ImageView vip_remixEffect;

    //Hidden all
    @BindView(R.id.hsrEffectDenoise)
    HorizontalScrollView hsrEffectDenoise;
    @BindView(R.id.hsrEffectAutotune)
    HorizontalScrollView hsrEffectAutotune;
    @BindView(R.id.hsrVoiceChange)
    HorizontalScrollView hsrVoiceChange;

    //autotune
    @BindView(R.id.tick_autoTuneNone)
    ImageView tick_autoTuneNone;
    @BindView(R.id.tick_autoTuneLow)
    ImageView tick_autoTuneLow;
    @BindView(R.id.tick_autoTuneMid)
    ImageView tick_autoTuneMid;
    @BindView(R.id.tick_autoTuneHigh)
    ImageView tick_autoTuneHigh;
    @BindView(R.id.tick_autoTuneVeryHigh)
    ImageView tick_autoTuneVeryHigh;
    /**
     * Codes 7 and 8 open the autotune and delay detail fragments; neither has a tick in the normal
     * effects row.
     */
    public final int AUTOTUNE = 7;
    public final int DELAY = 8;
    @BindView(R.id.delaydes)
    TextView delaydes;

    //denoise
    @BindView(R.id.tick_denoiseNone)
    ImageView tick_denoiseNone;
    @BindView(R.id.tick_denoiseLow)
    ImageView tick_denoiseLow;
    @BindView(R.id.tick_denoiseMid)
    ImageView tick_denoiseMid;
    @BindView(R.id.tick_denoiseHigh)
    ImageView tick_denoiseHigh;

    //voice change
    @BindView(R.id.tick_voiceChangeNone)
    ImageView tick_voiceChangeNone;
    @BindView(R.id.tick_baby)
    ImageView tick_baby;
    @BindView(R.id.tick_oldPerson)
    ImageView tick_oldPerson;
    @BindView(R.id.tick_female2Male)
    ImageView tick_female2Male;
    @BindView(R.id.tick_male2Female)
    ImageView tick_male2Female;

    //Images
    @BindView(R.id.img_karaokeEffect)
    ImageView img_karaokeEffect;
    @BindView(R.id.img_studioEffect)
    ImageView img_studioEffect;
    @BindView(R.id.img_superbassEffect)
    ImageView img_superbassEffect;
    @BindView(R.id.img_liveEffect)
    ImageView img_liveEffect;
    @BindView(R.id.img_boleroEffect)
    ImageView img_boleroEffect;
    @BindView(R.id.img_remixEffect)
    ImageView img_remixEffect;

    /**
     * Save button; its click handler is processButton.
     */
    @BindView(R.id.processButton)
    Button processButton;

    /**
     * Random UUID set each time modeStream sets up a new stream.
     */
    String nameStream;
    /**
     * Server domain copied from MainActivity.bestServerDomain when the stream is built and passed
     * to setStreamListener.
     */
    public String localServerDomain;
    /**
     * True only for VIP users, as set by streamMode. failCreatStreamHandle and fileUploadFailed
     * clear it, after which slider releases, effect changes and updateStream no longer reach the
     * server.
     */
    boolean isStreamMode;
    /**
     * Marks the start of a run of sync-loop checks in which the current camera chunk was not
     * ready. timeFirstLoadSlow holds the time that run began.
     */
    boolean isFirstTimeLoadSlow;
    /**
     * Time of the last doNothing call. The sync loop sends another when more than 60000 ms have
     * passed, and onStatus READY resets it.
     */
    long lastDoNothing = 0;
    /**
     * True while the sync loop has paused the stream because the buffer ran too far ahead. A seek
     * on seekBarEdit clears it so the pause state does not carry across positions.
     */
    boolean isWrite10s = false;
    /**
     * Camera stream playback state, either BUFFERING or PLAYING. Starting in BUFFERING makes the
     * first sync tick wait for chunks ahead of the position before playing.
     */
    String statusPlayer = "BUFFERING";
    long timeFirstLoadSlow = 0;

    /**
     * Drives the 100 ms real-volume poll for camera recordings. onStatus READY starts it and
     * onDestroy removes it.
     */
    private Handler syncRealVolumeHandler = new Handler();
    /**
     * Each run pushes the camera player's current level to the meter and reposts itself after 100
     * ms, but only while the recording is a camera recording. Otherwise it does not repost, so the
     * poll ends.
     */
    private Runnable syncRealVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                updateRealVolume(MainActivity.zalrirexPlayer.cameraPlayer.getRealVolume());
                syncRealVolumeHandler.postDelayed(this, 100);
            } else {
                sync2PlayerHandler.removeCallbacks(this);
            }
        }
    };

    @Override
    public void initActivity() {
        // The presenter gets its view before any call below can trigger a presenter request, such
        // as getYoutubeMp4Url from editSong.
        editRecordingPresenter.setView(this);
        // Both players are created before editSong runs, because editSong and playLinkMp4 call
        // editAudioVideoPlayer directly.
        multiAudioPlayer = new MultiAudioPlayer(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        editAudioVideoPlayer = new EditAudioVideoPlayer(this);
        loadImageEffect();
        setupTabLayout();
        myVideo.setControllerVisibilityListener(this);
        myVideo.requestFocus();
        try {
            // The shared player gets this screen as its context before editSong hands it the
            // recording. Any exception in this block goes to Utils.handleException, so a failure
            // leaves the screen open without playback.
            MainActivity.zalrirexPlayer.setScreenContext(this);
            setLine100ForBeatAndVocal();
            initEffect();
            delaydes.setPaintFlags(delaydes.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            editSong(MainActivity.zalrirexPlayer.currentRecording);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Places the 100 markers over both volume sliders. measure(0, 0) asks for an unconstrained
     * size so the label width is known before layout. Two thirds of the space left after the label
     * and 40 dp, plus the label and 20 dp, gives x. That two thirds matches 100 on sliders with
     * max 150. Example with assumed pixels, screen 1080, label 200, 40 dp = 120, 20 dp = 60: (1080
     * - 200 - 120) / 3 = 253, times 2 = 506, plus 260 = 766.
     */
    private void setLine100ForBeatAndVocal() {
        beatVolume.measure(0, 0);
        int margin = ((Utils.getSize(this).x - beatVolume.getMeasuredWidth() - (int) getResources().getDimension(R.dimen.dp_40)) / 3) * 2 + (beatVolume.getMeasuredWidth() + (int) getResources().getDimension(R.dimen.dp_20));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) line100Beat.getLayoutParams();
        params1.setMargins(margin, 0, 0, 0);
        line100Beat.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) line100Vocal.getLayoutParams();
        params2.setMargins(margin, 0, 0, 0);
        line100Vocal.setLayoutParams(params2);
    }

    /**
     * Shows the saved voice changer, autotune and denoise choices as ticks; it only changes ticks
     * and never calls updateStream. A level string with no branch here leaves the ticks as the
     * layout set them. A missing TYPE or level parameter throws in compareTo, and that reaches
     * initActivity's catch before editSong runs.
     */
    private void initEffect() {
        for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {

            NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
            if (newEffect != null) {
                if (newEffect.name.compareTo("VOICECHANGER") == 0) {
                    if (newEffect.parameters.get("TYPE").compareTo("BABY") == 0) {
                        babySelect();
                    }
                    if (newEffect.parameters.get("TYPE").compareTo("OLDPERSON") == 0) {
                        oldPersonSelect();
                    }
                    if (newEffect.parameters.get("TYPE").compareTo("MALE2FEMALE") == 0) {
                        male2FemaleSelect();
                    }
                    if (newEffect.parameters.get("TYPE").compareTo("FEMALE2MALE") == 0) {
                        female2MaleSelect();
                    }
                }
                if (newEffect.name.compareTo("AUTOTUNE") == 0) {
                    if (newEffect.parameters.get("AUTOTUNELEVEL").compareTo("LOW") == 0) {
                        autotuneLowSelect();
                    }
                    if (newEffect.parameters.get("AUTOTUNELEVEL").compareTo("MID") == 0) {
                        autotuneMidSelect();
                    }
                    if (newEffect.parameters.get("AUTOTUNELEVEL").compareTo("HIGH") == 0) {
                        autotuneHighSelect();
                    }
                    if (newEffect.parameters.get("AUTOTUNELEVEL").compareTo("SUPERHIGH") == 0) {
                        autotuneVeryHighSelect();
                    }
                }
                if (newEffect.name.compareTo("DENOISE") == 0) {
                    if (newEffect.parameters.get("DENOISELEVEL").compareTo("LOW") == 0) {
                        denoiseLowSelect();
                    }
                    if (newEffect.parameters.get("DENOISELEVEL").compareTo("MID") == 0) {
                        denoiseMidSelect();
                    }
                    if (newEffect.parameters.get("DENOISELEVEL").compareTo("HIGH") == 0) {
                        denoiseHighSelect();
                    }
                }
            }
        }
    }

    private void loadImageEffect() {
        try {
            // Meter starts at 0 before any level arrives.
            pbRealVolume.setProgress(0, 150);
            // The six effect icons are drawn circle-cropped from drawable resources, with Glide
            // caching them on disk.
            Glide.with(getApplicationContext())
                    .load(R.drawable.karaoke)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_karaokeEffect);
            Glide.with(getApplicationContext())
                    .load(R.drawable.edit_effect_studio)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_studioEffect);
            Glide.with(getApplicationContext())
                    .load(R.drawable.live)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_liveEffect);
            Glide.with(getApplicationContext())
                    .load(R.drawable.edit_effect_superbass)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_superbassEffect);
            Glide.with(getApplicationContext())
                    .load(R.drawable.edit_effect_bolero)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_boleroEffect);
            Glide.with(getApplicationContext())
                    .load(R.drawable.edit_effect_remix)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(img_remixEffect);
            // The VIP badges are shown to non-VIP users only. The effect click handlers still
            // check isVipUser themselves.
            if (Utils.isVipUser()) {
                vip_boleroEffect.setVisibility(View.GONE);
                vip_remixEffect.setVisibility(View.GONE);
                vip_liveEffect.setVisibility(View.GONE);
                vip_studioEffect.setVisibility(View.GONE);
                vip_superbassEffect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Builds five tabs from one custom layout in a fixed order: volume, normal effects, denoise,
     * autotune, voice change. The listener below maps tab positions 0 to 4 to those panels, so
     * adding or reordering tabs means changing its switch too.
     */
    private void setupTabLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_edit_recording, null);
        TextView textView = view.findViewById(R.id.tvTextTab);
        ImageView imageView = view.findViewById(R.id.imgIconTab);
        textView.setText(getResources().getString(R.string.edit_volume));
        imageView.setImageResource(R.drawable.edit_volume_tabs);
        tabEffect.addTab(tabEffect.newTab().setCustomView(view));

        //create tab normal
        View tabNormarl = LayoutInflater.from(this).inflate(R.layout.custom_tab_edit_recording, null);
        TextView tvTextTabNormal = tabNormarl.findViewById(R.id.tvTextTab);
        ImageView imgIconTabNormal = tabNormarl.findViewById(R.id.imgIconTab);
        tvTextTabNormal.setText(getResources().getString(R.string.edit_effect_normal_tab));
        imgIconTabNormal.setImageResource(R.drawable.edit_effect_tabs);
        tabEffect.addTab(tabEffect.newTab().setCustomView(tabNormarl));

        //create tab denoise
        View tabDenoise = LayoutInflater.from(this).inflate(R.layout.custom_tab_edit_recording, null);
        TextView tvTextTabDenoise = tabDenoise.findViewById(R.id.tvTextTab);
        ImageView imgIconTabDenoise = tabDenoise.findViewById(R.id.imgIconTab);
        ImageView imgVipTabDenoise = tabDenoise.findViewById(R.id.imgVipTab);
        // Non-VIP users see a VIP badge on the denoise, autotune and voice change tabs only.
        // Selecting those tabs still works; the click handlers inside the panels do the gating.
        if (!Utils.isVipUser()) {
            imgVipTabDenoise.setVisibility(View.VISIBLE);
        }
        tvTextTabDenoise.setText(getResources().getString(R.string.edit_effect_denoise_tab));
        imgIconTabDenoise.setImageResource(R.drawable.edit_denoise_tabs);
        tabEffect.addTab(tabEffect.newTab().setCustomView(tabDenoise));

        //create tab autotune
        View tabAututoune = LayoutInflater.from(this).inflate(R.layout.custom_tab_edit_recording, null);
        TextView tvTextTabAutotune = tabAututoune.findViewById(R.id.tvTextTab);
        ImageView imgIconTabAutotune = tabAututoune.findViewById(R.id.imgIconTab);
        ImageView imgVipTabAutotune = tabAututoune.findViewById(R.id.imgVipTab);
        if (!Utils.isVipUser()) {
            imgVipTabAutotune.setVisibility(View.VISIBLE);
        }
        tvTextTabAutotune.setText(getResources().getString(R.string.edit_effect_autotune_tab_auto));
        imgIconTabAutotune.setImageResource(R.drawable.edit_autotune_tabs);
        tabEffect.addTab(tabEffect.newTab().setCustomView(tabAututoune));

        //create tab voice change
        View tabVoicechange = LayoutInflater.from(this).inflate(R.layout.custom_tab_edit_recording, null);
        TextView tvTextTabVoiceChange = tabVoicechange.findViewById(R.id.tvTextTab);
        ImageView imgIconTabVoiceChange = tabVoicechange.findViewById(R.id.imgIconTab);
        ImageView imgVipTabVoiceChange = tabVoicechange.findViewById(R.id.imgVipTab);
        if (!Utils.isVipUser()) {
            imgVipTabVoiceChange.setVisibility(View.VISIBLE);
        }
        tvTextTabVoiceChange.setText(getResources().getString(R.string.edit_effect_voicechange));
        imgIconTabVoiceChange.setImageResource(R.drawable.edit_voicechange_tabs);
        tabEffect.addTab(tabEffect.newTab().setCustomView(tabVoicechange));

        // Exactly one of the five panels is visible after each selection. Unselect and reselect
        // need no action because the next selection sets every panel.
        tabEffect.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0: {
                        lnVolume.setVisibility(View.VISIBLE);
                        hsrEffectNormal.setVisibility(View.GONE);
                        hsrEffectDenoise.setVisibility(View.GONE);
                        hsrEffectAutotune.setVisibility(View.GONE);
                        hsrVoiceChange.setVisibility(View.GONE);
                    }
                    break;
                    case 1: {
                        lnVolume.setVisibility(View.GONE);
                        hsrEffectNormal.setVisibility(View.VISIBLE);
                        hsrEffectDenoise.setVisibility(View.GONE);
                        hsrEffectAutotune.setVisibility(View.GONE);
                        hsrVoiceChange.setVisibility(View.GONE);
                    }
                    break;
                    case 2: {
                        lnVolume.setVisibility(View.GONE);
                        hsrEffectNormal.setVisibility(View.GONE);
                        hsrEffectDenoise.setVisibility(View.VISIBLE);
                        hsrEffectAutotune.setVisibility(View.GONE);
                        hsrVoiceChange.setVisibility(View.GONE);
                    }
                    break;
                    case 3: {
                        lnVolume.setVisibility(View.GONE);
                        hsrEffectNormal.setVisibility(View.GONE);
                        hsrEffectDenoise.setVisibility(View.GONE);
                        hsrEffectAutotune.setVisibility(View.VISIBLE);
                        hsrVoiceChange.setVisibility(View.GONE);
                    }
                    break;
                    case 4: {
                        lnVolume.setVisibility(View.GONE);
                        hsrEffectNormal.setVisibility(View.GONE);
                        hsrEffectDenoise.setVisibility(View.GONE);
                        hsrEffectAutotune.setVisibility(View.GONE);
                        hsrVoiceChange.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Takes the first video in the response. An empty list throws in get(0), which is logged, and
     * nothing plays. The final URL is resolved on a worker thread, then saved into the recording
     * so later edits skip this lookup. playLinkMp4 is then called from that worker thread.
     */
    @Override
    public void getYoutubeMp4Success(YoutubeMp4Respone dataObj) {

        try {
            URL url = new URL(dataObj.videos.get(0).url);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MainActivity.zalrirexPlayer.currentRecording.song.mp4link = Utils.getFinalURL(url).toString();
                        Utils.insertOrUpdateRecording(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
                        playLinkMp4();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Without a video link only the audio is played: the spinner is hidden and the recording goes
     * to the shared player.
     */
    @Override
    public void getYoutubeMp4Failed() {
        progressBarFirst.setVisibility(View.GONE);
        MainActivity.zalrirexPlayer.playSongAndVocal(MainActivity.zalrirexPlayer.currentRecording);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_recording;
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * While a conversion runs, back only shows an information dialog with an empty confirm action,
     * so the screen stays open. Otherwise the confirm action stops playback, copies the edited
     * effects into the list entry and saves the recording. It then clears the shared current
     * recording and finishes, in that order, so the save reads the recording before the reference
     * is dropped.
     */
    void clickButtonBackToolbar() {
        if (isMixFile) {
            new StandardDialog(this, getString(R.string.msg_info_mixfile_recording))
                    .setConfirmClickListener(() -> {

                    }).setYesButton(R.string.common_ok);
        } else if (!isMixFile) {
            new StandardDialog(this, getString(R.string.msg_info_edit_recording))
                    .setConfirmClickListener(() -> {
                        stopMusic();
                        try {
                            // indexOf gives -1 when the recording is not in the list. Only a
                            // non-negative index copies the edited effects into the list entry.
                            int index = MyRecordingFragment.myRecordings.indexOf(MainActivity.zalrirexPlayer.currentRecording);
                            if (index >= 0) {
                                MyRecordingFragment.myRecordings.get(index).newEffects = MainActivity.zalrirexPlayer.currentRecording.newEffects;
                            }
                            // Saving happens inside the try, so a failure skips clearing the
                            // shared recording and finishing, and the screen stays open.
                            Utils.insertOrUpdateRecording(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
                            MainActivity.zalrirexPlayer.currentRecording = null;
                            finish();
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    }).setYesButton(R.string.common_ok);

        } else {
            stopMusic();
            finish();
        }
    }

    /**
     * Binding an empty click handler makes the overlay clickable, so taps on it are consumed and
     * do not reach the views underneath.
     */
    @OnClick(R.id.rlShowDoneVip)
    void rlShowDoneVip(){

    }

    /**
     * Same empty handler, so taps on the detail panel's background stay inside it.
     */
    @OnClick(R.id.rlAddEffect)
    void rlAddEffect(){

    }

    /**
     * The sync loop is removed first, so a pending tick cannot run while the players are being
     * torn down. The steps then go mp4, stream, local player, camera player, and any exception is
     * only logged. multiAudioPlayer is set to null here, so the local player cannot be restarted
     * on this screen afterwards.
     */
    private void stopMusic() {
        try {
            sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
            if (editAudioVideoPlayer != null) {
                editAudioVideoPlayer.pauseMp4();
            }
            destroyStream();
            if (multiAudioPlayer != null) {
                multiAudioPlayer.stop();
                multiAudioPlayer = null;
            }
            if (MainActivity.zalrirexPlayer.cameraPlayer != null) {
                MainActivity.zalrirexPlayer.cameraPlayer.stop();
            }
        } catch (Exception ignored) {
            Utils.handleException(ignored);
        }
    }

    /**
     * Public entry that nothing in this class calls. It wires the three sliders, muxes a camera
     * video that is not yet converted, starts playback through modeStream and sets the
     * normal-effect ticks. The ticks are set at once, even while the mux task still runs in the
     * background.
     */
    @SuppressLint("StaticFieldLeak")
    public void updatePlayerView() {
        seekBarBeatVolume.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Resetting the peak lets the meter colour show levels after the change rather
                // than an older peak.
                maxVolume = 0;
                try {
                    // Outside stream mode each slider step goes straight to the camera or local
                    // player and into newEffects. In stream mode this method only updates the
                    // text, and the value is stored once on release so the server gets one change
                    // per drag.
                    if (!isStreamMode) {
                        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                            MainActivity.zalrirexPlayer.cameraPlayer.setBeatVolume(value);
                        } else {
                            multiAudioPlayer.setVolume1(value);
                        }
                        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.newEffects != null) {
                            MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume = value;
                        }
                    }
                    txtBeatVolume.setText(seekBar.getProgress() + "");

                } catch (Exception e) {
                    Utils.handleException(e);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Stream mode stores the released value and re-requests the stream from the
                // current position.
                if (isStreamMode) {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume = seekBar.getProgress();
                    updateStream();
                }
            }
        });

        seekBarVocalVolume.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                maxVolume = 0;
                try {
                    if (!isStreamMode) {
                        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                            MainActivity.zalrirexPlayer.cameraPlayer.setVocalVolume(value);
                        } else {
                            multiAudioPlayer.setVolume2(value);
                        }
                        if (MainActivity.zalrirexPlayer.currentRecording != null && MainActivity.zalrirexPlayer.currentRecording.newEffects != null) {
                            MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume = value;
                        }
                    }
                    txtVocalVolume.setText(String.valueOf(seekBar.getProgress()));
                } catch (Exception e) {
                    Utils.handleException(e);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                if (isStreamMode) {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume = seekBar.getProgress();
                    updateStream();
                }
            }
        });

        // The position bar acts only on release. Its unit depends on who last set its max:
        // milliseconds for camera recordings and local players, stream frames for the audio stream
        // branch of the sync loop.
        seekBarEdit.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                try {
                    if (editAudioVideoPlayer != null) {
                        editAudioVideoPlayer.seekToMp4(Integer.parseInt("" + seekBar.getProgress()));
                    }
                    if (isStreamMode) {
                        // A seek ends any buffer pause, so the sync loop judges the buffer afresh
                        // at the new position.
                        isWrite10s = false;
                        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                            MainActivity.zalrirexPlayer.cameraPlayer.seekTo(seekBar.getProgress());
                            // Converts a millisecond position to the frame passed to the stream.
                            // Math.round returns a long, then times 4 and integer division by
                            // 4096, plus 30. Example: 10000 ms gives 441000, times 4 = 1764000, /
                            // 4096 = 430, + 30 = 460.
                            int finalFrame = (int) (Math.round(seekBar.getProgress() * 44.1) * 4 / 4096 + 30);
                            MainActivity.zalrirexPlayer.streamPlayer.seekTo(finalFrame);
                        } else {
                            // In the audio stream branch the bar already holds frames from
                            // getPositionFrame, so the value goes through unchanged.
                            MainActivity.zalrirexPlayer.streamPlayer.seekTo(seekBar.getProgress());
                        }
                    } else {
                        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                            MainActivity.zalrirexPlayer.cameraPlayer.seekTo(Integer.parseInt("" + seekBar.getProgress()));
                        } else {
                            multiAudioPlayer.seekTo(Integer.parseInt("" + seekBar.getProgress()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.handleException(e);
                }
            }
        });

        // A camera recording shows the video view. A video not yet marked as converted is first
        // muxed with a generated audio track; modeStream runs only after that task ends.
        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
            myVideo.setVisibility(View.VISIBLE);
            if (!MainActivity.zalrirexPlayer.currentRecording.isConvertToMp4) {
                // Background mux. onPreExecute sets isMixFile so the screen cannot be saved or
                // left normally, and onPostExecute clears it and starts playback.
                new AsyncTask<Void, Integer, Void>() {
                    // Expected output size, summed from the built container's boxes by the
                    // progress thread.
                    int finalVideoFileSize;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        isMixFile = true;
                        statusConvert.setVisibility(View.VISIBLE);
                        statusConvert.setText(getString(R.string.msg_info_mixfile_video) + " " + 0 + "%");
                    }

                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                        statusConvert.setText(getString(R.string.msg_info_mixfile_video) + values[0] + "%");
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {

                        // The first step writes a beat file for the video: one encoded buffer
                        // written once per 4096 bytes of a span computed from the video's
                        // duration.
                        try {
                            FileOutputStream os = null;
                            try {
                                AacEncoder encoder = new AacEncoder();
                                encoder.init(8000, 44100, 2);
                                int bufferSize = encoder.getBufferSize();
                                byte[] pcmBuf = new byte[bufferSize];
                                byte[] abuf = new byte[bufferSize];
                                os = new FileOutputStream(MainActivity.ikarafolder + "beatforvideo.m4a");
                                Uri uri = Uri.parse(MainActivity.zalrirexPlayer.currentRecording.localVideoUrl);
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                mmr.setDataSource(EditRecordingActivity.this, uri);
                                // Duration comes from the video's metadata. A null value makes
                                // parseInt throw, which lands in the outer catch, so nothing is
                                // muxed and isConvertToMp4 stays false.
                                int durationMs = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                mmr.release();
                                int alen = encoder.encodeFrame(abuf, pcmBuf);
                                // Loop count is durationMs * 44100 * 4 / 1000 divided by 4096,
                                // rounded up; the long cast keeps the product from overflowing
                                // int. Example: 60000 ms gives 10584000, which takes 2584 steps of
                                // 4096.
                                for (long i = 0; i < ((long) durationMs * 44100 * 4 / 1000); i += 4096) {
                                    os.write(pcmBuf, 0, alen);
                                }
                                try {
                                    os.flush();
                                    os.close();
                                } catch (IOException ex) {

                                }
                                encoder.close();
                            } catch (IOException e) {
                                if (os != null) {
                                    os.close();
                                }
                                throw e;
                            }

                            // The camera mp4 is loaded with mp4parser, the beat file is added as
                            // an AAC track, and the result is built as a new container written to
                            // a fresh output path.
                            String mp4 = MainActivity.zalrirexPlayer.currentRecording.localVideoUrl;
                            String out = MainActivity.zalrirexPlayer.getOutputMediaFile().getPath();
                            String songAudio = MainActivity.ikarafolder + "beatforvideo.m4a";

                            Movie video = MovieCreator.build(mp4);
                            AACTrackImpl aacAudioTrack = new AACTrackImpl(new FileDataSourceImpl(songAudio));

                            video.addTrack(aacAudioTrack);

                            Container out2 = new DefaultMp4Builder().build(video);

                            FileChannel fc = new FileOutputStream(new File(out)).getChannel();
                            // Progress poller: every 100 ms it compares the file length on disk
                            // with the expected size and publishes a percent. Example: 12500000 of
                            // 50000000 bytes gives 25. It stops when the size is reached or when
                            // it is interrupted. If the expected size is 0 the loop never runs, so
                            // there is no division by zero.
                            Thread thread = new Thread(() -> {
                                for (int i = 0; i < out2.getBoxes().size(); i++) {
                                    finalVideoFileSize += out2.getBoxes().get(i).getSize();
                                }

                                long videoFileSize = 0;
                                File f = new File(out);
                                if (f.exists()) {
                                    videoFileSize = f.length();
                                }
                                while (videoFileSize < finalVideoFileSize) {

                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                    if (f.exists()) {
                                        videoFileSize = f.length();
                                        publishProgress((int) (videoFileSize * 100 / finalVideoFileSize));
                                    }
                                    if (videoFileSize >= finalVideoFileSize) {
                                        break;
                                    }
                                }
                            });
                            thread.start();
                            try {
                                // writeContainer blocks until done. The finally clause closes the
                                // channel and interrupts the poller, so the poller stops even if
                                // writing throws.
                                out2.writeContainer(fc);
                            } finally {
                                fc.close();
                                thread.interrupt();
                            }
                            // Only after a complete write is the recording marked converted, the
                            // camera file and temporary beat file deleted, and localVideoUrl
                            // pointed at the new file. The recording is then saved, so the mux is
                            // not repeated.
                            publishProgress(100);
                            MainActivity.zalrirexPlayer.currentRecording.isConvertToMp4 = true;
                            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.localVideoUrl);
                            Utils.removeFileFromSdcard(songAudio);
                            MainActivity.zalrirexPlayer.currentRecording.localVideoUrl = out;
                            Utils.insertOrUpdateRecording(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        isMixFile = false;
                        statusConvert.setVisibility(View.GONE);
                        modeStream();
                    }
                }.execute();
            } else {
                modeStream();
            }
        } else {
            modeStream();
        }
        // Normal-effect ticks are set from the keys actually present in the effects map.
        if (onOffEffect("LIVE") > 0) {
            tick_liveEffect.setVisibility(View.VISIBLE);
        } else {
            tick_liveEffect.setVisibility(View.GONE);
        }
        if (onOffEffect("KARAOKE") > 0) {
            tick_karaokeEffect.setVisibility(View.VISIBLE);
        } else {
            tick_karaokeEffect.setVisibility(View.GONE);
        }
        if (onOffEffect("STUDIO") > 0) {
            tick_studioEffect.setVisibility(View.VISIBLE);
        } else {
            tick_studioEffect.setVisibility(View.GONE);
        }
        if (onOffEffect("BOLERO") > 0) {
            tick_boleroEffect.setVisibility(View.VISIBLE);
        } else {
            tick_boleroEffect.setVisibility(View.GONE);
        }
        if (onOffEffect("SUPERBASS") > 0) {
            tick_superbassEffect.setVisibility(View.VISIBLE);
        } else {
            tick_superbassEffect.setVisibility(View.GONE);
        }
        if (onOffEffect("REMIX") > 0) {
            tick_remixEffect.setVisibility(View.VISIBLE);

        } else {
            tick_remixEffect.setVisibility(View.GONE);
        }
    }

    /**
     * Stream mode path. It sets up a new stream and player on the shared player object, registers
     * the listener that drives the session and fetches bpm and key when the song lacks both.
     * Outside stream mode it plays locally instead.
     */
    private void modeStream() {
        if (isStreamMode) {
            statusConvert.setVisibility(View.VISIBLE);
            nameStream = UUID.randomUUID().toString();
            localServerDomain = MainActivity.bestServerDomain;
            // The PCM file for this session is named by the current time in the streams folder.
            // The folder is emptied first, so files from earlier sessions do not pile up.
            String pcmPath = MainActivity.ikarafolder + "streams/" + new Date().getTime() + ".raw";
            Utils.removeAllFileInForder(MainActivity.ikarafolder + "streams/");
            // Resetting hashCode to 0L starts the effect-state hash over for the new stream.
            MainActivity.zalrirexPlayer.currentRecording.newEffects.hashCode = 0L;
            String vocalUrl, originalUrl;
            int delay;
            // A duet uses the local duet track as the backing; a solo uses the song's local file.
            // Vocal and delay come from the recording in both cases.
            if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && MainActivity.zalrirexPlayer.currentRecording.performanceType.compareTo("DUET") == 0) {
                originalUrl = MainActivity.zalrirexPlayer.currentRecording.localDuetSongUrl;
                vocalUrl = MainActivity.zalrirexPlayer.currentRecording.vocalUrl;
                delay = MainActivity.zalrirexPlayer.currentRecording.delay;
            } else {
                originalUrl = MainActivity.zalrirexPlayer.currentRecording.song.localSongUrl;
                vocalUrl = MainActivity.zalrirexPlayer.currentRecording.vocalUrl;
                delay = MainActivity.zalrirexPlayer.currentRecording.delay;
            }
            // The StreamPlayer is built in VIDEO mode for camera recordings and AUDIO mode
            // otherwise. It is stored on the shared player, so later calls here reach it through
            // MainActivity.zalrirexPlayer.
            if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                MainActivity.zalrirexPlayer.streamPlayer = new StreamPlayer(this, pcmPath, "VIDEO", MainActivity.zalrirexPlayer.currentRecording.newEffects, originalUrl, vocalUrl, delay);
            } else {
                MainActivity.zalrirexPlayer.streamPlayer = new StreamPlayer(this, pcmPath, "AUDIO", MainActivity.zalrirexPlayer.currentRecording.newEffects, originalUrl, vocalUrl, delay);
            }
            // Creat Stream on server
            try {
                // Listener callbacks can arrive off the UI thread. Those that touch views go
                // through runOnUiThread, while the others only change fields or call the stream
                // player.
                MainActivity.zalrirexPlayer.streamPlayer.setStreamListener(new StreamPlayer.StreamListener() {

                    @Override
                    public void onStatus(StreamResponse status) {
                        runOnUiThread(() -> {
                            try {
                                if (!isFinishing()) {

                                    statusConvert.setText(status.message);
                                    if (status.status.compareTo("READY") == 0) {
                                        statusConvert.setVisibility(View.GONE);
                                        layoutCover.setVisibility(View.GONE);
                                        progressBarFirst.setVisibility(View.GONE);
                                        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                                            MainActivity.zalrirexPlayer.cameraPlayer.playStream(MainActivity.zalrirexPlayer.currentRecording, pcmPath, myVideo);
                                        } else {
                                            MainActivity.zalrirexPlayer.streamPlayer.playPlayer();
                                            editAudioVideoPlayer.seekToMp4(0);
                                        }
                                        lastDoNothing = new Date().getTime();
                                        sync2PlayerHandler.postDelayed(sync2PlayerRunnable, 500);
                                        syncRealVolumeHandler.postDelayed(syncRealVolumeRunnable, 100);
                                    }
                                }
                            } catch (Exception ignored) {
                                Utils.handleException(ignored);
                            }
                        });
                    }

                    // Forwards the server's level reading to the meter; updateRealVolume switches
                    // to the UI thread itself.
                    @Override
                    public void onRealVolume(float realVolume) {
                        updateRealVolume(realVolume);
                    }

                    // A failed connection switches the screen to local playback through
                    // failCreatStreamHandle.
                    @Override
                    public void onConnectFail() {
                        failCreatStreamHandle();
                    }

                    @Override
                    public void onConnectSuccess() {
                        // The stream is created only after the connection succeeds. A duet refers
                        // to the original recording; a solo, or a recording without a type,
                        // refers to the song's videoId and is sent as a solo.
                        String onlineVideoId, songUrl, performanceType = MainActivity.zalrirexPlayer.currentRecording.performanceType != null ? MainActivity.zalrirexPlayer.currentRecording.performanceType : "SOLO";
                        if (performanceType.compareTo("DUET") == 0) {
                            onlineVideoId = MainActivity.zalrirexPlayer.currentRecording.originalRecording;
                            songUrl = MainActivity.zalrirexPlayer.currentRecording.song.songUrl;
                        } else {
                            onlineVideoId = MainActivity.zalrirexPlayer.currentRecording.song.videoId;
                            songUrl = MainActivity.zalrirexPlayer.currentRecording.song.songUrl;
                        }
                        MainActivity.zalrirexPlayer.streamPlayer.creatStream(onlineVideoId, performanceType, songUrl, MainActivity.zalrirexPlayer.currentRecording.onlineVocalUrl, MainActivity.zalrirexPlayer.currentRecording.key, MainActivity.zalrirexPlayer.currentRecording.bpm, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                    }

                    // Re-requests the stream from the current frame with the current effects,
                    // passing false where user edits pass true.
                    @Override
                    public void onUpdateEffectWhenLoadSlow() {
                        if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                            MainActivity.zalrirexPlayer.streamPlayer.changeStream(MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame(), false, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                        }
                    }

                    // The stream player stopped on its own, so the button shows play and the mp4
                    // pauses.
                    @Override
                    public void onStopPlayer() {
                        runOnUiThread(() -> {
                            btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
                            if (editAudioVideoPlayer != null) {
                                editAudioVideoPlayer.pauseMp4();
                            }
                        });
                    }

                    // Covers the player with a spinner while the stream loads slowly;
                    // onHideUIWhenLoadSlow removes both.
                    @Override
                    public void onShowUIWhenLoadSlow() {
                        runOnUiThread(() -> {
                            progressBarFirst.setVisibility(View.VISIBLE);
                            layoutCover.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onHideUIWhenLoadSlow() {
                        runOnUiThread(() -> {
                            progressBarFirst.setVisibility(View.GONE);
                            layoutCover.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onUpdateBufferSeekbar(long bufferValue) {
                        packageBuffer = bufferValue;
                        // Integer arithmetic, left to right. For example, 430 gives 430 * 1024 *
                        // 1000 = 440320000, / 44100 = 9984. packageBuffer keeps the
                        // raw value for the chunk comparisons, and miliBuffer is compared with
                        // camera positions in ms.
                        miliBuffer = bufferValue * 1024 * 1000 / 44100;
                    }

                    // A stream error stops every player and closes the screen without saving.
                    @Override
                    public void onError() {
                        runOnUiThread(() -> {
                            stopMusic();
                            finish();
                        });
                    }
                }, localServerDomain);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }

            // Bpm and key are requested only when the song has neither. The result arrives in
            // getBpmAndKeySuccess.
            if (MainActivity.zalrirexPlayer.currentRecording.song.bpm == null && MainActivity.zalrirexPlayer.currentRecording.song.key == null) {
                editRecordingPresenter.getBpmAndKeySong(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording.song.videoId, MainActivity.zalrirexPlayer.currentRecording.song._id);
            }
        } else {
            // Local mode starts the camera or local players right away.
            playSongAndVocal();
        }
    }

    /**
     * Stores bpm and key on the song and passes the song with true to the shared player's
     * updateStatus. If an autotune fragment is in the detail container, the new key goes into it.
     * Any exception is swallowed, so a bad response leaves the song unchanged past the failing
     * line.
     */
    @Override
    public void getBpmAndKeySuccess(GetBpmAndKeySongResponse dataObj) {

        try {
            MainActivity.zalrirexPlayer.currentRecording.song.bpm = dataObj.bpm;
            MainActivity.zalrirexPlayer.currentRecording.song.key = dataObj.key;
            MainActivity.zalrirexPlayer.updateStatus(MainActivity.zalrirexPlayer.currentRecording.song, true);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rlAddEffect);
            boolean isAutotuneFragment = fragment != null;
            if (fragment instanceof EffectAutotuneFragment & isAutotuneFragment) {
                ((EffectAutotuneFragment) fragment).setValue(MainActivity.zalrirexPlayer.currentRecording.song.key);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void getBpmAndKeyFailed() {

    }

    /**
     * Falls back to local playback for the rest of this screen. With isStreamMode false, effect
     * handlers still move ticks but no longer send changes to a server.
     */
    private void failCreatStreamHandle() {
        statusConvert.setVisibility(View.GONE);
        Utils.displayMessage(EditRecordingActivity.this, getString(R.string.msg_error_creat_stream));
        isStreamMode = false;
        playSongAndVocal();
    }

    /**
     * Position callback from the local and camera players, which register this activity as their
     * listener. It updates the labels and bar, and seeks the mp4 when it drifts more than 3000 ms.
     * Example: audio at 65000 ms and mp4 at 61500 ms differ by 3500, so the mp4 seeks to 65000.
     */
    @Override
    public void videoPositonOnline(int duration, int totalMsec) {
        if (layoutCover.getVisibility() == View.VISIBLE) {
            layoutCover.setVisibility(View.GONE);
            progressBarFirst.setVisibility(View.GONE);
        }
        String durationString = Utils.convertMilisecond2String(duration);
        String currentString = Utils.convertMilisecond2String(totalMsec);
        currentPositionEdit.setText(currentString);
        durationEdit.setText(durationString);
        seekBarEdit.setProgress(totalMsec);
        seekBarEdit.setMax(duration);
        if (editAudioVideoPlayer != null && (Math.abs(editAudioVideoPlayer.getCurrentPositionMp4() - totalMsec)) > 3000) {
            editAudioVideoPlayer.seekToMp4(totalMsec);
        }
    }

    /**
     * Starts the muted song video. The video loops only in stream mode.
     */
    private void playLinkMp4() {
        if (isStreamMode) {
            editAudioVideoPlayer.setReplay(true);
        }
        editAudioVideoPlayer.setCustomObjectListener(new EditAudioVideoPlayer.OnlineListener() {

            // Error count for the retry below. The first error (count 1) asks the presenter for a
            // new link; later errors do nothing, so there is at most one retry per listener.
            int count = 0;
            @Override
            public void videoPositon(int duration, int totalMsec) {
            }

            @Override
            public void updateSizeVideo(int width, int height) {
                // The reported size is not used; addViewYoutube sizes the view from the screen
                // width.
                runOnUiThread(() -> addViewYoutube());
            }

            @Override
            public void onError() {
                count++;
                if (count < 2) {
                    editRecordingPresenter.getYoutubeMp4Url(MainActivity.zalrirexPlayer.currentRecording.song.videoId);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {
                // Muting on start keeps only the edited audio audible.
                editAudioVideoPlayer.muteMp4();
            }
        });

        // playVideoMp4 runs on its own thread so preparing the link does not block the caller.
        new Thread(() -> editAudioVideoPlayer.playVideoMp4(MainActivity.zalrirexPlayer.currentRecording.song.mp4link)).start();
    }

    /**
     * Puts the video surface in frameYoutube at 16:9 of the screen width. Example: 1080 wide gives
     * 1080 * 9 / 16 = 607 high. The surface is first detached from any earlier parent, because
     * Android refuses to add a view that already has a parent.
     */
    private void addViewYoutube() {
        int width = Utils.getSize(this).x;
        int height = width * 9 / 16;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        if (editAudioVideoPlayer.surfaceView != null) {
            ViewGroup parent = (ViewGroup) editAudioVideoPlayer.surfaceView.getParent();
            if (parent != null) {
                parent.removeView(editAudioVideoPlayer.surfaceView);
            }
        }
        if (frameYoutube.getChildCount() > 0) {
            frameYoutube.removeAllViews();
        }
        frameYoutube.addView(editAudioVideoPlayer.surfaceView);
        editAudioVideoPlayer.surfaceView.setLayoutParams(params);
        editAudioVideoPlayer.surfaceView.getHolder().setFixedSize(width, height);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onErrorOnline() {

    }

    /**
     * End of local playback: the button shows play and the mp4 pauses. Posted to the UI thread
     * because the caller's thread is not known here.
     */
    @Override
    public void onCompleteOnline() {

        runOnUiThread(() -> {
            btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
            if (editAudioVideoPlayer != null) {
                editAudioVideoPlayer.pauseMp4();
            }
        });
    }

    @Override
    public void onFinish() {

    }

    /**
     * Runs on the UI thread because both the stream listener and the 100 ms poll call it. The
     * meter shows volume times 100, and the colour follows the peak: below 70 green, 70 to 99
     * yellow, 100 and above red. Example: readings 0.5 then 0.85 give peak 85, so the meter is
     * yellow.
     */
    @Override
    public void updateRealVolume(float volume) {
        runOnUiThread(() -> {
            pbRealVolume.setProgress((int) (volume * 100f), 150);
            maxVolume = Math.max(maxVolume, (int) (volume * 100f));
            if (maxVolume < 70) {
                imgRealVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.real_volume_green));
            } else {
                if (maxVolume >= 100) {
                    imgRealVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.real_volume_red));
                } else {
                    imgRealVolume.setBackgroundColor(ContextCompat.getColor(this, R.color.real_volume_yellow));
                }
            }
        });
    }

    /**
     * Upload progress from ProgressRequestBody while the vocal is uploaded in stream mode.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        statusConvert.setText(getString(R.string.msg_info_mixfile_audio) + " " + percentage + "%");
    }

    /**
     * Local playback started: the cover goes away, the button shows pause and the mp4 restarts
     * from 0 to line up with the audio.
     */
    @Override
    public void onStartOnline() {
        layoutCover.setVisibility(View.GONE);
        progressBarFirst.setVisibility(View.GONE);
        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_pause);
        if (editAudioVideoPlayer != null) {
            editAudioVideoPlayer.seekToMp4(0);
        }

    }

    /**
     * Local playback. A camera recording plays through the shared camera player into the video
     * view, with the song video frame removed. Other recordings use multiAudioPlayer, with this
     * activity set as its listener before init so the first position updates arrive. Duets play
     * against the local duet track.
     */
    private void playSongAndVocal() {
        if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
            frameYoutube.removeAllViews();
            frameYoutube.setVisibility(View.GONE);
            if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && MainActivity.zalrirexPlayer.currentRecording.performanceType.compareTo("DUET") == 0) {
                MainActivity.zalrirexPlayer.cameraPlayer.playDuet(MainActivity.zalrirexPlayer.currentRecording, myVideo);
            } else {
                MainActivity.zalrirexPlayer.cameraPlayer.play(MainActivity.zalrirexPlayer.currentRecording, myVideo);
            }
            MainActivity.zalrirexPlayer.cameraPlayer.setUpdateSeekbarListener(EditRecordingActivity.this);
        } else {
            try {
                multiAudioPlayer.setUpdateSeekbarListener(EditRecordingActivity.this);
                if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && "DUET".compareTo(MainActivity.zalrirexPlayer.currentRecording.performanceType) == 0) {
                    multiAudioPlayer.initSongWithoutCamera(MainActivity.zalrirexPlayer.currentRecording.localDuetSongUrl, MainActivity.zalrirexPlayer.currentRecording.vocalUrl, MainActivity.zalrirexPlayer.currentRecording.delay, MainActivity.zalrirexPlayer.currentRecording.song.pitchShift);
                } else {
                    multiAudioPlayer.initSongWithoutCamera(MainActivity.zalrirexPlayer.currentRecording.song.localSongUrl, MainActivity.zalrirexPlayer.currentRecording.vocalUrl, MainActivity.zalrirexPlayer.currentRecording.delay, MainActivity.zalrirexPlayer.currentRecording.song.pitchShift);
                }
                multiAudioPlayer.play();
            } catch (Exception e) {
                Utils.handleException(e);
            }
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
     * Stream sync loop, reposted every 500 ms from READY until a player it needs is null. Each
     * tick sends the keep-alive when due and then runs the camera or audio branch. The camera
     * branch can return early while buffering, which skips the label updates for that tick.
     */
    Runnable sync2PlayerRunnable = new Runnable() {
        public void run() {
            if (new Date().getTime() - lastDoNothing > 60000) {
                System.out.println("Response onDoNothing = ");
                lastDoNothing = new Date().getTime();
                MainActivity.zalrirexPlayer.streamPlayer.doNothing();
            }
            if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                // The camera player is gone, so the loop removes itself and ends.
                if (MainActivity.zalrirexPlayer.cameraPlayer == null) {
                    System.out.println("Response removeCallbacks = ");
                    sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                    return;
                }
                // While buffering, playback waits until the chunk 215 past the current one is
                // ready: beyond the end of the status array, or stamped with the stream's current
                // hash. Example: PCM position 819200 / 4096 = chunk 200, so chunk 415 is checked.
                // Until then the spinner shows and the tick ends early.
                if (statusPlayer.compareTo("BUFFERING") == 0) {
                    if ((MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096) + 215 >= MainActivity.zalrirexPlayer.streamPlayer.getStatusFileArrayList().length || MainActivity.zalrirexPlayer.streamPlayer.getStatusFileArrayList()[(MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096) + 215] == MainActivity.zalrirexPlayer.streamPlayer.getHashCode()) {
                        statusPlayer = "PLAYING";
                    } else {
                        progressBarFirst.setVisibility(View.VISIBLE);
                        sync2PlayerHandler.postDelayed(this, 500);
                        return;
                    }
                }
                // While playing, the current chunk is checked. If it stays not ready for more than
                // 3000 ms in a row, the state goes back to BUFFERING and the stream is
                // re-requested from the current chunk.
                if (statusPlayer.compareTo("PLAYING") == 0) {
                    progressBarFirst.setVisibility(View.GONE);
                    updateRealVolume(MainActivity.zalrirexPlayer.cameraPlayer.getRealVolume());
                    if ((MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096) >= MainActivity.zalrirexPlayer.streamPlayer.getStatusFileArrayList().length || MainActivity.zalrirexPlayer.streamPlayer.getStatusFileArrayList()[MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096] == MainActivity.zalrirexPlayer.streamPlayer.getHashCode()) {
                        isFirstTimeLoadSlow = false;
                    } else {
                        if (!isFirstTimeLoadSlow) {
                            isFirstTimeLoadSlow = true;
                            timeFirstLoadSlow = new Date().getTime();
                        }
                        if (new Date().getTime() - timeFirstLoadSlow > 3000) {
                            statusPlayer = "BUFFERING";
                            if (MainActivity.zalrirexPlayer.streamPlayer != null) {
                                MainActivity.zalrirexPlayer.streamPlayer.changeStream(MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096, true, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                            }
                        }
                    }
                }


                String total = Utils.convertMilisecond2String(MainActivity.zalrirexPlayer.cameraPlayer.getDuration());
                String currentTime = Utils.convertMilisecond2String(MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPosition());
                durationEdit.setText(total);
                currentPositionEdit.setText(currentTime);
                seekBarEdit.setProgress(MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPosition());
                seekBarEdit.setMax(MainActivity.zalrirexPlayer.cameraPlayer.getDuration());

                // Camera buffer control in milliseconds. A buffer more than 10000 ms from the
                // position pauses the stream and snapshots it. The stream resumes with
                // changeStream(-1) once the position is within 5000 ms of the snapshot. Example:
                // buffer 40000 at position 28000 pauses; resuming happens after position 35000.
                if (miliBuffer != 0 && (Math.abs(miliBuffer - MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPosition()) > 10000) && !isWrite10s) {
                    MainActivity.zalrirexPlayer.streamPlayer.pauseStream();
                    lastMiliBuffer = miliBuffer;
                    isWrite10s = true;
                } else if (lastMiliBuffer != 0 && (Math.abs(lastMiliBuffer - MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPosition()) < 5000) && isWrite10s) {
                    MainActivity.zalrirexPlayer.streamPlayer.changeStream(-1, false, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                    isWrite10s = false;
                    lastMiliBuffer = 0;
                }
            } else {

                // Audio branch: with no stream player the loop removes itself and ends.
                if (MainActivity.zalrirexPlayer.streamPlayer == null) {
                    System.out.println("Response removeCallbacks = ");
                    sync2PlayerHandler.removeCallbacks(sync2PlayerRunnable);
                    return;
                }
                String total = Utils.convertMilisecond2String(MainActivity.zalrirexPlayer.streamPlayer.getDuration());
                String currentTime = Utils.convertMilisecond2String(MainActivity.zalrirexPlayer.streamPlayer.getPosition());
                durationEdit.setText(total);
                currentPositionEdit.setText(currentTime);
                // In this branch the bar's value and max are stream frames, not milliseconds.
                seekBarEdit.setProgress(MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame());
                seekBarEdit.setMax(MainActivity.zalrirexPlayer.streamPlayer.getDurationFrame());
                // Frame to milliseconds uses integer steps left to right, so the result is whole
                // seconds: frame 1000 gives 1024000 / 44100 = 23, times 1000 = 23000 ms. The mp4
                // seeks only when it is more than 2000 ms away from that.
                if (editAudioVideoPlayer != null && (Math.abs((MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame() * 1024) / 44100 * 1000 - editAudioVideoPlayer.getCurrentPositionMp4())) > 2000) {
                    editAudioVideoPlayer.seekToMp4((MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame() * 1024) / 44100 * 1000);
                }
                // Audio buffer control in frames. A buffer more than 430 frames ahead pauses the
                // stream, and it resumes once the position is within 215 frames of the snapshot.
                // Example: buffer 1500 at frame 1000 pauses, and resuming happens from frame 1286.
                if (packageBuffer != 0 && (Math.abs(packageBuffer - MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame()) > 430) && !isWrite10s) {
                    MainActivity.zalrirexPlayer.streamPlayer.pauseStream();
                    lastPackageBuffer = packageBuffer;
                    isWrite10s = true;
                } else if (lastPackageBuffer != 0 && (Math.abs(lastPackageBuffer - MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame()) < 215) && isWrite10s) {
                    MainActivity.zalrirexPlayer.streamPlayer.changeStream(-1, false, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                    isWrite10s = false;
                    lastPackageBuffer = 0;
                }
            }
            // Reposting at the end of the tick keeps one pending run at a time.
            sync2PlayerHandler.postDelayed(this, 500);
        }
    };
    /**
     * Created during construction on the main thread, so its runnables run on the UI thread and
     * may touch views.
     */
    final Handler sync2PlayerHandler = new Handler();

    /**
     * Prepares one edit session. The mp4 is paused and its listener detached, the UI is set up,
     * and the video source is chosen by recording type. The vocal then goes to WAV conversion or
     * straight to playback. A null typeRecoring throws in compareTo, which initActivity catches
     * before playback starts.
     */
    public void editSong(Recording newrecording) {
        if (editAudioVideoPlayer != null) {
            editAudioVideoPlayer.pauseMp4();
            editAudioVideoPlayer.setCustomObjectListener(null);
        }
        prepareUISongAndVocal();
        if ("AUDIO_RECORDING".compareTo(newrecording.typeRecoring) == 0) {
            songAndVocalAudioWhenEdit();
        } else {
            songAndVocalVideoWhenEdit();
        }
        // A WAV vocal is converted first, and playback starts from the conversion task's
        // onPostExecute; any other vocal plays at once.
        if (Utils.hasExtension(MainActivity.zalrirexPlayer.currentRecording.vocalUrl, "wav")) {
            convertWAVtoM4A();
        } else {
            songAndVocalStream();
        }
    }

    @SuppressLint("StaticFieldLeak")
    void convertWAVtoM4A() {
        new AsyncTask<Long, Long, Long>() {
            boolean isFail;

            @Override
            protected void onPreExecute() {
                isMixFile = true;
                super.onPreExecute();
                statusConvert.setText(getString(R.string.msg_info_convert_format));
            }

            @Override
            protected Long doInBackground(Long... longs) {
                WavFile wavReader = null;
                FileOutputStream os = null;
                try {
                    wavReader = WavFile.openWavFile(new File(MainActivity.zalrirexPlayer.currentRecording.vocalUrl));
                    AacEncoder encoder = new AacEncoder();
                    if (Utils.isVipUser()) {
                        encoder.init(256000, 44100, 2);
                    } else {
                        encoder.init(128000, 44100, 2);
                    }
                    String strM4A = MainActivity.ikarafolder + UUID.randomUUID() + ".m4a";
                    int bufferSize = encoder.getBufferSize();
                    // Each sample takes 4 bytes in pcmbuf, two bytes for each of two channels, so
                    // a buffer holds a quarter as many samples as bytes. Example: 4096 bytes hold
                    // 1024 samples.
                    int bufferLength = bufferSize / 4;
                    byte[] pcmbuf = new byte[bufferSize];
                    int[] buffer = new int[bufferLength];
                    byte[] abuf = new byte[bufferSize];
                    try {
                        os = new FileOutputStream(strM4A);
                    } catch (FileNotFoundException e) {
                        ThrowableExtension.printStackTrace(e);
                        throw e;
                    }
                    int framesRead = bufferLength;
                    long totalFramesRead = 0;
                    // The loop runs while full buffers come back. The first short read is encoded
                    // and then ends it, and a negative read marks failure.
                    while (framesRead == bufferLength) {
                        framesRead = wavReader.readFrames(buffer, bufferLength);
                        // Mono 16-bit samples duplicated into both stereo channels
                        for (int s = 0; s < buffer.length; s++) {
                            // Slots past framesRead are zeroed, so the last partial buffer is
                            // padded with silence rather than old samples.
                            short sample = s < framesRead ? (short) buffer[s] : 0;
                            pcmbuf[4 * s] = (byte) (sample & 0xff);
                            pcmbuf[4 * s + 1] = (byte) (sample >> 8);
                            pcmbuf[4 * s + 2] = (byte) (sample & 0xff);
                            pcmbuf[4 * s + 3] = (byte) (sample >> 8);
                        }
                        if (framesRead >= 0) {
                            totalFramesRead += framesRead;
                            // A header with zero frames would divide by zero, so progress is then
                            // published as 100 times the frames read.
                            if (wavReader.getNumFrames() == 0) {
                                publishProgress(100 * totalFramesRead);
                            } else {
                                publishProgress(100 * totalFramesRead / wavReader.getNumFrames());
                            }
                            int alen = encoder.encodeFrame(pcmbuf, abuf);
                            try {
                                // A failed write is swallowed, so conversion carries on with the
                                // next buffer.
                                os.write(abuf, 0, alen);
                            } catch (IOException ex) {
                            }
                        } else {
                            isFail = true;
                            break;
                        }
                    }
                    encoder.close();
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException ex) {

                    }
                    wavReader.close();
                    // The WAV is deleted only after the encoder and output are closed. The
                    // recording then points to the m4a and is saved so it is not converted again.
                    Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.vocalUrl);
                    MainActivity.zalrirexPlayer.currentRecording.vocalUrl = strM4A;
                    Utils.insertOrUpdateRecording(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
                } catch (IOException e) {
                    isFail = true;
                    ThrowableExtension.printStackTrace(e);
                } catch (WavFileException e) {
                    isFail = true;
                    ThrowableExtension.printStackTrace(e);
                } finally {
                    try {
                        if (os != null) {
                            os.close();
                        }
                        if (wavReader != null) {
                            wavReader.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Long... values) {
                super.onProgressUpdate(values);
                statusConvert.setText(getString(R.string.msg_info_convert_format) + values[0].intValue() + "%");
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                isMixFile = false;
                // A negative frame read or a read or encode error sets isFail. In that case the
                // status text shows the error and playback is not started.
                if (!isFail) {
                    songAndVocalStream();
                } else {
                    statusConvert.setText(getString(R.string.msg_error_convert_format));
                }
            }
        }.execute();
    }

    /**
     * In stream mode the server needs the vocal online. Without onlineVocalUrl, the file is
     * uploaded as multipart field uploadedfile with progress going to onProgressUpdate, and
     * playback waits for fileUploadAudioSuccess or fileUploadFailed. With the URL, or outside
     * stream mode, the recording goes to the shared player at once.
     */
    private void songAndVocalStream() {
        if (isStreamMode) {
            if (MainActivity.zalrirexPlayer.currentRecording.onlineVocalUrl == null) {
                File file = new File(MainActivity.zalrirexPlayer.currentRecording.vocalUrl);
                ProgressRequestBody fileBody = new ProgressRequestBody(file, EditRecordingActivity.this);
                MultipartBody.Part vFile = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);
                editRecordingPresenter.fileUploadForVip(vFile);
            } else {
                MainActivity.zalrirexPlayer.playSongAndVocal(MainActivity.zalrirexPlayer.currentRecording);
            }
        } else {
            statusConvert.setVisibility(View.GONE);
            MainActivity.zalrirexPlayer.playSongAndVocal(MainActivity.zalrirexPlayer.currentRecording);
        }
    }

    /**
     * The response body text is stored as the online vocal URL and saved, so the next edit skips
     * the upload. A null body does nothing. A read error shows the stream error and plays locally.
     */
    @Override
    public void fileUploadAudioSuccess(ResponseBody dataObj) {
        if (dataObj != null) {
            try {
                MainActivity.zalrirexPlayer.currentRecording.onlineVocalUrl = new String(dataObj.bytes());
                Utils.insertOrUpdateRecording(this, MainActivity.zalrirexPlayer.currentRecording);
                MainActivity.zalrirexPlayer.playSongAndVocal(MainActivity.zalrirexPlayer.currentRecording);
            } catch (IOException e) {
                Utils.displayMessage(EditRecordingActivity.this, getString(R.string.msg_error_creat_stream));
                playSongAndVocal();
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Upload failed, so the screen drops stream mode and plays locally.
     */
    @Override
    public void fileUploadFailed() {
        isStreamMode = false;
        playSongAndVocal();
    }

    /**
     * Makes the player area a square of screen width, locks portrait and parks the detail panel
     * below the screen. It sets stream mode and stops the shared player's music, then sets both
     * sliders to max 150. Saved volumes are shown when newEffects exists; otherwise only the
     * labels read 100 and the sliders keep their default position.
     */
    private void prepareUISongAndVocal() {
        int screenSize = Utils.getSize(this).x;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenSize, screenSize);
        rlPlayerDetail.setLayoutParams(params);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rlAddEffect.animate().setDuration(100).x(0).y(Utils.getSize(this).y).start();
        streamMode();
        MainActivity.zalrirexPlayer.stopMusic();
        seekBarBeatVolume.setMax(150);
        seekBarVocalVolume.setMax(150);
        if (MainActivity.zalrirexPlayer.currentRecording.newEffects != null) {
            seekBarBeatVolume.setProgress(MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume);
            seekBarVocalVolume.setProgress(MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume);
            txtBeatVolume.setText(MainActivity.zalrirexPlayer.currentRecording.newEffects.beatVolume + "");
            txtVocalVolume.setText(MainActivity.zalrirexPlayer.currentRecording.newEffects.vocalVolume + "");
        } else {
            txtBeatVolume.setText("100");
            txtVocalVolume.setText("100");
        }
    }

    /**
     * Public hook: when the delay fragment is in the detail container, it is told to apply the
     * delay; with any other fragment or none, nothing happens.
     */
    public void setDelayVip() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rlAddEffect);
        boolean hasFragment = fragment != null;
        if (fragment instanceof EditDelayFragment & hasFragment) {
            ((EditDelayFragment) fragment).setDelay();
        }

    }

    /**
     * Camera and other non-audio recordings show their own video, so the song video frame is
     * cleared and hidden.
     */
    private void songAndVocalVideoWhenEdit() {
        frameYoutube.removeAllViews();
        frameYoutube.setVisibility(View.GONE);
    }

    private void songAndVocalAudioWhenEdit() {
        frameYoutube.setVisibility(View.VISIBLE);
        // Without a stored link, the presenter looks it up and replies through
        // getYoutubeMp4Success or getYoutubeMp4Failed; a stored link plays at once.
        if (MainActivity.zalrirexPlayer.currentRecording.song.mp4link == null) {
            editRecordingPresenter.getYoutubeMp4Url(MainActivity.zalrirexPlayer.currentRecording.song.videoId);
        } else {
            playLinkMp4();
        }
    }

    /**
     * Stream mode is decided only here, from VIP status, each time editSong prepares the UI; later
     * failures can only turn it off.
     */
    private void streamMode() {
        if (Utils.isVipUser()) {
            isStreamMode = true;
        } else {
            isStreamMode = false;
        }

    }

    @OnClick(R.id.delaydes)
    void delaydes() {
        showEffectDetail(DELAY);
    }

    /**
     * The tick helpers in each group show exactly one tick and hide the others; they change only
     * views, never the effects map.
     */
    private void autotuneNoneSelect() {
        tick_autoTuneNone.setVisibility(View.VISIBLE);
        tick_autoTuneLow.setVisibility(View.GONE);
        tick_autoTuneMid.setVisibility(View.GONE);
        tick_autoTuneHigh.setVisibility(View.GONE);
        tick_autoTuneVeryHigh.setVisibility(View.GONE);
    }

    private void autotuneLowSelect() {
        tick_autoTuneNone.setVisibility(View.GONE);
        tick_autoTuneLow.setVisibility(View.VISIBLE);
        tick_autoTuneMid.setVisibility(View.GONE);
        tick_autoTuneHigh.setVisibility(View.GONE);
        tick_autoTuneVeryHigh.setVisibility(View.GONE);
    }

    private void autotuneMidSelect() {
        tick_autoTuneNone.setVisibility(View.GONE);
        tick_autoTuneLow.setVisibility(View.GONE);
        tick_autoTuneMid.setVisibility(View.VISIBLE);
        tick_autoTuneHigh.setVisibility(View.GONE);
        tick_autoTuneVeryHigh.setVisibility(View.GONE);
    }

    private void autotuneHighSelect() {
        tick_autoTuneNone.setVisibility(View.GONE);
        tick_autoTuneLow.setVisibility(View.GONE);
        tick_autoTuneMid.setVisibility(View.GONE);
        tick_autoTuneHigh.setVisibility(View.VISIBLE);
        tick_autoTuneVeryHigh.setVisibility(View.GONE);
    }

    private void autotuneVeryHighSelect() {
        tick_autoTuneNone.setVisibility(View.GONE);
        tick_autoTuneLow.setVisibility(View.GONE);
        tick_autoTuneMid.setVisibility(View.GONE);
        tick_autoTuneHigh.setVisibility(View.GONE);
        tick_autoTuneVeryHigh.setVisibility(View.VISIBLE);
    }

    /**
     * None needs no VIP check. Removing autotune changes the effects only in stream mode.
     */
    @OnClick({R.id.autoTuneNone, R.id.rlAutoTuneNone})
    void autoTuneNone() {
        autotuneNoneSelect();
        removeEffectAutotune();
    }

    @OnClick({R.id.autoTuneLow, R.id.rlAutoTuneLow})
    void autoTuneLow() {
        // Tapping the level that is already ticked opens the autotune detail for VIP users.
        // Tapping another level selects it for VIP users, and non-VIP users get the upgrade dialog
        // either way; Mid, High and Very High below follow the same flow.
        if (tick_autoTuneLow.getVisibility() == View.VISIBLE) {
            showEffectAutotuneWhenClick();
        } else {
            if (Utils.isVipUser()) {
                autotuneLowSelect();
                autotuneEffect("LOW");
            } else {
                showBuyVipDialog();
            }
        }
    }

    @OnClick({R.id.autoTuneMid, R.id.rlAutoTuneMid})
    void autoTuneMid() {
        if (tick_autoTuneMid.getVisibility() == View.VISIBLE) {
            showEffectAutotuneWhenClick();
        } else {
            if (Utils.isVipUser()) {
                autotuneMidSelect();
                autotuneEffect("MID");
            } else {
                showBuyVipDialog();
            }
        }
    }

    @OnClick({R.id.autoTuneHigh, R.id.rlAutoTuneHigh})
    void autoTuneHigh() {
        if (tick_autoTuneHigh.getVisibility() == View.VISIBLE) {
            showEffectAutotuneWhenClick();
        } else {
            if (Utils.isVipUser()) {
                autotuneHighSelect();
                autotuneEffect("HIGH");
            } else {
                showBuyVipDialog();
            }
        }
    }

    @OnClick({R.id.autoTuneVeryHigh, R.id.rlAutoTuneVeryHigh})
    void autoTuneVeryHigh() {
        if (tick_autoTuneVeryHigh.getVisibility() == View.VISIBLE) {
            showEffectAutotuneWhenClick();
        } else {
            if (Utils.isVipUser()) {
                autotuneVeryHighSelect();
                autotuneEffect("SUPERHIGH");
            } else {
                showBuyVipDialog();
            }
        }
    }

    private void showEffectAutotuneWhenClick() {
        if (Utils.isVipUser()) {
            showEffectDetail(AUTOTUNE);
        } else {
            showBuyVipDialog();
        }
    }

    /**
     * Only stream mode changes the effects map. Outside it the tick moves but nothing is stored.
     * The scan matches by effect name, but the update looks the entry up by the key AUTOTUNE;
     * entries added here are stored under their name, so key and name agree for them.
     */
    void autotuneEffect(String level) {
        if (isStreamMode) {
            boolean isNotAutotuneEffect = false;
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("AUTOTUNE") == 0) {
                    isNotAutotuneEffect = true;
                }
            }
            if (!isNotAutotuneEffect) {
                // A new autotune entry starts with key Auto and a LOW vibrato level beside the
                // chosen level.
                NewEffect newEffect = new NewEffect();
                newEffect.name = "AUTOTUNE";
                newEffect.type = "VOCAL";
                newEffect.preset = "DEFAULT";
                newEffect.parameters.put("KEY", "Auto");
                newEffect.parameters.put("AUTOTUNELEVEL", level);
                newEffect.parameters.put("VIBRATOLEVEL", "LOW");
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
            } else {
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE").parameters.put("AUTOTUNELEVEL", level);
            }
            updateStream();
        }
    }

    /**
     * Entries are removed through the iterator, which lets the map change during iteration.
     * updateStream is called even when nothing was removed.
     */
    private void removeEffectAutotune() {
        if (isStreamMode) {
            if (onOffEffect("AUTOTUNE") > 0) {
                Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                    if (newEffect.name.compareTo("AUTOTUNE") == 0) {
                        iter.remove();
                    }
                }
            }
            updateStream();
        }
    }

    /**
     * Denoise ticks follow the same one-visible rule as the autotune group.
     */
    private void denoiseNoneSelect() {
        tick_denoiseNone.setVisibility(View.VISIBLE);
        tick_denoiseLow.setVisibility(View.GONE);
        tick_denoiseMid.setVisibility(View.GONE);
        tick_denoiseHigh.setVisibility(View.GONE);
    }

    private void denoiseLowSelect() {
        tick_denoiseNone.setVisibility(View.GONE);
        tick_denoiseLow.setVisibility(View.VISIBLE);
        tick_denoiseMid.setVisibility(View.GONE);
        tick_denoiseHigh.setVisibility(View.GONE);
    }

    private void denoiseMidSelect() {
        tick_denoiseNone.setVisibility(View.GONE);
        tick_denoiseLow.setVisibility(View.GONE);
        tick_denoiseMid.setVisibility(View.VISIBLE);
        tick_denoiseHigh.setVisibility(View.GONE);
    }

    private void denoiseHighSelect() {
        tick_denoiseNone.setVisibility(View.GONE);
        tick_denoiseLow.setVisibility(View.GONE);
        tick_denoiseMid.setVisibility(View.GONE);
        tick_denoiseHigh.setVisibility(View.VISIBLE);
    }

    /**
     * Every denoise option, None included, is gated on VIP status.
     */
    @OnClick({R.id.denoiseNone, R.id.rlDenoiseNone})
    void denoiseNone() {
        if (Utils.isVipUser()) {
            denoiseNoneSelect();
            removeEffectDenoise();
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.denoiseLow, R.id.rlDenoiseLow})
    void denoiseLow() {
        if (Utils.isVipUser()) {
            denoiseLowSelect();
            denoiseEffect("LOW");
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.denoiseMid, R.id.rlDenoiseMid})
    void denoiseMid() {
        if (Utils.isVipUser()) {
            denoiseMidSelect();
            denoiseEffect("MID");
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.denoiseHigh, R.id.rlDenoiseHigh})
    void denoiseHigh() {
        if (Utils.isVipUser()) {
            denoiseHighSelect();
            denoiseEffect("HIGH");
        } else {
            showBuyVipDialog();
        }
    }

    /**
     * The upgrade dialog's confirm action opens the purchase screen for users with a facebookId,
     * and otherwise the connect dialog, which comes before buying.
     */
    private void showBuyVipDialog() {
        new StandardDialog(this, getString(R.string.msg_info_upgrade_to_vip))
                .setConfirmClickListener(() -> {
                    if (MainActivity.mainUser.facebookId != null) {
                        startActivity(new Intent(this, GooglePayVIPAcitivty.class));
                    } else {
                        new FacebookConnectDialog(this).show();
                    }
                });
    }

    /**
     * Same add-or-update rule as autotuneEffect: a new DENOISE entry gets START 0 and the level,
     * and an existing one only has its level replaced. Nothing is stored outside stream mode.
     */
    void denoiseEffect(String level) {
        if (isStreamMode) {
            boolean isDenoiseEffect = false;
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("DENOISE") == 0) {
                    isDenoiseEffect = true;
                }
            }
            if (!isDenoiseEffect) {
                NewEffect newEffect = new NewEffect();
                newEffect.name = "DENOISE";
                newEffect.type = "VOCAL";
                newEffect.preset = "DEFAULT";
                newEffect.parameters.put("START", "0");
                newEffect.parameters.put("DENOISELEVEL", level);
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
            } else {
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("DENOISE").parameters.put("DENOISELEVEL", level);
            }
            updateStream();
        }
    }

    /**
     * Same iterator removal as for autotune, and then the stream is re-requested.
     */
    private void removeEffectDenoise() {
        if (isStreamMode) {
            if (onOffEffect("DENOISE") > 0) {
                Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                    if (newEffect.name.compareTo("DENOISE") == 0) {
                        iter.remove();
                    }
                }
            }
            updateStream();
        }
    }

    /**
     * Voice change ticks follow the same one-visible rule as the other groups.
     */
    private void voiceChangeNoneSelect() {
        tick_voiceChangeNone.setVisibility(View.VISIBLE);
        tick_baby.setVisibility(View.GONE);
        tick_oldPerson.setVisibility(View.GONE);
        tick_female2Male.setVisibility(View.GONE);
        tick_male2Female.setVisibility(View.GONE);
    }

    private void babySelect() {
        tick_voiceChangeNone.setVisibility(View.GONE);
        tick_baby.setVisibility(View.VISIBLE);
        tick_oldPerson.setVisibility(View.GONE);
        tick_female2Male.setVisibility(View.GONE);
        tick_male2Female.setVisibility(View.GONE);
    }

    private void oldPersonSelect() {
        tick_voiceChangeNone.setVisibility(View.GONE);
        tick_baby.setVisibility(View.GONE);
        tick_oldPerson.setVisibility(View.VISIBLE);
        tick_female2Male.setVisibility(View.GONE);
        tick_male2Female.setVisibility(View.GONE);
    }

    private void female2MaleSelect() {
        tick_voiceChangeNone.setVisibility(View.GONE);
        tick_baby.setVisibility(View.GONE);
        tick_oldPerson.setVisibility(View.GONE);
        tick_female2Male.setVisibility(View.VISIBLE);
        tick_male2Female.setVisibility(View.GONE);
    }

    private void male2FemaleSelect() {
        tick_voiceChangeNone.setVisibility(View.GONE);
        tick_baby.setVisibility(View.GONE);
        tick_oldPerson.setVisibility(View.GONE);
        tick_female2Male.setVisibility(View.GONE);
        tick_male2Female.setVisibility(View.VISIBLE);
    }

    /**
     * VIP users clear the voice changer, and others get the upgrade dialog.
     */
    @OnClick({R.id.voiceChangeNone, R.id.rlVoiceChangeNone})
    void voiceChangeNone() {
        if (Utils.isVipUser()) {
            voiceChangeNoneSelect();
            removeEffectVoiceChange();
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.male2Female, R.id.rlMale2Female})
    void male2Female() {
        if (Utils.isVipUser()) {
            male2FemaleSelect();
            voiceChangeEffect("MALE2FEMALE");
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.female2Male, R.id.rlFemale2Male})
    void female2Male() {
        if (Utils.isVipUser()) {
            female2MaleSelect();
            voiceChangeEffect("FEMALE2MALE");
        } else {
            showBuyVipDialog();
        }
    }

    @OnClick({R.id.baby, R.id.rlBaby})
    void baby() {
        if (Utils.isVipUser()) {
            babySelect();
            voiceChangeEffect("BABY");
        } else {
            showBuyVipDialog();
        }
    }

    /**
     * Selects the old-person voice and stores it through voiceChangeEffect.
     */
    @OnClick({R.id.oldPerson, R.id.rlOldPerson})
    void oldPerson() {
        oldPersonSelect();
        voiceChangeEffect("OLDPERSON");
    }

    /**
     * Same add-or-update rule as the other vocal effects, keyed VOICECHANGER with a single TYPE
     * parameter, and stored only in stream mode.
     */
    void voiceChangeEffect(String type) {
        if (isStreamMode) {
            boolean isVoiceChangeEffect = false;
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("VOICECHANGER") == 0) {
                    isVoiceChangeEffect = true;
                }
            }
            if (!isVoiceChangeEffect) {
                NewEffect newEffect = new NewEffect();
                newEffect.name = "VOICECHANGER";
                newEffect.type = "VOCAL";
                newEffect.preset = "DEFAULT";
                newEffect.parameters.put("TYPE", type);
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
            } else {
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("VOICECHANGER").parameters.put("TYPE", type);
            }
            updateStream();
        }
    }

    /**
     * Iterator removal of any VOICECHANGER entry, then a stream re-request in stream mode.
     */
    private void removeEffectVoiceChange() {
        if (isStreamMode) {
            if (onOffEffect("VOICECHANGER") > 0) {
                Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                    if (newEffect.name.compareTo("VOICECHANGER") == 0) {
                        iter.remove();
                    }
                }
            }
            updateStream();
        }
    }

    /**
     * The six normal effects are mutually exclusive. Choosing one sets the ticks, adds it unless
     * present (restoring the saved entry if one exists) and removes the other five, whose removers
     * keep their entries in the *Old fields. One updateStream then sends the result. Karaoke is
     * open to all users, and these changes reach the map in both modes.
     */
    @OnClick({R.id.karaokeEffect, R.id.img_karaokeEffect})
    void karaokeEffect() {
        if (tick_karaokeEffect.getVisibility() == View.VISIBLE) {
            showEffectDetail(KARAOKE);
        } else {
            tick_karaokeEffect.setVisibility(View.VISIBLE);
            tick_studioEffect.setVisibility(View.GONE);
            tick_liveEffect.setVisibility(View.GONE);
            tick_remixEffect.setVisibility(View.GONE);
            tick_superbassEffect.setVisibility(View.GONE);
            tick_boleroEffect.setVisibility(View.GONE);
            boolean isNotKaraokeEffect = false;
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("KARAOKE") == 0) {
                    isNotKaraokeEffect = true;
                }
            }
            if (!isNotKaraokeEffect) {
                if (karaokeOld == null) {
                    NewEffect newEffect = new NewEffect();
                    newEffect.name = "KARAOKE";
                    newEffect.type = "VOCAL";
                    newEffect.preset = "DEFAULT";
                    newEffect.parameters.put("BASS", "50");
                    newEffect.parameters.put("TREBLE", "50");
                    newEffect.parameters.put("ECHO", "50");
                    // VIP users get two extra parameters in a fresh karaoke entry. A restored
                    // karaokeOld keeps whatever parameters it had.
                    if (Utils.isVipUser()) {
                        newEffect.parameters.put("WARM", "50");
                        newEffect.parameters.put("THICK", "20");
                    }
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                } else {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(karaokeOld.name, karaokeOld);
                }
            }
            removeEffectStudio();
            removeEffectLive();
            removeEffectRemix();
            removeEffectSuperBass();
            removeEffectBolero();
            updateStream();
        }
    }

    /**
     * Tapping the ticked studio effect opens its detail for VIP users. Otherwise VIP users select
     * it with the exclusive-switch flow described at karaokeEffect, and non-VIP users get the
     * upgrade dialog.
     */
    @OnClick({R.id.studioEffect, R.id.img_studioEffect})
    void studioEffect() {
        if (tick_studioEffect.getVisibility() == View.VISIBLE) {
            if (Utils.isVipUser()) {
                showEffectDetail(STUDIO);
            } else {
                showBuyVipDialog();
            }
        } else {
            if (Utils.isVipUser()) {
                tick_karaokeEffect.setVisibility(View.GONE);
                tick_studioEffect.setVisibility(View.VISIBLE);
                tick_liveEffect.setVisibility(View.GONE);
                tick_remixEffect.setVisibility(View.GONE);
                tick_superbassEffect.setVisibility(View.GONE);
                tick_boleroEffect.setVisibility(View.GONE);
                boolean isNotStudioEffect = false;
                for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("STUDIO") == 0) {
                        isNotStudioEffect = true;
                    }
                }
                if (!isNotStudioEffect) {
                    if (studioOld == null) {
                        NewEffect newEffect = new NewEffect();
                        newEffect.name = "STUDIO";
                        newEffect.type = "VOCAL";
                        newEffect.preset = "DEFAULT";
                        // A null gender counts as MALE, and any value other than MALE gives
                        // FEMALE.
                        if (MainActivity.mainUser.gender == null) {
                            newEffect.parameters.put("SEX", "MALE");
                        } else {
                            if (MainActivity.mainUser.gender.compareTo("MALE") == 0) {
                                newEffect.parameters.put("SEX", "MALE");
                            } else {
                                newEffect.parameters.put("SEX", "FEMALE");
                            }
                        }
                        newEffect.parameters.put("VOICETYPE", "MID");
                        newEffect.parameters.put("ECHO", "50");
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    } else {
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(studioOld.name, studioOld);
                    }
                }
                removeEffectKaraoke();
                removeEffectLive();
                removeEffectRemix();
                removeEffectSuperBass();
                removeEffectBolero();
                updateStream();
            } else {
                showBuyVipDialog();
            }
        }
    }

    /**
     * Same VIP-gated select-or-open flow as studioEffect. A fresh LIVE entry gets its own default
     * thick, echo, warm, bass and treble values.
     */
    @OnClick({R.id.liveEffect, R.id.img_liveEffect})
    void liveEffect() {
        if (tick_liveEffect.getVisibility() == View.VISIBLE) {
            if (Utils.isVipUser()) {
                showEffectDetail(LIVE);
            } else {
                showBuyVipDialog();
            }
        } else {
            if (Utils.isVipUser()) {
                tick_karaokeEffect.setVisibility(View.GONE);
                tick_studioEffect.setVisibility(View.GONE);
                tick_liveEffect.setVisibility(View.VISIBLE);
                tick_remixEffect.setVisibility(View.GONE);
                tick_superbassEffect.setVisibility(View.GONE);
                tick_boleroEffect.setVisibility(View.GONE);
                boolean isNotLiveEffect = false;
                for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("LIVE") == 0) {
                        isNotLiveEffect = true;
                    }
                }
                if (!isNotLiveEffect) {
                    if (liveOld == null) {
                        NewEffect newEffect = new NewEffect();
                        newEffect.name = "LIVE";
                        newEffect.type = "VOCAL";
                        newEffect.preset = "DEFAULT";
                        newEffect.parameters.put("THICK", "100");
                        newEffect.parameters.put("ECHO", "70");
                        newEffect.parameters.put("WARM", "50");
                        newEffect.parameters.put("BASS", "0");
                        newEffect.parameters.put("TREBLE", "0");
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    } else {
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(liveOld.name, liveOld);
                    }
                }
                removeEffectKaraoke();
                removeEffectStudio();
                removeEffectRemix();
                removeEffectSuperBass();
                removeEffectBolero();
                updateStream();
            } else {
                showBuyVipDialog();
            }
        }

    }

    /**
     * Same VIP-gated flow for SUPERBASS, whose fresh entry sets bass, treble and echo.
     */
    @OnClick({R.id.superbassEffect, R.id.img_superbassEffect})
    void superbassEffect() {
        if (tick_superbassEffect.getVisibility() == View.VISIBLE) {
            if (Utils.isVipUser()) {
                showEffectDetail(SUPERBASS);
            } else {
                showBuyVipDialog();
            }
        } else {
            if (Utils.isVipUser()) {
                tick_karaokeEffect.setVisibility(View.GONE);
                tick_studioEffect.setVisibility(View.GONE);
                tick_liveEffect.setVisibility(View.GONE);
                tick_remixEffect.setVisibility(View.GONE);
                tick_superbassEffect.setVisibility(View.VISIBLE);
                tick_boleroEffect.setVisibility(View.GONE);
                boolean isNotNewEffect = false;
                for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("SUPERBASS") == 0) {
                        isNotNewEffect = true;
                    }
                }
                if (!isNotNewEffect) {
                    if (superbassOld == null) {
                        NewEffect newEffect = new NewEffect();
                        newEffect.name = "SUPERBASS";
                        newEffect.type = "VOCAL";
                        newEffect.preset = "DEFAULT";
                        newEffect.parameters.put("BASS", "40");
                        newEffect.parameters.put("TREBLE", "0");
                        newEffect.parameters.put("ECHO", "50");
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    } else {
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(superbassOld.name, superbassOld);
                    }
                }
                removeEffectKaraoke();
                removeEffectStudio();
                removeEffectRemix();
                removeEffectLive();
                removeEffectBolero();
                updateStream();
            } else {
                showBuyVipDialog();
            }
        }
    }

    /**
     * Same VIP-gated flow for BOLERO, whose fresh entry sets bass, treble and echo.
     */
    @OnClick({R.id.boleroEffect, R.id.img_boleroEffect})
    void boleroEffect() {
        if (tick_boleroEffect.getVisibility() == View.VISIBLE) {
            if (Utils.isVipUser()) {
                showEffectDetail(BOLERO);
            } else {
                showBuyVipDialog();
            }
        } else {
            if (Utils.isVipUser()) {
                tick_karaokeEffect.setVisibility(View.GONE);
                tick_studioEffect.setVisibility(View.GONE);
                tick_liveEffect.setVisibility(View.GONE);
                tick_remixEffect.setVisibility(View.GONE);
                tick_superbassEffect.setVisibility(View.GONE);
                tick_boleroEffect.setVisibility(View.VISIBLE);
                boolean isNotBoleroEffect = false;
                for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("BOLERO") == 0) {
                        isNotBoleroEffect = true;
                    }
                }
                if (!isNotBoleroEffect) {
                    if (boleroOld == null) {
                        NewEffect newEffect = new NewEffect();
                        newEffect.name = "BOLERO";
                        newEffect.type = "VOCAL";
                        newEffect.preset = "DEFAULT";
                        newEffect.parameters.put("BASS", "0");
                        newEffect.parameters.put("TREBLE", "0");
                        newEffect.parameters.put("ECHO", "60");
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    } else {
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(boleroOld.name, boleroOld);
                    }
                }
                removeEffectKaraoke();
                removeEffectStudio();
                removeEffectRemix();
                removeEffectLive();
                removeEffectSuperBass();
                updateStream();
            } else {
                showBuyVipDialog();
            }
        }
    }

    /**
     * Same VIP-gated flow for REMIX, whose fresh entry adds a flanger type beside bass, treble and
     * echo.
     */
    @OnClick({R.id.remixEffect, R.id.img_remixEffect})
    void remixEffect() {
        if (tick_remixEffect.getVisibility() == View.VISIBLE) {
            if (Utils.isVipUser()) {
                showEffectDetail(REMIX);
            } else {
                showBuyVipDialog();
            }
        } else {
            if (Utils.isVipUser()) {
                tick_karaokeEffect.setVisibility(View.GONE);
                tick_studioEffect.setVisibility(View.GONE);
                tick_liveEffect.setVisibility(View.GONE);
                tick_remixEffect.setVisibility(View.VISIBLE);
                tick_superbassEffect.setVisibility(View.GONE);
                tick_boleroEffect.setVisibility(View.GONE);
                boolean isNotRemixEffect = false;
                for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key).name.compareTo("REMIX") == 0) {
                        isNotRemixEffect = true;
                    }
                }
                if (!isNotRemixEffect) {
                    if (remixOld == null) {
                        NewEffect newEffect = new NewEffect();
                        newEffect.name = "REMIX";
                        newEffect.type = "VOCAL";
                        newEffect.preset = "DEFAULT";
                        newEffect.parameters.put("FLANGERTYPE", "CLASSICFLANGER");
                        newEffect.parameters.put("BASS", "0");
                        newEffect.parameters.put("TREBLE", "0");
                        newEffect.parameters.put("ECHO", "40");
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    } else {
                        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(remixOld.name, remixOld);
                    }
                }
                removeEffectKaraoke();
                removeEffectStudio();
                removeEffectBolero();
                removeEffectLive();
                removeEffectSuperBass();
                updateStream();
            } else {
                showBuyVipDialog();
            }
        }
    }

    /**
     * Returns 1 when the effects map has the given key and -1 otherwise. Any exception, for
     * example a null newEffects, is logged and gives -1, so callers treat it as effect off.
     */
    public int onOffEffect(String keyEffect) {
        try {
            if (MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.containsKey(keyEffect)) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
        }
        return -1;
    }

    /**
     * Re-requests the stream with the current effects from the current position: camera PCM
     * position / 4096 for camera recordings, the stream frame otherwise, always with true. Outside
     * stream mode, or before a stream player exists, it does nothing.
     */
    public void updateStream() {
        try {
            if (isStreamMode && MainActivity.zalrirexPlayer.streamPlayer != null) {
                if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                    MainActivity.zalrirexPlayer.streamPlayer.changeStream(MainActivity.zalrirexPlayer.cameraPlayer.getCurrentPositionPCM() / 4096, true, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                } else {
                    MainActivity.zalrirexPlayer.streamPlayer.changeStream(MainActivity.zalrirexPlayer.streamPlayer.getPositionFrame(), true, MainActivity.zalrirexPlayer.currentRecording.newEffects);
                }
            }
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
        }

    }

    /**
     * Deletes the session's PCM file and then shuts the stream down. Only stream mode with a
     * stream player does anything.
     */
    public void destroyStream() {
        if (isStreamMode && MainActivity.zalrirexPlayer.streamPlayer != null) {
            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.streamPlayer.getPcmPath());
            MainActivity.zalrirexPlayer.streamPlayer.destroyStream();
            MainActivity.zalrirexPlayer.streamPlayer.stopAll();
            MainActivity.zalrirexPlayer.streamPlayer.stopReceivePcm();
        }
    }

    /**
     * Hides the picker and shows the detail container. If a fragment of the requested type is
     * already there it is reused and reloaded with initData, and otherwise a new one replaces it.
     * commitAllowingStateLoss lets the commit go through even after the activity state is saved.
     * The panel then slides to y 0.
     */
    public void showEffectDetail(int effectType) {
        rlEffect.setVisibility(View.INVISIBLE);
        rlAddEffect.setVisibility(View.VISIBLE);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rlAddEffect);
        boolean isKaraokeEffect = fragment != null;
        boolean isStudioEffect = fragment != null;
        boolean isLiveEffect = fragment != null;
        boolean isSuperBassEffect = fragment != null;
        boolean isBoleroEffect = fragment != null;
        boolean isRemixEffect = fragment != null;
        boolean isAutotuneEffect = fragment != null;
        boolean isDelayEffect = fragment != null;
        switch (effectType) {
            case 1: {
                if (fragment instanceof EffectKaraokeFragment & isKaraokeEffect) {
                    ((EffectKaraokeFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectKaraokeFragment effectKaraokeFragment = new EffectKaraokeFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectKaraokeFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 2: {
                if (fragment instanceof EffectStudioFragment & isStudioEffect) {
                    ((EffectStudioFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectStudioFragment effectStudioFragment = new EffectStudioFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectStudioFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 3: {
                if (fragment instanceof EffectLiveFragment & isLiveEffect) {
                    ((EffectLiveFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectLiveFragment effectLiveFragment = new EffectLiveFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectLiveFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 4: {
                if (fragment instanceof EffectSuperbassFragment & isSuperBassEffect) {
                    ((EffectSuperbassFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectSuperbassFragment effectSuperbassFragment = new EffectSuperbassFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectSuperbassFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 5: {
                if (fragment instanceof EffectBoleroFragment & isBoleroEffect) {
                    ((EffectBoleroFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectBoleroFragment effectBoleroFragment = new EffectBoleroFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectBoleroFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 6: {
                if (fragment instanceof EffectRemixFragment & isRemixEffect) {
                    ((EffectRemixFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectRemixFragment effectRemixFragment = new EffectRemixFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectRemixFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 7: {
                if (fragment instanceof EffectAutotuneFragment & isAutotuneEffect) {
                    ((EffectAutotuneFragment) fragment).initData();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EffectAutotuneFragment effectAutotuneFragment = new EffectAutotuneFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, effectAutotuneFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
            case 8: {
                // A delay fragment already in place is kept as it is, with no reload.
                if (fragment instanceof EditDelayFragment & isDelayEffect) {
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EditDelayFragment editDelayFragment = new EditDelayFragment();
                    fragmentTransaction.replace(R.id.rlAddEffect, editDelayFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            break;
        }
        rlAddEffect.animate().setDuration(300).x(0).y(0).setListener(null).start();
    }

    /**
     * The picker comes back at once. The panel slides down by the screen height and is set GONE
     * only when the slide ends, so it stays visible during the animation.
     */
    public void hideEffectDetail() {
        rlEffect.setVisibility(View.VISIBLE);
        rlAddEffect.animate().setDuration(300).x(0).y(Utils.getSize(this).y).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlAddEffect.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        clickButtonBackToolbar();
    }

    /**
     * Ignored while a conversion runs. The mp4 is paused and detached first. A recording with
     * status 2 goes to the message screen, and any other status is saved and processed through
     * updateRecordingInfo. An exception shows an invalid-state message and closes the screen.
     */
    @OnClick({R.id.processButton, R.id.lnProcessButton})
    void processButton() {
        try {
            if (isMixFile) {
                return;
            }
            if (editAudioVideoPlayer != null) {
                editAudioVideoPlayer.pauseMp4();
                editAudioVideoPlayer.setCustomObjectListener(null);
            }
            if (MainActivity.zalrirexPlayer.currentRecording.status == 2) {
                enterMessageForRecording();
            } else {
                updateRecordingInfo();
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.displayMessage(EditRecordingActivity.this, R.string.msg_error_invalid);
            finish();
        }
    }

    /**
     * Stops playback before opening the message screen in upload mode, then closes this screen.
     */
    private void enterMessageForRecording() {
        stopMusic();
        Intent intent = new Intent(this, EnterMessageRecordingActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", EnterMessageRecordingActivity.TYPE_UPLOADRECORDING);
        intent.putExtras(mBundle);
        startActivity(intent);
        destroyStream();
        finish();
    }

    @OnClick({R.id.btnPlayEdit, R.id.lnPlayEdit})
    void btnPlayEdit() {
        clickPlay();
    }

    /**
     * Moves any KARAOKE entry out of the map into karaokeOld, so karaokeEffect can restore it
     * later.
     */
    private void removeEffectKaraoke() {
        if (onOffEffect("KARAOKE") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect.name.compareTo("KARAOKE") == 0) {
                    karaokeOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same as removeEffectKaraoke for LIVE, skipping null entries.
     */
    private void removeEffectLive() {
        if (onOffEffect("LIVE") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null && newEffect.name.compareTo("LIVE") == 0) {
                    liveOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same removal for STUDIO into studioOld.
     */
    private void removeEffectStudio() {
        if (onOffEffect("STUDIO") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null && newEffect.name.compareTo("STUDIO") == 0) {
                    studioOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same removal for BOLERO into boleroOld.
     */
    private void removeEffectBolero() {
        if (onOffEffect("BOLERO") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null && newEffect.name.compareTo("BOLERO") == 0) {
                    boleroOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same removal for REMIX into remixOld.
     */
    private void removeEffectRemix() {
        if (onOffEffect("REMIX") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null && newEffect.name.compareTo("REMIX") == 0) {
                    remixOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same removal for SUPERBASS into superbassOld.
     */
    private void removeEffectSuperBass() {
        if (onOffEffect("SUPERBASS") > 0) {
            Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null && newEffect.name.compareTo("SUPERBASS") == 0) {
                    superbassOld = newEffect;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Play and pause toggle chosen by mode and recording type. In stream mode the camera player or
     * stream player is toggled, with the mp4 following in the audio case. Locally, the camera
     * player or multiAudioPlayer is toggled. A local player in state ONSTOP is first
     * re-initialised with the same sources as playSongAndVocal and then played from the start.
     */
    void clickPlay() {
        try {
            if (isStreamMode) {
                if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                    if (MainActivity.zalrirexPlayer.cameraPlayer.isPlaying()) {
                        MainActivity.zalrirexPlayer.cameraPlayer.pause();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
                    } else {
                        MainActivity.zalrirexPlayer.cameraPlayer.play();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_pause);
                    }
                } else {
                    if (MainActivity.zalrirexPlayer.streamPlayer.isPlaying()) {
                        MainActivity.zalrirexPlayer.streamPlayer.pausePlayer();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.pauseMp4();
                        }
                    } else {
                        MainActivity.zalrirexPlayer.streamPlayer.resumePlayer();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_pause);
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.playMp4();
                        }
                    }
                }
            } else {
                if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                    if (MainActivity.zalrirexPlayer.cameraPlayer.isPlaying()) {
                        MainActivity.zalrirexPlayer.cameraPlayer.pause();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.playMp4();
                        }
                    } else {
                        MainActivity.zalrirexPlayer.cameraPlayer.play();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_pause);
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.pauseMp4();
                        }
                    }
                } else {
                    if (multiAudioPlayer.getStatusDo().compareTo("ONSTOP") == 0) {
                        if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null && "DUET".compareTo(MainActivity.zalrirexPlayer.currentRecording.performanceType) == 0) {
                            multiAudioPlayer.initSongWithoutCamera(MainActivity.zalrirexPlayer.currentRecording.localDuetSongUrl, MainActivity.zalrirexPlayer.currentRecording.vocalUrl, MainActivity.zalrirexPlayer.currentRecording.delay, MainActivity.zalrirexPlayer.currentRecording.song.pitchShift);
                        } else {
                            multiAudioPlayer.initSongWithoutCamera(MainActivity.zalrirexPlayer.currentRecording.song.localSongUrl, MainActivity.zalrirexPlayer.currentRecording.vocalUrl, MainActivity.zalrirexPlayer.currentRecording.delay, MainActivity.zalrirexPlayer.currentRecording.song.pitchShift);
                        }
                        multiAudioPlayer.play();
                    } else if (multiAudioPlayer.isPlaying()) {
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_play);
                        multiAudioPlayer.pause();
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.pauseMp4();
                        }
                    } else {
                        multiAudioPlayer.play();
                        btnPlayEdit.setBackgroundResource(R.drawable.localplayer_pause);
                        if (editAudioVideoPlayer != null) {
                            editAudioVideoPlayer.playMp4();
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            Utils.handleException(e);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * Detaches the mp4 listener, stops the real-volume poll and clears the shared player's
     * youtubePlayer reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        editAudioVideoPlayer.setCustomObjectListener(null);
        syncRealVolumeHandler.removeCallbacks(syncRealVolumeRunnable);
        MainActivity.zalrirexPlayer.youtubePlayer = null;
    }

    /**
     * System back goes through the same save dialog as the toolbar button.
     */
    @Override
    public void onBackPressed() {
        clickButtonBackToolbar();
    }

    /**
     * Always saves first. Processing goes on only when the recording has a recordingId, and only
     * one item may be processed at a time: while MainActivity.uploadDownloadRecordingItem exists,
     * the user is asked to wait and the screen stays open. Otherwise a NEW item is created for the
     * recording and handed to a service or the shared player, and the screen closes.
     */
    public void updateRecordingInfo() {
        try {
            Utils.insertOrUpdateRecording(EditRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
        } catch (Exception e) {
            Utils.handleException(e);
        }
        if (MainActivity.zalrirexPlayer.currentRecording.recordingId != null) {
            if (MainActivity.uploadDownloadRecordingItem != null) {
                Utils.displayMessage(EditRecordingActivity.this, getString(R.string.msg_info_wait_minute_for_process_recording));
            } else {
                stopMusic();
                MainActivity.uploadDownloadRecordingItem = new UploadDownloadRecordingItem();
                MainActivity.uploadDownloadRecordingItem.setStatus("NEW");
                MainActivity.uploadDownloadRecordingItem.setRecording(MainActivity.zalrirexPlayer.currentRecording);
                MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
                // Non-VIP users: a camera recording that already has a mixed video is updated
                // through the shared player, and anything else goes to MixClientService. The
                // shared recording is then cleared and the screen closes at once.
                if (!Utils.isVipUser()) {
                    if (MainActivity.zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null && Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                        MainActivity.zalrirexPlayer.updateRecording();
                    } else {
                        startService(new Intent(this, MixClientService.class));
                    }
                    MainActivity.zalrirexPlayer.currentRecording = null;
                    MainActivity.zalrirexPlayer.setListenerUploadActivity();
                    finish();
                } else {
                    // VIP users: both online result URLs are cleared before the update service for
                    // the recording type starts. The done animation then plays, and the screen
                    // closes when it ends.
                    MainActivity.zalrirexPlayer.currentRecording.onlineMp3Recording = null;
                    MainActivity.zalrirexPlayer.currentRecording.mixedRecordingVideoUrl = null;
                    if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                        startService(new Intent(this, UpdateVideoService.class));
                    } else {
                        startService(new Intent(this, UpdateAudioService.class));
                    }
                    MainActivity.zalrirexPlayer.currentRecording = null;
                    rlShowDoneVip.setVisibility(View.VISIBLE);
                    lottieView.setAnimation("upload_done.json");
                    lottieView.playAnimation();
                    lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            finish();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                }
            }
        }
    }
}
