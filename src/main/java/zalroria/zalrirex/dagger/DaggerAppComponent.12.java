package zalroria.zalrirex.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.entercode.EnterCodePresenter;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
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
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetContestUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.SetReferralCodeUseCase;
import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Dagger component holding the subcomponent implementations and builders for
 * several activities, each wiring its base presenter and its own presenter
 * into the injected activity.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider supplies one use case. Its get() is called once per presenter built, so every
     * inject call reads the fourteen BasePresenter providers again.
     */
    private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

    private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

    private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

    private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

    private Provider<GetContestUseCase> getContestUseCaseProvider;

    private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

    private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

    private Provider<GetSongUseCase> getSongUseCaseProvider;

    private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

    private Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider;

    private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

    private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

    private Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider;

    private Provider<SubcribeIAPVipUseCase> subcribeIAPVipUseCaseProvider;

    private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

    private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;

    private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

    private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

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
    }
}
