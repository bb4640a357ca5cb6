/*
 * Declares the app's session-level server operations as asynchronous RxJava calls. Each method
 * returns a Single, which delivers exactly one result or one error to its subscriber. Most methods
 * take their whole request as one String and yield a typed response object. A few take separate
 * plain-string query values and return the raw OkHttp ResponseBody, which leaves reading it to the
 * caller. The upload methods take an int selector plus one multipart file part, and an
 * implementation must keep every declared response type because callers bind to it.
 */
package zalroria.zalrirex.data.session;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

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

/**
 * No method here accepts a response object as a parameter, so any value from one call's result
 * that a later call needs must be copied by the caller into the next request string or argument.
 */
public interface SessionRepository {
    /**
     * The single String parameter carries the entire request, so the caller is responsible for
     * building it in the form the implementation forwards.
     */
    Single<GetChatRoomsResponse> getChatRooms(String requestJsonString);

    /**
     * getRecordings and getMyRecordings share the GetRecordingsResponse type, so the same
     * rendering code can consume either result.
     */
    Single<GetRecordingsResponse> getRecordings(
        String tarJsonString);

    Single<GetRecordingsResponse> getMyRecordings(
        String tarJsonString);

    /**
     * getNewFeeds takes a datetime String instead of a request object; the type does not constrain
     * its format, so callers must supply the form the implementation expects.
     */
    Single<GetNewFeedResponse> getNewFeeds(
        String datetime);

    Single<AddFriendResponse> addFriend(
        String AddFriendRequestJsonString);

    Single<RemoveFriendResponse> removeFriend(
        String RemoveFriendRequestJsonString);

    Single<SendLikeResponse> sendLike(
        String sendLikeRequestJsonString);

    /**
     * rateLyric is one of the few calls whose success value is a bare String rather than a parsed
     * response type, so callers interpret the text themselves.
     */
    Single<String> rateLyric(
        String lyricId);

    Single<UpdateRecordingResponse> updateRecording(
        String updateRecordingRequestJsonString);

    Single<UpdateContactsResponse> updateContacts(
        String requestJsonString);

    Single<UpdateFacebookFriendRelationshipsResponse> updateFacebookFriendRelationships(
        String requestJsonString);

    /**
     * The request String for this and the following lookups is passed through unchanged by
     * contract; an empty or malformed value is not rejected at this level and surfaces, if at all,
     * as the Single's error or as the response's own content.
     */
    Single<GetSongResponse> getSong(String requestJsonString);

    Single<GetNearbyUsersResponse> getNearbyUsers(String requestJsonString);

    Single<GetFollowingUsersResponse> getFollowingUsers(String requestJsonString);

    Single<GetFollowedUsersResponse> getFollowedUsers(String requestJsonString);

    Single<GetSuggestedUsersResponse> getSuggestedUsers(String requestJsonString);

    Single<StoreGcmIdResponse> storeGcmId(String requestJsonString);

    Single<TopUsersResponse> topUsers(String requestJsonString);

    Single<UpdateLocationResponse> updateLocation(String requestJsonString);

    Single<PushNotificationResponse> pushNotification(String requestJsonString);

    Single<GetNotificationsResponse> getNotifications(String requestJsonString);

    Single<GetRecordingResponse> getRecording(String requestJsonString);

    Single<TopRecordingsResponse> getTopRecordings(String requestJsonString);

    Single<DeleteRecordingResponse> deleteRecording(String requestJsonString);

    Single<SearchSongsFromChannelsResponse> searchSongsFromChannels(String requestJsonString);

    Single<SendCommentResponse> sendComment(String requestJsonString);

    /**
     * getHotApps and getOtherApps both yield GetHotAppsResponse, so one handler can display either
     * list.
     */
    Single<GetHotAppsResponse> getHotApps(String requestJsonString);

    Single<GetHotAppsResponse> getOtherApps(String requestJsonString);

    Single<GetLastestVersionResponse> getLastestVersion(String requestJsonString);

    Single<UpdateAccountInfoResponse> updateAccountInfo(String requestJsonString);

    /**
     * increaseViewCounter and increaseSampleViewCounter return different response types,
     * IncreaseViewCounterResponse and IncreaseSimpleViewCounterResponse, so their results cannot
     * be handled interchangeably.
     */
    Single<IncreaseViewCounterResponse> increaseViewCounter(String jsonRequestString);

    Single<IncreaseSimpleViewCounterResponse> increaseSampleViewCounter(String jsonRequestString);

    Single<GetAccountInfoResponse> getAccountInfo(String jsonRequestString);

    /**
     * getPairingCode yields CheckPairingCodeResponse, so callers read its result through that type
     * despite the method's name.
     */
    Single<CheckPairingCodeResponse> getPairingCode(String jsonRequestString);

    Single<GetYoutubeMp3LinkResponse> getSongMp3Url(String jsonRequestString);

    Single<GetFirebaseTokenResponse> getFirebaseToken(String jsonRequestString);

    Single<GetLyricResponse> getLyric(String jsonRequestString);

    Single<YoutubeMp4Respone> getYoutubeMp4Url(String jsonRequestString);

    Single<UploadRecordingResponse> uploadRecording(String jsonRequestString);

    Single<GetIcoinHistoryResponse> getIcoinHistory(String jsonRequestString);

    /**
     * visaPayment and bankPayment share BankPaymentResponse, so both payment paths can use the
     * same result handling.
     */
    Single<BankPaymentResponse> visaPayment(String jsonRequestString);

    Single<BankPaymentResponse> bankPayment(String jsonRequestString);

    Single<CardPaymentResponse> cardPayment(String jsonRequestString);

    Single<CardPaymentStatusResponse> cardPaymentStatus(String jsonRequestString);

    Single<GetAllUserGiftsResponse> getAllUserGifts(String jsonRequestString);

    Single<GetAllGiftsResponse> getAllGifts(String jsonRequestString);

    Single<ChargeOtpResponse> chargeOtp(String jsonRequestString);

    Single<ChargeOtpConfirmResponse> chargeOtpConfirm(String jsonRequestString);

    Single<GetSmsSyntaxResponse> getSmsSyntax(String jsonRequestString);

    /**
     * Every query value here, including page, limit and sortType, is a String, so numeric values
     * such as page 2 and limit 20 must be converted to text by the caller. The success value is an
     * unparsed ResponseBody, which the subscriber must read and close.
     */
    Single<ResponseBody> searchSongsByKeywordSelvoza(String query, String deviceType, String appType,
                                                    String appVersion,
                                                    String deviceVersion, String page, String limit, String sortType);

    Single<BuyVipResponse> buyVip(String jsonRequestString);

    /**
     * searchSuggest returns a raw ResponseBody like the search above, so parsing and closing the
     * body are the subscriber's job.
     */
    Single<ResponseBody> searchSuggest(String keyword, String deviceType, String appVersion,
                                       String deviceVersion);

    /**
     * maxResults is declared as a String, so a count such as 10 must be passed as its text form.
     */
    Single<ResponseBody> relatedToVideoId(String videoId, String deviceType, String appVersion,
                                          String deviceVersion, String maxResults);

    Single<SendGiftInRecordingResponse> sendGiftInRecording(String jsonRequestString);

    Single<SellGiftResponse> sellGift(String jsonRequestString);

    Single<GetAllAvatarFramesResponse> getAllAvatarFrames(String jsonString);

    Single<SetAvatarFrameResponse> setAvatarFrame(String jsonString);

    /**
     * fileUpload selects its target with an int named type, while the other upload methods take an
     * int named id. Each call sends exactly one MultipartBody.Part and returns the raw
     * ResponseBody for the caller to parse.
     */
    Single<ResponseBody> fileUpload(int type, MultipartBody.Part body);

    /**
     * The three upload variants that follow share this same shape, differing only in the operation
     * the implementation invokes.
     */
    Single<ResponseBody> fileUploadForVip(int id, MultipartBody.Part body);

    Single<ResponseBody> fileUploadForMp4(int id, MultipartBody.Part body);

    Single<ResponseBody> fileUploadForMp4ForVip(int id, MultipartBody.Part body);

    /**
     * fileUploadForMixClient also returns an unparsed body, so any upload result must be read from
     * the ResponseBody by the caller.
     */
    Single<ResponseBody> fileUploadForMixClient(int id, MultipartBody.Part body);

    Single<BuyIAPProductResponse> buyIAPProduct(String jsonString);

    /**
     * connectUsingGoogle yields ConnectUsingZaloResponse, the same type as connectUsingZalo, so
     * both sign-in paths are handled with the same response parsing.
     */
    Single<ConnectUsingZaloResponse> connectUsingGoogle(String jsonString);

    Single<ConnectUsingZaloResponse> connectUsingZalo(String jsonString);

    Single<ConnectUsingFacebookResponse> connectUsingFacebook(String jsonString);

    Single<ConfirmConnectUsingFacebookResponse> confirmConnectUsingFacebook(String jsonString);

    Single<DisconnectFacebookAccountResponse> disconnectFacebookAccount(String jsonString);

    Single<ConnectUsingAccountKitResponse> connectUsingAccountKit(String jsonString);

    Single<UpdateAccountKitInfoResponse> updateAccountKitInfo(String jsonString);

    Single<SetReferralCodeResponse> setReferralCode(String jsonString);

    Single<BlockNickResponse> blockNick(String jsonString);

    Single<UnblockNickResponse> unblockNick(String jsonString);

    /**
     * getRecordingConfigure takes a recording identifier as a plain String and yields a
     * SpecialDevice object rather than a wrapper response type.
     */
    Single<SpecialDevice> getRecordingConfigure(String recodingId);

    Single<GetAsk4DuetRecordingsResponse> getAsk4DuetRecordings(String jsonString);

    Single<GetAsk4DuetRecordingsOfSongResponse> getAsk4DuetRecordingsOfSong(String jsonString);

    Single<SubcribeIAPVipAccountResponse> subcribeIAPVipAccount(String jsonString);

    Single<GetMyAsk4DuetRecordingsResponse> getMyAsk4DuetRecordings(String jsonString);

    Single<UpdateRecordingInformationResponse> updateRecordingInformation(String jsonString);

    /**
     * getProductFromAcademy takes no arguments, so anything its request needs must come from the
     * implementation itself.
     */
    Single<ResponseBody> getProductFromAcademy();

    Single<GetPitchShiftedSongLinkResponse> getPitchShiftedSongLink(String jsonString);

    /**
     * addStatisticInfo takes the session, app id, event type and payload as four separate Strings
     * and returns the raw body, leaving any outcome check to the caller.
     */
    Single<ResponseBody> addStatisticInfo(String session, String appId, String type, String data);

    /**
     * getTrendRecordings and topAsk4DuetRecordings name their parameter request, but they still
     * take the whole request as one String like the other calls.
     */
    Single<TrendRecordingsResponse> getTrendRecordings(String request);

    Single<GetRecordingsOfSongResponse> getRecordingsOfSong(String jsonString);

    Single<GetNewDuetRecordingsOfRecordingResponse> getNewDuetRecordingsOfRecording(String jsonString);

    Single<GetHotDuetRecordingsOfRecordingResponse> getHotDuetRecordingsOfRecording(String jsonString);

    Single<GetAndroidLatencyResponse> getAndroidLatency(String jsonString);

    Single<GetBpmAndKeySongResponse> getBpmAndKeySong(String jsonString);

    Single<CreateVideoResponse> createVideo(String jsonString);

    /**
     * getContests and getContest return different response types, GetContestsResponse and
     * GetContestResponse, so list and single-contest screens bind to separate result classes.
     */
    Single<GetContestsResponse> getContests(String jsonString);

    Single<GetContestResponse> getContest(String jsonString);

    Single<GetRecordingsForContestResponse> getRecordingsForContest(String jsonString);

    Single<MyRecordingsForContestResponse> myRecordingsForContest(String jsonString);

    Single<AddRecordingToContestResponse> addRecordingToContest(String jsonString);

    Single<JoinToContestResponse> joinToContest(String jsonString);

    Single<GetBackgroundUrlsResponse> getBackgroundUrls(String jsonString);

    Single<RemoveRecordingFromContestResponse> removeRecordingFromContest(String jsonString);

    Single<TopAsk4DuetRecordingsResponse> topAsk4DuetRecordings(String request);

    Single<AddLyricResponse> addLyric(String jsonString);

    /**
     * getTopSongs and searchSongs both yield GetSongsResponse, so one song-list handler can serve
     * either result.
     */
    Single<GetSongsResponse> getTopSongs(String jsonString);

    /**
     * getProductFromStore takes type and limit as Strings, so a limit such as 50 is passed as
     * text, and it returns an unparsed ResponseBody.
     */
    Single<ResponseBody> getProductFromStore(String type, String limit);

    Single<SearchUsersResponse> searchUsers(String jsonString);

    Single<GetSongsResponse> searchSongs(String jsonString);
}
