/*
 * Uploads the shared recording's vocal file, then creates the recording on the server through
 * presenter.uploadRecording. The path runs startUploadRecording, then startUpload, then
 * fileUploadAudioSuccess, then update, then uploadRecordingSuccess. An existing online vocal URL
 * skips the file upload. On success, the server's ids and the main user's name and picture are
 * copied onto the recording, which is saved locally, and the owner's id is written to Firebase. On
 * failure, errorUploading marks the shared item as an error, saves it, toggles the default VIP
 * server and stops the service; it does not clear the item.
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

public class UploadAudioForVipService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {

    @Inject
    ServicePresenter servicePresenter;

    public UploadAudioForVipService() {
        super("UploadAudioService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection must come before setView, because the presenter field is null until then.
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        startUploadRecording();
    }

    /**
     * When the vocal is already online, the file upload is skipped and update is called with a
     * null video URL.
     */
    void startUploadRecording() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null)
            startUpload(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
        else
            update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl, null);
    }

    @Override
    public void showMessage(Throwable throwable) {

    }

    @Override
    public void uploadRecordingSuccess(UploadRecordingResponse uploadRecordingResponse) {
        // A null response is treated as a failed upload.
        if (uploadRecordingResponse != null) {
            // Copies the server-assigned _id, recordingId and online URL onto the local recording,
            // so the saved row matches the server.
            MainActivity.uploadDownloadRecordingItem.getRecording()._id = uploadRecordingResponse.recording._id;
            MainActivity.uploadDownloadRecordingItem.getRecording().recordingId = uploadRecordingResponse.recording.recordingId;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = uploadRecordingResponse.recording.onlineRecordingUrl;
            // Owner name, singer name and profile image all come from MainActivity.mainUser, which
            // must be non-null here.
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.name = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().song.singerName = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.profileImageLink = MainActivity.mainUser.profileImageLink;
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            // Status 4 is set before the save below, so the stored row carries it.
            MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;

            Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());

            // Writes the user's facebookId to zalrirex/recordings/<_id>/ownerUserId, keyed by the
            // server-assigned _id.
            FirebaseDatabase.getInstance().getReference("zalrirex/recordings")
                    .child(String.valueOf(uploadRecordingResponse.recording._id)).child("ownerUserId").setValue(MainActivity.mainUser.facebookId);
        } else {
            errorUploading();
        }
    }

    @Override
    public void uploadRecordingFailed() {
        errorUploading();
    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse updateRecordingResponse) {

    }

    /**
     * Both callers pass null for videoUrl, so any stored online video URL is cleared before the
     * recording is sent.
     */
    public void update(String vocalUrl, String videoUrl) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = vocalUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = videoUrl;
            // The hardware latency is used only for the new recorder, when latency info exists and
            // its value is non-zero; otherwise the value is 30. For example, a stored latency of
            // 85 gives 85, and a stored latency of 0 gives 30.
            long latency = Utils.isNewRecorder() && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo() != null && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() != 0 ? SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() : 30L;

            servicePresenter.uploadRecording(this, MainActivity.mainUser.name, MainActivity.uploadDownloadRecordingItem.getRecording().message, latency, MainActivity.uploadDownloadRecordingItem.getRecording().newRecordTech, MainActivity.uploadDownloadRecordingItem.getRecording());
        } catch (Exception e) {
            // Exceptions go to Utils.handleException; errorUploading is not called.
            Utils.handleException(e);
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // For example, 100 gives the sending message followed by " 100%".
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording) + " " + String.valueOf(percentage) + "%");
    }

    /**
     * Sets status 3, wraps the file so progress reaches onProgressUpdate, and sends it as the form
     * field "uploadedfile".
     */
    public void startUpload(String uploadFileName) {
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 3;

        File file = new File(uploadFileName);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);

        // The VIP check only chooses which presenter endpoint receives the part.
        if (Utils.isVipUser()) {
            servicePresenter.fileUploadForVip(body);
        } else {
            servicePresenter.fileUpload(body);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody body, String uploadFileName) {
        try {
            if (body != null) {
                String url = new String(body.bytes());
                if (url.startsWith("http://")) {
                    update(url, null);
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
    public void fileUploadVideoSuccess(ResponseBody body) {

    }

    /**
     * Unlike the other upload services, this one keeps the shared item. It sets the item's status
     * to "ERROR" with an error message and stores the recording with status 2.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_error_upload_recording));
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());

        // Toggles the default VIP server: 1 becomes 3, and any other value, such as 2 or 3,
        // becomes 1.
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer() == 1) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(1);
        }
        stopSelf();
    }
}
