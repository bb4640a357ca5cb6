/*
 * Dagger injector that fills the notification activity's injected fields. injectMembers sets the
 * base presenter through BaseActivity_MembersInjector, then sets this activity's own presenter.
 * Each injection asks both providers for an instance.
 */
package zalroria.zalrirex.app.view.handleclicknoti;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class HandleClickNotificationActivity_MembersInjector
    implements MembersInjector<HandleClickNotificationActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<HandleClickNotificationPresenter>
      handleClickNotificationPresenterProvider;

  public HandleClickNotificationActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<HandleClickNotificationPresenter> handleClickNotificationPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.handleClickNotificationPresenterProvider = handleClickNotificationPresenterProvider;
  }

  public static MembersInjector<HandleClickNotificationActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<HandleClickNotificationPresenter> handleClickNotificationPresenterProvider) {
    return new HandleClickNotificationActivity_MembersInjector(
        basePresenterProvider, handleClickNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(HandleClickNotificationActivity instance) {
    // The base class's presenter is injected before the subclass field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectHandleClickNotificationPresenter(instance, handleClickNotificationPresenterProvider.get());
  }

  /**
   * Static so that other injectors can set the field directly.
   */
  public static void injectHandleClickNotificationPresenter(
      HandleClickNotificationActivity instance,
      HandleClickNotificationPresenter handleClickNotificationPresenter) {
    instance.handleClickNotificationPresenter = handleClickNotificationPresenter;
  }
}
