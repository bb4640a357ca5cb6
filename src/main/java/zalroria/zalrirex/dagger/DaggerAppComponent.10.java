package zalroria.zalrirex.dagger;

import android.support.v4.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity;
import zalroria.zalrirex.app.view.nearby.NearByUserActivity_MembersInjector;
import zalroria.zalrirex.app.view.nearby.NearByUserPresenter;
import zalroria.zalrirex.app.view.notification.NotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.player.PlayerActivity_MembersInjector;
import zalroria.zalrirex.app.view.player.PlayerPresenter;
import zalroria.zalrirex.app.view.player.PlayerProvider_GiftShopFragment;
import zalroria.zalrirex.app.view.player.gift.GiftShopFragment;
import zalroria.zalrirex.app.view.player.gift.GiftShopFragment_MembersInjector;
import zalroria.zalrirex.app.view.player.gift.GiftShopPresenter;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.AllGiftUseCase;
import zalroria.zalrirex.domain.session.BlockNickUseCase;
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
import zalroria.zalrirex.domain.session.NearByUserUseCase;
import zalroria.zalrirex.domain.session.SendCommentUseCase;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase;
import zalroria.zalrirex.domain.session.SendLikeUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component: holds one provider per use case, and every activity and fragment subcomponent
 * below reads them to build its presenters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is read through get() once for each constructor argument that needs it, so a
   * presenter gets whatever instance the provider hands out on that call.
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

  private Provider<AllGiftUseCase> allGiftUseCaseProvider;

  private Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider;

  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private Provider<NearByUserUseCase> nearByUserUseCaseProvider;

  private Provider<SendCommentUseCase> sendCommentUseCaseProvider;

  private Provider<SendLikeUseCase> sendLikeUseCaseProvider;

  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private Provider<BlockNickUseCase> blockNickUseCaseProvider;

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
    private ListChatRoomsActivitySubcomponentImpl(ListChatRoomsActivitySubcomponentBuilder builder) {}
  }
}
