/*
 * Dagger members injector for MixClientService: it holds a ServicePresenter provider and, on each
 * injectMembers call, gets a presenter from it and passes it to BaseService's injector to set the
 * field.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixClientService_MembersInjector implements MembersInjector<MixClientService> {
  private final Provider<ServicePresenter> servicePresenterProvider;

  public MixClientService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
    this.servicePresenterProvider = servicePresenterProvider;
  }

  public static MembersInjector<MixClientService> create(
      Provider<ServicePresenter> servicePresenterProvider) {
    return new MixClientService_MembersInjector(servicePresenterProvider);
  }

  @Override
  public void injectMembers(MixClientService instance) {
    BaseService_MembersInjector.injectServicePresenter(instance, servicePresenterProvider.get());
  }
}
