/*
 * Dagger members injector for UpdateVideoService. It holds a ServicePresenter provider, and on
 * injectMembers it assigns a presenter through BaseService's injector and then to this class's own
 * field.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateVideoService_MembersInjector implements MembersInjector<UpdateVideoService> {
  private final Provider<ServicePresenter> servicePresenterProvider;

  public UpdateVideoService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
    this.servicePresenterProvider = servicePresenterProvider;
  }

  public static MembersInjector<UpdateVideoService> create(
      Provider<ServicePresenter> servicePresenterProvider) {
    return new UpdateVideoService_MembersInjector(servicePresenterProvider);
  }

  @Override
  public void injectMembers(UpdateVideoService instance) {
    BaseService_MembersInjector.injectServicePresenter(instance, servicePresenterProvider.get());
    // Each get() is a separate call, so whether both fields receive the same instance depends on
    // the provider's scope.
    injectServicePresenter(instance, servicePresenterProvider.get());
  }

  public static void injectServicePresenter(UpdateVideoService instance,
      ServicePresenter servicePresenter) {
    instance.servicePresenter = servicePresenter;
  }
}
