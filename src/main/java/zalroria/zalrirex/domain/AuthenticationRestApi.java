/*
 * Declares the Retrofit endpoints the app calls, each returning a cold RxJava Single: nothing is
 * sent until subscription, and each subscription sends a fresh request. Wrapping the body type in
 * Response means an HTTP error status still arrives as a success value with a null body(), so
 * callers check isSuccessful; the Single errors only on network or conversion failures. Every POST
 * method takes its whole request as the one form field parameters, which Retrofit form-encodes
 * because encoded is not set, and leaves out when the value is null. The six GET methods at the
 * end return an unconverted ResponseBody for the caller to parse.
 */
package zalroria.zalrirex.domain;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import zalroria.zalrirex.constant.EndPoint;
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
import zalroria.zalrirex.data.session.response.UpdateFacebookFriendRelationshipsResponse;
import zalroria.zalrirex.data.session.response.UpdateLocationResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingInformationResponse;
import zalroria.zalrirex.data.session.response.YoutubeMp4Respone;

/**
 * The app's REST backend. Each call posts a form to its path in EndPoint with the request, already
 * serialized and encoded by the caller, in the field "parameters". The last methods call outside
 * web services by absolute URL with the query parameters their callers pass.
 */
public interface AuthenticationRestApi {
    /**
     * Rooms land in chatRooms, a list that starts empty rather than null.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETCHATROOMS_URL)
    Single<Response<GetChatRoomsResponse>> getChatRooms(@Field("parameters") String parameters);

    /**
     * Shares GetRecordingsResponse with getMyRecordings, so one parser handles both lists.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETRECORDINGS_URL)
    Single<Response<GetRecordingsResponse>> getRecordings(@Field("parameters") String parameters);

    /**
     * Same reply type as getRecordings; only the EndPoint path tells the two apart.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETMYRECORDINGS_URL)
    Single<Response<GetRecordingsResponse>> getMyRecordings(@Field("parameters") String parameters);

    /**
     * The feed reply is its own type, GetNewFeedResponse, not the recording-list type.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETNEWFEEDS_URL)
    Single<Response<GetNewFeedResponse>> getNewFeeds(@Field("parameters") String parameters);

    /**
     * Paired with removeFriend; each has its own path and its own reply type.
     */
    @FormUrlEncoded
    @POST(EndPoint.ADDFRIEND_URL)
    Single<Response<AddFriendResponse>> addFriend(@Field("parameters") String parameters);

    /**
     * Inverse of addFriend, answered with RemoveFriendResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.REMOVEFRIEND_URL)
    Single<Response<RemoveFriendResponse>> removeFriend(@Field("parameters") String parameters);

    /**
     * A like goes out as a POST form like every backend call here.
     */
    @FormUrlEncoded
    @POST(EndPoint.SENDLIKE_URL)
    Single<Response<SendLikeResponse>> sendLike(@Field("parameters") String parameters);

    /**
     * The body is typed as String rather than a model class, so the Retrofit instance needs a
     * converter that can produce a String.
     */
    @FormUrlEncoded
    @POST(EndPoint.RATELYRIC_URL)
    Single<Response<String>> rateLyric(@Field("parameters") String parameters);

    /**
     * Whatever the caller serialized into parameters is all the server receives; no other fields
     * or headers are declared.
     */
    @FormUrlEncoded
    @POST(EndPoint.UPDATEFACEBOOKFRIEND_URL)
    Single<Response<UpdateFacebookFriendRelationshipsResponse>> updateFacebookFriendRelationships(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETSONG_URL)
    Single<Response<GetSongResponse>> getSong(@Field("parameters") String parameters);

    /**
     * Reply holds a cursor string and users; unlike the follow pages it is not Serializable.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETNEARBYUSERS_URL)
    Single<Response<GetNearbyUsersResponse>> getNearbyUsers(@Field("parameters") String parameters);

    /**
     * Reply is a Serializable page: cursor plus users, the list starting empty.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETFOLLOWINGUSERS_URL)
    Single<Response<GetFollowingUsersResponse>> getFollowingUsers(@Field("parameters") String parameters);

    /**
     * Mirror of getFollowingUsers with the same reply shape in its own class.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETFOLLOWEDUSERS_URL)
    Single<Response<GetFollowedUsersResponse>> getFollowedUsers(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETSUGGESTEDUSERS_URL)
    Single<Response<GetSuggestedUsersResponse>> getSuggestedUsers(@Field("parameters") String parameters);

    /**
     * The id travels inside the serialized parameters string, not as its own form field.
     */
    @FormUrlEncoded
    @POST(EndPoint.STOREGCMID_URL)
    Single<Response<StoreGcmIdResponse>> storeGcmId(@Field("parameters") String parameters);

    /**
     * Users come back wrapped in TopUsersResponse rather than a cursor page.
     */
    @FormUrlEncoded
    @POST(EndPoint.TOPUSERS_URL)
    Single<Response<TopUsersResponse>> topUsers(@Field("parameters") String parameters);

    /**
     * Only the parameters field is sent, so any position data must be serialized into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST(EndPoint.UPDATELOCATION_URL)
    Single<Response<UpdateLocationResponse>> updateLocation(@Field("parameters") String parameters);

    /**
     * Separate path from getNotifications; the two share no reply type.
     */
    @FormUrlEncoded
    @POST(EndPoint.PUSHNOTIFICATION_URL)
    Single<Response<PushNotificationResponse>> pushNotification(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETNOTIFICATIONS_URL)
    Single<Response<GetNotificationsResponse>> getNotifications(@Field("parameters") String parameters);

    /**
     * One recording, distinct from the list calls that return recording pages.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETRECORDING_URL)
    Single<Response<GetRecordingResponse>> getRecording(@Field("parameters") String parameters);

    /**
     * The method name getTopRecordings maps to TOPRECORDINGS_URL and TopRecordingsResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.TOPRECORDINGS_URL)
    Single<Response<TopRecordingsResponse>> getTopRecordings(@Field("parameters") String parameters);

    /**
     * Reply holds only a status string, with no message.
     */
    @FormUrlEncoded
    @POST(EndPoint.DELETERECORDING_URL)
    Single<Response<DeleteRecordingResponse>> deleteRecording(@Field("parameters") String parameters);

    /**
     * Path constant is SEARCHSONGFROMCHANNEL; reply SearchSongsFromChannelsResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.SEARCHSONGFROMCHANNEL)
    Single<Response<SearchSongsFromChannelsResponse>> searchSongsFromChannels(@Field("parameters") String parameters);

    /**
     * Reply is SendCommentResponse; the Comment model is not used by this call.
     */
    @FormUrlEncoded
    @POST(EndPoint.SENDCOMMENT_URL)
    Single<Response<SendCommentResponse>> sendComment(@Field("parameters") String parameters);

    /**
     * Shares GetHotAppsResponse with getOtherApps; apps starts as an empty list.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETHOTAPPS_URL)
    Single<Response<GetHotAppsResponse>> getHotApps(@Field("parameters") String parameters);

    /**
     * Same reply type as getHotApps, posted to GETOTHERAPPS_URL.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETOTHERAPPS_URL)
    Single<Response<GetHotAppsResponse>> getOtherApps(@Field("parameters") String parameters);

    /**
     * The reply's status string tells whether a newer version is offered or required, with a
     * message.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETLASTESTVERSION_URL)
    Single<Response<GetLastestVersionResponse>> getLastestVersion(@Field("parameters") String parameters);

    /**
     * Writes account data; getAccountInfo is the call that reads coins, type and VIP expiry.
     */
    @FormUrlEncoded
    @POST(EndPoint.UPDATEACCOUNTINFO_URL)
    Single<Response<UpdateAccountInfoResponse>> updateAccountInfo(@Field("parameters") String parameters);

    /**
     * One of two view counters, each with its own path and reply type.
     */
    @FormUrlEncoded
    @POST(EndPoint.INCREASE_VIEW_COUNTER_URL)
    Single<Response<IncreaseViewCounterResponse>> increaseViewCounter(@Field("parameters") String parameters);

    /**
     * Posts to INCREASE_SIMPLE_VIEW_COUNTER_URL and parses IncreaseSimpleViewCounterResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.INCREASE_SIMPLE_VIEW_COUNTER_URL)
    Single<Response<IncreaseSimpleViewCounterResponse>> increaseSampleViewCounter(@Field("parameters") String parameters);

    /**
     * Reply gives totalIcoin as a boxed Long and expiredDate as a Date, either of which may be
     * null.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETACCOUNTINFO_URL)
    Single<Response<GetAccountInfoResponse>> getAccountInfo(@Field("parameters") String parameters);

    /**
     * Named getPairingCode but posts to CHECKPAIRINGCODE_URL; the reply holds only pairingCode.
     */
    @FormUrlEncoded
    @POST(EndPoint.CHECKPAIRINGCODE_URL)
    Single<Response<CheckPairingCodeResponse>> getPairingCode(@Field("parameters") String parameters);

    /**
     * Parses GetYoutubeMp3LinkResponse from GET_YOUTUBE_MP3_URL under the name getSongMp3Url.
     */
    @FormUrlEncoded
    @POST(EndPoint.GET_YOUTUBE_MP3_URL)
    Single<Response<GetYoutubeMp3LinkResponse>> getSongMp3Url(@Field("parameters") String parameters);

    /**
     * Reply holds one firebaseToken string, null if not set.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETFIREBASETOKEN_URL)
    Single<Response<GetFirebaseTokenResponse>> getFirebaseToken(@Field("parameters") String parameters);

    /**
     * Lyric text arrives in the content field of GetLyricResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETLYRIC_URL)
    Single<Response<GetLyricResponse>> getLyric(@Field("parameters") String parameters);

    /**
     * Reply class YoutubeMp4Respone, from GETYTDIRECTLINKS_URL.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETYTDIRECTLINKS_URL)
    Single<Response<YoutubeMp4Respone>> getYoutubeMp4Url(@Field("parameters") String parameters);

    /**
     * History list starts empty in GetIcoinHistoryResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETICOINHISTORY_URL)
    Single<Response<GetIcoinHistoryResponse>> getIcoinHistory(@Field("parameters") String parameters);

    /**
     * Shares BankPaymentResponse with bankPayment; only the path differs.
     */
    @FormUrlEncoded
    @POST(EndPoint.VISAPAYMENT_URL)
    Single<Response<BankPaymentResponse>> visaPayment(@Field("parameters") String parameters);

    /**
     * Same reply type as visaPayment, so one handler can serve both.
     */
    @FormUrlEncoded
    @POST(EndPoint.BANKPAYMENT_URL)
    Single<Response<BankPaymentResponse>> bankPayment(@Field("parameters") String parameters);

    /**
     * Paired with cardPaymentStatus, which has its own path and reply type.
     */
    @FormUrlEncoded
    @POST(EndPoint.CARDPAYMENT_URL)
    Single<Response<CardPaymentResponse>> cardPayment(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.CARDPAYMENTSTATUS_URL)
    Single<Response<CardPaymentStatusResponse>> cardPaymentStatus(@Field("parameters") String parameters);

    /**
     * Reply shape matches getAllGifts: a Gift list starting empty.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETALLUSERSGIFT_URL)
    Single<Response<GetAllUserGiftsResponse>> getAllUserGifts(@Field("parameters") String parameters);

    /**
     * Full gift list; same Gift element type as getAllUserGifts.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETALLGIFTS_URL)
    Single<Response<GetAllGiftsResponse>> getAllGifts(@Field("parameters") String parameters);

    /**
     * Paired by name with chargeOtpConfirm; each has its own reply type.
     */
    @FormUrlEncoded
    @POST(EndPoint.CHARGEOTP_URL)
    Single<Response<ChargeOtpResponse>> chargeOtp(@Field("parameters") String parameters);

    /**
     * Counterpart of chargeOtp, parsed into ChargeOtpConfirmResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.CHARGEOTPCONFIRM_URL)
    Single<Response<ChargeOtpConfirmResponse>> chargeOtpConfirm(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETSMSSYNTAX_URL)
    Single<Response<GetSmsSyntaxResponse>> getSmsSyntax(@Field("parameters") String parameters);

    /**
     * Reply BuyVipResponse; subcribeIAPVipAccount is a separate path and type.
     */
    @FormUrlEncoded
    @POST(EndPoint.BUYVIP_URL)
    Single<Response<BuyVipResponse>> buyVip(@Field("parameters") String parameters);

    /**
     * Posts to SENDGIFTINRECORDING_URL and parses SendGiftInRecordingResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.SENDGIFTINRECORDING_URL)
    Single<Response<SendGiftInRecordingResponse>> sendGiftInRecording(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.SELLGIFT_URL)
    Single<Response<SellGiftResponse>> sellGift(@Field("parameters") String parameters);

    /**
     * Frames list starts empty in GetAllAvatarFramesResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETALLAVATARFRAMES_URL)
    Single<Response<GetAllAvatarFramesResponse>> getAllAvatarFrames(@Field("parameters") String parameters);

    /**
     * Posts to SETAVATARFRAMES_URL; reply SetAvatarFrameResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.SETAVATARFRAMES_URL)
    Single<Response<SetAvatarFrameResponse>> setAvatarFrame(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.BUYIAPPRODUCT_URL)
    Single<Response<BuyIAPProductResponse>> buyIAPProduct(@Field("parameters") String parameters);

    /**
     * Returns ConnectUsingZaloResponse, so Google and Zalo sign-in replies parse the same way.
     */
    @FormUrlEncoded
    @POST(EndPoint.CONNECTUSINGGOOGLE_URL)
    Single<Response<ConnectUsingZaloResponse>> connectUsingGoogle(@Field("parameters") String parameters);

    /**
     * Reply type also used by connectUsingGoogle: status, message, user and relatedUsers.
     */
    @FormUrlEncoded
    @POST(EndPoint.CONNECTUSINGZALO_URL)
    Single<Response<ConnectUsingZaloResponse>> connectUsingZalo(@Field("parameters") String parameters);

    /**
     * Reply has the same four fields as the Zalo type, in its own class.
     */
    @FormUrlEncoded
    @POST(EndPoint.CONNECTWITHFACEBOOK_URL)
    Single<Response<ConnectUsingFacebookResponse>> connectUsingFacebook(@Field("parameters") String parameters);

    /**
     * Reply lacks relatedUsers, unlike connectUsingFacebook.
     */
    @FormUrlEncoded
    @POST(EndPoint.CONFIRMCONNECTWITHFACEBOOK_URL)
    Single<Response<ConfirmConnectUsingFacebookResponse>> confirmConnectUsingFacebook(@Field("parameters") String parameters);

    /**
     * The reply class declares no fields, so only the HTTP status of the Response carries
     * information.
     */
    @FormUrlEncoded
    @POST(EndPoint.DISCONNECTFACEBOOKACCOUNT_URL)
    Single<Response<DisconnectFacebookAccountResponse>> disconnectFacebookAccount(@Field("parameters") String parameters);

    /**
     * Reply: status, message, user and relatedUsers, the last starting null.
     */
    @FormUrlEncoded
    @POST(EndPoint.CONNECTUSINGACCOUNTKIT_URL)
    Single<Response<ConnectUsingAccountKitResponse>> connectUsingAccountKit(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.UPDATEACCOUNTKITINFO_URL)
    Single<Response<UpdateAccountKitInfoResponse>> updateAccountKitInfo(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.SETREFERRALCODE_URL)
    Single<Response<SetReferralCodeResponse>> setReferralCode(@Field("parameters") String parameters);

    /**
     * Reply type BlockNickResponse is imported from the request package, not the response one.
     */
    @FormUrlEncoded
    @POST(EndPoint.BLOCKNICK_URL)
    Single<Response<BlockNickResponse>> blockNick(@Field("parameters") String parameters);

    /**
     * Reply type comes from the same request package as BlockNickResponse.
     */
    @FormUrlEncoded
    @POST(EndPoint.UNBLOCKNICK_URL)
    Single<Response<UnblockNickResponse>> unblockNick(@Field("parameters") String parameters);

    /**
     * Reply is parsed straight into SpecialDevice, not a ...Response wrapper.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETRECORDINGCONFIGURE_URL)
    Single<Response<SpecialDevice>> getRecordingConfigure(@Field("parameters") String parameters);

    /**
     * Serializable page of ask-for-duet recordings with its cursor.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETASK4DUETRECORDING_URL)
    Single<Response<GetAsk4DuetRecordingsResponse>> getAsk4DuetRecordings(@Field("parameters") String parameters);

    /**
     * Same shape as getAsk4DuetRecordings but its own class, scoped to one song.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETASK4DUETRECORDINGSOFSONG_URL)
    Single<Response<GetAsk4DuetRecordingsOfSongResponse>> getAsk4DuetRecordingsOfSong(@Field("parameters") String parameters);

    /**
     * Reply SubcribeIAPVipAccountResponse, separate from buyVip.
     */
    @FormUrlEncoded
    @POST(EndPoint.SUBCRIBEIAPVIPACCOUNT_URL)
    Single<Response<SubcribeIAPVipAccountResponse>> subcribeIAPVipAccount(@Field("parameters") String parameters);

    /**
     * Cursor page like the other ask-for-duet calls, in its own class.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETMYASK4DUETRECORDINGS_URL)
    Single<Response<GetMyAsk4DuetRecordingsResponse>> getMyAsk4DuetRecordings(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.UPDATERECORDINGINFORMATION_URL)
    Single<Response<UpdateRecordingInformationResponse>> updateRecordingInformation(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETPITCHSHIFTEDSONGLINK_URL)
    Single<Response<GetPitchShiftedSongLinkResponse>> getPitchShiftedSongLink(@Field("parameters") String parameters);

    /**
     * Reply TrendRecordingsResponse, separate from getTopRecordings.
     */
    @FormUrlEncoded
    @POST(EndPoint.TRENDRECORDINGS_URL)
    Single<Response<TrendRecordingsResponse>> getTrendRecordings(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETRECORDINGSOFSONG_URL)
    Single<Response<GetRecordingsOfSongResponse>> getRecordingsOfSong(@Field("parameters") String parameters);

    /**
     * Cursor page; twin of getHotDuetRecordingsOfRecording with its own class.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETNEWDUETRECORDINGSOFRECORDING_URL)
    Single<Response<GetNewDuetRecordingsOfRecordingResponse>> getNewDuetRecordingsOfRecording(@Field("parameters") String parameters);

    /**
     * Cursor page, same shape as the New variant above.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETHOTDUETRECORDINGSOFRECORDING_URL)
    Single<Response<GetHotDuetRecordingsOfRecordingResponse>> getHotDuetRecordingsOfRecording(@Field("parameters") String parameters);

    /**
     * Reply has latencyPlug and latencyDefault as primitive longs, which default to 0 when not
     * set.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETANDROIDLATENCY_URL)
    Single<Response<GetAndroidLatencyResponse>> getAndroidLatency(@Field("parameters") String parameters);

    /**
     * bpm is a boxed Long and may be null; key is a plain string.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETBPMANDKEYSONG_URL)
    Single<Response<GetBpmAndKeySongResponse>> getBpmAndKeySong(@Field("parameters") String parameters);

    /**
     * Reply carries only a message string, with no status.
     */
    @FormUrlEncoded
    @POST(EndPoint.CREATEVIDEO_URL)
    Single<Response<CreateVideoResponse>> createVideo(@Field("parameters") String parameters);

    /**
     * Reply splits contests into futureContests, currentContest and pastContests lists, each
     * starting empty.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETCONTESTS_URL)
    Single<Response<GetContestsResponse>> getContests(@Field("parameters") String parameters);

    /**
     * One contest; Contest equality goes by contestId.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETCONTEST_URL)
    Single<Response<GetContestResponse>> getContest(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.GETRECORDINGSFORCONTEST_URL)
    Single<Response<GetRecordingsForContestResponse>> getRecordingsForContest(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.MYRECORDINGSFORCONTEST_URL)
    Single<Response<MyRecordingsForContestResponse>> myRecordingsForContest(@Field("parameters") String parameters);

    /**
     * Pairs with removeRecordingFromContest below.
     */
    @FormUrlEncoded
    @POST(EndPoint.ADDRECORDINGTOCONTEST_URL)
    Single<Response<AddRecordingToContestResponse>> addRecordingToContest(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.JOINTOCONTEST_URL)
    Single<Response<JoinToContestResponse>> joinToContest(@Field("parameters") String parameters);

    /**
     * The reply's urls list has no initializer, so it is null until set.
     */
    @FormUrlEncoded
    @POST(EndPoint.GETBACKGROUNDURLS_URL)
    Single<Response<GetBackgroundUrlsResponse>> getBackgroundUrls(@Field("parameters") String parameters);

    /**
     * Inverse of addRecordingToContest.
     */
    @FormUrlEncoded
    @POST(EndPoint.REMOVERECORDINGFROMCONTEST_URL)
    Single<Response<RemoveRecordingFromContestResponse>> removeRecordingFromContest(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.TOPASK4DUETRECORDINGS_URL)
    Single<Response<TopAsk4DuetRecordingsResponse>> topAsk4DuetRecordings(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.ADDLYRIC_URL)
    Single<Response<AddLyricResponse>> addLyric(@Field("parameters") String parameters);

    /**
     * Shares GetSongsResponse with searchSongs.
     */
    @FormUrlEncoded
    @POST(EndPoint.TOPSONGS_URL)
    Single<Response<GetSongsResponse>> getTopSongs(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST(EndPoint.SEARCHUSERS_URL)
    Single<Response<SearchUsersResponse>> searchUsers(@Field("parameters") String parameters);

    /**
     * Same reply type as getTopSongs, so both song lists parse identically.
     */
    @FormUrlEncoded
    @POST(EndPoint.SEARCHSONGS_URL)
    Single<Response<GetSongsResponse>> searchSongs(@Field("parameters") String parameters);

    // Outside web services, reached under the same base URL.

    /**
     * The search endpoint is the first argument, so the caller picks the server.
     */
    @GET
    Single<Response<ResponseBody>> searchSongsByKeywordSelvoza(@Url String defaultserver, @Query("part") String part,
                                                               @Query("maxResults") String maxResults,
                                                               @Query("fields") String fields,
                                                               @Query("pageToken") String pageToken,
                                                               @Query("type") String type, @Query("q") String q,
                                                               @Query("key") String key);

    @GET("youtube/v3/search")
    Single<Response<ResponseBody>> relatedToVideoId(@Query("part") String part,
                                                    @Query("relatedToVideoId") String relatedToVideoId,
                                                    @Query("type") String type, @Query("maxResults") String maxResults,
                                                    @Query("key") String key);

    /**
     * Each argument becomes one query value; a null one is left out of the URL rather than sent
     * empty.
     */
    @GET("youtube/v3/videos")
    Single<Response<ResponseBody>> addStatisticInfo(@Query("part") String part, @Query("id") String id,
                                                    @Query("fields") String fields, @Query("key") String key);

    /**
     * Query keys are q, client, ds and hl; Retrofit URL-encodes the values, so callers pass them
     * unescaped.
     */
    @GET("complete/search")
    Single<Response<ResponseBody>> searchSuggest(@Query("q") String query, @Query("client") String client,
                                                 @Query("ds") String ds, @Query("hl") String hl);

    /**
     * route is a query parameter here, while getProductFromAcademy fixes route=academy in the path
     * itself.
     */
    @GET("mobile.php")
    Single<Response<ResponseBody>> getProductFromStore(@Query("route") String route, @Query("limit") String limit);

    /**
     * Static query in the relative URL and no parameters, so every call requests the same address.
     */
    @GET("mobile.php?route=academy")
    Single<Response<ResponseBody>> getProductFromAcademy();
}
