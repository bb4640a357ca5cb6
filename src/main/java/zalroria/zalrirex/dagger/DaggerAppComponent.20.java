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
import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.MainActivity_MembersInjector;
import zalroria.zalrirex.app.view.main.MainPresenter;
import zalroria.zalrirex.app.view.main.MainProvider_ChatFragment;
import zalroria.zalrirex.app.view.main.MainProvider_ChatHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_FavoriteFragment;
import zalroria.zalrirex.app.view.main.MainProvider_MyInfomationFragment;
import zalroria.zalrirex.app.view.main.MainProvider_MyRecordingFragment;
import zalroria.zalrirex.app.view.main.MainProvider_NewFeedFragment;
import zalroria.zalrirex.app.view.main.MainProvider_NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_PlaylistFragment;
import zalroria.zalrirex.app.view.main.MainProvider_SearchFragment;
import zalroria.zalrirex.app.view.main.MainProvider_SongFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.MainProvider_TrendRecordingsFragment;
import zalroria.zalrirex.app.view.main.PlaylistFragment;
import zalroria.zalrirex.app.view.main.chat.ChatFragment;
import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.song.SongFragment;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.main.trend.TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsPresenter;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.RateLyricUseCase;
import zalroria.zalrirex.domain.session.RelateVideoUseCase;
import zalroria.zalrirex.domain.session.StoreGcmUseCase;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase;
import zalroria.zalrirex.domain.session.TrendRecordingUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component: keeps one Provider per use case. Inner subcomponents read these fields directly
 * from the enclosing instance on every get() call rather than holding their own copies, so a
 * provider must be assigned here before any presenter that needs it is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AcademyUseCase> academyUseCaseProvider;
    private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;
    private Provider<CreateVideoUseCase> createVideoUseCaseProvider;
    private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;
    private Provider<DisconnectFacebookAccountUseCase> disconnectFacebookAccountUseCaseProvider;
    private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;
    private Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;
    private Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider;
    private Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider;
    private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;
    private Provider<GetLyricUseCase> getLyricUseCaseProvider;
    private Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider;
    private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;
    private Provider<GetSongUseCase> getSongUseCaseProvider;
    private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;
    private Provider<ZalrirexStoreUseCase> zalrirexStoreUseCaseProvider;
    private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;
    private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;
    private Provider<NewFeedUseCase> newFeedUseCaseProvider;
    private Provider<RateLyricUseCase> rateLyricUseCaseProvider;
    private Provider<RelateVideoUseCase> relateVideoUseCaseProvider;
    private Provider<StoreGcmUseCase> storeGcmUseCaseProvider;
    private Provider<SuggestUsersUseCase> suggestUsersUseCaseProvider;
    private Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider;
    private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;
    private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;
    private Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;
    private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;
    private Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider;
    private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

    /**
     * Builder for the AskDuetActivity subcomponent. It must be given an activity through
     * seedInstance before build() is called.
     */
    private final class AskDuetActivitySubcomponentBuilder extends ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder {
        private AskDuetActivity seedInstance;

        @Override
        public ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent build() {
            // seedInstance already rejects null, so this check only fires when seedInstance was
            // never called. In that case the message names the missing type instead of failing
            // later with a bare null.
            if (seedInstance == null) {
                throw new IllegalStateException(AskDuetActivity.class.getCanonicalName() + " must be set");
            }
            // Each build() makes a new subcomponent. Building twice from one builder yields two
            // subcomponents that share the same seeded activity.
            return new AskDuetActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AskDuetActivity askDuetActivity) {
            // checkNotNull throws NullPointerException on null, so a null activity is caught here
            // rather than at build() time.
            this.seedInstance = Preconditions.checkNotNull(askDuetActivity);
        }
    }

    /**
     * Subcomponent for MainActivity. The fragment builder providers below are created once, in
     * initialize(). Presenters and injectors are created anew on each call.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_MainActivity.MainActivitySubcomponent {
        private Provider<MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder> chatFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder> chatHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder> favoriteFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder> myInfomationFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder> myRecordingFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder> newFeedFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder> newFeedHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder> playlistFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_SongFragment.SongFragmentSubcomponent.Builder> songFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder> topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder> topSongFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder> trendHeaderFragmentSubcomponentBuilderProvider;
        private Provider<MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder> trendRecordingsFragmentSubcomponentBuilderProvider;

        /**
         * initialize() must run before anything reads the provider fields. The fragment map is
         * built from those fields, and it would otherwise hold nulls.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new BasePresenter is built on every call, so each injected activity gets its own
         * instance. All thirteen use case providers must already be set on the outer component.
         */
        private BasePresenter getBasePresenter() {
            return new BasePresenter(googleSigninUseCaseProvider.get(),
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
         * The capacity of 13 matches the number of put calls. To add a fragment, add a put here, a
         * provider field, and its assignment in initialize(). Lookup goes by the fragment's exact
         * runtime class, so a subclass of a listed fragment does not match its parent's entry.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(13)
                    .put(TopSongFragment.class, topSongFragmentSubcomponentBuilderProvider)
                    .put(SongFragment.class, songFragmentSubcomponentBuilderProvider)
                    .put(TopAsk4DuetRecordingsFragment.class, topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider)
                    .put(FavoriteFragment.class, favoriteFragmentSubcomponentBuilderProvider)
                    .put(NewFeedFragment.class, newFeedFragmentSubcomponentBuilderProvider)
                    .put(NewFeedHeaderFragment.class, newFeedHeaderFragmentSubcomponentBuilderProvider)
                    .put(ChatFragment.class, chatFragmentSubcomponentBuilderProvider)
                    .put(ChatHeaderFragment.class, chatHeaderFragmentSubcomponentBuilderProvider)
                    .put(MyInfomationFragment.class, myInfomationFragmentSubcomponentBuilderProvider)
                    .put(MyRecordingFragment.class, myRecordingFragmentSubcomponentBuilderProvider)
                    .put(PlaylistFragment.class, playlistFragmentSubcomponentBuilderProvider)
                    .put(TrendHeaderFragment.class, trendHeaderFragmentSubcomponentBuilderProvider)
                    .put(TrendRecordingsFragment.class, trendRecordingsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new injector and a new map are made on every call. The map's providers still hand out
         * a fresh subcomponent builder for each fragment injected.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        // No framework fragments are bound, so the injector gets an empty map.
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
        }

        /**
         * A new MainPresenter is built on every call, pulling fifteen use cases from the outer
         * component's providers.
         */
        private MainPresenter getMainPresenter() {
            return new MainPresenter(getAndroidLatencyUseCaseProvider.get(),
                    academyUseCaseProvider.get(),
                    zalrirexStoreUseCaseProvider.get(),
                    newFeedUseCaseProvider.get(),
                    suggestUsersUseCaseProvider.get(),
                    storeGcmUseCaseProvider.get(),
                    relateVideoUseCaseProvider.get(),
                    updateLocationUseCaseProvider.get(),
                    disconnectFacebookAccountUseCaseProvider.get(),
                    getPairingCodeUseCaseProvider.get(),
                    updateRecordingUseCaseProvider.get(),
                    getLyricUseCaseProvider.get(),
                    getBackgroundUrlsUseCaseProvider.get(),
                    getAccountInfoUseCaseProvider.get(),
                    rateLyricUseCaseProvider.get());
        }

        /**
         * Each provider returns a new builder from every get(). Seeded state is therefore never
         * shared between two fragments injected through the same entry.
         */
        private void initialize(MainActivitySubcomponentBuilder builder) {
            // This builder is typed by the MainProvider_SearchFragment module but is keyed in the
            // map under TopSongFragment.
            this.topSongFragmentSubcomponentBuilderProvider = new Provider<MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder get() {
                    return new TopSongFragmentSubcomponentBuilder();
                }
            };
            this.songFragmentSubcomponentBuilderProvider = new Provider<MainProvider_SongFragment.SongFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_SongFragment.SongFragmentSubcomponent.Builder get() {
                    return new SongFragmentSubcomponentBuilder();
                }
            };
            this.topAsk4DuetRecordingsFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder get() {
                    return new TopAsk4DuetRecordingsFragmentSubcomponentBuilder();
                }
            };
            this.favoriteFragmentSubcomponentBuilderProvider = new Provider<MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder get() {
                    return new FavoriteFragmentSubcomponentBuilder();
                }
            };
            this.newFeedFragmentSubcomponentBuilderProvider = new Provider<MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder get() {
                    return new NewFeedFragmentSubcomponentBuilder();
                }
            };
            this.newFeedHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder get() {
                    return new NewFeedHeaderFragmentSubcomponentBuilder();
                }
            };
            this.chatFragmentSubcomponentBuilderProvider = new Provider<MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder get() {
                    return new ChatFragmentSubcomponentBuilder();
                }
            };
            this.chatHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder get() {
                    return new ChatHeaderFragmentSubcomponentBuilder();
                }
            };
            this.myInfomationFragmentSubcomponentBuilderProvider = new Provider<MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder get() {
                    return new MyInfomationFragmentSubcomponentBuilder();
                }
            };
            this.myRecordingFragmentSubcomponentBuilderProvider = new Provider<MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder get() {
                    return new MyRecordingFragmentSubcomponentBuilder();
                }
            };
            this.playlistFragmentSubcomponentBuilderProvider = new Provider<MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder get() {
                    return new PlaylistFragmentSubcomponentBuilder();
                }
            };
            this.trendHeaderFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder get() {
                    return new TrendHeaderFragmentSubcomponentBuilder();
                }
            };
            this.trendRecordingsFragmentSubcomponentBuilderProvider = new Provider<MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder>() {
                @Override
                public MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder get() {
                    return new TrendRecordingsFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Part of the subcomponent contract. The instance returned by injectMainActivity is
         * dropped here because the caller already holds the activity.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        /**
         * Sets all four members before returning. The base presenter comes first, then the support
         * and framework fragment injectors, then the main presenter. Each getter builds a new
         * object, so injecting the same activity twice replaces every member.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            // The support-library fragment injector carries all thirteen bindings from the map.
            // Injecting a support fragment whose class is not listed makes dagger.android's
            // dispatching injector throw IllegalArgumentException.
            HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The framework fragment injector is built from an empty map, so any
            // android.app.Fragment that asks it for injection fails.
            HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
            return instance;
        }

        /**
         * Subcomponent for TrendRecordingsFragment. It keeps nothing from its builder, and its
         * only dependency comes from the outermost component.
         */
        private final class TrendRecordingsFragmentSubcomponentImpl implements MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent {

            /**
             * The builder argument is unused. Nothing from the seeded fragment is stored on the
             * subcomponent.
             */
            private TrendRecordingsFragmentSubcomponentImpl(TrendRecordingsFragmentSubcomponentBuilder builder) {
            }

            /**
             * A new presenter is built per call. It reads trendRecordingUseCaseProvider from the
             * outer DaggerAppComponent, skipping over MainActivitySubcomponentImpl.
             */
            private TrendRecordingsPresenter getTrendRecordingsPresenter() {
                return new TrendRecordingsPresenter(trendRecordingUseCaseProvider.get());
            }

            @Override
            public void inject(TrendRecordingsFragment trendRecordingsFragment) {
                injectTrendRecordingsFragment(trendRecordingsFragment);
            }
        }
    }
}
