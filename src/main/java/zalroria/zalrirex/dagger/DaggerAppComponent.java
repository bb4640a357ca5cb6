package zalroria.zalrirex.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import zalroria.zalrirex.app.main.MyApplication;
import zalroria.zalrirex.app.main.MyApplication_MembersInjector;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity_MembersInjector;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitPresenter;
import zalroria.zalrirex.app.view.activity.DisplayImageActivity;
import zalroria.zalrirex.app.view.activity.ImageUserActivity;
import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingPresenter;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingPresenter;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.avatar.AvatarChangePresenter;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity_MembersInjector;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivatePresenter;
import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity_MembersInjector;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsPresenter;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity_MembersInjector;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomPresenter;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider_RecordingOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongPresenter;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongPresenter;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.coinpay.CoinPayPresenter;
import zalroria.zalrirex.app.view.contest.ContestActivity;
import zalroria.zalrirex.app.view.contest.ContestActivity_MembersInjector;
import zalroria.zalrirex.app.view.contest.ContestPresenter;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider_ContestDetailsFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider_ContestRecordingsFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsAPresenter;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsPresenter;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsPresenter;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity_MembersInjector;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserPresenter;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.editrecording.EditDelayFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity_MembersInjector;
import zalroria.zalrirex.app.view.editrecording.EditRecordingPresenter;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_CheckDelayStreamFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectAutotuneFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectBoleroFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectKaraokeFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectLiveFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectRemixFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectStudioFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectSuperbassFragment;
import zalroria.zalrirex.app.view.editrecording.EffectAutotuneFragment;
import zalroria.zalrirex.app.view.editrecording.EffectBoleroFragment;
import zalroria.zalrirex.app.view.editrecording.EffectKaraokeFragment;
import zalroria.zalrirex.app.view.editrecording.EffectLiveFragment;
import zalroria.zalrirex.app.view.editrecording.EffectRemixFragment;
import zalroria.zalrirex.app.view.editrecording.EffectStudioFragment;
import zalroria.zalrirex.app.view.editrecording.EffectSuperbassFragment;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.entercode.EnterCodePresenter;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity_MembersInjector;
import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingPresenter;
import zalroria.zalrirex.app.view.followeruser.FollowerActivity;
import zalroria.zalrirex.app.view.followeruser.FollowerActivity_MembersInjector;
import zalroria.zalrirex.app.view.followeruser.FollowerPresenter;
import zalroria.zalrirex.app.view.followinguser.FollowingActivity;
import zalroria.zalrirex.app.view.followinguser.FollowingActivity_MembersInjector;
import zalroria.zalrirex.app.view.followinguser.FollowingPresenter;
import zalroria.zalrirex.app.view.friendlist.FriendsListActivity;
import zalroria.zalrirex.app.view.friendlist.FriendsListActivity_MembersInjector;
import zalroria.zalrirex.app.view.friendlist.FriendsListPresenter;
import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsActivity;
import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsActivity_MembersInjector;
import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsPresenter;
import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsActivity;
import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsActivity_MembersInjector;
import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsPresenter;
import zalroria.zalrirex.app.view.gift.GiftsAcitivty;
import zalroria.zalrirex.app.view.gift.GiftsAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.gift.GiftsPresenter;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPPresenter;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationPresenter;
import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayAcitivty;
import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.historyicoin.HistoryCoinPayPresenter;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendPresenter;
import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.MainActivity_MembersInjector;
import zalroria.zalrirex.app.view.main.MainPresenter;
import zalroria.zalrirex.app.view.main.MainProvider_ChatFragment;
import zalroria.zalrirex.app.view.main.MainProvider_ChatHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_FavoriteFragment;
import zalroria.zalrirex.app.view.main.MainProvider_MyInfomationFragment;
import zalroria.zalrirex.app.view.main.MainProvider_MyRecordingFragment;
import zalroria.zalrirex.app.view.main.MainProvider_NewFeedFragment;
import zalroria.zalrirex.app.view.main.MainProvider_NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_PlaylistFragment;
import zalroria.zalrirex.app.view.main.MainProvider_SearchFragment;
import zalroria.zalrirex.app.view.main.MainProvider_SongFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TrendRecordingsFragment;
import zalroria.zalrirex.app.view.main.PlaylistFragment;
import zalroria.zalrirex.app.view.main.chat.ChatFragment;
import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment;
import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderPresenter;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedPresenter;
import zalroria.zalrirex.app.view.main.song.SongFragment;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAskDuetRecordingsPresenter;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongPresenter;
import zalroria.zalrirex.app.view.main.trend.TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsPresenter;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.user.MyRecordingPresenter;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity_MembersInjector;
import zalroria.zalrirex.app.view.nearby.NearByUserPresenter;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity_MembersInjector;
import zalroria.zalrirex.app.view.otherapp.OtherAppsPresenter;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity_MembersInjector;
import zalroria.zalrirex.app.view.player.PlayerPresenter;
import zalroria.zalrirex.app.view.player.PlayerProvider_GiftShopFragment;
import zalroria.zalrirex.app.view.player.gift.GiftShopFragment;
import zalroria.zalrirex.app.view.player.gift.GiftShopFragment_MembersInjector;
import zalroria.zalrirex.app.view.player.gift.GiftShopPresenter;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity_MembersInjector;
import zalroria.zalrirex.app.view.prepare.prepare.PreparePlayerPresenter;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.record.RecordActivity_MembersInjector;
import zalroria.zalrirex.app.view.record.RecordPresenter;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity_MembersInjector;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestPresenter;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity_MembersInjector;
import zalroria.zalrirex.app.view.search.SearchPresenter;
import zalroria.zalrirex.app.view.search.SearchProvider_SearchSongFragment;
import zalroria.zalrirex.app.view.search.SearchProvider_SearchUserFragment;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.search.song.SearchSongPresenter;
import zalroria.zalrirex.app.view.search.user.SearchUserFragment;
import zalroria.zalrirex.app.view.search.user.SearchUserFragment_MembersInjector;
import zalroria.zalrirex.app.view.search.user.SearchUserPresenter;
import zalroria.zalrirex.app.view.service.BaseService_MembersInjector;
import zalroria.zalrirex.app.view.service.MixClientService;
import zalroria.zalrirex.app.view.service.ServicePresenter;
import zalroria.zalrirex.app.view.service.UpdateAudioService;
import zalroria.zalrirex.app.view.service.UpdateAudioService_MembersInjector;
import zalroria.zalrirex.app.view.service.UpdateVideoService;
import zalroria.zalrirex.app.view.service.UpdateVideoService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadAudioService;
import zalroria.zalrirex.app.view.service.UploadAudioService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadVideoService;
import zalroria.zalrirex.app.view.service.UploadVideoService_MembersInjector;
import zalroria.zalrirex.app.view.topRecording.TopRecordingPresenter;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity_MembersInjector;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity_MembersInjector;
import zalroria.zalrirex.app.view.topduet.TopDuetPresenter;
import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity_MembersInjector;
import zalroria.zalrirex.app.view.topuser.TopUsersPresenter;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity_MembersInjector;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingPresenter;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity_MembersInjector;
import zalroria.zalrirex.app.view.user.ImageFragment;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.app.view.user.UserActivity_MembersInjector;
import zalroria.zalrirex.app.view.user.UserPresenter;
import zalroria.zalrirex.app.view.user.UserProvider_ImageFragment;
import zalroria.zalrirex.app.view.user.UserProvider_UserRecordingFragment;
import zalroria.zalrirex.app.view.user.UserRecordingFragment;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.wallet.WalletActivityProvider_BankFragment;
import zalroria.zalrirex.app.view.wallet.WalletActivityProvider_GooglePayIcoinFragment;
import zalroria.zalrirex.app.view.wallet.WalletActivityProvider_MobileCardFragment;
import zalroria.zalrirex.app.view.wallet.WalletPresenter;
import zalroria.zalrirex.app.view.wallet.bank.BankFragment;
import zalroria.zalrirex.app.view.wallet.bank.BankFragment_MembersInjector;
import zalroria.zalrirex.app.view.wallet.bank.BankPresenter;
import zalroria.zalrirex.app.view.wallet.googlepay.GooglePayIcoinFragment;
import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardFragment;
import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardFragment_MembersInjector;
import zalroria.zalrirex.app.view.wallet.mobilecard.MobileCardPresenter;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.dagger.module.NetworkModule_RepositoryHolderFactory;
import zalroria.zalrirex.dagger.module.NetworkModule_UploadFileHolderFactory;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_MixClientService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateVideoService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoService;
import zalroria.zalrirex.data.auth.RepositoryHolder;
import zalroria.zalrirex.data.auth.UploadFileHolder;
import zalroria.zalrirex.data.session.SessionRepositoryImp;
import zalroria.zalrirex.data.session.SessionRepositoryImp_Factory;
import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.AcademyUseCase_Factory;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.AddFriendUseCase_Factory;
import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase;
import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase_Factory;
import zalroria.zalrirex.domain.session.AddStatisticYoutubeUseCase;
import zalroria.zalrirex.domain.session.AddStatisticYoutubeUseCase_Factory;
import zalroria.zalrirex.domain.session.AllGiftUseCase;
import zalroria.zalrirex.domain.session.AllGiftUseCase_Factory;
import zalroria.zalrirex.domain.session.AllUserGiftUseCase;
import zalroria.zalrirex.domain.session.AllUserGiftUseCase_Factory;
import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase_Factory;
import zalroria.zalrirex.domain.session.AvatarFrameUseCase;
import zalroria.zalrirex.domain.session.AvatarFrameUseCase_Factory;
import zalroria.zalrirex.domain.session.BankUseCase;
import zalroria.zalrirex.domain.session.BankUseCase_Factory;
import zalroria.zalrirex.domain.session.BlockNickUseCase;
import zalroria.zalrirex.domain.session.BlockNickUseCase_Factory;
import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.BuyIAPUseCase_Factory;
import zalroria.zalrirex.domain.session.BuyVipUseCase;
import zalroria.zalrirex.domain.session.BuyVipUseCase_Factory;
import zalroria.zalrirex.domain.session.CardPaymentStatusUseCase;
import zalroria.zalrirex.domain.session.CardPaymentStatusUseCase_Factory;
import zalroria.zalrirex.domain.session.CardPaymentUseCase;
import zalroria.zalrirex.domain.session.CardPaymentUseCase_Factory;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase_Factory;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase_Factory;
import zalroria.zalrirex.domain.session.GetSmsSyntaxUseCase;
import zalroria.zalrirex.domain.session.GetSmsSyntaxUseCase_Factory;
import zalroria.zalrirex.domain.session.ChatRoomUseCase;
import zalroria.zalrirex.domain.session.ChatRoomUseCase_Factory;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase_Factory;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase_Factory;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase_Factory;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase_Factory;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase_Factory;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.FollowerUserUseCase;
import zalroria.zalrirex.domain.session.FollowerUserUseCase_Factory;
import zalroria.zalrirex.domain.session.FollowingUserUseCase;
import zalroria.zalrirex.domain.session.FollowingUserUseCase_Factory;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase_Factory;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase_Factory;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase_Factory;
import zalroria.zalrirex.domain.session.GetContestUseCase;
import zalroria.zalrirex.domain.session.GetContestUseCase_Factory;
import zalroria.zalrirex.domain.session.GetContestsUseCase;
import zalroria.zalrirex.domain.session.GetContestsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase_Factory;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase_Factory;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase_Factory;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase_Factory;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase_Factory;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase_Factory;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase_Factory;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.HotAppUseCase;
import zalroria.zalrirex.domain.session.HotAppUseCase_Factory;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase_Factory;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase_Factory;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase_Factory;
import zalroria.zalrirex.domain.session.JoinContestUseCase;
import zalroria.zalrirex.domain.session.JoinContestUseCase_Factory;
import zalroria.zalrirex.domain.session.LastestVersionUseCase;
import zalroria.zalrirex.domain.session.LastestVersionUseCase_Factory;
import zalroria.zalrirex.domain.session.MyRecordingUseCase;
import zalroria.zalrirex.domain.session.MyRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase_Factory;
import zalroria.zalrirex.domain.session.NearByUserUseCase;
import zalroria.zalrirex.domain.session.NearByUserUseCase_Factory;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase_Factory;
import zalroria.zalrirex.domain.session.OtherAppUseCase;
import zalroria.zalrirex.domain.session.OtherAppUseCase_Factory;
import zalroria.zalrirex.domain.session.PushNotiUseCase;
import zalroria.zalrirex.domain.session.PushNotiUseCase_Factory;
import zalroria.zalrirex.domain.session.RateLyricUseCase;
import zalroria.zalrirex.domain.session.RateLyricUseCase_Factory;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase_Factory;
import zalroria.zalrirex.domain.session.RelateVideoUseCase;
import zalroria.zalrirex.domain.session.RelateVideoUseCase_Factory;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase_Factory;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchSongsByKeywordSelvozaUseCase;
import zalroria.zalrirex.domain.session.SearchSongsByKeywordSelvozaUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchSongsFromChannelsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsFromChannelsUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchSongsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchSuggestUseCase;
import zalroria.zalrirex.domain.session.SearchSuggestUseCase_Factory;
import zalroria.zalrirex.domain.session.SearchUserUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase_Factory;
import zalroria.zalrirex.domain.session.SellGiftUseCase;
import zalroria.zalrirex.domain.session.SellGiftUseCase_Factory;
import zalroria.zalrirex.domain.session.SendCommentUseCase;
import zalroria.zalrirex.domain.session.SendCommentUseCase_Factory;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.SendLikeUseCase;
import zalroria.zalrirex.domain.session.SendLikeUseCase_Factory;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase_Factory;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase_Factory;
import zalroria.zalrirex.domain.session.StoreGcmUseCase;
import zalroria.zalrirex.domain.session.StoreGcmUseCase_Factory;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase_Factory;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase_Factory;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.TopRecordingUseCase;
import zalroria.zalrirex.domain.session.TopRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.TopSongsUseCase;
import zalroria.zalrirex.domain.session.TopSongsUseCase_Factory;
import zalroria.zalrirex.domain.session.TopUserUseCase;
import zalroria.zalrirex.domain.session.TopUserUseCase_Factory;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.UnblockNickUseCase;
import zalroria.zalrirex.domain.session.UnblockNickUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.VisaUseCase;
import zalroria.zalrirex.domain.session.VisaUseCase_Factory;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase_Factory;
import zalroria.zalrirex.executor.JobExecutor;
import zalroria.zalrirex.executor.JobExecutor_Factory;
import zalroria.zalrirex.executor.UIThread;
import zalroria.zalrirex.executor.UIThread_Factory;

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

  private Provider<GetSmsSyntaxUseCase> getSmsSyntaxUseCaseProvider;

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

  // Each session use case is built from the shared job executor, UI thread and session repository.
  private void initialize2(final Builder builder) {
    // Each factory captures the provider objects held in the three shared fields at the moment
    // this line runs. If one of them is still null here, the factory keeps that null. Assigning
    // the field afterwards does not reach factories already created.
    this.getNotificationUseCaseProvider = DoubleCheck.provider(GetNotificationUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // DoubleCheck.provider builds the use case on the first get() and returns that same instance
    // to every later caller, on any thread, for the life of this component. Any state a use case
    // keeps is therefore shared by everything that injects it.
    this.myRecordingUseCaseProvider = DoubleCheck.provider(MyRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The raw (Provider) casts drop the type arguments, so the compiler does not check what each
    // argument supplies. The arguments must stay in the factory's parameter order: executor, UI
    // thread, repository. If two were swapped, it would still compile, and the mistake would show
    // only as a ClassCastException when that use case is first built.
    this.trendRecordingUseCaseProvider = DoubleCheck.provider(TrendRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The assignment itself is still type-checked. DoubleCheck.provider keeps the factory's
    // product type, so a factory cannot be stored in a field of another use-case type.
    this.getHotDuetUseCaseProvider = DoubleCheck.provider(GetHotDuetUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getNewDuetUseCaseProvider = DoubleCheck.provider(GetNewDuetUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.avatarFrameUseCaseProvider = DoubleCheck.provider(AvatarFrameUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // No line in this method reads another use-case provider. Their order relative to each other
    // does not matter; only the three shared fields must be set before the first line.
    this.setAvatarFrameUseCaseProvider = DoubleCheck.provider(SetAvatarFrameUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.searchSuggestUseCaseProvider = DoubleCheck.provider(SearchSuggestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.searchSongsFromChannelsUseCaseProvider = DoubleCheck.provider(SearchSongsFromChannelsUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.searchSongsByKeywordSelvozaUseCaseProvider = DoubleCheck.provider(SearchSongsByKeywordSelvozaUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.searchSongsUseCaseProvider = DoubleCheck.provider(SearchSongsUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.addStatisticYoutubeUseCaseProvider = DoubleCheck.provider(AddStatisticYoutubeUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.searchUserUseCaseProvider = DoubleCheck.provider(SearchUserUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.pushNotiUseCaseProvider = DoubleCheck.provider(PushNotiUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.ask4DuetRecordingOfSongUseCaseProvider = DoubleCheck.provider(Ask4DuetRecordingOfSongUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.recordingOfSongUseCaseProvider = DoubleCheck.provider(RecordingOfSongUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Each payment-related use case (VIP, in-app purchase, OTP charge and confirm, bank, visa,
    // card payment and its status) is its own binding with its own single instance. They are
    // linked only through the shared repository provider.
    this.buyVipUseCaseProvider = DoubleCheck.provider(BuyVipUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getContestsUseCaseProvider = DoubleCheck.provider(GetContestsUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getContestUseCaseProvider = DoubleCheck.provider(GetContestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.joinContestUseCaseProvider = DoubleCheck.provider(JoinContestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.contestRecordingUseCaseProvider = DoubleCheck.provider(ContestRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.removeRecordingFromContestUseCaseProvider = DoubleCheck.provider(RemoveRecordingFromContestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getBpmAndKeyUseCaseProvider = DoubleCheck.provider(GetBpmAndKeyUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The VIP audio upload is a separate binding from the plain audio upload. Each has its own
    // instance and its own field.
    this.fileUploadForVipAudioUseCaseProvider = DoubleCheck.provider(FileUploadForVipAudioUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getUrlYoutubeUseCaseProvider = DoubleCheck.provider(GetUrlYoutubeUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateRecordingInformationUseCaseProvider = DoubleCheck.provider(UpdateRecordingInformationUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.followerUserUseCaseProvider = DoubleCheck.provider(FollowerUserUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.followingUserUseCaseProvider = DoubleCheck.provider(FollowingUserUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getAsk4DuetUseCaseProvider = DoubleCheck.provider(GetAsk4DuetUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getMyAsk4DuetUseCaseProvider = DoubleCheck.provider(GetMyAsk4DuetUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.allUserGiftUseCaseProvider = DoubleCheck.provider(AllUserGiftUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.sellGiftUseCaseProvider = DoubleCheck.provider(SellGiftUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Built from the same three providers as every other line here. Nothing in this method gives
    // the subscription use case a dependency of its own.
    this.subcribeIAPVipUseCaseProvider = DoubleCheck.provider(SubcribeIAPVipUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.icoinHistoryUseCaseProvider = DoubleCheck.provider(IcoinHistoryUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.setReferralCodeUseCaseProvider = DoubleCheck.provider(SetReferralCodeUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // Sign-in and its update are separate bindings. A change to one factory's arguments does not
    // carry over to the other.
    this.accountKitSigninUseCaseProvider = DoubleCheck.provider(AccountKitSigninUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateAccountKitSigninUseCaseProvider = DoubleCheck.provider(UpdateAccountKitSigninUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.chatRoomUseCaseProvider = DoubleCheck.provider(ChatRoomUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.nearByUserUseCaseProvider = DoubleCheck.provider(NearByUserUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.sendCommentUseCaseProvider = DoubleCheck.provider(SendCommentUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.sendLikeUseCaseProvider = DoubleCheck.provider(SendLikeUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.blockNickUseCaseProvider = DoubleCheck.provider(BlockNickUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.allGiftUseCaseProvider = DoubleCheck.provider(AllGiftUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.sendGiftInRecordingUseCaseProvider = DoubleCheck.provider(SendGiftInRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.otherAppUseCaseProvider = DoubleCheck.provider(OtherAppUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getUrlSongUseCaseProvider = DoubleCheck.provider(GetUrlSongUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.myRecordingsForContestUseCaseProvider = DoubleCheck.provider(MyRecordingsForContestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.addRecordingToContestUseCaseProvider = DoubleCheck.provider(AddRecordingToContestUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getRecordingsUseCaseProvider = DoubleCheck.provider(GetRecordingsUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.topUserUseCaseProvider = DoubleCheck.provider(TopUserUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.topRecordingUseCaseProvider = DoubleCheck.provider(TopRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.removeFriendUseCaseProvider = DoubleCheck.provider(RemoveFriendUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.unblockNickUseCaseProvider = DoubleCheck.provider(UnblockNickUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // OTP charge and OTP confirm are distinct instances. Nothing in this component passes state
    // from one to the other; any hand-off has to go through the repository they share.
    this.chargeOtpUseCaseProvider = DoubleCheck.provider(ChargeOtpUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.chargeOtpConfirmUseCaseProvider = DoubleCheck.provider(ChargeOtpConfirmUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.getSmsSyntaxUseCaseProvider = DoubleCheck.provider(GetSmsSyntaxUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.buyIAPUseCaseProvider = DoubleCheck.provider(BuyIAPUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.bankUseCaseProvider = DoubleCheck.provider(BankUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.visaUseCaseProvider = DoubleCheck.provider(VisaUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.cardPaymentUseCaseProvider = DoubleCheck.provider(CardPaymentUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.cardPaymentStatusUseCaseProvider = DoubleCheck.provider(CardPaymentStatusUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.updateAccountInfoUseCaseProvider = DoubleCheck.provider(UpdateAccountInfoUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // The plain audio and video uploads, the VIP video upload, the mix-client audio upload and the
    // recording upload each get their own memoised instance. Each also takes the three shared
    // providers in the same order.
    this.fileUploadAudioUseCaseProvider = DoubleCheck.provider(FileUploadAudioUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.fileUploadVideoUseCaseProvider = DoubleCheck.provider(FileUploadVideoUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.fileUploadForVipVideoUseCaseProvider = DoubleCheck.provider(FileUploadForVipVideoUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    this.fileUploadAudioMixClientUseCaseProvider = DoubleCheck.provider(FileUploadAudioMixClientUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
    // A new session use case needs a field above and a line of this same shape here, with the
    // three shared providers passed in the order used throughout.
    this.uploadRecordingUseCaseProvider = DoubleCheck.provider(UploadRecordingUseCase_Factory.create((Provider) jobExecutorProvider, (Provider) uIThreadProvider, (Provider) sessionRepositoryImpProvider));
  }

  @Override
  public void inject(MyApplication application) {
    // The returned instance is ignored because injection works by setting fields on the object
    // passed in.
    injectMyApplication(application);
  }

  /**
   * Sets the three dispatching injectors that the application hands out to activities, fragments
   * and services. Returns the same instance it was given.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MyApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    MyApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  private final class UploadAudioForVipServiceSubcomponentImpl implements ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent {
    /**
     * The builder is accepted so that construction only happens through build(), after the seed
     * check. None of its state is read, and the seeded service is not kept.
     */
    private UploadAudioForVipServiceSubcomponentImpl(UploadAudioForVipServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadAudioForVipService service) {
      injectUploadAudioForVipService(service);
    }

    private UploadAudioForVipService injectUploadAudioForVipService(
        UploadAudioForVipService instance) {
      // getServicePresenter() builds a new ServicePresenter on every call. So the base-class field
      // set here and the subclass field set on the next line hold two separate presenters, each
      // with its own use cases taken from the providers.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadAudioForVipService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      // Arguments follow the ServicePresenter constructor order: audio, VIP audio, video, VIP
      // video, mix-client audio, upload recording, update recording. Nothing is cached, so every
      // call asks all seven providers again.
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadAudioForVipServiceSubcomponentBuilder extends ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.Builder {
    private UploadAudioForVipService seedInstance;

    @Override
    public void seedInstance(UploadAudioForVipService instance) {
      // A null service fails here, inside checkNotNull, instead of surfacing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent build() {
      // build() is valid only after seedInstance() has been called. Otherwise it throws with a
      // message such as "zalroria.zalrirex.app.view.service.UploadAudioForVipService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UploadAudioForVipService.class.getCanonicalName() + " must be set");
      }
      return new UploadAudioForVipServiceSubcomponentImpl(this);
    }
  }

  private final class UploadVideoForVipServiceSubcomponentImpl implements ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent {
    private UploadVideoForVipServiceSubcomponentImpl(UploadVideoForVipServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadVideoForVipService service) {
      injectUploadVideoForVipService(service);
    }

    private UploadVideoForVipService injectUploadVideoForVipService(
        UploadVideoForVipService instance) {
      // As with the VIP audio service, the base field and the subclass field end up with two
      // distinct presenter objects.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadVideoForVipService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadVideoForVipServiceSubcomponentBuilder extends ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.Builder {
    private UploadVideoForVipService seedInstance;

    @Override
    public void seedInstance(UploadVideoForVipService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names the canonical class, e.g.
      // "zalroria.zalrirex.app.view.service.UploadVideoForVipService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UploadVideoForVipService.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoForVipServiceSubcomponentImpl(this);
    }
  }

  private final class UpdateVideoServiceSubcomponentImpl implements ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent {
    private UpdateVideoServiceSubcomponentImpl(UpdateVideoServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdateVideoService service) {
      injectUpdateVideoService(service);
    }

    private UpdateVideoService injectUpdateVideoService(UpdateVideoService instance) {
      // Two getServicePresenter() calls, so two separate presenters. Code that expects both fields
      // to hold the same object will see different state.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UpdateVideoService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UpdateVideoServiceSubcomponentBuilder extends ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.Builder {
    private UpdateVideoService seedInstance;

    @Override
    public void seedInstance(UpdateVideoService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UpdateVideoService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateVideoService.class.getCanonicalName() + " must be set");
      }
      return new UpdateVideoServiceSubcomponentImpl(this);
    }
  }

  private final class UpdateAudioServiceSubcomponentImpl implements ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent {
    private UpdateAudioServiceSubcomponentImpl(UpdateAudioServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdateAudioService service) {
      injectUpdateAudioService(service);
    }

    private UpdateAudioService injectUpdateAudioService(UpdateAudioService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UpdateAudioService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UpdateAudioServiceSubcomponentBuilder extends ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.Builder {
    private UpdateAudioService seedInstance;

    @Override
    public void seedInstance(UpdateAudioService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UpdateAudioService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateAudioService.class.getCanonicalName() + " must be set");
      }
      return new UpdateAudioServiceSubcomponentImpl(this);
    }
  }

  private final class UploadVideoServiceSubcomponentImpl implements ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent {
    private UploadVideoServiceSubcomponentImpl(UploadVideoServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadVideoService service) {
      injectUploadVideoService(service);
    }

    private UploadVideoService injectUploadVideoService(UploadVideoService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadVideoService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadVideoServiceSubcomponentBuilder extends ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.Builder {
    private UploadVideoService seedInstance;

    @Override
    public void seedInstance(UploadVideoService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UploadVideoService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UploadVideoService.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoServiceSubcomponentImpl(this);
    }
  }

  private final class UploadAudioServiceSubcomponentImpl implements ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent {
    private UploadAudioServiceSubcomponentImpl(UploadAudioServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadAudioService service) {
      injectUploadAudioService(service);
    }

    private UploadAudioService injectUploadAudioService(UploadAudioService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadAudioService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadAudioServiceSubcomponentBuilder extends ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.Builder {
    private UploadAudioService seedInstance;

    @Override
    public void seedInstance(UploadAudioService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UploadAudioService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UploadAudioService.class.getCanonicalName() + " must be set");
      }
      return new UploadAudioServiceSubcomponentImpl(this);
    }
  }

  private final class MixClientServiceSubcomponentImpl implements ServiceBindingModule_MixClientService.MixClientServiceSubcomponent {
    private MixClientServiceSubcomponentImpl(MixClientServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MixClientService service) {
      injectMixClientService(service);
    }

    /**
     * MixClientService receives only the base-class presenter. Unlike the other services, it has
     * no subclass presenter field to fill.
     */
    private MixClientService injectMixClientService(MixClientService instance) {
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      // Same argument order as the other subcomponents. The presenter injected above is a new
      // instance, not shared with any other service.
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class MixClientServiceSubcomponentBuilder extends ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.Builder {
    private MixClientService seedInstance;

    @Override
    public void seedInstance(MixClientService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_MixClientService.MixClientServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names MixClientService's canonical
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(MixClientService.class.getCanonicalName() + " must be set");
      }
      return new MixClientServiceSubcomponentImpl(this);
    }
  }

  /**
   * Injects EditInfoUserActivity with a base presenter and an account-info presenter. Neither is
   * kept by this subcomponent, so each inject call creates new ones.
   */
  private final class EditInfoUserActivitySubcomponentImpl
      implements ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent {
    private EditInfoUserActivitySubcomponentImpl(EditInfoUserActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new presenter on each call, taking all fourteen use cases from the outer providers
     * at that moment. The argument order must match the BasePresenter constructor.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    private EditInfoUserPresenter getEditInfoUserPresenter() {
      return new EditInfoUserPresenter(updateAccountInfoUseCaseProvider.get());
    }

    @Override
    public void inject(EditInfoUserActivity activity) {
      injectEditInfoUserActivity(activity);
    }

    private EditInfoUserActivity injectEditInfoUserActivity(EditInfoUserActivity instance) {
      // Members declared on the base activity are set before this activity's own presenter, and
      // the same instance is returned for chaining.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      EditInfoUserActivity_MembersInjector.injectEditInfoUserPresenter(
          instance, getEditInfoUserPresenter());
      return instance;
    }
  }

  /**
   * Creates the EditInfoUser subcomponent. The seeded activity is only checked for presence and is
   * not passed on to the subcomponent.
   */
  private final class EditInfoUserActivitySubcomponentBuilder
      extends ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.Builder {
    private EditInfoUserActivity seedInstance;

    @Override
    public ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent build() {
      // seedInstance is null here only if it was never called, because seedInstance itself rejects
      // null. Building without a seed fails with the activity's class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(EditInfoUserActivity.class.getCanonicalName() + " must be set");
      }
      return new EditInfoUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditInfoUserActivity instance) {
      // A null instance is rejected immediately with a NullPointerException, not stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects WalletAcitivty and owns the builders for its three fragments. A fragment can only
   * obtain these subcomponents through this activity's fragment injector.
   */
  private final class WalletAcitivtySubcomponentImpl
      implements ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent {
    private Provider<WalletActivityProvider_BankFragment.BankFragmentSubcomponent.Builder>
        bankFragmentSubcomponentBuilderProvider;

    private Provider<WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent.Builder>
        mobileCardFragmentSubcomponentBuilderProvider;

    private Provider<WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent.Builder>
        googlePayIcoinFragmentSubcomponentBuilderProvider;

    private WalletAcitivtySubcomponentImpl(WalletAcitivtySubcomponentBuilder builder) {
      // This must run before the fragment map is built. The map captures these provider fields,
      // and they stay null until initialize assigns them.
      initialize(builder);
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The fragment injector looks up its factory by the fragment's exact runtime class, so only
      // these three classes can be injected here. A subclass or any other fragment is not found.
      // The size hint of 3 matches the three entries. The raw Provider casts are needed because
      // each Builder provider must be stored under the broader AndroidInjector.Factory value type.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(BankFragment.class, (Provider) bankFragmentSubcomponentBuilderProvider)
          .put(MobileCardFragment.class, (Provider) mobileCardFragmentSubcomponentBuilderProvider)
          .put(
              GooglePayIcoinFragment.class,
              (Provider) googlePayIcoinFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for support-library fragments, backed by the three-entry map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // The map for framework fragments is always empty, so no android.app.Fragment hosted by this
      // activity can be injected through this injector.
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.app.Fragment>,
                  Provider<
                      AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Builds a new presenter from the OTP charge, OTP confirm, in-app purchase and SMS syntax use
     * cases on each call.
     */
    private WalletPresenter getWalletPresenter() {
      return new WalletPresenter(
          chargeOtpUseCaseProvider.get(),
          chargeOtpConfirmUseCaseProvider.get(),
          buyIAPUseCaseProvider.get(),
          getSmsSyntaxUseCaseProvider.get());
    }

    private void initialize(final WalletAcitivtySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection goes through its own builder
      // and subcomponent. Nothing is carried over between fragment instances.
      this.bankFragmentSubcomponentBuilderProvider =
          new Provider<WalletActivityProvider_BankFragment.BankFragmentSubcomponent.Builder>() {
            @Override
            public WalletActivityProvider_BankFragment.BankFragmentSubcomponent.Builder get() {
              return new BankFragmentSubcomponentBuilder();
            }
          };
      this.mobileCardFragmentSubcomponentBuilderProvider =
          new Provider<
              WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent.Builder>() {
            @Override
            public WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent.Builder
                get() {
              return new MobileCardFragmentSubcomponentBuilder();
            }
          };
      this.googlePayIcoinFragmentSubcomponentBuilderProvider =
          new Provider<
              WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent
                  .Builder>() {
            @Override
            public WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent
                    .Builder
                get() {
              return new GooglePayIcoinFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(WalletAcitivty acitivty) {
      injectWalletAcitivty(acitivty);
    }

    private WalletAcitivty injectWalletAcitivty(WalletAcitivty instance) {
      // The base presenter and both fragment injectors are set before the wallet presenter. Every
      // call builds a new injector map and presenters.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      WalletAcitivty_MembersInjector.injectWalletPresenter(instance, getWalletPresenter());
      return instance;
    }

    /**
     * Nested inside the wallet subcomponent, so fragment subcomponents are created per wallet
     * activity and share its outer providers.
     */
    private final class BankFragmentSubcomponentBuilder
        extends WalletActivityProvider_BankFragment.BankFragmentSubcomponent.Builder {
      private BankFragment seedInstance;

      @Override
      public WalletActivityProvider_BankFragment.BankFragmentSubcomponent build() {
        // Same rule as the activity builders: a fragment subcomponent cannot be built without its
        // fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(BankFragment.class.getCanonicalName() + " must be set");
        }
        return new BankFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BankFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MobileCardFragmentSubcomponentBuilder
        extends WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent.Builder {
      private MobileCardFragment seedInstance;

      @Override
      public WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent build() {
        // Building without a seeded MobileCardFragment throws IllegalStateException naming that
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(MobileCardFragment.class.getCanonicalName() + " must be set");
        }
        return new MobileCardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MobileCardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GooglePayIcoinFragmentSubcomponentBuilder
        extends WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent
            .Builder {
      private GooglePayIcoinFragment seedInstance;

      @Override
      public WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent
          build() {
        // Building without a seeded GooglePayIcoinFragment throws IllegalStateException naming
        // that class.
        if (seedInstance == null) {
          throw new IllegalStateException(GooglePayIcoinFragment.class.getCanonicalName() + " must be set");
        }
        return new GooglePayIcoinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GooglePayIcoinFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BankFragmentSubcomponentImpl
        implements WalletActivityProvider_BankFragment.BankFragmentSubcomponent {
      private BankFragmentSubcomponentImpl(BankFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own BankPresenter built from the bank and visa use cases.
       */
      private BankPresenter getBankPresenter() {
        return new BankPresenter(bankUseCaseProvider.get(), visaUseCaseProvider.get());
      }

      @Override
      public void inject(BankFragment fragment) {
        injectBankFragment(fragment);
      }

      private BankFragment injectBankFragment(BankFragment instance) {
        BankFragment_MembersInjector.injectBankPresenter(instance, getBankPresenter());
        return instance;
      }
    }

    private final class MobileCardFragmentSubcomponentImpl
        implements WalletActivityProvider_MobileCardFragment.MobileCardFragmentSubcomponent {
      private MobileCardFragmentSubcomponentImpl(MobileCardFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own MobileCardPresenter built from the card payment and
       * payment status use cases.
       */
      private MobileCardPresenter getMobileCardPresenter() {
        return new MobileCardPresenter(
            cardPaymentUseCaseProvider.get(), cardPaymentStatusUseCaseProvider.get());
      }

      @Override
      public void inject(MobileCardFragment fragment) {
        injectMobileCardFragment(fragment);
      }

      private MobileCardFragment injectMobileCardFragment(MobileCardFragment instance) {
        MobileCardFragment_MembersInjector.injectMobileCardPresenter(
            instance, getMobileCardPresenter());
        return instance;
      }
    }

    private final class GooglePayIcoinFragmentSubcomponentImpl
        implements WalletActivityProvider_GooglePayIcoinFragment.GooglePayIcoinFragmentSubcomponent {
      private GooglePayIcoinFragmentSubcomponentImpl(
          GooglePayIcoinFragmentSubcomponentBuilder builder) {}

      /**
       * This fragment has a map entry, so the lookup succeeds, but inject sets no members on it.
       */
      @Override
      public void inject(GooglePayIcoinFragment fragment) {}
    }
  }

  /**
   * Creates the wallet subcomponent. The activity must be seeded first, or build throws
   * IllegalStateException.
   */
  private final class WalletAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent.Builder {
    private WalletAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_WalletAcitivty.WalletAcitivtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalletAcitivty.class.getCanonicalName() + " must be set");
      }
      return new WalletAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletAcitivty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ViewNotificationActivity with a base presenter and a notification presenter.
   */
  private final class ViewNotificationActivitySubcomponentImpl
      implements ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent {
    private ViewNotificationActivitySubcomponentImpl(
        ViewNotificationActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * The recording use case also goes into BasePresenter. Both presenters read it from the same
     * provider, on separate get() calls.
     */
    private NotificationPresenter getNotificationPresenter() {
      return new NotificationPresenter(
          getNotificationUseCaseProvider.get(), getRecordingUseCaseProvider.get());
    }

    @Override
    public void inject(ViewNotificationActivity activity) {
      injectViewNotificationActivity(activity);
    }

    private ViewNotificationActivity injectViewNotificationActivity(ViewNotificationActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ViewNotificationActivity_MembersInjector.injectNotificationPresenter(instance, getNotificationPresenter());
      return instance;
    }
  }

	/**
	 * Subcomponent for TopRecordingsActivity. It keeps nothing from its builder, so its whole
	 * state is the outer component's providers.
	 */
	private final class TopRecordingsActivitySubcomponentImpl implements ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent {
		private TopRecordingsActivitySubcomponentImpl(TopRecordingsActivitySubcomponentBuilder builder) {
		}

		/**
		 * Builds a new BasePresenter on every call, taking get() from each of the fourteen use
		 * case providers from left to right. Whether two presenters share a use case instance
		 * depends on how that provider is bound, not on this method. The same construction is
		 * repeated in every subcomponent, so a new BasePresenter constructor parameter has to be
		 * added to each copy.
		 */
		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		private TopRecordingPresenter getTopRecordingPresenter() {
			return new TopRecordingPresenter(topRecordingUseCaseProvider.get());
		}

		@Override
		public void inject(TopRecordingsActivity activity) {
			injectTopRecordingsActivity(activity);
		}

		/**
		 * The base presenter is injected before the screen presenter. Each inject call replaces
		 * both fields with newly built presenters.
		 */
		private TopRecordingsActivity injectTopRecordingsActivity(TopRecordingsActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopRecordingsActivity_MembersInjector.injectTopRecordingPresenter(instance, getTopRecordingPresenter());
			return instance;
		}
	}

  private final class ViewNotificationActivitySubcomponentBuilder extends ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.Builder {
    private ViewNotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent build() {
      // build() refuses to run until seedInstance has supplied an activity. A missing seed fails
      // here with IllegalStateException instead of surfacing later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ViewNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewNotificationActivity activity) {
      // A null activity is rejected at once by checkNotNull with a NullPointerException, so
      // seedInstance stays null only if this method was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UserActivitySubcomponentImpl
      implements ActivityBuilderModule_UserActivity.UserActivitySubcomponent {
    private Provider<UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder> userRecordingFragmentSubcomponentBuilderProvider;

    private Provider<UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder> imageFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers must be in place before any inject call, because the fragment
     * map reads these fields when the activity is injected.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built fresh on each call from the outer component's use-case providers, so each injected
     * UserActivity gets its own presenter object.
     */
    private UserPresenter getUserPresenter() {
      return new UserPresenter(
          removeFriendUseCaseProvider.get(),
          addFriendUseCaseProvider.get(),
          unblockNickUseCaseProvider.get(),
          getRecordingsUseCaseProvider.get());
    }

    /**
     * A new BasePresenter is built on every call, and every use-case provider is queried again at
     * that moment. Whether those providers hand back shared or new use cases depends on how the
     * outer fields were set up.
     */
    private BasePresenter getBasePresenter() {
      // Arguments are passed by position and must follow the BasePresenter constructor's parameter
      // order. The same fourteen-provider list is repeated in the user and both upload
      // subcomponents, so a change to that constructor has to be mirrored in all three copies.
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so a seed instance set for one fragment is never
      // carried into the injection of another.
      this.userRecordingFragmentSubcomponentBuilderProvider = new Provider<UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder>() {
        @Override
        public UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder get() {
          return new UserRecordingFragmentSubcomponentBuilder();
        }
      };
      this.imageFragmentSubcomponentBuilderProvider = new Provider<UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder>() {
        @Override
        public UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder get() {
          return new ImageFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are exact fragment classes. The dispatching injector looks a fragment up by its
      // runtime class, so a fragment type not listed here cannot be injected through it, even if
      // it extends a listed type. The size hint 2 matches the two entries put below.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(UserRecordingFragment.class, (Provider) userRecordingFragmentSubcomponentBuilderProvider).put(ImageFragment.class, (Provider) imageFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The framework-fragment injector is built over an empty map, so no android.app.Fragment can
      // be injected from this activity. Only the two support fragments above are registered.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Sets the base presenter, both fragment injectors and the user presenter. Each getter builds
     * new objects, so injecting the same activity twice gives it new instances rather than reusing
     * the earlier ones.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      UserActivity_MembersInjector.injectUserPresenter(instance, getUserPresenter());
      return instance;
    }

    private final class UserRecordingFragmentSubcomponentBuilder extends UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder {
      private UserRecordingFragment seedInstance;

      @Override
      public UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent build() {
        // Same contract as the activity builders: a fragment must be seeded before build()
        // succeeds.
        if (seedInstance == null) {
          throw new IllegalStateException(UserRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new UserRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecordingFragment fragment) {
        // A null fragment is rejected here, so the check in build() only catches a builder that
        // was never seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ImageFragmentSubcomponentBuilder extends UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder {
      private ImageFragment seedInstance;

      @Override
      public UserProvider_ImageFragment.ImageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserRecordingFragmentSubcomponentImpl implements UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent {
      private UserRecordingFragmentSubcomponentImpl(UserRecordingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserRecordingFragment fragment) {
      }
    }

    private final class ImageFragmentSubcomponentImpl implements UserProvider_ImageFragment.ImageFragmentSubcomponent {
      private ImageFragmentSubcomponentImpl(ImageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ImageFragment fragment) {
      }
    }
  }

  private final class UserActivitySubcomponentBuilder extends ActivityBuilderModule_UserActivity.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public ActivityBuilderModule_UserActivity.UserActivitySubcomponent build() {
      // A UserActivity must be seeded first; without it no user subcomponent, and so no fragment
      // injectors, can be created.
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UploadRecordingVideoActivitySubcomponentImpl implements ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent {
    private UploadRecordingVideoActivitySubcomponentImpl(UploadRecordingVideoActivitySubcomponentBuilder builder) {
    }

    private UploadRecordingPresenter getUploadRecordingPresenter() {
      // Both upload activities build their presenter from the same single-recording use-case
      // provider, with a new presenter for each injection.
      return new UploadRecordingPresenter(getRecordingUseCaseProvider.get());
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @Override
    public void inject(UploadRecordingVideoActivity activity) {
      injectUploadRecordingVideoActivity(activity);
    }

    private UploadRecordingVideoActivity injectUploadRecordingVideoActivity(UploadRecordingVideoActivity instance) {
      // The base presenter is set before the upload presenter; both are new objects for each
      // injected activity.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      UploadRecordingVideoActivity_MembersInjector.injectUploadRecordingPresenter(instance, getUploadRecordingPresenter());
      return instance;
    }
  }

  private final class UploadRecordingVideoActivitySubcomponentBuilder extends ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.Builder {
    private UploadRecordingVideoActivity seedInstance;

    @Override
    public ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadRecordingVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadRecordingVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadRecordingVideoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UploadRecordingAudioActivitySubcomponentImpl implements ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent {
    private UploadRecordingAudioActivitySubcomponentImpl(UploadRecordingAudioActivitySubcomponentBuilder builder) {
    }

    private UploadRecordingPresenter getUploadRecordingPresenter() {
      return new UploadRecordingPresenter(getRecordingUseCaseProvider.get());
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @Override
    public void inject(UploadRecordingAudioActivity activity) {
      injectUploadRecordingAudioActivity(activity);
    }

    private UploadRecordingAudioActivity injectUploadRecordingAudioActivity(UploadRecordingAudioActivity instance) {
      // Mirrors the video activity's injection: a fresh base presenter, then a fresh upload
      // presenter built from the single-recording use case.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      UploadRecordingAudioActivity_MembersInjector.injectUploadRecordingPresenter(instance, getUploadRecordingPresenter());
      return instance;
    }
  }

  private final class UploadRecordingAudioActivitySubcomponentBuilder extends ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.Builder {
    private UploadRecordingAudioActivity seedInstance;

    @Override
    public ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadRecordingAudioActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadRecordingAudioActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadRecordingAudioActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

	/**
	 * Builder that must receive the activity before build() is called. The activity is only
	 * checked for presence and is not handed to the subcomponent.
	 */
	private final class TopRecordingsActivitySubcomponentBuilder extends ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent.Builder {
		private TopRecordingsActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent build() {
			// Calling build() without seedInstance fails fast with IllegalStateException, and the
			// message carries the activity's canonical class name.
			if (seedInstance == null) {
				throw new IllegalStateException(TopRecordingsActivity.class.getCanonicalName() + " must be set");
			}
			return new TopRecordingsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopRecordingsActivity activity) {
			// A null activity is rejected here with a NullPointerException, so build() can only
			// see null if seedInstance was never called.
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for TopUsersActivity. It has the same shape as the top recordings one, with
	 * TopUsersPresenter as the screen presenter.
	 */
	private final class TopUsersActivitySubcomponentImpl implements ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent {
		private TopUsersActivitySubcomponentImpl(TopUsersActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * TopUsersPresenter takes only the top user use case, so it needs none of the
		 * BasePresenter dependencies.
		 */
		private TopUsersPresenter getTopUsersPresenter() {
			return new TopUsersPresenter(topUserUseCaseProvider.get());
		}

		@Override
		public void inject(TopUsersActivity activity) {
			injectTopUsersActivity(activity);
		}

		private TopUsersActivity injectTopUsersActivity(TopUsersActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopUsersActivity_MembersInjector.injectTopUserPresenter(instance, getTopUsersPresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class TopUsersActivitySubcomponentBuilder extends ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.Builder {
		private TopUsersActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopUsersActivity.class.getCanonicalName() + " must be set");
			}
			return new TopUsersActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopUsersActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * TopGiftsActivity gets only the BasePresenter and has no screen-specific presenter.
	 */
	private final class TopGiftsActivitySubcomponentImpl implements ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent {
		private TopGiftsActivitySubcomponentImpl(TopGiftsActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		@Override
		public void inject(TopGiftsActivity activity) {
			injectTopGiftsActivity(activity);
		}

		private TopGiftsActivity injectTopGiftsActivity(TopGiftsActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			return instance;
		}
	}

	private final class TopGiftsActivitySubcomponentBuilder extends ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.Builder {
		private TopGiftsActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopGiftsActivity.class.getCanonicalName() + " must be set");
			}
			return new TopGiftsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopGiftsActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for TopDuetActivity. Its presenter is fed by the trend recording provider, not
	 * by the top recording one.
	 */
	private final class TopDuetActivitySubcomponentImpl implements ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent {
		private TopDuetActivitySubcomponentImpl(TopDuetActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * Changing TopDuetPresenter's dependency means changing this provider, because nothing
		 * else builds this presenter.
		 */
		private TopDuetPresenter getTopDuetPresenter() {
			return new TopDuetPresenter(trendRecordingUseCaseProvider.get());
		}

		@Override
		public void inject(TopDuetActivity activity) {
			injectTopDuetActivity(activity);
		}

		/**
		 * The base presenter is injected first, then TopDuetPresenter, in the same order as the
		 * other screens.
		 */
		private TopDuetActivity injectTopDuetActivity(TopDuetActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			TopDuetActivity_MembersInjector.injectTopDuetPresenter(instance, getTopDuetPresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class TopDuetActivitySubcomponentBuilder extends ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.Builder {
		private TopDuetActivity seedInstance;

		@Override
		public ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(TopDuetActivity.class.getCanonicalName() + " must be set");
			}
			return new TopDuetActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(TopDuetActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * SettingActivity, like TopGiftsActivity, receives only the BasePresenter.
	 */
	private final class SettingActivitySubcomponentImpl implements ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent {
		private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		@Override
		public void inject(SettingActivity activity) {
			injectSettingActivity(activity);
		}

		private SettingActivity injectSettingActivity(SettingActivity instance) {
			BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
			return instance;
		}
	}

	/**
	 * Same rules as the other builders: seedInstance must be called with a non-null activity
	 * before build().
	 */
	private final class SettingActivitySubcomponentBuilder extends ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Builder {
		private SettingActivity seedInstance;

		@Override
		public ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
			}
			return new SettingActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SettingActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Subcomponent for SelectRecordingToChatRoomActivity. Its screen presenter draws on the plural
	 * recordings use case.
	 */
	private final class SelectRecordingToChatRoomActivitySubcomponentImpl implements ActivityBuilderModule_SelectRecordingToChatRoomActivity.SelectRecordingToChatRoomActivitySubcomponent {
		private SelectRecordingToChatRoomActivitySubcomponentImpl(SelectRecordingToChatRoomActivitySubcomponentBuilder builder) {
		}

		private BasePresenter getBasePresenter() {
			return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
		}

		/**
		 * This is the only place the recordings-list provider is used.
		 */
		private SelectRecordingToChatRoomPresenter getSelectRecordingToChatRoomPresenter() {
			return new SelectRecordingToChatRoomPresenter(getRecordingsUseCaseProvider.get());
		}

		@Override
		public void inject(SelectRecordingToChatRoomActivity activity) {
			injectSelectRecordingToChatRoomActivity(activity);
		}

    private SelectRecordingToChatRoomActivity injectSelectRecordingToChatRoomActivity(
        SelectRecordingToChatRoomActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      SelectRecordingToChatRoomActivity_MembersInjector.injectSelectRecordingToChatRoomPresenter(
          instance, getSelectRecordingToChatRoomPresenter());
      return instance;
    }
	}

  /**
   * Collects the activity before build(). seedInstance must be called with a non-null activity
   * first.
   */
  private final class SelectRecordingToChatRoomActivitySubcomponentBuilder
      extends ActivityBuilderModule_SelectRecordingToChatRoomActivity
          .SelectRecordingToChatRoomActivitySubcomponent.Builder {
    private SelectRecordingToChatRoomActivity seedInstance;

    @Override
    public ActivityBuilderModule_SelectRecordingToChatRoomActivity
            .SelectRecordingToChatRoomActivitySubcomponent
        build() {
      // build() refuses to run without a seed, so a subcomponent never exists for an unspecified
      // activity. The message names the activity by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectRecordingToChatRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectRecordingToChatRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectRecordingToChatRoomActivity instance) {
      // checkNotNull throws NullPointerException on null. A null seed at build() therefore means
      // seedInstance was never called. A second call replaces the first seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyRecordingsForContestActivity with the shared base presenter and its contest
   * presenter.
   */
  private final class MyRecordingsForContestActivitySubcomponentImpl
      implements ActivityBuilderModule_RecordingsForContestActivity
          .MyRecordingsForContestActivitySubcomponent {
    private MyRecordingsForContestActivitySubcomponentImpl(
        MyRecordingsForContestActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new BasePresenter on every call, so each injected activity gets its own presenter.
     * The fourteen arguments are positional and must match the BasePresenter constructor parameter
     * by parameter. The same list is repeated in every subcomponent, so a constructor change has
     * to be made in each copy.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Argument order is my-recordings, remove, then add. This differs from the field declaration
     * order, so follow the presenter constructor, not the fields.
     */
    private MyRecordingsForContestPresenter getMyRecordingsForContestPresenter() {
      return new MyRecordingsForContestPresenter(
          myRecordingsForContestUseCaseProvider.get(),
          removeRecordingFromContestUseCaseProvider.get(),
          addRecordingToContestUseCaseProvider.get());
    }

    @Override
    public void inject(MyRecordingsForContestActivity activity) {
      injectMyRecordingsForContestActivity(activity);
    }

    private MyRecordingsForContestActivity injectMyRecordingsForContestActivity(
        MyRecordingsForContestActivity instance) {
      // The base-class field is set before the subclass presenter, following Dagger's rule that
      // supertype members are injected before subtype members.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      MyRecordingsForContestActivity_MembersInjector
          .injectMyRecordingsForContestPresenter(instance, getMyRecordingsForContestPresenter());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null seed is required before build().
   */
  private final class MyRecordingsForContestActivitySubcomponentBuilder
      extends ActivityBuilderModule_RecordingsForContestActivity
          .MyRecordingsForContestActivitySubcomponent.Builder {
    private MyRecordingsForContestActivity seedInstance;

    @Override
    public ActivityBuilderModule_RecordingsForContestActivity
            .MyRecordingsForContestActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyRecordingsForContestActivity.class.getCanonicalName() + " must be set");
      }
      return new MyRecordingsForContestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyRecordingsForContestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RecordActivitySubcomponentImpl
      implements ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent {
    /**
     * The builder argument is accepted but not stored.
     */
    private RecordActivitySubcomponentImpl(RecordActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * getSongUseCaseProvider also feeds BasePresenter, so one injection calls get() on it twice.
     * The two presenters share one song use case only if that binding is scoped. Order:
     * bpm-and-key, song, YouTube URL.
     */
    private RecordPresenter getRecordPresenter() {
      return new RecordPresenter(
          getBpmAndKeyUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getUrlYoutubeUseCaseProvider.get());
    }

    @Override
    public void inject(RecordActivity activity) {
      injectRecordActivity(activity);
    }

    private RecordActivity injectRecordActivity(RecordActivity instance) {
      // Base presenter first, then RecordPresenter, for the same supertype-first order.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      RecordActivity_MembersInjector.injectRecordPresenter(instance, getRecordPresenter());
      return instance;
    }
  }

  private final class RecordActivitySubcomponentBuilder
      extends ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent.Builder {
    private RecordActivity seedInstance;

    @Override
    public ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent build() {
      // Fails fast when seedInstance was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RecordActivity.class.getCanonicalName() + " must be set");
      }
      return new RecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PreparePlayerActivitySubcomponentImpl
      implements ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent {
    private PreparePlayerActivitySubcomponentImpl(
        PreparePlayerActivitySubcomponentBuilder builder) {}

    /**
     * Same fourteen positional arguments as the other copies. Keep them in step with the
     * BasePresenter constructor.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * The YouTube URL provider is also used by RecordPresenter. Each presenter calls get()
     * separately, so sharing depends on scoping. Order: song URL, then YouTube URL.
     */
    private PreparePlayerPresenter getPreparePlayerPresenter() {
      return new PreparePlayerPresenter(
          getUrlSongUseCaseProvider.get(), getUrlYoutubeUseCaseProvider.get());
    }

    @Override
    public void inject(PreparePlayerActivity activity) {
      injectPreparePlayerActivity(activity);
    }

    private PreparePlayerActivity injectPreparePlayerActivity(PreparePlayerActivity instance) {
      // Base presenter before the activity presenter.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      PreparePlayerActivity_MembersInjector.injectPreparePlayerPresenter(
          instance, getPreparePlayerPresenter());
      return instance;
    }
  }

  private final class PreparePlayerActivitySubcomponentBuilder
      extends ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent
          .Builder {
    private PreparePlayerActivity seedInstance;

    @Override
    public ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent build() {
      // Fails fast when seedInstance was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreparePlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new PreparePlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreparePlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OtherAppsActivitySubcomponentImpl
      implements ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent {
    private OtherAppsActivitySubcomponentImpl(
        OtherAppsActivitySubcomponentBuilder builder) {}

    /**
     * Same positional argument list as the other copies.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Takes only the other-apps use case. None of the BasePresenter dependencies are passed here.
     */
    private OtherAppsPresenter getOtherAppsPresenter() {
      return new OtherAppsPresenter(otherAppUseCaseProvider.get());
    }

    @Override
    public void inject(OtherAppsActivity activity) {
      injectOtherAppsActivity(activity);
    }

    private OtherAppsActivity injectOtherAppsActivity(OtherAppsActivity instance) {
      // Base presenter before the activity presenter.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      OtherAppsActivity_MembersInjector.injectOtherAppsPresenter(
          instance, getOtherAppsPresenter());
      return instance;
    }
  }

  private final class OtherAppsActivitySubcomponentBuilder
      extends ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent.Builder {
    private OtherAppsActivity seedInstance;

    @Override
    public ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent build() {
      // Fails fast when seedInstance was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OtherAppsActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherAppsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtherAppsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for OptionOfVIPAcitivty; it sets only the BasePresenter member.
   */
  private final class OptionOfVIPAcitivtySubcomponentImpl
      implements ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent {
    /**
     * The builder's seed instance is not kept; it only has to be present for build() to succeed.
     */
    private OptionOfVIPAcitivtySubcomponentImpl(OptionOfVIPAcitivtySubcomponentBuilder builder) {}

    @Override
    public void inject(OptionOfVIPAcitivty acitivty) {
      injectOptionOfVIPAcitivty(acitivty);
    }

    private OptionOfVIPAcitivty injectOptionOfVIPAcitivty(OptionOfVIPAcitivty instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      return instance;
    }

    /**
     * Builds a new BasePresenter on every call. The 14 providers are passed in constructor
     * parameter order, so adding or reordering a parameter must be matched here and in the other
     * three copies.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }
  }

  /**
   * Collects the activity to inject; build() refuses to run until it is set.
   */
  private final class OptionOfVIPAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent.Builder {
    private OptionOfVIPAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent build() {
      // Rejects build() before seedInstance(), naming the missing type in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(OptionOfVIPAcitivty.class.getCanonicalName() + " must be set");
      }
      return new OptionOfVIPAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OptionOfVIPAcitivty instance) {
      // Null is rejected here, so build() can only see null if seedInstance() was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PlayerActivity; it also owns the fragment injectors that let GiftShopFragment
   * be injected from this activity.
   */
  private final class PlayerActivitySubcomponentImpl
      implements ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent {
    /**
     * Set once in initialize() and read by the support-fragment map.
     */
    private Provider<PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent.Builder>
        giftShopFragmentSubcomponentBuilderProvider;

    private PlayerActivitySubcomponentImpl(PlayerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every GiftShopFragment is seeded and injected
      // through its own subcomponent.
      this.giftShopFragmentSubcomponentBuilderProvider =
          new Provider<PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent.Builder>() {
            @Override
            public PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent.Builder get() {
              return new GiftShopFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Every member is built new for this call. With 14 use cases for BasePresenter and 5 for
     * PlayerPresenter, one inject makes 19 provider get() calls, and each GiftShopFragment adds 2
     * more.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      PlayerActivity_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
      return instance;
    }

    /**
     * A new dispatcher and map are made on each call; only one PlayerActivity inject uses each.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is empty, so this injector has no factory for any android.app.Fragment, and asking
     * it to inject one fails.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    /**
     * Must stay identical to the other getBasePresenter copies: same 14 providers, same order.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * getRecordingUseCaseProvider is also read by BasePresenter; the two presenters each make
     * their own get() call for it.
     */
    private PlayerPresenter getPlayerPresenter() {
      return new PlayerPresenter(
          sendCommentUseCaseProvider.get(),
          sendLikeUseCaseProvider.get(),
          addFriendUseCaseProvider.get(),
          blockNickUseCaseProvider.get(),
          getRecordingUseCaseProvider.get());
    }

    /**
     * The raw Provider cast is needed because the provider is typed to the GiftShopFragment
     * builder, while the map value must be typed to a factory of any support Fragment; the builder
     * is that factory, so the entry still works at runtime.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // A singleton map, so GiftShopFragment is the only support fragment this activity can
      // inject; adding another fragment needs another entry here.
      return Collections
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  GiftShopFragment.class,
                  (Provider) giftShopFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builder for one GiftShopFragment; as with the activity builders, build() needs a non-null
     * seed first.
     */
    private final class GiftShopFragmentSubcomponentBuilder
        extends PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent.Builder {
      private GiftShopFragment seedInstance;

      @Override
      public PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent build() {
        // Fails if seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(GiftShopFragment.class.getCanonicalName() + " must be set");
        }
        return new GiftShopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GiftShopFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the GiftShopPresenter; the builder passed in is not read.
     */
    private final class GiftShopFragmentSubcomponentImpl
        implements PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent {
      private GiftShopFragmentSubcomponentImpl(GiftShopFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GiftShopFragment fragment) {
        injectGiftShopFragment(fragment);
      }

      private GiftShopFragment injectGiftShopFragment(GiftShopFragment instance) {
        GiftShopFragment_MembersInjector.injectGiftShopPresenter(
            instance, getGiftShopPresenter());
        return instance;
      }

      /**
       * A new presenter per fragment, built from the all-gift and send-gift use cases.
       */
      private GiftShopPresenter getGiftShopPresenter() {
        return new GiftShopPresenter(
            allGiftUseCaseProvider.get(), sendGiftInRecordingUseCaseProvider.get());
      }
    }
  }

  /**
   * Collects the PlayerActivity; build() refuses to run until it is set.
   */
  private final class PlayerActivitySubcomponentBuilder
      extends ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent.Builder {
    private PlayerActivity seedInstance;

    @Override
    public ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent build() {
      // Fails if seedInstance() was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(PlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NotificationActivity: BasePresenter first, then NotificationPresenter.
   */
  private final class NotificationActivitySubcomponentImpl
      implements ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent {
    private NotificationActivitySubcomponentImpl(NotificationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      NotificationActivity_MembersInjector.injectNotificationPresenter(
          instance, getNotificationPresenter());
      return instance;
    }

    /**
     * Same 14 providers in the same order as the other getBasePresenter copies.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Also reads getRecordingUseCaseProvider, separately from the BasePresenter built for the same
     * activity.
     */
    private NotificationPresenter getNotificationPresenter() {
      return new NotificationPresenter(
          getNotificationUseCaseProvider.get(), getRecordingUseCaseProvider.get());
    }
  }

  /**
   * Collects the NotificationActivity; build() refuses to run until it is set.
   */
  private final class NotificationActivitySubcomponentBuilder
      extends ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent.Builder {
    private NotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NearByUserActivity: BasePresenter first, then NearByUserPresenter.
   */
  private final class NearByUserActivitySubcomponentImpl
      implements ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent {
    private NearByUserActivitySubcomponentImpl(NearByUserActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NearByUserActivity activity) {
      injectNearByUserActivity(activity);
    }

    private NearByUserActivity injectNearByUserActivity(NearByUserActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      NearByUserActivity_MembersInjector.injectNearByUserPresenter(
          instance, getNearByUserPresenter());
      return instance;
    }

    /**
     * Same 14 providers in the same order as the other getBasePresenter copies.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Uses only the nearby-user use case.
     */
    private NearByUserPresenter getNearByUserPresenter() {
      return new NearByUserPresenter(nearByUserUseCaseProvider.get());
    }
  }

  /**
   * Collects the NearByUserActivity; build() refuses to run until it is set.
   */
  private final class NearByUserActivitySubcomponentBuilder
      extends ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent.Builder {
    private NearByUserActivity seedInstance;

    @Override
    public ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NearByUserActivity.class.getCanonicalName() + " must be set");
      }
      return new NearByUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NearByUserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ListChatRoomsActivitySubcomponentImpl
      implements ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent {
    /**
     * The builder is accepted but not read. The seeded activity only decides whether build() may
     * succeed.
     */
    private ListChatRoomsActivitySubcomponentImpl(
        ListChatRoomsActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new BasePresenter on each call by asking every provider for a value. Whether two
     * presenters share a use case instance depends on what each provider returns. The arguments
     * are positional, so their order must match the BasePresenter constructor exactly. Swapping
     * two entries of the same type would still compile and quietly wire the wrong use case.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * This presenter needs only the chat room use case, not the full sign-in and recording set
     * used by the base presenter.
     */
    private ListChatRoomsPresenter getListChatRoomsPresenter() {
      return new ListChatRoomsPresenter(chatRoomUseCaseProvider.get());
    }

    @Override
    public void inject(ListChatRoomsActivity activity) {
      injectListChatRoomsActivity(activity);
    }

    /**
     * The shared base presenter goes in first, then the screen's own presenter. The two are built
     * independently, so neither depends on the other being present. Both are set before this
     * returns.
     */
    private ListChatRoomsActivity injectListChatRoomsActivity(ListChatRoomsActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ListChatRoomsActivity_MembersInjector.injectListChatRoomsPresenter(
          instance, getListChatRoomsPresenter());
      return instance;
    }
  }

  /**
   * Requires one seeded activity before build(). A null seed fails at once in seedInstance. A
   * missing seed fails later, in build().
   */
  private final class ListChatRoomsActivitySubcomponentBuilder
      extends ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent
          .Builder {
    private ListChatRoomsActivity seedInstance;

    @Override
    public ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent build() {
      // Guards against build() being called without a seed. The message names the activity class
      // so the failing screen is easy to identify.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ListChatRoomsActivity.class.getCanonicalName() + " must be set");
      }
      return new ListChatRoomsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListChatRoomsActivity instance) {
      // Rejects null when it is passed in, rather than leaving a null for build() to report as
      // "must be set".
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LikeNotificationActivitySubcomponentImpl
      implements
          ActivityBuilderModule_LikeNotificationActivity.LikeNotificationActivitySubcomponent {
    private LikeNotificationActivitySubcomponentImpl(
        LikeNotificationActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * The recording use case is also passed to BasePresenter. Injecting this activity therefore
     * calls getRecordingUseCaseProvider.get() twice, once for each presenter.
     */
    private NotificationPresenter getNotificationPresenter() {
      return new NotificationPresenter(
          getNotificationUseCaseProvider.get(), getRecordingUseCaseProvider.get());
    }

    @Override
    public void inject(LikeNotificationActivity activity) {
      injectLikeNotificationActivity(activity);
    }

    /**
     * Same order as the other screens: the base presenter first, then the notification presenter.
     */
    private LikeNotificationActivity injectLikeNotificationActivity(
        LikeNotificationActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      LikeNotificationActivity_MembersInjector.injectNotificationPresenter(
          instance, getNotificationPresenter());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders. A null is refused in seedInstance, and an unseeded
   * build() throws IllegalStateException.
   */
  private final class LikeNotificationActivitySubcomponentBuilder
      extends ActivityBuilderModule_LikeNotificationActivity
          .LikeNotificationActivitySubcomponent.Builder {
    private LikeNotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_LikeNotificationActivity.LikeNotificationActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LikeNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new LikeNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LikeNotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LevelAcitivtySubcomponentImpl
      implements ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent {
    private LevelAcitivtySubcomponentImpl(LevelAcitivtySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @Override
    public void inject(LevelAcitivty activity) {
      injectLevelAcitivty(activity);
    }

    /**
     * This screen has no presenter of its own, so only the base presenter is injected.
     */
    private LevelAcitivty injectLevelAcitivty(LevelAcitivty instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders. The class name follows the activity type exactly as
   * it is spelled.
   */
  private final class LevelAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent.Builder {
    private LevelAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LevelAcitivty.class.getCanonicalName() + " must be set");
      }
      return new LevelAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LevelAcitivty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InformationAccounkitActivitySubcomponentImpl
      implements
          ActivityBuilderModule_InformationAccounkitActivity.InformationAccounkitActivitySubcomponent {
    private InformationAccounkitActivitySubcomponentImpl(
        InformationAccounkitActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Both account sign-in use cases are passed in this order, which must match the
     * InformationAccounkitPresenter constructor.
     */
    private InformationAccounkitPresenter getInformationAccounkitPresenter() {
      return new InformationAccounkitPresenter(
          accountKitSigninUseCaseProvider.get(), updateAccountKitSigninUseCaseProvider.get());
    }

    @Override
    public void inject(InformationAccounkitActivity activity) {
      injectInformationAccounkitActivity(activity);
    }

    /**
     * The base presenter first, then the account presenter, each built fresh for this injection.
     */
    private InformationAccounkitActivity injectInformationAccounkitActivity(
        InformationAccounkitActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      InformationAccounkitActivity_MembersInjector.injectInformationAccounkitPresenter(
          instance, getInformationAccounkitPresenter());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders. A null is refused early, and build() refuses to run
   * without a seed.
   */
  private final class InformationAccounkitActivitySubcomponentBuilder
      extends ActivityBuilderModule_InformationAccounkitActivity
          .InformationAccounkitActivitySubcomponent.Builder {
    private InformationAccounkitActivity seedInstance;

    @Override
    public ActivityBuilderModule_InformationAccounkitActivity.InformationAccounkitActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InformationAccounkitActivity.class.getCanonicalName() + " must be set");
      }
      return new InformationAccounkitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InformationAccounkitActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImageUserActivitySubcomponentImpl
      implements ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent {
    private ImageUserActivitySubcomponentImpl(ImageUserActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @Override
    public void inject(ImageUserActivity activity) {
      injectImageUserActivity(activity);
    }

    /**
     * Like the level screen, this activity receives only the base presenter.
     */
    private ImageUserActivity injectImageUserActivity(ImageUserActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders. A null is refused early, and build() refuses to run
   * without a seed.
   */
  private final class ImageUserActivitySubcomponentBuilder
      extends ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent.Builder {
    private ImageUserActivity seedInstance;

    @Override
    public ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ImageUserActivity.class.getCanonicalName() + " must be set");
      }
      return new ImageUserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImageUserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    /**
     * Subcomponent for ZalrirexWebActivity. It injects only the base presenter and no screen-specific
     * presenter.
     */
    private final class ZalrirexWebActivitySubcomponentImpl implements ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent {
        /**
         * The builder is accepted but nothing is read from it. The seeded activity is not stored
         * here, because inject receives the activity directly.
         */
        private ZalrirexWebActivitySubcomponentImpl(ZalrirexWebActivitySubcomponentBuilder builder) {

        }

    /**
     * Same fourteen providers, in the same order, as every other base presenter in this component.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

        @Override
        public void inject(ZalrirexWebActivity arg) {
            // The injected activity is returned by the helper, but only its fields matter, so the
            // return value is dropped.
            injectZalrirexWebActivity(arg);
        }

        /**
         * Sets only the base presenter field and returns the same activity it was given.
         */
        private ZalrirexWebActivity injectZalrirexWebActivity(ZalrirexWebActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            return instance;
        }
    }

    private final class ZalrirexWebActivitySubcomponentBuilder extends ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.Builder {
        private ZalrirexWebActivity seedInstance;

        @Override
        public ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent build() {
            // build needs an activity. Calling it before seedInstance throws an
            // IllegalStateException that names the missing class.
            if (seedInstance == null) {
                throw new IllegalStateException(ZalrirexWebActivity.class.getCanonicalName() + " must be set");
            }
            return new ZalrirexWebActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ZalrirexWebActivity instance) {
            // A null activity is rejected here with a NullPointerException, not later in build.
            // After a successful seedInstance, build's check always passes.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for HandleClickNotificationActivity. It adds a HandleClickNotificationPresenter
     * backed by the contest use case.
     */
    private final class HandleClickNotificationActivitySubcomponentImpl implements ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent {
        private HandleClickNotificationActivitySubcomponentImpl(HandleClickNotificationActivitySubcomponentBuilder builder) {

        }

        private BasePresenter getBasePresenter() {
            // Each call builds a new BasePresenter, so every injected activity gets its own
            // instance. The fourteen use cases are fetched from their providers at that moment,
            // and whether they are shared between activities depends only on what each Provider
            // returns. The argument order must match the BasePresenter constructor's parameter
            // order.
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private HandleClickNotificationPresenter getHandleClickNotificationPresenter() {
            // Also a new instance per call, taking the contest use case from its provider at
            // injection time.
            return new HandleClickNotificationPresenter(getContestUseCaseProvider.get());
        }

        @Override
        public void inject(HandleClickNotificationActivity arg) {
            injectHandleClickNotificationActivity(arg);
        }

        /**
         * The base presenter is set first, then the screen's own presenter. Both fields are filled
         * before inject returns, so the activity can use either one after injection.
         */
        private HandleClickNotificationActivity injectHandleClickNotificationActivity(HandleClickNotificationActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            HandleClickNotificationActivity_MembersInjector.injectHandleClickNotificationPresenter(instance, getHandleClickNotificationPresenter());
            return instance;
        }
    }

    /**
     * Collects the activity for the notification subcomponent. build fails until seedInstance has
     * been given a non-null activity.
     */
    private final class HandleClickNotificationActivitySubcomponentBuilder extends ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent.Builder {
        private HandleClickNotificationActivity seedInstance;

        @Override
        public ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HandleClickNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new HandleClickNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HandleClickNotificationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for EnterCodeAcitivty. It adds an EnterCodePresenter backed by the
     * referral-code use case.
     */
    private final class EnterCodeAcitivtySubcomponentImpl implements ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent {
        private EnterCodeAcitivtySubcomponentImpl(EnterCodeAcitivtySubcomponentBuilder builder) {

        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private EnterCodePresenter getEnterCodePresenter() {
            // A new instance per injection, built on the referral-code use case fetched at that
            // moment.
            return new EnterCodePresenter(setReferralCodeUseCaseProvider.get());
        }

        @Override
        public void inject(EnterCodeAcitivty arg) {
            injectEnterCodeAcitivty(arg);
        }

        /**
         * Base presenter first, then the EnterCodePresenter. The same activity is returned.
         */
        private EnterCodeAcitivty injectEnterCodeAcitivty(EnterCodeAcitivty instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            EnterCodeAcitivty_MembersInjector.injectEnterCodePresenter(instance, getEnterCodePresenter());
            return instance;
        }
    }

    /**
     * Same rule as the other builders: one non-null EnterCodeAcitivty must be seeded before build
     * succeeds.
     */
    private final class EnterCodeAcitivtySubcomponentBuilder extends ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.Builder {
        private EnterCodeAcitivty seedInstance;

        @Override
        public ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EnterCodeAcitivty.class.getCanonicalName() + " must be set");
            }
            return new EnterCodeAcitivtySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnterCodeAcitivty instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for InviteFriendAcitivty. Its presenter reads the same icoin history provider
     * that feeds HistoryCoinPayPresenter, so both screens depend on that one binding.
     */
    private final class InviteFriendAcitivtySubcomponentImpl implements ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent {
        private InviteFriendAcitivtySubcomponentImpl(InviteFriendAcitivtySubcomponentBuilder builder) {

        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private InviteFriendPresenter getInviteFriendPresenter() {
            // Takes IcoinHistoryUseCase, the same dependency as the coin history screen.
            return new InviteFriendPresenter(icoinHistoryUseCaseProvider.get());
        }

        @Override
        public void inject(InviteFriendAcitivty arg) {
            injectInviteFriendAcitivty(arg);
        }

        private InviteFriendAcitivty injectInviteFriendAcitivty(InviteFriendAcitivty instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            InviteFriendAcitivty_MembersInjector.injectInviteFriendPresenter(instance, getInviteFriendPresenter());
            return instance;
        }
    }

    /**
     * Builder for the invite screen. A missing activity fails in build, and a null one fails in
     * seedInstance.
     */
    private final class InviteFriendAcitivtySubcomponentBuilder extends ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent.Builder {
        private InviteFriendAcitivty seedInstance;

        @Override
        public ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(InviteFriendAcitivty.class.getCanonicalName() + " must be set");
            }
            return new InviteFriendAcitivtySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InviteFriendAcitivty instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for HistoryCoinPayAcitivty. It adds a HistoryCoinPayPresenter on top of the
     * base presenter.
     */
    private final class HistoryCoinPayAcitivtySubcomponentImpl implements ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent {
        private HistoryCoinPayAcitivtySubcomponentImpl(HistoryCoinPayAcitivtySubcomponentBuilder builder) {

        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private HistoryCoinPayPresenter getHistoryCoinPayPresenter() {
            return new HistoryCoinPayPresenter(icoinHistoryUseCaseProvider.get());
        }

        @Override
        public void inject(HistoryCoinPayAcitivty arg) {
            injectHistoryCoinPayAcitivty(arg);
        }

        /**
         * Base presenter first, then the HistoryCoinPayPresenter. The same activity is returned.
         */
        private HistoryCoinPayAcitivty injectHistoryCoinPayAcitivty(HistoryCoinPayAcitivty instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            HistoryCoinPayAcitivty_MembersInjector.injectHistoryCoinPayPresenter(instance, getHistoryCoinPayPresenter());
            return instance;
        }
    }

    /**
     * Builder for the coin history screen. It follows the same null and must-be-set checks as the
     * other builders.
     */
    private final class HistoryCoinPayAcitivtySubcomponentBuilder extends ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent.Builder {
        private HistoryCoinPayAcitivty seedInstance;

        @Override
        public ActivityBuilderModule_HistoryCoinPayAcitivty.HistoryCoinPayAcitivtySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HistoryCoinPayAcitivty.class.getCanonicalName() + " must be set");
            }
            return new HistoryCoinPayAcitivtySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HistoryCoinPayAcitivty instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for GooglePayVIPAcitivty. Its presenter is built on the IAP VIP subscription
     * use case.
     */
    private final class GooglePayVIPAcitivtySubcomponentImpl implements ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent {
        /**
         * Nothing is kept from the builder; it only ensured an activity was seeded. The instance
         * actually injected is the one passed to inject.
         */
        private GooglePayVIPAcitivtySubcomponentImpl(GooglePayVIPAcitivtySubcomponentBuilder builder) {

        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private GooglePayVIPPresenter getGooglePayVIPPresenter() {
            // A new GooglePayVIPPresenter per call, with the subscription use case fetched from
            // its provider each time.
            return new GooglePayVIPPresenter(subcribeIAPVipUseCaseProvider.get());
        }

        @Override
        public void inject(GooglePayVIPAcitivty arg) {
            injectGooglePayVIPAcitivty(arg);
        }

    /**
     * Sets the base presenter first, then the screen presenter, the same order as every other
     * subcomponent here, and returns the same activity.
     */
    private GooglePayVIPAcitivty injectGooglePayVIPAcitivty(GooglePayVIPAcitivty acitivty) {
      BaseActivity_MembersInjector.injectBasePresenter(acitivty, getBasePresenter());
      GooglePayVIPAcitivty_MembersInjector.injectGooglePayVIPPresenter(acitivty, getGooglePayVIPPresenter());
      return acitivty;
    }
    }

  /**
   * Holds the activity only to enforce that one was supplied before build.
   */
  private final class GooglePayVIPAcitivtySubcomponentBuilder extends ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.Builder {
    private GooglePayVIPAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent build() {
      // Building without a seed fails at once with an IllegalStateException naming the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(GooglePayVIPAcitivty.class.getCanonicalName() + " must be set");
      }
      return new GooglePayVIPAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GooglePayVIPAcitivty seedInstance) {
      // Null is rejected here with a NullPointerException, so seedInstance never holds null after
      // this returns. The check in build only catches the case where this was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects GiftsAcitivty with a base presenter and a gifts presenter; it keeps no state, so one
   * subcomponent can inject repeatedly and each call gets new presenters.
   */
  private final class GiftsAcitivtySubcomponentImpl implements ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent {
    private GiftsAcitivtySubcomponentImpl(GiftsAcitivtySubcomponentBuilder builder) {

    }

    /**
     * Builds a new BasePresenter on every call, so each injected activity gets its own presenter.
     * The fourteen use cases are passed by position and must stay in the order the BasePresenter
     * constructor declares them. Whether the use cases themselves are shared depends on how their
     * providers are bound.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    private GiftsPresenter getGiftsPresenter() {
      // Gift listing use case first, selling use case second, matching the constructor order.
      return new GiftsPresenter(allUserGiftUseCaseProvider.get(), sellGiftUseCaseProvider.get());
    }

    @Override
    public void inject(GiftsAcitivty acitivty) {
      injectGiftsAcitivty(acitivty);
    }

    /**
     * The base presenter is injected before the gifts presenter.
     */
    private GiftsAcitivty injectGiftsAcitivty(GiftsAcitivty acitivty) {
      BaseActivity_MembersInjector.injectBasePresenter(acitivty, getBasePresenter());
      GiftsAcitivty_MembersInjector.injectGiftsPresenter(acitivty, getGiftsPresenter());
      return acitivty;
    }
  }

  private final class GiftsAcitivtySubcomponentBuilder extends ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent.Builder {
    private GiftsAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_GiftsAcitivty.GiftsAcitivtySubcomponent build() {
      // Same seed rule as the other builders; the message carries the activity's canonical class
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(GiftsAcitivty.class.getCanonicalName() + " must be set");
      }
      return new GiftsAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GiftsAcitivty seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class GiftNotificationActivitySubcomponentImpl implements ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent {
    private GiftNotificationActivitySubcomponentImpl(GiftNotificationActivitySubcomponentBuilder builder) {

    }

    /**
     * Same BasePresenter wiring as in GiftsAcitivtySubcomponentImpl. A change to the BasePresenter
     * constructor has to be repeated in every copy.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    private NotificationPresenter getNotificationPresenter() {
      // getRecordingUseCaseProvider also feeds the base presenter, so both presenters receive
      // whatever that provider yields, possibly one instance.
      return new NotificationPresenter(getNotificationUseCaseProvider.get(), getRecordingUseCaseProvider.get());
    }

    @Override
    public void inject(GiftNotificationActivity activity) {
      injectGiftNotificationActivity(activity);
    }

    /**
     * The base presenter is injected before the notification presenter.
     */
    private GiftNotificationActivity injectGiftNotificationActivity(GiftNotificationActivity activity) {
      BaseActivity_MembersInjector.injectBasePresenter(activity, getBasePresenter());
      GiftNotificationActivity_MembersInjector.injectNotificationPresenter(activity, getNotificationPresenter());
      return activity;
    }
  }

  private final class GiftNotificationActivitySubcomponentBuilder extends ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent.Builder {
    private GiftNotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GiftNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new GiftNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GiftNotificationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects GetMyAsk4DuetRecordingsActivity; like the others, it reads every dependency from the
   * enclosing component at inject time.
   */
  private final class GetMyAsk4DuetRecordingsActivitySubcomponentImpl implements ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent {
    private GetMyAsk4DuetRecordingsActivitySubcomponentImpl(GetMyAsk4DuetRecordingsActivitySubcomponentBuilder builder) {

    }

    /**
     * Another per-call BasePresenter, with the same fourteen arguments in the same order.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    private GetMyAsk4DuetRecordingsPresenter getGetMyAsk4DuetRecordingsPresenter() {
      // Needs only the use case for the user's own ask-for-duet recordings.
      return new GetMyAsk4DuetRecordingsPresenter(getMyAsk4DuetUseCaseProvider.get());
    }

    @Override
    public void inject(GetMyAsk4DuetRecordingsActivity activity) {
      injectGetMyAsk4DuetRecordingsActivity(activity);
    }

    /**
     * The base presenter is injected before the screen presenter.
     */
    private GetMyAsk4DuetRecordingsActivity injectGetMyAsk4DuetRecordingsActivity(GetMyAsk4DuetRecordingsActivity activity) {
      BaseActivity_MembersInjector.injectBasePresenter(activity, getBasePresenter());
      GetMyAsk4DuetRecordingsActivity_MembersInjector.injectGetMyAsk4DuetRecordingsPresenter(activity, getGetMyAsk4DuetRecordingsPresenter());
      return activity;
    }
  }

  private final class GetMyAsk4DuetRecordingsActivitySubcomponentBuilder extends ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.Builder {
    private GetMyAsk4DuetRecordingsActivity seedInstance;

    @Override
    public ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetMyAsk4DuetRecordingsActivity.class.getCanonicalName() + " must be set");
      }
      return new GetMyAsk4DuetRecordingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetMyAsk4DuetRecordingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects GetAsk4DuetRecordingsActivity; it keeps no state beyond the enclosing component's
   * providers.
   */
  private final class GetAsk4DuetRecordingsActivitySubcomponentImpl implements ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent {
    private GetAsk4DuetRecordingsActivitySubcomponentImpl(GetAsk4DuetRecordingsActivitySubcomponentBuilder builder) {

    }

    /**
     * Another per-call BasePresenter, with the same fourteen arguments in the same order.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    private GetAsk4DuetRecordingsPresenter getGetAsk4DuetRecordingsPresenter() {
      // Needs only the ask-for-duet listing use case.
      return new GetAsk4DuetRecordingsPresenter(getAsk4DuetUseCaseProvider.get());
    }

    @Override
    public void inject(GetAsk4DuetRecordingsActivity activity) {
      injectGetAsk4DuetRecordingsActivity(activity);
    }

    /**
     * The base presenter is injected before the screen presenter.
     */
    private GetAsk4DuetRecordingsActivity injectGetAsk4DuetRecordingsActivity(GetAsk4DuetRecordingsActivity activity) {
      BaseActivity_MembersInjector.injectBasePresenter(activity, getBasePresenter());
      GetAsk4DuetRecordingsActivity_MembersInjector.injectGetAsk4DuetRecordingsPresenter(activity, getGetAsk4DuetRecordingsPresenter());
      return activity;
    }
  }

  private final class GetAsk4DuetRecordingsActivitySubcomponentBuilder extends ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.Builder {
    private GetAsk4DuetRecordingsActivity seedInstance;

    @Override
    public ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetAsk4DuetRecordingsActivity.class.getCanonicalName() + " must be set");
      }
      return new GetAsk4DuetRecordingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetAsk4DuetRecordingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

    /**
     * One subcomponent per FriendsListActivity injection. It holds no state of its own and reads
     * every provider from the enclosing component.
     */
    private final class FriendsListActivitySubcomponentImpl implements
            ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent {

        private FriendsListActivitySubcomponentImpl(FriendsListActivitySubcomponentBuilder builder) {
        }

        /**
         * A new BasePresenter is created on every call, so each injected activity gets its own
         * instance. The arguments are positional and must follow the constructor's parameter
         * order.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private FriendsListPresenter getFriendsListPresenter() {
            // FriendsListPresenter takes the following and search-user use cases, in that order.
            return new FriendsListPresenter(followingUserUseCaseProvider.get(), searchUserUseCaseProvider.get());
        }

        @Override
        public void inject(FriendsListActivity activity) {
            injectFriendsListActivity(activity);
        }

        /**
         * Injects members in place and returns the same instance. The public inject() discards
         * that return value.
         */
        private FriendsListActivity injectFriendsListActivity(FriendsListActivity instance) {
            // Superclass members are injected before subclass members, so the base presenter is
            // already set when the subclass field is assigned.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            FriendsListActivity_MembersInjector.injectFriendsListPresenter(instance, getFriendsListPresenter());
            return instance;
        }
    }

    /**
     * The builder must receive the activity through seedInstance before build() is called.
     */
    private final class FriendsListActivitySubcomponentBuilder extends
            ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.Builder {

        private FriendsListActivity seedInstance;

        /**
         * Returns a new subcomponent on each call. The seeded instance is only checked here, not
         * passed on.
         */
        @Override
        public ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent build() {
            // build() fails fast if seedInstance was never called. This is an
            // IllegalStateException, separate from the null check in seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(FriendsListActivity.class.getCanonicalName() + " must be set");
            }
            return new FriendsListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FriendsListActivity instance) {
            // A null activity is rejected here, so seedInstance can only be left null by skipping
            // this call.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class FollowingActivitySubcomponentImpl implements
            ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent {

        private FollowingActivitySubcomponentImpl(FollowingActivitySubcomponentBuilder builder) {
        }

        /**
         * Same fourteen use cases in the same order as the other activity subcomponents. A change
         * to the BasePresenter constructor must be repeated in every copy.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private FollowingPresenter getFollowingPresenter() {
            // A new FollowingPresenter on every call.
            return new FollowingPresenter(followingUserUseCaseProvider.get());
        }

        @Override
        public void inject(FollowingActivity activity) {
            injectFollowingActivity(activity);
        }

        private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
            // Base members first, then the activity's own presenter.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            FollowingActivity_MembersInjector.injectFollowingPresenter(instance, getFollowingPresenter());
            return instance;
        }
    }

    private final class FollowingActivitySubcomponentBuilder extends
            ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.Builder {

        private FollowingActivity seedInstance;

        @Override
        public ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent build() {
            // Building without a seeded activity throws, naming the expected class in the message.
            if (seedInstance == null) {
                throw new IllegalStateException(FollowingActivity.class.getCanonicalName() + " must be set");
            }
            return new FollowingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FollowingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class FollowerActivitySubcomponentImpl implements
            ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent {

        private FollowerActivitySubcomponentImpl(FollowerActivitySubcomponentBuilder builder) {
        }

        /**
         * A new BasePresenter for each injection, built from the outer component's providers.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private FollowerPresenter getFollowerPresenter() {
            // Uses the follower use case, where the Following and FriendsList presenters use the
            // following use case.
            return new FollowerPresenter(followerUserUseCaseProvider.get());
        }

        @Override
        public void inject(FollowerActivity activity) {
            injectFollowerActivity(activity);
        }

        private FollowerActivity injectFollowerActivity(FollowerActivity instance) {
            // Base-class members first, then FollowerActivity's own presenter.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            FollowerActivity_MembersInjector.injectFollowerPresenter(instance, getFollowerPresenter());
            return instance;
        }
    }

    private final class FollowerActivitySubcomponentBuilder extends
            ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.Builder {

        private FollowerActivity seedInstance;

        @Override
        public ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent build() {
            // Throws when seedInstance was not called before build().
            if (seedInstance == null) {
                throw new IllegalStateException(FollowerActivity.class.getCanonicalName() + " must be set");
            }
            return new FollowerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FollowerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class LyricsEditorActivitySubcomponentImpl implements
            ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent {

        private LyricsEditorActivitySubcomponentImpl(LyricsEditorActivitySubcomponentBuilder builder) {
        }

        /**
         * A new BasePresenter for each injection. This activity has no screen-specific presenter,
         * only the two fragment injectors.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        /**
         * Built from an empty factory map, so no framework fragment can be injected through the
         * result. Each call creates a new injector.
         */
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @Override
        public void inject(LyricsEditorActivity activity) {
            injectLyricsEditorActivity(activity);
        }

        /**
         * Order: base presenter, then the support-fragment injector, then the framework-fragment
         * injector.
         */
        private LyricsEditorActivity injectLyricsEditorActivity(LyricsEditorActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            // The support-fragment injector comes from the outer component, not from this
            // subcomponent, so support fragments resolve against the outer component's bindings.
            HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The framework-fragment injector is built from an empty map, so it has no factories
            // and cannot inject any android.app.Fragment.
            HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class LyricsEditorActivitySubcomponentBuilder extends
            ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent.Builder {

        private LyricsEditorActivity seedInstance;

        @Override
        public ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent build() {
            // Throws when no LyricsEditorActivity was seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(LyricsEditorActivity.class.getCanonicalName() + " must be set");
            }
            return new LyricsEditorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LyricsEditorActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class EnterMessageRecordingActivitySubcomponentImpl implements
            ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent {

        private EnterMessageRecordingActivitySubcomponentImpl(EnterMessageRecordingActivitySubcomponentBuilder builder) {
        }

        /**
         * A new BasePresenter for each injection, as in the other activity subcomponents.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
        }

        private EnterMessageRecordingPresenter getEnterMessageRecordingPresenter() {
            // The only screen-specific dependency is the update-recording-information use case.
            return new EnterMessageRecordingPresenter(updateRecordingInformationUseCaseProvider.get());
        }

        @Override
        public void inject(EnterMessageRecordingActivity activity) {
            injectEnterMessageRecordingActivity(activity);
        }

        private EnterMessageRecordingActivity injectEnterMessageRecordingActivity(EnterMessageRecordingActivity instance) {
            // Base presenter first, then the activity's own presenter.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            EnterMessageRecordingActivity_MembersInjector.injectEnterMessageRecordingPresenter(instance, getEnterMessageRecordingPresenter());
            return instance;
        }
    }

    private final class EnterMessageRecordingActivitySubcomponentBuilder extends
            ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.Builder {

        private EnterMessageRecordingActivity seedInstance;

        @Override
        public ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent build() {
            // Throws when no EnterMessageRecordingActivity was seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(EnterMessageRecordingActivity.class.getCanonicalName() + " must be set");
            }
            return new EnterMessageRecordingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnterMessageRecordingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  /**
   * One subcomponent serves the injection of one EditRecordingActivity. It owns the builder
   * providers for the eight fragments that this activity can have injected.
   */
  private final class EditRecordingActivitySubcomponentImpl
      implements ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent {
    /**
     * This builder type is declared on EditRecordingProvider_CheckDelayStreamFragment, not on
     * a provider class of its own.
     */
    private Provider<EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder> editDelayFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder> effectStudioFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder> effectBoleroFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder> effectKaraokeFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder> effectLiveFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder> effectRemixFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder> effectSuperbassFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder> effectAutotuneFragmentSubcomponentBuilderProvider;

    /**
     * The builder is passed on to initialize but nothing is read from it, so every subcomponent
     * ends up with the same eight providers.
     */
    private EditRecordingActivitySubcomponentImpl(EditRecordingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new BasePresenter is built on every call. The arguments are positional, so their order
     * must match the constructor's parameter order exactly. Swapping two use cases of the same
     * type would still compile.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    /**
     * The map is keyed by the exact fragment class. The dispatching injector matches the runtime
     * class of the fragment, so a subclass of a listed fragment does not match its parent's entry.
     * Injecting a support fragment that is not listed throws IllegalArgumentException. The
     * capacity of 8 matches the eight put calls, so adding a fragment means raising it too. A
     * duplicate key makes build() fail.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw casts are needed because Provider is invariant. A Provider of a concrete Builder
      // is not a Provider of AndroidInjector.Factory<? extends Fragment>, even though each Builder
      // is such a factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8).put(EditDelayFragment.class, (Provider) editDelayFragmentSubcomponentBuilderProvider).put(EffectStudioFragment.class, (Provider) effectStudioFragmentSubcomponentBuilderProvider).put(EffectBoleroFragment.class, (Provider) effectBoleroFragmentSubcomponentBuilderProvider).put(EffectKaraokeFragment.class, (Provider) effectKaraokeFragmentSubcomponentBuilderProvider).put(EffectLiveFragment.class, (Provider) effectLiveFragmentSubcomponentBuilderProvider).put(EffectRemixFragment.class, (Provider) effectRemixFragmentSubcomponentBuilderProvider).put(EffectSuperbassFragment.class, (Provider) effectSuperbassFragmentSubcomponentBuilderProvider).put(EffectAutotuneFragment.class, (Provider) effectAutotuneFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh injector and map are created for each activity injection. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Framework fragments (android.app.Fragment) have no entries here. Injecting any of them
     * through this injector throws, while maybeInject returns false.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * A new presenter is built on every call, so each injected activity gets its own
     * EditRecordingPresenter. Argument order must match the constructor's parameter order.
     */
    private EditRecordingPresenter getEditRecordingPresenter() {
      return new EditRecordingPresenter(getBpmAndKeyUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), getUrlYoutubeUseCaseProvider.get());
    }

    /**
     * Each provider returns a new builder on every get(). Because of this, the seeded fragment
     * held by one builder is never shared with the injection of another fragment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditRecordingActivitySubcomponentBuilder builder) {
      this.editDelayFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder get() {
          return new EditDelayFragmentSubcomponentBuilder();
        }
      };
      this.effectStudioFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder get() {
          return new EffectStudioFragmentSubcomponentBuilder();
        }
      };
      this.effectBoleroFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder get() {
          return new EffectBoleroFragmentSubcomponentBuilder();
        }
      };
      this.effectKaraokeFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder get() {
          return new EffectKaraokeFragmentSubcomponentBuilder();
        }
      };
      this.effectLiveFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder get() {
          return new EffectLiveFragmentSubcomponentBuilder();
        }
      };
      this.effectRemixFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder get() {
          return new EffectRemixFragmentSubcomponentBuilder();
        }
      };
      this.effectSuperbassFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder get() {
          return new EffectSuperbassFragmentSubcomponentBuilder();
        }
      };
      this.effectAutotuneFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder get() {
          return new EffectAutotuneFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the entry point called by the activity's AndroidInjector. The return value of the
     * helper is dropped because the activity is injected in place.
     */
    @Override
    public void inject(EditRecordingActivity activity) {
      injectEditRecordingActivity(activity);
    }

    /**
     * All four members are set on the same instance that is returned, and every one of them is
     * newly created for this call. The base presenter goes in before the fragment injectors and
     * the edit presenter.
     */
    private EditRecordingActivity injectEditRecordingActivity(EditRecordingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      // The support-library fragment injector carries the eight fragment entries above. Fragments
      // attached to this activity resolve their subcomponent through it.
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector is backed by an empty map.
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      EditRecordingActivity_MembersInjector.injectEditRecordingPresenter(instance, getEditRecordingPresenter());
      return instance;
    }

    /**
     * Subcomponent for EditDelayFragment. The constructor keeps nothing from its builder.
     */
    private final class EditDelayFragmentSubcomponentImpl
        implements EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent {
      private EditDelayFragmentSubcomponentImpl(EditDelayFragmentSubcomponentBuilder builder) {

      }

      /**
       * No members are injected, so the fragment is left as it was. A field added to
       * EditDelayFragment for injection would stay unset unless a member injector is called here.
       */
      @Override
      public void inject(EditDelayFragment fragment) {
      }
    }

        /**
         * One builder per seeded fragment. seedInstance must be called with a non-null fragment
         * before build(), or build() throws.
         */
        private final class EditDelayFragmentSubcomponentBuilder
                extends EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder {
            private EditDelayFragment seedInstance;

            @Override
            public void seedInstance(EditDelayFragment fragment) {
                // A null fragment fails here with a NullPointerException, so build() only ever
                // sees a set or unset seed, never an explicit null.
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent build() {
                // Guards against build() without seedInstance; the message is the fragment's
                // canonical class name followed by " must be set".
                if (seedInstance == null) {
                    throw new IllegalStateException(EditDelayFragment.class.getCanonicalName() + " must be set");
                }
                return new EditDelayFragmentSubcomponentImpl(this);
            }
        }

    /**
     * Subcomponent for EffectStudioFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectStudioFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent {
      private EffectStudioFragmentSubcomponentImpl(EffectStudioFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectStudioFragment fragment) {
      }
    }

    /**
     * Holds the fragment to inject until build() runs. AndroidInjector.Builder.create calls
     * seedInstance first and then build, so a builder used that way always passes the check below.
     */
    private final class EffectStudioFragmentSubcomponentBuilder extends EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder {
      private EffectStudioFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent build() {
        // Calling build() without seeding first fails here with IllegalStateException, which names
        // the fragment class in its message.
        if (seedInstance == null) {
          throw new IllegalStateException(EffectStudioFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectStudioFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectStudioFragment fragment) {
        // A null fragment is rejected at seed time with NullPointerException, so the null check in
        // build() only fires when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectBoleroFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectBoleroFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent {
      private EffectBoleroFragmentSubcomponentImpl(EffectBoleroFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectBoleroFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectBoleroFragment.
     */
    private final class EffectBoleroFragmentSubcomponentBuilder extends EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder {
      private EffectBoleroFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectBoleroFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectBoleroFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectBoleroFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectKaraokeFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectKaraokeFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent {
      private EffectKaraokeFragmentSubcomponentImpl(EffectKaraokeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectKaraokeFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectKaraokeFragment.
     */
    private final class EffectKaraokeFragmentSubcomponentBuilder extends EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder {
      private EffectKaraokeFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectKaraokeFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectKaraokeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectKaraokeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectLiveFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectLiveFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent {
      private EffectLiveFragmentSubcomponentImpl(EffectLiveFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectLiveFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectLiveFragment.
     */
    private final class EffectLiveFragmentSubcomponentBuilder extends EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder {
      private EffectLiveFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectLiveFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectLiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectLiveFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectRemixFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectRemixFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent {
      private EffectRemixFragmentSubcomponentImpl(EffectRemixFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectRemixFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectRemixFragment.
     */
    private final class EffectRemixFragmentSubcomponentBuilder extends EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder {
      private EffectRemixFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectRemixFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectRemixFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectRemixFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectSuperbassFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectSuperbassFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent {
      private EffectSuperbassFragmentSubcomponentImpl(EffectSuperbassFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectSuperbassFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectSuperbassFragment.
     */
    private final class EffectSuperbassFragmentSubcomponentBuilder extends EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder {
      private EffectSuperbassFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectSuperbassFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectSuperbassFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectSuperbassFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectAutotuneFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectAutotuneFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent {
      private EffectAutotuneFragmentSubcomponentImpl(EffectAutotuneFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectAutotuneFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectAutotuneFragment.
     */
    private final class EffectAutotuneFragmentSubcomponentBuilder extends EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder {
      private EffectAutotuneFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectAutotuneFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectAutotuneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectAutotuneFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

    /**
     * Single-use builder: seed the activity, then build. The seed only gates build() and is not
     * passed on, because the Impl constructor ignores the builder.
     */
    private final class EditLyricForDuetActivitySubcomponentBuilder
            extends ActivityBuilderModule_EditLyricForDuetActivity
            .EditLyricForDuetActivitySubcomponent.Builder {
        private EditLyricForDuetActivity seedInstance;

        @Override
        public void seedInstance(EditLyricForDuetActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditLyricForDuetActivity.class.getCanonicalName() + " must be set");
            }
            return new EditLyricForDuetActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects only the BasePresenter field; this activity has no members of its own here.
     */
    private final class EditLyricForDuetActivitySubcomponentImpl
            implements ActivityBuilderModule_EditLyricForDuetActivity
            .EditLyricForDuetActivitySubcomponent {
        private EditLyricForDuetActivitySubcomponentImpl(
                EditLyricForDuetActivitySubcomponentBuilder builder) {
        }

        private EditLyricForDuetActivity injectEditLyricForDuetActivity(
                EditLyricForDuetActivity instance) {
            // Each inject gets a freshly built BasePresenter, so two activities never share one.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            return instance;
        }

        /**
         * Arguments are positional and must follow the BasePresenter constructor's parameter
         * order, not the field order above. For example, the delete-recording use case goes
         * second, between Google and Facebook sign-in. Reordering two arguments of different types
         * breaks compilation, but swapping two of the same type would compile silently.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(
                    googleSigninUseCaseProvider.get(),
                    deleteRecordingUseCaseProvider.get(),
                    facebookSigninUseCaseProvider.get(),
                    zaloSigninUseCaseProvider.get(),
                    getSongUseCaseProvider.get(),
                    getRecordingUseCaseProvider.get(),
                    updateRecordingConfigureUseCaseProvider.get(),
                    updateFacebookFriendRelationshipUseCaseProvider.get(),
                    increaseSampleViewCounterUseCaseProvider.get(),
                    increaseViewCounterUseCaseProvider.get(),
                    getFirebaseTokenUseCaseProvider.get(),
                    updateContactsUseCaseProvider.get(),
                    confirmConnectUsingFaceBookUseCaseProvider.get(),
                    createVideoUseCaseProvider.get());
        }

        @Override
        public void inject(EditLyricForDuetActivity activity) {
            injectEditLyricForDuetActivity(activity);
        }
    }

    /**
     * Same single-use seed contract as the other builders: a null seed throws
     * NullPointerException, and a missing seed throws IllegalStateException in build().
     */
    private final class DisplayImageActivitySubcomponentBuilder
            extends ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder {
        private DisplayImageActivity seedInstance;

        @Override
        public void seedInstance(DisplayImageActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DisplayImageActivity.class.getCanonicalName() + " must be set");
            }
            return new DisplayImageActivitySubcomponentImpl(this);
        }
    }

    private final class DisplayImageActivitySubcomponentImpl
            implements ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent {
        private DisplayImageActivitySubcomponentImpl(DisplayImageActivitySubcomponentBuilder builder) {
        }

        /**
         * Only the base presenter is injected. Each call creates a new presenter from the shared
         * providers.
         */
        private DisplayImageActivity injectDisplayImageActivity(DisplayImageActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            return instance;
        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(
                    googleSigninUseCaseProvider.get(),
                    deleteRecordingUseCaseProvider.get(),
                    facebookSigninUseCaseProvider.get(),
                    zaloSigninUseCaseProvider.get(),
                    getSongUseCaseProvider.get(),
                    getRecordingUseCaseProvider.get(),
                    updateRecordingConfigureUseCaseProvider.get(),
                    updateFacebookFriendRelationshipUseCaseProvider.get(),
                    increaseSampleViewCounterUseCaseProvider.get(),
                    increaseViewCounterUseCaseProvider.get(),
                    getFirebaseTokenUseCaseProvider.get(),
                    updateContactsUseCaseProvider.get(),
                    confirmConnectUsingFaceBookUseCaseProvider.get(),
                    createVideoUseCaseProvider.get());
        }

        @Override
        public void inject(DisplayImageActivity activity) {
            injectDisplayImageActivity(activity);
        }
    }

    /**
     * Activity-level subcomponent that also hosts the two fragment subcomponents below. Those are
     * inner classes so they can reach both this instance and the root providers.
     */
    private final class ContestDetailsActivitySubcomponentImpl
            implements ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent {
        private Provider<ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder>
                contestDetailsFragmentSubcomponentBuilderProvider;

        private Provider<ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder>
                contestRecordingsFragmentSubcomponentBuilderProvider;

        private ContestDetailsActivitySubcomponentImpl(
                ContestDetailsActivitySubcomponentBuilder builder) {
            // The fragment builder providers must exist before any inject, since the fragment
            // injector map captures them.
            initialize(builder);
        }

        private ContestDetailsActivity injectContestDetailsActivity(ContestDetailsActivity instance) {
            // Superclass members are set before the subclass's own. The base presenter goes first,
            // then the fragment injectors, and the contest presenter is assigned last.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            ContestDetailsActivity_MembersInjector.injectContestDetailsAPresenter(
                    instance, getContestDetailsAPresenter());
            return instance;
        }

        private BasePresenter getBasePresenter() {
            return new BasePresenter(
                    googleSigninUseCaseProvider.get(),
                    deleteRecordingUseCaseProvider.get(),
                    facebookSigninUseCaseProvider.get(),
                    zaloSigninUseCaseProvider.get(),
                    getSongUseCaseProvider.get(),
                    getRecordingUseCaseProvider.get(),
                    updateRecordingConfigureUseCaseProvider.get(),
                    updateFacebookFriendRelationshipUseCaseProvider.get(),
                    increaseSampleViewCounterUseCaseProvider.get(),
                    increaseViewCounterUseCaseProvider.get(),
                    getFirebaseTokenUseCaseProvider.get(),
                    updateContactsUseCaseProvider.get(),
                    confirmConnectUsingFaceBookUseCaseProvider.get(),
                    createVideoUseCaseProvider.get());
        }

        /**
         * The raw Provider casts are needed because the builder providers are typed to the
         * concrete subcomponent builders, while the map wants AndroidInjector.Factory providers.
         * This relies on each Builder being an AndroidInjector.Factory.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Expected size 2 matches the two puts. Adding a fragment here means adding a put and
            // a builder provider in initialize().
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    2)
                    .put(ContestDetailsFragment.class,
                            (Provider) contestDetailsFragmentSubcomponentBuilderProvider)
                    .put(ContestRecordingsFragment.class,
                            (Provider)
                                    contestRecordingsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new map and injector are built on every call; nothing is cached. A support fragment
         * whose class is not a key in the map cannot be injected, and DispatchingAndroidInjector
         * throws for it.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Empty map: this activity injects no framework (non-support) fragments, so any injection
         * request for one fails.
         */
        private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    Collections.emptyMap());
        }

        private ContestDetailsAPresenter getContestDetailsAPresenter() {
            // A fresh presenter per activity injection, built over the shared contest use case.
            return new ContestDetailsAPresenter(getContestUseCaseProvider.get());
        }

        /**
         * Each get() returns a new builder, so every fragment injection starts from an unseeded
         * builder. Builders are never reused across fragments.
         */
        private void initialize(ContestDetailsActivitySubcomponentBuilder builder) {
            contestDetailsFragmentSubcomponentBuilderProvider =
                    new Provider<ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder>() {
                        @Override
                        public ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder get() {
                            return new ContestDetailsFragmentSubcomponentBuilder();
                        }
                    };
            contestRecordingsFragmentSubcomponentBuilderProvider =
                    new Provider<ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder>() {
                        @Override
                        public ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder get() {
                            return new ContestRecordingsFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(ContestDetailsActivity activity) {
            injectContestDetailsActivity(activity);
        }

        private final class ContestDetailsFragmentSubcomponentImpl
                implements ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent {
            private ContestDetailsFragmentSubcomponentImpl(
                    ContestDetailsFragmentSubcomponentBuilder builder) {
            }

            private ContestDetailsFragment injectContestDetailsFragment(
                    ContestDetailsFragment instance) {
                // Only the presenter field is injected; it is rebuilt for each fragment instance.
                ContestDetailsFragment_MembersInjector.injectContestDetailsPresenter(
                        instance, getContestDetailsPresenter());
                return instance;
            }

            private ContestDetailsPresenter getContestDetailsPresenter() {
                return new ContestDetailsPresenter(joinContestUseCaseProvider.get());
            }

            @Override
            public void inject(ContestDetailsFragment instance) {
                injectContestDetailsFragment(instance);
            }
        }

        private final class ContestDetailsFragmentSubcomponentBuilder
                extends ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder {
            private ContestDetailsFragment seedInstance;

            /**
             * Fails if the dispatching injector did not seed the fragment first.
             */
            @Override
            public ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ContestDetailsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ContestDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContestDetailsFragment instance) {
                // A null fragment throws NullPointerException here instead of being stored.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class ContestRecordingsFragmentSubcomponentImpl
                implements ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent {
            private ContestRecordingsFragmentSubcomponentImpl(
                    ContestRecordingsFragmentSubcomponentBuilder builder) {
            }

            private ContestRecordingsFragment injectContestRecordingsFragment(
                    ContestRecordingsFragment instance) {
                ContestRecordingsFragment_MembersInjector.injectContestRecordingsPresenter(
                        instance, getContestRecordingsPresenter());
                return instance;
            }

            private ContestRecordingsPresenter getContestRecordingsPresenter() {
                // Arguments are positional: the contest-recording use case comes first and the
                // remove-from-contest use case second.
                return new ContestRecordingsPresenter(
                        contestRecordingUseCaseProvider.get(),
                        removeRecordingFromContestUseCaseProvider.get());
            }

            @Override
            public void inject(ContestRecordingsFragment instance) {
                injectContestRecordingsFragment(instance);
            }
        }

        private final class ContestRecordingsFragmentSubcomponentBuilder
                extends ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder {
            private ContestRecordingsFragment seedInstance;

            @Override
            public ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent build() {
                // Same guard as the details builder; build() needs a prior non-null seedInstance
                // call.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ContestRecordingsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ContestRecordingsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContestRecordingsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class ContestDetailsActivitySubcomponentBuilder
            extends ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder {
        private ContestDetailsActivity seedInstance;

        @Override
        public void seedInstance(ContestDetailsActivity activity) {
            // A null activity throws NullPointerException, which leaves the seed unset.
            seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent build() {
            // A builder that was never seeded cannot create the subcomponent, so the fragment
            // builder providers are never initialized for it.
            if (seedInstance == null) {
                throw new IllegalStateException(ContestDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new ContestDetailsActivitySubcomponentImpl(this);
        }
    }

    private final class EditRecordingActivitySubcomponentBuilder
            extends ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder {
        private EditRecordingActivity seedInstance;

        /**
         * The seed only gates build(); the resulting subcomponent does not keep it.
         */
        @Override
        public void seedInstance(EditRecordingActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditRecordingActivity.class.getCanonicalName() + " must be set");
            }
            return new EditRecordingActivitySubcomponentImpl(this);
        }
    }

  /**
   * Subcomponent for ContestActivity. It injects the base presenter and a ContestPresenter backed
   * by the contests use case.
   */
  private final class ContestActivitySubcomponentImpl
      implements ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent {
    private ContestActivitySubcomponentImpl(ContestActivitySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          DaggerAppComponent.this.googleSigninUseCaseProvider.get(),
          DaggerAppComponent.this.deleteRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.facebookSigninUseCaseProvider.get(),
          DaggerAppComponent.this.zaloSigninUseCaseProvider.get(),
          DaggerAppComponent.this.getSongUseCaseProvider.get(),
          DaggerAppComponent.this.getRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.updateRecordingConfigureUseCaseProvider.get(),
          DaggerAppComponent.this.updateFacebookFriendRelationshipUseCaseProvider.get(),
          DaggerAppComponent.this.increaseSampleViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.increaseViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.getFirebaseTokenUseCaseProvider.get(),
          DaggerAppComponent.this.updateContactsUseCaseProvider.get(),
          DaggerAppComponent.this.confirmConnectUsingFaceBookUseCaseProvider.get(),
          DaggerAppComponent.this.createVideoUseCaseProvider.get());
    }

    private ContestPresenter getContestPresenter() {
      // A new ContestPresenter per injection, so state held in it does not outlive the activity
      // instance it was injected into.
      return new ContestPresenter(DaggerAppComponent.this.getContestsUseCaseProvider.get());
    }

    @Override
    public void inject(ContestActivity activity) {
      injectContestActivity(activity);
    }

    private ContestActivity injectContestActivity(ContestActivity instance) {
      // Like the other activities, the base presenter is injected first and the screen presenter
      // second, each newly built.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ContestActivity_MembersInjector.injectContestPresenter(instance, getContestPresenter());
      return instance;
    }
  }

  private final class ChooseTypeRecordingActivitySubcomponentImpl
      implements ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent {
    private Provider<ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment.Ask4DuetRecordingsOfSongFragmentSubcomponent.Builder> ask4DuetRecordingsOfSongFragmentSubcomponentBuilderProvider;
    private Provider<ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent.Builder> recordingOfSongFragmentSubcomponentBuilderProvider;

    private ChooseTypeRecordingActivitySubcomponentImpl(
        ChooseTypeRecordingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new BasePresenter on every call, so each activity injection gets its own presenter.
     * Whether the use cases inside are shared depends on what each provider's get() returns. The
     * arguments must follow the BasePresenter constructor's parameter order; since every argument
     * has a distinct type, a reordering fails to compile.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          DaggerAppComponent.this.googleSigninUseCaseProvider.get(),
          DaggerAppComponent.this.deleteRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.facebookSigninUseCaseProvider.get(),
          DaggerAppComponent.this.zaloSigninUseCaseProvider.get(),
          DaggerAppComponent.this.getSongUseCaseProvider.get(),
          DaggerAppComponent.this.getRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.updateRecordingConfigureUseCaseProvider.get(),
          DaggerAppComponent.this.updateFacebookFriendRelationshipUseCaseProvider.get(),
          DaggerAppComponent.this.increaseSampleViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.increaseViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.getFirebaseTokenUseCaseProvider.get(),
          DaggerAppComponent.this.updateContactsUseCaseProvider.get(),
          DaggerAppComponent.this.confirmConnectUsingFaceBookUseCaseProvider.get(),
          DaggerAppComponent.this.createVideoUseCaseProvider.get());
    }

    /**
     * Maps each support fragment class to the provider of its subcomponent builder, which the
     * dispatching injector looks up by the fragment's exact class. A fragment class with no entry
     * here cannot be injected through this activity. The capacity of 2 matches the two entries
     * put.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(
              Ask4DuetRecordingsOfSongFragment.class,
              (Provider) ask4DuetRecordingsOfSongFragmentSubcomponentBuilderProvider)
          .put(
              RecordingOfSongFragment.class,
              (Provider) recordingOfSongFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Creates a fresh dispatching injector over a freshly built map on every call; nothing is
     * cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injector for framework android.app.Fragment classes. Its map is always empty, so no
     * framework fragment can be injected through this activity; only support fragments listed
     * above can.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends
          android.app.Fragment>>>emptyMap());
    }

    /**
     * Each provider returns a new builder on every get(), so each fragment injection starts from
     * its own builder and seed instance. Because the builders are created lazily here, no fragment
     * subcomponent exists until a fragment of that class is injected.
     */
    private void initialize(final ChooseTypeRecordingActivitySubcomponentBuilder builder) {
      this.ask4DuetRecordingsOfSongFragmentSubcomponentBuilderProvider =
          new Provider<ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment.Ask4DuetRecordingsOfSongFragmentSubcomponent.Builder>() {
            @Override
            public ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment.Ask4DuetRecordingsOfSongFragmentSubcomponent.Builder get() {
              return new Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder();
            }
          };
      this.recordingOfSongFragmentSubcomponentBuilderProvider =
          new Provider<ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent.Builder>() {
            @Override
            public ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent.Builder get() {
              return new RecordingOfSongFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ChooseTypeRecordingActivity activity) {
      injectChooseTypeRecordingActivity(activity);
    }

    /**
     * Sets three members: the shared base presenter, then the injector for support fragments, then
     * the one for framework fragments. Each value is built anew for this call.
     */
    private ChooseTypeRecordingActivity injectChooseTypeRecordingActivity(
        ChooseTypeRecordingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so the fragment subcomponent shares its enclosing
     * scope and still reads the component's use-case providers.
     */
    private final class Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder
        extends ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
            .Ask4DuetRecordingsOfSongFragmentSubcomponent.Builder {
      private Ask4DuetRecordingsOfSongFragment seedInstance;

      @Override
      public ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
              .Ask4DuetRecordingsOfSongFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              Ask4DuetRecordingsOfSongFragment.class.getCanonicalName() + " must be set");
        }
        return new Ask4DuetRecordingsOfSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Ask4DuetRecordingsOfSongFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state; the builder argument is not read.
     */
    private final class Ask4DuetRecordingsOfSongFragmentSubcomponentImpl
        implements ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
            .Ask4DuetRecordingsOfSongFragmentSubcomponent {
      private Ask4DuetRecordingsOfSongFragmentSubcomponentImpl(
          Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter per fragment injection, wrapping whatever the use-case provider returns at
       * that moment.
       */
      private Ask4DuetRecordingsOfSongPresenter getAsk4DuetRecordingsOfSongPresenter() {
        return new Ask4DuetRecordingsOfSongPresenter(ask4DuetRecordingOfSongUseCaseProvider.get());
      }

      @Override
      public void inject(Ask4DuetRecordingsOfSongFragment fragment) {
        injectAsk4DuetRecordingsOfSongFragment(fragment);
      }

      private Ask4DuetRecordingsOfSongFragment injectAsk4DuetRecordingsOfSongFragment(
          Ask4DuetRecordingsOfSongFragment instance) {
        Ask4DuetRecordingsOfSongFragment_MembersInjector.injectAsk4DuetRecordingsOfSongPresenter(
            instance, getAsk4DuetRecordingsOfSongPresenter());
        return instance;
      }
    }

    /**
     * Builder for the RecordingOfSongFragment subcomponent. seedInstance must be called with a
     * non-null fragment before build().
     */
    private final class RecordingOfSongFragmentSubcomponentBuilder
        extends ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent.Builder {
      private RecordingOfSongFragment seedInstance;

      @Override
      public ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent build() {
        // Guards against build() being called without seedInstance. The exception names the
        // fragment class so the missing seed is easy to trace.
        if (seedInstance == null) {
          throw new IllegalStateException(RecordingOfSongFragment.class.getCanonicalName() + " must be set");
        }
        return new RecordingOfSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecordingOfSongFragment fragment) {
        // A null fragment is rejected here, at seeding, so a null never reaches build().
        this.seedInstance = Preconditions.<RecordingOfSongFragment>checkNotNull(fragment);
      }
    }

    private final class RecordingOfSongFragmentSubcomponentImpl
        implements ChooseTypeRecordingActivityProvider_RecordingOfSongFragment.RecordingOfSongFragmentSubcomponent {
      /**
       * The builder and its seed are not kept. The fragment to inject arrives separately as the
       * argument to inject.
       */
      private RecordingOfSongFragmentSubcomponentImpl(
          RecordingOfSongFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new presenter per injection, wrapping whatever the shared RecordingOfSongUseCase
       * provider returns.
       */
      private RecordingOfSongPresenter getRecordingOfSongPresenter() {
        return new RecordingOfSongPresenter(DaggerAppComponent.this.recordingOfSongUseCaseProvider.get());
      }

      @Override
      public void inject(RecordingOfSongFragment fragment) {
        injectRecordingOfSongFragment(fragment);
      }

      private RecordingOfSongFragment injectRecordingOfSongFragment(
          RecordingOfSongFragment instance) {
        // Only the presenter is set on the fragment. The activity-level members are not injected
        // here.
        RecordingOfSongFragment_MembersInjector.injectRecordingOfSongPresenter(instance, getRecordingOfSongPresenter());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for CoinPayAcitivty. It injects the base presenter that every activity gets, plus
   * its own CoinPayPresenter.
   */
  private final class CoinPayAcitivtySubcomponentImpl
      implements ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent {
    /**
     * Holds no state, so the builder passed in is not read.
     */
    private CoinPayAcitivtySubcomponentImpl(CoinPayAcitivtySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          DaggerAppComponent.this.googleSigninUseCaseProvider.get(),
          DaggerAppComponent.this.deleteRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.facebookSigninUseCaseProvider.get(),
          DaggerAppComponent.this.zaloSigninUseCaseProvider.get(),
          DaggerAppComponent.this.getSongUseCaseProvider.get(),
          DaggerAppComponent.this.getRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.updateRecordingConfigureUseCaseProvider.get(),
          DaggerAppComponent.this.updateFacebookFriendRelationshipUseCaseProvider.get(),
          DaggerAppComponent.this.increaseSampleViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.increaseViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.getFirebaseTokenUseCaseProvider.get(),
          DaggerAppComponent.this.updateContactsUseCaseProvider.get(),
          DaggerAppComponent.this.confirmConnectUsingFaceBookUseCaseProvider.get(),
          DaggerAppComponent.this.createVideoUseCaseProvider.get());
    }

    private CoinPayPresenter getCoinPayPresenter() {
      // Only the VIP-purchase use case is supplied; a new presenter is built per injection.
      return new CoinPayPresenter(DaggerAppComponent.this.buyVipUseCaseProvider.get());
    }

    @Override
    public void inject(CoinPayAcitivty acitivty) {
      injectCoinPayAcitivty(acitivty);
    }

    private CoinPayAcitivty injectCoinPayAcitivty(CoinPayAcitivty instance) {
      // The base presenter is set before the screen-specific presenter. Both are new objects for
      // each call.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      CoinPayAcitivty_MembersInjector.injectCoinPayPresenter(instance, getCoinPayPresenter());
      return instance;
    }
  }

  /**
   * Builder for the CoinPayAcitivty subcomponent. seedInstance must receive a non-null activity,
   * or build() throws IllegalStateException.
   */
  private final class CoinPayAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent.Builder {
    private CoinPayAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_CoinPayAcitivty.CoinPayAcitivtySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CoinPayAcitivty.class.getCanonicalName() + " must be set");
      }
      return new CoinPayAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoinPayAcitivty acitivty) {
      // A null activity fails here rather than later in build().
      this.seedInstance = Preconditions.<CoinPayAcitivty>checkNotNull(acitivty);
    }
  }

  /**
   * Subcomponent for CommentNotificationActivity. It supplies the base presenter and a
   * NotificationPresenter.
   */
  private final class CommentNotificationActivitySubcomponentImpl
      implements ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent {
    private CommentNotificationActivitySubcomponentImpl(
        CommentNotificationActivitySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          DaggerAppComponent.this.googleSigninUseCaseProvider.get(),
          DaggerAppComponent.this.deleteRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.facebookSigninUseCaseProvider.get(),
          DaggerAppComponent.this.zaloSigninUseCaseProvider.get(),
          DaggerAppComponent.this.getSongUseCaseProvider.get(),
          DaggerAppComponent.this.getRecordingUseCaseProvider.get(),
          DaggerAppComponent.this.updateRecordingConfigureUseCaseProvider.get(),
          DaggerAppComponent.this.updateFacebookFriendRelationshipUseCaseProvider.get(),
          DaggerAppComponent.this.increaseSampleViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.increaseViewCounterUseCaseProvider.get(),
          DaggerAppComponent.this.getFirebaseTokenUseCaseProvider.get(),
          DaggerAppComponent.this.updateContactsUseCaseProvider.get(),
          DaggerAppComponent.this.confirmConnectUsingFaceBookUseCaseProvider.get(),
          DaggerAppComponent.this.createVideoUseCaseProvider.get());
    }

    private NotificationPresenter getNotificationPresenter() {
      // The notification presenter receives the same GetRecordingUseCase provider that
      // BasePresenter uses. Both take their instance from one provider, so whether they share it
      // depends on that provider.
      return new NotificationPresenter(
          DaggerAppComponent.this.getNotificationUseCaseProvider.get(),
          DaggerAppComponent.this.getRecordingUseCaseProvider.get());
    }

    @Override
    public void inject(CommentNotificationActivity activity) {
      injectCommentNotificationActivity(activity);
    }

    private CommentNotificationActivity injectCommentNotificationActivity(
        CommentNotificationActivity instance) {
      // Each injection gets its own BasePresenter and NotificationPresenter.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      CommentNotificationActivity_MembersInjector.injectNotificationPresenter(instance, getNotificationPresenter());
      return instance;
    }
  }

  /**
   * Builder for the CommentNotificationActivity subcomponent, with the same seed rules: non-null
   * at seeding, and required before build().
   */
  private final class CommentNotificationActivitySubcomponentBuilder
      extends ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent.Builder {
    private CommentNotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentNotificationActivity activity) {
      this.seedInstance = Preconditions.<CommentNotificationActivity>checkNotNull(activity);
    }
  }

  /**
   * Builder for the ContestActivity subcomponent. build() throws IllegalStateException unless
   * seedInstance was first given a non-null activity.
   */
  private final class ContestActivitySubcomponentBuilder
      extends ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.Builder {
    private ContestActivity seedInstance;

    @Override
    public ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContestActivity.class.getCanonicalName() + " must be set");
      }
      return new ContestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContestActivity activity) {
      this.seedInstance = Preconditions.<ContestActivity>checkNotNull(activity);
    }
  }

  private final class ChatRoomActivitySubcomponentImpl
      implements ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent {
    private ChatRoomActivitySubcomponentImpl(ChatRoomActivitySubcomponentBuilder builder) {}

    /**
     * Every call builds a new BasePresenter, so each injected activity gets its own instance. The
     * arguments are positional and must stay in the constructor's order; swapping two of the same
     * type would still compile.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    @Override
    public void inject(ChatRoomActivity activity) {
      injectChatRoomActivity(activity);
    }

    private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      return instance;
    }
  }

  private final class ChatRoomActivitySubcomponentBuilder
      extends ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder {
    private ChatRoomActivity seedInstance;

    @Override
    public ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent build() {
      // The seed is only checked here and is never handed to the subcomponent. build() fails until
      // seedInstance has been called.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatRoomActivity instance) {
      // Null is rejected on entry, so any successful seedInstance call satisfies the check in
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChatPrivateAcitivitySubcomponentImpl
      implements ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent {
    private ChatPrivateAcitivitySubcomponentImpl(ChatPrivateAcitivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    private ChatPrivatePresenter getChatPrivatePresenter() {
      return new ChatPrivatePresenter(pushNotiUseCaseProvider.get());
    }

    @Override
    public void inject(ChatPrivateAcitivity acitivity) {
      injectChatPrivateAcitivity(acitivity);
    }

    private ChatPrivateAcitivity injectChatPrivateAcitivity(ChatPrivateAcitivity instance) {
      // The base presenter is set first, then the chat-private presenter, and each is freshly
      // built for this injection.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ChatPrivateAcitivity_MembersInjector.injectChatPrivatePresenter(
          instance, getChatPrivatePresenter());
      return instance;
    }
  }

  private final class ChatPrivateAcitivitySubcomponentBuilder
      extends ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder {
    private ChatPrivateAcitivity seedInstance;

    @Override
    public ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatPrivateAcitivity.class.getCanonicalName() + " must be set");
      }
      return new ChatPrivateAcitivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatPrivateAcitivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChooseTypeRecordingActivitySubcomponentBuilder
      extends ActivityBuilderModule_ChooseTypeRecordingActivity
          .ChooseTypeRecordingActivitySubcomponent.Builder {
    private ChooseTypeRecordingActivity seedInstance;

    @Override
    public ActivityBuilderModule_ChooseTypeRecordingActivity
            .ChooseTypeRecordingActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChooseTypeRecordingActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseTypeRecordingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseTypeRecordingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchAcitivitySubcomponentImpl
      implements ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent {
    private Provider<SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder>
        searchSongFragmentSubcomponentBuilderProvider;

    private Provider<SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>
        searchUserFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers are set here, before any injection, because the fragment map
     * below reads these fields and would hold nulls otherwise.
     */
    private SearchAcitivitySubcomponentImpl(SearchAcitivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SearchAcitivitySubcomponentBuilder builder) {
      // Each get() hands out a fresh builder, so every fragment injection seeds and builds its own
      // subcomponent instead of reusing an earlier one.
      this.searchSongFragmentSubcomponentBuilderProvider =
          new Provider<SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder>() {
            @Override
            public SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder get() {
              return new SearchSongFragmentSubcomponentBuilder();
            }
          };

      this.searchUserFragmentSubcomponentBuilderProvider =
          new Provider<SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>() {
            @Override
            public SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder get() {
              return new SearchUserFragmentSubcomponentBuilder();
            }
          };
    }

    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    // Maps each support fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size matches the two put calls below; keep it in step when entries are added
      // or removed.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(SearchSongFragment.class, (Provider) searchSongFragmentSubcomponentBuilderProvider)
          .put(SearchUserFragment.class, (Provider) searchUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built each time the activity is injected. Only the
     * builder providers behind the map are shared between those injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are bound for this activity.
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // With an empty map, a framework fragment routed through this injector finds no factory, so
      // nothing from this activity can inject it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                  emptyMap());
    }

    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(searchSuggestUseCaseProvider.get());
    }

    @Override
    public void inject(SearchAcitivity acitivity) {
      injectSearchAcitivity(acitivity);
    }

    private SearchAcitivity injectSearchAcitivity(SearchAcitivity instance) {
      // The activity receives both a support and a framework fragment injector, even though only
      // the support one has bindings.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SearchAcitivity_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
      return instance;
    }

    private final class SearchSongFragmentSubcomponentImpl
        implements SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent {

      private SearchSongFragmentSubcomponentImpl(SearchSongFragmentSubcomponentBuilder builder) {}

      private SearchSongPresenter getSearchSongPresenter() {
        // A new presenter is created on every injection. The four use cases are passed
        // positionally, so their order must match the constructor's parameters.
        return new SearchSongPresenter(
            searchSongsFromChannelsUseCaseProvider.get(),
            searchSongsByKeywordSelvozaUseCaseProvider.get(),
            searchSongsUseCaseProvider.get(),
            addStatisticYoutubeUseCaseProvider.get());
      }

      @Override
      public void inject(SearchSongFragment fragment) {
        injectSearchSongFragment(fragment);
      }

      private SearchSongFragment injectSearchSongFragment(SearchSongFragment instance) {
        SearchSongFragment_MembersInjector.injectSearchSongPresenter(
            instance, getSearchSongPresenter());
        return instance;
      }
    }

    private final class SearchSongFragmentSubcomponentBuilder
        extends SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder {
      private SearchSongFragment seedInstance;

      @Override
      public SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called with a non-null fragment, so a
        // subcomponent is never created without its target.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSongFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchSongFragment fragment) {
        // Rejects null right away, so a missing fragment fails here rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SearchUserFragmentSubcomponentImpl
        implements SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent {
      private SearchUserFragmentSubcomponentImpl(
          SearchUserFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter per fragment injection, built from the search-user use case.
       */
      private SearchUserPresenter getSearchUserPresenter() {
        return new SearchUserPresenter(searchUserUseCaseProvider.get());
      }

      @Override
      public void inject(SearchUserFragment fragment) {
        injectSearchUserFragment(fragment);
      }

      private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
        SearchUserFragment_MembersInjector.injectSearchUserPresenter(
            instance, getSearchUserPresenter());
        return instance;
      }
    }

    private final class SearchUserFragmentSubcomponentBuilder
        extends SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder {
      private SearchUserFragment seedInstance;

      @Override
      public SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent build() {
        // The same seed rule as the other builders: build() fails until a non-null fragment has
        // been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchUserFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchUserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SearchAcitivitySubcomponentBuilder
      extends ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.Builder {
    private SearchAcitivity seedInstance;

    @Override
    public ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent build() {
      // Same rule as the fragment builders: the activity must be seeded before the subcomponent
      // can be built.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAcitivity.class.getCanonicalName() + " must be set");
      }
      return new SearchAcitivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAcitivity acitivity) {
      // Null is rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(acitivity);
    }
  }

  private final class AvatarChangeAcitivtySubcomponentImpl
      implements ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent {
    private AvatarChangeAcitivtySubcomponentImpl(AvatarChangeAcitivtySubcomponentBuilder builder) {}

    /**
     * Each call creates a new BasePresenter, pulling every use case from the outer component's
     * providers at that moment. Argument order must match the constructor's parameter order.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    private AvatarChangePresenter getAvatarChangePresenter() {
      return new AvatarChangePresenter(
          avatarFrameUseCaseProvider.get(), setAvatarFrameUseCaseProvider.get());
    }

    @Override
    public void inject(AvatarChangeAcitivty acitivty) {
      injectAvatarChangeAcitivty(acitivty);
    }

    /**
     * Each call builds new presenters, so injecting the same activity twice replaces both
     * presenter fields with fresh instances.
     */
    private AvatarChangeAcitivty injectAvatarChangeAcitivty(AvatarChangeAcitivty instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      AvatarChangeAcitivty_MembersInjector.injectAvatarChangePresenter(
          instance, getAvatarChangePresenter());
      return instance;
    }
  }

  /**
   * Builder for the avatar-change subcomponent. One builder is used per activity instance being
   * injected.
   */
  private final class AvatarChangeAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder {
    private AvatarChangeAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent build() {
      // build() throws if no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AvatarChangeAcitivty.class.getCanonicalName() + " must be set");
      }
      return new AvatarChangeAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarChangeAcitivty acitivty) {
      this.seedInstance = Preconditions.checkNotNull(acitivty);
    }
  }

  /**
   * Subcomponent for the duet activity. It owns the builder providers for its two child fragment
   * subcomponents, which are created once per activity subcomponent in initialize.
   */
  private final class AskDuetActivitySubcomponentImpl
      implements ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent {
    private Provider<AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder> getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider;

    private Provider<AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder> getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider;

    /**
     * The builder providers must be in place before any inject call, because the fragment map
     * reads them.
     */
    private AskDuetActivitySubcomponentImpl(AskDuetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AskDuetActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder. Each fragment injection therefore seeds and builds
      // its own subcomponent, so no seed carries over from an earlier fragment.
      this.getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider =
          new Provider<AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder>() {
            @Override
            public AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder get() {
              return new GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder();
            }
          };
      this.getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider =
          new Provider<AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder>() {
            @Override
            public AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder get() {
              return new GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Builds the same fourteen-argument BasePresenter as the avatar subcomponent. Arguments must
     * stay in the constructor's parameter order, and any change has to be made in both places.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(
          googleSigninUseCaseProvider.get(),
          deleteRecordingUseCaseProvider.get(),
          facebookSigninUseCaseProvider.get(),
          zaloSigninUseCaseProvider.get(),
          getSongUseCaseProvider.get(),
          getRecordingUseCaseProvider.get(),
          updateRecordingConfigureUseCaseProvider.get(),
          updateFacebookFriendRelationshipUseCaseProvider.get(),
          increaseSampleViewCounterUseCaseProvider.get(),
          increaseViewCounterUseCaseProvider.get(),
          getFirebaseTokenUseCaseProvider.get(),
          updateContactsUseCaseProvider.get(),
          confirmConnectUsingFaceBookUseCaseProvider.get(),
          createVideoUseCaseProvider.get());
    }

    /**
     * Keys are the exact fragment classes the activity's support-fragment injector can serve. The
     * raw Provider casts are needed because each provider is typed to its own subcomponent
     * Builder, not to the shared factory type the map declares. A fragment class missing here
     * cannot be injected through this activity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 2 matches the two put calls below. Adding a fragment means adding a put
      // and raising this count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              GetHotDuetRecordingsOfRecordingFragment.class,
              (Provider) getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider)
          .put(
              GetNewDuetRecordingsOfRecordingFragment.class,
              (Provider) getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built on every activity injection, not cached on this
     * subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This injector is backed by an empty map, so injecting any android.app.Fragment through it
     * fails because nothing is bound. Only support fragments listed above are served.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @Override
    public void inject(AskDuetActivity activity) {
      injectAskDuetActivity(activity);
    }

    /**
     * Sets three members on the activity: the shared base presenter plus the support and framework
     * fragment injectors the activity hands to its fragments.
     */
    private AskDuetActivity injectAskDuetActivity(AskDuetActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl
        implements AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent {
      private GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl(GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own presenter built from the new-duet use case.
       */
      private GetNewDuetRecordingsOfRecordingPresenter getGetNewDuetRecordingsOfRecordingPresenter() {
        return new GetNewDuetRecordingsOfRecordingPresenter(getNewDuetUseCaseProvider.get());
      }

      @Override
      public void inject(GetNewDuetRecordingsOfRecordingFragment fragment) {
        injectGetNewDuetRecordingsOfRecordingFragment(fragment);
      }

      private GetNewDuetRecordingsOfRecordingFragment injectGetNewDuetRecordingsOfRecordingFragment(
          GetNewDuetRecordingsOfRecordingFragment instance) {
        GetNewDuetRecordingsOfRecordingFragment_MembersInjector.injectGetNewDuetRecordingsOfRecordingPresenter(
            instance, getGetNewDuetRecordingsOfRecordingPresenter());
        return instance;
      }
    }

    private final class GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder
        extends AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder {
      private GetNewDuetRecordingsOfRecordingFragment seedInstance;

      @Override
      public AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent build() {
        // Throws when the fragment was never seeded, so the map entry cannot yield a subcomponent
        // with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(GetNewDuetRecordingsOfRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GetNewDuetRecordingsOfRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl
        implements AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent {
      private GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl(GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own presenter built from the hot-duet use case.
       */
      private GetHotDuetRecordingsOfRecordingPresenter getGetHotDuetRecordingsOfRecordingPresenter() {
        return new GetHotDuetRecordingsOfRecordingPresenter(getHotDuetUseCaseProvider.get());
      }

      @Override
      public void inject(GetHotDuetRecordingsOfRecordingFragment fragment) {
        injectGetHotDuetRecordingsOfRecordingFragment(fragment);
      }

      private GetHotDuetRecordingsOfRecordingFragment injectGetHotDuetRecordingsOfRecordingFragment(
          GetHotDuetRecordingsOfRecordingFragment instance) {
        GetHotDuetRecordingsOfRecordingFragment_MembersInjector.injectGetHotDuetRecordingsOfRecordingPresenter(
            instance, getGetHotDuetRecordingsOfRecordingPresenter());
        return instance;
      }
    }

    private final class GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder
        extends AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder {
      private GetHotDuetRecordingsOfRecordingFragment seedInstance;

      @Override
      public AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent build() {
        // Throws when the fragment was never seeded, matching the other fragment builders.
        if (seedInstance == null) {
          throw new IllegalStateException(GetHotDuetRecordingsOfRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GetHotDuetRecordingsOfRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the AskDuetActivity subcomponent. It must be given an activity through
   * seedInstance before build() is called.
   */
  private final class AskDuetActivitySubcomponentBuilder
      extends ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder {
    private AskDuetActivity seedInstance;

    @Override
    public ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent build() {
      // Throws when no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(AskDuetActivity.class.getCanonicalName() + " must be set");
      }
      return new AskDuetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AskDuetActivity activity) {
      // Null is rejected when seeding, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-level subcomponent. It is an inner, non-static class so that it and the fragment
   * subcomponents nested in it can reach the use-case providers through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_MainActivity.MainActivitySubcomponent {
        private Provider<MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder> chatFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder> chatHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder> favoriteFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder> myInfomationFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder> myRecordingFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder> newFeedFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder> newFeedHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder> playlistFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_SongFragment.SongFragmentSubcomponent.Builder> songFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder> topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder> topSongFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder> trendHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder> trendRecordingsFragmentSubcomponentBuilderProvider;

        /**
         * initialize() must run before anything reads the provider fields. The fragment map is
         * built from those fields, and it would otherwise hold nulls.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new BasePresenter is built on every call, so each injected activity gets its own
         * instance. All thirteen use case providers must already be set on the outer component.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(),
                    deleteRecordingUseCaseProvider.get(),
                    facebookSigninUseCaseProvider.get(),
                    zaloSigninUseCaseProvider.get(),
                    getSongUseCaseProvider.get(),
                    getRecordingUseCaseProvider.get(),
                    updateRecordingConfigureUseCaseProvider.get(),
                    updateFacebookFriendRelationshipUseCaseProvider.get(),
                    increaseSampleViewCounterUseCaseProvider.get(),
                    increaseViewCounterUseCaseProvider.get(),
                    getFirebaseTokenUseCaseProvider.get(),
                    updateContactsUseCaseProvider.get(),
                    confirmConnectUsingFaceBookUseCaseProvider.get(),
                    createVideoUseCaseProvider.get());
        }

        /**
         * The capacity of 13 matches the number of put calls. To add a fragment, add a put here, a
         * provider field, and its assignment in initialize(). Lookup goes by the fragment's exact
         * runtime class, so a subclass of a listed fragment does not match its parent's entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(13)
                    .put(TopSongFragment.class, (Provider) topSongFragmentSubcomponentBuilderProvider)
                    .put(SongFragment.class, (Provider) songFragmentSubcomponentBuilderProvider)
                    .put(TopAsk4DuetRecordingsFragment.class, (Provider) topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider)
                    .put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentBuilderProvider)
                    .put(NewFeedFragment.class, (Provider) newFeedFragmentSubcomponentBuilderProvider)
                    .put(NewFeedHeaderFragment.class, (Provider) newFeedHeaderFragmentSubcomponentBuilderProvider)
                    .put(ChatFragment.class, (Provider) chatFragmentSubcomponentBuilderProvider)
                    .put(ChatHeaderFragment.class, (Provider) chatHeaderFragmentSubcomponentBuilderProvider)
                    .put(MyInfomationFragment.class, (Provider) myInfomationFragmentSubcomponentBuilderProvider)
                    .put(MyRecordingFragment.class, (Provider) myRecordingFragmentSubcomponentBuilderProvider)
                    .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentBuilderProvider)
                    .put(TrendHeaderFragment.class, (Provider) trendHeaderFragmentSubcomponentBuilderProvider)
                    .put(TrendRecordingsFragment.class, (Provider) trendRecordingsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new injector and a new map are made on every call. The map's providers still hand out
         * a fresh subcomponent builder for each fragment injected.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        // No framework fragments are bound, so the injector gets an empty map.
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
        }

        /**
         * A new MainPresenter is built on every call, pulling fifteen use cases from the outer
         * component's providers.
         */
        private MainPresenter getMainPresenter() {
            return new MainPresenter(getAndroidLatencyUseCaseProvider.get(),
                    academyUseCaseProvider.get(),
                    zalrirexStoreUseCaseProvider.get(),
                    newFeedUseCaseProvider.get(),
                    suggestUsersUseCaseProvider.get(),
                    storeGcmUseCaseProvider.get(),
                    relateVideoUseCaseProvider.get(),
                    updateLocationUseCaseProvider.get(),
                    disconnectFacebookAccountUseCaseProvider.get(),
                    getPairingCodeUseCaseProvider.get(),
                    updateRecordingUseCaseProvider.get(),
                    getLyricUseCaseProvider.get(),
                    getBackgroundUrlsUseCaseProvider.get(),
                    getAccountInfoUseCaseProvider.get(),
                    rateLyricUseCaseProvider.get());
        }

        /**
         * Each provider returns a new builder from every get(). Seeded state is therefore never
         * shared between two fragments injected through the same entry.
         */
        private void initialize(MainActivitySubcomponentBuilder builder) {
            // This builder is typed by the MainProvider_SearchFragment module but is keyed in the
            // map under TopSongFragment.
            this.topSongFragmentSubcomponentBuilderProvider = new Provider<MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder get() {
                    return new TopSongFragmentSubcomponentBuilder();
                }
            };
            this.songFragmentSubcomponentBuilderProvider = new Provider<MainProvider_SongFragment.SongFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_SongFragment.SongFragmentSubcomponent.Builder get() {
                    return new SongFragmentSubcomponentBuilder();
                }
            };
            this.topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder get() {
                    return new TopAsk4DuetRecordingsFragmentSubcomponentBuilder();
                }
            };
            this.favoriteFragmentSubcomponentBuilderProvider = new Provider<MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder get() {
                    return new FavoriteFragmentSubcomponentBuilder();
                }
            };
            this.newFeedFragmentSubcomponentBuilderProvider = new Provider<MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder get() {
                    return new NewFeedFragmentSubcomponentBuilder();
                }
            };
            this.newFeedHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder get() {
                    return new NewFeedHeaderFragmentSubcomponentBuilder();
                }
            };
            this.chatFragmentSubcomponentBuilderProvider = new Provider<MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder get() {
                    return new ChatFragmentSubcomponentBuilder();
                }
            };
            this.chatHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder get() {
                    return new ChatHeaderFragmentSubcomponentBuilder();
                }
            };
            this.myInfomationFragmentSubcomponentBuilderProvider = new Provider<MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder get() {
                    return new MyInfomationFragmentSubcomponentBuilder();
                }
            };
            this.myRecordingFragmentSubcomponentBuilderProvider = new Provider<MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder get() {
                    return new MyRecordingFragmentSubcomponentBuilder();
                }
            };
            this.playlistFragmentSubcomponentBuilderProvider = new Provider<MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder get() {
                    return new PlaylistFragmentSubcomponentBuilder();
                }
            };
            this.trendHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder get() {
                    return new TrendHeaderFragmentSubcomponentBuilder();
                }
            };
            this.trendRecordingsFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder get() {
                    return new TrendRecordingsFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Part of the subcomponent contract. The instance returned by injectMainActivity is
         * dropped here because the caller already holds the activity.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Sets all four members before returning. The base presenter comes first, then the support
         * and framework fragment injectors, then the main presenter. Each getter builds a new
         * object, so injecting the same activity twice replaces every member.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            // The support-library fragment injector carries all thirteen bindings from the map.
            // Injecting a support fragment whose class is not listed makes dagger.android's
            // dispatching injector throw IllegalArgumentException.
            HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The framework fragment injector is built from an empty map, so any
            // android.app.Fragment that asks it for injection fails.
            HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
            return instance;
        }

    /**
     * Every fragment builder below keeps the same contract: seedInstance must be given a non-null
     * fragment before build(). seedInstance refuses null with a NullPointerException, and build()
     * throws IllegalStateException only when seedInstance was never called.
     */
    private final class TrendRecordingsFragmentSubcomponentBuilder
        extends MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder {
      private TrendRecordingsFragment seedInstance;

      @Override
      public MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrendRecordingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TrendRecordingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendRecordingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

        /**
         * Subcomponent for TrendRecordingsFragment. It keeps nothing from its builder, and its
         * only dependency comes from the outermost component.
         */
        private final class TrendRecordingsFragmentSubcomponentImpl implements MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent {

            /**
             * The builder argument is unused. Nothing from the seeded fragment is stored on the
             * subcomponent.
             */
            private TrendRecordingsFragmentSubcomponentImpl(TrendRecordingsFragmentSubcomponentBuilder builder) {
            }

            /**
             * A new presenter is built per call. It reads trendRecordingUseCaseProvider from the
             * outer DaggerAppComponent, skipping over MainActivitySubcomponentImpl.
             */
            private TrendRecordingsPresenter getTrendRecordingsPresenter() {
                return new TrendRecordingsPresenter(trendRecordingUseCaseProvider.get());
            }

            @Override
            public void inject(TrendRecordingsFragment trendRecordingsFragment) {
                injectTrendRecordingsFragment(trendRecordingsFragment);
            }

      /**
       * Sets the presenter field and hands back the same instance; inject ignores the return
       * value.
       */
      private TrendRecordingsFragment injectTrendRecordingsFragment(TrendRecordingsFragment instance) {
        TrendRecordingsFragment_MembersInjector.injectTrendRecordingsPresenter(instance, getTrendRecordingsPresenter());
        return instance;
      }
        }

    private final class TrendHeaderFragmentSubcomponentBuilder
        extends MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder {
      private TrendHeaderFragment seedInstance;

      @Override
      public MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrendHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new TrendHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TrendHeaderFragmentSubcomponentImpl
        implements MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent {
      private TrendHeaderFragmentSubcomponentImpl(TrendHeaderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrendHeaderFragment fragment) {}
    }

    private final class PlaylistFragmentSubcomponentBuilder
        extends MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder {
      private PlaylistFragment seedInstance;

      @Override
      public MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaylistFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PlaylistFragmentSubcomponentImpl
        implements MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent {
      private PlaylistFragmentSubcomponentImpl(PlaylistFragmentSubcomponentBuilder builder) {}

      /**
       * PlaylistFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(PlaylistFragment fragment) {}
    }

    private final class MyRecordingFragmentSubcomponentBuilder
        extends MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder {
      private MyRecordingFragment seedInstance;

      @Override
      public MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new MyRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyRecordingFragmentSubcomponentImpl
        implements MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent {
      private MyRecordingFragmentSubcomponentImpl(MyRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, so each injection gives the fragment its own
       * MyRecordingPresenter.
       */
      private MyRecordingPresenter getMyRecordingPresenter() {
        return new MyRecordingPresenter(DaggerAppComponent.this.myRecordingUseCaseProvider.get());
      }

      @Override
      public void inject(MyRecordingFragment fragment) {
        injectMyRecordingFragment(fragment);
      }

      private MyRecordingFragment injectMyRecordingFragment(MyRecordingFragment instance) {
        // Runs once per inject call, so injecting the same fragment again replaces its presenter
        // and any state held by the previous one is no longer reachable through that field.
        MyRecordingFragment_MembersInjector.injectMyRecordingPresenter(instance, getMyRecordingPresenter());
        return instance;
      }
    }

    private final class MyInfomationFragmentSubcomponentBuilder
        extends MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder {
      private MyInfomationFragment seedInstance;

      @Override
      public MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyInfomationFragment.class.getCanonicalName() + " must be set");
        }
        return new MyInfomationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyInfomationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyInfomationFragmentSubcomponentImpl
        implements MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent {
      private MyInfomationFragmentSubcomponentImpl(MyInfomationFragmentSubcomponentBuilder builder) {}

      /**
       * MyInfomationFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(MyInfomationFragment fragment) {}
    }

    private final class ChatHeaderFragmentSubcomponentBuilder
        extends MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder {
      private ChatHeaderFragment seedInstance;

      @Override
      public MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ChatHeaderFragmentSubcomponentImpl
        implements MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent {
      private ChatHeaderFragmentSubcomponentImpl(ChatHeaderFragmentSubcomponentBuilder builder) {}

      private NotificationPresenter getNotificationPresenter() {
        // Arguments follow the NotificationPresenter constructor order: the notification use case
        // first, the recording use case second. Both providers are read again for every new
        // presenter.
        return new NotificationPresenter(DaggerAppComponent.this.getNotificationUseCaseProvider.get(), DaggerAppComponent.this.getRecordingUseCaseProvider.get());
      }

      @Override
      public void inject(ChatHeaderFragment fragment) {
        injectChatHeaderFragment(fragment);
      }

      private ChatHeaderFragment injectChatHeaderFragment(ChatHeaderFragment instance) {
        // A fresh NotificationPresenter per injection; ChatHeaderFragment instances never share
        // one through this path.
        ChatHeaderFragment_MembersInjector.injectNotificationPresenter(instance, getNotificationPresenter());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentBuilder
        extends MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder {
      private ChatFragment seedInstance;

      @Override
      public MainProvider_ChatFragment.ChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements MainProvider_ChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {}

      /**
       * ChatFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(ChatFragment fragment) {}
    }

    private final class NewFeedHeaderFragmentSubcomponentBuilder
        extends MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder {
      private NewFeedHeaderFragment seedInstance;

      @Override
      public MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewFeedHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new NewFeedHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewFeedHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NewFeedHeaderFragmentSubcomponentImpl
        implements MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent {
      private NewFeedHeaderFragmentSubcomponentImpl(NewFeedHeaderFragmentSubcomponentBuilder builder) {}

      private NewFeedHeaderPresenter getNewFeedHeaderPresenter() {
        // A new presenter on each call, with its use case taken from addFriendUseCaseProvider at
        // that moment.
        return new NewFeedHeaderPresenter(DaggerAppComponent.this.addFriendUseCaseProvider.get());
      }

      @Override
      public void inject(NewFeedHeaderFragment fragment) {
        injectNewFeedHeaderFragment(fragment);
      }

      private NewFeedHeaderFragment injectNewFeedHeaderFragment(NewFeedHeaderFragment instance) {
        NewFeedHeaderFragment_MembersInjector.injectNewFeedHeaderPresenter(instance, getNewFeedHeaderPresenter());
        return instance;
      }
    }

    private final class NewFeedFragmentSubcomponentBuilder
        extends MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder {
      private NewFeedFragment seedInstance;

      @Override
      public MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewFeedFragment.class.getCanonicalName() + " must be set");
        }
        return new NewFeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewFeedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NewFeedFragmentSubcomponentImpl
        implements MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent {
      private NewFeedFragmentSubcomponentImpl(NewFeedFragmentSubcomponentBuilder builder) {}

      private NewFeedPresenter getNewFeedPresenter() {
        // A new presenter on each call, with its use case taken from newFeedUseCaseProvider at
        // that moment.
        return new NewFeedPresenter(DaggerAppComponent.this.newFeedUseCaseProvider.get());
      }

      @Override
      public void inject(NewFeedFragment fragment) {
        injectNewFeedFragment(fragment);
      }

      private NewFeedFragment injectNewFeedFragment(NewFeedFragment instance) {
        NewFeedFragment_MembersInjector.injectNewFeedPresenter(instance, getNewFeedPresenter());
        return instance;
      }
    }

    private final class FavoriteFragmentSubcomponentBuilder
        extends MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder {
      private FavoriteFragment seedInstance;

      @Override
      public MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FavoriteFragmentSubcomponentImpl
        implements MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent {
      private FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilder builder) {}

      /**
       * FavoriteFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(FavoriteFragment fragment) {}
    }

    private final class TopAsk4DuetRecordingsFragmentSubcomponentBuilder
        extends MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder {
      private TopAsk4DuetRecordingsFragment seedInstance;

      @Override
      public MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TopAsk4DuetRecordingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TopAsk4DuetRecordingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopAsk4DuetRecordingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TopAsk4DuetRecordingsFragmentSubcomponentImpl
        implements MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent {
      private TopAsk4DuetRecordingsFragmentSubcomponentImpl(TopAsk4DuetRecordingsFragmentSubcomponentBuilder builder) {}

      private TopAskDuetRecordingsPresenter getTopAskDuetRecordingsPresenter() {
        // A new presenter on each call, with its use case taken from topAskDuetUseCaseProvider at
        // that moment.
        return new TopAskDuetRecordingsPresenter(DaggerAppComponent.this.topAskDuetUseCaseProvider.get());
      }

      @Override
      public void inject(TopAsk4DuetRecordingsFragment fragment) {
        injectTopAsk4DuetRecordingsFragment(fragment);
      }

      private TopAsk4DuetRecordingsFragment injectTopAsk4DuetRecordingsFragment(TopAsk4DuetRecordingsFragment instance) {
        TopAsk4DuetRecordingsFragment_MembersInjector.injectTopAskDuetRecordingsPresenter(instance, getTopAskDuetRecordingsPresenter());
        return instance;
      }
    }

    private final class SongFragmentSubcomponentBuilder
        extends MainProvider_SongFragment.SongFragmentSubcomponent.Builder {
      private SongFragment seedInstance;

      @Override
      public MainProvider_SongFragment.SongFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SongFragment.class.getCanonicalName() + " must be set");
        }
        return new SongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SongFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SongFragmentSubcomponentImpl
        implements MainProvider_SongFragment.SongFragmentSubcomponent {
      private SongFragmentSubcomponentImpl(SongFragmentSubcomponentBuilder builder) {}

      /**
       * SongFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(SongFragment fragment) {}
    }

    /**
     * This builder serves the TopSongFragmentSubcomponent declared in MainProvider_SearchFragment,
     * so TopSongFragment is wired through that module's binding rather than one named after it.
     */
    private final class TopSongFragmentSubcomponentBuilder
        extends MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder {
      private TopSongFragment seedInstance;

      @Override
      public MainProvider_SearchFragment.TopSongFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TopSongFragment.class.getCanonicalName() + " must be set");
        }
        return new TopSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopSongFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TopSongFragmentSubcomponentImpl
        implements MainProvider_SearchFragment.TopSongFragmentSubcomponent {
      private TopSongFragmentSubcomponentImpl(TopSongFragmentSubcomponentBuilder builder) {}

      private TopSongPresenter getTopSongPresenter() {
        // Three providers are read per presenter, in constructor order:
        // lastestVersionUseCaseProvider, hotAppUseCaseProvider, then topSongsUseCaseProvider.
        // Reordering them would not match the constructor's parameter types.
        return new TopSongPresenter(DaggerAppComponent.this.lastestVersionUseCaseProvider.get(), DaggerAppComponent.this.hotAppUseCaseProvider.get(), DaggerAppComponent.this.topSongsUseCaseProvider.get());
      }

      @Override
      public void inject(TopSongFragment fragment) {
        injectTopSongFragment(fragment);
      }

      private TopSongFragment injectTopSongFragment(TopSongFragment instance) {
        // The TopSongPresenter is passed through injectSearchPresenter, the setter
        // TopSongFragment_MembersInjector provides for this fragment.
        TopSongFragment_MembersInjector.injectSearchPresenter(instance, getTopSongPresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the root component. The application must be supplied before build(); the network
   * module is optional and falls back to the shared AppComponent.Builder.networkModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private Application application;

    @Override
    public AppComponent build() {
      // A missing network module is not an error: the shared AppComponent.Builder.networkModule
      // is used, so a later isTimeout switch made through it reaches this component's module too.
      if (networkModule == null) {
        this.networkModule = AppComponent.Builder.networkModule;
      }
      // Unlike the network module, the application has no default, so build() throws
      // IllegalStateException when application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected here at the call with a NullPointerException, so the check in build()
      // only fires when this setter was skipped entirely. Returning this lets the calls be
      // chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Root-level builder for the activity subcomponent. It must receive the MainActivity through
   * seedInstance before build(); otherwise build() throws IllegalStateException.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilderModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Null is refused here, so the check in build() only catches a builder whose seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
