/*
 * Fills a GiftNotificationActivity's injected fields from two providers: the base presenter
 * through the BaseActivity injector, then the notification presenter set directly on its field.
 * create only wraps the providers; nothing is injected until injectMembers is called, and each
 * call asks both providers again.
 */
package zalroria.zalrirex.app.view.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class GiftNotificationActivity_MembersInjector implements MembersInjector<GiftNotificationActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public GiftNotificationActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<GiftNotificationActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new GiftNotificationActivity_MembersInjector(basePresenterProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(GiftNotificationActivity instance) {
    // The inherited field is set first, then this class's own.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationPresenter(GiftNotificationActivity instance,
      NotificationPresenter notificationPresenter) {
    // Writes the field directly, which is why notificationPresenter in the activity cannot be
    // private.
    instance.notificationPresenter = notificationPresenter;
  }
}
