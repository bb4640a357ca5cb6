package zalroria.zalrirex.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import zalroria.zalrirex.app.main.MyApplication;
import zalroria.zalrirex.app.main.MyApplication_MembersInjector;
import zalroria.zalrirex.app.view.service.BaseService_MembersInjector;
import zalroria.zalrirex.app.view.service.MixClientService;
import zalroria.zalrirex.app.view.service.ServicePresenter;
import zalroria.zalrirex.app.view.service.UpdateAudioService;
import zalroria.zalrirex.app.view.service.UpdateAudioService_MembersInjector;
import zalroria.zalrirex.app.view.service.UpdateVideoService;
import zalroria.zalrirex.app.view.service.UpdateVideoService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadAudioService;
import zalroria.zalrirex.app.view.service.UploadAudioService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService_MembersInjector;
import zalroria.zalrirex.app.view.service.UploadVideoService;
import zalroria.zalrirex.app.view.service.UploadVideoService_MembersInjector;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_MixClientService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UpdateVideoService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadAudioService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoForVipService;
import zalroria.zalrirex.dagger.module.ServiceBindingModule_UploadVideoService;
import zalroria.zalrirex.domain.session.FileUploadAudioMixClientUseCase;
import zalroria.zalrirex.domain.session.FileUploadAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.FileUploadForVipVideoUseCase;
import zalroria.zalrirex.domain.session.FileUploadVideoUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;
import zalroria.zalrirex.domain.session.UploadRecordingUseCase;

/**
 * Root component for the application. Each service type gets one builder and subcomponent pair.
 * The nested classes are inner, not static, so they read this component's use-case provider fields
 * directly, and every service draws from the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FileUploadAudioMixClientUseCase> fileUploadAudioMixClientUseCaseProvider;

  private Provider<FileUploadAudioUseCase> fileUploadAudioUseCaseProvider;

  private Provider<FileUploadForVipAudioUseCase> fileUploadForVipAudioUseCaseProvider;

  private Provider<FileUploadForVipVideoUseCase> fileUploadForVipVideoUseCaseProvider;

  private Provider<FileUploadVideoUseCase> fileUploadVideoUseCaseProvider;

  private Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider;

  private Provider<UploadRecordingUseCase> uploadRecordingUseCaseProvider;

  @Override
  public void inject(MyApplication application) {
    // The returned instance is ignored because injection works by setting fields on the object
    // passed in.
    injectMyApplication(application);
  }

  /**
   * Sets the three dispatching injectors that the application hands out to activities, fragments
   * and services. Returns the same instance it was given.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    MyApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    MyApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  private final class UploadAudioForVipServiceSubcomponentImpl implements ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent {
    /**
     * The builder is accepted so that construction only happens through build(), after the seed
     * check. None of its state is read, and the seeded service is not kept.
     */
    private UploadAudioForVipServiceSubcomponentImpl(UploadAudioForVipServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadAudioForVipService service) {
      injectUploadAudioForVipService(service);
    }

    private UploadAudioForVipService injectUploadAudioForVipService(
        UploadAudioForVipService instance) {
      // getServicePresenter() builds a new ServicePresenter on every call. So the base-class field
      // set here and the subclass field set on the next line hold two separate presenters, each
      // with its own use cases taken from the providers.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadAudioForVipService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      // Arguments follow the ServicePresenter constructor order: audio, VIP audio, video, VIP
      // video, mix-client audio, upload recording, update recording. Nothing is cached, so every
      // call asks all seven providers again.
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadAudioForVipServiceSubcomponentBuilder extends ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent.Builder {
    private UploadAudioForVipService seedInstance;

    @Override
    public void seedInstance(UploadAudioForVipService instance) {
      // A null service fails here, inside checkNotNull, instead of surfacing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadAudioForVipService.UploadAudioForVipServiceSubcomponent build() {
      // build() is valid only after seedInstance() has been called. Otherwise it throws with a
      // message such as "zalroria.zalrirex.app.view.service.UploadAudioForVipService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UploadAudioForVipService.class.getCanonicalName() + " must be set");
      }
      return new UploadAudioForVipServiceSubcomponentImpl(this);
    }
  }

  private final class UploadVideoForVipServiceSubcomponentImpl implements ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent {
    private UploadVideoForVipServiceSubcomponentImpl(UploadVideoForVipServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadVideoForVipService service) {
      injectUploadVideoForVipService(service);
    }

    private UploadVideoForVipService injectUploadVideoForVipService(
        UploadVideoForVipService instance) {
      // As with the VIP audio service, the base field and the subclass field end up with two
      // distinct presenter objects.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadVideoForVipService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadVideoForVipServiceSubcomponentBuilder extends ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent.Builder {
    private UploadVideoForVipService seedInstance;

    @Override
    public void seedInstance(UploadVideoForVipService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadVideoForVipService.UploadVideoForVipServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names the canonical class, e.g.
      // "zalroria.zalrirex.app.view.service.UploadVideoForVipService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UploadVideoForVipService.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoForVipServiceSubcomponentImpl(this);
    }
  }

  private final class UpdateVideoServiceSubcomponentImpl implements ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent {
    private UpdateVideoServiceSubcomponentImpl(UpdateVideoServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdateVideoService service) {
      injectUpdateVideoService(service);
    }

    private UpdateVideoService injectUpdateVideoService(UpdateVideoService instance) {
      // Two getServicePresenter() calls, so two separate presenters. Code that expects both fields
      // to hold the same object will see different state.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UpdateVideoService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UpdateVideoServiceSubcomponentBuilder extends ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent.Builder {
    private UpdateVideoService seedInstance;

    @Override
    public void seedInstance(UpdateVideoService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UpdateVideoService.UpdateVideoServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UpdateVideoService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateVideoService.class.getCanonicalName() + " must be set");
      }
      return new UpdateVideoServiceSubcomponentImpl(this);
    }
  }

  private final class UpdateAudioServiceSubcomponentImpl implements ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent {
    private UpdateAudioServiceSubcomponentImpl(UpdateAudioServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdateAudioService service) {
      injectUpdateAudioService(service);
    }

    private UpdateAudioService injectUpdateAudioService(UpdateAudioService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UpdateAudioService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UpdateAudioServiceSubcomponentBuilder extends ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent.Builder {
    private UpdateAudioService seedInstance;

    @Override
    public void seedInstance(UpdateAudioService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UpdateAudioService.UpdateAudioServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UpdateAudioService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateAudioService.class.getCanonicalName() + " must be set");
      }
      return new UpdateAudioServiceSubcomponentImpl(this);
    }
  }

  private final class UploadVideoServiceSubcomponentImpl implements ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent {
    private UploadVideoServiceSubcomponentImpl(UploadVideoServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadVideoService service) {
      injectUploadVideoService(service);
    }

    private UploadVideoService injectUploadVideoService(UploadVideoService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadVideoService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadVideoServiceSubcomponentBuilder extends ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent.Builder {
    private UploadVideoService seedInstance;

    @Override
    public void seedInstance(UploadVideoService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadVideoService.UploadVideoServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UploadVideoService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UploadVideoService.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoServiceSubcomponentImpl(this);
    }
  }

  private final class UploadAudioServiceSubcomponentImpl implements ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent {
    private UploadAudioServiceSubcomponentImpl(UploadAudioServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(UploadAudioService service) {
      injectUploadAudioService(service);
    }

    private UploadAudioService injectUploadAudioService(UploadAudioService instance) {
      // Two getServicePresenter() calls, so two separate presenters are injected into the same
      // service.
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      UploadAudioService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class UploadAudioServiceSubcomponentBuilder extends ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent.Builder {
    private UploadAudioService seedInstance;

    @Override
    public void seedInstance(UploadAudioService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_UploadAudioService.UploadAudioServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names UploadAudioService's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(UploadAudioService.class.getCanonicalName() + " must be set");
      }
      return new UploadAudioServiceSubcomponentImpl(this);
    }
  }

  private final class MixClientServiceSubcomponentImpl implements ServiceBindingModule_MixClientService.MixClientServiceSubcomponent {
    private MixClientServiceSubcomponentImpl(MixClientServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MixClientService service) {
      injectMixClientService(service);
    }

    /**
     * MixClientService receives only the base-class presenter. Unlike the other services, it has
     * no subclass presenter field to fill.
     */
    private MixClientService injectMixClientService(MixClientService instance) {
      BaseService_MembersInjector.injectServicePresenter(instance, getServicePresenter());
      return instance;
    }

    private ServicePresenter getServicePresenter() {
      // Same argument order as the other subcomponents. The presenter injected above is a new
      // instance, not shared with any other service.
      return new ServicePresenter(fileUploadAudioUseCaseProvider.get(), fileUploadForVipAudioUseCaseProvider.get(), fileUploadVideoUseCaseProvider.get(), fileUploadForVipVideoUseCaseProvider.get(), fileUploadAudioMixClientUseCaseProvider.get(), uploadRecordingUseCaseProvider.get(), updateRecordingUseCaseProvider.get());
    }
  }

  private final class MixClientServiceSubcomponentBuilder extends ServiceBindingModule_MixClientService.MixClientServiceSubcomponent.Builder {
    private MixClientService seedInstance;

    @Override
    public void seedInstance(MixClientService instance) {
      // A null service fails here instead of in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_MixClientService.MixClientServiceSubcomponent build() {
      // Throws if seedInstance() was never called. The message names MixClientService's canonical
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(MixClientService.class.getCanonicalName() + " must be set");
      }
      return new MixClientServiceSubcomponentImpl(this);
    }
  }

  /**
   * Holds no state, and the builder argument is not read.
   */
  private final class EditInfoUserActivitySubcomponentImpl implements ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent {
    private EditInfoUserActivitySubcomponentImpl(EditInfoUserActivitySubcomponentBuilder builder) {

    }
  }
}
