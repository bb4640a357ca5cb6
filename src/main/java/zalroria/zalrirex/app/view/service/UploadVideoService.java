/*
 * Runs a recording upload in the background as a chain of asynchronous steps, all acting on the
 * shared MainActivity.uploadDownloadRecordingItem. It uploads the local video file unless it
 * already has an online URL, then does the same for the vocal file, then registers the recording
 * with both URLs through the presenter. Each presenter callback moves the chain to the next step,
 * and every failure callback goes to errorUploading, which marks the recording failed, persists
 * it, switches the default server and stops the service. After registration it watches the
 * recording's process node in Firebase until the status reads ERROR or MIXED. It watches either
 * with a database listener or, when MainActivity.firebaseOnline is false, with a server-sent-event
 * stream.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.here.oksse.OkSse;
import com.here.oksse.ServerSentEvent;
import com.selvoza.simple.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.ProgressRequestBody;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.StatusUploadRecording;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Acts as the presenter's view, so upload results arrive through the callbacks below, and as the
 * progress target of each ProgressRequestBody it builds.
 */
public class UploadVideoService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {

    @Inject
    ServicePresenter servicePresenter;
    /**
     * Kept in a field so that the same instance can later remove itself from statusRef once a
     * final status arrives.
     */
    GetStatusUploadRecordingListener getStatusUploadRecordingListener;
    /**
     * Last status read from the process node; the stream path fills it field by field, while the
     * Firebase path replaces it on each change.
     */
    StatusUploadRecording statusUploadRecording;
    /**
     * Assigned in uploadRecordingSuccess before the listener is attached, because the listener
     * detaches itself through this reference.
     */
    DatabaseReference statusRef;

    public UploadVideoService() {
        super("UploadVideoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Must come before setView, since servicePresenter stays null until injection has run.
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        getStatusUploadRecordingListener = new GetStatusUploadRecordingListener();
        // Only starts the first request; every later step continues from presenter callbacks.
        startUploadVideo();
    }

    /**
     * A video uploaded on an earlier attempt keeps its onlineVideoUrl, so a retry skips straight
     * to the vocal track.
     */
    void startUploadVideo() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl == null) {
            File fileToUpdate = new File(MainActivity.uploadDownloadRecordingItem.getRecording().localVideoUrl);
            ProgressRequestBody requestFile = new ProgressRequestBody(fileToUpdate, UploadVideoService.this);
            // The part is named uploadedfile and carries the file's own name; ProgressRequestBody
            // reports progress back through onProgressUpdate.
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", fileToUpdate.getName(), requestFile);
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
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody body, String originalFileName) {
        try {
            String url = new String(body.bytes());
            if (url.startsWith("http://")) {
                // Both files are online at this point, so the recording is registered with the
                // video URL saved earlier and this new vocal URL.
                update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl, url);
            } else {
                errorUploading();
            }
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
                    MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = url;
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

    /**
     * Mirrors startUploadVideo for the file at vocalUrl; when onlineVocalUrl is already set, it
     * registers the recording directly.
     */
    void startUploadAudio() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null) {
            File fileToUpdate = new File(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
            ProgressRequestBody requestFile = new ProgressRequestBody(fileToUpdate, UploadVideoService.this);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadedfile", fileToUpdate.getName(), requestFile);
            if (Utils.isVipUser()) {
                servicePresenter.fileUploadForVip(body);
            } else {
                servicePresenter.fileUpload(body);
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
            // With Firebase offline the recording is stored with status 4 right away, the same
            // value written once mixing finishes.
            if (!MainActivity.firebaseOnline) {
                MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
            }
            Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
            // The status node path is zalrirex/recordings/<_id>/process, for example
            // zalrirex/recordings/123/process.
            statusRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(response.recording._id)).child("process");
            // Writes the owner's facebookId beside the process node, whether or not firebaseOnline
            // is set.
            FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(response.recording._id)).child("ownerUserId").setValue(MainActivity.mainUser.facebookId);
            if (MainActivity.firebaseOnline) {
                statusRef.addValueEventListener(getStatusUploadRecordingListener);
            } else {
                // Without the Firebase SDK connection, follow the status node through its REST streaming endpoint
                Request request = new Request.Builder()
                        .url(statusRef.toString() + ".json")
                        .build();
                OkSse okSse = new OkSse();
                // The listener below closes this stream and stops the service once a final status
                // arrives.
                okSse.newServerSentEvent(request, new ServerSentEvent.Listener() {

                    @Override
                    public void onOpen(ServerSentEvent sse, Response response) {
                        // A fresh status object is created when the stream opens, and onMessage
                        // fills it in.
                        statusUploadRecording = new StatusUploadRecording();
                    }

                    @Override
                    public void onMessage(ServerSentEvent sse, String id, String event, String message) {
                        try {
                            JSONObject object = new JSONObject(message);
                            if (object.has("data") && object.getJSONObject("data") != null) {
                                JSONObject dataObject = object.getJSONObject("data");
                                if (dataObject.has("dateTime")) {
                                    statusUploadRecording.dateTime = dataObject.getLong("dateTime");
                                }
                                if (dataObject.has("message")) {
                                    statusUploadRecording.message = dataObject.getString("message");
                                }
                                if (dataObject.has("status")) {
                                    statusUploadRecording.status = dataObject.getString("status");
                                }
                            }
                            if (statusUploadRecording != null) {
                                MainActivity.uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);
                                // ERROR gives the recording status 2 and persists it, then closes
                                // the stream and stops the service.
                                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                                    MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
                                    MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
                                    Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
                                    if (sse != null) {
                                        sse.close();
                                    }
                                    stopSelf();
                                }
                                // MIXED persists status 4 before closing the stream and stopping
                                // the service.
                                if (statusUploadRecording.status.compareTo("MIXED") == 0) {
                                    MainActivity.uploadDownloadRecordingItem.setStatus("MIXED");
                                    MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
                                    Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
                                    if (sse != null) {
                                        sse.close();
                                    }
                                    stopSelf();
                                }
                            }
                        } catch (JSONException e) {
                            // A message that doesn't parse is only reported; the stream stays
                            // open.
                            Utils.handleException(e);
                        }
                    }

                    @Override
                    public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
                        if (sse != null) {
                            sse.close();
                        }
                        return false;
                    }

                    @Override
                    public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                        return null;
                    }

                    @Override
                    public void onComment(ServerSentEvent sse, String comment) {


                    }

                    @Override
                    public void onClosed(ServerSentEvent sse) {
                        if (sse != null) {
                            sse.close();
                        }

                    }

                });
            }
        } else {
            errorUploading();
        }
    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse response) {

    }

    /**
     * Stores both URLs on the shared recording and asks the presenter to register it with the user
     * name, recording message, latency and newRecordTech. The result comes back through
     * uploadRecordingSuccess or uploadRecordingFailed.
     */
    public void update(String onlineVideoUrl, String onlineVocalUrl) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = onlineVocalUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = onlineVideoUrl;
            // Use the measured hardware latency when the new recorder has one, otherwise 30
            long defaultLatency = 30;
            if (Utils.isNewRecorder()) {
                // A stored hardware latency of 0 counts as unmeasured: a stored 45 gives 45, while
                // a stored 0 keeps 30.
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo() != null && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() != 0) {
                    defaultLatency = SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency();
                }
            }
            servicePresenter.uploadRecording(this, MainActivity.mainUser.name, MainActivity.uploadDownloadRecordingItem.getRecording().message, defaultLatency, MainActivity.uploadDownloadRecordingItem.getRecording().newRecordTech, MainActivity.uploadDownloadRecordingItem.getRecording());
        } catch (Exception e) {
            // An exception here is only reported; no error status is set and the service keeps
            // running.
            Utils.handleException(e);
        }

    }

    @Override
    public void showMessage(Throwable e) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgressUpdate(int percentage) {
        // With percentage 42 the message reads the sending text followed by " 42%".
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording) + " " + String.valueOf(percentage) + "%");
    }

    /**
     * Firebase SDK counterpart of the stream listener: each change replaces statusUploadRecording
     * with the whole node read as StatusUploadRecording.
     */
    private class GetStatusUploadRecordingListener implements ValueEventListener {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            statusUploadRecording = dataSnapshot.getValue(StatusUploadRecording.class);
            if (statusUploadRecording != null) {
                MainActivity.uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);
                // On ERROR this path sets only the item status and leaves the stored recording as
                // it was.
                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                    MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
                    // Detached before stopSelf, so later changes to the node no longer reach this
                    // service.
                    statusRef.removeEventListener(this);
                    stopSelf();
                }
                if (statusUploadRecording.status.compareTo("MIXED") == 0) {
                    MainActivity.uploadDownloadRecordingItem.setStatus("MIXED");
                    MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
                    Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
                    statusRef.removeEventListener(this);
                    stopSelf();
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A cancelled listener is handled like a failed upload.
            errorUploading();

        }
    }

    /**
     * Common failure end: marks the item ERROR with the upload-error message, stores the recording
     * with status 2, and stops the service.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_error_upload_recording));
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
        // Switch to the other upload server for the next attempt
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
        }
        stopSelf();
    }

}
