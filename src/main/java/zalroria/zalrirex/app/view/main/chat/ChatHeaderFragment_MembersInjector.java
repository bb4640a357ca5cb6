/*
 * Fills ChatHeaderFragment's injected notificationPresenter field from a Provider. Each
 * injectMembers call takes the value from the provider's get() and assigns it straight to the
 * field, which its package-private access allows.
 */
package zalroria.zalrirex.app.view.main.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.notification.NotificationPresenter;

public final class ChatHeaderFragment_MembersInjector implements MembersInjector<ChatHeaderFragment> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public ChatHeaderFragment_MembersInjector(Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<ChatHeaderFragment> create(Provider<NotificationPresenter> notificationPresenterProvider) {
    return new ChatHeaderFragment_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChatHeaderFragment instance) {
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  /**
   * Static, so a known presenter can be set on an instance without going through a provider.
   */
  public static void injectNotificationPresenter(ChatHeaderFragment instance,
      NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
