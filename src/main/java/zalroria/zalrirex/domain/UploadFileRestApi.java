/*
 * Declares the Retrofit calls for the upload client. There are five multipart uploads that differ
 * only in their endpoint, and three form posts that each send one string and get back a typed
 * response. Each method returns a cold Single, so no request goes out until it is subscribed, and
 * each new subscription sends the request again.
 */
package zalroria.zalrirex.domain;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import zalroria.zalrirex.constant.EndPoint;
import zalroria.zalrirex.data.session.response.UpdateContactsResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;

/**
 * The calls that go through the upload client (long timeouts). The file uploads are multipart with
 * the number of the chosen upload server as the query "server"; they answer the URL of the stored
 * file as plain text.
 */
public interface UploadFileRestApi {
    @Multipart
    @POST(EndPoint.FILEUPLOAD_URL)
    Single<Response<ResponseBody>> fileUpload(@Query("server") int server, @Part MultipartBody.Part file);

    @Multipart
    @POST(EndPoint.FILEUPLOADFORVIP_URL)
    Single<Response<ResponseBody>> fileUploadForVip(@Query("server") int server, @Part MultipartBody.Part file);

    @Multipart
    @POST(EndPoint.FILEUPLOADFORMP4_URL)
    Single<Response<ResponseBody>> fileUploadForMp4(@Query("server") int server, @Part MultipartBody.Part file);

    @Multipart
    @POST(EndPoint.FILEUPLOADFORMP4FORVIP_URL)
    Single<Response<ResponseBody>> fileUploadForMp4ForVip(@Query("server") int server, @Part MultipartBody.Part file);

    @Multipart
    @POST(EndPoint.FILEUPLOADFORMIXCLIENT_URL)
    Single<Response<ResponseBody>> fileUploadForMixClient(@Query("server") int server, @Part MultipartBody.Part file);

    /**
     * Wrapping the body in Response means an HTTP error status still arrives as a success, so
     * check isSuccessful(). Only transport failures reach onError. The body is sent as
     * parameters=<url-encoded string>.
     */
    @FormUrlEncoded
    @POST(EndPoint.UPLOADRECORDING_URL)
    Single<Response<UploadRecordingResponse>> uploadRecording(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.UPDATERECORDING_URL)
    Single<Response<UpdateRecordingResponse>> updateRecording(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.UPDATECONTACTS_URL)
    Single<Response<UpdateContactsResponse>> updateContacts(@Field("parameters") String parameters);
}
