/*
 * Sets ViewNotificationActivity's injected fields for Dagger. injectMembers first fills the base
 * presenter through BaseActivity's injector, then sets the notification presenter, taking a new
 * value from each provider on every call. The static injectNotificationPresenter sets that one
 * field directly, and create builds the injector from its two providers. initActivity uses
 * notificationPresenter without a null check, so injection has to happen before it runs.
 */
package zalroria.zalrirex.app.view.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ViewNotificationActivity_MembersInjector
    implements MembersInjector<ViewNotificationActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public ViewNotificationActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<ViewNotificationActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new ViewNotificationActivity_MembersInjector(
        basePresenterProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(ViewNotificationActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationPresenter(
      ViewNotificationActivity instance, NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
