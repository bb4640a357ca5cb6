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
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingPresenter;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingPresenter;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty_MembersInjector;
import zalroria.zalrirex.app.view.avatar.AvatarChangePresenter;
import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.search.SearchProvider_SearchSongFragment;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.search.song.SearchSongPresenter;
import zalroria.zalrirex.domain.session.AddStatisticYoutubeUseCase;
import zalroria.zalrirex.domain.session.AvatarFrameUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetHotDuetUseCase;
import zalroria.zalrirex.domain.session.GetNewDuetUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.SearchSongsByKeywordSelvozaUseCase;
import zalroria.zalrirex.domain.session.SearchSongsFromChannelsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsUseCase;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Root component. Its provider fields are read directly by the inner, non-static subcomponent
 * classes, which is why those classes are inner rather than nested.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<SetAvatarFrameUseCase> setAvatarFrameUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<GetHotDuetUseCase> getHotDuetUseCaseProvider;

  private Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<AddStatisticYoutubeUseCase> addStatisticYoutubeUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private Provider<SearchSongsByKeywordSelvozaUseCase> searchSongsByKeywordSelvozaUseCaseProvider;

  private Provider<SearchSongsFromChannelsUseCase> searchSongsFromChannelsUseCaseProvider;

  private Provider<SearchSongsUseCase> searchSongsUseCaseProvider;

  /**
   * Subcomponent for the search activity. It exists to host the song-search fragment subcomponent,
   * which reaches the outer component's providers.
   */
  private final class SearchAcitivitySubcomponentImpl
      implements ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent {

    private SearchAcitivitySubcomponentImpl(SearchAcitivitySubcomponentBuilder builder) {}

    private final class SearchSongFragmentSubcomponentImpl
        implements SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent {

      private SearchSongFragmentSubcomponentImpl(SearchSongFragmentSubcomponentBuilder builder) {}

      private SearchSongPresenter getSearchSongPresenter() {
        // A new presenter is created on every injection. The four use cases are passed
        // positionally, so their order must match the constructor's parameters.
        return new SearchSongPresenter(
            searchSongsFromChannelsUseCaseProvider.get(),
            searchSongsByKeywordSelvozaUseCaseProvider.get(),
            searchSongsUseCaseProvider.get(),
            addStatisticYoutubeUseCaseProvider.get());
      }

      @Override
      public void inject(SearchSongFragment fragment) {
        injectSearchSongFragment(fragment);
      }

      private SearchSongFragment injectSearchSongFragment(SearchSongFragment instance) {
        SearchSongFragment_MembersInjector.injectSearchSongPresenter(
            instance, getSearchSongPresenter());
        return instance;
      }
    }

    private final class SearchSongFragmentSubcomponentBuilder
        extends SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder {
      private SearchSongFragment seedInstance;

      @Override
      public SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called with a non-null fragment, so a
        // subcomponent is never created without its target.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSongFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchSongFragment fragment) {
        // Rejects null right away, so a missing fragment fails here rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class SearchAcitivitySubcomponentBuilder
      extends ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.Builder {
    private SearchAcitivity seedInstance;

    @Override
    public ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent build() {
      // Same rule as the fragment builders: the activity must be seeded before the subcomponent
      // can be built.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAcitivity.class.getCanonicalName() + " must be set");
      }
      return new SearchAcitivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAcitivity acitivity) {
      // Null is rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(acitivity);
    }
  }

  private final class AvatarChangeAcitivtySubcomponentImpl
      implements ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent {
    private AvatarChangeAcitivtySubcomponentImpl(AvatarChangeAcitivtySubcomponentBuilder builder) {}

    /**
     * Each call creates a new BasePresenter, pulling every use case from the outer component's
     * providers at that moment. Argument order must match the constructor's parameter order.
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

    private AvatarChangePresenter getAvatarChangePresenter() {
      return new AvatarChangePresenter(
          avatarFrameUseCaseProvider.get(), setAvatarFrameUseCaseProvider.get());
    }

    @Override
    public void inject(AvatarChangeAcitivty acitivty) {
      injectAvatarChangeAcitivty(acitivty);
    }

    /**
     * Each call builds new presenters, so injecting the same activity twice replaces both
     * presenter fields with fresh instances.
     */
    private AvatarChangeAcitivty injectAvatarChangeAcitivty(AvatarChangeAcitivty instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      AvatarChangeAcitivty_MembersInjector.injectAvatarChangePresenter(
          instance, getAvatarChangePresenter());
      return instance;
    }
  }

  /**
   * Builder for the avatar-change subcomponent. One builder is used per activity instance being
   * injected.
   */
  private final class AvatarChangeAcitivtySubcomponentBuilder
      extends ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.Builder {
    private AvatarChangeAcitivty seedInstance;

    @Override
    public ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent build() {
      // build() throws if no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AvatarChangeAcitivty.class.getCanonicalName() + " must be set");
      }
      return new AvatarChangeAcitivtySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarChangeAcitivty acitivty) {
      this.seedInstance = Preconditions.checkNotNull(acitivty);
    }
  }

  /**
   * Subcomponent for the duet activity. It owns the builder providers for its two child fragment
   * subcomponents, which are created once per activity subcomponent in initialize.
   */
  private final class AskDuetActivitySubcomponentImpl
      implements ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent {
    private Provider<AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder> getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider;

    private Provider<AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder> getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider;

    /**
     * The builder providers must be in place before any inject call, because the fragment map
     * reads them.
     */
    private AskDuetActivitySubcomponentImpl(AskDuetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AskDuetActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder. Each fragment injection therefore seeds and builds
      // its own subcomponent, so no seed carries over from an earlier fragment.
      this.getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider =
          new Provider<AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder>() {
            @Override
            public AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder get() {
              return new GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder();
            }
          };
      this.getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider =
          new Provider<AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder>() {
            @Override
            public AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder get() {
              return new GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Builds the same fourteen-argument BasePresenter as the avatar subcomponent. Arguments must
     * stay in the constructor's parameter order, and any change has to be made in both places.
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
     * Keys are the exact fragment classes the activity's support-fragment injector can serve. The
     * raw Provider casts are needed because each provider is typed to its own subcomponent
     * Builder, not to the shared factory type the map declares. A fragment class missing here
     * cannot be injected through this activity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 2 matches the two put calls below. Adding a fragment means adding a put
      // and raising this count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              GetHotDuetRecordingsOfRecordingFragment.class,
              (Provider) getHotDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider)
          .put(
              GetNewDuetRecordingsOfRecordingFragment.class,
              (Provider) getNewDuetRecordingsOfRecordingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built on every activity injection, not cached on this
     * subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This injector is backed by an empty map, so injecting any android.app.Fragment through it
     * fails because nothing is bound. Only support fragments listed above are served.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @Override
    public void inject(AskDuetActivity activity) {
      injectAskDuetActivity(activity);
    }

    /**
     * Sets three members on the activity: the shared base presenter plus the support and framework
     * fragment injectors the activity hands to its fragments.
     */
    private AskDuetActivity injectAskDuetActivity(AskDuetActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl
        implements AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent {
      private GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl(GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own presenter built from the new-duet use case.
       */
      private GetNewDuetRecordingsOfRecordingPresenter getGetNewDuetRecordingsOfRecordingPresenter() {
        return new GetNewDuetRecordingsOfRecordingPresenter(getNewDuetUseCaseProvider.get());
      }

      @Override
      public void inject(GetNewDuetRecordingsOfRecordingFragment fragment) {
        injectGetNewDuetRecordingsOfRecordingFragment(fragment);
      }

      private GetNewDuetRecordingsOfRecordingFragment injectGetNewDuetRecordingsOfRecordingFragment(
          GetNewDuetRecordingsOfRecordingFragment instance) {
        GetNewDuetRecordingsOfRecordingFragment_MembersInjector.injectGetNewDuetRecordingsOfRecordingPresenter(
            instance, getGetNewDuetRecordingsOfRecordingPresenter());
        return instance;
      }
    }

    private final class GetNewDuetRecordingsOfRecordingFragmentSubcomponentBuilder
        extends AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent.Builder {
      private GetNewDuetRecordingsOfRecordingFragment seedInstance;

      @Override
      public AskDuetActivityProvider_GetNewDuetRecordingsOfRecordingFragment.GetNewDuetRecordingsOfRecordingFragmentSubcomponent build() {
        // Throws when the fragment was never seeded, so the map entry cannot yield a subcomponent
        // with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(GetNewDuetRecordingsOfRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new GetNewDuetRecordingsOfRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GetNewDuetRecordingsOfRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl
        implements AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent {
      private GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl(GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment injection gets its own presenter built from the hot-duet use case.
       */
      private GetHotDuetRecordingsOfRecordingPresenter getGetHotDuetRecordingsOfRecordingPresenter() {
        return new GetHotDuetRecordingsOfRecordingPresenter(getHotDuetUseCaseProvider.get());
      }

      @Override
      public void inject(GetHotDuetRecordingsOfRecordingFragment fragment) {
        injectGetHotDuetRecordingsOfRecordingFragment(fragment);
      }

      private GetHotDuetRecordingsOfRecordingFragment injectGetHotDuetRecordingsOfRecordingFragment(
          GetHotDuetRecordingsOfRecordingFragment instance) {
        GetHotDuetRecordingsOfRecordingFragment_MembersInjector.injectGetHotDuetRecordingsOfRecordingPresenter(
            instance, getGetHotDuetRecordingsOfRecordingPresenter());
        return instance;
      }
    }

    private final class GetHotDuetRecordingsOfRecordingFragmentSubcomponentBuilder
        extends AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent.Builder {
      private GetHotDuetRecordingsOfRecordingFragment seedInstance;

      @Override
      public AskDuetActivityProvider_GetHotDuetRecordingsOfRecordingFragment.GetHotDuetRecordingsOfRecordingFragmentSubcomponent build() {
        // Throws when the fragment was never seeded, matching the other fragment builders.
        if (seedInstance == null) {
          throw new IllegalStateException(GetHotDuetRecordingsOfRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new GetHotDuetRecordingsOfRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GetHotDuetRecordingsOfRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class AskDuetActivitySubcomponentBuilder
      extends ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.Builder {
    private AskDuetActivity seedInstance;

    @Override
    public ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent build() {
      // Throws when no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(AskDuetActivity.class.getCanonicalName() + " must be set");
      }
      return new AskDuetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AskDuetActivity activity) {
      // Null is rejected when seeding, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
