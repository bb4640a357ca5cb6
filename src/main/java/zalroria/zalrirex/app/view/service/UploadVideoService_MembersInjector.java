/*
 * Fills UploadVideoService's presenter from a provider when injection runs, with create wrapping
 * that provider in a new injector.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoService_MembersInjector implements MembersInjector<UploadVideoService> {
    private final Provider<ServicePresenter> servicePresenterProvider;

    public UploadVideoService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
        this.servicePresenterProvider = servicePresenterProvider;
    }

    public static MembersInjector<UploadVideoService> create(Provider<ServicePresenter> servicePresenterProvider) {
        return new UploadVideoService_MembersInjector(servicePresenterProvider);
    }

    @Override
    public void injectMembers(UploadVideoService instance) {
        BaseService_MembersInjector.injectServicePresenter(instance, servicePresenterProvider.get());
        // The provider is asked twice, once through the base-class injector and once for this
        // class's own field, so an unscoped binding gives the two calls different instances.
        injectServicePresenter(instance, servicePresenterProvider.get());
    }

    public static void injectServicePresenter(UploadVideoService instance, ServicePresenter servicePresenter) {
        instance.servicePresenter = servicePresenter;
    }
}
