package zalroria.zalrirex.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity_MembersInjector;
import zalroria.zalrirex.app.view.accountkit.InformationAccounkitPresenter;
import zalroria.zalrirex.app.view.activity.ImageUserActivity;
import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity_MembersInjector;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsPresenter;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.domain.session.AccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.ChatRoomUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.UpdateAccountKitSigninUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component that implements AppComponent. It holds one Provider per use case, and every
 * activity subcomponent below is an inner class that reads these same fields, so a change to a
 * provider affects every screen that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase>
      updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<AccountKitSigninUseCase> accountKitSigninUseCaseProvider;

  private Provider<UpdateAccountKitSigninUseCase> updateAccountKitSigninUseCaseProvider;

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

  private final class ZalrirexWebActivitySubcomponentImpl
      implements ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent {
    private ZalrirexWebActivitySubcomponentImpl(ZalrirexWebActivitySubcomponentBuilder builder) {}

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
  }
}
