/*
 * Callback contract a screen implements so the presenter can report the outcome of sign-in,
 * recording, song, token, contact-confirmation and video operations. Success callbacks receive the
 * parsed response, and failure callbacks take no arguments. Some operations, such as getRecording,
 * getFirebaseToken and confirmConnectUsingFacebook, declare only a success callback here.
 */
package zalroria.zalrirex.app.view.base;

import android.content.Context;

import zalroria.zalrirex.data.session.response.ConfirmConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingZaloResponse;
import zalroria.zalrirex.data.session.response.CreateVideoResponse;
import zalroria.zalrirex.data.session.response.DeleteRecordingResponse;
import zalroria.zalrirex.data.session.response.GetFirebaseTokenResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.data.session.response.Recording;

/**
 * Extending IBaseView means every implementer must also provide showMessage for Throwables.
 */
public interface BaseView extends IBaseView {
    void connectUsingGoogleSuccess(ConnectUsingZaloResponse connectUsingZaloResponse);

    void connectUsingFacebookFailed();

    void connectUsingGoogleFailed();

    void connectUsingFacebookSuccess(ConnectUsingFacebookResponse connectUsingFacebookResponse);

    void connectUsingZaloSuccess(ConnectUsingZaloResponse connectUsingZaloResponse);

    void connectUsingZaloFailed();

    void deleteRecordingSuccess(DeleteRecordingResponse deleteRecordingResponse);

    void deleteRecordingFailed();

    /**
     * Unlike the other callbacks, this one also receives a Context from the caller along with the
     * response.
     */
    void getRecordingSuccess(Context context, GetRecordingResponse getRecordingResponse);

    void getSongSuccess(GetSongResponse getSongResponse);

    void getSongFailed();

    void getFirebaseTokenSuccess(GetFirebaseTokenResponse getFirebaseTokenResponse);

    void confirmConnectUsingFacebookSuccess(ConfirmConnectUsingFacebookResponse confirmConnectUsingFacebookResponse);

    /**
     * The Recording is passed alongside the response rather than inside it.
     */
    void createVideoSuccess(CreateVideoResponse createVideoResponse, Recording defaultRecording);

    void createVideoFailed();
}
