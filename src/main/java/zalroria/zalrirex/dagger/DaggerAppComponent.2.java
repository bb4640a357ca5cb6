package zalroria.zalrirex.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;
import zalroria.zalrirex.app.view.activity.DisplayImageActivity;
import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.activity.ImageUserActivity;
import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.contest.ContestActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;
import zalroria.zalrirex.app.view.followeruser.FollowerActivity;
import zalroria.zalrirex.app.view.followinguser.FollowingActivity;
import zalroria.zalrirex.app.view.friendlist.FriendsListActivity;
import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsActivity;
import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsActivity;
import zalroria.zalrirex.app.view.gift.GiftsAcitivty;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayAcitivty;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty;
import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationActivity;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.service.MixClientService;
import zalroria.zalrirex.app.view.service.UpdateAudioService;
import zalroria.zalrirex.app.view.service.UpdateVideoService;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService;
import zalroria.zalrirex.app.view.service.UploadAudioService;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService;
import zalroria.zalrirex.app.view.service.UploadVideoService;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity;
import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateVideoService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoService;
import zalroria.zalrirex.data.auth.UploadFileHolder;
import zalroria.zalrirex.domain.session.TopSongsUseCase;
import zalroria.zalrirex.domain.session.TopUserUseCase;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;
import zalroria.zalrirex.domain.session.UnblockNickUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase;
import zalroria.zalrirex.domain.session.VisaUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;
import zalroria.zalrirex.executor.UIThread;

/**
 * Root component that implements AppComponent. It holds one provider per activity or service
 * subcomponent builder, plus providers for the use cases, UIThread and UploadFileHolder. It also
 * builds the class-keyed maps that the dispatching injectors use to find the right builder for an
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider for the AskDuetActivity subcomponent builder. The builder fields down to
   * editInfoUserActivity are read when the activity map is built, so each one must be set before
   * any injector getter runs.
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

  private Provider<ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent.Builder>
      giftNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.Builder>
      giftsAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.Builder>
      googlePayVIPAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent.Builder>
      historyCoinPayAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder>
      enterCodeAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent.Builder>
      handleClickNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.Builder>
      zalrirexWebActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.Builder>
      topUsersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.Builder>
      uploadRecordingAudioActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.Builder>
      uploadRecordingVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_UserActivity.UserActivitySubcomponent.Builder>
      userActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.Builder>
      viewNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent.Builder>
      walletAcitivtySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder>
      editInfoUserActivitySubcomponentBuilderProvider;

  /**
   * Use-case providers. Whether a get() call returns a new or a shared instance depends on how
   * each provider is built, which this class leaves to its initialize methods.
   */
  private Provider<TopSongsUseCase>
      topSongsUseCaseProvider;

  private Provider<TopUserUseCase>
      topUserUseCaseProvider;

  private Provider<TrendRecordingUseCase>
      trendRecordingUseCaseProvider;

  private Provider<UIThread>
      uIThreadProvider;

  private Provider<UnblockNickUseCase>
      unblockNickUseCaseProvider;

  private Provider<UpdateAccountInfoUseCase>
      updateAccountInfoUseCaseProvider;

  private Provider<UpdateAccountKitSigninUseCase>
      updateAccountKitSigninUseCaseProvider;

  /**
   * Service subcomponent builder providers. These are interleaved with the use-case fields, and
   * each one is read when the service map is built.
   */
  private Provider<ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.Builder>
      updateAudioServiceSubcomponentBuilderProvider;

  private Provider<UpdateContactsUseCase>
      updateContactsUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase>
      updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<UpdateLocationUseCase>
      updateLocationUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase>
      updateRecordingConfigureUseCaseProvider;

  private Provider<UpdateRecordingInformationUseCase>
      updateRecordingInformationUseCaseProvider;

  private Provider<UpdateRecordingUseCase>
      updateRecordingUseCaseProvider;

  private Provider<ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.Builder>
      updateVideoServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.Builder>
      uploadAudioForVipServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.Builder>
      uploadAudioServiceSubcomponentBuilderProvider;

  private Provider<UploadFileHolder>
      uploadFileHolderProvider;

  private Provider<UploadRecordingUseCase>
      uploadRecordingUseCaseProvider;

  private Provider<ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.Builder>
      uploadVideoForVipServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.Builder>
      uploadVideoServiceSubcomponentBuilderProvider;

  private Provider<VisaUseCase>
      visaUseCaseProvider;

  private Provider<ZaloSigninUseCase>
      zaloSigninUseCaseProvider;

  /**
   * Both initialize steps must finish before anything reads a provider field. Until then the
   * fields are null, and a map built too early would hold null providers for those classes.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The constructor is private, so this is the only way to get an instance. Each call returns a
   * separate Builder, and each component built from one has its own set of providers.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Maps each activity class to the provider of its subcomponent builder.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size argument (54) matches the number of put calls below, so the map is sized up front.
    // Adding or removing an activity should change both together. Each activity class may appear
    // only once.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(54)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AskDuetActivity.class, (Provider) askDuetActivitySubcomponentBuilderProvider)
        .put(AvatarChangeAcitivty.class, (Provider) avatarChangeAcitivtySubcomponentBuilderProvider)
        .put(SearchAcitivity.class, (Provider) searchAcitivitySubcomponentBuilderProvider)
        .put(ChatPrivateAcitivity.class, (Provider) chatPrivateAcitivitySubcomponentBuilderProvider)
        .put(ChatRoomActivity.class, (Provider) chatRoomActivitySubcomponentBuilderProvider)
        .put(
            ChooseTypeRecordingActivity.class,
            (Provider) chooseTypeRecordingActivitySubcomponentBuilderProvider)
        .put(CoinPayAcitivty.class, (Provider) coinPayAcitivtySubcomponentBuilderProvider)
        .put(
            CommentNotificationActivity.class,
            (Provider) commentNotificationActivitySubcomponentBuilderProvider)
        .put(ContestActivity.class, (Provider) contestActivitySubcomponentBuilderProvider)
        .put(ContestDetailsActivity.class, (Provider) contestDetailsActivitySubcomponentBuilderProvider)
        .put(DisplayImageActivity.class, (Provider) displayImageActivitySubcomponentBuilderProvider)
        .put(
            EditLyricForDuetActivity.class,
            (Provider) editLyricForDuetActivitySubcomponentBuilderProvider)
        .put(EditRecordingActivity.class, (Provider) editRecordingActivitySubcomponentBuilderProvider)
        .put(
            EnterMessageRecordingActivity.class,
            (Provider) enterMessageRecordingActivitySubcomponentBuilderProvider)
        .put(LyricsEditorActivity.class, (Provider) lyricsEditorActivitySubcomponentBuilderProvider)
        .put(FollowerActivity.class, (Provider) followerActivitySubcomponentBuilderProvider)
        .put(FollowingActivity.class, (Provider) followingActivitySubcomponentBuilderProvider)
        .put(FriendsListActivity.class, (Provider) friendsListActivitySubcomponentBuilderProvider)
        .put(
            GetAsk4DuetRecordingsActivity.class,
            (Provider) getAsk4DuetRecordingsActivitySubcomponentBuilderProvider)
        .put(
            GetMyAsk4DuetRecordingsActivity.class,
            (Provider) getMyAsk4DuetRecordingsActivitySubcomponentBuilderProvider)
        .put(
            GiftNotificationActivity.class,
            (Provider) giftNotificationActivitySubcomponentBuilderProvider)
        .put(GiftsAcitivty.class, (Provider) giftsAcitivtySubcomponentBuilderProvider)
        .put(GooglePayVIPAcitivty.class, (Provider) googlePayVIPAcitivtySubcomponentBuilderProvider)
        .put(HistoryCoinPayAcitivty.class, (Provider) historyCoinPayAcitivtySubcomponentBuilderProvider)
        .put(InviteFriendAcitivty.class, (Provider) inviteFriendAcitivtySubcomponentBuilderProvider)
        .put(EnterCodeAcitivty.class, (Provider) enterCodeAcitivtySubcomponentBuilderProvider)
        .put(
            HandleClickNotificationActivity.class,
            (Provider) handleClickNotificationActivitySubcomponentBuilderProvider)
        .put(ZalrirexWebActivity.class, (Provider) zalrirexWebActivitySubcomponentBuilderProvider)
        .put(ImageUserActivity.class, (Provider) imageUserActivitySubcomponentBuilderProvider)
        .put(
            InformationAccounkitActivity.class,
            (Provider) informationAccounkitActivitySubcomponentBuilderProvider)
        .put(LevelAcitivty.class, (Provider) levelAcitivtySubcomponentBuilderProvider)
        .put(
            LikeNotificationActivity.class,
            (Provider) likeNotificationActivitySubcomponentBuilderProvider)
        .put(ListChatRoomsActivity.class, (Provider) listChatRoomsActivitySubcomponentBuilderProvider)
        .put(NearByUserActivity.class, (Provider) nearByUserActivitySubcomponentBuilderProvider)
        .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentBuilderProvider)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentBuilderProvider)
        .put(OptionOfVIPAcitivty.class, (Provider) optionOfVIPAcitivtySubcomponentBuilderProvider)
        .put(OtherAppsActivity.class, (Provider) otherAppsActivitySubcomponentBuilderProvider)
        .put(PreparePlayerActivity.class, (Provider) preparePlayerActivitySubcomponentBuilderProvider)
        .put(RecordActivity.class, (Provider) recordActivitySubcomponentBuilderProvider)
        .put(
            MyRecordingsForContestActivity.class,
            (Provider) myRecordingsForContestActivitySubcomponentBuilderProvider)
        .put(
            SelectRecordingToChatRoomActivity.class,
            (Provider) selectRecordingToChatRoomActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(TopDuetActivity.class, (Provider) topDuetActivitySubcomponentBuilderProvider)
        .put(TopGiftsActivity.class, (Provider) topGiftsActivitySubcomponentBuilderProvider)
        .put(TopUsersActivity.class, (Provider) topUsersActivitySubcomponentBuilderProvider)
        .put(TopRecordingsActivity.class, (Provider) topRecordingsActivitySubcomponentBuilderProvider)
        .put(
            UploadRecordingAudioActivity.class,
            (Provider) uploadRecordingAudioActivitySubcomponentBuilderProvider)
        .put(
            UploadRecordingVideoActivity.class,
            (Provider) uploadRecordingVideoActivitySubcomponentBuilderProvider)
        .put(UserActivity.class, (Provider) userActivitySubcomponentBuilderProvider)
        .put(
            ViewNotificationActivity.class,
            (Provider) viewNotificationActivitySubcomponentBuilderProvider)
        .put(WalletAcitivty.class, (Provider) walletAcitivtySubcomponentBuilderProvider)
        .put(EditInfoUserActivity.class, (Provider) editInfoUserActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new map and a new injector are created on every call; neither is cached in a field. Lookup
   * uses the exact runtime class of the activity. A subclass, or any activity missing from the
   * map, is not injected, and DispatchingAndroidInjector.inject throws IllegalArgumentException
   * for it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The fragment map is empty, so inject() on this injector throws IllegalArgumentException for
   * every support Fragment. Fragments that need injection must get a map entry first.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Maps each service class to the provider of its subcomponent builder. The raw (Provider) casts
   * skip the generic check, because Provider<X.Builder> is not assignable to
   * Provider<AndroidInjector.Factory<? extends Service>>. A builder that is not such a factory
   * would fail with ClassCastException only when that service is injected.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The size argument (7) matches the seven entries below. MixClientService is the only service
    // here whose builder module is not imported from dagger.module.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(7)
        .put(
            MixClientService.class,
            (Provider) mixClientServiceSubcomponentBuilderProvider)
        .put(UploadAudioService.class, (Provider) uploadAudioServiceSubcomponentBuilderProvider)
        .put(UploadVideoService.class, (Provider) uploadVideoServiceSubcomponentBuilderProvider)
        .put(UpdateAudioService.class, (Provider) updateAudioServiceSubcomponentBuilderProvider)
        .put(UpdateVideoService.class, (Provider) updateVideoServiceSubcomponentBuilderProvider)
        .put(
            UploadVideoForVipService.class,
            (Provider) uploadVideoForVipServiceSubcomponentBuilderProvider)
        .put(
            UploadAudioForVipService.class,
            (Provider) uploadAudioForVipServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * As with activities, each call builds a fresh map and injector. A service class without an
   * entry here cannot be injected through this injector.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

}
