/*
 * Screen that follows a recording held in MainActivity.uploadDownloadRecordingItem until it has
 * been mixed, then plays it. initActivity wires the presenter and creates an UploadVideoPlayer
 * whose callbacks drive the seek bar, labels and video size. It then starts
 * synchVocalAndMusicRunnable, which polls the item's status every 100 ms. On "MIXED" an upload is
 * fetched through the presenter, whose success callback updates MyRecordingFragment.myRecordings,
 * saves the recording and starts video or audio playback; a download plays its video URL at once.
 * The activity shares static state with MainActivity and detaches zalrirexPlayer's upload listener
 * until onBack restores it.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.ShareRecordingDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.common.UploadVideoPlayer;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.Recording;

public class UploadRecordingVideoActivity extends BaseActivity implements UploadRecordingView {

    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.btnPlay)
    Button btnPlay;
    @BindView(R.id.tvCurrentPosition)
    TextView tvCurrentPosition;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.seekBar)
    DiscreteSeekBar seekBar;
    @BindView(R.id.statusUpload)
    TextView statusUpload;
    @BindView(R.id.shareButton)
    Button shareButton;
    @BindView(R.id.editButton)
    Button editButton;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;
    /**
     * One runnable reposts itself on this handler every 100 ms. It is removed in onDestroy, onBack
     * and editButton, and by the runnable itself on its terminal states.
     */
    final Handler synchVocalAndMusicHandler = new Handler();
    @Inject
    UploadRecordingPresenter uploadRecordingPresenter;
    /**
     * Created in initActivity. onStop and onDestroy call it without a null check, so they depend
     * on initActivity having reached that line; onBack does check for null.
     */
    UploadVideoPlayer uploadVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_recording;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the image requests that onStop paused. Both use the application context, so the
        // pause and resume apply beyond this activity.
        Glide.with(getApplicationContext()).resumeRequests();
    }

    @Override
    public void onStop() {
        super.onStop();
        Glide.with(getApplicationContext()).pauseRequests();
        // Both the audio and the mp4 playback are stopped whenever the activity is no longer
        // visible.
        uploadVideoPlayer.stop();
        uploadVideoPlayer.stopMp4();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so the runnable cannot touch the views of a destroyed activity.
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
        // onStop paused the application's image requests; the screens left behind load images too.
        Glide.with(getApplicationContext()).resumeRequests();
        // Detaches the player callbacks, which reference this activity's views.
        uploadVideoPlayer.setCustomObjectListener(null);
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        onBack();
    }

    @OnClick(R.id.btnPlay)
    void btnPlay() {
        // The recording's mixedRecordingVideoUrl picks the mode: with it the mp4 player is
        // toggled, without it the audio player. The button's background shows the action the next
        // tap will take: play while paused and pause while playing.
        try {
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
            if (MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl != null) {
                if (uploadVideoPlayer.isPlayingMp4()) {
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                    uploadVideoPlayer.pauseMp4();
                } else {
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                    // When the player reports "ONSTOP" it is started again from the URL; any other
                    // status resumes the paused mp4.
                    if (uploadVideoPlayer.getStatusDo().compareTo("ONSTOP") == 0) {
                        uploadVideoPlayer.playVideoMp4(MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl);
                    } else
                        uploadVideoPlayer.playMp4();
                }
            } else {
                if (uploadVideoPlayer.isPlaying()) {
                    // In audio mode, pausing stops both players, so an mp4 left running is halted
                    // too.
                    uploadVideoPlayer.pauseMp4();
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                    uploadVideoPlayer.pause();
                } else {
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                    uploadVideoPlayer.play();
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    public void initActivity() {
        try {
            lnPlayOnline.setVisibility(View.GONE);
            // The view is set before polling starts, because the poll can call getRecording, whose
            // callbacks use getView().
            uploadRecordingPresenter.setView(this);
            uploadVideoPlayer = new UploadVideoPlayer(this);
            if (MainActivity.uploadDownloadRecordingItem.getRecording().song != null)
                this.name.setText(MainActivity.uploadDownloadRecordingItem.getRecording().song.songName);
            // zalrirexPlayer's upload listener is removed while this screen is open; onBack
            // reinstates it with setListenerUploadActivity.
            MainActivity.zalrirexPlayer.removeListenerUploadActivity();
            uploadVideoPlayer.setCustomObjectListener(new UploadVideoPlayer.OnlineListener() {
                @Override
                public void videoPositon(int duration, int position) {
                    // The seek bar takes the player's own duration and position values, so
                    // onStopTrackingTouch can pass a value read back from it unchanged to seekTo
                    // or seekToMp4.
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                    String durations = Utils.convertMilisecond2String(duration);
                    String positions = Utils.convertMilisecond2String(position);
                    tvCurrentPosition.setText(positions);
                    tvDuration.setText(durations);
                    seekBar.setProgress(position);
                    seekBar.setMax(duration);
                }

                int widthME;
                int heightME;

                // Only video recordings are resized. h is the dp_300 dimension in pixels, w keeps
                // the video's aspect ratio using integer division, and the left margin centers the
                // container. For example, a 720x1280 video with h 900 on a 1080-pixel-wide screen
                // gives w = 720*900/1280 = 506 and a margin of (1080-506)/2 = 287.
                @Override
                public void updateSizeVideo(int width, int height) {
                    widthME = width;
                    heightME = height;
                    if (MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl != null) {
                        int h = (int) getResources().getDimension(R.dimen.dp_300);
                        int w = widthME * h / heightME;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        params.setMargins((Utils.getSize(UploadRecordingVideoActivity.this).x - w) / 2, 0, 0, 0);
                        videoContainer.setLayoutParams(params);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                w,
                                h
                        );
                        // A view that still has a parent cannot be added to another ViewGroup, so
                        // the surface is detached first, and the container is emptied so that it
                        // holds only this surface.
                        if (uploadVideoPlayer.surfaceView != null) {
                            ViewGroup parent = (ViewGroup) uploadVideoPlayer.surfaceView.getParent();
                            if (parent != null) {
                                parent.removeView(uploadVideoPlayer.surfaceView);
                            }
                        }
                        if (videoContainer.getChildCount() > 0) videoContainer.removeAllViews();
                        videoContainer.addView(uploadVideoPlayer.surfaceView);
                        uploadVideoPlayer.surfaceView.setLayoutParams(layoutParams);
                        // The surface buffer is fixed to the full screen size, independent of the
                        // w by h layout it is drawn into.
                        uploadVideoPlayer.surfaceView.getHolder().setFixedSize(Utils.getSize(UploadRecordingVideoActivity.this).x, Utils.getSize(UploadRecordingVideoActivity.this).y);
                    }
                }

                @Override
                public void onComplete() {
                    // On completion the bar returns to the start and the button offers play again.
                    seekBar.setProgress(0);
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                }

                @Override
                public void onStart() {
                    // When playback starts, the status text left by polling is hidden.
                    statusUpload.setVisibility(View.GONE);
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                }

                @Override
                public void onError() {

                }
            });
            seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

                // Holds the last reported value. Seeking waits until the finger lifts, and each
                // player seeks only if it is currently playing, so a paused player ignores the
                // drag.
                int progress;

                @Override
                public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                    this.progress = value;
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                    if (MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl != null) {
                        if (uploadVideoPlayer.isPlayingMp4()) {
                            uploadVideoPlayer.seekToMp4(progress);
                        }
                    }
                    // The two checks are independent, so a recording with both URLs set can seek
                    // both players.
                    if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineMp3Recording != null) {
                        if (uploadVideoPlayer.isPlaying()) {
                            uploadVideoPlayer.seekTo(progress);
                        }
                    }

                }
            });


            // The first poll runs 100 ms after setup; an exception earlier in this block skips it.
            synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable, 100);
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    Runnable synchVocalAndMusicRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                // No item yet, so the runnable checks again in 100 ms without touching the views.
                if (MainActivity.uploadDownloadRecordingItem == null) {
                    synchVocalAndMusicHandler.postDelayed(this, 100);
                    return;
                }
                // On "ERROR", the item's message replaces the status text and polling ends.
                if (MainActivity.uploadDownloadRecordingItem.getStatus().equals("ERROR")) {
                    statusUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());
                    progressBar.setVisibility(View.GONE);
                    synchVocalAndMusicHandler.removeCallbacks(this);
                    return;
                }

                if (MainActivity.uploadDownloadRecordingItem.getStatus().equals("MIXED")) {
                    MainActivity.zalrirexPlayer.hideUploadStatusView();

                    // An uploaded recording is fetched from the server first; a downloaded one is
                    // played straight from its mixedRecordingVideoUrl.
                    if (!MainActivity.uploadDownloadRecordingItem.isDownload()) {
                        uploadRecordingPresenter.getRecording(UploadRecordingVideoActivity.this, MainActivity.uploadDownloadRecordingItem.getRecording().recordingId);
                    } else {
                        if (MainActivity.uploadDownloadRecordingItem.getRecording() != null)
                            uploadVideoPlayer.playVideoMp4(MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl);
                    }
                    synchVocalAndMusicHandler.removeCallbacks(this);
                    return;
                } else {
                    // Any other status only shows the item's current message.
                    statusUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());
                }

                // Every path except "ERROR", "MIXED" and an exception schedules the next poll in 100 ms.
                synchVocalAndMusicHandler.postDelayed(this, 100);
            } catch (Exception e) {
                synchVocalAndMusicHandler.removeCallbacks(this);
                Utils.handleException(e);
            }
        }
    };

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Restores zalrirexPlayer's listener and stops both players. The shared item is cleared only once
     * it is "MIXED", so an unfinished one stays available. Polling is removed before finish(), so
     * the runnable cannot touch a finished activity.
     */
    public void onBack() {
        try {
            MainActivity.zalrirexPlayer.setListenerUploadActivity();
            if (uploadVideoPlayer != null) {
                uploadVideoPlayer.stopMp4();
                uploadVideoPlayer.stop();
            }
            if (MainActivity.uploadDownloadRecordingItem != null && MainActivity.uploadDownloadRecordingItem.getStatus().equals("MIXED"))
                MainActivity.uploadDownloadRecordingItem = null;
            MainActivity.isShowStatusActivity = false;
            synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
            finish();
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }


    @Override
    public void getRecordingSuccess(GetRecordingResponse getRecordingResponse) {
        Recording recording = getRecordingResponse.recording;
        // For "ASK4DUET" recordings, the first list entry with status 4 and the same _id is
        // removed.
        if (MainActivity.uploadDownloadRecordingItem.getRecording().performanceType != null && "ASK4DUET".compareTo(MainActivity.uploadDownloadRecordingItem.getRecording().performanceType) == 0) {
            for (int i = 0; i < MyRecordingFragment.myRecordings.size(); i++) {
                Recording recording1 = MyRecordingFragment.myRecordings.get(i);
                if (recording1.status == 4 && MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording1._id) == 0) {
                    MyRecordingFragment.myRecordings.remove(i);
                    break;
                }
            }
        } else
            for (int i = 0; i < MyRecordingFragment.myRecordings.size(); i++) {
                Recording recording1 = MyRecordingFragment.myRecordings.get(i);
                // Otherwise the first entry whose status is not 4 and whose _id matches takes the
                // server's id, URLs and owners and is given status 4. Entries already at 4 are
                // passed over, so the update cannot be applied twice.
                if (recording1.status == 4) continue;
                if (MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording1._id) == 0) {
                    recording1.status = 4;
                    recording1.recordingId = recording.recordingId;
                    recording1.onlineRecordingUrl = recording.onlineRecordingUrl;
                    recording1.mixedRecordingVideoUrl = recording.mixedRecordingVideoUrl;
                    recording1.owner = recording.owner;
                    recording1.owner2 = recording.owner2;
                    // This writes the main user's name onto the owner object from the response,
                    // which recording1 now shares.
                    recording1.owner.name = MainActivity.mainUser.name;
                    recording1._id = recording._id;
                    break;
                }
            }
        // Saved before the lines below overwrite the shared recording's _id and URLs with the
        // server's values.
        Utils.insertOrUpdateRecording(this,MainActivity.uploadDownloadRecordingItem.getRecording());
        // The shared recording is updated so that share, edit and replay use the server's URLs.
        MainActivity.uploadDownloadRecordingItem.getRecording()._id = recording._id;
        MainActivity.uploadDownloadRecordingItem.getRecording().onlineMp3Recording = recording.onlineMp3Recording;
        MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl = recording.mixedRecordingVideoUrl;
        MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = recording.onlineRecordingUrl;
        shareButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        // A video result plays in the surface. Otherwise the audio plays over a blurred thumbnail
        // taken from the recording, then from the song, then from a placeholder.
        if (recording.mixedRecordingVideoUrl != null) {
            uploadVideoPlayer.playVideoMp4(recording.mixedRecordingVideoUrl);
        } else {
            thumbnail.setVisibility(View.VISIBLE);
            // Glide loads are skipped once the activity is finishing; the audio playback below
            // starts either way.
            if (!isFinishing()) {
                if (recording.thumbnailImageUrl != null)
                    Glide.with(getApplicationContext()).load(recording.thumbnailImageUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).centerCrop()).into(thumbnail);
                else {

                    if (recording.song != null && recording.song.thumbnailUrl != null)
                        Glide.with(getApplicationContext()).load(recording.song.thumbnailUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).centerCrop()).into(thumbnail);
                    else
                        Glide.with(getApplicationContext()).load(R.drawable.placeholder_rectangular).into(thumbnail);
                }
            }
            uploadVideoPlayer.play(recording.onlineMp3Recording);
        }
    }

    /**
     * Nothing is done here; the presenter follows this call with showMessage.
     */
    @Override
    public void getRecordingFailed() {

    }

    @OnClick(R.id.shareButton)
    void shareButton() {
        try {
            // The dialog receives the shared recording, which getRecordingSuccess has updated with
            // the server's URLs when the upload path was taken.
            new ShareRecordingDialog(this, MainActivity.uploadDownloadRecordingItem.getRecording()).show();
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnClick(R.id.editButton)
    void editButton() {
        // Polling stops before the recording is handed to zalrirexPlayer and the activity closes. The
        // players are stopped later in onStop().
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
        MainActivity.zalrirexPlayer.playSongAndVocalRef(MainActivity.uploadDownloadRecordingItem.getRecording());
        finish();
    }
}
