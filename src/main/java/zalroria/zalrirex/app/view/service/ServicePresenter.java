/*
 * Uploads a recording's media files and creates or updates its record on the server, reporting
 * each result to a ServiceView. The five file-upload methods share one pattern: ping the stored
 * default server, switch that stored preference to an alternative if the ping fails, then give the
 * matching use case that server and the file and subscribe to it. The two record methods serialize
 * a request with Gson, pass it through DigitalSignature2.encryption and hand the result to their
 * use case. Every subscription is added to compositeDisposable from the base Presenter.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.UpdateRecordingRequest;
import zalroria.zalrirex.data.session.request.UploadRecordingRequest;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class ServicePresenter extends Presenter<ServiceView> {
    /**
     * The server and file are set on these instances just before each subscription rather than
     * passed to it.
     */
    private FileUploadAudioUseCase fileUploadAudioUseCase;
    private FileUploadForVipAudioUseCase fileUploadForVipAudioUseCase;
    private FileUploadVideoUseCase fileUploadVideoUseCase;
    private FileUploadForVipVideoUseCase fileUploadForVipVideoUseCase;
    private UploadRecordingUseCase uploadRecordingUseCase;
    private FileUploadAudioMixClientUseCase fileUploadAudioMixClientUseCase;
    private UpdateRecordingUseCase updateRecordingUseCase;

    @Inject
    public ServicePresenter(FileUploadAudioUseCase fileUploadAudioUseCase, FileUploadForVipAudioUseCase fileUploadForVipAudioUseCase, FileUploadVideoUseCase fileUploadVideoUseCase, FileUploadForVipVideoUseCase fileUploadForVipVideoUseCase, FileUploadAudioMixClientUseCase fileUploadAudioMixClientUseCase, UploadRecordingUseCase uploadRecordingUseCase, UpdateRecordingUseCase updateRecordingUseCase) {
        this.fileUploadAudioUseCase = fileUploadAudioUseCase;
        this.fileUploadForVipAudioUseCase = fileUploadForVipAudioUseCase;
        this.fileUploadVideoUseCase = fileUploadVideoUseCase;
        this.fileUploadForVipVideoUseCase = fileUploadForVipVideoUseCase;
        this.uploadRecordingUseCase = uploadRecordingUseCase;
        this.fileUploadAudioMixClientUseCase = fileUploadAudioMixClientUseCase;
        this.updateRecordingUseCase = updateRecordingUseCase;
    }

    /**
     * Regular audio upload. The ping only chooses the server: on failure a stored 2 becomes 3 and
     * any other value becomes 2, so a stored 3 that does not answer is replaced by 2. The new
     * server is not pinged before the upload.
     */
    public void fileUpload(MultipartBody.Part file) {
        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer(), result -> {
            if (!result) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2)
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
                else
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
            }
            // Read back after the possible switch, so the use case gets the updated server.
            // setDefaultserver and setFile must come before onThread().
            fileUploadAudioUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer());
            fileUploadAudioUseCase.setFile(file);
            compositeDisposable.add(
                    fileUploadAudioUseCase.onThread().subscribe(response -> getView().fileUploadAudioSuccess(response, null), t -> {
                        // The view first gets fileUploadFailed, then the error itself for display.
                        getView().fileUploadFailed();
                        getView().showMessage(t);
                    }));
        });
    }

    /**
     * Same flow against the VIP server preference, whose fallback differs: a failed ping of 1
     * stores 3, and a failed ping of any other value stores 1.
     */
    public void fileUploadForVip(MultipartBody.Part file) {
        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer(), result -> {
            if (!result) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer() == 1)
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(3);
                else
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(1);
            }
            fileUploadForVipAudioUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer());
            fileUploadForVipAudioUseCase.setFile(file);
            compositeDisposable.add(
                    fileUploadForVipAudioUseCase.onThread().subscribe(response -> getView().fileUploadAudioSuccess(response, null), t -> {
                        getView().fileUploadFailed();
                        getView().showMessage(t);
                    }));
        });

    }

    /**
     * Video upload over the regular server with the same 2/3 fallback; success goes to
     * fileUploadVideoSuccess.
     */
    public void fileUploadForMp4(MultipartBody.Part file) {
        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer(), result -> {
            if (!result) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2)
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
                else
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
            }
            fileUploadVideoUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer());
            fileUploadVideoUseCase.setFile(file);
            compositeDisposable.add(
                    fileUploadVideoUseCase.onThread().subscribe(response -> getView().fileUploadVideoSuccess(response), t -> {
                        getView().fileUploadFailed();
                        getView().showMessage(t);
                    }));
        });
    }

    /**
     * Package-private VIP video upload, using the VIP fallback of fileUploadForVip and reporting
     * to fileUploadVideoSuccess.
     */
    void fileUploadForMp4ForVip(MultipartBody.Part file) {
        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer(), result -> {
            if (!result) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer() == 1)
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(3);
                else
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(1);
            }
            fileUploadForVipVideoUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer());
            fileUploadForVipVideoUseCase.setFile(file);
            compositeDisposable.add(
                    fileUploadForVipVideoUseCase.onThread().subscribe(response -> getView().fileUploadVideoSuccess(response), t -> {
                        getView().fileUploadFailed();
                        getView().showMessage(t);
                    }));
        });
    }

    /**
     * Creates the recording record. mRecording is changed in place: songId is copied from
     * song._id, which needs song to be non-null, and a missing selectedLyric gets a random UUID.
     * Both changes stay visible to the caller.
     */
    public void uploadRecording(Context context, String yourName, String message, long hardwareLatency, boolean newRecording, Recording mRecording) {
        UploadRecordingRequest request = new UploadRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.yourName = yourName;
        request.message = message;
        request.hardwareLatency = hardwareLatency;
        request.newRecordTech = newRecording;
        mRecording.songId = mRecording.song._id;
        request.recording = mRecording;
        if (request.recording.selectedLyric == null)
            request.recording.selectedLyric = UUID.randomUUID().toString();
        // The whole request becomes JSON, then goes through DigitalSignature2.encryption; the use
        // case receives only that result.
        uploadRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(
                uploadRecordingUseCase.onThread().subscribe(response -> getView().uploadRecordingSuccess(response), t -> {
                    getView().uploadRecordingFailed();
                    getView().showMessage(t);
                }));
    }

    /**
     * Mix-client audio upload over the regular server with the 2/3 fallback; path is passed back
     * unchanged in fileUploadAudioSuccess together with the response.
     */
    public void fileUploadForMixClient(MultipartBody.Part file, String path) {
        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer(), result -> {
            if (!result) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2)
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
                else
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
            }
            fileUploadAudioMixClientUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer());
            fileUploadAudioMixClientUseCase.setFile(file);
            compositeDisposable.add(fileUploadAudioMixClientUseCase.onThread().subscribe(response -> getView().fileUploadAudioSuccess(response, path), t -> {
                getView().fileUploadFailed();
                getView().showMessage(t);
            }));
        });
    }

    /**
     * Sends changes to an existing recording. Like uploadRecording, it fills a null selectedLyric
     * with a random UUID on the caller's object, but it sets no songId.
     */
    public void updateRecording(Context context, Recording mRecording) {
        UpdateRecordingRequest request = new UpdateRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.recording = mRecording;
        if (request.recording.selectedLyric == null)
            request.recording.selectedLyric = UUID.randomUUID().toString();
        updateRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        // Failure goes only to showMessage; neither failure callback of the view is called here.
        compositeDisposable.add(updateRecordingUseCase.onThread().subscribe(response -> getView().updateRecordingSuccess(response), t -> getView().showMessage(t)));
    }
}
