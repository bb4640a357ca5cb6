/*
 * Uploads a recorded vocal track and then follows its processing on the server until it reaches an
 * end state. onHandleIntent injects the presenter, registers the service as its view and calls
 * startUploadRecording. That method either sends the local vocal file or, if an online vocal URL
 * already exists, goes straight to update. The presenter answers through the ServiceView
 * callbacks: a successful file upload passes the returned URL to update, which registers the
 * recording, and uploadRecordingSuccess then watches the recording's process node by a live
 * listener or by a server-sent event stream. Progress, messages and status are all written into
 * the shared MainActivity.uploadDownloadRecordingItem, and failures go through errorUploading.
 */
package zalroria.zalrirex.app.view.service;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;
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

public class UploadAudioService extends BaseService implements ServiceView, ProgressRequestBody.UploadCallbacks {
    @Inject
    ServicePresenter servicePresenter;
    /**
     * One listener instance is created for each intent, and it is kept in a field because
     * removeEventListener must receive that same object.
     */
    GetStatusUploadRecordingListener getStatusUploadRecordingListener;
    /**
     * Set in uploadRecordingSuccess once the server id is known, and null before then. The
     * listener's removeEventListener calls depend on that method having run first.
     */
    DatabaseReference statusRef;
    /**
     * Latest processing status, shared by the live listener and the event stream. The stream path
     * creates this object in onOpen and then changes its fields per message, so a field absent
     * from a message keeps its previous value.
     */
    StatusUploadRecording statusUploadRecording;

    public UploadAudioService() {
        super("UploadAudioService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection happens here, so servicePresenter can only be used after this line. It must
        // run before setView.
        AndroidInjection.inject(this);
        servicePresenter.setView(this);
        getStatusUploadRecordingListener = new GetStatusUploadRecordingListener();
        startUploadRecording();
    }


    /**
     * Chooses the first step. A null onlineVocalUrl means the vocal file has not been sent, so it
     * is uploaded; otherwise the upload is skipped and registration starts with the stored URL.
     */
    void startUploadRecording() {
        if (MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl == null) {
            startUpload(MainActivity.uploadDownloadRecordingItem.getRecording().vocalUrl);
        } else {
            update(MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl, null);
        }
    }

    /**
     * Stores the online URLs on the shared recording and asks the presenter to register it with a
     * delay. The delay is the saved hardware latency only when the new recorder is in use and a
     * nonzero latency is stored; otherwise it is 30. Example: new recorder with latency 120 gives
     * 120, while latency 0 or the old recorder gives 30. Exceptions go only to
     * Utils.handleException, not to errorUploading.
     */
    public void update(String onlineVocalUrl, String onlineVideoUrl) {
        try {
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVocalUrl = onlineVocalUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineVideoUrl = onlineVideoUrl;

            long delay;
            if(Utils.isNewRecorder()){
                if(SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo() != null && SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getHardwareLatency() != 0){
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
    public void showMessage(Throwable error) {

    }

    @Override
    public void updateRecordingSuccess(UpdateRecordingResponse response) {

    }

    /**
     * Copies the server-assigned ids and URL, plus the current user's name and picture, onto the
     * shared recording and saves it. It then writes the owner id and starts watching the
     * processing status.
     */
    @Override
    public void uploadRecordingSuccess(final UploadRecordingResponse response) {
        if (response != null) {
            MainActivity.uploadDownloadRecordingItem.getRecording()._id = response.recording._id;
            MainActivity.uploadDownloadRecordingItem.getRecording().recordingId = response.recording.recordingId;
            MainActivity.uploadDownloadRecordingItem.getRecording().onlineRecordingUrl = response.recording.onlineRecordingUrl;
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.name = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().song.singerName = MainActivity.mainUser.name;
            MainActivity.uploadDownloadRecordingItem.getRecording().owner.profileImageLink = MainActivity.mainUser.profileImageLink;
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            // Without a live database connection, the recording is saved with status 4, the same
            // value the MIXED branches set.
            if (!MainActivity.firebaseOnline) {
                MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
            }
            Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
            // Processing status lives at zalrirex/recordings/<_id>/process. The id comes from the
            // server response, so this path is only valid after a successful registration.
            statusRef = FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(response.recording._id)).child("process");
            // Writes the owner's user id next to the process node of the same recording.
            FirebaseDatabase.getInstance().getReference("zalrirex/recordings").child(String.valueOf(response.recording._id)).child("ownerUserId").setValue(MainActivity.mainUser.facebookId);
            // A live listener needs the database connection. When firebaseOnline is false, the
            // status is read over HTTP as a server-sent event stream instead.
            if (MainActivity.firebaseOnline) {
                statusRef.addValueEventListener(getStatusUploadRecordingListener);
            } else {
                // Follow the processing status through the database REST streaming endpoint
                Request request = new Request.Builder()
                        .url(statusRef.toString()+".json")
                        .build();
                // The request URL is the reference's string form with .json appended, the REST
                // form of the same process node.
                OkSse okSse = new OkSse();
                okSse.newServerSentEvent(request, new ServerSentEvent.Listener() {
                    @Override
                    public void onOpen(ServerSentEvent sse, Response response) {
                        // A fresh status object is created on each open, so a newly opened stream
                        // starts from empty fields.
                        statusUploadRecording = new StatusUploadRecording();
                    }

                    @Override
                    public void onMessage(ServerSentEvent sse, String id, String event, String message) {


                        try {
                            // Only messages with a data key update the status. If data is not a
                            // JSON object, getJSONObject throws, and the catch below logs the
                            // error and skips the status checks.
                            JSONObject jsonObject = new JSONObject(message);
                            if(jsonObject.has("data")&&jsonObject.getJSONObject("data")!=null){
                                jsonObject = jsonObject.getJSONObject("data");
                                if(jsonObject.has("dateTime")){
                                    statusUploadRecording.dateTime = jsonObject.getLong("dateTime");
                                }
                                if(jsonObject.has("message")){
                                    statusUploadRecording.message = jsonObject.getString("message");
                                }
                                if(jsonObject.has("status")){
                                    statusUploadRecording.status = jsonObject.getString("status");
                                }
                            }
                            // ERROR and MIXED are the two end states, and both close the stream
                            // and stop the service. Any other status only updates the displayed
                            // message.
                            if (statusUploadRecording != null) {
                                MainActivity.uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);

                                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                                    MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
                                    if(sse!=null){
                                        sse.close();
                                    }
                                    stopSelf();
                                }

                                // MIXED sets recording status 4 and saves the recording before the
                                // stream is closed.
                                if (statusUploadRecording.status.compareTo("MIXED") == 0) {
                                    MainActivity.uploadDownloadRecordingItem.setStatus("MIXED");
                                    if (MainActivity.uploadDownloadRecordingItem.getRecording() != null) {
                                        MainActivity.uploadDownloadRecordingItem.getRecording().status = 4;
                                        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
                                    }
                                    if(sse!=null){
                                        sse.close();
                                    }
                                    stopSelf();

                                }
                            }

                        } catch (JSONException e) {
                            // A malformed message is logged to Crashlytics and otherwise ignored,
                            // and the stream stays open.
                            Crashlytics.logException(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComment(ServerSentEvent sse, String comment) {
                    }

                    @Override
                    public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
                        return false;
                    }


                    @Override
                    public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
                        // Closes the stream on a connection error. Unlike the live listener's
                        // onCancelled, this path does not call errorUploading.
                        if(sse!=null){
                            sse.close();
                        }
                        return false;
                    }

                    @Override
                    public void onClosed(ServerSentEvent sse) {
                        if(sse!=null){
                            sse.close();
                        }

                    }

                    @Override
                    public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
                        return null;
                    }

                });
            }
        } else {
            // A null registration response is handled like a failed upload.
            errorUploading();
        }
    }

    @Override
    public void fileUploadVideoSuccess(ResponseBody response) {

    }

    @Override
    public void fileUploadFailed() {
        errorUploading();
    }

    @Override
    public void uploadRecordingFailed() {
        errorUploading();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Example: at 42 percent, the message is the sending text followed by " 42%".
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_sending_recording)+" "+String.valueOf(percentage)+"%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Marks the recording as uploading (status 3) and sends the file as multipart field
     * uploadedfile. The file is wrapped in a ProgressRequestBody that reports to this service's
     * onProgressUpdate. VIP users go through a separate presenter method.
     */
    public void startUpload(String filePath) {
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 3;//uploading
        File file = new File(filePath);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploadedfile", file.getName(), fileBody);
        if (Utils.isVipUser()) {
            servicePresenter.fileUploadForVip(filePart);
        } else {
            servicePresenter.fileUpload(filePart);
        }
    }

    @Override
    public void fileUploadAudioSuccess(ResponseBody response, String audioUrl) {
        try {
            if (response != null) {
                String output = new String(response.bytes());
                if (output.startsWith("http://")) {
                    update(output, null);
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
     * Sets the item to ERROR and the recording to status 2, saves it and stops the service. It
     * also toggles the default server: 2 becomes 3, and any other value, including 3, becomes 2,
     * so repeated failures alternate between the two.
     */
    private void errorUploading() {
        MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
        MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_error_upload_recording));
        MainActivity.uploadDownloadRecordingItem.getRecording().status = 2;//error uploading
        Utils.insertOrUpdateRecording(getApplicationContext(), MainActivity.uploadDownloadRecordingItem.getRecording());
        if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultServer() == 2) {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(3);
        } else {
            SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultServer(2);
        }
        stopSelf();
    }

    /**
     * Live database listener for the process node. It maps each snapshot to StatusUploadRecording
     * and handles ERROR and MIXED like the stream path, removing itself before stopping the
     * service.
     */
    private class GetStatusUploadRecordingListener implements ValueEventListener {

        public GetStatusUploadRecordingListener() {
        }

        @Override
        public void onDataChange(DataSnapshot snapshotFullInfo) {
            // Each change replaces the whole status object. A missing node maps to null, which is
            // skipped.
            statusUploadRecording = snapshotFullInfo.getValue(StatusUploadRecording.class);
            if (statusUploadRecording != null) {
                MainActivity.uploadDownloadRecordingItem.setMessage(statusUploadRecording.message);
                if (statusUploadRecording.status.compareTo("ERROR") == 0) {
                    MainActivity.uploadDownloadRecordingItem.setStatus("ERROR");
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
        public void onCancelled(DatabaseError applicationError) {
            // A cancelled listener counts as an upload failure.
            errorUploading();
        }

    }


}
