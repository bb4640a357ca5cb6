/*
 * Screen that follows the upload or download of the recording held in the static
 * MainActivity.uploadDownloadRecordingItem, then plays the result. A Handler runnable polls that
 * item's status every 100 ms and shows its message. On ERROR it stops and clears the item. On
 * MIXED, a download only reveals the open-folder button, while an upload asks
 * UploadRecordingPresenter for the server copy. getRecordingSuccess updates the shared
 * MyRecordingFragment.myRecordings list, copies the server ids and URLs onto the item and saves
 * it. It then plays the mixed video, or the MP3 audio over a blurred thumbnail, through
 * UploadVideoPlayer. initActivity detaches MainActivity.zalrirexPlayer's upload listener, and
 * onBack attaches it again.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Build;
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
import zalroria.zalrirex.utils.ResUtils;

public class UploadRecordingAudioActivity extends BaseActivity implements UploadRecordingView{
    @BindView(R.id.btnPlay)
    Button btnPlay;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.statusUpload)
    TextView statusUpload;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.lnPlayOnline)
    RelativeLayout lnPlayOnline;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvCurrentPosition)
    TextView tvCurrentPosition;
    @BindView(R.id.shareButton)
    Button shareButton;
    @BindView(R.id.editButton)
    Button editButton;
    @BindView(R.id.seekBar)
    DiscreteSeekBar seekBar;
    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @Inject
    UploadRecordingPresenter uploadRecordingPresenter;
    /**
     * Created in initActivity; onStop, onDestroy and the click handlers call it directly.
     */
    UploadVideoPlayer uploadVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_recording;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending status poll so the runnable cannot touch this activity's views after
        // it is destroyed.
        synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
        // onStop paused the application's image requests; the screens left behind load images too.
        Glide.with(getApplicationContext()).resumeRequests();
        // Detaches the player callbacks, which update this activity's views.
        uploadVideoPlayer.setCustomObjectListener(null);
    }

    @OnClick({R.id.imgBack, R.id.btnBack})
    void btnBack(){
        onBack();
    }
    @OnClick(R.id.btnPlay)
    void btnPlay(){
        try {
            MainActivity.zalrirexPlayer.refreshRecordingTableView();
            // A non-null mixedRecordingVideoUrl means the recording is played as video; otherwise
            // the audio branch below is used.
            if(MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl != null){
                if(uploadVideoPlayer.isPlayingMp4()){
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                    uploadVideoPlayer.pauseMp4();
                }else {
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                    // When the player reports "ONSTOP", for example after onStop stopped it, the
                    // video is started again from its URL; otherwise playMp4 is called with no
                    // URL.
                    if(uploadVideoPlayer.getStatusDo().compareTo("ONSTOP") == 0){
                        uploadVideoPlayer.playVideoMp4(MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl);
                    }else
                        uploadVideoPlayer.playMp4();
                }
            }else {
                if(uploadVideoPlayer.isPlaying()){
                    // Both the video and the audio side are paused before the icon switches back
                    // to play.
                    uploadVideoPlayer.pauseMp4();
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                    uploadVideoPlayer.pause();
                }else {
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
            uploadRecordingPresenter.setView(this);
            uploadVideoPlayer = new UploadVideoPlayer(UploadRecordingAudioActivity.this);
            if(MainActivity.uploadDownloadRecordingItem.getRecording()!=null && MainActivity.uploadDownloadRecordingItem.getRecording().song != null){
                name.setText(MainActivity.uploadDownloadRecordingItem.getRecording().song.songName);
            }
            // Paired with setListenerUploadActivity in onBack, which restores the listener when
            // this screen is left.
            MainActivity.zalrirexPlayer.removeListenerUploadActivity();
            // For downloads the edit button is relabelled to open a folder; editButton() checks
            // the same flag to choose its action.
            if(MainActivity.uploadDownloadRecordingItem.isDownload()) {
                editButton.setText(ResUtils.getString(this,R.string.common_open_folder));
            }
            uploadVideoPlayer.setCustomObjectListener(new UploadVideoPlayer.OnlineListener() {
                // Hold the last video size reported through updateSizeVideo.
                int widthME;
                int heightME;

                @Override
                public void onError() {

                }

                @Override
                public void videoPositon(int duration, int position) {
                    // Each position update resets the icon to pause, because a report only arrives
                    // while playback runs.
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                    String timeDuration = Utils.convertMilisecond2String(duration);
                    String timePostion = Utils.convertMilisecond2String(position);
                    tvCurrentPosition.setText(timePostion);
                    tvDuration.setText(timeDuration);
                    // Progress and max are in the player's milliseconds, the same units that
                    // onStopTrackingTouch passes back to seekToMp4 and seekTo.
                    seekBar.setProgress(position);
                    seekBar.setMax(duration);
                }

                @Override
                public void updateSizeVideo(int videoWidth, int videoHeight) {
                    heightME = videoHeight;
                    widthME = videoWidth;
                    int finalHeight = (int) getResources().getDimension(R.dimen.dp_300);
                    // Keeps the video's aspect ratio at a fixed height. With 1280x720 video and a
                    // 300 px height, the width is 1280*300/720 = 533. Multiplying before dividing
                    // avoids losing precision in integer math. A reported height of 0 throws
                    // ArithmeticException.
                    int finalWidth = widthME*finalHeight/heightME;
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(finalWidth,finalHeight);
                    // Centres the container horizontally. On a 1080 px wide screen with a 533 px
                    // video, the left margin is (1080-533)/2 = 273.
                    p.setMargins((Utils.getSize(UploadRecordingAudioActivity.this).x -finalWidth)/2,0,0,0);
                    videoContainer.setLayoutParams(p);
                    RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(finalWidth, finalHeight);
                    // A View can have only one parent, so the surface is detached from any earlier
                    // parent before addView; otherwise addView throws IllegalStateException.
                    if(uploadVideoPlayer.surfaceView != null){
                        ViewGroup surfaceViewGroup = (ViewGroup) uploadVideoPlayer.surfaceView.getParent();
                        if(surfaceViewGroup != null)
                            surfaceViewGroup.removeView(uploadVideoPlayer.surfaceView);
                    }
                    if(videoContainer.getChildCount()>0)
                        videoContainer.removeAllViews();
                    videoContainer.addView(uploadVideoPlayer.surfaceView);
                    uploadVideoPlayer.surfaceView.setLayoutParams(rp);
                    // The surface buffer is fixed at the full screen size, while its layout box is
                    // the scaled size above.
                    uploadVideoPlayer.surfaceView.getHolder().setFixedSize(Utils.getSize(UploadRecordingAudioActivity.this).x, Utils.getSize(UploadRecordingAudioActivity.this).y);
                }

                @Override
                public void onComplete() {
                    seekBar.setProgress(0);
                    btnPlay.setBackgroundResource(R.drawable.localplayer_play);
                }

                @Override
                public void onStart() {
                    statusUpload.setVisibility(View.GONE);
                    btnPlay.setBackgroundResource(R.drawable.localplayer_pause);
                }
            });

            seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                // Holds the last value the bar reported. The seek is applied only when the touch
                // is released, so dragging does not issue a seek for every step.
                int progress;
                @Override
                public void onProgressChanged(final DiscreteSeekBar seekBar1, int value, boolean fromUser) {
                    progress = value;
                }

                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

                    }

                @Override
                public void onStopTrackingTouch(final DiscreteSeekBar seekBar) {
                    // If both the video URL and the MP3 URL are set, both players are sought to
                    // the same position.
                    if(MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl!=null)
                        uploadVideoPlayer.seekToMp4(progress);
                    if(MainActivity.uploadDownloadRecordingItem.getRecording().onlineMp3Recording!=null)
                        uploadVideoPlayer.seekTo(progress);
                }
            });
            // Starts the 100 ms status poll implemented by synchVocalAndMusicRunnable.
            synchVocalAndMusicHandler.postDelayed(synchVocalAndMusicRunnable,100);

        } catch (Exception e) {
            Utils.handleException(e);
        }
    }
    @Override
    public void onBackPressed() {
        onBack();
    }
    public void onBack() {
        try {
            MainActivity.zalrirexPlayer.setListenerUploadActivity();
            if(uploadVideoPlayer !=null) {
                uploadVideoPlayer.stopMp4();
                uploadVideoPlayer.stop();
            }
            // Only a finished (MIXED) item is cleared; an item still in progress stays in
            // MainActivity.
            if(MainActivity.uploadDownloadRecordingItem != null && MainActivity.uploadDownloadRecordingItem.getStatus().equals("MIXED"))
            MainActivity.uploadDownloadRecordingItem =null;
            MainActivity.isShowStatusActivity = false;
            synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
            finish();
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }
    @Override
    public void getRecordingFailed() {

    }
    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {
        try {
            Recording recordingRespose = response.recording;
            // For an ASK4DUET item, the first list entry with the same _id and status 4 is
            // removed. For any other type, the first entry with the same _id and another status is
            // set to 4 and gets the server's ids, URLs and owners. Its owner's name is replaced
            // with the main user's name.
            if(MainActivity.uploadDownloadRecordingItem.getRecording().performanceType!=null && "ASK4DUET".compareTo(MainActivity.uploadDownloadRecordingItem.getRecording().performanceType) == 0){
                for (int i = 0; i< MyRecordingFragment.myRecordings.size(); i++) {
                    Recording recording = MyRecordingFragment.myRecordings.get(i);
                    if (recording.status == 4  && (MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording._id) == 0)) {
                        MyRecordingFragment.myRecordings.remove(i);
                        break;
                    }
                }
            }else {
                for (int i = 0; i< MyRecordingFragment.myRecordings.size(); i++) {
                    Recording recording = MyRecordingFragment.myRecordings.get(i);
                    if (recording.status != 4 && (MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording._id) == 0)) {
                        recording.status = 4;
                        recording.recordingId = recordingRespose.recordingId;
                        recording.onlineRecordingUrl = recordingRespose.onlineRecordingUrl;
                        recording.mixedRecordingVideoUrl = recordingRespose.mixedRecordingVideoUrl;
                        recording.owner = recordingRespose.owner;
                        recording.owner2 = recordingRespose.owner2;
                        recording.owner.name = MainActivity.mainUser.name;
                        recording._id = recordingRespose._id;
                        break;
                    }
                }
            }
            // The item's _id is replaced only after the list loops, which match on the old _id.
            MainActivity.uploadDownloadRecordingItem.getRecording()._id = recordingRespose._id;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineMp3Recording = recordingRespose.onlineMp3Recording;
            MainActivity.uploadDownloadRecordingItem.getRecording().mixedRecordingVideoUrl = recordingRespose.mixedRecordingVideoUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = recordingRespose.onlineRecordingUrl;
            // Saved after the response's _id and URLs are copied onto the item above.
            Utils.insertOrUpdateRecording(this, MainActivity.uploadDownloadRecordingItem.getRecording());
            // Controls appear only once the server copy has arrived; progressBar stays visible
            // until then.
            shareButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            btnPlay.setVisibility(View.VISIBLE);
            // When the server returns a mixed video URL, that video is played. Otherwise the audio
            // is played over a thumbnail.
            if(recordingRespose.mixedRecordingVideoUrl!=null){
                uploadVideoPlayer.playVideoMp4(recordingRespose.mixedRecordingVideoUrl);
            }
            else{
                thumbnail.setVisibility(View.VISIBLE);
                // Skips Glide loads once the activity is finishing.
                if (!this.isFinishing()) {
                    if (recordingRespose.thumbnailImageUrl != null) {
                        // Blurs with radius 25 and sampling 3, then centre-crops. The fallback
                        // order is the recording's thumbnail, then the song's thumbnail, then a
                        // placeholder.
                        Glide.with(getApplicationContext()).load(recordingRespose.thumbnailImageUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).centerCrop()).into(thumbnail);
                    } else if (recordingRespose.song.thumbnailUrl != null) {
                        Glide.with(getApplicationContext()).load(recordingRespose.song.thumbnailUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).centerCrop()).into(thumbnail);
                    } else {
                        Glide.with(getApplicationContext()).load(R.drawable.placeholder_rectangular).into(thumbnail);
                    }
                }
                uploadVideoPlayer.play(recordingRespose.onlineMp3Recording);
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @OnClick(R.id.shareButton)
    void shareButton(){
        try {
            new ShareRecordingDialog(this, MainActivity.uploadDownloadRecordingItem.getRecording()).show();

        } catch (Exception e) {
            Utils.handleException(e);
        }
    }
    @OnClick(R.id.editButton)
    void editButton(){
        try {
            if(MainActivity.uploadDownloadRecordingItem.isDownload()) {
                // On Samsung devices the My Files app is launched with its own action; others get
                // the system downloads view. If My Files is not installed,
                // getLaunchIntentForPackage returns null and the resulting exception goes to
                // handleException.
                if (isSamsung()) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.sec.android.app.myfiles");
                    intent.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                }
            }else {
                // For uploads, the poll is stopped and the recording is handed to the main player
                // before the screen closes.
                synchVocalAndMusicHandler.removeCallbacks(synchVocalAndMusicRunnable);
                MainActivity.zalrirexPlayer.playSongAndVocalRef(MainActivity.uploadDownloadRecordingItem.getRecording());
                finish();
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }
    @Override
    public boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            // Compares the manufacturer name in lower case, so "Samsung" and "SAMSUNG" both match.
            return manufacturer.toLowerCase().equals("samsung");
        }
        return false;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Restarts the Glide requests that onStop paused.
        Glide.with(getApplicationContext()).resumeRequests();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pauses all the application's Glide requests and stops both players while the screen is
        // hidden.
        Glide.with(getApplicationContext()).pauseRequests();
        uploadVideoPlayer.stop();
        uploadVideoPlayer.stopMp4();
    }
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity.
     */
    final Handler synchVocalAndMusicHandler = new Handler();
    Runnable synchVocalAndMusicRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With no item yet, the poll keeps waiting and checks again in 100 ms.
                if(MainActivity.uploadDownloadRecordingItem == null){
                    synchVocalAndMusicHandler.postDelayed(this, 100);
                    return;
                }
                // ERROR shows the item's message, clears the item and ends polling without showing
                // any controls.
                if(MainActivity.uploadDownloadRecordingItem.getStatus().equals("ERROR")){
                    statusUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());
                    progressBar.setVisibility(View.GONE);
                    MainActivity.uploadDownloadRecordingItem = null;
                    synchVocalAndMusicHandler.removeCallbacks(this);
                    return;
                }
                // MIXED ends polling. An upload then fetches the server recording by recordingId,
                // whose result arrives in getRecordingSuccess; a download only shows the
                // file-exists message.
                if(MainActivity.uploadDownloadRecordingItem.getStatus().equals("MIXED")){
                    MainActivity.zalrirexPlayer.hideUploadStatusView();
                    if(!MainActivity.uploadDownloadRecordingItem.isDownload()) {
                        uploadRecordingPresenter.getRecording(UploadRecordingAudioActivity.this, MainActivity.uploadDownloadRecordingItem.getRecording().recordingId);
                    } else{
                        editButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        seekBar.setVisibility(View.GONE);
                        statusUpload.setText(getString(R.string.msg_info_record_file_exist));
                    }
                    // The runnable does not re-post itself on this path; removeCallbacks also
                    // drops any other pending post of it.
                    synchVocalAndMusicHandler.removeCallbacks(this);
                }else{
                    // Any other status shows the item's current message and checks again in 100
                    // ms.
                    statusUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());
                    synchVocalAndMusicHandler.postDelayed(this, 100);
                }
            } catch (Exception e) {
                // Any exception ends polling, so a failing check is not retried every 100 ms.
                synchVocalAndMusicHandler.removeCallbacks(this);
                Utils.handleException(e);
            }
        }
    };
}
