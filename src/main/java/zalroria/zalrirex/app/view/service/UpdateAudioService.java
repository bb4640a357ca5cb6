/*
 * Uploads the vocal file of the recording held in the static
 * MainActivity.uploadDownloadRecordingItem, then asks the presenter to update that recording with
 * the online URL the upload returns. onHandleIntent injects the presenter, registers this service
 * as its view and starts the flow. Upload progress comes back through onProgressUpdate, and the
 * result comes back through fileUploadAudioSuccess or fileUploadFailed. Every method reads the
 * shared static item, so it must be set before the service starts, and errorUploading or a
 * successful update sets it back to null.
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

public class UpdateAudioService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {

    @Inject
    ServicePresenter servicePresenter;

    public UpdateAudioService() {
        super("UploadAudioService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection has to come first, because servicePresenter stays null until it runs and the
        // next line calls it.
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        startUploadRecording();
    }

    /**
     * If the recording already has an online vocal URL, the file upload is skipped and the server
     * update runs at once. Otherwise the local vocalUrl file is uploaded first.
     */
    void startUploadRecording() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null)
            startUpload(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
        else
            update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl);
    }

    @Override
    public void showMessage(Throwable throwable) {

    }

    @Override
    public void uploadRecordingSuccess(UploadRecordingResponse uploadRecordingResponse) {

    }

    @Override
    public void uploadRecordingFailed() {

    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse updateRecordingResponse) {
        // Once the server has accepted the update, the shared item is dropped.
        MainActivity.uploadDownloadRecordingItem = null;
    }

    /**
     * Sets the waiting message and stores the URL on the recording before handing the recording to
     * the presenter. Any exception is logged to Crashlytics and printed but not rethrown, and
     * errorUploading is not called.
     */
    public void update(String url) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = url;
            servicePresenter.updateRecording(this, MainActivity.uploadDownloadRecordingItem.getRecording());
        } catch (Exception e) {
            Crashlytics.logException(e);
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // For example, a percentage of 42 gives the sending message followed by " 42%".
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording) + " " + String.valueOf(percentage) + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Sets status 3 before the request. The file is wrapped in a ProgressRequestBody that reports
     * back to this service, and it is sent as the multipart form field "uploadedfile".
     */
    public void startUpload(String uploadFileName) {
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 3;

        File file = new File(uploadFileName);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);

        // The VIP check only selects which presenter endpoint receives the same multipart part.
        if (Utils.isVipUser()) {
            servicePresenter.fileUploadForVip(body);
        } else {
            servicePresenter.fileUpload(body);
        }
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody body, String uploadFileName) {
        try {
            if (body != null) {
                String url = new String(body.bytes());
                if (url.startsWith("http://"))
                    update(url);
                else
                    errorUploading();
            } else {
                errorUploading();
            }
        } catch (IOException e) {
            errorUploading();
        }
    }

    @Override
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void fileUploadVideoSuccess(ResponseBody body) {

    }

    /**
     * Stores the recording with status 2, drops the shared item, switches the default server and
     * stops the service.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
        MainActivity.uploadDownloadRecordingItem = null;
        // Toggles the default server: a value of 2 becomes 3, and any other value, 3 included,
        // becomes 2.
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
        }
        stopSelf();
    }
}
