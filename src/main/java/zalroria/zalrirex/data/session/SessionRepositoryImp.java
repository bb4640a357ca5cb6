/*
 * Wraps every remote call the signed-in session needs (lyrics, recordings, contests, payments,
 * gifts, social graph, file uploads) behind RxJava Singles, turning each raw transport reply into
 * either its body or an error. Each method picks one of two inherited REST clients, forwards its
 * arguments unchanged, and maps the reply through the same two steps: handleResponseError first,
 * then response.body(). Most calls take one opaque base64Data string and yield a typed response
 * object, while the upload calls and a few search or store calls return an OkHttp ResponseBody.
 * The only state written here is the inherited lastTimeCallApi timestamp, set by
 * getRecordingConfigure.
 */
package zalroria.zalrirex.data.session;

import io.reactivex.Single;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import zalroria.zalrirex.data.auth.AuthRepository;
import zalroria.zalrirex.data.auth.RepositoryHolder;
import zalroria.zalrirex.data.auth.UploadFileHolder;
import zalroria.zalrirex.data.session.request.BlockNickResponse;
import zalroria.zalrirex.data.session.request.UnblockNickResponse;
import zalroria.zalrirex.data.session.response.AddFriendResponse;
import zalroria.zalrirex.data.session.response.AddLyricResponse;
import zalroria.zalrirex.data.session.response.AddRecordingToContestResponse;
import zalroria.zalrirex.data.session.response.BankPaymentResponse;
import zalroria.zalrirex.data.session.response.BuyIAPProductResponse;
import zalroria.zalrirex.data.session.response.BuyVipResponse;
import zalroria.zalrirex.data.session.response.CardPaymentResponse;
import zalroria.zalrirex.data.session.response.CardPaymentStatusResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpConfirmResponse;
import zalroria.zalrirex.data.session.response.ChargeOtpResponse;
import zalroria.zalrirex.data.session.response.CheckPairingCodeResponse;
import zalroria.zalrirex.data.session.response.ConfirmConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingAccountKitResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingFacebookResponse;
import zalroria.zalrirex.data.session.response.ConnectUsingZaloResponse;
import zalroria.zalrirex.data.session.response.CreateVideoResponse;
import zalroria.zalrirex.data.session.response.DeleteRecordingResponse;
import zalroria.zalrirex.data.session.response.DisconnectFacebookAccountResponse;
import zalroria.zalrirex.data.session.response.GetAccountInfoResponse;
import zalroria.zalrirex.data.session.response.GetAllAvatarFramesResponse;
import zalroria.zalrirex.data.session.response.GetAllGiftsResponse;
import zalroria.zalrirex.data.session.response.GetAllUserGiftsResponse;
import zalroria.zalrirex.data.session.response.GetAndroidLatencyResponse;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.GetAsk4DuetRecordingsResponse;
import zalroria.zalrirex.data.session.response.GetBackgroundUrlsResponse;
import zalroria.zalrirex.data.session.response.GetBpmAndKeySongResponse;
import zalroria.zalrirex.data.session.response.GetChatRoomsResponse;
import zalroria.zalrirex.data.session.response.GetSmsSyntaxResponse;
import zalroria.zalrirex.data.session.response.GetContestResponse;
import zalroria.zalrirex.data.session.response.GetContestsResponse;
import zalroria.zalrirex.data.session.response.GetFirebaseTokenResponse;
import zalroria.zalrirex.data.session.response.GetFollowedUsersResponse;
import zalroria.zalrirex.data.session.response.GetFollowingUsersResponse;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;
import zalroria.zalrirex.data.session.response.GetHotDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.data.session.response.GetIcoinHistoryResponse;
import zalroria.zalrirex.data.session.response.GetLastestVersionResponse;
import zalroria.zalrirex.data.session.response.GetLyricResponse;
import zalroria.zalrirex.data.session.response.GetMyAsk4DuetRecordingsResponse;
import zalroria.zalrirex.data.session.response.GetNearbyUsersResponse;
import zalroria.zalrirex.data.session.response.GetNewDuetRecordingsOfRecordingResponse;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetPitchShiftedSongLinkResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.GetRecordingsOfSongResponse;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.data.session.response.GetSongResponse;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.data.session.response.GetSuggestedUsersResponse;
import zalroria.zalrirex.data.session.response.GetYoutubeMp3LinkResponse;
import zalroria.zalrirex.data.session.response.IncreaseSimpleViewCounterResponse;
import zalroria.zalrirex.data.session.response.IncreaseViewCounterResponse;
import zalroria.zalrirex.data.session.response.JoinToContestResponse;
import zalroria.zalrirex.data.session.response.MyRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.PushNotificationResponse;
import zalroria.zalrirex.data.session.response.RemoveFriendResponse;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;
import zalroria.zalrirex.data.session.response.SearchSongsFromChannelsResponse;
import zalroria.zalrirex.data.session.response.SearchUsersResponse;
import zalroria.zalrirex.data.session.response.SellGiftResponse;
import zalroria.zalrirex.data.session.response.SendCommentResponse;
import zalroria.zalrirex.data.session.response.SendGiftInRecordingResponse;
import zalroria.zalrirex.data.session.response.SendLikeResponse;
import zalroria.zalrirex.data.session.response.SetAvatarFrameResponse;
import zalroria.zalrirex.data.session.response.SetReferralCodeResponse;
import zalroria.zalrirex.data.session.response.SpecialDevice;
import zalroria.zalrirex.data.session.response.StoreGcmIdResponse;
import zalroria.zalrirex.data.session.response.SubcribeIAPVipAccountResponse;
import zalroria.zalrirex.data.session.response.TopAsk4DuetRecordingsResponse;
import zalroria.zalrirex.data.session.response.TopRecordingsResponse;
import zalroria.zalrirex.data.session.response.TopUsersResponse;
import zalroria.zalrirex.data.session.response.TrendRecordingsResponse;
import zalroria.zalrirex.data.session.response.UpdateAccountInfoResponse;
import zalroria.zalrirex.data.session.response.UpdateAccountKitInfoResponse;
import zalroria.zalrirex.data.session.response.UpdateContactsResponse;
import zalroria.zalrirex.data.session.response.UpdateFacebookFriendRelationshipsResponse;
import zalroria.zalrirex.data.session.response.UpdateLocationResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingInformationResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;
import zalroria.zalrirex.data.session.response.UploadRecordingResponse;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

@Singleton
public class SessionRepositoryImp extends AuthRepository implements SessionRepository {

    /**
     * Built by the injector, not by hand; both holders come from the dependency graph.
     */
    @Inject
    public SessionRepositoryImp(RepositoryHolder repositoryHolder, UploadFileHolder uploadFileHolder) {
        // Both holders go straight to the superclass; authenticationRestApi, uploadFileRestApi and
        // lastTimeCallApi are not declared here, so they are inherited rather than set in this
        // constructor.
        super(repositoryHolder, uploadFileHolder);
    }

    /**
     * Forwards base64Data without encoding, checking or trimming it, so an empty or null string
     * reaches the REST client exactly as given.
     */
    @Override
    public Single<AddLyricResponse> addLyric(String base64Data) {
        // The lambda only runs once the REST Single emits a reply; if that Single itself fails
        // (for example a network error), RxJava passes the error through map untouched and
        // handleResponseError is never called.
        return authenticationRestApi.addLyric(base64Data)
                .map(response -> {
                    // The check must come before reading the body; if handleResponseError throws,
                    // RxJava routes that exception to the subscriber's onError and the return on
                    // the next line is never reached.
                    handleResponseError(response);
                    // RxJava 2 does not allow a null result from map, so if body() yields null the
                    // Single fails with a NullPointerException instead of emitting a value.
                    return response.body();
                });
    }

    /**
     * Unlike its neighbours this Single carries a plain String, so callers get the body text and
     * must interpret it themselves.
     */
    @Override
    public Single<String> rateLyric(String base64Data) {
        return authenticationRestApi.rateLyric(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Same forward-check-unwrap chain on authenticationRestApi, typed as SetReferralCodeResponse.
     */
    @Override
    public Single<SetReferralCodeResponse> setReferralCode(String base64Data) {
        return authenticationRestApi.setReferralCode(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Sends account changes through authenticationRestApi; the reply type is
     * UpdateAccountInfoResponse, separate from UpdateAccountKitInfoResponse used by
     * updateAccountKitInfo.
     */
    @Override
    public Single<UpdateAccountInfoResponse> updateAccountInfo(String base64Data) {
        return authenticationRestApi.updateAccountInfo(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Typed reply GetBackgroundUrlsResponse; no caching here, so each subscription path goes to
     * the REST client.
     */
    @Override
    public Single<GetBackgroundUrlsResponse> getBackgroundUrls(String base64Data) {
        return authenticationRestApi.getBackgroundUrls(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * ConnectUsingZaloResponse is also the reply type of connectUsingGoogle, so code reading
     * either result handles the same shape.
     */
    @Override
    public Single<ConnectUsingZaloResponse> connectUsingZalo(String base64Data) {
        return authenticationRestApi.connectUsingZalo(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply type GetMyAsk4DuetRecordingsResponse, distinct from GetAsk4DuetRecordingsResponse
     * returned by getAsk4DuetRecordings.
     */
    @Override
    public Single<GetMyAsk4DuetRecordingsResponse> getMyAsk4DuetRecordings(String base64Data) {
        return authenticationRestApi.getMyAsk4DuetRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Goes through uploadFileRestApi rather than authenticationRestApi; fileType and the multipart
     * part pass through unchanged, and the raw OkHttp ResponseBody is handed to the caller, who
     * then owns it and must read or close it.
     */
    @Override
    public Single<ResponseBody> fileUpload(int fileType, MultipartBody.Part file) {
        // No typed parsing happens here, so the caller decides how to decode the upload reply.
        return uploadFileRestApi.fileUpload(fileType, file)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Same as fileUpload but calls fileUploadForMp4 on uploadFileRestApi; argument order
     * (fileType, then file) is kept.
     */
    @Override
    public Single<ResponseBody> fileUploadForMp4(int fileType, MultipartBody.Part file) {
        return uploadFileRestApi.fileUploadForMp4(fileType, file)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls fileUploadForMixClient on uploadFileRestApi; the ResponseBody result must still be
     * closed by whoever consumes it.
     */
    @Override
    public Single<ResponseBody> fileUploadForMixClient(int fileType, MultipartBody.Part file) {
        return uploadFileRestApi.fileUploadForMixClient(fileType, file)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls fileUploadForVip on uploadFileRestApi with the same two arguments in the same order.
     */
    @Override
    public Single<ResponseBody> fileUploadForVip(int fileType, MultipartBody.Part file) {
        return uploadFileRestApi.fileUploadForVip(fileType, file)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls fileUploadForMp4ForVip on uploadFileRestApi; reply handling is identical to the other
     * upload methods.
     */
    @Override
    public Single<ResponseBody> fileUploadForMp4ForVip(int fileType, MultipartBody.Part file) {
        return uploadFileRestApi.fileUploadForMp4ForVip(fileType, file)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Also routed through uploadFileRestApi, but unlike the multipart uploads it sends a
     * base64Data string and yields a typed UploadRecordingResponse.
     */
    @Override
    public Single<UploadRecordingResponse> uploadRecording(String base64Data) {
        return uploadFileRestApi.uploadRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Uses authenticationRestApi and returns UpdateAccountKitInfoResponse, separate from
     * updateAccountInfo's reply type.
     */
    @Override
    public Single<UpdateAccountKitInfoResponse> updateAccountKitInfo(String base64Data) {
        return authenticationRestApi.updateAccountKitInfo(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * The method is increaseSampleViewCounter and the reply type
     * IncreaseSimpleViewCounterResponse; both names must be used exactly as spelled when calling
     * or mocking it.
     */
    @Override
    public Single<IncreaseSimpleViewCounterResponse> increaseSampleViewCounter(String base64Data) {
        return authenticationRestApi.increaseSampleViewCounter(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Separate endpoint from increaseSampleViewCounter with its own reply type
     * IncreaseViewCounterResponse.
     */
    @Override
    public Single<IncreaseViewCounterResponse> increaseViewCounter(String base64Data) {
        return authenticationRestApi.increaseViewCounter(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Fetches lyric data through authenticationRestApi; compare addLyric and rateLyric, which send
     * data through the same client.
     */
    @Override
    public Single<GetLyricResponse> getLyric(String base64Data) {
        return authenticationRestApi.getLyric(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Takes five separate strings instead of base64Data and passes them in the same order (part,
     * relatedToVideoId, type, maxResults, apikey); maxResults is a String, so a count such as 10
     * goes as "10", and the raw ResponseBody is left for the caller to parse and close.
     */
    @Override
    public Single<ResponseBody> relatedToVideoId(String part, String relatedToVideoId, String type, String maxResults, String apikey) {
        // Argument order here must match the REST interface's parameter order, since all five are
        // Strings and a swap would still compile.
        return authenticationRestApi.relatedToVideoId(part, relatedToVideoId, type, maxResults, apikey)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Uses authenticationRestApi and yields ConnectUsingAccountKitResponse.
     */
    @Override
    public Single<ConnectUsingAccountKitResponse> connectUsingAccountKit(String base64Data) {
        return authenticationRestApi.connectUsingAccountKit(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * GetRecordingsResponse is also returned by getMyRecordings, so both lists are read with the
     * same model.
     */
    @Override
    public Single<GetRecordingsResponse> getRecordings(String base64Data) {
        return authenticationRestApi.getRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Changes recording details through authenticationRestApi, while updateRecording goes through
     * uploadFileRestApi with its own reply type.
     */
    @Override
    public Single<UpdateRecordingInformationResponse> updateRecordingInformation(String base64Data) {
        return authenticationRestApi.updateRecordingInformation(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }


    /**
     * The only method that writes shared state: it records the current time in the inherited
     * lastTimeCallApi before building the request chain.
     */
    @Override
    public Single<SpecialDevice> getRecordingConfigure(String base64Data) {
        // remember when this API was last called
        lastTimeCallApi = new Date().getTime();
        // The timestamp is taken when this method is called, not when the Single is subscribed, so
        // a Single that is never subscribed still updates it and re-subscribing the same Single
        // does not; the value is epoch milliseconds, so two calls 2.5 seconds apart store values
        // 2500 apart.
        return authenticationRestApi.getRecordingConfigure(base64Data)
                .map(response -> {
                    // An error from the configuration call does not undo the timestamp above,
                    // which was already written.
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply type GetAsk4DuetRecordingsResponse; the per-song variant is
     * getAsk4DuetRecordingsOfSong.
     */
    @Override
    public Single<GetAsk4DuetRecordingsResponse> getAsk4DuetRecordings(String base64Data) {
        return authenticationRestApi.getAsk4DuetRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * GetHotAppsResponse is shared with getOtherApps, though each calls its own endpoint.
     */
    @Override
    public Single<GetHotAppsResponse> getHotApps(String base64Data) {
        return authenticationRestApi.getHotApps(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Forwards the friend-relationship payload unchanged to authenticationRestApi.
     */
    @Override
    public Single<UpdateFacebookFriendRelationshipsResponse> updateFacebookFriendRelationships(String base64Data) {
        return authenticationRestApi.updateFacebookFriendRelationships(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * connectUsingFacebook and confirmConnectUsingFacebook are separate calls with separate reply
     * types; this class does not chain or order them, so any required order is up to the caller.
     */
    @Override
    public Single<ConnectUsingFacebookResponse> connectUsingFacebook(String base64Data) {
        return authenticationRestApi.connectUsingFacebook(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Second Facebook call, returning ConfirmConnectUsingFacebookResponse.
     */
    @Override
    public Single<ConfirmConnectUsingFacebookResponse> confirmConnectUsingFacebook(String base64Data) {
        return authenticationRestApi.confirmConnectUsingFacebook(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Typed reply GetNotificationsResponse via authenticationRestApi.
     */
    @Override
    public Single<GetNotificationsResponse> getNotifications(String base64Data) {
        return authenticationRestApi.getNotifications(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Requests video creation through authenticationRestApi, not the upload client.
     */
    @Override
    public Single<CreateVideoResponse> createVideo(String base64Data) {
        return authenticationRestApi.createVideo(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply type SellGiftResponse; gift listing and sending are getAllGifts, getAllUserGifts and
     * sendGiftInRecording.
     */
    @Override
    public Single<SellGiftResponse> sellGift(String base64Data) {
        return authenticationRestApi.sellGift(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Interface method getTopRecordings is served by authenticationRestApi's getTopRecordings with
     * reply TopRecordingsResponse.
     */
    @Override
    public Single<TopRecordingsResponse> getTopRecordings(String base64Data) {
        return authenticationRestApi.getTopRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Hot and new duet lists for one recording are two endpoints with two reply types.
     */
    @Override
    public Single<GetHotDuetRecordingsOfRecordingResponse> getHotDuetRecordingsOfRecording(String base64Data) {
        return authenticationRestApi.getHotDuetRecordingsOfRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Companion to getHotDuetRecordingsOfRecording, returning
     * GetNewDuetRecordingsOfRecordingResponse.
     */
    @Override
    public Single<GetNewDuetRecordingsOfRecordingResponse> getNewDuetRecordingsOfRecording(String base64Data) {
        return authenticationRestApi.getNewDuetRecordingsOfRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Method and reply type spell "Lastest"; that spelling is part of both the interface and the
     * REST client.
     */
    @Override
    public Single<GetLastestVersionResponse> getLastestVersion(String base64Data) {
        return authenticationRestApi.getLastestVersion(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * GetSongsResponse is also the reply of searchSongs, so top songs and search results share one
     * model.
     */
    @Override
    public Single<GetSongsResponse> getTopSongs(String base64Data) {
        return authenticationRestApi.getTopSongs(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply TopAsk4DuetRecordingsResponse via authenticationRestApi.
     */
    @Override
    public Single<TopAsk4DuetRecordingsResponse> topAsk4DuetRecordings(String base64Data) {
        return authenticationRestApi.topAsk4DuetRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Per-song recording list, reply GetRecordingsOfSongResponse.
     */
    @Override
    public Single<GetRecordingsOfSongResponse> getRecordingsOfSong(String base64Data) {
        return authenticationRestApi.getRecordingsOfSong(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Per-song ask-for-duet list, reply GetAsk4DuetRecordingsOfSongResponse.
     */
    @Override
    public Single<GetAsk4DuetRecordingsOfSongResponse> getAsk4DuetRecordingsOfSong(String base64Data) {
        return authenticationRestApi.getAsk4DuetRecordingsOfSong(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * BankPaymentResponse is also what visaPayment returns, so both payment paths are parsed the
     * same way.
     */
    @Override
    public Single<BankPaymentResponse> bankPayment(String base64Data) {
        return authenticationRestApi.bankPayment(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls a separate visaPayment endpoint but declares BankPaymentResponse as its reply type.
     */
    @Override
    public Single<BankPaymentResponse> visaPayment(String base64Data) {
        return authenticationRestApi.visaPayment(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Method name getNewFeeds, reply type GetNewFeedResponse.
     */
    @Override
    public Single<GetNewFeedResponse> getNewFeeds(String base64Data) {
        return authenticationRestApi.getNewFeeds(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Separate endpoint from getRecordings, same GetRecordingsResponse reply type.
     */
    @Override
    public Single<GetRecordingsResponse> getMyRecordings(String base64Data) {
        return authenticationRestApi.getMyRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply TopUsersResponse via authenticationRestApi.
     */
    @Override
    public Single<TopUsersResponse> topUsers(String base64Data) {
        return authenticationRestApi.topUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Followed and following lists are separate calls with separate reply types.
     */
    @Override
    public Single<GetFollowedUsersResponse> getFollowedUsers(String base64Data) {
        return authenticationRestApi.getFollowedUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetFollowingUsersResponse; see getFollowedUsers for the other direction.
     */
    @Override
    public Single<GetFollowingUsersResponse> getFollowingUsers(String base64Data) {
        return authenticationRestApi.getFollowingUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * User search passes its query inside base64Data; no local filtering is done.
     */
    @Override
    public Single<SearchUsersResponse> searchUsers(String base64Data) {
        return authenticationRestApi.searchUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply TrendRecordingsResponse via authenticationRestApi.
     */
    @Override
    public Single<TrendRecordingsResponse> getTrendRecordings(String base64Data) {
        return authenticationRestApi.getTrendRecordings(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Contest methods from here down are independent calls; this class keeps no contest state
     * between them.
     */
    @Override
    public Single<GetRecordingsForContestResponse> getRecordingsForContest(String base64Data) {
        return authenticationRestApi.getRecordingsForContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Joining a contest returns JoinToContestResponse; the class does not check membership before
     * addRecordingToContest.
     */
    @Override
    public Single<JoinToContestResponse> joinToContest(String base64Data) {
        return authenticationRestApi.joinToContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Single contest lookup, reply GetContestResponse.
     */
    @Override
    public Single<GetContestResponse> getContest(String base64Data) {
        return authenticationRestApi.getContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Contest list, reply GetContestsResponse.
     */
    @Override
    public Single<GetContestsResponse> getContests(String base64Data) {
        return authenticationRestApi.getContests(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply RemoveRecordingFromContestResponse; opposite of addRecordingToContest.
     */
    @Override
    public Single<RemoveRecordingFromContestResponse> removeRecordingFromContest(String base64Data) {
        return authenticationRestApi.removeRecordingFromContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply MyRecordingsForContestResponse via authenticationRestApi.
     */
    @Override
    public Single<MyRecordingsForContestResponse> myRecordingsForContest(String base64Data) {
        return authenticationRestApi.myRecordingsForContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply AddRecordingToContestResponse via authenticationRestApi.
     */
    @Override
    public Single<AddRecordingToContestResponse> addRecordingToContest(String base64Data) {
        return authenticationRestApi.addRecordingToContest(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Song search restricted by channel inside base64Data; reply SearchSongsFromChannelsResponse.
     */
    @Override
    public Single<SearchSongsFromChannelsResponse> searchSongsFromChannels(String base64Data) {
        return authenticationRestApi.searchSongsFromChannels(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }


    /**
     * Eight query strings pass through in declaration order (part, maxResults, order, type, key,
     * channelId, videoDuration, q); numeric-looking values such as maxResults are Strings, and the
     * result is a raw ResponseBody the caller must parse and close.
     */
    @Override
    public Single<ResponseBody> searchSongsByKeywordSelvoza(String part, String maxResults, String order, String type, String key, String channelId, String videoDuration, String q) {
        // All eight parameters are Strings, so a reordering here would compile yet send values
        // under the wrong names.
        return authenticationRestApi.searchSongsByKeywordSelvoza(part, maxResults, order, type, key, channelId, videoDuration, q)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Four plain strings (siteId, apiVer, apiCode, apiLang) are sent instead of base64Data; the
     * raw ResponseBody is returned unparsed.
     */
    @Override
    public Single<ResponseBody> addStatisticInfo(String siteId, String apiVer, String apiCode, String apiLang) {
        return authenticationRestApi.addStatisticInfo(siteId, apiVer, apiCode, apiLang)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Same four-string shape as addStatisticInfo but calls searchSuggest; the caller owns the
     * returned ResponseBody.
     */
    @Override
    public Single<ResponseBody> searchSuggest(String siteId, String apiVer, String apiCode, String apiLang) {
        return authenticationRestApi.searchSuggest(siteId, apiVer, apiCode, apiLang)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetAndroidLatencyResponse via authenticationRestApi.
     */
    @Override
    public Single<GetAndroidLatencyResponse> getAndroidLatency(String base64Data) {
        return authenticationRestApi.getAndroidLatency(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * The only call here with no arguments at all; the raw ResponseBody is returned for the caller
     * to decode.
     */
    @Override
    public Single<ResponseBody> getProductFromAcademy() {
        return authenticationRestApi.getProductFromAcademy()
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Forwards agentId then serviceId in that order; the reply stays a raw ResponseBody.
     */
    @Override
    public Single<ResponseBody> getProductFromStore(String agentId, String serviceId) {
        return authenticationRestApi.getProductFromStore(agentId, serviceId)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetFirebaseTokenResponse; the token is not stored by this class.
     */
    @Override
    public Single<GetFirebaseTokenResponse> getFirebaseToken(String base64Data) {
        return authenticationRestApi.getFirebaseToken(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetSuggestedUsersResponse via authenticationRestApi.
     */
    @Override
    public Single<GetSuggestedUsersResponse> getSuggestedUsers(String base64Data) {
        return authenticationRestApi.getSuggestedUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Sends the push registration id inside base64Data; reply StoreGcmIdResponse.
     */
    @Override
    public Single<StoreGcmIdResponse> storeGcmId(String base64Data) {
        return authenticationRestApi.storeGcmId(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Location payload is forwarded unchanged; reply UpdateLocationResponse.
     */
    @Override
    public Single<UpdateLocationResponse> updateLocation(String base64Data) {
        return authenticationRestApi.updateLocation(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply DisconnectFacebookAccountResponse; the class keeps no connection state, so nothing
     * local changes.
     */
    @Override
    public Single<DisconnectFacebookAccountResponse> disconnectFacebookAccount(String base64Data) {
        return authenticationRestApi.disconnectFacebookAccount(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Method getPairingCode returns CheckPairingCodeResponse and calls the REST client's
     * getPairingCode.
     */
    @Override
    public Single<CheckPairingCodeResponse> getPairingCode(String base64Data) {
        return authenticationRestApi.getPairingCode(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Goes through uploadFileRestApi, unlike updateRecordingInformation, and yields
     * UpdateRecordingResponse.
     */
    @Override
    public Single<UpdateRecordingResponse> updateRecording(String base64Data) {
        return uploadFileRestApi.updateRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Also goes through uploadFileRestApi with a base64Data payload; reply UpdateContactsResponse.
     */
    @Override
    public Single<UpdateContactsResponse> updateContacts(String base64Data) {
        return uploadFileRestApi.updateContacts(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetAccountInfoResponse via authenticationRestApi.
     */
    @Override
    public Single<GetAccountInfoResponse> getAccountInfo(String base64Data) {
        return authenticationRestApi.getAccountInfo(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls getOtherApps but declares GetHotAppsResponse, the same type getHotApps returns.
     */
    @Override
    public Single<GetHotAppsResponse> getOtherApps(String base64Data) {
        return authenticationRestApi.getOtherApps(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetNearbyUsersResponse; location is whatever the caller put into base64Data.
     */
    @Override
    public Single<GetNearbyUsersResponse> getNearbyUsers(String base64Data) {
        return authenticationRestApi.getNearbyUsers(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Method and reply type spell "Subcribe"; that spelling is shared with the REST client.
     */
    @Override
    public Single<SubcribeIAPVipAccountResponse> subcribeIAPVipAccount(String base64Data) {
        return authenticationRestApi.subcribeIAPVipAccount(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply BuyVipResponse via authenticationRestApi.
     */
    @Override
    public Single<BuyVipResponse> buyVip(String base64Data) {
        return authenticationRestApi.buyVip(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }
    /**
     * Reply GetAllAvatarFramesResponse; pair with setAvatarFrame to apply one.
     */
    @Override
    public Single<GetAllAvatarFramesResponse> getAllAvatarFrames(String base64Data) {
        return authenticationRestApi.getAllAvatarFrames(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply SetAvatarFrameResponse via authenticationRestApi.
     */
    @Override
    public Single<SetAvatarFrameResponse> setAvatarFrame(String base64Data) {
        return authenticationRestApi.setAvatarFrame(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply SendCommentResponse; comment text travels inside base64Data.
     */
    @Override
    public Single<SendCommentResponse> sendComment(String base64Data) {
        return authenticationRestApi.sendComment(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply SendLikeResponse via authenticationRestApi.
     */
    @Override
    public Single<SendLikeResponse> sendLike(String base64Data) {
        return authenticationRestApi.sendLike(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Single recording lookup, reply GetRecordingResponse, distinct from the list type
     * GetRecordingsResponse.
     */
    @Override
    public Single<GetRecordingResponse> getRecording(String base64Data) {
        return authenticationRestApi.getRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply AddFriendResponse; removeFriend is the inverse call.
     */
    @Override
    public Single<AddFriendResponse> addFriend(String base64Data) {
        return authenticationRestApi.addFriend(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetIcoinHistoryResponse via authenticationRestApi.
     */
    @Override
    public Single<GetIcoinHistoryResponse> getIcoinHistory(String base64Data) {
        return authenticationRestApi.getIcoinHistory(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Catalogue of gifts, reply GetAllGiftsResponse.
     */
    @Override
    public Single<GetAllGiftsResponse> getAllGifts(String base64Data) {
        return authenticationRestApi.getAllGifts(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply SendGiftInRecordingResponse via authenticationRestApi.
     */
    @Override
    public Single<SendGiftInRecordingResponse> sendGiftInRecording(String base64Data) {
        return authenticationRestApi.sendGiftInRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Gifts owned by the user, reply GetAllUserGiftsResponse.
     */
    @Override
    public Single<GetAllUserGiftsResponse> getAllUserGifts(String base64Data) {
        return authenticationRestApi.getAllUserGifts(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply RemoveFriendResponse via authenticationRestApi.
     */
    @Override
    public Single<RemoveFriendResponse> removeFriend(String base64Data) {
        return authenticationRestApi.removeFriend(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * chargeOtp and chargeOtpConfirm are separate calls; any order between them is up to the
     * caller.
     */
    @Override
    public Single<ChargeOtpConfirmResponse> chargeOtpConfirm(String base64Data) {
        return authenticationRestApi.chargeOtpConfirm(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetSmsSyntaxResponse via authenticationRestApi.
     */
    @Override
    public Single<GetSmsSyntaxResponse> getSmsSyntax(String base64Data) {
        return authenticationRestApi.getSmsSyntax(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * First OTP charge step as seen from its name; reply ChargeOtpResponse.
     */
    @Override
    public Single<ChargeOtpResponse> chargeOtp(String base64Data) {
        return authenticationRestApi.chargeOtp(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply BuyIAPProductResponse via authenticationRestApi.
     */
    @Override
    public Single<BuyIAPProductResponse> buyIAPProduct(String base64Data) {
        return authenticationRestApi.buyIAPProduct(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Card payment and its status check are separate calls; polling, if any, is done by the
     * caller.
     */
    @Override
    public Single<CardPaymentStatusResponse> cardPaymentStatus(String base64Data) {
        return authenticationRestApi.cardPaymentStatus(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply CardPaymentResponse via authenticationRestApi.
     */
    @Override
    public Single<CardPaymentResponse> cardPayment(String base64Data) {
        return authenticationRestApi.cardPayment(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply type is spelled YoutubeMp4Respone and must be referenced exactly so.
     */
    @Override
    public Single<YoutubeMp4Respone> getYoutubeMp4Url(String base64Data) {
        return authenticationRestApi.getYoutubeMp4Url(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Method getSongMp3Url returns GetYoutubeMp3LinkResponse.
     */
    @Override
    public Single<GetYoutubeMp3LinkResponse> getSongMp3Url(String base64Data) {
        return authenticationRestApi.getSongMp3Url(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetBpmAndKeySongResponse via authenticationRestApi.
     */
    @Override
    public Single<GetBpmAndKeySongResponse> getBpmAndKeySong(String base64Data) {
        return authenticationRestApi.getBpmAndKeySong(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Single song lookup, reply GetSongResponse, distinct from the list type GetSongsResponse.
     */
    @Override
    public Single<GetSongResponse> getSong(String base64Data) {
        return authenticationRestApi.getSong(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetChatRoomsResponse via authenticationRestApi.
     */
    @Override
    public Single<GetChatRoomsResponse> getChatRooms(String base64Data) {
        return authenticationRestApi.getChatRooms(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply PushNotificationResponse via authenticationRestApi.
     */
    @Override
    public Single<PushNotificationResponse> pushNotification(String base64Data) {
        return authenticationRestApi.pushNotification(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Calls connectUsingGoogle but declares ConnectUsingZaloResponse, the same reply type as
     * connectUsingZalo.
     */
    @Override
    public Single<ConnectUsingZaloResponse> connectUsingGoogle(String base64Data) {
        return authenticationRestApi.connectUsingGoogle(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply DeleteRecordingResponse; nothing local is removed.
     */
    @Override
    public Single<DeleteRecordingResponse> deleteRecording(String base64Data) {
        return authenticationRestApi.deleteRecording(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Reply GetPitchShiftedSongLinkResponse via authenticationRestApi.
     */
    @Override
    public Single<GetPitchShiftedSongLinkResponse> getPitchShiftedSongLink(String base64Data) {
        return authenticationRestApi.getPitchShiftedSongLink(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Same GetSongsResponse reply type as getTopSongs.
     */
    @Override
    public Single<GetSongsResponse> searchSongs(String base64Data) {
        return authenticationRestApi.searchSongs(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * BlockNickResponse and UnblockNickResponse are imported from the request package, not
     * response, and are used here as reply types.
     */
    @Override
    public Single<BlockNickResponse> blockNick(String base64Data) {
        return authenticationRestApi.blockNick(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

    /**
     * Inverse of blockNick, reply UnblockNickResponse, through the same client and chain.
     */
    @Override
    public Single<UnblockNickResponse> unblockNick(String base64Data) {
        return authenticationRestApi.unblockNick(base64Data)
                .map(response -> {
                    handleResponseError(response);
                    return response.body();
                });
    }

}
