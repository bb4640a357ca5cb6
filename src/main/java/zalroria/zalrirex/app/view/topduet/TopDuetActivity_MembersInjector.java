/*
 * Dagger members injector for TopDuetActivity. injectMembers takes one instance from each
 * provider. It sets the base presenter through BaseActivity's injector first, then
 * topDuetPresenter.
 */
package zalroria.zalrirex.app.view.topduet;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class TopDuetActivity_MembersInjector implements MembersInjector<TopDuetActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<TopDuetPresenter> topDuetPresenterProvider;

  /**
   * Both providers are kept and queried again on each injectMembers call, not once here.
   */
  public TopDuetActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<TopDuetPresenter> topDuetPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.topDuetPresenterProvider = topDuetPresenterProvider;
  }

  public static MembersInjector<TopDuetActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<TopDuetPresenter> topDuetPresenterProvider) {
    return new TopDuetActivity_MembersInjector(basePresenterProvider, topDuetPresenterProvider);
  }

  @Override
  public void injectMembers(TopDuetActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectTopDuetPresenter(instance, topDuetPresenterProvider.get());
  }

  public static void injectTopDuetPresenter(TopDuetActivity instance,
      TopDuetPresenter topDuetPresenter) {
    // The assignment is direct because the field is package-private and this class shares its
    // package.
    instance.topDuetPresenter = topDuetPresenter;
  }
}
