/*
 * Fills the activity's injected fields from providers: the base presenter through the base class's
 * injector, then the OtherAppsPresenter field directly.
 */
package zalroria.zalrirex.app.view.otherapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class OtherAppsActivity_MembersInjector implements MembersInjector<OtherAppsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<OtherAppsPresenter> otherAppsPresenterProvider;

  public OtherAppsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<OtherAppsPresenter> otherAppsPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.otherAppsPresenterProvider = otherAppsPresenterProvider;
  }

  public static MembersInjector<OtherAppsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<OtherAppsPresenter> otherAppsPresenterProvider) {
    return new OtherAppsActivity_MembersInjector(basePresenterProvider, otherAppsPresenterProvider);
  }

  @Override
  public void injectMembers(OtherAppsActivity instance) {
    // The base-class field is set first, then this class's own; each injectMembers call asks both
    // providers for get(), so whether instances are shared depends on how the providers are
    // scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectOtherAppsPresenter(instance, otherAppsPresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be reachable from this package and
   * therefore not private.
   */
  public static void injectOtherAppsPresenter(
      OtherAppsActivity instance, OtherAppsPresenter otherAppsPresenter) {
    instance.otherAppsPresenter = otherAppsPresenter;
  }
}
