package zalroria.zalrirex.dagger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_CheckDelayStreamFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectAutotuneFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectBoleroFragment;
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
import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivity;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.FollowerUserUseCase;
import zalroria.zalrirex.domain.session.FollowingUserUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root Dagger component. Each activity subcomponent below is a non-static inner class, so it reads
 * these provider fields directly; they must be assigned before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;
    private Provider<CreateVideoUseCase> createVideoUseCaseProvider;
    private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;
    private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;
    private Provider<FollowerUserUseCase> followerUserUseCaseProvider;
    private Provider<FollowingUserUseCase> followingUserUseCaseProvider;
    private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;
    private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;
    private Provider<GetSongUseCase> getSongUseCaseProvider;
    private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;
    private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;
    private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;
    private Provider<SearchUserUseCase> searchUserUseCaseProvider;
    private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;
    private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;
    private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;
    private Provider<UpdateRecordingInformationUseCase> updateRecordingInformationUseCaseProvider;
    private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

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
     * The fragment subcomponent builders for this activity are held per activity instance, so each
     * fragment subcomponent resolves through this activity's subcomponent.
     */
    private final class EditRecordingActivitySubcomponentImpl implements ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent {

        private Provider<EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder> effectBoleroFragmentSubcomponentBuilderProvider;

        private Provider<EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder> effectAutotuneFragmentSubcomponentBuilderProvider;

        /**
         * This builder type is declared on EditRecordingProvider_CheckDelayStreamFragment, not on
         * a provider class of its own.
         */
        private Provider<EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder> editDelayFragmentSubcomponentBuilderProvider;

    }
}
