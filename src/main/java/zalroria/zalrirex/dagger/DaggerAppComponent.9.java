package zalroria.zalrirex.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;
import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity_MembersInjector;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity_MembersInjector;
import zalroria.zalrirex.app.view.otherapp.OtherAppsPresenter;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity_MembersInjector;
import zalroria.zalrirex.app.view.prepare.prepare.PreparePlayerPresenter;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.app.view.record.RecordActivity_MembersInjector;
import zalroria.zalrirex.app.view.record.RecordPresenter;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity_MembersInjector;
import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestPresenter;
import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.OtherAppUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * The single app-level graph. Every activity subcomponent below is an inner class and reads these
 * Provider fields directly instead of receiving them. Each field must be assigned before any
 * subcomponent injects, or the get() calls below throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Use cases are held as Providers, not instances, so each get() resolves one at injection time.
   * Whether two calls return the same object depends on how that binding is scoped.
   */
  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase>
      updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider;

  private Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;

  private Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider;

  private Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider;

  private Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

  private Provider<OtherAppUseCase> otherAppUseCaseProvider;

  private Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;
  /**
   * Injects SelectRecordingToChatRoomActivity. The builder is accepted so only build() can create
   * this, but nothing is copied from it.
   */
  private final class SelectRecordingToChatRoomActivitySubcomponentImpl
      implements ActivityBuilderModule_SelectRecordingToChatRoomActivity
          .SelectRecordingToChatRoomActivitySubcomponent {
    private SelectRecordingToChatRoomActivitySubcomponentImpl(
        SelectRecordingToChatRoomActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SelectRecordingToChatRoomActivity activity) {
      // inject() returns void, so the instance the helper returns is dropped here.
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
   * Subcomponent for the OptionOfVIPAcitivty binding. Its name must match the nested type in
   * ActivityBuilderModule_OptionOfVIPAcitivty exactly as spelled. It declares no members of its
   * own.
   */
  private final class OptionOfVIPAcitivtySubcomponentImpl
      implements ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent {
    private OptionOfVIPAcitivtySubcomponentImpl(
        OptionOfVIPAcitivtySubcomponentBuilder builder) {}
  }
}
