/*
 * Uploads the shared recording's local video, then its vocal, and finally asks the presenter to
 * update the recording with both online URLs. The steps chain through callbacks: startUploadVideo,
 * then fileUploadVideoSuccess, then startUploadAudio, then fileUploadAudioSuccess, then update. A
 * step is skipped when its online URL is already present, so a second run starts at the first file
 * still missing. Any failed step ends in errorUploading. Both uploads report through the same
 * onProgressUpdate, so the percentage starts again for the second file.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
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

public class UpdateVideoService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {

    @Inject
    ServicePresenter servicePresenter;

    public UpdateVideoService() {
        super("UploadVideoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection must come before setView, because the presenter field is null until then.
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        startUploadVideo();
    }

    /**
     * Without an online video URL, the localVideoUrl file goes to the mp4 endpoint, VIP or not.
     * With one, the flow goes straight to the vocal step.
     */
    void startUploadVideo() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl == null) {
            File file = new File(MainActivity.uploadDownloadRecordingItem.getRecording().localVideoUrl);
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);

            if (Utils.isVipUser()) {
                servicePresenter.fileUploadForMp4ForVip(body);
            } else {
                servicePresenter.fileUploadForMp4(body);
            }
        } else {
            startUploadAudio();
        }
    }

    @Override
    public void showMessage(Throwable throwable) {

    }

    @Override
    public void uploadRecordingSuccess(UploadRecordingResponse uploadRecordingResponse) {

    }

    @Override
    public void uploadRecordingFailed() {
        // A failed recording call is handled the same way as a failed file upload.
        errorUploading();
    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse updateRecordingResponse) {
        // A successful update drops the shared item.
        MainActivity.uploadDownloadRecordingItem = null;
    }

    /**
     * The video URL comes first and the vocal URL second. Both are written to the recording before
     * it is sent.
     */
    public void update(String videoUrl, String url) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = url;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = videoUrl;
            servicePresenter.updateRecording(this, MainActivity.uploadDownloadRecordingItem.getRecording());
        } catch (Exception e) {
            Crashlytics.logException(e);
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // For example, 7 gives the sending message followed by " 7%".
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording) + " " + String.valueOf(percentage) + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Saves the recording with status 2, drops the shared item, toggles the default server and
     * stops the service.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
        MainActivity.uploadDownloadRecordingItem = null;
        // A value of 2 becomes 3, and any other value becomes 2.
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
        }
        stopSelf();
    }

    @Override
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody body, String uploadFileName) {
        // A null body fails at once, before the read is attempted.
        if (body == null) {
            errorUploading();
            return;
        }
        try {
            String url = new String(body.bytes());
            // The video URL is taken from the recording, where fileUploadVideoSuccess stored it or
            // where it already existed.
            if (url.startsWith("http://"))
                update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl, url);
            else
                errorUploading();
        } catch (IOException e) {
            errorUploading();
        }
    }

    @Override
    public void fileUploadVideoSuccess(ResponseBody body) {
        try {
            if (body != null) {
                String url = new String(body.bytes());
                if (url.startsWith("http://")) {
                    // The URL must be stored before startUploadAudio, because the final update
                    // reads it back from the recording.
                    MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = url;
                    startUploadAudio();
                } else
                    errorUploading();
            } else {
                errorUploading();
            }
        } catch (IOException e) {
            errorUploading();
        }
    }

    /**
     * Uploads the vocalUrl file when no online vocal URL exists. Otherwise it updates straight
     * away with both stored URLs.
     */
    void startUploadAudio() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null) {
            File file = new File(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);

            if (Utils.isVipUser()) {
                servicePresenter.fileUploadForVip(body);
            } else {
                servicePresenter.fileUpload(body);
            }
        } else {
            update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl, MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl);
        }
    }
}
