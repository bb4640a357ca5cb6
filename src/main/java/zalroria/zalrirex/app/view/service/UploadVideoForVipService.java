/*
 * Uploads a recording's video file and then its vocal file, and then registers the recording with
 * the server. Each upload step is skipped when the matching online URL is already set on the
 * shared recording. The video URL from fileUploadVideoSuccess is stored before the audio step, and
 * fileUploadAudioSuccess passes both URLs into update, which calls the presenter's
 * uploadRecording. Unlike UploadAudioService, this service does not watch processing status: a
 * successful registration sets status 4 directly. Failures go through errorUploading, which
 * alternates the default VIP server.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;
import com.selvoza.simple.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.ProgressRequestBody;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class UploadVideoForVipService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {
    @Inject
    ServicePresenter servicePresenter;


    public UploadVideoForVipService() {
        super("UploadVideoForVipService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        startUploadVideo();
    }

    void startUploadVideo() {
        // A null onlineVideoUrl means the video has not been sent yet. Otherwise the video step is
        // skipped and the vocal step starts.
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl == null) {
            File file = new File(MainActivity.uploadDownloadRecordingItem.getRecording().localVideoUrl);
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);
            if (Utils.isVipUser()) {
                servicePresenter.fileUploadForMp4ForVip(filePart);
            } else {
                servicePresenter.fileUploadForMp4(filePart);
            }
        } else {
            startUploadAudio();
        }
    }

    @Override
    public void showMessage(Throwable error) {

    }


    @Override
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody response, String audioUrl) {
        try {
            String output = new String(response.bytes());
            if (output.startsWith("http://")) {
                update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl, output);
            } else {
                errorUploading();
            }
        } catch (IOException e) {
            errorUploading();
        }
    }

    @Override
    public void fileUploadVideoSuccess(ResponseBody response) {
        try {
            if (response != null) {
                String output = new String(response.bytes());
                if (output.startsWith("http://")) {
                    // The video URL must be stored before startUploadAudio, because
                    // fileUploadAudioSuccess and update read it back from the recording.
                    MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = output;
                    startUploadAudio();
                } else {
                    errorUploading();
                }
            } else {
                errorUploading();
            }
        } catch (IOException e) {
            errorUploading();
        }

    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse response) {

    }

    /**
     * Sends the vocal file if it has no online URL yet. Otherwise it goes straight to registration
     * with both stored URLs.
     */
    void startUploadAudio() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null) {
            File file = new File(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);
            if (Utils.isVipUser()) {
                servicePresenter.fileUploadForVip(filePart);
            } else {
                servicePresenter.fileUpload(filePart);
            }
        } else {
            update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl, MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl);
        }
    }

    @Override
    public void uploadRecordingFailed() {
        errorUploading();
    }

    @Override
    public void uploadRecordingSuccess(UploadRecordingResponse response) {
        if (response != null) {
            MainActivity.uploadDownloadRecordingItem.getRecording()._id = response.recording._id;
            MainActivity.uploadDownloadRecordingItem.getRecording().recordingId = response.recording.recordingId;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = response.recording.onlineRecordingUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.name = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().song.singerName = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.profileImageLink = MainActivity.mainUser.profileImageLink;
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            // Status 4 is set immediately, because this service does not follow the process node.
            MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
            Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
            FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(response.recording._id)).child("ownerUserId").setValue(MainActivity.mainUser.facebookId);
        } else {
            errorUploading();
        }


    }

    /**
     * Uses the same delay rule as the audio service: the stored hardware latency when the new
     * recorder is in use and a nonzero latency is stored, otherwise 30. The argument order is
     * video URL first and audio URL second.
     */
    public void update(String mp4Url, String audioUrl) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = audioUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = mp4Url;
            long delay;
            if (Utils.isNewRecorder() && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo() != null) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() != 0) {
                    delay = SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency();
                } else {
                    delay = 30L;
                }
            } else {
                delay = 30L;
            }
            servicePresenter.uploadRecording(this, MainActivity.mainUser.name, MainActivity.uploadDownloadRecordingItem.getRecording().message, delay, MainActivity.uploadDownloadRecordingItem.getRecording().newRecordTech, MainActivity.uploadDownloadRecordingItem.getRecording());
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording) + " " + String.valueOf(percentage) + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Besides recording the error and stopping, this toggles the default VIP server: 1 becomes 3,
     * and any other value becomes 1.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_error_upload_recording));
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;//error uploading
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer() == 1) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(1);
        }
        stopSelf();
    }

}
