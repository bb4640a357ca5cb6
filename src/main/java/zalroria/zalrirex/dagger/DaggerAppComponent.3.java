package zalroria.zalrirex.dagger;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zalroria.zalrirex.dagger.module.NetworkModule_RepositoryHolderFactory;
import zalroria.zalrirex.dagger.module.NetworkModule_UploadFileHolderFactory;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_MixClientService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateVideoService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoService;
import zalroria.zalrirex.data.session.SessionRepositoryImp_Factory;
import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.AcademyUseCase_Factory;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.AddFriendUseCase_Factory;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase_Factory;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase_Factory;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase_Factory;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase_Factory;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase_Factory;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase_Factory;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase_Factory;
import zalroria.zalrirex.domain.session.GetRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.GetSongUseCase_Factory;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.HotAppUseCase_Factory;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase_Factory;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase_Factory;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase_Factory;
import zalroria.zalrirex.domain.session.LastestVersionUseCase_Factory;
import zalroria.zalrirex.domain.session.NewFeedUseCase_Factory;
import zalroria.zalrirex.domain.session.RateLyricUseCase_Factory;
import zalroria.zalrirex.domain.session.RelateVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.StoreGcmUseCase_Factory;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase_Factory;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.TopSongsUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase_Factory;
import zalroria.zalrirex.executor.JobExecutor_Factory;
import zalroria.zalrirex.executor.UIThread_Factory;

/*
 * Generated wiring of the app component: providers for the activity and service subcomponent
 * builders, and for the use cases that share the job executor, UI thread and session repository.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field of this kind holds a provider of a subcomponent builder rather than a builder. It
   * is assigned only in initialize, so it is null until initialize has run.
   */
  private Provider<ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder>
      askDuetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder>
      avatarChangeAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder>
      chatPrivateAcitivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder>
      chatRoomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent.Builder>
      chooseTypeRecordingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.Builder>
      coinPayAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent.Builder>
      commentNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.Builder>
      contestActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder>
      contestDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder>
      displayImageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent.Builder>
      editLyricForDuetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder>
      editRecordingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.Builder>
      enterMessageRecordingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.Builder>
      followerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.Builder>
      followingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.Builder>
      friendsListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.Builder>
      getAsk4DuetRecordingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.Builder>
      getMyAsk4DuetRecordingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder>
      enterCodeAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder>
      editInfoUserActivitySubcomponentBuilderProvider;

  /**
   * Each use case provider is assigned in initialize and wrapped in DoubleCheck. Every caller of
   * get() therefore receives the same use case instance for the life of this component, not a new
   * one per injection site.
   */
  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider;

  private Provider<AcademyUseCase> academyUseCaseProvider;

  private Provider<DisconnectFacebookAccountUseCase> disconnectFacebookAccountUseCaseProvider;

  private Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider;

  private Provider<GetLyricUseCase> getLyricUseCaseProvider;

  private Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider;

  private Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  /**
   * Every provider field is assigned here and nowhere else in the code shown. Nothing may call
   * get() on any of them before this method returns. The method reads builder.networkModule, so
   * the builder must already carry the network module when it is passed in. The order of the
   * assignments matters near the end of the method: a factory's create() call takes whatever
   * provider reference the field holds at that moment. If a dependency field were assigned after
   * the factory that uses it, the factory would keep the null value and fail on its first get().
   */
  private void initialize(final Builder builder) {
    // Subcomponent builder providers are plain anonymous Provider classes with no DoubleCheck
    // wrapper. Each get() builds a new builder object, so builder state never carries over from
    // one activity or service injection to the next. Adding a DoubleCheck wrapper here would make
    // all injections share one builder.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Builder get() {
            // A fresh builder is returned on every call. Two activities of the same type injected
            // one after the other each get their own builder and their own subcomponent.
            return new MainActivitySubcomponentBuilder();
          }
        };
    // This is the same pattern as the provider above: no caching, and a new builder on every
    // get().
    this.askDuetActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder get() {
            return new AskDuetActivitySubcomponentBuilder();
          }
        };
    // The type and builder names are spelled as declared in ActivityBuilderModule. Search for them
    // with the spelling used here, not the usual spelling of "Activity".
    this.avatarChangeAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder get() {
            return new AvatarChangeAcitivtySubcomponentBuilder();
          }
        };
    // The search builder provider follows the same uncached pattern. It is listed in a different
    // position from its field declaration, but because these providers reference no other field,
    // their order among themselves does not matter.
    this.searchAcitivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.Builder get() {
            return new SearchAcitivitySubcomponentBuilder();
          }
        };
    this.chatPrivateAcitivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder get() {
            return new ChatPrivateAcitivitySubcomponentBuilder();
          }
        };
    this.chatRoomActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder get() {
            return new ChatRoomActivitySubcomponentBuilder();
          }
        };
    this.chooseTypeRecordingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent.Builder get() {
            return new ChooseTypeRecordingActivitySubcomponentBuilder();
          }
        };
    this.coinPayAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.Builder get() {
            return new CoinPayAcitivtySubcomponentBuilder();
          }
        };
    this.commentNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent.Builder get() {
            return new CommentNotificationActivitySubcomponentBuilder();
          }
        };
    this.contestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.Builder get() {
            return new ContestActivitySubcomponentBuilder();
          }
        };
    this.contestDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder get() {
            return new ContestDetailsActivitySubcomponentBuilder();
          }
        };
    this.displayImageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder get() {
            return new DisplayImageActivitySubcomponentBuilder();
          }
        };
    this.editLyricForDuetActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent.Builder get() {
            return new EditLyricForDuetActivitySubcomponentBuilder();
          }
        };
    this.editRecordingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder get() {
            return new EditRecordingActivitySubcomponentBuilder();
          }
        };
    this.enterMessageRecordingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.Builder get() {
            return new EnterMessageRecordingActivitySubcomponentBuilder();
          }
        };
    // This provider also takes no dependencies, so it can move anywhere within the builder block
    // without affecting any other assignment.
    this.lyricsEditorActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent.Builder get() {
            return new LyricsEditorActivitySubcomponentBuilder();
          }
        };
    this.followerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.Builder get() {
            return new FollowerActivitySubcomponentBuilder();
          }
        };
    this.followingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.Builder get() {
            return new FollowingActivitySubcomponentBuilder();
          }
        };
    this.friendsListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.Builder get() {
            return new FriendsListActivitySubcomponentBuilder();
          }
        };
    this.getAsk4DuetRecordingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.Builder get() {
            return new GetAsk4DuetRecordingsActivitySubcomponentBuilder();
          }
        };
    this.getMyAsk4DuetRecordingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.Builder get() {
            return new GetMyAsk4DuetRecordingsActivitySubcomponentBuilder();
          }
        };
    this.giftNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent.Builder get() {
            return new GiftNotificationActivitySubcomponentBuilder();
          }
        };
    this.giftsAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.Builder get() {
            return new GiftsAcitivtySubcomponentBuilder();
          }
        };
    this.googlePayVIPAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.Builder get() {
            return new GooglePayVIPAcitivtySubcomponentBuilder();
          }
        };
    this.historyCoinPayAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent.Builder get() {
            return new HistoryCoinPayAcitivtySubcomponentBuilder();
          }
        };
    this.inviteFriendAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent.Builder get() {
            return new InviteFriendAcitivtySubcomponentBuilder();
          }
        };
    this.enterCodeAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder get() {
            return new EnterCodeAcitivtySubcomponentBuilder();
          }
        };
    this.handleClickNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent.Builder get() {
            return new HandleClickNotificationActivitySubcomponentBuilder();
          }
        };
    this.zalrirexWebActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.Builder get() {
            return new ZalrirexWebActivitySubcomponentBuilder();
          }
        };
    this.imageUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent.Builder get() {
            return new ImageUserActivitySubcomponentBuilder();
          }
        };
    this.informationAccounkitActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_InformationAccounkitActivity.InformationAccounkitActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_InformationAccounkitActivity.InformationAccounkitActivitySubcomponent.Builder get() {
            return new InformationAccounkitActivitySubcomponentBuilder();
          }
        };
    this.levelAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent.Builder get() {
            return new LevelAcitivtySubcomponentBuilder();
          }
        };
    this.likeNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_LikeNotificationActivity.LikeNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_LikeNotificationActivity.LikeNotificationActivitySubcomponent.Builder get() {
            return new LikeNotificationActivitySubcomponentBuilder();
          }
        };
    this.listChatRoomsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent.Builder get() {
            return new ListChatRoomsActivitySubcomponentBuilder();
          }
        };
    this.nearByUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent.Builder get() {
            return new NearByUserActivitySubcomponentBuilder();
          }
        };
    this.notificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent.Builder get() {
            return new NotificationActivitySubcomponentBuilder();
          }
        };
    // The subcomponent and its builder are named PlayerActivity, but they are nested in
    // ActivityBuilderModule_OnlineRecordingActivity. Code that looks up this binding must search
    // by the module name, not the subcomponent name.
    this.playerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent.Builder get() {
            return new PlayerActivitySubcomponentBuilder();
          }
        };
    this.optionOfVIPAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent.Builder get() {
            return new OptionOfVIPAcitivtySubcomponentBuilder();
          }
        };
    this.otherAppsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent.Builder get() {
            return new OtherAppsActivitySubcomponentBuilder();
          }
        };
    this.preparePlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent.Builder get() {
            return new PreparePlayerActivitySubcomponentBuilder();
          }
        };
    this.recordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent.Builder get() {
            return new RecordActivitySubcomponentBuilder();
          }
        };
    // This one is named MyRecordingsForContestActivity but nested in
    // ActivityBuilderModule_RecordingsForContestActivity. The field and builder class take the
    // subcomponent's name, not the module's.
    this.myRecordingsForContestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_RecordingsForContestActivity.MyRecordingsForContestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_RecordingsForContestActivity.MyRecordingsForContestActivitySubcomponent.Builder get() {
            return new MyRecordingsForContestActivitySubcomponentBuilder();
          }
        };
    this.selectRecordingToChatRoomActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_SelectRecordingToChatRoomActivity.SelectRecordingToChatRoomActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_SelectRecordingToChatRoomActivity.SelectRecordingToChatRoomActivitySubcomponent.Builder get() {
            return new SelectRecordingToChatRoomActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.topDuetActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.Builder get() {
            return new TopDuetActivitySubcomponentBuilder();
          }
        };
    this.topGiftsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.Builder get() {
            return new TopGiftsActivitySubcomponentBuilder();
          }
        };
    this.topUsersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.Builder get() {
            return new TopUsersActivitySubcomponentBuilder();
          }
        };
    this.topRecordingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent.Builder get() {
            return new TopRecordingsActivitySubcomponentBuilder();
          }
        };
    this.uploadRecordingAudioActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.Builder get() {
            return new UploadRecordingAudioActivitySubcomponentBuilder();
          }
        };
    this.uploadRecordingVideoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.Builder get() {
            return new UploadRecordingVideoActivitySubcomponentBuilder();
          }
        };
    this.userActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_UserActivity.UserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_UserActivity.UserActivitySubcomponent.Builder get() {
            return new UserActivitySubcomponentBuilder();
          }
        };
    this.viewNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.Builder get() {
            return new ViewNotificationActivitySubcomponentBuilder();
          }
        };
    this.walletAcitivtySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent.Builder get() {
            return new WalletAcitivtySubcomponentBuilder();
          }
        };
    this.editInfoUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder get() {
            return new EditInfoUserActivitySubcomponentBuilder();
          }
        };
    // From here to the executor setup, the builder providers serve the service subcomponents
    // declared in ServiceBindingModule rather than activities. They follow the same rule: no
    // caching, and one new builder per get().
    this.mixClientServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.Builder get() {
            // A service injected several times gets a new subcomponent builder each time, just as
            // activities do.
            return new MixClientServiceSubcomponentBuilder();
          }
        };
    this.uploadAudioServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.Builder get() {
            return new UploadAudioServiceSubcomponentBuilder();
          }
        };
    this.uploadVideoServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.Builder get() {
            return new UploadVideoServiceSubcomponentBuilder();
          }
        };
    this.updateAudioServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.Builder get() {
            return new UpdateAudioServiceSubcomponentBuilder();
          }
        };
    this.updateVideoServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.Builder get() {
            return new UpdateVideoServiceSubcomponentBuilder();
          }
        };
    // The VIP upload services have their own subcomponents, separate from the plain upload
    // services above. Each has its own builder type, and the two are not interchangeable.
    this.uploadVideoForVipServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.Builder get() {
            return new UploadVideoForVipServiceSubcomponentBuilder();
          }
        };
    this.uploadAudioForVipServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.Builder get() {
            return new UploadAudioForVipServiceSubcomponentBuilder();
          }
        };
    // This is the first scoped binding. Because it is wrapped in DoubleCheck, the job executor is
    // created on the first get() and then reused, and every use case below shares this one
    // executor. The assignment must stay ahead of every use case factory, since each factory
    // captures this field's current value.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The UI thread object is created once and reused, in the same way as the executor. It must
    // also be assigned before the first use case factory is created.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Both network holders are built from the same builder.networkModule instance. Each holder is
    // created lazily on its first get() and then kept for the life of the component.
    this.repositoryHolderProvider =
        DoubleCheck.provider(NetworkModule_RepositoryHolderFactory.create(builder.networkModule));
    // This is kept separate from the repository holder but comes from the same module instance. It
    // must be assigned before the session repository factory below, which captures it.
    this.uploadFileHolderProvider =
        DoubleCheck.provider(NetworkModule_UploadFileHolderFactory.create(builder.networkModule));
    // The repository factory receives the two holder providers, not holder instances. So neither
    // holder is built until the repository itself is first requested. Because the repository is
    // wrapped in DoubleCheck, every use case below shares one repository, and through it one pair
    // of holders.
    this.sessionRepositoryImpProvider =
        DoubleCheck.provider(
            SessionRepositoryImp_Factory.create(repositoryHolderProvider, uploadFileHolderProvider));
    // Every use case from here on is built from the same three providers, in the same order:
    // executor, UI thread, repository. The raw (Provider) casts drop the generic types, so the
    // compiler does not check that each provider yields the type the factory's parameter expects.
    // That agreement has to hold by itself: a provider swapped into the wrong position would
    // compile and fail only when the use case is first created.
    this.googleSigninUseCaseProvider =
        DoubleCheck.provider(
            GoogleSigninUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // This follows the same wiring. Because the use case is created lazily and kept, all screens
    // that delete recordings call into one shared instance. Any state a use case keeps between
    // calls is therefore visible to every caller.
    this.deleteRecordingUseCaseProvider =
        DoubleCheck.provider(
            DeleteRecordingUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Sign-in use cases are scoped singletons like the rest. A sign-in started from one screen
    // uses the same use case object as one started from another.
    this.facebookSigninUseCaseProvider =
        DoubleCheck.provider(
            FacebookSigninUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.zaloSigninUseCaseProvider =
        DoubleCheck.provider(
            ZaloSigninUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Song and recording lookups share the executor and repository with every other use case. Work
    // from all of them is handed to the one executor created above.
    this.getSongUseCaseProvider =
        DoubleCheck.provider(
            GetSongUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getRecordingUseCaseProvider =
        DoubleCheck.provider(
            GetRecordingUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateRecordingConfigureUseCaseProvider =
        DoubleCheck.provider(
            UpdateRecordingConfigureUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateFacebookFriendRelationshipUseCaseProvider =
        DoubleCheck.provider(
            UpdateFacebookFriendRelationshipUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The two view counter use cases are separate bindings with separate singleton instances. They
    // share only the executor, UI thread and repository.
    this.increaseSampleViewCounterUseCaseProvider =
        DoubleCheck.provider(
            IncreaseSampleViewCounterUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.increaseViewCounterUseCaseProvider =
        DoubleCheck.provider(
            IncreaseViewCounterUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The token use case is wired like every other one. It has no extra module input, so it
    // depends only on the shared repository.
    this.getFirebaseTokenUseCaseProvider =
        DoubleCheck.provider(
            GetFirebaseTokenUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateContactsUseCaseProvider =
        DoubleCheck.provider(
            UpdateContactsUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // This use case takes no provider beyond the three shared ones. Any Facebook-specific input
    // must arrive through its own method calls, not through injection here.
    this.confirmConnectUsingFaceBookUseCaseProvider =
        DoubleCheck.provider(
            ConfirmConnectUsingFaceBookUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.createVideoUseCaseProvider =
        DoubleCheck.provider(
            CreateVideoUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The latency use case is created on first request, not at startup. Merely building the
    // component does not run any of its work.
    this.getAndroidLatencyUseCaseProvider =
        DoubleCheck.provider(
            GetAndroidLatencyUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.academyUseCaseProvider =
        DoubleCheck.provider(
            AcademyUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.zalrirexStoreUseCaseProvider =
        DoubleCheck.provider(
            ZalrirexStoreUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.newFeedUseCaseProvider =
        DoubleCheck.provider(
            NewFeedUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.suggestUsersUseCaseProvider =
        DoubleCheck.provider(
            SuggestUsersUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.storeGcmUseCaseProvider =
        DoubleCheck.provider(
            StoreGcmUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.relateVideoUseCaseProvider =
        DoubleCheck.provider(
            RelateVideoUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateLocationUseCaseProvider =
        DoubleCheck.provider(
            UpdateLocationUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Disconnecting and confirming a Facebook connection are two distinct scoped instances. Both
    // reach the same repository instance.
    this.disconnectFacebookAccountUseCaseProvider =
        DoubleCheck.provider(
            DisconnectFacebookAccountUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getPairingCodeUseCaseProvider =
        DoubleCheck.provider(
            GetPairingCodeUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Updating a recording and updating its configuration are separate bindings. Each gets its own
    // cached instance over the same three shared providers.
    this.updateRecordingUseCaseProvider =
        DoubleCheck.provider(
            UpdateRecordingUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getLyricUseCaseProvider =
        DoubleCheck.provider(
            GetLyricUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getBackgroundUrlsUseCaseProvider =
        DoubleCheck.provider(
            GetBackgroundUrlsUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getAccountInfoUseCaseProvider =
        DoubleCheck.provider(
            GetAccountInfoUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.rateLyricUseCaseProvider =
        DoubleCheck.provider(
            RateLyricUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The field and factory names carry the spelling "Lastest". Keep that spelling when referring
    // to them.
    this.lastestVersionUseCaseProvider =
        DoubleCheck.provider(
            LastestVersionUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.hotAppUseCaseProvider =
        DoubleCheck.provider(
            HotAppUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.topSongsUseCaseProvider =
        DoubleCheck.provider(
            TopSongsUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.topAskDuetUseCaseProvider =
        DoubleCheck.provider(
            TopAskDuetUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // This is the last use case assigned. Any new use case that needs the executor, UI thread or
    // repository can be added anywhere after the repository assignment, because all three are set
    // by then. Placed above that point, it would capture a null provider.
    this.addFriendUseCaseProvider =
        DoubleCheck.provider(
            AddFriendUseCase_Factory.create(
                (Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
  }
}
