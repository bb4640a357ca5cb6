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
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity_MembersInjector;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity_MembersInjector;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingPresenter;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;
import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity_MembersInjector;
import zalroria.zalrirex.app.view.user.ImageFragment;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.app.view.user.UserActivity_MembersInjector;
import zalroria.zalrirex.app.view.user.UserPresenter;
import zalroria.zalrirex.app.view.user.UserProvider_ImageFragment;
import zalroria.zalrirex.app.view.user.UserProvider_UserRecordingFragment;
import zalroria.zalrirex.app.view.user.UserRecordingFragment;
import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase;
import zalroria.zalrirex.domain.session.UnblockNickUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Holds one provider per use case. The nested activity subcomponents read these outer fields
 * directly, so every activity injection draws its use cases from these same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfirmConnectUsingFaceBookUseCase>
      confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase>
      updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private Provider<RemoveFriendUseCase> removeFriendUseCaseProvider;

  private Provider<UnblockNickUseCase> unblockNickUseCaseProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;

  private final class TopRecordingsActivitySubcomponentImpl
      implements ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent {
    private TopRecordingsActivitySubcomponentImpl(TopRecordingsActivitySubcomponentBuilder builder) {}
  }

  private final class ViewNotificationActivitySubcomponentImpl
      implements ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent {
    private ViewNotificationActivitySubcomponentImpl(ViewNotificationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ViewNotificationActivity activity) {
      injectViewNotificationActivity(activity);
    }

    private ViewNotificationActivity injectViewNotificationActivity(ViewNotificationActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      ViewNotificationActivity_MembersInjector.injectNotificationPresenter(instance, getNotificationPresenter());
      return instance;
    }
  }

  private final class ViewNotificationActivitySubcomponentBuilder extends ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.Builder {
    private ViewNotificationActivity seedInstance;

    @Override
    public ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent build() {
      // build() refuses to run until seedInstance has supplied an activity. A missing seed fails
      // here with IllegalStateException instead of surfacing later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ViewNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewNotificationActivity activity) {
      // A null activity is rejected at once by checkNotNull with a NullPointerException, so
      // seedInstance stays null only if this method was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UserActivitySubcomponentImpl
      implements ActivityBuilderModule_UserActivity.UserActivitySubcomponent {
    private Provider<UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder> userRecordingFragmentSubcomponentBuilderProvider;

    private Provider<UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder> imageFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers must be in place before any inject call, because the fragment
     * map reads these fields when the activity is injected.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built fresh on each call from the outer component's use-case providers, so each injected
     * UserActivity gets its own presenter object.
     */
    private UserPresenter getUserPresenter() {
      return new UserPresenter(
          removeFriendUseCaseProvider.get(),
          addFriendUseCaseProvider.get(),
          unblockNickUseCaseProvider.get(),
          getRecordingsUseCaseProvider.get());
    }

    /**
     * A new BasePresenter is built on every call, and every use-case provider is queried again at
     * that moment. Whether those providers hand back shared or new use cases depends on how the
     * outer fields were set up.
     */
    private BasePresenter getBasePresenter() {
      // Arguments are passed by position and must follow the BasePresenter constructor's parameter
      // order. The same fourteen-provider list is repeated in the user and both upload
      // subcomponents, so a change to that constructor has to be mirrored in all three copies.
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

    @SuppressWarnings("unchecked")
    private void initialize(final UserActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so a seed instance set for one fragment is never
      // carried into the injection of another.
      this.userRecordingFragmentSubcomponentBuilderProvider = new Provider<UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder>() {
        @Override
        public UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder get() {
          return new UserRecordingFragmentSubcomponentBuilder();
        }
      };
      this.imageFragmentSubcomponentBuilderProvider = new Provider<UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder>() {
        @Override
        public UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder get() {
          return new ImageFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are exact fragment classes. The dispatching injector looks a fragment up by its
      // runtime class, so a fragment type not listed here cannot be injected through it, even if
      // it extends a listed type. The size hint 2 matches the two entries put below.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(UserRecordingFragment.class, userRecordingFragmentSubcomponentBuilderProvider).put(ImageFragment.class, imageFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The framework-fragment injector is built over an empty map, so no android.app.Fragment can
      // be injected from this activity. Only the two support fragments above are registered.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Sets the base presenter, both fragment injectors and the user presenter. Each getter builds
     * new objects, so injecting the same activity twice gives it new instances rather than reusing
     * the earlier ones.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      UserActivity_MembersInjector.injectUserPresenter(instance, getUserPresenter());
      return instance;
    }

    private final class UserRecordingFragmentSubcomponentBuilder extends UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent.Builder {
      private UserRecordingFragment seedInstance;

      @Override
      public UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent build() {
        // Same contract as the activity builders: a fragment must be seeded before build()
        // succeeds.
        if (seedInstance == null) {
          throw new IllegalStateException(UserRecordingFragment.class.getCanonicalName() + " must be set");
        }
        return new UserRecordingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecordingFragment fragment) {
        // A null fragment is rejected here, so the check in build() only catches a builder that
        // was never seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ImageFragmentSubcomponentBuilder extends UserProvider_ImageFragment.ImageFragmentSubcomponent.Builder {
      private ImageFragment seedInstance;

      @Override
      public UserProvider_ImageFragment.ImageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserRecordingFragmentSubcomponentImpl implements UserProvider_UserRecordingFragment.UserRecordingFragmentSubcomponent {
      private UserRecordingFragmentSubcomponentImpl(UserRecordingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserRecordingFragment fragment) {
      }
    }

    private final class ImageFragmentSubcomponentImpl implements UserProvider_ImageFragment.ImageFragmentSubcomponent {
      private ImageFragmentSubcomponentImpl(ImageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ImageFragment fragment) {
      }
    }
  }

  private final class UserActivitySubcomponentBuilder extends ActivityBuilderModule_UserActivity.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public ActivityBuilderModule_UserActivity.UserActivitySubcomponent build() {
      // A UserActivity must be seeded first; without it no user subcomponent, and so no fragment
      // injectors, can be created.
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UploadRecordingVideoActivitySubcomponentImpl implements ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent {
    private UploadRecordingVideoActivitySubcomponentImpl(UploadRecordingVideoActivitySubcomponentBuilder builder) {
    }

    private UploadRecordingPresenter getUploadRecordingPresenter() {
      // Both upload activities build their presenter from the same single-recording use-case
      // provider, with a new presenter for each injection.
      return new UploadRecordingPresenter(getRecordingUseCaseProvider.get());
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
    public void inject(UploadRecordingVideoActivity activity) {
      injectUploadRecordingVideoActivity(activity);
    }

    private UploadRecordingVideoActivity injectUploadRecordingVideoActivity(UploadRecordingVideoActivity instance) {
      // The base presenter is set before the upload presenter; both are new objects for each
      // injected activity.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      UploadRecordingVideoActivity_MembersInjector.injectUploadRecordingPresenter(instance, getUploadRecordingPresenter());
      return instance;
    }
  }

  private final class UploadRecordingVideoActivitySubcomponentBuilder extends ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.Builder {
    private UploadRecordingVideoActivity seedInstance;

    @Override
    public ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadRecordingVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadRecordingVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadRecordingVideoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UploadRecordingAudioActivitySubcomponentImpl implements ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent {
    private UploadRecordingAudioActivitySubcomponentImpl(UploadRecordingAudioActivitySubcomponentBuilder builder) {
    }

    private UploadRecordingPresenter getUploadRecordingPresenter() {
      return new UploadRecordingPresenter(getRecordingUseCaseProvider.get());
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
    public void inject(UploadRecordingAudioActivity activity) {
      injectUploadRecordingAudioActivity(activity);
    }

    private UploadRecordingAudioActivity injectUploadRecordingAudioActivity(UploadRecordingAudioActivity instance) {
      // Mirrors the video activity's injection: a fresh base presenter, then a fresh upload
      // presenter built from the single-recording use case.
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      UploadRecordingAudioActivity_MembersInjector.injectUploadRecordingPresenter(instance, getUploadRecordingPresenter());
      return instance;
    }
  }

  private final class UploadRecordingAudioActivitySubcomponentBuilder extends ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.Builder {
    private UploadRecordingAudioActivity seedInstance;

    @Override
    public ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadRecordingAudioActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadRecordingAudioActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadRecordingAudioActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
