/*
 * Fills a CommentNotificationActivity's two injected presenters from providers, handing the base
 * presenter to the base activity's static injector and setting the notification presenter through
 * its own static method.
 */
package zalroria.zalrirex.app.view.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

/**
 * Dagger members injector for CommentNotificationActivity: the base presenter first, then
 * notificationPresenter.
 */
public final class CommentNotificationActivity_MembersInjector implements MembersInjector<CommentNotificationActivity> {
  /**
   * Providers rather than instances are held, so one injector can serve many activities and each
   * injection asks anew.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public CommentNotificationActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<CommentNotificationActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new CommentNotificationActivity_MembersInjector(basePresenterProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(CommentNotificationActivity instance) {
    // Each injection calls get() on both providers, so whether activities share a presenter
    // depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  /**
   * Writes the field directly, so notificationPresenter must not be private.
   */
  public static void injectNotificationPresenter(CommentNotificationActivity instance, NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
