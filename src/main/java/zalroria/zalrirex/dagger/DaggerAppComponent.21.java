package zalroria.zalrirex.dagger;

import android.app.Application;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zalroria.zalrirex.app.view.main.MainActivity;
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
import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderPresenter;
import zalroria.zalrirex.app.view.main.newfeed.NewFeedPresenter;
import zalroria.zalrirex.app.view.main.song.SongFragment;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAskDuetRecordingsPresenter;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongPresenter;
import zalroria.zalrirex.app.view.main.trend.TrendHeaderFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment;
import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment_MembersInjector;
import zalroria.zalrirex.app.view.main.user.MyRecordingPresenter;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.HotAppUseCase;
import zalroria.zalrirex.domain.session.LastestVersionUseCase;
import zalroria.zalrirex.domain.session.MyRecordingUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.TopAskDuetUseCase;
import zalroria.zalrirex.domain.session.TopSongsUseCase;

/*
 * Application component: wires the main activity's fragments to their
 * presenters through per-fragment subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Use-case providers read by every subcomponent below. Each presenter factory calls get() at
   * injection time rather than holding a result, so whether a use case is shared or rebuilt
   * depends on how its provider is bound.
   */
  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private Provider<HotAppUseCase> hotAppUseCaseProvider;

  private Provider<LastestVersionUseCase> lastestVersionUseCaseProvider;

  private Provider<MyRecordingUseCase> myRecordingUseCaseProvider;

  private Provider<NewFeedUseCase> newFeedUseCaseProvider;

  private Provider<TopAskDuetUseCase> topAskDuetUseCaseProvider;

  private Provider<TopSongsUseCase> topSongsUseCaseProvider;

  private Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  /**
   * Builder for the root component. The application must be supplied before build(); the network
   * module is optional and falls back to a default instance.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private Application application;

    @Override
    public AppComponent build() {
      // A missing network module is not an error: a fresh NetworkModule from its no-argument
      // constructor is used instead.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Unlike the network module, the application has no default, so build() throws
      // IllegalStateException when application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected here at the call with a NullPointerException, so the check in build()
      // only fires when this setter was skipped entirely. Returning this lets the calls be
      // chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Activity-level subcomponent. It is an inner, non-static class so that it and the fragment
   * subcomponents nested in it can reach the use-case providers through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * MainActivity receives no members from this subcomponent; the call leaves it unchanged.
     */
    @Override
    public void inject(MainActivity activity) {}

    /**
     * Every fragment builder below keeps the same contract: seedInstance must be given a non-null
     * fragment before build(). seedInstance refuses null with a NullPointerException, and build()
     * throws IllegalStateException only when seedInstance was never called.
     */
    private final class TrendRecordingsFragmentSubcomponentBuilder
        extends MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.Builder {
      private TrendRecordingsFragment seedInstance;

      @Override
      public MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrendRecordingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TrendRecordingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendRecordingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TrendRecordingsFragmentSubcomponentImpl
        implements MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent {
      private TrendRecordingsFragmentSubcomponentImpl(TrendRecordingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrendRecordingsFragment fragment) {
        // Delegates to the helper so the field setup for this fragment lives in one place.
        injectTrendRecordingsFragment(fragment);
      }

      /**
       * Sets the presenter field and hands back the same instance; inject ignores the return
       * value.
       */
      private TrendRecordingsFragment injectTrendRecordingsFragment(TrendRecordingsFragment instance) {
        TrendRecordingsFragment_MembersInjector.injectTrendRecordingsPresenter(instance, getTrendRecordingsPresenter());
        return instance;
      }
    }

    private final class TrendHeaderFragmentSubcomponentBuilder
        extends MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.Builder {
      private TrendHeaderFragment seedInstance;

      @Override
      public MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrendHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new TrendHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TrendHeaderFragmentSubcomponentImpl
        implements MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent {
      private TrendHeaderFragmentSubcomponentImpl(TrendHeaderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrendHeaderFragment fragment) {}
    }

    private final class PlaylistFragmentSubcomponentBuilder
        extends MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.Builder {
      private PlaylistFragment seedInstance;

      @Override
      public MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new PlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaylistFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PlaylistFragmentSubcomponentImpl
        implements MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent {
      private PlaylistFragmentSubcomponentImpl(PlaylistFragmentSubcomponentBuilder builder) {}

      /**
       * PlaylistFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(PlaylistFragment fragment) {}
    }

    private final class MyRecordingFragmentSubcomponentBuilder
        extends MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.Builder {
      private MyRecordingFragment seedInstance;

      @Override
      public MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new MyRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyRecordingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyRecordingFragmentSubcomponentImpl
        implements MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent {
      private MyRecordingFragmentSubcomponentImpl(MyRecordingFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, so each injection gives the fragment its own
       * MyRecordingPresenter.
       */
      private MyRecordingPresenter getMyRecordingPresenter() {
        return new MyRecordingPresenter(DaggerAppComponent.this.myRecordingUseCaseProvider.get());
      }

      @Override
      public void inject(MyRecordingFragment fragment) {
        injectMyRecordingFragment(fragment);
      }

      private MyRecordingFragment injectMyRecordingFragment(MyRecordingFragment instance) {
        // Runs once per inject call, so injecting the same fragment again replaces its presenter
        // and any state held by the previous one is no longer reachable through that field.
        MyRecordingFragment_MembersInjector.injectMyRecordingPresenter(instance, getMyRecordingPresenter());
        return instance;
      }
    }

    private final class MyInfomationFragmentSubcomponentBuilder
        extends MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.Builder {
      private MyInfomationFragment seedInstance;

      @Override
      public MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyInfomationFragment.class.getCanonicalName() + " must be set");
        }
        return new MyInfomationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyInfomationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyInfomationFragmentSubcomponentImpl
        implements MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent {
      private MyInfomationFragmentSubcomponentImpl(MyInfomationFragmentSubcomponentBuilder builder) {}

      /**
       * MyInfomationFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(MyInfomationFragment fragment) {}
    }

    private final class ChatHeaderFragmentSubcomponentBuilder
        extends MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.Builder {
      private ChatHeaderFragment seedInstance;

      @Override
      public MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ChatHeaderFragmentSubcomponentImpl
        implements MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent {
      private ChatHeaderFragmentSubcomponentImpl(ChatHeaderFragmentSubcomponentBuilder builder) {}

      private NotificationPresenter getNotificationPresenter() {
        // Arguments follow the NotificationPresenter constructor order: the notification use case
        // first, the recording use case second. Both providers are read again for every new
        // presenter.
        return new NotificationPresenter(DaggerAppComponent.this.getNotificationUseCaseProvider.get(), DaggerAppComponent.this.getRecordingUseCaseProvider.get());
      }

      @Override
      public void inject(ChatHeaderFragment fragment) {
        injectChatHeaderFragment(fragment);
      }

      private ChatHeaderFragment injectChatHeaderFragment(ChatHeaderFragment instance) {
        // A fresh NotificationPresenter per injection; ChatHeaderFragment instances never share
        // one through this path.
        ChatHeaderFragment_MembersInjector.injectNotificationPresenter(instance, getNotificationPresenter());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentBuilder
        extends MainProvider_ChatFragment.ChatFragmentSubcomponent.Builder {
      private ChatFragment seedInstance;

      @Override
      public MainProvider_ChatFragment.ChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements MainProvider_ChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {}

      /**
       * ChatFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(ChatFragment fragment) {}
    }

    private final class NewFeedHeaderFragmentSubcomponentBuilder
        extends MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.Builder {
      private NewFeedHeaderFragment seedInstance;

      @Override
      public MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewFeedHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new NewFeedHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewFeedHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NewFeedHeaderFragmentSubcomponentImpl
        implements MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent {
      private NewFeedHeaderFragmentSubcomponentImpl(NewFeedHeaderFragmentSubcomponentBuilder builder) {}

      private NewFeedHeaderPresenter getNewFeedHeaderPresenter() {
        // A new presenter on each call, with its use case taken from addFriendUseCaseProvider at
        // that moment.
        return new NewFeedHeaderPresenter(DaggerAppComponent.this.addFriendUseCaseProvider.get());
      }

      @Override
      public void inject(NewFeedHeaderFragment fragment) {
        injectNewFeedHeaderFragment(fragment);
      }

      private NewFeedHeaderFragment injectNewFeedHeaderFragment(NewFeedHeaderFragment instance) {
        NewFeedHeaderFragment_MembersInjector.injectNewFeedHeaderPresenter(instance, getNewFeedHeaderPresenter());
        return instance;
      }
    }

    private final class NewFeedFragmentSubcomponentBuilder
        extends MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.Builder {
      private NewFeedFragment seedInstance;

      @Override
      public MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewFeedFragment.class.getCanonicalName() + " must be set");
        }
        return new NewFeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewFeedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NewFeedFragmentSubcomponentImpl
        implements MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent {
      private NewFeedFragmentSubcomponentImpl(NewFeedFragmentSubcomponentBuilder builder) {}

      private NewFeedPresenter getNewFeedPresenter() {
        // A new presenter on each call, with its use case taken from newFeedUseCaseProvider at
        // that moment.
        return new NewFeedPresenter(DaggerAppComponent.this.newFeedUseCaseProvider.get());
      }

      @Override
      public void inject(NewFeedFragment fragment) {
        injectNewFeedFragment(fragment);
      }

      private NewFeedFragment injectNewFeedFragment(NewFeedFragment instance) {
        NewFeedFragment_MembersInjector.injectNewFeedPresenter(instance, getNewFeedPresenter());
        return instance;
      }
    }

    private final class FavoriteFragmentSubcomponentBuilder
        extends MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.Builder {
      private FavoriteFragment seedInstance;

      @Override
      public MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FavoriteFragmentSubcomponentImpl
        implements MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent {
      private FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilder builder) {}

      /**
       * FavoriteFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(FavoriteFragment fragment) {}
    }

    private final class TopAsk4DuetRecordingsFragmentSubcomponentBuilder
        extends MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.Builder {
      private TopAsk4DuetRecordingsFragment seedInstance;

      @Override
      public MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TopAsk4DuetRecordingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TopAsk4DuetRecordingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopAsk4DuetRecordingsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TopAsk4DuetRecordingsFragmentSubcomponentImpl
        implements MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent {
      private TopAsk4DuetRecordingsFragmentSubcomponentImpl(TopAsk4DuetRecordingsFragmentSubcomponentBuilder builder) {}

      private TopAskDuetRecordingsPresenter getTopAskDuetRecordingsPresenter() {
        // A new presenter on each call, with its use case taken from topAskDuetUseCaseProvider at
        // that moment.
        return new TopAskDuetRecordingsPresenter(DaggerAppComponent.this.topAskDuetUseCaseProvider.get());
      }

      @Override
      public void inject(TopAsk4DuetRecordingsFragment fragment) {
        injectTopAsk4DuetRecordingsFragment(fragment);
      }

      private TopAsk4DuetRecordingsFragment injectTopAsk4DuetRecordingsFragment(TopAsk4DuetRecordingsFragment instance) {
        TopAsk4DuetRecordingsFragment_MembersInjector.injectTopAskDuetRecordingsPresenter(instance, getTopAskDuetRecordingsPresenter());
        return instance;
      }
    }

    private final class SongFragmentSubcomponentBuilder
        extends MainProvider_SongFragment.SongFragmentSubcomponent.Builder {
      private SongFragment seedInstance;

      @Override
      public MainProvider_SongFragment.SongFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SongFragment.class.getCanonicalName() + " must be set");
        }
        return new SongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SongFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SongFragmentSubcomponentImpl
        implements MainProvider_SongFragment.SongFragmentSubcomponent {
      private SongFragmentSubcomponentImpl(SongFragmentSubcomponentBuilder builder) {}

      /**
       * SongFragment gets no members here; the call leaves it unchanged.
       */
      @Override
      public void inject(SongFragment fragment) {}
    }

    /**
     * This builder serves the TopSongFragmentSubcomponent declared in MainProvider_SearchFragment,
     * so TopSongFragment is wired through that module's binding rather than one named after it.
     */
    private final class TopSongFragmentSubcomponentBuilder
        extends MainProvider_SearchFragment.TopSongFragmentSubcomponent.Builder {
      private TopSongFragment seedInstance;

      @Override
      public MainProvider_SearchFragment.TopSongFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TopSongFragment.class.getCanonicalName() + " must be set");
        }
        return new TopSongFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopSongFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TopSongFragmentSubcomponentImpl
        implements MainProvider_SearchFragment.TopSongFragmentSubcomponent {
      private TopSongFragmentSubcomponentImpl(TopSongFragmentSubcomponentBuilder builder) {}

      private TopSongPresenter getTopSongPresenter() {
        // Three providers are read per presenter, in constructor order:
        // lastestVersionUseCaseProvider, hotAppUseCaseProvider, then topSongsUseCaseProvider.
        // Reordering them would not match the constructor's parameter types.
        return new TopSongPresenter(DaggerAppComponent.this.lastestVersionUseCaseProvider.get(), DaggerAppComponent.this.hotAppUseCaseProvider.get(), DaggerAppComponent.this.topSongsUseCaseProvider.get());
      }

      @Override
      public void inject(TopSongFragment fragment) {
        injectTopSongFragment(fragment);
      }

      private TopSongFragment injectTopSongFragment(TopSongFragment instance) {
        // The TopSongPresenter is passed through injectSearchPresenter, the setter
        // TopSongFragment_MembersInjector provides for this fragment.
        TopSongFragment_MembersInjector.injectSearchPresenter(instance, getTopSongPresenter());
        return instance;
      }
    }
  }

  /**
   * Root-level builder for the activity subcomponent. It must receive the MainActivity through
   * seedInstance before build(); otherwise build() throws IllegalStateException.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilderModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Null is refused here, so the check in build() only catches a builder whose seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
