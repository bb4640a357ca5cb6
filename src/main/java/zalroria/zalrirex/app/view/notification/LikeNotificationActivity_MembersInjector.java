/*
 * Sets the two injected fields of a LikeNotificationActivity. injectMembers takes one instance
 * from each provider per call, passes the base presenter to BaseActivity_MembersInjector and then
 * assigns notificationPresenter. The static create and injectNotificationPresenter let callers
 * build the injector, or set that one field without it.
 */
package zalroria.zalrirex.app.view.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

@SuppressWarnings("WeakerAccess")
public final class LikeNotificationActivity_MembersInjector implements MembersInjector<LikeNotificationActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call asks for a new get().
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public LikeNotificationActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<LikeNotificationActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new LikeNotificationActivity_MembersInjector(
        basePresenterProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(LikeNotificationActivity instance) {
    // Injection must finish before initActivity runs, since initActivity calls
    // notificationPresenter.setView at once.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationPresenter(
      LikeNotificationActivity instance, NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
