package zalroria.zalrirex.dagger;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider_RecordingOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongPresenter;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty;
import zalroria.zalrirex.app.view.coinpay.CoinPayAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.coinpay.CoinPayPresenter;
import zalroria.zalrirex.app.view.contest.ContestActivity;
import zalroria.zalrirex.app.view.contest.ContestActivity_MembersInjector;
import zalroria.zalrirex.app.view.contest.ContestPresenter;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.domain.session.BuyVipUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetContestsUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.RecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component that holds one Provider per use case. Every activity subcomponent below reads
 * these through DaggerAppComponent.this, so they all draw on the same providers rather than
 * keeping their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuyVipUseCase> buyVipUseCaseProvider;
  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;
  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;
  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;
  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;
  private Provider<GetContestsUseCase> getContestsUseCaseProvider;
  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;
  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;
  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;
  private Provider<GetSongUseCase> getSongUseCaseProvider;
  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;
  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;
  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;
  private Provider<RecordingOfSongUseCase> recordingOfSongUseCaseProvider;
  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;
  private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;
  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;
  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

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
     * Keeps no state; the builder argument is not read.
     */
    private final class Ask4DuetRecordingsOfSongFragmentSubcomponentImpl
        implements ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment.Ask4DuetRecordingsOfSongFragmentSubcomponent {
      private Ask4DuetRecordingsOfSongFragmentSubcomponentImpl(
          Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder builder) {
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
}
