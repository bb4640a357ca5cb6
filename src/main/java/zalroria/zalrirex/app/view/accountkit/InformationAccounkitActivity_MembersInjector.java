/*
 * Dagger members injector for the activity. It sets the base presenter through BaseActivity's
 * injector first, then the activity's own presenter field, and takes each value from its Provider.
 */
package zalroria.zalrirex.app.view.accountkit;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class InformationAccounkitActivity_MembersInjector implements MembersInjector<InformationAccounkitActivity> {
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<InformationAccounkitPresenter> informationAccounkitPresenterProvider;

    public InformationAccounkitActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<InformationAccounkitPresenter> informationAccounkitPresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.informationAccounkitPresenterProvider = informationAccounkitPresenterProvider;
    }

    public static MembersInjector<InformationAccounkitActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<InformationAccounkitPresenter> informationAccounkitPresenterProvider) {
        return new InformationAccounkitActivity_MembersInjector(basePresenterProvider, informationAccounkitPresenterProvider);
    }

    /**
     * Each call asks both providers again; whether that yields new instances depends on how the
     * providers are scoped.
     */
    @Override
    public void injectMembers(InformationAccounkitActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, this.basePresenterProvider.get());
        injectInformationAccounkitPresenter(instance, this.informationAccounkitPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which needs informationAccounkitPresenter to be visible within
     * the package.
     */
    public static void injectInformationAccounkitPresenter(InformationAccounkitActivity instance, InformationAccounkitPresenter informationAccounkitPresenter) {
        instance.informationAccounkitPresenter = informationAccounkitPresenter;
    }
}
