package zalroria.zalrirex.dagger;

import javax.inject.Provider;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_MixClientService;
import zalroria.zalrirex.data.auth.RepositoryHolder;
import zalroria.zalrirex.data.session.SessionRepositoryImp;
import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase;
import zalroria.zalrirex.domain.session.AddStatisticYoutubeUseCase;
import zalroria.zalrirex.domain.session.AllGiftUseCase;
import zalroria.zalrirex.domain.session.AllUserGiftUseCase;
import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.AvatarFrameUseCase;
import zalroria.zalrirex.domain.session.BankUseCase;
import zalroria.zalrirex.domain.session.BlockNickUseCase;
import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.BuyVipUseCase;
import zalroria.zalrirex.domain.session.CardPaymentStatusUseCase;
import zalroria.zalrirex.domain.session.CardPaymentUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;
import zalroria.zalrirex.domain.session.ChatRoomUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase;
import zalroria.zalrirex.domain.session.FollowerUserUseCase;
import zalroria.zalrirex.domain.session.FollowingUserUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetContestUseCase;
import zalroria.zalrirex.domain.session.GetContestsUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.HotAppUseCase;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.JoinContestUseCase;
import zalroria.zalrirex.domain.session.LastestVersionUseCase;
import zalroria.zalrirex.domain.session.MyRecordingUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.NearByUserUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.OtherAppUseCase;
import zalroria.zalrirex.domain.session.PushNotiUseCase;
import zalroria.zalrirex.domain.session.RateLyricUseCase;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.RelateVideoUseCase;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;
import zalroria.zalrirex.domain.session.SearchSongsByKeywordSelvozaUseCase;
import zalroria.zalrirex.domain.session.SearchSongsFromChannelsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsUseCase;
import zalroria.zalrirex.domain.session.SearchSuggestUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase;
import zalroria.zalrirex.domain.session.SellGiftUseCase;
import zalroria.zalrirex.domain.session.SendCommentUseCase;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase;
import zalroria.zalrirex.domain.session.SendLikeUseCase;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase;
import zalroria.zalrirex.domain.session.StoreGcmUseCase;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase;
import zalroria.zalrirex.domain.session.TopRecordingUseCase;
import zalroria.zalrirex.executor.JobExecutor;

/**
 * Generated component that wires the application's dependencies. It holds providers for the
 * use cases, repositories, executor and activity or service subcomponent builders.
 */
public final class DaggerAppComponent implements AppComponent {
  
  /**
   * None of these fields has an initializer, so each stays null until it is assigned. Calling
   * get() on one before then throws a NullPointerException, so every field must be set before the
   * component hands out anything that depends on it.
   */
  private Provider<BuyIAPUseCase> buyIAPUseCaseProvider;

  private Provider<PushNotiUseCase> pushNotiUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<StoreGcmUseCase> storeGcmUseCaseProvider;

  private Provider<SearchUserUseCase> searchUserUseCaseProvider;

  private Provider<BlockNickUseCase> blockNickUseCaseProvider;

  private Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider;

  private Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider;

  /**
   * The holder and the session repository are held by their concrete types, RepositoryHolder and
   * SessionRepositoryImp. Anything that asks for an interface type is served by a separate
   * binding, not by these fields directly.
   */
  private Provider<RepositoryHolder> repositoryHolderProvider;

  private Provider<SessionRepositoryImp> sessionRepositoryImpProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider;

  private Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider;

  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private Provider<FollowingUserUseCase> followingUserUseCaseProvider;

  private Provider<FollowerUserUseCase> followerUserUseCaseProvider;

  private Provider<DisconnectFacebookAccountUseCase>
      disconnectFacebookAccountUseCaseProvider;

  private Provider<RemoveFriendUseCase> removeFriendUseCaseProvider;

  /**
   * The ActivityBuilderModule_ types are used without an import. Java therefore resolves them in
   * this class's own package, zalroria.zalrirex.dagger. Moving this class to another package breaks
   * every one of these references unless imports are added.
   */
  private Provider<ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent.Builder>
      nearByUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.Builder>
      followingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.Builder>
      followerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent.Builder>
      inviteFriendAcitivtySubcomponentBuilderProvider;

  private Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider;

  private Provider<ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder>
      editInfoUserActivitySubcomponentBuilderProvider;

  private Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private Provider<ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.Builder>
      searchAcitivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBuilderModule_InformationAccounkitActivity
              .InformationAccounkitActivitySubcomponent.Builder>
      informationAccounkitActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.Builder>
      giftsAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.Builder>
      coinPayAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LikeNotificationActivity
          .LikeNotificationActivitySubcomponent.Builder>
      likeNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_NotificationActivity
          .NotificationActivitySubcomponent.Builder>
      notificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GiftNotificationActivity
          .GiftNotificationActivitySubcomponent.Builder>
      giftNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CommentNotificationActivity
          .CommentNotificationActivitySubcomponent.Builder>
      commentNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HandleClickNotificationActivity
          .HandleClickNotificationActivitySubcomponent.Builder>
      handleClickNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.Builder>
      topGiftsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder>
      displayImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent.Builder>
      imageUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder>
      avatarChangeAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent.Builder> levelAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder>
      enterCodeAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HistoryCoinPayAcitivty
          .HistoryCoinPayAcitivtySubcomponent.Builder>
      historyCoinPayAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;

  private Provider<ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent
          .Builder>
      topRecordingsActivitySubcomponentBuilderProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<ActivityBuilderModule_EditLyricForDuetActivity
          .EditLyricForDuetActivitySubcomponent.Builder>
      editLyricForDuetActivitySubcomponentBuilderProvider;

  private Provider<GetLyricUseCase> getLyricUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder>
      askDuetActivitySubcomponentBuilderProvider;

  private Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider;

  private Provider<SellGiftUseCase> sellGiftUseCaseProvider;

  private Provider<AllUserGiftUseCase> allUserGiftUseCaseProvider;

  private Provider<AllGiftUseCase> allGiftUseCaseProvider;

  private Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider;

  /**
   * The enclosing module class is named after OnlineRecordingActivity, but the subcomponent it
   * declares is PlayerActivitySubcomponent. The field is named after the subcomponent, so search
   * for "player" to find it.
   */
  private Provider<ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent.Builder>
      playerActivitySubcomponentBuilderProvider;

  private Provider<TopRecordingUseCase> topRecordingUseCaseProvider;

  private Provider<GetHotDuetUseCase> getHotDuetUseCaseProvider;

  private Provider<SearchSongsUseCase> searchSongsUseCaseProvider;

  private Provider<HotAppUseCase> hotAppUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider;

  /**
   * This is the only builder here that comes from ServiceBindingModule, and it is imported
   * explicitly from the dagger.module package. Its subcomponent serves a service rather than an
   * activity.
   */
  private Provider<ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.Builder> mixClientServiceSubcomponentBuilderProvider;

  private Provider<BuyVipUseCase> buyVipUseCaseProvider;

  private Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider;

  private Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider;

  private Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;

  private Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent.Builder>
      preparePlayerActivitySubcomponentBuilderProvider;

  private Provider<RelateVideoUseCase> relateVideoUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<SubcribeIAPVipUseCase> subcribeIAPVipUseCaseProvider;

  private Provider<SearchSongsByKeywordSelvozaUseCase> searchSongsByKeywordSelvozaUseCaseProvider;

  private Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;

  private Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;

  private Provider<SearchSongsFromChannelsUseCase> searchSongsFromChannelsUseCaseProvider;

  private Provider<AddStatisticYoutubeUseCase> addStatisticYoutubeUseCaseProvider;

  private Provider<ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.Builder> zalrirexWebActivitySubcomponentBuilderProvider;

  private Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

  private Provider<ActivityBuilderModule_SelectRecordingToChatRoomActivity
          .SelectRecordingToChatRoomActivitySubcomponent.Builder>
      selectRecordingToChatRoomActivitySubcomponentBuilderProvider;

  private Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

  private Provider<ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent.Builder> listChatRoomsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder> chatPrivateAcitivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder> chatRoomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.Builder> friendsListActivitySubcomponentBuilderProvider;

  private Provider<OtherAppUseCase> otherAppUseCaseProvider;

  private Provider<ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent.Builder> otherAppsActivitySubcomponentBuilderProvider;

  private Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider;

  private Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider;

  private Provider<ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.Builder> contestActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder> contestDetailsActivitySubcomponentBuilderProvider;

  private Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider;

  /**
   * The module class is named RecordingsForContestActivity, but the subcomponent it declares is
   * MyRecordingsForContestActivitySubcomponent. The field name carries the "my" prefix from the
   * subcomponent.
   */
  private Provider<ActivityBuilderModule_RecordingsForContestActivity.MyRecordingsForContestActivitySubcomponent.Builder> myRecordingsForContestActivitySubcomponentBuilderProvider;

  private Provider<GetContestUseCase> getContestUseCaseProvider;

  private Provider<JoinContestUseCase> joinContestUseCaseProvider;

  private Provider<GetContestsUseCase> getContestsUseCaseProvider;

  private Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider;

  private Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider;

  private Provider<ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.Builder> getAsk4DuetRecordingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.Builder> getMyAsk4DuetRecordingsActivitySubcomponentBuilderProvider;

  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider;

  private Provider<RecordingOfSongUseCase> recordingOfSongUseCaseProvider;

  private Provider<TopAskDuetUseCase> topAskDuetUseCaseProvider;

  private Provider<AcademyUseCase> academyUseCaseProvider;

  private Provider<ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent.Builder> recordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.Builder> topDuetActivitySubcomponentBuilderProvider;

  private Provider<BankUseCase> bankUseCaseProvider;

  private Provider<ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.Builder> enterMessageRecordingActivitySubcomponentBuilderProvider;

  private Provider<ZalrirexStoreUseCase> zalrirexStoreUseCaseProvider;

  private Provider<RateLyricUseCase> rateLyricUseCaseProvider;

  private Provider<ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder> editRecordingActivitySubcomponentBuilderProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider;

  private Provider<LastestVersionUseCase> lastestVersionUseCaseProvider;

  private Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider;

  private Provider<ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent.Builder> chooseTypeRecordingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent.Builder> lyricsEditorActivitySubcomponentBuilderProvider;

  private Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider;

  private Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider;

  private Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider;

  private Provider<SetAvatarFrameUseCase> setAvatarFrameUseCaseProvider;

  private Provider<MyRecordingUseCase> myRecordingUseCaseProvider;

  private Provider<ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.Builder> googlePayVIPAcitivtySubcomponentBuilderProvider;

  private Provider<CardPaymentStatusUseCase> cardPaymentStatusUseCaseProvider;

  private Provider<CardPaymentUseCase> cardPaymentUseCaseProvider;

  private Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider;

  /**
   * The executor is provided as the concrete JobExecutor type. Code that injects a different
   * executor type is not served by this field.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<NearByUserUseCase> nearByUserUseCaseProvider;

  private Provider<NewFeedUseCase> newFeedUseCaseProvider;

  private Provider<ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent.Builder> optionOfVIPAcitivtySubcomponentBuilderProvider;

  private Provider<SendCommentUseCase> sendCommentUseCaseProvider;

  private Provider<SendLikeUseCase> sendLikeUseCaseProvider;

  private Provider<SuggestUsersUseCase> suggestUsersUseCaseProvider;
}
