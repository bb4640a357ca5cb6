/*
 * Dagger members injector for UpdateAudioService. It holds a ServicePresenter provider, and on
 * injectMembers it assigns a presenter through BaseService's injector and then to this class's own
 * field.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAudioService_MembersInjector implements MembersInjector<UpdateAudioService> {
  private final Provider<ServicePresenter> servicePresenterProvider;

  public UpdateAudioService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
    this.servicePresenterProvider = servicePresenterProvider;
  }

  public static MembersInjector<UpdateAudioService> create(
      Provider<ServicePresenter> servicePresenterProvider) {
    return new UpdateAudioService_MembersInjector(servicePresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAudioService instance) {
    BaseService_MembersInjector.injectServicePresenter(instance, servicePresenterProvider.get());
    // Each get() is a separate call, so whether both fields receive the same instance depends on
    // the provider's scope.
    injectServicePresenter(instance, servicePresenterProvider.get());
  }

  public static void injectServicePresenter(UpdateAudioService instance,
      ServicePresenter servicePresenter) {
    instance.servicePresenter = servicePresenter;
  }
}
