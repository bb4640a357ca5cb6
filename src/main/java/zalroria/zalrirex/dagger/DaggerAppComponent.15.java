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
import zalroria.zalrirex.app.view.editrecording.EditDelayFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity_MembersInjector;
import zalroria.zalrirex.app.view.editrecording.EditRecordingPresenter;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_CheckDelayStreamFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectAutotuneFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectBoleroFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectKaraokeFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectLiveFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectRemixFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectStudioFragment;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider_EffectSuperbassFragment;
import zalroria.zalrirex.app.view.editrecording.EffectAutotuneFragment;
import zalroria.zalrirex.app.view.editrecording.EffectBoleroFragment;
import zalroria.zalrirex.app.view.editrecording.EffectKaraokeFragment;
import zalroria.zalrirex.app.view.editrecording.EffectLiveFragment;
import zalroria.zalrirex.app.view.editrecording.EffectRemixFragment;
import zalroria.zalrirex.app.view.editrecording.EffectStudioFragment;
import zalroria.zalrirex.app.view.editrecording.EffectSuperbassFragment;
import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * The unchecked warnings come from the raw Provider casts that put the typed builder providers
 * into the fragment injector map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * These use-case providers live on the outer component and are read by the activity subcomponent
   * through the enclosing instance. They must be assigned before any inject call, or the get()
   * calls in getBasePresenter and getEditRecordingPresenter throw NullPointerException.
   */
  private Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  private Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;

  private Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;

  private Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private Provider<GetSongUseCase> getSongUseCaseProvider;

  private Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

  private Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;

  private Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  /**
   * One subcomponent serves the injection of one EditRecordingActivity. It owns the builder
   * providers for the eight fragments that this activity can have injected.
   */
  private final class EditRecordingActivitySubcomponentImpl
      implements ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent {
    private Provider<EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder> editDelayFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder> effectStudioFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder> effectBoleroFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder> effectKaraokeFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder> effectLiveFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder> effectRemixFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder> effectSuperbassFragmentSubcomponentBuilderProvider;

    private Provider<EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder> effectAutotuneFragmentSubcomponentBuilderProvider;

    /**
     * The builder is passed on to initialize but nothing is read from it, so every subcomponent
     * ends up with the same eight providers.
     */
    private EditRecordingActivitySubcomponentImpl(EditRecordingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new BasePresenter is built on every call. The arguments are positional, so their order
     * must match the constructor's parameter order exactly. Swapping two use cases of the same
     * type would still compile.
     */
    private BasePresenter getBasePresenter() {
      return new BasePresenter(googleSigninUseCaseProvider.get(), deleteRecordingUseCaseProvider.get(), facebookSigninUseCaseProvider.get(), zaloSigninUseCaseProvider.get(), getSongUseCaseProvider.get(), getRecordingUseCaseProvider.get(), updateRecordingConfigureUseCaseProvider.get(), updateFacebookFriendRelationshipUseCaseProvider.get(), increaseSampleViewCounterUseCaseProvider.get(), increaseViewCounterUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), updateContactsUseCaseProvider.get(), confirmConnectUsingFaceBookUseCaseProvider.get(), createVideoUseCaseProvider.get());
    }

    /**
     * The map is keyed by the exact fragment class. The dispatching injector matches the runtime
     * class of the fragment, so a subclass of a listed fragment does not match its parent's entry.
     * Injecting a support fragment that is not listed throws IllegalArgumentException. The
     * capacity of 8 matches the eight put calls, so adding a fragment means raising it too. A
     * duplicate key makes build() fail.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw casts are needed because Provider is invariant. A Provider of a concrete Builder
      // is not a Provider of AndroidInjector.Factory<? extends Fragment>, even though each Builder
      // is such a factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8).put(EditDelayFragment.class, (Provider) editDelayFragmentSubcomponentBuilderProvider).put(EffectStudioFragment.class, (Provider) effectStudioFragmentSubcomponentBuilderProvider).put(EffectBoleroFragment.class, (Provider) effectBoleroFragmentSubcomponentBuilderProvider).put(EffectKaraokeFragment.class, (Provider) effectKaraokeFragmentSubcomponentBuilderProvider).put(EffectLiveFragment.class, (Provider) effectLiveFragmentSubcomponentBuilderProvider).put(EffectRemixFragment.class, (Provider) effectRemixFragmentSubcomponentBuilderProvider).put(EffectSuperbassFragment.class, (Provider) effectSuperbassFragmentSubcomponentBuilderProvider).put(EffectAutotuneFragment.class, (Provider) effectAutotuneFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh injector and map are created for each activity injection. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Framework fragments (android.app.Fragment) have no entries here. Injecting any of them
     * through this injector throws, while maybeInject returns false.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * A new presenter is built on every call, so each injected activity gets its own
     * EditRecordingPresenter. Argument order must match the constructor's parameter order.
     */
    private EditRecordingPresenter getEditRecordingPresenter() {
      return new EditRecordingPresenter(getBpmAndKeyUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), getUrlYoutubeUseCaseProvider.get());
    }

    /**
     * Each provider returns a new builder on every get(). Because of this, the seeded fragment
     * held by one builder is never shared with the injection of another fragment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditRecordingActivitySubcomponentBuilder builder) {
      this.editDelayFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent.Builder get() {
          return new EditDelayFragmentSubcomponentBuilder();
        }
      };
      this.effectStudioFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder get() {
          return new EffectStudioFragmentSubcomponentBuilder();
        }
      };
      this.effectBoleroFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder get() {
          return new EffectBoleroFragmentSubcomponentBuilder();
        }
      };
      this.effectKaraokeFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder get() {
          return new EffectKaraokeFragmentSubcomponentBuilder();
        }
      };
      this.effectLiveFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder get() {
          return new EffectLiveFragmentSubcomponentBuilder();
        }
      };
      this.effectRemixFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder get() {
          return new EffectRemixFragmentSubcomponentBuilder();
        }
      };
      this.effectSuperbassFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder get() {
          return new EffectSuperbassFragmentSubcomponentBuilder();
        }
      };
      this.effectAutotuneFragmentSubcomponentBuilderProvider = new Provider<EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder>() {
        @Override
        public EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder get() {
          return new EffectAutotuneFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the entry point called by the activity's AndroidInjector. The return value of the
     * helper is dropped because the activity is injected in place.
     */
    @Override
    public void inject(EditRecordingActivity activity) {
      injectEditRecordingActivity(activity);
    }

    /**
     * All four members are set on the same instance that is returned, and every one of them is
     * newly created for this call. The base presenter goes in before the fragment injectors and
     * the edit presenter.
     */
    private EditRecordingActivity injectEditRecordingActivity(EditRecordingActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      // The support-library fragment injector carries the eight fragment entries above. Fragments
      // attached to this activity resolve their subcomponent through it.
      HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector is backed by an empty map.
      HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      EditRecordingActivity_MembersInjector.injectEditRecordingPresenter(instance, getEditRecordingPresenter());
      return instance;
    }

    /**
     * Subcomponent for EditDelayFragment. The constructor keeps nothing from its builder.
     */
    private final class EditDelayFragmentSubcomponentImpl
        implements EditRecordingProvider_CheckDelayStreamFragment.EditDelayFragmentSubcomponent {
      private EditDelayFragmentSubcomponentImpl(EditDelayFragmentSubcomponentBuilder builder) {

      }

      /**
       * No members are injected, so the fragment is left as it was. A field added to
       * EditDelayFragment for injection would stay unset unless a member injector is called here.
       */
      @Override
      public void inject(EditDelayFragment fragment) {
      }
    }

    /**
     * Subcomponent for EffectStudioFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectStudioFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent {
      private EffectStudioFragmentSubcomponentImpl(EffectStudioFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectStudioFragment fragment) {
      }
    }

    /**
     * Holds the fragment to inject until build() runs. AndroidInjector.Builder.create calls
     * seedInstance first and then build, so a builder used that way always passes the check below.
     */
    private final class EffectStudioFragmentSubcomponentBuilder extends EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent.Builder {
      private EffectStudioFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectStudioFragment.EffectStudioFragmentSubcomponent build() {
        // Calling build() without seeding first fails here with IllegalStateException, which names
        // the fragment class in its message.
        if (seedInstance == null) {
          throw new IllegalStateException(EffectStudioFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectStudioFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectStudioFragment fragment) {
        // A null fragment is rejected at seed time with NullPointerException, so the null check in
        // build() only fires when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectBoleroFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectBoleroFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent {
      private EffectBoleroFragmentSubcomponentImpl(EffectBoleroFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectBoleroFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectBoleroFragment.
     */
    private final class EffectBoleroFragmentSubcomponentBuilder extends EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent.Builder {
      private EffectBoleroFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectBoleroFragment.EffectBoleroFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectBoleroFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectBoleroFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectBoleroFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectKaraokeFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectKaraokeFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent {
      private EffectKaraokeFragmentSubcomponentImpl(EffectKaraokeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectKaraokeFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectKaraokeFragment.
     */
    private final class EffectKaraokeFragmentSubcomponentBuilder extends EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent.Builder {
      private EffectKaraokeFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectKaraokeFragment.EffectKaraokeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectKaraokeFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectKaraokeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectKaraokeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectLiveFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectLiveFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent {
      private EffectLiveFragmentSubcomponentImpl(EffectLiveFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectLiveFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectLiveFragment.
     */
    private final class EffectLiveFragmentSubcomponentBuilder extends EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent.Builder {
      private EffectLiveFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectLiveFragment.EffectLiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectLiveFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectLiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectLiveFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectRemixFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectRemixFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent {
      private EffectRemixFragmentSubcomponentImpl(EffectRemixFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectRemixFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectRemixFragment.
     */
    private final class EffectRemixFragmentSubcomponentBuilder extends EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent.Builder {
      private EffectRemixFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectRemixFragment.EffectRemixFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectRemixFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectRemixFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectRemixFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectSuperbassFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectSuperbassFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent {
      private EffectSuperbassFragmentSubcomponentImpl(EffectSuperbassFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectSuperbassFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectSuperbassFragment.
     */
    private final class EffectSuperbassFragmentSubcomponentBuilder extends EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent.Builder {
      private EffectSuperbassFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectSuperbassFragment.EffectSuperbassFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectSuperbassFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectSuperbassFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectSuperbassFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for EffectAutotuneFragment. Its inject leaves the fragment unchanged.
     */
    private final class EffectAutotuneFragmentSubcomponentImpl
        implements EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent {
      private EffectAutotuneFragmentSubcomponentImpl(EffectAutotuneFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EffectAutotuneFragment fragment) {
      }
    }

    /**
     * Same seed-then-build contract as the studio builder, applied to EffectAutotuneFragment.
     */
    private final class EffectAutotuneFragmentSubcomponentBuilder extends EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent.Builder {
      private EffectAutotuneFragment seedInstance;

      @Override
      public EditRecordingProvider_EffectAutotuneFragment.EffectAutotuneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EffectAutotuneFragment.class.getCanonicalName() + " must be set");
        }
        return new EffectAutotuneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EffectAutotuneFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
