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
import zalroria.zalrirex.app.view.activity.DisplayImageActivity;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider_ContestDetailsFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider_ContestRecordingsFragment;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsAPresenter;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsPresenter;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsPresenter;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.editrecording.EditDelayFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_CheckDelayStreamFragment;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetContestUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.JoinContestUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component; the use-case providers below are shared by every nested subcomponent, which
 * reads them through the enclosing instance rather than holding copies. They are read each time a
 * presenter is built, so they must be assigned before any inject call; a null field fails at get()
 * with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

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

    private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

    private Provider<ContestRecordingUseCase> contestRecordingUseCaseProvider;

    private Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;

    private Provider<JoinContestUseCase> joinContestUseCaseProvider;

    private Provider<GetContestUseCase> getContestUseCaseProvider;

    private final class EditRecordingActivitySubcomponentImpl
            implements ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent {

        /**
         * One builder per seeded fragment. seedInstance must be called with a non-null fragment
         * before build(), or build() throws.
         */
        private final class EditDelayFragmentSubcomponentBuilder
                extends EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder {
            private EditDelayFragment seedInstance;

            @Override
            public void seedInstance(EditDelayFragment fragment) {
                // A null fragment fails here with a NullPointerException, so build() only ever
                // sees a set or unset seed, never an explicit null.
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent build() {
                // Guards against build() without seedInstance; the message is the fragment's
                // canonical class name followed by " must be set".
                if (seedInstance == null) {
                    throw new IllegalStateException(EditDelayFragment.class.getCanonicalName() + " must be set");
                }
                return new EditDelayFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Single-use builder: seed the activity, then build. The seed only gates build() and is not
     * passed on, because the Impl constructor ignores the builder.
     */
    private final class EditLyricForDuetActivitySubcomponentBuilder
            extends ActivityBuilderModule_EditLyricForDuetActivity
            .EditLyricForDuetActivitySubcomponent.Builder {
        private EditLyricForDuetActivity seedInstance;

        @Override
        public void seedInstance(EditLyricForDuetActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditLyricForDuetActivity.class.getCanonicalName() + " must be set");
            }
            return new EditLyricForDuetActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects only the BasePresenter field; this activity has no members of its own here.
     */
    private final class EditLyricForDuetActivitySubcomponentImpl
            implements ActivityBuilderModule_EditLyricForDuetActivity
            .EditLyricForDuetActivitySubcomponent {
        private EditLyricForDuetActivitySubcomponentImpl(
                EditLyricForDuetActivitySubcomponentBuilder builder) {
        }

        private EditLyricForDuetActivity injectEditLyricForDuetActivity(
                EditLyricForDuetActivity instance) {
            // Each inject gets a freshly built BasePresenter, so two activities never share one.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            return instance;
        }

        /**
         * Arguments are positional and must follow the BasePresenter constructor's parameter
         * order, not the field order above. For example, the delete-recording use case goes
         * second, between Google and Facebook sign-in. Reordering two arguments of different types
         * breaks compilation, but swapping two of the same type would compile silently.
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

        @Override
        public void inject(EditLyricForDuetActivity activity) {
            injectEditLyricForDuetActivity(activity);
        }
    }

    /**
     * Same single-use seed contract as the other builders: a null seed throws
     * NullPointerException, and a missing seed throws IllegalStateException in build().
     */
    private final class DisplayImageActivitySubcomponentBuilder
            extends ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.Builder {
        private DisplayImageActivity seedInstance;

        @Override
        public void seedInstance(DisplayImageActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DisplayImageActivity.class.getCanonicalName() + " must be set");
            }
            return new DisplayImageActivitySubcomponentImpl(this);
        }
    }

    private final class DisplayImageActivitySubcomponentImpl
            implements ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent {
        private DisplayImageActivitySubcomponentImpl(DisplayImageActivitySubcomponentBuilder builder) {
        }

        /**
         * Only the base presenter is injected. Each call creates a new presenter from the shared
         * providers.
         */
        private DisplayImageActivity injectDisplayImageActivity(DisplayImageActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            return instance;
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

        @Override
        public void inject(DisplayImageActivity activity) {
            injectDisplayImageActivity(activity);
        }
    }

    /**
     * Activity-level subcomponent that also hosts the two fragment subcomponents below. Those are
     * inner classes so they can reach both this instance and the root providers.
     */
    private final class ContestDetailsActivitySubcomponentImpl
            implements ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent {
        private Provider<ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder>
                contestDetailsFragmentSubcomponentBuilderProvider;

        private Provider<ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder>
                contestRecordingsFragmentSubcomponentBuilderProvider;

        private ContestDetailsActivitySubcomponentImpl(
                ContestDetailsActivitySubcomponentBuilder builder) {
            // The fragment builder providers must exist before any inject, since the fragment
            // injector map captures them.
            initialize(builder);
        }

        private ContestDetailsActivity injectContestDetailsActivity(ContestDetailsActivity instance) {
            // Superclass members are set before the subclass's own. The base presenter goes first,
            // then the fragment injectors, and the contest presenter is assigned last.
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            ContestDetailsActivity_MembersInjector.injectContestDetailsAPresenter(
                    instance, getContestDetailsAPresenter());
            return instance;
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

        /**
         * The raw Provider casts are needed because the builder providers are typed to the
         * concrete subcomponent builders, while the map wants AndroidInjector.Factory providers.
         * This relies on each Builder being an AndroidInjector.Factory.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Expected size 2 matches the two puts. Adding a fragment here means adding a put and
            // a builder provider in initialize().
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    2)
                    .put(ContestDetailsFragment.class,
                            (Provider) contestDetailsFragmentSubcomponentBuilderProvider)
                    .put(ContestRecordingsFragment.class,
                            (Provider)
                                    contestRecordingsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new map and injector are built on every call; nothing is cached. A support fragment
         * whose class is not a key in the map cannot be injected, and DispatchingAndroidInjector
         * throws for it.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Empty map: this activity injects no framework (non-support) fragments, so any injection
         * request for one fails.
         */
        private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    Collections.emptyMap());
        }

        private ContestDetailsAPresenter getContestDetailsAPresenter() {
            // A fresh presenter per activity injection, built over the shared contest use case.
            return new ContestDetailsAPresenter(getContestUseCaseProvider.get());
        }

        /**
         * Each get() returns a new builder, so every fragment injection starts from an unseeded
         * builder. Builders are never reused across fragments.
         */
        private void initialize(ContestDetailsActivitySubcomponentBuilder builder) {
            contestDetailsFragmentSubcomponentBuilderProvider =
                    new Provider<ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder>() {
                        @Override
                        public ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder get() {
                            return new ContestDetailsFragmentSubcomponentBuilder();
                        }
                    };
            contestRecordingsFragmentSubcomponentBuilderProvider =
                    new Provider<ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder>() {
                        @Override
                        public ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder get() {
                            return new ContestRecordingsFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(ContestDetailsActivity activity) {
            injectContestDetailsActivity(activity);
        }

        private final class ContestDetailsFragmentSubcomponentImpl
                implements ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent {
            private ContestDetailsFragmentSubcomponentImpl(
                    ContestDetailsFragmentSubcomponentBuilder builder) {
            }

            private ContestDetailsFragment injectContestDetailsFragment(
                    ContestDetailsFragment instance) {
                // Only the presenter field is injected; it is rebuilt for each fragment instance.
                ContestDetailsFragment_MembersInjector.injectContestDetailsPresenter(
                        instance, getContestDetailsPresenter());
                return instance;
            }

            private ContestDetailsPresenter getContestDetailsPresenter() {
                return new ContestDetailsPresenter(joinContestUseCaseProvider.get());
            }

            @Override
            public void inject(ContestDetailsFragment instance) {
                injectContestDetailsFragment(instance);
            }
        }

        private final class ContestDetailsFragmentSubcomponentBuilder
                extends ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent.Builder {
            private ContestDetailsFragment seedInstance;

            /**
             * Fails if the dispatching injector did not seed the fragment first.
             */
            @Override
            public ContestDetailProvider_ContestDetailsFragment.ContestDetailsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ContestDetailsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ContestDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContestDetailsFragment instance) {
                // A null fragment throws NullPointerException here instead of being stored.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class ContestRecordingsFragmentSubcomponentImpl
                implements ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent {
            private ContestRecordingsFragmentSubcomponentImpl(
                    ContestRecordingsFragmentSubcomponentBuilder builder) {
            }

            private ContestRecordingsFragment injectContestRecordingsFragment(
                    ContestRecordingsFragment instance) {
                ContestRecordingsFragment_MembersInjector.injectContestRecordingsPresenter(
                        instance, getContestRecordingsPresenter());
                return instance;
            }

            private ContestRecordingsPresenter getContestRecordingsPresenter() {
                // Arguments are positional: the contest-recording use case comes first and the
                // remove-from-contest use case second.
                return new ContestRecordingsPresenter(
                        contestRecordingUseCaseProvider.get(),
                        removeRecordingFromContestUseCaseProvider.get());
            }

            @Override
            public void inject(ContestRecordingsFragment instance) {
                injectContestRecordingsFragment(instance);
            }
        }

        private final class ContestRecordingsFragmentSubcomponentBuilder
                extends ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent.Builder {
            private ContestRecordingsFragment seedInstance;

            @Override
            public ContestDetailProvider_ContestRecordingsFragment.ContestRecordingsFragmentSubcomponent build() {
                // Same guard as the details builder; build() needs a prior non-null seedInstance
                // call.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ContestRecordingsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ContestRecordingsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ContestRecordingsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class ContestDetailsActivitySubcomponentBuilder
            extends ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.Builder {
        private ContestDetailsActivity seedInstance;

        @Override
        public void seedInstance(ContestDetailsActivity activity) {
            // A null activity throws NullPointerException, which leaves the seed unset.
            seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent build() {
            // A builder that was never seeded cannot create the subcomponent, so the fragment
            // builder providers are never initialized for it.
            if (seedInstance == null) {
                throw new IllegalStateException(ContestDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new ContestDetailsActivitySubcomponentImpl(this);
        }
    }

    private final class EditRecordingActivitySubcomponentBuilder
            extends ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.Builder {
        private EditRecordingActivity seedInstance;

        /**
         * The seed only gates build(); the resulting subcomponent does not keep it.
         */
        @Override
        public void seedInstance(EditRecordingActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditRecordingActivity.class.getCanonicalName() + " must be set");
            }
            return new EditRecordingActivitySubcomponentImpl(this);
        }
    }

    private final class ContestActivitySubcomponentImpl
            implements ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent {
        private ContestActivitySubcomponentImpl(ContestActivitySubcomponentBuilder builder) {
        }
    }
}
