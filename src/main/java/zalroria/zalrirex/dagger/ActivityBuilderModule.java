/*
 * Registers each returned activity type with dagger.android so it can receive field injection
 * through its own subcomponent. Dagger reads these abstract methods only at compile time: the
 * return type picks the activity, and the annotation's modules list picks extra modules for that
 * subcomponent; none of the methods is ever called. The injector factories end up in a map keyed
 * by activity class, which dagger.android looks up when an activity asks to be injected. Each
 * activity type may appear only once, because a second method returning the same type gives a
 * duplicate map key, which Dagger rejects.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;
import zalroria.zalrirex.app.view.activity.DisplayImageActivity;
import zalroria.zalrirex.app.view.activity.ImageUserActivity;
import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.contest.ContestActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider;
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
import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivityProvider;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.MainProvider;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationActivity;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.player.PlayerProvider;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.search.SearchProvider;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity;
import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.app.view.user.UserProvider;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.app.view.wallet.WalletActivityProvider;

/**
 * Declares one AndroidInjector subcomponent per activity. Each method stands for the
 * ActivityBuilderModule_ class named after it; onlineRecordingActivity() serves PlayerActivity and
 * recordingsForContestActivity() serves MyRecordingsForContestActivity.
 */
@Module
public abstract class ActivityBuilderModule {

    /**
     * MainProvider is installed into MainActivity's subcomponent only, so whatever it binds or
     * contributes is reachable only while injecting MainActivity or objects whose injectors are
     * children of that subcomponent, never from the other activities listed here.
     */
    @ContributesAndroidInjector(modules = MainProvider.class)
    abstract MainActivity mainActivity();

    /**
     * AskDuetActivityProvider joins only this activity's subcomponent; the matching
     * ActivityBuilderModule_AskDuetActivity declares the same module on its Subcomponent
     * annotation, so the two must name the same modules.
     */
    @ContributesAndroidInjector(modules = AskDuetActivityProvider.class)
    abstract AskDuetActivity askDuetActivity();

    /**
     * With no modules attribute, this subcomponent adds no bindings of its own, so every
     * dependency the activity injects has to be bound in the enclosing component.
     */
    @ContributesAndroidInjector
    abstract AvatarChangeAcitivty avatarChangeAcitivty();

    /**
     * SearchProvider is scoped to SearchAcitivity's subcomponent; dropping it from this list would
     * hide whatever it contributes from everything injected through this activity.
     */
    @ContributesAndroidInjector(modules = SearchProvider.class)
    abstract SearchAcitivity searchAcitivity();

    @ContributesAndroidInjector
    abstract ChatPrivateAcitivity chatPrivateAcitivity();

    @ContributesAndroidInjector
    abstract ChatRoomActivity chatRoomActivity();

    /**
     * ChooseTypeRecordingActivityProvider goes into this subcomponent, matching the Subcomponent
     * modules declared in ActivityBuilderModule_ChooseTypeRecordingActivity.
     */
    @ContributesAndroidInjector(modules = ChooseTypeRecordingActivityProvider.class)
    abstract ChooseTypeRecordingActivity chooseTypeRecordingActivity();

    @ContributesAndroidInjector
    abstract CoinPayAcitivty coinPayAcitivty();

    @ContributesAndroidInjector
    abstract CommentNotificationActivity commentNotificationActivity();

    @ContributesAndroidInjector
    abstract ContestActivity contestActivity();

    /**
     * ContestDetailProvider belongs to ContestDetailsActivity alone; ContestActivity above
     * installs no module, so the two screens do not share those bindings.
     */
    @ContributesAndroidInjector(modules = ContestDetailProvider.class)
    abstract ContestDetailsActivity contestDetailsActivity();

    @ContributesAndroidInjector
    abstract DisplayImageActivity displayImageActivity();

    @ContributesAndroidInjector
    abstract EditLyricForDuetActivity editLyricForDuetActivity();

    /**
     * EditRecordingProvider is installed here only; the neighbouring EditLyricForDuetActivity and
     * EnterMessageRecordingActivity entries see just the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = EditRecordingProvider.class)
    abstract EditRecordingActivity editRecordingActivity();

    @ContributesAndroidInjector
    abstract EnterMessageRecordingActivity enterMessageRecordingActivity();

    /**
     * LyricsEditorActivityProvider is the extra module for this activity's subcomponent and no
     * other.
     */
    @ContributesAndroidInjector(modules = LyricsEditorActivityProvider.class)
    abstract LyricsEditorActivity lyricsEditorActivity();

    @ContributesAndroidInjector
    abstract FollowerActivity followerActivity();

    @ContributesAndroidInjector
    abstract FollowingActivity followingActivity();

    @ContributesAndroidInjector
    abstract FriendsListActivity friendsListActivity();

    @ContributesAndroidInjector
    abstract GetAsk4DuetRecordingsActivity getAsk4DuetRecordingsActivity();

    @ContributesAndroidInjector
    abstract GetMyAsk4DuetRecordingsActivity getMyAsk4DuetRecordingsActivity();

    @ContributesAndroidInjector
    abstract GiftNotificationActivity giftNotificationActivity();

    @ContributesAndroidInjector
    abstract GiftsAcitivty giftsAcitivty();

    @ContributesAndroidInjector
    abstract GooglePayVIPAcitivty googlePayVIPAcitivty();

    @ContributesAndroidInjector
    abstract HistoryCoinPayAcitivty historyCoinPayAcitivty();

    @ContributesAndroidInjector
    abstract InviteFriendAcitivty inviteFriendAcitivty();

    /**
     * The order of these methods has no effect on injection, since Dagger collects them all into
     * one map keyed by class; entries can be moved or regrouped freely.
     */
    @ContributesAndroidInjector
    abstract EnterCodeAcitivty enterCodeAcitivty();

    @ContributesAndroidInjector
    abstract HandleClickNotificationActivity handleClickNotificationActivity();

    @ContributesAndroidInjector
    abstract ZalrirexWebActivity zalrirexWebActivity();

    @ContributesAndroidInjector
    abstract ImageUserActivity imageUserActivity();

    @ContributesAndroidInjector
    abstract InformationAccounkitActivity informationAccounkitActivity();

    @ContributesAndroidInjector
    abstract LevelAcitivty levelAcitivty();

    @ContributesAndroidInjector
    abstract LikeNotificationActivity likeNotificationActivity();

    @ContributesAndroidInjector
    abstract ListChatRoomsActivity listChatRoomsActivity();

    @ContributesAndroidInjector
    abstract NearByUserActivity nearByUserActivity();

    @ContributesAndroidInjector
    abstract NotificationActivity notificationActivity();

    /**
     * The map key comes from the return type, not the method name, so this entry is found under
     * PlayerActivity; it also installs PlayerProvider into that subcomponent.
     */
    @ContributesAndroidInjector(modules = PlayerProvider.class)
    abstract PlayerActivity onlineRecordingActivity();

    @ContributesAndroidInjector
    abstract OptionOfVIPAcitivty optionOfVIPAcitivty();

    @ContributesAndroidInjector
    abstract OtherAppsActivity otherAppsActivity();

    @ContributesAndroidInjector
    abstract PreparePlayerActivity preparePlayerActivity();

    @ContributesAndroidInjector
    abstract RecordActivity recordActivity();

    /**
     * Likewise keyed by MyRecordingsForContestActivity despite the shorter method name; it
     * installs no extra modules.
     */
    @ContributesAndroidInjector
    abstract MyRecordingsForContestActivity recordingsForContestActivity();

    @ContributesAndroidInjector
    abstract SelectRecordingToChatRoomActivity selectRecordingToChatRoomActivity();

    @ContributesAndroidInjector
    abstract SettingActivity settingActivity();

    @ContributesAndroidInjector
    abstract TopDuetActivity topDuetActivity();

    @ContributesAndroidInjector
    abstract TopGiftsActivity topGiftsActivity();

    @ContributesAndroidInjector
    abstract TopUsersActivity topUsersActivity();

    @ContributesAndroidInjector
    abstract TopRecordingsActivity topRecordingsActivity();

    @ContributesAndroidInjector
    abstract UploadRecordingAudioActivity uploadRecordingAudioActivity();

    @ContributesAndroidInjector
    abstract UploadRecordingVideoActivity uploadRecordingVideoActivity();

    /**
     * UserProvider joins UserActivity's subcomponent only, as with the other entries that list a
     * module.
     */
    @ContributesAndroidInjector(modules = UserProvider.class)
    abstract UserActivity userActivity();

    @ContributesAndroidInjector
    abstract ViewNotificationActivity viewNotificationActivity();

    /**
     * WalletActivityProvider is installed into WalletAcitivty's subcomponent only.
     */
    @ContributesAndroidInjector(modules = WalletActivityProvider.class)
    abstract WalletAcitivty walletAcitivty();

    /**
     * Like the other entries without modules, EditInfoUserActivity relies on the parent component
     * for every binding; adding a new activity means adding one more method of this form with a
     * return type not already listed.
     */
    @ContributesAndroidInjector
    abstract EditInfoUserActivity editInfoUserActivity();
}
