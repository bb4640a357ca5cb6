/*
 * Sets the presenter field of an UploadAudioService from a provider. injectMembers calls
 * BaseService_MembersInjector.injectServicePresenter first and then sets this class's own
 * servicePresenter field. It calls get() once for each, so both refer to one object only when the
 * provider returns the same instance.
 */
package zalroria.zalrirex.app.view.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAudioService_MembersInjector implements MembersInjector<UploadAudioService> {
    private final Provider<ServicePresenter> servicePresenterProvider;

    public UploadAudioService_MembersInjector(Provider<ServicePresenter> servicePresenterProvider) {
        this.servicePresenterProvider = servicePresenterProvider;
    }

    public static MembersInjector<UploadAudioService> create(Provider<ServicePresenter> servicePresenterProvider) {
        return new UploadAudioService_MembersInjector(servicePresenterProvider);
    }

    @Override
    public void injectMembers(UploadAudioService instance) {
        BaseService_MembersInjector.injectServicePresenter(instance, this.servicePresenterProvider.get());
        injectServicePresenter(instance, this.servicePresenterProvider.get());
    }

    public static void injectServicePresenter(UploadAudioService instance, ServicePresenter servicePresenter) {
        instance.servicePresenter = servicePresenter;
    }
}
