/*
 * Sets the presenter field of an UploadVideoForVipService from a provider. injectMembers calls
 * BaseService_MembersInjector.injectServicePresenter and then sets this class's own
 * servicePresenter field, asking the provider once for each. Both fields refer to one object only
 * when the provider hands out the same instance.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoForVipService_MembersInjector implements MembersInjector<UploadVideoForVipService> {
    private final Provider<ServicePresenter> servicePresenterProvider;

    public UploadVideoForVipService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
        this.servicePresenterProvider = servicePresenterProvider;
    }

    public static MembersInjector<UploadVideoForVipService> create(Provider<ServicePresenter> servicePresenterProvider) {
        return new UploadVideoForVipService_MembersInjector(servicePresenterProvider);
    }

    @Override
    public void injectMembers(UploadVideoForVipService instance) {
        BaseService_MembersInjector.injectServicePresenter(instance, this.servicePresenterProvider.get());
        injectServicePresenter(instance, this.servicePresenterProvider.get());
    }

    public static void injectServicePresenter(UploadVideoForVipService instance, ServicePresenter servicePresenter) {
        instance.servicePresenter = servicePresenter;
    }
}
