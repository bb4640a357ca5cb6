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
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity_MembersInjector;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivatePresenter;
import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongPresenter;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity_MembersInjector;
import zalroria.zalrirex.app.view.search.SearchPresenter;
import zalroria.zalrirex.app.view.search.SearchProvider_SearchSongFragment;
import zalroria.zalrirex.app.view.search.SearchProvider_SearchUserFragment;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment;
import zalroria.zalrirex.app.view.search.user.SearchUserFragment;
import zalroria.zalrirex.app.view.search.user.SearchUserFragment_MembersInjector;
import zalroria.zalrirex.app.view.search.user.SearchUserPresenter;
import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.PushNotiUseCase;
import zalroria.zalrirex.domain.session.SearchSuggestUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Wires each activity and fragment to presenters built from the use-case providers held here. The
 * subcomponents are non-static inner classes, which is how they all reach these shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per use case. Every presenter getter calls get() on these at injection time, so
   * whatever a provider returns then is what the presenter receives.
   */
  private Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider;

  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<PushNotiUseCase> pushNotiUseCaseProvider;

  private Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider;

  private Provider<SearchUserUseCase> searchUserUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase>
      updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private final class ChatRoomActivitySubcomponentImpl
      implements ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent {
    private ChatRoomActivitySubcomponentImpl(ChatRoomActivitySubcomponentBuilder builder) {}

    /**
     * Every call builds a new BasePresenter, so each injected activity gets its own instance. The
     * arguments are positional and must stay in the constructor's order; swapping two of the same
     * type would still compile.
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
    public void inject(ChatRoomActivity activity) {
      injectChatRoomActivity(activity);
    }

    private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      return instance;
    }
  }

  private final class ChatRoomActivitySubcomponentBuilder
      extends ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.Builder {
    private ChatRoomActivity seedInstance;

    @Override
    public ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent build() {
      // The seed is only checked here and is never handed to the subcomponent. build() fails until
      // seedInstance has been called.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatRoomActivity instance) {
      // Null is rejected on entry, so any successful seedInstance call satisfies the check in
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChatPrivateAcitivitySubcomponentImpl
      implements ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent {
    private ChatPrivateAcitivitySubcomponentImpl(ChatPrivateAcitivitySubcomponentBuilder builder) {}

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

    private ChatPrivatePresenter getChatPrivatePresenter() {
      return new ChatPrivatePresenter(pushNotiUseCaseProvider.get());
    }

    @Override
    public void inject(ChatPrivateAcitivity acitivity) {
      injectChatPrivateAcitivity(acitivity);
    }

    private ChatPrivateAcitivity injectChatPrivateAcitivity(ChatPrivateAcitivity instance) {
      // The base presenter is set first, then the chat-private presenter, and each is freshly
      // built for this injection.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ChatPrivateAcitivity_MembersInjector.injectChatPrivatePresenter(
          instance, getChatPrivatePresenter());
      return instance;
    }
  }

  private final class ChatPrivateAcitivitySubcomponentBuilder
      extends ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.Builder {
    private ChatPrivateAcitivity seedInstance;

    @Override
    public ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatPrivateAcitivity.class.getCanonicalName() + " must be set");
      }
      return new ChatPrivateAcitivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatPrivateAcitivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChooseTypeRecordingActivitySubcomponentImpl
      implements ActivityBuilderModule_ChooseTypeRecordingActivity
          .ChooseTypeRecordingActivitySubcomponent {
    private ChooseTypeRecordingActivitySubcomponentImpl(
        ChooseTypeRecordingActivitySubcomponentBuilder builder) {}

    /**
     * Nothing is injected into the activity itself; only the nested fragment subcomponent below
     * supplies a presenter.
     */
    @Override
    public void inject(ChooseTypeRecordingActivity activity) {}

    /**
     * Nested inside the activity subcomponent so the fragment subcomponent shares its enclosing
     * scope and still reads the component's use-case providers.
     */
    private final class Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder
        extends ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
            .Ask4DuetRecordingsOfSongFragmentSubcomponent.Builder {
      private Ask4DuetRecordingsOfSongFragment seedInstance;

      @Override
      public ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
              .Ask4DuetRecordingsOfSongFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              Ask4DuetRecordingsOfSongFragment.class.getCanonicalName() + " must be set");
        }
        return new Ask4DuetRecordingsOfSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Ask4DuetRecordingsOfSongFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class Ask4DuetRecordingsOfSongFragmentSubcomponentImpl
        implements ChooseTypeRecordingActivityProvider_Ask4DuetRecordingsOfSongFragment
            .Ask4DuetRecordingsOfSongFragmentSubcomponent {
      private Ask4DuetRecordingsOfSongFragmentSubcomponentImpl(
          Ask4DuetRecordingsOfSongFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter per fragment injection, wrapping whatever the use-case provider returns at
       * that moment.
       */
      private Ask4DuetRecordingsOfSongPresenter getAsk4DuetRecordingsOfSongPresenter() {
        return new Ask4DuetRecordingsOfSongPresenter(ask4DuetRecordingOfSongUseCaseProvider.get());
      }

      @Override
      public void inject(Ask4DuetRecordingsOfSongFragment fragment) {
        injectAsk4DuetRecordingsOfSongFragment(fragment);
      }

      private Ask4DuetRecordingsOfSongFragment injectAsk4DuetRecordingsOfSongFragment(
          Ask4DuetRecordingsOfSongFragment instance) {
        Ask4DuetRecordingsOfSongFragment_MembersInjector.injectAsk4DuetRecordingsOfSongPresenter(
            instance, getAsk4DuetRecordingsOfSongPresenter());
        return instance;
      }
    }
  }

  private final class ChooseTypeRecordingActivitySubcomponentBuilder
      extends ActivityBuilderModule_ChooseTypeRecordingActivity
          .ChooseTypeRecordingActivitySubcomponent.Builder {
    private ChooseTypeRecordingActivity seedInstance;

    @Override
    public ActivityBuilderModule_ChooseTypeRecordingActivity
            .ChooseTypeRecordingActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChooseTypeRecordingActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseTypeRecordingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseTypeRecordingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchAcitivitySubcomponentImpl
      implements ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent {
    private Provider<SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder>
        searchSongFragmentSubcomponentBuilderProvider;

    private Provider<SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>
        searchUserFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers are set here, before any injection, because the fragment map
     * below reads these fields and would hold nulls otherwise.
     */
    private SearchAcitivitySubcomponentImpl(SearchAcitivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SearchAcitivitySubcomponentBuilder builder) {
      // Each get() hands out a fresh builder, so every fragment injection seeds and builds its own
      // subcomponent instead of reusing an earlier one.
      this.searchSongFragmentSubcomponentBuilderProvider =
          new Provider<SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder>() {
            @Override
            public SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.Builder get() {
              return new SearchSongFragmentSubcomponentBuilder();
            }
          };

      this.searchUserFragmentSubcomponentBuilderProvider =
          new Provider<SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>() {
            @Override
            public SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder get() {
              return new SearchUserFragmentSubcomponentBuilder();
            }
          };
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

    // Maps each support fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size matches the two put calls below; keep it in step when entries are added
      // or removed.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(SearchSongFragment.class, (Provider) searchSongFragmentSubcomponentBuilderProvider)
          .put(SearchUserFragment.class, (Provider) searchUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built each time the activity is injected. Only the
     * builder providers behind the map are shared between those injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are bound for this activity.
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // With an empty map, a framework fragment routed through this injector finds no factory, so
      // nothing from this activity can inject it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                  emptyMap());
    }

    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(searchSuggestUseCaseProvider.get());
    }

    @Override
    public void inject(SearchAcitivity acitivity) {
      injectSearchAcitivity(acitivity);
    }

    private SearchAcitivity injectSearchAcitivity(SearchAcitivity instance) {
      // The activity receives both a support and a framework fragment injector, even though only
      // the support one has bindings.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SearchAcitivity_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
      return instance;
    }

    private final class SearchSongFragmentSubcomponentImpl
        implements SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent {
      private SearchSongFragmentSubcomponentImpl(
          SearchSongFragmentSubcomponentBuilder builder) {}

      /**
       * SearchSongFragment has no members to inject, so its subcomponent only serves the
       * class-keyed lookup in the map.
       */
      @Override
      public void inject(SearchSongFragment fragment) {}
    }

    private final class SearchUserFragmentSubcomponentImpl
        implements SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent {
      private SearchUserFragmentSubcomponentImpl(
          SearchUserFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter per fragment injection, built from the search-user use case.
       */
      private SearchUserPresenter getSearchUserPresenter() {
        return new SearchUserPresenter(searchUserUseCaseProvider.get());
      }

      @Override
      public void inject(SearchUserFragment fragment) {
        injectSearchUserFragment(fragment);
      }

      private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
        SearchUserFragment_MembersInjector.injectSearchUserPresenter(
            instance, getSearchUserPresenter());
        return instance;
      }
    }

    private final class SearchUserFragmentSubcomponentBuilder
        extends SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.Builder {
      private SearchUserFragment seedInstance;

      @Override
      public SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent build() {
        // The same seed rule as the other builders: build() fails until a non-null fragment has
        // been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchUserFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchUserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
