/*
 * Dagger calls injectMembers on an already created NearByUserActivity to fill its injected fields
 * from two providers, with one get() per provider per call. The base presenter is set through the
 * static helper of BaseActivity_MembersInjector, and the activity's own presenter through
 * injectNearByUserPresenter.
 */
package zalroria.zalrirex.app.view.nearby;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

/**
 * Dagger members injector for NearByUserActivity: the base presenter first, then
 * nearByUserPresenter.
 */
public final class NearByUserActivity_MembersInjector implements MembersInjector<NearByUserActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<NearByUserPresenter> nearByUserPresenterProvider;

  public NearByUserActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NearByUserPresenter> nearByUserPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.nearByUserPresenterProvider = nearByUserPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NearByUserActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NearByUserPresenter> nearByUserPresenterProvider) {
    return new NearByUserActivity_MembersInjector(basePresenterProvider, nearByUserPresenterProvider);
  }

  @Override
  public void injectMembers(NearByUserActivity instance) {
    // Whether get() returns a new or a shared instance depends on how the provider is bound in the
    // component, not on this class.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectNearByUserPresenter(instance, nearByUserPresenterProvider.get());
  }

  /**
   * Writes the field directly, so nearByUserPresenter must not be private.
   */
  public static void injectNearByUserPresenter(NearByUserActivity instance, NearByUserPresenter nearByUserPresenter) {
    instance.nearByUserPresenter = nearByUserPresenter;
  }
}
