/*
 * Sets the servicePresenter field of a BaseService. injectMembers takes one ServicePresenter from
 * the provider per call and assigns it through the static helper, which callers can also use
 * directly with a presenter they already hold.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseService_MembersInjector implements MembersInjector<BaseService> {
  private final Provider<ServicePresenter> servicePresenterProvider;

  public BaseService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
    this.servicePresenterProvider = servicePresenterProvider;
  }

  public static MembersInjector<BaseService> create(
      Provider<ServicePresenter> servicePresenterProvider) {
    return new BaseService_MembersInjector(servicePresenterProvider);
  }

  @Override
  public void injectMembers(BaseService instance) {
    injectServicePresenter(instance, servicePresenterProvider.get());
  }

  public static void injectServicePresenter(
      BaseService instance, ServicePresenter servicePresenter) {
    instance.servicePresenter = servicePresenter;
  }
}
