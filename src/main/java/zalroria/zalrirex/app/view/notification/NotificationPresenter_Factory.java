/*
 * Supplies NotificationPresenter instances for Dagger. get builds a new presenter on every call
 * from whatever the two use-case providers return at that moment. create is the static entry that
 * builds the factory from those two providers. No instance is cached here, so any sharing of a
 * presenter depends on how the factory is wrapped where it is used.
 */
package zalroria.zalrirex.app.view.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private final Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  public NotificationPresenter_Factory(
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
    this.getRecordingUseCaseProvider = getRecordingUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    return new NotificationPresenter(
        getNotificationUseCaseProvider.get(), getRecordingUseCaseProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    return new NotificationPresenter_Factory(
        getNotificationUseCaseProvider, getRecordingUseCaseProvider);
  }
}
