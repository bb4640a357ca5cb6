package zalroria.zalrirex.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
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
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.domain.session.AllUserGiftUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.SellGiftUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers shared by every activity subcomponent below. The inner classes read them only when
   * inject runs, so each must be assigned before any inject call, or the first get() fails with a
   * NullPointerException.
   */
  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;
  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;
  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;
  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;
  private Provider<GetSongUseCase> getSongUseCaseProvider;
  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;
  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;
  private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;
  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;
  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;
  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;
  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;
  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;
  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;
  private Provider<AllUserGiftUseCase> allUserGiftUseCaseProvider;
  private Provider<SellGiftUseCase> sellGiftUseCaseProvider;
  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;
  private Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider;
  private Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider;

  private final class GooglePayVIPAcitivtySubcomponentImpl implements ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent {
    /**
     * Nothing is kept from the builder; it only ensured an activity was seeded. The instance
     * actually injected is the one passed to inject.
     */
    private GooglePayVIPAcitivtySubcomponentImpl(GooglePayVIPAcitivtySubcomponentBuilder builder) {

    }

    @Override
    public void inject(GooglePayVIPAcitivty acitivty) {
      injectGooglePayVIPAcitivty(acitivty);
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

  private final class FriendsListActivitySubcomponentImpl implements ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent {
    private FriendsListActivitySubcomponentImpl(FriendsListActivitySubcomponentBuilder builder) {

    }
  }
}
