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
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity_MembersInjector;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserPresenter;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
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
import zalroria.zalrirex.domain.session.BankUseCase;
import zalroria.zalrirex.domain.session.BuyIAPUseCase;
import zalroria.zalrirex.domain.session.CardPaymentStatusUseCase;
import zalroria.zalrirex.domain.session.CardPaymentUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpConfirmUseCase;
import zalroria.zalrirex.domain.session.ChargeOtpUseCase;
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
import zalroria.zalrirex.domain.session.UpdateAccountInfoUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.VisaUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Holds the use-case providers that every activity and fragment subcomponent reads from. The
 * subcomponents are inner classes so they can reach these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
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

  private Provider<BankUseCase> bankUseCaseProvider;

  private Provider<VisaUseCase> visaUseCaseProvider;

  private Provider<ChargeOtpUseCase> chargeOtpUseCaseProvider;

  private Provider<ChargeOtpConfirmUseCase> chargeOtpConfirmUseCaseProvider;

  private Provider<BuyIAPUseCase> buyIAPUseCaseProvider;

  private Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider;

  private Provider<CardPaymentUseCase> cardPaymentUseCaseProvider;

  private Provider<CardPaymentStatusUseCase> cardPaymentStatusUseCaseProvider;

  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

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
     * Builds a new presenter from the OTP charge, OTP confirm and in-app purchase use cases on
     * each call.
     */
    private WalletPresenter getWalletPresenter() {
      return new WalletPresenter(
          chargeOtpUseCaseProvider.get(),
          chargeOtpConfirmUseCaseProvider.get(),
          buyIAPUseCaseProvider.get());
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
  }
}
