package zalroria.zalrirex.dagger;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zalroria.zalrirex.data.session.SessionRepositoryImp;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase_Factory;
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
import zalroria.zalrirex.domain.session.ChatRoomUseCase;
import zalroria.zalrirex.domain.session.ChatRoomUseCase_Factory;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase_Factory;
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
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase_Factory;
import zalroria.zalrirex.domain.session.GetContestUseCase;
import zalroria.zalrirex.domain.session.GetContestUseCase_Factory;
import zalroria.zalrirex.domain.session.GetContestsUseCase;
import zalroria.zalrirex.domain.session.GetContestsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase_Factory;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase_Factory;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase_Factory;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase_Factory;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase_Factory;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase_Factory;
import zalroria.zalrirex.domain.session.JoinContestUseCase;
import zalroria.zalrirex.domain.session.JoinContestUseCase_Factory;
import zalroria.zalrirex.domain.session.MyRecordingUseCase;
import zalroria.zalrirex.domain.session.MyRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase_Factory;
import zalroria.zalrirex.domain.session.NearByUserUseCase;
import zalroria.zalrirex.domain.session.NearByUserUseCase_Factory;
import zalroria.zalrirex.domain.session.OtherAppUseCase;
import zalroria.zalrirex.domain.session.OtherAppUseCase_Factory;
import zalroria.zalrirex.domain.session.PushNotiUseCase;
import zalroria.zalrirex.domain.session.PushNotiUseCase_Factory;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase_Factory;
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
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase_Factory;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase_Factory;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase_Factory;
import zalroria.zalrirex.domain.session.TopRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.TopUserUseCase_Factory;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.UnblockNickUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase_Factory;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase_Factory;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase_Factory;
import zalroria.zalrirex.domain.session.VisaUseCase_Factory;
import zalroria.zalrirex.executor.JobExecutor;
import zalroria.zalrirex.executor.UIThread;

/**
 * Holds one Provider per binding. Every use-case provider is assigned in initialize2.
 * jobExecutorProvider, uIThreadProvider and sessionRepositoryImpProvider are not assigned there,
 * so they must already hold their providers when it runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each use-case field below stores the DoubleCheck wrapper rather than the bare factory. Reading
   * get() from it therefore returns one memoised instance, not a fresh use case per call.
   */
  private Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider;
  private Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider;
  private Provider<AddStatisticYoutubeUseCase> addStatisticYoutubeUseCaseProvider;
  private Provider<AllGiftUseCase> allGiftUseCaseProvider;
  private Provider<AllUserGiftUseCase> allUserGiftUseCaseProvider;
  private Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider;
  private Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider;
  private Provider<BankUseCase> bankUseCaseProvider;
  private Provider<BlockNickUseCase> blockNickUseCaseProvider;
  private Provider<BuyIAPUseCase> buyIAPUseCaseProvider;
  private Provider<BuyVipUseCase> buyVipUseCaseProvider;
  private Provider<CardPaymentStatusUseCase> cardPaymentStatusUseCaseProvider;
  private Provider<CardPaymentUseCase> cardPaymentUseCaseProvider;
  private Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider;
  private Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider;
  private Provider<ChatRoomUseCase> chatRoomUseCaseProvider;
  private Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider;
  private Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider;
  private Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider;
  private Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;
  private Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider;
  private Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider;
  private Provider<FollowerUserUseCase> followerUserUseCaseProvider;
  private Provider<FollowingUserUseCase> followingUserUseCaseProvider;
  private Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider;
  private Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;
  private Provider<GetContestUseCase> getContestUseCaseProvider;
  private Provider<GetContestsUseCase> getContestsUseCaseProvider;
  private Provider<GetHotDuetUseCase> getHotDuetUseCaseProvider;
  private Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider;
  private Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider;
  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;
  private Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;
  private Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider;
  private Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;
  private Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider;
  /**
   * Passed as the first argument to every use-case factory in initialize2. All use cases share
   * this one provider object.
   */
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<JoinContestUseCase> joinContestUseCaseProvider;
  private Provider<MyRecordingUseCase> myRecordingUseCaseProvider;
  private Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider;
  private Provider<NearByUserUseCase> nearByUserUseCaseProvider;
  private Provider<OtherAppUseCase> otherAppUseCaseProvider;
  private Provider<PushNotiUseCase> pushNotiUseCaseProvider;
  private Provider<RecordingOfSongUseCase> recordingOfSongUseCaseProvider;
  private Provider<RemoveFriendUseCase> removeFriendUseCaseProvider;
  private Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;
  private Provider<SearchSongsByKeywordSelvozaUseCase> searchSongsByKeywordSelvozaUseCaseProvider;
  private Provider<SearchSongsFromChannelsUseCase> searchSongsFromChannelsUseCaseProvider;
  private Provider<SearchSongsUseCase> searchSongsUseCaseProvider;
  private Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider;
  private Provider<SearchUserUseCase> searchUserUseCaseProvider;
  private Provider<SellGiftUseCase> sellGiftUseCaseProvider;
  private Provider<SendCommentUseCase> sendCommentUseCaseProvider;
  private Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider;
  private Provider<SendLikeUseCase> sendLikeUseCaseProvider;
  /**
   * Passed as the third argument to every use-case factory, so every session use case reads from
   * the same repository provider.
   */
  private Provider<SessionRepositoryImp> sessionRepositoryImpProvider;
  /**
   * Passed as the second argument to every use-case factory in initialize2.
   */
  private Provider<UIThread> uIThreadProvider;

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
}
