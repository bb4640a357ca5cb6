/*
 * Relative request paths, each a slash, a prefix segment and a mixed-case method name, such as
 * "/v4.GetSong", "/web.BankPayment" or "/global.v2.BuyVip". Every member is an implicit public
 * static final compile-time constant, so callers get the string inlined and must be recompiled
 * when a value changes. The prefix varies from member to member, so changing one path leaves the
 * others untouched. Paths are case-sensitive under RFC 3986, so capitalisation must be kept.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({EndPoint.GET_YOUTUBE_MP3_URL, EndPoint.SEARCHSONGS_URL, EndPoint.GETSONG_URL, EndPoint.GETLYRIC_URL, EndPoint.ADDLYRIC_URL,
        EndPoint.GETSUGGESTEDUSERS_URL, EndPoint.GETNEWDUETRECORDINGSOFRECORDING_URL, EndPoint.GETHOTDUETRECORDINGSOFRECORDING_URL, EndPoint.SEARCH_RECORDINGS_URL,
        EndPoint.GETRECORDINGSFORCONTEST_URL, EndPoint.SENDCOMMENT_URL, EndPoint.INCREASE_VIEW_COUNTER_URL, EndPoint.SENDLIKE_URL,
        EndPoint.GETALLAVATARFRAMES_URL, EndPoint.TOPRECORDINGS_URL, EndPoint.TRENDRECORDINGS_URL, EndPoint.SETAVATARFRAMES_URL,
        EndPoint.UPDATERECORDING_URL, EndPoint.SETPRIVACY_URL, EndPoint.BLOCKNICK_URL, EndPoint.UNBLOCKNICK_URL,
        EndPoint.STOREGCMID_URL, EndPoint.GETRECORDING_URL, EndPoint.GETMYRECORDINGS_URL, EndPoint.SENDGIFTINRECORDING_URL,
        EndPoint.GETASK4DUETRECORDINGSOFSONG_URL, EndPoint.GETASK4DUETRECORDING_URL, EndPoint.TOPASK4DUETRECORDINGS_URL,
        EndPoint.GETRECORDINGSOFSONG_URL, EndPoint.GETNEWFEEDS_URL, EndPoint.TOPSONGS_URL, EndPoint.TOPUSERS_URL})
public @interface EndPoint {

    //To get song lyric and link
    String GETLYRIC_URL = "/v4.GetLyric";
    String ADDLYRIC_URL = "/v4.AddLyric";
    String RATELYRIC_URL = "/v4.RateLyrics";
    // The name lacks the _URL suffix the other members carry, but the value is a path of the same
    // form.
    String SEARCHSONGFROMCHANNEL = "/v21.SearchSongsFromChannels";
    String SEARCHSONGS_URL = "/v17.SearchSongs";
    String GET_YOUTUBE_MP3_URL = "/v14.GetYoutubeMp3Link";
    String GETYTDIRECTLINKS_URL = "/web.GetYtDirectLinks";
    String GETSONG_URL = "/v4.GetSong";
    String CONFIRMCONNECTWITHFACEBOOK_URL = "/v24.ConfirmConnectUsingFacebook";
    String CONNECTWITHFACEBOOK_URL = "/v27.ConnectUsingFacebook";

    String DISCONNECTFACEBOOKACCOUNT_URL = "/v22.DisconnectUsingFacebook";

    String BLOCKNICK_URL = "/v25.BlockNick";
    String UNBLOCKNICK_URL = "/v25.UnblockNick";
    String TRENDRECORDINGS_URL = "/v24.TrendRecordings";
    String SEARCH_RECORDINGS_URL = "/v15.SearchRecordings";
    String SEARCHUSERS_URL = "/v13.SearchUsers";
    String GETSUGGESTEDUSERS_URL = "/v24.GetSuggestedUsers";

    String GETPITCHSHIFTEDSONGLINK_URL = "/v13.GetPitchShiftedSongLink";
    // Not in the StringDef list, unlike INCREASE_VIEW_COUNTER_URL on the next line, so the two
    // counter paths cannot be swapped at an annotated parameter without a lint error.
    String INCREASE_SIMPLE_VIEW_COUNTER_URL = "/v15.IncreaseSimpleViewCounter";
    String INCREASE_VIEW_COUNTER_URL = "/v13.IncreaseViewCounter";
    // GETRECORDINGS_URL and GETRECORDING_URL differ by one letter in both name and value and carry
    // different prefixes, "/v26." and "/v25."; only the singular one is in the StringDef list.
    String GETRECORDINGS_URL = "/v26.GetRecordings";
    String GETRECORDING_URL = "/v25.GetRecording";
    String DELETERECORDING_URL = "/v13.DeleteRecording";
    String SENDCOMMENT_URL = "/v24.SendComment";
    String SENDLIKE_URL = "/v24.SendLike";
    String GETNEWDUETRECORDINGSOFRECORDING_URL = "/v24.GetNewDuetRecordingsOfRecording";
    String GETHOTDUETRECORDINGSOFRECORDING_URL = "/v24.GetHotDuetRecordingsOfRecording";
    String GETRECORDINGSFORCONTEST_URL = "/v24.GetRecordingsForContest";
    String GETALLAVATARFRAMES_URL = "/v22.GetAllAvatarFrames";
    String TOPRECORDINGS_URL = "/v24.TopRecordings";
    String SETAVATARFRAMES_URL = "/v22.SetAvatarFrame";
    String UPDATERECORDING_URL = "/v25.UpdateRecording";
    String SETPRIVACY_URL = "/v19.SetPrivacyLevelRecording";
    String SENDGIFTINRECORDING_URL = "/v22.SendGiftInRecording";
    String GETRECORDINGSOFSONG_URL = "/v24.GetRecordingsOfSong";
    String GETNEWFEEDS_URL = "/v25.GetNewFeeds";
    String GETMYRECORDINGS_URL = "/v27.GetMyRecordings";
    String TOPSONGS_URL = "/v22.TopSongs";
    String TOPUSERS_URL = "/v22.TopUsers";

    //Send registration Id to server
    String SENDREGISTRATIONID_URL = "/v19.StoreGcmId";
    //Get web view payment
    String CARDPAYMENT_URL = "/web.v2.CardPayment";
    // Payment paths use a "/web." prefix, some with an extra "v2." segment as in CARDPAYMENT_URL
    // above and CARDPAYMENTSTATUS_URL below; none of them is in the StringDef list.
    String VISAPAYMENT_URL = "/web.VisaPayment";

    String MOBILECARDPAYMENT_URL = "/web.MobileCardPayment";
    String BANKPAYMENT_URL = "/web.BankPayment";
    String CARDPAYMENTSTATUS_URL = "/web.v2.CardPaymentStatus";
    String GETSMSSYNTAX_URL = "/web.GetSmsSyntax";
    String CHARGEOTP_URL = "/web.ChargeOtp";
    String CHARGEOTPCONFIRM_URL = "/web.ChargeOtpConfirm";

    String GETRECORDINGCONFIGURE_URL = "/v4.GetRecordingConfigure";

    String SENDSPECIALDEVICE_URL = "/v4.SendSpecialDevice";

    //For ad
    String GETOTHERAPPS_URL = "/v12.GetOtherApps";
    String GETHOTAPPS_URL = "/v15.GetHotApps";

    String GETLASTESTVERSION_URL = "/v25.GetLastestVersion";

    //For account kit
    String CONNECTUSINGACCOUNTKIT_URL = "/v27.ConnectUsingAccountKit";
    String UPDATEACCOUNTKITINFO_URL = "/v22.UpdateAccountKitInfo";

    // Shares the "/v25." prefix with the five file-upload paths after GETBACKGROUNDURLS_URL; none
    // of these six is in the StringDef list.
    String UPLOADRECORDING_URL = "/v25.UploadRecording";
    String GETBACKGROUNDURLS_URL = "/v4.GetBackgroundUrls";

    //For file upload
    String FILEUPLOAD_URL = "/v25.FileUpload";
    String FILEUPLOADFORVIP_URL = "/v25.FileUploadForVip";
    String FILEUPLOADFORMP4_URL = "/v25.FileUploadForMp4";
    String FILEUPLOADFORMP4FORVIP_URL = "/v25.FileUploadForMp4ForVip";
    String FILEUPLOADFORMIXCLIENT_URL = "/v25.FileUploadForMixClient";

    // These three carry a two-part "/global.v2." prefix instead of the single "/vN." segment most
    // members use.
    String GETICOINHISTORY_URL = "/global.v2.GetIcoinHistory";
    String BUYVIP_URL = "/global.v2.BuyVip";
    String GETACCOUNTINFO_URL = "/global.v2.GetAccountInfo";

    //For vip account
    String BUYIAPPRODUCT_URL = "/v22.BuyIAPProduct";
    String SUBCRIBEIAPVIPACCOUNT_URL = "/v22.SubcribeIAPVipAccount";

    String GETNEARBYUSERS_URL = "/v22.GetNearbyUsers";
    String GETMYASK4DUETRECORDINGS_URL = "/v25.GetMyAsk4DuetRecordings";
    String TOPASK4DUETRECORDINGS_URL = "/v25.TopAsk4DuetRecordings";
    String UPDATELOCATION_URL = "/v16.UpdateLocation";

    //For phone contacts
    String UPDATECONTACTS_URL = "/v27.UpdateContacts";
    String ADDFRIEND_URL = "/v16.AddFriend";
    String REMOVEFRIEND_URL = "/v16.RemoveFriend";

    //For chat
    String GETCHATROOMS_URL = "/v13.GetChatRooms";

    String GETALLGIFTS_URL = "/v22.GetAllGifts";
    String GETALLUSERSGIFT_URL = "/v22.GetAllUserGifts";
    String SELLGIFT_URL = "/v22.SellGift";

    //For facebook
    String UPDATEFACEBOOKNOFORRECORDING_URL = "/v13.UpdateFacebookNoForRecording";
    String UPDATEFACEBOOKFRIEND_URL = "/v13.UpdateFacebookFriendRelationships";
    String GETFACEBOOKFRIENDS_URL = "/v13.GetFacebookFriends";
    String GETREQUESTFRIENDS_URL = "/v13.GetRequestFriends";
    String SHAREFACEBOOK_URL = "/v15.ShareFacebook";

    //For Contest
    String JOINTOCONTEST_URL = "/v20.JoinToContest";
    String ADDRECORDINGTOCONTEST_URL = "/v13.AddRecordingToContest";
    String REMOVERECORDINGFROMCONTEST_URL = "/v13.RemoveRecordingFromContest";
    String MYRECORDINGSFORCONTEST_URL = "/v20.MyRecordingsForContest";
    String GETCONTESTS_URL = "/v20.GetContests";
    String GETCONTEST_URL = "/v20.GetContest";
    String PROMOTERECORDING_URL = "/v13.PromoteRecording";
    String UPDATERECORINGMESSAGE_URL = "/v20.UpdateRecordingMessage";

    String GETRECORDINGEVENTDETAILS_URL = "/v13.GetRecordingEventDetails";
    String GETSCOREDETAILS_URL = "/v13.GetScoreDetails";
    String GETSCOREDETAILSFORCONTEST_URL = "/v13.GetScoreDetailsForContest";
    String GETANDROIDLATENCY_URL = "/v24.GetAndroidLatency";

    String CHECKPAIRINGCODE_URL = "/v14.CheckPairingCode";
    String CREATEVIDEO_URL = "/v23.CreateVideo";

    String GETFIREBASETOKEN_URL = "/v19.GetFirebaseToken";
    String PUSHNOTIFICATION_URL = "/v19.PushNotification";

    String GETNOTIFICATIONS_URL = "/v22.GetNotifications";
    String GETBPMANDKEYSONG_URL = "/v22.GetBpmAndKeySong";

    // SENDREGISTRATIONID_URL above targets the same method name, StoreGcmId, under "/v19."; this
    // member uses "/v24." and is the one listed in the StringDef, so an annotated parameter
    // accepts only this path.
    String STOREGCMID_URL = "/v24.StoreGcmId";

    String SETREFERRALCODE_URL = "/v27.SetReferralCode";

    String GETFOLLOWINGUSERS_URL = "/v22.GetFollowingUsers";
    String GETFOLLOWEDUSERS_URL = "/v22.GetFollowedUsers";
    // The name is singular but the value ends in "Recordings"; it differs from
    // GETASK4DUETRECORDINGSOFSONG_URL below only by the "OfSong" suffix, and both are in the
    // StringDef list.
    String GETASK4DUETRECORDING_URL = "/v25.GetAsk4DuetRecordings";
    String GETASK4DUETRECORDINGSOFSONG_URL = "/v25.GetAsk4DuetRecordingsOfSong";

    // Each ConnectUsing path in this interface carries the "/v27." prefix, and none is in the
    // StringDef list.
    String CONNECTUSINGZALO_URL = "/v27.ConnectUsingZalo";
    String CONNECTUSINGGOOGLE_URL = "/v27.ConnectUsingGoogle";

    String UPDATEACCOUNTINFO_URL = "/v27.UpdateAccountInfo";
    String UPDATERECORDINGINFORMATION_URL = "/v22.UpdateRecordingInformation";
}
