/*
 * Dagger members injector for UploadAudioForVipService. It holds a ServicePresenter provider, and
 * on injectMembers it assigns a presenter through BaseService's injector and then to this class's
 * own servicePresenter field.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAudioForVipService_MembersInjector implements MembersInjector<UploadAudioForVipService> {
  private final Provider<ServicePresenter> servicePresenterProvider;

  public UploadAudioForVipService_MembersInjector(
      Provider<ServicePresenter> servicePresenterProvider) {
    this.servicePresenterProvider = servicePresenterProvider;
  }

  public static MembersInjector<UploadAudioForVipService> create(
      Provider<ServicePresenter> servicePresenterProvider) {
    return new UploadAudioForVipService_MembersInjector(servicePresenterProvider);
  }

  @Override
  public void injectMembers(UploadAudioForVipService instance) {
    BaseService_MembersInjector.injectServicePresenter(instance, servicePresenterProvider.get());
    // Each get() is a separate call, so whether both fields receive the same instance depends on
    // the provider's scope.
    injectServicePresenter(instance, servicePresenterProvider.get());
  }

  public static void injectServicePresenter(UploadAudioForVipService instance,
      ServicePresenter servicePresenter) {
    instance.servicePresenter = servicePresenter;
  }
}
